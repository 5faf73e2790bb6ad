package unnamed;

/**
 * The aggregator: input and output, powered by the sun instead of fuel. While it sees the sky in
 * daytime, it turns coal into alchemical coal.
 */
public class TileEntityAggregator extends TileEntityMachine
{
	public TileEntityAggregator()
	{
		super(2);
	}

	protected ItemStack getResult(ItemStack input)
	{
		return input.itemID == Item.coal.shiftedIndex ? new ItemStack(mod_EquivalentExchange.alchemicalCoal) : null;
	}

	protected boolean hasPower(boolean work)
	{
		return isAggregating();
	}

	public boolean isAggregating()
	{
		return worldObj.isDaytime() && worldObj.canBlockSeeTheSky(xCoord, yCoord + 1, zCoord);
	}

	/** The strength of the sun on the aggregator, from 0 to n. */
	public int getSunStatus(int n)
	{
		return isAggregating() ? n : 0;
	}

	public int getSunProgressScaled(int n)
	{
		return getCookProgressScaled(n);
	}
}
