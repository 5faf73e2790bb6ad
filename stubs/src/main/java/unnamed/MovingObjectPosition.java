package unnamed;

/** Stand-in for the game's MovingObjectPosition (host, not rebuilt): a ray's hit on a block face. */
public class MovingObjectPosition
{
	public EnumMovingObjectType typeOfHit = EnumMovingObjectType.TILE;
	public int blockX, blockY, blockZ;
	public int sideHit;

	public MovingObjectPosition(int i, int j, int k, int side)
	{
		blockX = i;
		blockY = j;
		blockZ = k;
		sideHit = side;
	}
}
