package unnamed;

/** Stand-in for the game's BlockContainer (host, not rebuilt): a block that holds a tile entity. */
public abstract class BlockContainer extends Block
{
	protected BlockContainer(int i, int j, Material material)
	{
		super(i, j, material);
	}

	protected abstract TileEntity getBlockEntity();

	public void onBlockAdded(World world, int i, int j, int k)
	{
		world.setBlockTileEntity(i, j, k, getBlockEntity());
	}
}
