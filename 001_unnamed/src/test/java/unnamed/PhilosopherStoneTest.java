/*
 * Tests the philosopher's stone by right-clicking it at a block while the player carries block
 * stacks, then checking the 3x3 layer of block ids built and how many blocks were taken. The
 * world, the inventory and the stone's pause between uses carry over. Each test therefore starts
 * with 25 ticks, which the first test shows is the shortest gap before the stone acts again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.Player.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PhilosopherStoneTest
{
	static World world;
	static ItemStack[] inventory;

	@BeforeAll
	static void setUp() throws Exception
	{
		world = start().theWorld;
		inventory = mc.thePlayer.inventory.mainInventory;
	}

	/**
	 * Lists the ids of the nine cells at height y around (x, z), going over x and then over z, so
	 * the centre is fifth and (x+1, z+1) is last.
	 */
	static String layer(int x, int y, int z)
	{
		String ids = "";
		for(int i = -1; i <= 1; i++)
			for(int k = -1; k <= 1; k++)
				ids += world.getBlockId(x + i, y, z + k) + " ";
		return ids.trim();
	}

	@Test
	void stoneBuildsTheFacesPatternFromTheMostCarriedBlockThenRests()
	{
		tick(25);
		inventory[1] = new ItemStack(Block.cobblestone, 20, 0);
		inventory[2] = new ItemStack(Block.dirt, 10, 0);
		world.setBlock(0, 62, 0, Block.stone.blockID);
		world.setBlock(1, 63, 1, Block.dirt.blockID);
		world.setBlock(-1, 63, -1, Block.lavaStill.blockID);
		world.setBlock(0, 63, 1, Block.snow.blockID);
		world.particles.clear();
		rightClick(new ItemStack(mod_EquivalentExchange.philosopherStone), 0.5D, 65.62D, 0.5D, 0.0F, 90.0F);
		// Eight cells, including those with lava and snow, get cobblestone from the larger stack,
		// which drops from 20 to 12; the dirt already at the last cell stays.
		assertEquals("4 4 4 4 4 4 4 4 3", layer(0, 63, 0));
		assertEquals(12, inventory[1].stackSize);
		assertEquals(10, inventory[2].stackSize);
		assertEquals(8, world.particles.size());
		assertTrue(world.sounds.contains("wall"));
		world.setBlock(0, 64, 0, Block.stone.blockID);
		tick(24);
		// This reuses the held stone and aim from the click above; after only 24 ticks the stone
		// does nothing.
		mc.rightClick();
		assertEquals("0 0 0 0 0 0 0 0 0", layer(0, 65, 0));
		tick(1);
		mc.rightClick();
		// One more tick makes the gap 25, so all nine cells are built and the stack drops from 12
		// to 3.
		assertEquals("4 4 4 4 4 4 4 4 4", layer(0, 65, 0));
		assertEquals(3, inventory[1].stackSize);
	}

	@Test
	void stoneFacingASideAtTheHorizonBuildsAWallAndNeedsACountedBlock()
	{
		tick(25);
		inventory[1] = new ItemStack(Block.planks, 9, 0);
		world.setBlock(50, 70, 10, Block.stone.blockID);
		// Yaw 180 faces negative z, so from z 12.5 the stone at z 10 is hit on its near side, and
		// the 3x3 wall goes up at z 11.
		rightClick(new ItemStack(mod_EquivalentExchange.philosopherStone), 50.5D, 70.5D, 12.5D, 180.0F, 0.0F);
		for(int x = 49; x <= 51; x++)
			for(int y = 69; y <= 71; y++)
				assertEquals(Block.planks.blockID, world.getBlockId(x, y, 11));
		assertNull(inventory[1]);
		tick(25);
		inventory[1] = new ItemStack(Item.diamond, 9, 0);
		world.setBlock(60, 70, 10, Block.stone.blockID);
		rightClick(new ItemStack(mod_EquivalentExchange.philosopherStone), 60.5D, 70.5D, 12.5D, 180.0F, 0.0F);
		// Diamonds are not a block, so nothing is built and all nine stay.
		assertTrue(world.isAirBlock(60, 70, 11));
		assertEquals(9, inventory[1].stackSize);
	}
}
