package unnamed;

/** Stand-in for the game's MathHelper (host, not rebuilt). */
public class MathHelper
{
	public static int floor_double(double d)
	{
		return (int)Math.floor(d);
	}

	public static float sin(float f)
	{
		return (float)Math.sin(f);
	}

	public static float cos(float f)
	{
		return (float)Math.cos(f);
	}
}
