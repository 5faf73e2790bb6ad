package unnamed;

/** The obsidian aggregator: input, fuel and output; burning fuel, it turns cobblestone into obsidian. */
public class TileEntityObsAgg extends TileEntityMachine
{
	public TileEntityObsAgg()
	{
		super(3);
	}

	protected ItemStack getResult(ItemStack input)
	{
		return input.itemID == Block.cobblestone.blockID ? new ItemStack(Block.obsidian) : null;
	}

	public boolean isAggregating()
	{
		return isBurning();
	}

	public int getAggTimeRemainingScaled(int n)
	{
		return getBurnTimeRemainingScaled(n);
	}

	public int getAggProgressScaled(int n)
	{
		return getCookProgressScaled(n);
	}
}
