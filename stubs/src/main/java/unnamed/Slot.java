package unnamed;

/** Stand-in for the game's Slot (host, not rebuilt): one slot of an inventory at a place on the screen. */
public class Slot
{
	public final IInventory inventory;
	private final int slotIndex;
	public int xDisplayPosition, yDisplayPosition;

	public Slot(IInventory iinventory, int i, int x, int y)
	{
		inventory = iinventory;
		slotIndex = i;
		xDisplayPosition = x;
		yDisplayPosition = y;
	}

	public ItemStack getStack()
	{
		return inventory.getStackInSlot(slotIndex);
	}
}
