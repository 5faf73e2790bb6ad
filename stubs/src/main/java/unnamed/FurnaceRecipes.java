package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's FurnaceRecipes (host, not rebuilt), as the modded host has it: recipes
 * keyed by input id, and by input id and metadata; the latter come first.
 */
public class FurnaceRecipes
{
	private static final FurnaceRecipes smeltingBase = new FurnaceRecipes();
	final Map<Integer, ItemStack> smeltingList = new HashMap<Integer, ItemStack>();
	final Map<List<Integer>, ItemStack> metaSmeltingList = new HashMap<List<Integer>, ItemStack>();

	public static FurnaceRecipes smelting()
	{
		return smeltingBase;
	}

	private FurnaceRecipes()
	{
		addSmelting(Block.sand.blockID, new ItemStack(Block.glassBlock));
		addSmelting(Block.cobblestone.blockID, new ItemStack(Block.stone));
	}

	public void addSmelting(int id, ItemStack result)
	{
		smeltingList.put(id, result);
	}

	public void addSmelting(int id, int meta, ItemStack result)
	{
		metaSmeltingList.put(Arrays.asList(id, meta), result);
	}

	public ItemStack getSmeltingResult(ItemStack input)
	{
		ItemStack result = metaSmeltingList.get(Arrays.asList(input.itemID, input.getItemDamage()));
		return result != null ? result : smeltingList.get(input.itemID);
	}
}
