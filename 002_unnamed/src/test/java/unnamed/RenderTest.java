/*
 * Starts the game once and renders blocks through RenderBlocks into the Tessellator, comparing the
 * faces that Game.drawn collects. Each layer is six faces, so faces 0-5 are the first layer and
 * 6-11 the second. World tests place the block at 5,10,5, and inventory tests draw damage 14.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RenderTest
{
	/**
	 * Set once in start and shared by every test; terrain and tmim are the ids of /terrain.png and
	 * /tmim/terrain.png.
	 */
	static Minecraft mc;
	static World world;
	static int terrain, tmim;

	@BeforeAll
	static void start() throws Exception
	{
		mc = Game.start();
		world = mc.theWorld;
		terrain = mc.renderEngine.getTexture("/terrain.png");
		tmim = mc.renderEngine.getTexture("/tmim/terrain.png");
	}

	/**
	 * The six faces of one cube, drawn with one texture, tile and colour, in the form that
	 * Game.drawn gives.
	 */
	static List<String> six(int texture, int tile, int color)
	{
		return Collections.nCopies(6, texture + " " + tile + " " + Integer.toHexString(color));
	}

	/**
	 * The block stays in the world after the call, and override is passed to the renderer as
	 * overrideBlockTexture.
	 */
	static List<String> inWorld(int id, int meta, int override)
	{
		world.setBlockAndMetadata(5, 10, 5, id, meta);
		RenderBlocks rb = new RenderBlocks(world);
		rb.overrideBlockTexture = override;
		// Binds terrain before rendering, so the later checks that GL11.boundTexture is terrain
		// show that the render leaves that sheet bound.
		mc.renderEngine.bindTexture(terrain);
		Tessellator.instance.startDrawingQuads();
		assertTrue(rb.renderBlockByRenderType(Block.blocksList[id], 5, 10, 5));
		Tessellator.instance.draw();
		return Game.drawn();
	}

	@Test
	void stainedGlassJoinsNeighboursOfItsColor()
	{
		world.setBlockAndMetadata(6, 10, 5, 251, 1);
		world.setBlockAndMetadata(4, 10, 5, 251, 2);
		List<String> faces = inWorld(251, 1, -1);
		assertEquals(six(tmim, 11, 0xFF8F10), faces.subList(0, 6));
		// Faces 6-11 are the second layer: with a same-damage neighbour on one side and a damage-2
		// neighbour on the other, its tiles differ between faces.
		assertEquals(Arrays.asList(17, 17, 19, 17, 16, 16), tiles(faces.subList(6, 12)));
		// These flags are static, so each test restores them for the tests after it.
		mod_coloredsand.stainedDifferent = false;
		assertEquals(Arrays.asList(18, 18, 18, 18, 16, 16), tiles(inWorld(251, 1, -1).subList(6, 12)));
		mod_coloredsand.stainedDifferent = true;
		world.setBlock(6, 10, 5, 0);
		world.setBlock(4, 10, 5, 0);
	}

	static List<Integer> tiles(List<String> faces)
	{
		List<Integer> tiles = new java.util.ArrayList<Integer>();
		for(String f : faces)
			tiles.add(Integer.valueOf(f.split(" ")[1]));
		return tiles;
	}

	@Test
	void renderPassFollowsTheHostsPassCount()
	{
		assertEquals(1, Block.blocksList[251].getRenderBlockPass());
		assertEquals(0, Block.blocksList[20].getRenderBlockPass());
		// After renderGlobal is replaced, a block built afterwards reports pass 2, while id 251,
		// built at start, reported 1.
		mc.renderGlobal = new RenderGlobal(3);
		assertEquals(2, new BlockStainedGlass(200, 16, 11, false).getRenderBlockPass());
	}

	@Test
	void worldRenderingUsesTheModsTextureAndPasses()
	{
		assertEquals(six(tmim, 0, 0x8080FF), inWorld(250, 3, -1));
		List<String> bricks = inWorld(252, 1, -1);
		assertEquals(six(tmim, 2, 0xFF8F10), bricks.subList(0, 6));
		assertEquals(six(tmim, 7, 0xFFFFFF), bricks.subList(6, 12));
		// With override 240, only one layer is drawn, taken from the game sheet and still tinted.
		assertEquals(six(terrain, 240, 0xFF8F10), inWorld(252, 1, 240));
		assertEquals(terrain, org.lwjgl.opengl.GL11.boundTexture);
	}

	@Test
	void inventoryRenderingDrawsBackgroundThenForeground()
	{
		RenderBlocks rb = new RenderBlocks();
		rb.renderBlockOnInventory(Block.blocksList[253], 14);
		assertEquals(six(tmim, 6, 0xEF1010), Game.drawn());
		rb.renderBlockOnInventory(Block.blocksList[252], 14);
		List<String> bricks = Game.drawn();
		assertEquals(Arrays.asList(six(tmim, 2, 0xEF1010), six(tmim, 7, 0xFFFFFF)), Arrays.asList(bricks.subList(0, 6), bricks.subList(6, 12)));
		rb.renderBlockOnInventory(Block.blocksList[251], 14);
		assertEquals(six(tmim, 16, 0xEF1010), Game.drawn().subList(6, 12));
		mod_coloredsand.stainedEdges = false;
		rb.renderBlockOnInventory(Block.blocksList[251], 14);
		assertEquals(six(tmim, 16, 0xFFFFFF), Game.drawn().subList(6, 12));
		mod_coloredsand.stainedEdges = true;
		assertEquals(terrain, org.lwjgl.opengl.GL11.boundTexture);
	}
}
