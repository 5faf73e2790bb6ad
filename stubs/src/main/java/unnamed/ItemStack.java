package unnamed;

/** Stand-in for the game's ItemStack (host, not rebuilt). */
public final class ItemStack
{
	public int stackSize;
	public int itemID;
	public int itemDamage;

	public ItemStack(Block block)
	{
		this(block.blockID, 1, 0);
	}

	public ItemStack(Item item)
	{
		this(item.shiftedIndex, 1, 0);
	}

	public ItemStack(Block block, int n, int damage)
	{
		this(block.blockID, n, damage);
	}

	public ItemStack(Item item, int n, int damage)
	{
		this(item.shiftedIndex, n, damage);
	}

	public ItemStack(int id, int n, int damage)
	{
		itemID = id;
		stackSize = n;
		itemDamage = damage;
	}

	public ItemStack(NBTTagCompound tag)
	{
		this(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag)
	{
		tag.setShort("id", (short)itemID);
		tag.setByte("Count", (byte)stackSize);
		tag.setShort("Damage", (short)itemDamage);
		return tag;
	}

	public Item getItem()
	{
		return Item.itemsList[itemID];
	}

	public int getItemDamage()
	{
		return itemDamage;
	}

	public void setItemDamage(int i)
	{
		itemDamage = i;
	}

	public String getItemName()
	{
		return getItem().getItemNameIS(this);
	}

	public int getMaxStackSize()
	{
		return getItem().getItemStackLimit();
	}

	public ItemStack splitStack(int n)
	{
		stackSize -= n;
		return new ItemStack(itemID, n, itemDamage);
	}

	public ItemStack copy()
	{
		return new ItemStack(itemID, stackSize, itemDamage);
	}

	public boolean isItemEqual(ItemStack stack)
	{
		// A null stack gives false here; the game's isItemEqual reads the other stack's fields
		// with no null check and throws.
		return stack != null && itemID == stack.itemID && itemDamage == stack.itemDamage;
	}

	public boolean useItem(EntityPlayer player, World world, int i, int j, int k, int side)
	{
		return getItem().onItemUse(this, player, world, i, j, k, side);
	}

	public ItemStack useItemRightClick(World world, EntityPlayer player)
	{
		return getItem().onItemRightClick(this, world, player);
	}

	public String toString()
	{
		return stackSize + "x" + itemID + "@" + itemDamage;
	}
}
