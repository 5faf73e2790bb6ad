package unnamed;

/** Stand-in for the game's ItemBlock (host, not rebuilt): the item of a block. */
public class ItemBlock extends Item
{
	private int blockID;

	public ItemBlock(int i)
	{
		super(i);
		blockID = i + 256;
		setIconIndex(Block.blocksList[i + 256].getBlockTextureFromSide(2));
	}

	public String getItemName()
	{
		return Block.blocksList[blockID].getBlockName();
	}

	public String getItemNameIS(ItemStack stack)
	{
		return Block.blocksList[blockID].getBlockName();
	}

	/** Places the block in the cell beside the clicked face, with the metadata that the item gives for the damage. */
	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int i, int j, int k, int side)
	{
		int[][] faces = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
		i += faces[side][0];
		j += faces[side][1];
		k += faces[side][2];
		if(stack.stackSize == 0 || !world.canPlaceEntityOnSide(blockID, i, j, k, false, side) || !world.setBlockAndMetadataWithNotify(i, j, k, blockID, getPlacedBlockMetadata(stack.getItemDamage())))
			return false;
		stack.stackSize--;
		return true;
	}
}
