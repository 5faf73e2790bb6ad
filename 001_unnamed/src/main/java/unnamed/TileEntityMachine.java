package unnamed;

/**
 * The machines' shared frame: slots saved with the tile entity, and a process that, while the
 * machine has power, turns the input in slot 0 into getResult's output in the last slot, one item
 * each 200 ticks. Power is fuel burnt from slot 1 (coal, or alchemical coal, which burns four
 * times as long) while there is work, unless a machine brings its own.
 */
public class TileEntityMachine extends TileEntity implements IInventory
{
	protected ItemStack[] slots;
	protected int burnTime;
	protected int currentItemBurnTime;
	protected int cookTime;

	protected TileEntityMachine(int size)
	{
		slots = new ItemStack[size];
	}

	public int getSizeInventory()
	{
		return slots.length;
	}

	public ItemStack getStackInSlot(int i)
	{
		return slots[i];
	}

	public ItemStack decrStackSize(int i, int n)
	{
		ItemStack stack = slots[i];
		if(stack == null || stack.stackSize > n)
			return stack == null ? null : stack.splitStack(n);
		slots[i] = null;
		return stack;
	}

	public void setInventorySlotContents(int i, ItemStack stack)
	{
		slots[i] = stack;
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		super.readFromNBT(tag);
		NBTTagList list = tag.getTagList("Items");
		for(int n = 0; n < list.tagCount(); n++)
		{
			NBTTagCompound item = (NBTTagCompound)list.tagAt(n);
			slots[item.getShort("Slot")] = new ItemStack(item);
		}
		burnTime = tag.getShort("BurnTime");
		currentItemBurnTime = tag.getShort("CurrentItemBurnTime");
		cookTime = tag.getShort("CookTime");
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		super.writeToNBT(tag);
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < slots.length; i++)
			if(slots[i] != null)
			{
				NBTTagCompound item = slots[i].writeToNBT(new NBTTagCompound());
				item.setShort("Slot", (short)i);
				list.setTag(item);
			}
		tag.setTag("Items", list);
		tag.setShort("BurnTime", (short)burnTime);
		tag.setShort("CurrentItemBurnTime", (short)currentItemBurnTime);
		tag.setShort("CookTime", (short)cookTime);
	}

	/** What one input item becomes, or null: it is not processed. */
	protected ItemStack getResult(ItemStack input)
	{
		return null;
	}

	private static int getItemBurnTime(ItemStack stack)
	{
		if(stack == null)
			return 0;
		if(stack.itemID == Item.coal.shiftedIndex)
			return 1600;
		return stack.itemID == mod_EquivalentExchange.alchemicalCoal.shiftedIndex ? 6400 : 0;
	}

	/** Burns one fuel item when the last has burnt out and there is work; whether the machine has power. */
	protected boolean hasPower(boolean work)
	{
		if(burnTime > 0)
			burnTime--;
		if(burnTime == 0 && work)
		{
			currentItemBurnTime = burnTime = getItemBurnTime(slots[1]);
			if(burnTime > 0)
				decrStackSize(1, 1);
		}
		return burnTime > 0;
	}

	public void updateEntity()
	{
		int out = slots.length - 1;
		ItemStack result = slots[0] == null ? null : getResult(slots[0]);
		boolean work = result != null && (slots[out] == null || slots[out].isItemEqual(result) && slots[out].stackSize + result.stackSize <= slots[out].getMaxStackSize());
		if(hasPower(work) && work)
		{
			if(++cookTime < 200)
				return;
			if(slots[out] == null)
				slots[out] = result.copy();
			else
				slots[out].stackSize += result.stackSize;
			decrStackSize(0, 1);
		}
		cookTime = 0;
	}

	public boolean isBurning()
	{
		return burnTime > 0;
	}

	public int getBurnTimeRemainingScaled(int n)
	{
		return currentItemBurnTime == 0 ? 0 : burnTime * n / currentItemBurnTime;
	}

	public int getCookProgressScaled(int n)
	{
		return cookTime * n / 200;
	}
}
