package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's CraftingManager (host, not rebuilt): the recipe list, and the recipe
 * that a 3 by 3 crafting grid makes. An ingredient of damage -1 takes any damage.
 */
public class CraftingManager
{
	private static final CraftingManager instance = new CraftingManager();
	/** Each recipe is {output, width, pattern ItemStack[]} or, shapeless, {output, -1, List of ingredients}. */
	private final List<Object[]> recipes = new ArrayList<Object[]>();

	public static CraftingManager getInstance()
	{
		return instance;
	}

	public List getRecipeList()
	{
		return recipes;
	}

	private static ItemStack ingredient(Object o)
	{
		if(o instanceof Block)
			return new ItemStack((Block)o, 1, -1);
		if(o instanceof Item)
			return new ItemStack((Item)o);
		return ((ItemStack)o).copy();
	}

	/** Rows of the pattern first, then pairs of a character and its ingredient. */
	void addRecipe(ItemStack output, Object[] in)
	{
		String pattern = "";
		int n = 0;
		int width = 0;
		for(; in[n] instanceof String; n++)
		{
			width = ((String)in[n]).length();
			pattern += (String)in[n];
		}
		Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();
		for(; n < in.length; n += 2)
			key.put((Character)in[n], ingredient(in[n + 1]));
		ItemStack[] grid = new ItemStack[pattern.length()];
		for(int i = 0; i < grid.length; i++)
			grid[i] = key.get(pattern.charAt(i));
		recipes.add(new Object[] {output, width, grid});
	}

	void addShapelessRecipe(ItemStack output, Object[] in)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for(Object o : in)
			list.add(ingredient(o));
		recipes.add(new Object[] {output, -1, list});
	}

	/** The output for the grid's nine slots, row by row, or null. */
	public ItemStack findMatchingRecipe(ItemStack[] grid)
	{
		for(Object[] r : recipes)
			if((Integer)r[1] < 0 ? matchesShapeless((List<ItemStack>)r[2], grid) : matchesShaped((Integer)r[1], (ItemStack[])r[2], grid))
				return ((ItemStack)r[0]).copy();
		return null;
	}

	private static boolean matches(ItemStack want, ItemStack have)
	{
		if(want == null || have == null)
			return want == have;
		return want.itemID == have.itemID && (want.itemDamage == -1 || want.itemDamage == have.itemDamage);
	}

	private static boolean matchesShaped(int width, ItemStack[] pattern, ItemStack[] grid)
	{
		int height = pattern.length / width;
		for(int x = 0; x + width <= 3; x++)
			for(int y = 0; y + height <= 3; y++)
			{
				boolean ok = true;
				for(int n = 0; n < 9 && ok; n++)
				{
					int a = n % 3 - x;
					int b = n / 3 - y;
					ok = matches(a >= 0 && a < width && b >= 0 && b < height ? pattern[a + b * width] : null, grid[n]);
				}
				if(ok)
					return true;
			}
		return false;
	}

	private static boolean matchesShapeless(List<ItemStack> ingredients, ItemStack[] grid)
	{
		List<ItemStack> left = new ArrayList<ItemStack>(ingredients);
		for(ItemStack have : grid)
		{
			if(have == null)
				continue;
			int n = 0;
			while(n < left.size() && !matches(left.get(n), have))
				n++;
			if(n == left.size())
				return false;
			left.remove(n);
		}
		return left.isEmpty();
	}
}
