package unnamed;

/** Stand-in for the game's IBlockAccess (host, not rebuilt). */
public interface IBlockAccess
{
	int getBlockId(int i, int j, int k);

	int getBlockMetadata(int i, int j, int k);
}
