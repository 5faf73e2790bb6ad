package unnamed;

/** Stand-in for the game's IInventory (host, not rebuilt). */
public interface IInventory
{
	int getSizeInventory();

	ItemStack getStackInSlot(int i);

	ItemStack decrStackSize(int i, int n);

	void setInventorySlotContents(int i, ItemStack stack);
}
