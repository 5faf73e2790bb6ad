/*
 * Starts the game against a temporary directory that holds a partial tmim.cfg, then checks what
 * start registered and wrote: the completed config, items, blocks, entity and renderer, and the
 * names, icons and colours that follow the damage. The last test edits the config and starts the
 * game again in a child JVM, then reads its printed summary.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest
{
	static File dir;

	@BeforeAll
	static void start() throws Exception
	{
		// Points the game at a fresh directory through minecraft.dir and seeds tmim.cfg with only
		// colorOrange, so the tests can see start keep that value and add the rest.
		dir = Files.createTempDirectory("game").toFile();
		System.setProperty("minecraft.dir", dir.getPath());
		Files.write(new File(dir, "tmim.cfg").toPath(), "colorOrange=ABCDEF\n".getBytes());
		Game.start();
	}

	@Test
	void startRegistersBlocksNamesAndFillsTheConfig() throws Exception
	{
		Properties config = new Properties();
		config.load(Files.newBufferedReader(new File(dir, "tmim.cfg").toPath()));
		// 26 entries means start wrote the missing keys; the render colour 0xABCDEF for damage 1
		// shows that the seeded colorOrange survived.
		assertEquals(26, config.size());
		assertEquals("250", config.getProperty("sandId"));
		assertEquals("true", config.getProperty("glassFixEnabled"));
		for(int id = 249; id <= 254; id++)
			assertTrue(Item.itemsList[id] instanceof ItemColoredSand);
		assertTrue(Block.blocksList[250] instanceof BlockColoredSand);
		assertTrue(Block.blocksList[20] instanceof BlockStainedGlass);
		assertTrue(Item.itemsList[20] instanceof ItemColoredSand);
		assertTrue(EntityList.IDtoClassMapping.containsValue(EntityColoredSand.class));
		assertTrue(RenderManager.instance.getEntityRenderObject(new EntityColoredSand(null)) instanceof RenderColoredSand);
		assertEquals(1, ModLoader.getLoadedMods().size());
	}

	@Test
	void namesIconsAndColorsFollowTheDamage()
	{
		assertEquals("Orange sand", Game.name(250, 1));
		assertEquals("Black cobblestone", Game.name(249, 15));
		assertEquals("Light Gray glass", Game.name(251, 8));
		assertEquals("Glass", Game.name(20, 4));
		assertEquals(5, Item.itemsList[252].getIconFromDamage(5));
		assertEquals(0xABCDEF, Block.blocksList[254].getRenderColor(1));
		assertEquals(0x202020, Block.blocksList[254].getRenderColor(15));
		World world = ModLoader.getMinecraftInstance().theWorld;
		world.setBlockAndMetadata(0, 5, 0, 253, 14);
		assertEquals(0xEF1010, Block.blocksList[253].colorMultiplier(world, 0, 5, 0));
	}

	@Test
	void laterStartReadsTheEditedConfig() throws Exception
	{
		File config = new File(dir, "tmim.cfg");
		List<String> lines = Files.readAllLines(config.toPath());
		lines.replaceAll(s -> s.equals("glassId=251") ? "glassId=0" : s);
		Files.write(config.toPath(), lines);
		// A second start in this JVM would meet the already filled static registries, since
		// Block's constructor throws on a taken slot. A fresh java process, with the same
		// classpath and directory, therefore reads the edited config.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dminecraft.dir=" + dir, "-cp", System.getProperty("java.class.path"), "unnamed.Minecraft").redirectErrorStream(true).start();
		// Reads the whole merged output before waitFor, so the child is not left blocked on a full
		// pipe, and every failure message shows that output.
		String out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().collect(Collectors.joining("\n"));
		assertEquals(0, p.waitFor(), out);
		assertTrue(out.contains("block 250 White sand (ItemColoredSand)"), out);
		assertFalse(out.contains("block 251"), out);
		assertTrue(out.contains("80 names, 160 recipes, 16 smelting"), out);
	}
}
