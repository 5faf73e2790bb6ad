/*
 * Constructs the mod, without starting the game, with canAddDamagedSmelting false. It checks that
 * dye damage 1 colours stone into id 253 and glass into id 251, both with damage 14, and that id
 * 249 with damage 3 gets no smelting result.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.RecipesTest.assertStack;
import static unnamed.RecipesTest.craft;

import org.junit.jupiter.api.Test;

/** A host whose furnace takes no metadata: the mod follows its other branch. */
class NoDamagedSmeltingTest
{
	@Test
	void stoneAndGlassAreDyedFromTheGameBlocks()
	{
		new mod_coloredsand()
		{
			protected boolean canAddDamagedSmelting()
			{
				return false;
			}
		};
		ItemStack d = new ItemStack(Item.dye, 1, 1);
		assertStack(253, 8, 14, craft(d, new ItemStack(Block.stone), 8));
		assertStack(251, 1, 14, craft(d, new ItemStack(Block.glassBlock), 1));
		assertNull(FurnaceRecipes.smelting().getSmeltingResult(new ItemStack(249, 1, 3)));
	}
}
