package unnamed;

/**
 * Colored sand: when it is placed, or a neighbour changes, with air or a liquid under it, it
 * becomes an EntityColoredSand that carries its metadata.
 */
public class BlockColoredSand extends BlockColoredBlock
{
	public BlockColoredSand(int id, int texture)
	{
		super(id, texture, Material.sand);
	}

	public void onBlockAdded(World world, int i, int j, int k)
	{
		tryToFall(world, i, j, k);
	}

	public void onNeighborBlockChange(World world, int i, int j, int k, int id)
	{
		tryToFall(world, i, j, k);
	}

	private void tryToFall(World world, int i, int j, int k)
	{
		Material below = world.getBlockMaterial(i, j - 1, k);
		if(j > 0 && (below == Material.air || below.getIsLiquid()))
			world.spawnEntityInWorld(new EntityColoredSand(world, i + 0.5D, j + 0.5D, k + 0.5D, blockID, world.getBlockMetadata(i, j, k)));
	}
}
