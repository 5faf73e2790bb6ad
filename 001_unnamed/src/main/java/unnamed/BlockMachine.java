/*
 * A machine block that creates its tile entity reflectively from the class given at construction
 * and, on a right-click, opens the screen that matches that tile's type.
 */
package unnamed;

/** A machine's block: it holds a tile entity of its class and, on a right-click, opens its screen. */
public class BlockMachine extends BlockContainer
{
	/**
	 * Set once in the constructor; each new tile entity for this block is an instance of this
	 * class.
	 */
	private Class tileClass;

	public BlockMachine(int id, int texture, Class tileEntityClass)
	{
		super(id, texture, Material.rock);
		tileClass = tileEntityClass;
	}

	protected TileEntity getBlockEntity()
	{
		try
		{
			// Needs an accessible no-argument constructor; any reflective failure is rethrown
			// unchecked.
			return (TileEntity)tileClass.newInstance();
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public boolean blockActivated(World world, int i, int j, int k, EntityPlayer player)
	{
		TileEntity tile = world.getBlockTileEntity(i, j, k);
		// A tile that is none of the three processing machines, such as the alchemical chest,
		// falls through to the chest screen.
		if(tile instanceof TileEntityAggregator)
			ModLoader.OpenGUI(player, new GuiAggregator(player.inventory, (TileEntityAggregator)tile));
		else if(tile instanceof TileEntityDarkMatterFurnace)
			ModLoader.OpenGUI(player, new GuiDarkMatterFurnace(player.inventory, (TileEntityDarkMatterFurnace)tile));
		else if(tile instanceof TileEntityObsAgg)
			ModLoader.OpenGUI(player, new GuiObsAgg(player.inventory, (TileEntityObsAgg)tile));
		else
			ModLoader.OpenGUI(player, new GuiAlchest((IInventory)tile, player.inventory));
		return true;
	}
}
