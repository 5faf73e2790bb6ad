/*
 * Implements a single-item ring that, once switched on, pulls dropped item entities toward the
 * player on every tick. onItemRightClick either clears water or lava at the block the player looks
 * at or toggles the ring. Switching off only sets a pending flag, and onUpdate completes the
 * shutdown when the current sound loop runs out. Damage value 1 marks the active state, and
 * getIconFromDamage swaps the icon from it. The on/off state, the counters and the random source
 * are fields of the item object, not of the ItemStack, so every stack of this item shares them.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ItemAttractionRing extends Item 
{
	/**
	 * True while the ring is running; it stays true during a pending shutdown, so items keep being
	 * pulled until onUpdate clears it.
	 */
	private boolean attractionActive;
	/**
	 * Pending-shutdown flag, set by a right click on an active ring; onUpdate clears both flags
	 * when soundCounter reaches zero, and any activating click clears it early.
	 */
	private boolean setAttractionActiveFalse;
	/**
	 * Scratch values for each smoke puff: a random offset in (-1, 1) on x and z, and a velocity
	 * equal to that offset divided by -10, so the puff drifts back toward the player.
	 */
	private float xRand;
	private float zRand;
	private float xVel;
	private float zVel;
	private float xVelOff;
	private float zVelOff;
	/**
	 * Counts ticks while active and wraps from 101 back to 1; a puff is spawned whenever the count
	 * is a multiple of 5.
	 */
	private int particleCounter;
	/**
	 * Ticks left in the current sound loop; at zero either the sound is replayed and the counter
	 * reset to 260, or a pending shutdown completes.
	 */
	private int soundCounter;
	private Random random;
	
    public ItemAttractionRing(int i)
    {
        super(i);
        maxStackSize = 1;
        attractionActive = false;
        setAttractionActiveFalse = false;        
        soundCounter = 0;
		xVel = 0.0F;
		zVel = 0.0F;
		xVelOff = 0.0F;
		zVelOff = 0.0F;
        xRand = 0;
        zRand = 0;
        particleCounter = 0;
        random = new Random();
    }

    /**
     * Gets an icon index based on an item's damage value
     */
    public int getIconFromDamage(int i)
    {
        // Damage 0 shows the normal icon; any other value shows the active icon.
        if(i == 0)
            return iconIndex;
        else
        	return mod_EquivalentExchange.blackHoleAct;
    }
    
    /**
     * Called every tick while the item is in an inventory; while active, plays the sound, spawns smoke and pulls nearby items.
     */
    public void onUpdate(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
    {
		// Keeps the damage value in step with the state: 1 only when active with no shutdown
		// pending, 0 otherwise, so the icon shows a requested shutdown at once even though the
		// pull continues.
		if (!attractionActive || setAttractionActiveFalse)
		{
			if (itemstack.getItemDamage() != 0)
				itemstack.setItemDamage(0);
		}
		if (attractionActive && setAttractionActiveFalse)
		{
			if (itemstack.getItemDamage() != 0)
				itemstack.setItemDamage(0);
		}
		if (attractionActive && !setAttractionActiveFalse)
		{
			if (itemstack.getItemDamage() != 1)
				itemstack.setItemDamage(1);
		}
		
		if (attractionActive)
		{
			// A requested shutdown waits for this check, so after a replay resets the counter to
			// 260 the ring can keep pulling for up to 260 more ticks.
			if (soundCounter <= 0)
			{
				if (setAttractionActiveFalse)
				{
					attractionActive = false;
					setAttractionActiveFalse = false;
				}
				else
				{
					ModLoader.getMinecraftInstance().sndManager.playSound("attraction", 1.0F, 1.0F);
					soundCounter = 260;
				}
			}
			
			if ((particleCounter % 5) == 0)
			{
				xRand = 0;
				zRand = 0;
				xVel = 0;
				zVel = 0;
				// Each axis gets a random magnitude below 1 with a random sign; for example, xRand
				// = 0.5 places the puff 1.0 block along +x from the player with x velocity -0.05.
				if (random.nextFloat() <= 0.5F)
				{
					xRand += random.nextFloat();
				}
				else
				{
					xRand -= random.nextFloat();
				}
				if (random.nextFloat() <= 0.5F)
				{
					zRand += random.nextFloat();
				}
				else
				{
					zRand -= random.nextFloat();
				}
				xVel = xRand / -10;
				zVel = zRand / -10;
	    		world.spawnParticle("smoke", xRand * 2 + ModLoader.getMinecraftInstance().thePlayer.posX, ModLoader.getMinecraftInstance().thePlayer.posY - 1, zRand * 2 + ModLoader.getMinecraftInstance().thePlayer.posZ, xVel, 0, zVel);
			}	

			// Collects item entities in a 20-block cube centred on the player; PullItems then
			// applies the tighter 6-block limit.
			List list = world.getEntitiesWithinAABB(EntityItem.class, AxisAlignedBB.getBoundingBox((float)ModLoader.getMinecraftInstance().thePlayer.posX - 10, ModLoader.getMinecraftInstance().thePlayer.posY - 10, (float)ModLoader.getMinecraftInstance().thePlayer.posZ - 10, (float)ModLoader.getMinecraftInstance().thePlayer.posX + 10, ModLoader.getMinecraftInstance().thePlayer.posY + 10, (float)ModLoader.getMinecraftInstance().thePlayer.posZ + 10));
			for(Iterator iterator = list.iterator(); iterator.hasNext();)
			{
				Entity ientity = (Entity)iterator.next();
				PullItems(ientity);
			}
			// Wraps to 1 rather than 0, so after the first cycle the puffs fall on 5, 10, and so
			// on up to 100.
			particleCounter++;
			if (particleCounter > 100)
				particleCounter = 1;
			// Decremented after the check above, so a freshly reset counter of 260 gives 260 ticks
			// before the next replay or shutdown.
			soundCounter--;
		}
    }
    
    /**
     * Adds a per-axis push toward a point offset 0.5 from the player's position. d3 ends up as
     * distance to the fourth power, so the limit compares distance with 6, and each axis gets 0.02
     * * delta * 216 / distance^4, capped at ±0.1. Example: an item 6 blocks away along x gets 0.02
     * * 6 * 216 / 1296 = 0.02, while at 3 blocks the formula gives 0.16, which is clamped to 0.1.
     */
    private void PullItems(Entity entity)
    {
    	// Exact class match, so subclasses of EntityItem are not pulled.
    	if (entity.getClass().equals(EntityItem.class))
    	{
			EntityItem entityItem = (EntityItem)entity;
			double d = (float)ModLoader.getMinecraftInstance().thePlayer.posX + 0.5F - entityItem.posX;
			double d1 = (float)ModLoader.getMinecraftInstance().thePlayer.posY + 0.5F - entityItem.posY;
			double d2 = (float)ModLoader.getMinecraftInstance().thePlayer.posZ + 0.5F - entityItem.posZ;
	        double d3 = d * d + d1 * d1 + d2 * d2;
	        d3 *= d3;
	        if (d3 <= Math.pow(6.0D, 4.0D))
	        {
		        double d4 = ((d * 0.02F) / d3) * Math.pow(6.0D, 3.0D);
		        double d5 = ((d1 * 0.02F) / d3) * Math.pow(6.0D, 3.0D);
		        double d6 = ((d2 * 0.02F) / d3) * Math.pow(6.0D, 3.0D);
		        if (d4 > 0.1)
		        	d4 = 0.1D;
		        else if (d4 < -0.1)
		        	d4 = -0.1D;
		        if (d5 > 0.1)
		        	d5 = 0.1D;
		        else if (d5 < -0.1)
		        	d5 = -0.1D;
		        if (d6 > 0.1)
		        	d6 = 0.1D;
		        else if (d6 < -0.1)
		        	d6 = -0.1D;
		        
		        entityItem.motionX += d4;
		        entityItem.motionY += d5;
		        entityItem.motionZ += d6;
	        }
    	}
    }
    
    /**
     * Removes water or lava at the targeted block if present, otherwise toggles the attraction.
     */
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
    	{
	        // A partial-tick factor of 1 makes the interpolations below reduce to the current
	        // rotation and position; adding 1.62 and subtracting yOffset lifts the origin to eye
	        // height.
	        float f = 1.0F;
	        float f1 = entityplayer.prevRotationPitch + (entityplayer.rotationPitch - entityplayer.prevRotationPitch) * f;
	        float f2 = entityplayer.prevRotationYaw + (entityplayer.rotationYaw - entityplayer.prevRotationYaw) * f;
	        double d = entityplayer.prevPosX + (entityplayer.posX - entityplayer.prevPosX) * f;
	        double d1 = entityplayer.prevPosY + (entityplayer.posY - entityplayer.prevPosY) * f + 1.62D - entityplayer.yOffset;
	        double d2 = entityplayer.prevPosZ + (entityplayer.posZ - entityplayer.prevPosZ) * f;
	        Vec3D vec3d = Vec3D.createVector(d, d1, d2);
	        // Converts yaw and pitch from degrees to radians to build the look direction; the
	        // trace ends 5 blocks along it from the eye.
	        float f3 = MathHelper.cos(-f2 * 0.01745329F - 3.141593F);
	        float f4 = MathHelper.sin(-f2 * 0.01745329F - 3.141593F);
	        float f5 = -MathHelper.cos(-f1 * 0.01745329F);
	        float f6 = MathHelper.sin(-f1 * 0.01745329F);
	        float f7 = f4 * f5;
	        float f9 = f3 * f5;
	        double d3 = 5D;
	        Vec3D vec3d1 = vec3d.addVector(f7 * d3, f6 * d3, f9 * d3);
	        MovingObjectPosition movingobjectposition = world.rayTraceBlocks(vec3d, vec3d1, true);
	        // Nothing is within reach, so the ring just toggles. An active ring with no pending
	        // shutdown requests one (damage 0, break sound); otherwise the ring switches on, which
	        // also cancels any pending shutdown.
	        if (movingobjectposition == null)
	        {
	        	if (attractionActive && !setAttractionActiveFalse)
	        	{
	        		itemstack.setItemDamage(0);
	                // Pitch is 1 divided by a value from 0.8 to 1.2, so roughly 0.83 to 1.25.
	                world.playSoundAtEntity(entityplayer, "break", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
	                setAttractionActiveFalse = true;
	        	}
	        	else
	        	{
	        		itemstack.setItemDamage(1);
	                attractionActive = true;
	                setAttractionActiveFalse = false;
	                // Only this activation path restarts the particle counter, so the first active
	                // tick spawns a puff.
	                particleCounter = 0;
	                world.playSoundAtEntity(entityplayer, "heal", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
	        	}
	            return itemstack;
	        }
	        if (movingobjectposition.typeOfHit == EnumMovingObjectType.TILE)
	        {
                int i = movingobjectposition.blockX;
                int j = movingobjectposition.blockY;
                int k = movingobjectposition.blockZ;

                // Blocks the player may not edit are never cleared; the click toggles the ring
                // instead.
                if (!world.canPlayerEdit(entityplayer, i, j, k))
                {
                	if (attractionActive && !setAttractionActiveFalse)
                	{
                		itemstack.setItemDamage(0);
                        world.playSoundAtEntity(entityplayer, "break", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                        setAttractionActiveFalse = true;
                	}
                	else
                	{
                		itemstack.setItemDamage(1);
                        attractionActive = true;
                        setAttractionActiveFalse = false;
                        world.playSoundAtEntity(entityplayer, "heal", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                	}
                    return itemstack;
                }

                // Checked in this order: water at the hit block, water above it, lava at the hit
                // block, lava above it. The first match is set to block id 0, and the click ends
                // at the final return without toggling.
                if (world.getBlockMaterial(i, j, k) == Material.water)
                    world.setBlock(i, j, k, 0);
                else if (world.getBlockMaterial(i, j + 1, k) == Material.water)
                    world.setBlock(i, j + 1, k, 0);
                else if (world.getBlockMaterial(i, j, k) == Material.lava)
                    world.setBlock(i, j, k, 0);
                else if (world.getBlockMaterial(i, j + 1, k) == Material.lava)
                    world.setBlock(i, j + 1, k, 0);
                else if (!world.isAirBlock(i, j, k) && world.getBlockMaterial(i, j, k).isSolid())
                {
                	if (attractionActive && !setAttractionActiveFalse)
                	{
                		itemstack.setItemDamage(0);
                        world.playSoundAtEntity(entityplayer, "break", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                        setAttractionActiveFalse = true;
                	}
                	else
                	{
                		itemstack.setItemDamage(1);
                        attractionActive = true;
                        setAttractionActiveFalse = false;
                        world.playSoundAtEntity(entityplayer, "heal", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                	}
                    return itemstack;
                }
                else
                {
                	// Any other non-liquid hit toggles the same way a solid block does.
                	if (attractionActive && !setAttractionActiveFalse)
                	{
                		itemstack.setItemDamage(0);
                        world.playSoundAtEntity(entityplayer, "break", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                        setAttractionActiveFalse = true;
                	}
                	else
                	{
                		itemstack.setItemDamage(1);
                        attractionActive = true;
                        setAttractionActiveFalse = false;
                        world.playSoundAtEntity(entityplayer, "heal", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                	}
                    return itemstack;
                }
                return itemstack;
	        }
	        else
	        {
	        	// Hits that are not blocks also toggle the ring.
	        	if (attractionActive && !setAttractionActiveFalse)
            	{
            		itemstack.setItemDamage(0);
                    world.playSoundAtEntity(entityplayer, "break", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
                    setAttractionActiveFalse = true;
            	}
            	else
            	{
            		itemstack.setItemDamage(1);
                    attractionActive = true;
                    setAttractionActiveFalse = false;
                    world.playSoundAtEntity(entityplayer, "heal", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
            	}
                return itemstack;
	        }
    	}
    }
}
