/*
 * Starts the game, then checks the crafting grid for all 16 dyes: dye damage d colours sand,
 * cobblestone and glass into damage 15 - d, and stone or an incomplete ring finds no recipe. It
 * also checks that ids 249 and 250 smelt to 253 and 251 and keep their damage.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RecipesTest
{
	/**
	 * Fills the first n slots with around, sending slot 4 to slot 8, then puts center in slot 4: n
	 * = 8 rings the center, n = 7 leaves slot 7 empty, and n = 1 uses slot 0 only.
	 */
	static ItemStack craft(ItemStack center, ItemStack around, int n)
	{
		ItemStack[] grid = new ItemStack[9];
		for(int i = 0; i < n; i++)
			grid[i == 4 ? 8 : i] = around;
		grid[4] = center;
		return CraftingManager.getInstance().findMatchingRecipe(grid);
	}

	/**
	 * A null stack reads "null" here, so a missing recipe fails with the expected text shown.
	 */
	static void assertStack(int id, int n, int meta, ItemStack stack)
	{
		assertEquals(n + "x" + id + "@" + meta, String.valueOf(stack));
	}

	@Test
	void dyesColorBlocksAndColoredBlocksSmeltByColor() throws Exception
	{
		Game.start();
		for(int dye = 0; dye < 16; dye++)
		{
			ItemStack d = new ItemStack(Item.dye, 1, dye);
			assertStack(250, 1, 15 - dye, craft(d, new ItemStack(Block.sand), 1));
			assertStack(249, 8, 15 - dye, craft(d, new ItemStack(Block.cobblestone), 8));
			assertStack(20, 8, 15 - dye, craft(d, new ItemStack(Block.glassBlock), 8));
		}
		assertNull(craft(new ItemStack(Item.dye, 1, 3), new ItemStack(Block.stone), 8));
		assertNull(craft(new ItemStack(Item.dye, 1, 3), new ItemStack(Block.sand), 7));
		assertStack(253, 1, 3, FurnaceRecipes.smelting().getSmeltingResult(new ItemStack(249, 1, 3)));
		assertStack(251, 1, 12, FurnaceRecipes.smelting().getSmeltingResult(new ItemStack(250, 1, 12)));
	}
}
