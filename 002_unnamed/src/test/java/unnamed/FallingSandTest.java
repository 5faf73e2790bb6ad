/*
 * Tests colored sand through the Game helper: it places blocks or spawns falling sand, ticks the
 * world, and collects dropped items by taking them out of the entity list. It checks falling and
 * landing, dropping when the sand cannot land, saving, loading and drawing, and the drops of
 * broken blocks. The world is shared, so each test works at its own coordinates.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FallingSandTest
{
	static Minecraft mc;
	static World world;

	@BeforeAll
	static void start() throws Exception
	{
		mc = Game.start();
		world = mc.theWorld;
	}

	/**
	 * Ticks the world, then removes and returns the first dropped item, or null if there is none.
	 * Returning right after the removal avoids iterating further over the changed list, and taking
	 * the item out stops a later call from finding it again.
	 */
	static ItemStack droppedAfter(int ticks)
	{
		for(int n = 0; n < ticks; n++)
			world.tick();
		for(Object o : world.loadedEntityList)
			if(o instanceof EntityItem)
			{
				world.loadedEntityList.remove(o);
				return ((EntityItem)o).item;
			}
		return null;
	}

	@Test
	void sandFallsAndLandsWithItsColor()
	{
		world.setBlock(0, 60, 0, Block.stone.blockID);
		// Both blocks have air below them at placement, so each becomes a falling entity.
		world.setBlockAndMetadataWithNotify(0, 70, 0, 250, 4);
		world.setBlockAndMetadataWithNotify(0, 71, 0, 250, 9);
		assertEquals(3, world.loadedEntityList.size(), "the player and two falling blocks");
		assertNull(droppedAfter(60));
		assertEquals(1, world.loadedEntityList.size(), "the player");
		assertEquals(0, world.getBlockId(0, 70, 0));
		world.setBlock(40, 60, 0, Block.waterStill.blockID);
		world.setBlock(40, 69, 0, Block.stone.blockID);
		world.setBlockAndMetadataWithNotify(40, 70, 0, 250, 2);
		world.setBlockAndMetadataWithNotify(40, 61, 0, 250, 2);
		// Water below counts as a place to fall through, and stone below does not.
		assertEquals(2, world.loadedEntityList.size(), "the sand over water falls, the sand on stone stays");
		// The falling sand is removed from the entity list so it cannot affect later steps.
		world.loadedEntityList.remove(1);
		assertArrayEquals(new int[] {250, 4, 250, 9}, new int[] {world.getBlockId(0, 61, 0), world.getBlockMetadata(0, 61, 0), world.getBlockId(0, 62, 0), world.getBlockMetadata(0, 62, 0)});
	}

	@Test
	void sandThatCannotLandDropsAnItemOfItsColor()
	{
		// Spawned at y 128.5 above stone at 127, the sand drops as an item of its metadata within
		// 5 ticks.
		world.setBlock(10, 127, 10, Block.stone.blockID);
		world.spawnEntityInWorld(new EntityColoredSand(world, 10.5D, 128.5D, 10.5D, 250, 7));
		assertEquals("1x250@7", String.valueOf(droppedAfter(5)));
		world.spawnEntityInWorld(new EntityColoredSand(world, 20.5D, 100.5D, 20.5D, 250, 5));
		// At (20, 20) there is no landing within 100 ticks; the item appears on the 101st.
		assertNull(droppedAfter(100));
		assertEquals("1x250@5", String.valueOf(droppedAfter(1)));
	}

	@Test
	void sandIsSavedLoadedAndDrawnWithItsColor()
	{
		NBTTagCompound tag = new NBTTagCompound();
		new EntityColoredSand(world, 0.5D, 80.5D, 0.5D, 250, 9).writeToNBT(tag);
		EntityColoredSand sand = (EntityColoredSand)EntityList.createEntityFromNBT(tag, world);
		assertEquals(9, sand.metadata);
		assertEquals(250, sand.blockID);
		RenderManager.instance.renderEntity(sand, 0.0F);
		assertEquals(mc.renderEngine.getTexture("/tmim/terrain.png") + " 0 84058", Game.drawn().get(0));
	}

	@Test
	void brokenBlocksDropTheirColor()
	{
		// Each id from 249 to 254, harvested with metadata 6, drops one item with damage 6.
		for(int id = 249; id <= 254; id++)
		{
			Block.blocksList[id].harvestBlock(world, mc.thePlayer, 0, 0, 0, 6);
			assertEquals("1x" + id + "@6", String.valueOf(droppedAfter(0)));
		}
	}
}
