package unnamed;

/** The alchemical chest's slots in rows of 13, over the player's inventory. */
public class ContainerAlchest extends ContainerMachine
{
	public ContainerAlchest(IInventory chest, IInventory inventoryplayer)
	{
		for(int i = 0; i < chest.getSizeInventory(); i++)
			addSlot(new Slot(chest, i, 12 + i % 13 * 18, 5 + i / 13 * 18));
		addPlayerSlots(inventoryplayer, 48, 153);
	}
}
