package unnamed;

/** Stand-in for the game's Vec3D (host, not rebuilt). */
public class Vec3D
{
	public double xCoord, yCoord, zCoord;

	public static Vec3D createVector(double x, double y, double z)
	{
		Vec3D v = new Vec3D();
		v.xCoord = x;
		v.yCoord = y;
		v.zCoord = z;
		return v;
	}

	public Vec3D addVector(double x, double y, double z)
	{
		return createVector(xCoord + x, yCoord + y, zCoord + z);
	}
}
