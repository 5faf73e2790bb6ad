package unnamed;

/** A furnace: input, fuel and output; it smelts by the host's furnace recipes, metadata kept. */
public class TileEntityDarkMatterFurnace extends TileEntityMachine
{
	public TileEntityDarkMatterFurnace()
	{
		super(3);
	}

	protected ItemStack getResult(ItemStack input)
	{
		return FurnaceRecipes.smelting().getSmeltingResult(input);
	}
}
