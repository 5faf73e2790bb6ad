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
}
