/*
 * Starts the game with standard output captured, checks that both mods report loading and that
 * this part's items and blocks are listed with their names, then matches each of this part's
 * recipes against a 3x3 grid.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class StartTest
{
	/**
	 * Grid arguments go row by row; an Item or a Block becomes a one-item stack and null becomes
	 * an empty cell.
	 */
	static ItemStack craft(Object... grid)
	{
		ItemStack[] stacks = new ItemStack[9];
		for(int i = 0; i < 9; i++)
			stacks[i] = grid[i] instanceof Item ? new ItemStack((Item)grid[i]) : grid[i] == null ? null : new ItemStack((Block)grid[i]);
		return CraftingManager.getInstance().findMatchingRecipe(stacks);
	}

	@Test
	void bothModsLoadAndThisPartsItemsAndMachinesAreNamedAndCraftable() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		Player.start();
		// Output is restored before any assertion, so a failure message still prints.
		System.setOut(out);
		String s = printed.toString();
		assertTrue(s.contains("Mod loaded: unnamed.mod_EquivalentExchange"), s);
		assertTrue(s.contains("Mod loaded: unnamed.mod_coloredsand"), s);
		for(String line : new String[] {"item 4256 Attraction Ring", "item 4257 Philosopher's Stone", "item 4258 Alchemical Coal", "block 200 Aggregator", "block 201 Dark Matter Furnace", "block 202 Obsidian Aggregator", "block 203 Alchemical Chest", "7 names, 7 recipes"})
			assertTrue(s.contains(line), line);
		Item iron = Item.ingotIron, r = Item.redstone, d = Item.diamond, c = Item.coal;
		Block o = Block.obsidian, p = Block.planks, cb = Block.cobblestone, g = Block.glassBlock;
		assertSame(mod_EquivalentExchange.attractionRing, craft(null, iron, null, iron, null, iron, null, iron, null).getItem());
		assertSame(mod_EquivalentExchange.philosopherStone, craft(r, r, r, r, d, r, r, r, r).getItem());
		// The coal and redstone are scattered on purpose, because the recipe is shapeless.
		assertSame(mod_EquivalentExchange.alchemicalCoal, craft(c, null, c, r, null, c, null, null, c).getItem());
		assertEquals(200, craft(g, g, g, g, d, g, o, o, o).itemID);
		assertEquals(201, craft(o, o, o, o, d, o, o, o, o).itemID);
		assertEquals(202, craft(cb, cb, cb, cb, d, cb, o, o, o).itemID);
		assertEquals(203, craft(p, p, p, p, d, p, p, p, p).itemID);
		// The stack limits checked are 64 for alchemical coal and 1 for the stone.
		assertEquals(64, new ItemStack(mod_EquivalentExchange.alchemicalCoal).getMaxStackSize());
		assertEquals(1, new ItemStack(mod_EquivalentExchange.philosopherStone).getMaxStackSize());
	}
}
