/*
 * Tests the four machines by placing each one on its own x in a shared world, filling its slots,
 * ticking the world and reading both the slots and the strings the opened screen draws. Each
 * machine in the run takes 200 ticks per item. The aggregator runs only while it is daytime and
 * nothing covers its top. The fuelled machines burn coal or alchemical coal from slot 1. The chest
 * test also checks a save and reload, and where each slot is drawn.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.Player.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachinesTest
{
	static World world;

	@BeforeAll
	static void setUp() throws Exception
	{
		world = start().theWorld;
	}

	/** Places the machine at (x, 70, 0) with its slots filled. */
	static TileEntityMachine place(int x, int id, ItemStack... slots)
	{
		// The notifying set is what makes the block create its tile entity, which the cast below
		// needs.
		world.setBlockWithNotify(x, 70, 0, id);
		TileEntityMachine tile = (TileEntityMachine)world.getBlockTileEntity(x, 70, 0);
		for(int i = 0; i < slots.length; i++)
			tile.setInventorySlotContents(i, slots[i]);
		return tile;
	}

	/** Right-clicks the machine at (x, 70, 0) from above and draws a frame of the screen that opens. */
	static List<String> screen(int x)
	{
		// The player stands two blocks above and looks straight down at the machine, holding
		// nothing.
		rightClick(null, x + 0.5D, 72.5D, 0.5D, 0.0F, 90.0F);
		mc.currentScreen.drawScreen(0, 0, 0.0F);
		return mc.currentScreen.drawn;
	}

	static String texture(String path)
	{
		return "rect " + mc.renderEngine.getTexture(path) + " ";
	}

	@Test
	void aggregatorMakesAlchemicalCoalInSunlightOnly()
	{
		// At world time 1000 it is daytime, so after 200 ticks one of the three coal becomes one
		// alchemical coal in slot 1, the aggregator's output.
		TileEntityMachine tile = place(0, 200, new ItemStack(Item.coal, 3, 0));
		world.worldTime = 1000;
		tick(100);
		List<String> drawn = screen(0);
		assertTrue(drawn.contains(texture("/x3n0/eqex/gui/aggregator.png") + "125 37 0 0 176 166"), drawn.toString());
		assertTrue(drawn.contains(texture("/x3n0/eqex/gui/aggregator.png") + "181 73 176 0 14 14"), drawn.toString());
		assertTrue(drawn.contains(texture("/x3n0/eqex/gui/aggregator.png") + "204 71 176 14 13 16"), drawn.toString());
		assertTrue(drawn.containsAll(java.util.Arrays.asList("item 3x263@0 181 54", "text Aggregator 60 6", "text Inventory 8 72")), drawn.toString());
		tick(100);
		assertEquals(mod_EquivalentExchange.alchemicalCoal.shiftedIndex + "", tile.getStackInSlot(1).itemID + "");
		// At night, and later with stone at y 90 blocking the sky, 300 ticks add nothing to the
		// single output.
		world.worldTime = 13000;
		tick(300);
		assertEquals(1, tile.getStackInSlot(1).stackSize);
		assertFalse(screen(0).toString().contains("176 0 14"));
		world.worldTime = 1000;
		world.setBlock(0, 90, 0, Block.stone.blockID);
		tick(300);
		assertEquals(1, tile.getStackInSlot(1).stackSize);
	}

	@Test
	void darkMatterFurnaceSmeltsWithFuelKeepingTheColor()
	{
		// With no fuel, 300 ticks smelt nothing; once alchemical coal is added, it is used at once
		// and the item with id 250 and damage 5 smelts to 251 with damage 5 kept.
		TileEntityMachine tile = place(10, 201, new ItemStack(250, 2, 5));
		tick(300);
		assertNull(tile.getStackInSlot(2));
		assertTrue(screen(10).contains(texture("/x3n0/eqex/gui/dmfurnace.png") + "204 71 176 14 1 16"));
		tile.setInventorySlotContents(1, new ItemStack(mod_EquivalentExchange.alchemicalCoal));
		tick(200);
		assertEquals("1x251@5", String.valueOf(tile.getStackInSlot(2)));
		assertNull(tile.getStackInSlot(1));
		tick(100);
		List<String> drawn = screen(10);
		assertTrue(drawn.contains(texture("/x3n0/eqex/gui/dmfurnace.png") + "181 74 176 1 14 13"), drawn.toString());
		assertTrue(drawn.contains(texture("/x3n0/eqex/gui/dmfurnace.png") + "204 71 176 14 13 16"), drawn.toString());
		assertTrue(drawn.contains("text D.M. Furnace 57 5"));
		// The 6400 ticks of alchemical coal end within the 6500 ticks since it was added, after
		// both inputs are smelted, so the furnace has stopped burning.
		tick(6200);
		assertEquals("2x251@5", String.valueOf(tile.getStackInSlot(2)));
		assertFalse(tile.isBurning());
	}

	@Test
	void obsidianAggregatorBurnsCoalToMakeObsidian()
	{
		// One coal burns for 1600 ticks, which is enough for both cobblestone at 200 ticks each;
		// the single coal is gone after the first item.
		TileEntityMachine tile = place(20, 202, new ItemStack(Block.cobblestone, 2, 0), new ItemStack(Item.coal, 1, 0));
		tick(200);
		assertEquals("1x49@0", String.valueOf(tile.getStackInSlot(2)));
		assertNull(tile.getStackInSlot(1));
		List<String> drawn = screen(20);
		assertTrue(drawn.containsAll(java.util.Arrays.asList(texture("/x3n0/eqex/gui/obsaggregator.png") + "181 75 176 2 14 12", "text O. Aggregator 60 6")), drawn.toString());
		tick(200);
		assertEquals("2x49@0", String.valueOf(tile.getStackInSlot(2)));
	}

	@Test
	void alchemicalChestHolds104StacksShownInRowsOf13AndSavesThem()
	{
		TileEntityMachine tile = place(30, 203);
		assertEquals(104, tile.getSizeInventory());
		tile.setInventorySlotContents(103, new ItemStack(Block.dirt, 5, 0));
		tile.setInventorySlotContents(13, new ItemStack(Item.diamond, 2, 0));
		NBTTagCompound tag = new NBTTagCompound();
		tile.writeToNBT(tag);
		TileEntityMachine loaded = (TileEntityMachine)TileEntity.createAndLoadEntity(tag);
		// The reloaded copy keeps both stacks and its position, x 30.
		assertEquals("5x3@0 2x264@0 30", loaded.getStackInSlot(103) + " " + loaded.getStackInSlot(13) + " " + loaded.xCoord);
		List<String> drawn = screen(30);
		assertEquals(texture("/x3n0/eqex/gui/alchest.png") + "86 5 0 0 255 149", drawn.get(0));
		assertEquals(texture("/x3n0/eqex/gui/alchest.png") + "86 154 0 149 255 81", drawn.get(1));
		// Slot 13 is row 1, column 0, drawn at 12 and 23; adding the screen origin 86 and 5 gives
		// 98 and 28. Slot 103 is row 7, column 12, which gives 314 and 136.
		assertTrue(drawn.containsAll(java.util.Arrays.asList("item 5x3@0 314 136", "item 2x264@0 98 28")), drawn.toString());
	}
}
