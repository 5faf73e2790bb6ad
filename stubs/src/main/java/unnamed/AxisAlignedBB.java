/*
 * Holds a box's bounds; contains counts a position lying on a face as inside.
 */
package unnamed;

/** Stand-in for the game's AxisAlignedBB (host, not rebuilt): a box. */
public class AxisAlignedBB
{
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public static AxisAlignedBB getBoundingBox(double x0, double y0, double z0, double x1, double y1, double z1)
	{
		AxisAlignedBB box = new AxisAlignedBB();
		box.minX = x0;
		box.minY = y0;
		box.minZ = z0;
		box.maxX = x1;
		box.maxY = y1;
		box.maxZ = z1;
		return box;
	}

	public boolean contains(Entity e)
	{
		return e.posX >= minX && e.posX <= maxX && e.posY >= minY && e.posY <= maxY && e.posZ >= minZ && e.posZ <= maxZ;
	}
}
