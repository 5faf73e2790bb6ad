package unnamed;

/** Stand-in for the game's EnumMovingObjectType (host, not rebuilt). */
public enum EnumMovingObjectType
{
	TILE
}
