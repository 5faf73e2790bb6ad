/*
 * Tests placing blocks from held items by clicking down onto stone: the damage of ids 250 and 251
 * becomes the block metadata, the held stack shrinks, and a dark matter furnace item placed this
 * way gets its tile entity.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.Player.*;

import org.junit.jupiter.api.Test;

class PlaceBlockTest
{
	static String cell(World world, int i, int j, int k)
	{
		return world.getBlockId(i, j, k) + "@" + world.getBlockMetadata(i, j, k);
	}

	@Test
	void blocksPlacedFromTheirItemsKeepTheirColorAndMachinesGetTheirTileEntity() throws Exception
	{
		World world = start().theWorld;
		for(int x : new int[] {0, 10, 20, 29})
			world.setBlock(x, 60, 0, Block.stone.blockID);
		ItemStack sand = new ItemStack(250, 5, 1);
		rightClick(sand, 0.5D, 62.5D, 0.5D, 0.0F, 90.0F);
		rightClick(new ItemStack(251, 1, 14), 10.5D, 62.5D, 0.5D, 0.0F, 90.0F);
		// Placing the only 251 uses the stack up, and the slot is emptied rather than left with a
		// zero-size stack.
		assertNull(mc.thePlayer.inventory.mainInventory[0], "a used-up stack leaves the slot empty");
		assertEquals("250@1 4 251@14", cell(world, 0, 61, 0) + " " + sand.stackSize + " " + cell(world, 10, 61, 0));
		world.setBlock(30, 70, 0, Block.stone.blockID);
		// Aimed at the stone's side from x 28.5, the sand lands at x 29, y 70 in the air, then
		// falls within 40 ticks to y 61 on the stone at y 60.
		rightClick(new ItemStack(250, 1, 11), 28.5D, 70.5D, 0.5D, -90.0F, 0.0F);
		tick(40);
		assertEquals("250@11 0@0", cell(world, 29, 61, 0) + " " + cell(world, 29, 70, 0), "placed on the side, it falls with its color");
		rightClick(new ItemStack(201, 1, 0), 20.5D, 62.5D, 0.5D, 0.0F, 90.0F);
		assertTrue(world.getBlockTileEntity(20, 61, 0) instanceof TileEntityDarkMatterFurnace);
	}
}
