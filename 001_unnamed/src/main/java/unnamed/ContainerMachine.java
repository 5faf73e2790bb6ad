package unnamed;

/** A machine screen's slots: input, fuel where there are three slots, output, then the player's inventory. */
public class ContainerMachine extends Container
{
	protected ContainerMachine()
	{
	}

	public ContainerMachine(InventoryPlayer inventoryplayer, TileEntityMachine tile)
	{
		addSlot(new Slot(tile, 0, 56, 17));
		if(tile.getSizeInventory() == 3)
			addSlot(new Slot(tile, 1, 56, 53));
		addSlot(new Slot(tile, tile.getSizeInventory() - 1, 116, 35));
		addPlayerSlots(inventoryplayer, 8, 84);
	}

	/** The player's three rows of nine, then the hotbar 58 pixels below the first row. */
	protected void addPlayerSlots(IInventory inventoryplayer, int x, int y)
	{
		for(int i = 0; i < 3; i++)
			for(int j = 0; j < 9; j++)
				addSlot(new Slot(inventoryplayer, j + i * 9 + 9, x + j * 18, y + i * 18));
		for(int j = 0; j < 9; j++)
			addSlot(new Slot(inventoryplayer, j, x + j * 18, y + 58));
	}
}
