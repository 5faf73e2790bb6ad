package unnamed;

/** Stand-in for the game's InventoryPlayer (host, not rebuilt): 36 slots, the first nine the hotbar. */
public class InventoryPlayer implements IInventory
{
	public ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;
	public EntityPlayer player;

	public InventoryPlayer(EntityPlayer entityplayer)
	{
		player = entityplayer;
	}

	public ItemStack getCurrentItem()
	{
		return mainInventory[currentItem];
	}

	/**
	 * Counts only the 36 main slots; the game's inventory adds four armour slots, giving 40.
	 */
	public int getSizeInventory()
	{
		return mainInventory.length;
	}

	public ItemStack getStackInSlot(int i)
	{
		return mainInventory[i];
	}

	public ItemStack decrStackSize(int i, int n)
	{
		ItemStack stack = mainInventory[i];
		if(stack == null || stack.stackSize > n)
			return stack == null ? null : stack.splitStack(n);
		mainInventory[i] = null;
		return stack;
	}

	public void setInventorySlotContents(int i, ItemStack stack)
	{
		mainInventory[i] = stack;
	}

	/** Each tick: every carried item's onUpdate. */
	public void decrementAnimations()
	{
		for(int i = 0; i < mainInventory.length; i++)
			if(mainInventory[i] != null)
				mainInventory[i].getItem().onUpdate(mainInventory[i], player.worldObj, player, i, currentItem == i);
	}
}
