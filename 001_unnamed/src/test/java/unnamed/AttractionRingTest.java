/*
 * Tests the attraction ring by right-clicking it through Player's helpers, then reading the ring's
 * damage, the sounds, the particles and the item motion. One world and one ring stack are shared
 * by both tests, so each step builds on the state the steps before it left. The second test reads
 * the current damage instead of assuming one, so it holds whichever on or off state it starts in.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.Player.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttractionRingTest
{
	static World world;
	static ItemStack ring;

	@BeforeAll
	static void setUp() throws Exception
	{
		world = start().theWorld;
		ring = new ItemStack(mod_EquivalentExchange.attractionRing);
	}

	/**
	 * Clears the world's sounds first, so the string holds only this click's sounds, e.g. "1
	 * [heal]" when the ring switches on.
	 */
	static String click(double x, double y, float yaw, float pitch)
	{
		world.sounds.clear();
		rightClick(ring, x, y, 0.5D, yaw, pitch);
		return ring.getItemDamage() + " " + world.sounds;
	}

	@Test
	void ringTogglesPullsNearItemsAndStopsWhenItsSoundEnds()
	{
		EntityItem near = new EntityItem(world, 3.5D, 65.62D, 0.5D, new ItemStack(Block.dirt));
		EntityItem far = new EntityItem(world, 7.5D, 65.62D, 0.5D, new ItemStack(Block.dirt));
		// This anonymous subclass is not exactly EntityItem; although it sits closer than near,
		// the test expects it, like far, to stay unpulled.
		EntityItem other = new EntityItem(world, 2.5D, 65.62D, 0.5D, new ItemStack(Block.dirt)) {};
		for(EntityItem e : Arrays.asList(near, far, other))
			world.spawnEntityInWorld(e);
		assertEquals("1 [heal]", click(0.5D, 65.62D, 0.0F, -90.0F));
		assertEquals(mod_EquivalentExchange.blackHoleAct, ring.getItem().getIconFromDamage(1));
		tick(1);
		// Near lies 3 blocks along x from the player and is pulled back toward the player at 0.1 a
		// tick.
		assertEquals(-0.1D, near.motionX, 1e-9);
		assertEquals(0.0D, far.motionX + other.motionX);
		assertEquals(Collections.singletonList("attraction"), mc.sndManager.sounds);
		assertEquals(Collections.singletonList("smoke"), world.particles);
		// The sound count is still 1 after 260 ticks and becomes 2 on tick 261, so while the ring
		// is on, the sound replays every 260 ticks.
		tick(259);
		assertEquals(1, mc.sndManager.sounds.size());
		assertEquals(52, world.particles.size());
		tick(1);
		assertEquals(2, mc.sndManager.sounds.size());
		assertEquals("0 [break]", click(0.5D, 65.62D, 0.0F, -90.0F));
		tick(260);
		// Once the ring is off, the item's motion stops changing and no further sound plays.
		double pulled = near.motionX;
		tick(1);
		assertEquals(2, mc.sndManager.sounds.size());
		assertEquals(pulled, near.motionX);
		assertEquals("1 [heal]", click(0.5D, 65.62D, 0.0F, -90.0F));
		world.setBlock(10, 62, 0, Block.stone.blockID);
		// With editing disallowed, the click still toggles the ring off, and the stone it aims at
		// below is left in place.
		mc.thePlayer.allowEdit = false;
		assertEquals("0 [break]", click(10.5D, 65.62D, 0.0F, 90.0F));
		mc.thePlayer.allowEdit = true;
		tick(300);
		assertEquals("1 [heal]", click(10.5D, 65.62D, 0.0F, 90.0F));
		assertEquals(Block.stone.blockID, world.getBlockId(10, 62, 0));
	}

	/**
	 * Aiming at a liquid clears it and leaves both the damage and the sounds unchanged.
	 */
	@Test
	void ringRemovesWaterOrLavaAtOrAboveTheAimedBlockWithoutToggling()
	{
		world.setBlock(20, 62, 0, Block.stone.blockID);
		world.setBlock(20, 63, 0, Block.waterStill.blockID);
		String state = ring.getItemDamage() + " []";
		assertEquals(state, click(20.5D, 65.62D, 0.0F, 90.0F));
		assertTrue(world.isAirBlock(20, 63, 0));
		world.setBlock(30, 64, 0, Block.lavaStill.blockID);
		world.setBlock(30, 63, 0, Block.stone.blockID);
		// Yaw -90 faces positive x, so from x 28.5 the player looks at the lava at x 30, which
		// sits on top of stone that must survive.
		assertEquals(state, click(28.5D, 63.5D, -90.0F, 0.0F));
		assertTrue(world.isAirBlock(30, 64, 0));
		assertEquals(Block.stone.blockID, world.getBlockId(30, 63, 0));
	}
}
