package unnamed;

import java.util.Random;

/**
 * Stand-in for the game's Item (host, not rebuilt): the item registry with the game items that the
 * mods name, an ItemBlock for each game block, and the item members that the mods call or
 * override.
 */
public class Item
{
	protected static Random itemRand = new Random();
	public static final Item[] itemsList = new Item[32000];
	public static final Item coal = new Item(7).setItemName("coal");
	public static final Item diamond = new Item(8).setItemName("diamond");
	public static final Item ingotIron = new Item(9).setItemName("ingotIron");
	public static final Item redstone = new Item(75).setItemName("redstone");
	public static final Item dye = new ItemDye(95).setHasSubtypes(true).setItemName("dyePowder");

	/**
	 * The game builds these ItemBlocks in Block's static setup; this stub builds them when Item is
	 * first loaded, for ids with a block and no item.
	 */
	static
	{
		for(int i = 0; i < 256; i++)
			if(Block.blocksList[i] != null && itemsList[i] == null)
				new ItemBlock(i - 256);
	}

	public final int shiftedIndex;
	protected int maxStackSize = 64;
	protected int iconIndex;
	private int maxDamage;
	protected boolean hasSubtypes;
	private String itemName;

	protected Item(int i)
	{
		shiftedIndex = 256 + i;
		// A taken slot is overwritten silently here, where the game's Item prints a conflict line
		// first.
		itemsList[256 + i] = this;
	}

	public Item setIconIndex(int i)
	{
		iconIndex = i;
		return this;
	}

	public int getIconFromDamage(int damage)
	{
		return iconIndex;
	}

	public Item setItemName(String s)
	{
		itemName = "item." + s;
		return this;
	}

	public String getItemName()
	{
		return itemName;
	}

	public String getItemNameIS(ItemStack stack)
	{
		return itemName;
	}

	public Item setMaxDamage(int i)
	{
		maxDamage = i;
		return this;
	}

	public Item setHasSubtypes(boolean flag)
	{
		hasSubtypes = flag;
		return this;
	}

	public int getPlacedBlockMetadata(int damage)
	{
		return 0;
	}

	public int getItemStackLimit()
	{
		return maxStackSize;
	}

	public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean held)
	{
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int i, int j, int k, int side)
	{
		return false;
	}
}
