/*
 * Builds a 3×3 panel of whichever of eight building blocks the player carries the most of, when
 * the item is used on a block face. onItemUse counts those blocks in the inventory and picks the
 * most plentiful one. It then reads the clicked face, yaw and pitch to fill the nine target
 * coordinates. Finally it places that block in each target cell that holds air, water, lava or a
 * snow layer, paying one item per cell through ConsumeDomBlock. onItemUse sets the shared cooldown
 * to 25 on each activation and onUpdate counts it down; a use made while it is above zero does
 * nothing but still returns true.
 */
package unnamed;

public class ItemPhilosopherStone extends Item
{
	/**
	 * Counts down once per call to onUpdate(). It lives on this object rather than on
	 * the itemstack argument, so every stack handled by this instance shares one cooldown.
	 */
	private int cooldown;
	
	public ItemPhilosopherStone(int i)
	{
		super(i);
		this.maxStackSize = 1;
		cooldown = 0;
	}
	
	/**
	 * Scans main inventory slots upward from index 0 and takes cost items from the first slot
	 * whose item id equals id, then stops. It returns false when no slot matches or decrStackSize
	 * gives null. onItemUse calls it once per placed cell, so each call rescans from slot 0 and
	 * keeps drawing on the lowest-numbered slot that still matches.
	 */
	public boolean ConsumeDomBlock(int id, int cost, EntityPlayer player) 
	{
        boolean flag = false;
        
        for(int idx = 0; idx < player.inventory.mainInventory.length; ++idx)
        {
           // The null test has to come first because empty slots return null, and reading itemID
           // from null would throw.
           if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == id )
	       {
	           if(player.inventory.decrStackSize(idx, cost) != null)
	           {
	        	   flag = true;
	        	   // Breaking here charges the cost to one slot only, never split across several.
	        	   break;
	           }
	       }
        }

        return flag;
    }
	
	/**
	 * Each call lowers the cooldown by one until it reaches zero, so after onItemUse sets it to
	 * 25, 25 calls must pass before the next placement. If onUpdate runs for several stacks, every
	 * run decrements the same field, so the wait ends sooner.
	 */
	public void onUpdate(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
	{
		if(cooldown > 0) --cooldown;
	}
	
	//Called when player right clicks block
	//=====================================
	public boolean onItemUse(ItemStack itemstack, EntityPlayer player, World world, int i, int j, int k, int face)
    {		
		// COORD[w][axis][v] holds the nine target cells. Axis 0, 1 and 2 are x, y and z, and v is
		// the row (0 for the row marked first below). w is the position within the row: w = 2
		// takes the minus-one side of the row's axis and w = 0 the plus-one side.
		int[][][] COORD = new int[3][3][3];
		
		// Each counter sums stackSize over every matching slot, so two stone slots of 64 and 10
		// give stoneStack 74.
		int dirtStack = 0;
		int stoneStack = 0;
		int cobbleStack = 0;
		int plankStack = 0;
		int glassStack = 0;
		int brickStack = 0;
		int obsidStack = 0;
		int sandStoneStack = 0;
		// Ties are resolved by the order of the checks below: obsidian, then brick, glass, sandstone,
		// plank, cobble, dirt, stone. With none of these in the inventory all counts are 0, so
		// obsidian wins, ConsumeDomBlock finds nothing, and no block is placed.
		int domBlock = 0;
		
		//Count inventory blocks.
		for(int idx = 0; idx < player.inventory.mainInventory.length; ++idx)
	    {
			// A slot holding none of the eight ids, including the held stone itself, adds to no
			// counter.
			if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.stone.blockID ) stoneStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.dirt.blockID ) dirtStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.cobblestone.blockID ) cobbleStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.planks.blockID ) plankStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.glassBlock.blockID ) glassStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.sandStone.blockID ) sandStoneStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.brick.blockID ) brickStack += player.inventory.getStackInSlot(idx).stackSize;
			else if(player.inventory.getStackInSlot(idx) != null && player.inventory.getStackInSlot(idx).itemID == Block.obsidian.blockID ) obsidStack += player.inventory.getStackInSlot(idx).stackSize;
	    }
		
		//Pick dominant/most abundant block.
		if(obsidStack >= stoneStack && obsidStack >= cobbleStack && obsidStack >= plankStack && obsidStack >= glassStack && obsidStack >= brickStack && obsidStack >= dirtStack && obsidStack >= sandStoneStack) domBlock = Block.obsidian.blockID;
		else if(brickStack >= stoneStack && brickStack >= cobbleStack && brickStack >= plankStack && brickStack >= glassStack && brickStack >= obsidStack && brickStack >= dirtStack && brickStack >= sandStoneStack) domBlock = Block.brick.blockID;
		else if(glassStack >= stoneStack && glassStack >= cobbleStack && glassStack >= plankStack && glassStack >= obsidStack && glassStack >= brickStack && glassStack >= dirtStack && glassStack >= sandStoneStack) domBlock = Block.glassBlock.blockID;
		else if(sandStoneStack >= stoneStack && sandStoneStack >= cobbleStack && sandStoneStack >= plankStack && sandStoneStack >= obsidStack && sandStoneStack >= brickStack && sandStoneStack >= glassStack && sandStoneStack >= dirtStack) domBlock = Block.sandStone.blockID;
		else if(plankStack >= stoneStack && plankStack >= cobbleStack && plankStack >= glassStack && plankStack >= obsidStack && plankStack >= brickStack && plankStack >= dirtStack && plankStack >= sandStoneStack) domBlock = Block.planks.blockID;
		else if(cobbleStack >= stoneStack && cobbleStack >= plankStack && cobbleStack >= glassStack && cobbleStack >= obsidStack && cobbleStack >= brickStack && cobbleStack >= dirtStack && cobbleStack >= sandStoneStack) domBlock = Block.cobblestone.blockID;
		else if(dirtStack >= stoneStack && dirtStack >= plankStack && dirtStack >= glassStack && dirtStack >= obsidStack && dirtStack >= brickStack && dirtStack >= cobbleStack) domBlock = Block.dirt.blockID;
		else if(stoneStack >= cobbleStack && stoneStack >= plankStack && stoneStack >= glassStack && stoneStack >= obsidStack && stoneStack >= brickStack && stoneStack >= dirtStack) domBlock = Block.stone.blockID;
		
		//Get Player Yaw/Pitch
		//====================
		double yaw = player.rotationYaw;
		// Java's % keeps the sign, so rotationYaw -100 stays -100 here and becomes 100 after the
		// flip, while 460 gives 100 directly. The yaw ranges tested below are symmetric under that
		// reflection: 100 and its full normalization 260 both select the X-axis case. The folded
		// value therefore chooses the same axis as a 0 to 360 normalization would.
		yaw = yaw % 360;
		if(yaw < 0) yaw *= -1;
		// Pitch below -45 is handled as looking up and above 45 as looking down. Values in
		// between, including exactly ±45, count as a level view.
		double pitch = player.rotationPitch;
		
		//====================
		
		if(cooldown==0)
		{
			// The cooldown is set before anything is placed. A use that places nothing still
			// starts the 25-call wait and plays the sound, for example when the inventory holds
			// none of the eight blocks and obsidian is picked with a count of 0.
			cooldown = 25;
			// The pitch argument 1/(r*0.4+0.8), with r from nextFloat in [0,1), runs from 1.25 at
			// r = 0 down to just above 0.833 as r nears 1.
			world.playSoundAtEntity(player, "wall", 1.0F, 1.0F / (itemRand.nextFloat() * 0.4F + 0.8F));
		
			//Clicked a snow layer: shift the target position
			if(world.getBlockId(i,j,k) == Block.snow.blockID)
			{
				// The shifts move the origin so that the panel computed below starts on the snow
				// layer's own cell, which the fill step then replaces. Face 1 lowers j, so the top
				// panel at j+1 lands on the original j. Face 2 raises k, so a level -Z wall at k-1
				// lands on the original k, and lifts j by one, so its rows span the original j to
				// j+2 instead of j-1 to j+1. Face 0 is not shifted.
				if(face == 1) j -= 1;
				else if(face == 2){ k += 1; j += 1; }
				else if(face == 3){ k -= 1; j += 1; }
				else if(face == 4){ i += 1; j += 1; }
				else if(face == 5){ i -= 1; j += 1; }
			}
			
			//Bottom face
			if(face == 0) 
			{
				// Looking up at a bottom face lays a flat 3×3 at j-1, centred on i and k.
				// Otherwise a wall hangs from j-1 down to j-3. A yaw within 45 of 0 or 180,
				// boundaries included, spans x at fixed k. The strict remaining ranges span z at
				// fixed i, so every folded yaw takes exactly one of the two cases.
				if(pitch < -45) //Looking up
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j-1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i; COORD[1][1][0] = j-1; COORD[1][2][0] = k-1;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j-1; COORD[0][2][0] = k-1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j-1; COORD[2][2][1] = k;
					COORD[1][0][1] = i; COORD[1][1][1] = j-1; COORD[1][2][1] = k;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j-1; COORD[0][2][1] = k;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j-1; COORD[2][2][2] = k+1;
					COORD[1][0][2] = i; COORD[1][1][2] = j-1; COORD[1][2][2] = k+1;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j-1; COORD[0][2][2] = k+1;
				}
				else if((yaw >= 315) || (yaw <= 45) || (yaw >= 135 && yaw <= 225))//Yaw along the Z axis
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j-1; COORD[2][2][0] = k;
					COORD[1][0][0] = i; COORD[1][1][0] = j-1; COORD[1][2][0] = k;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j-1; COORD[0][2][0] = k;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j-2; COORD[2][2][1] = k;
					COORD[1][0][1] = i; COORD[1][1][1] = j-2; COORD[1][2][1] = k;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j-2; COORD[0][2][1] = k;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j-3; COORD[2][2][2] = k;
					COORD[1][0][2] = i; COORD[1][1][2] = j-3; COORD[1][2][2] = k;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j-3; COORD[0][2][2] = k;
				}
				else if((yaw > 45 && yaw < 135) || (yaw > 225 && yaw < 315))//Yaw along the X axis
				{
					//First row
					COORD[2][0][0] = i; COORD[2][1][0] = j-1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i; COORD[1][1][0] = j-1; COORD[1][2][0] = k;
					COORD[0][0][0] = i; COORD[0][1][0] = j-1; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i; COORD[2][1][1] = j-2; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i; COORD[1][1][1] = j-2; COORD[1][2][1] = k;
					COORD[0][0][1] = i; COORD[0][1][1] = j-2; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i; COORD[2][1][2] = j-3; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i; COORD[1][1][2] = j-3; COORD[1][2][2] = k;
					COORD[0][0][2] = i; COORD[0][1][2] = j-3; COORD[0][2][2] = k+1;
				}
			}
			
			//Top face
			else if(face == 1) 
			{
				// Mirrors the bottom-face case upward: looking down lays a flat 3×3 at j+1, and
				// otherwise a wall rises from j+1 to j+3 with the same yaw split. For example, yaw
				// 90 and pitch 0 on the top face of (10,64,20) take the X-axis case and fill i =
				// 10, k = 19 to 21, j = 65 to 67.
				if(pitch > 45) //Looking down
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j+1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i; COORD[1][1][0] = j+1; COORD[1][2][0] = k-1;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j+1; COORD[0][2][0] = k-1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j+1; COORD[2][2][1] = k;
					COORD[1][0][1] = i; COORD[1][1][1] = j+1; COORD[1][2][1] = k;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j+1; COORD[0][2][1] = k;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j+1; COORD[2][2][2] = k+1;
					COORD[1][0][2] = i; COORD[1][1][2] = j+1; COORD[1][2][2] = k+1;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j+1; COORD[0][2][2] = k+1;
				}
				else if((yaw >= 315) || (yaw <= 45) || (yaw >= 135 && yaw <= 225))//Yaw along the Z axis
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j+1; COORD[2][2][0] = k;
					COORD[1][0][0] = i; COORD[1][1][0] = j+1; COORD[1][2][0] = k;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j+1; COORD[0][2][0] = k;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j+2; COORD[2][2][1] = k;
					COORD[1][0][1] = i; COORD[1][1][1] = j+2; COORD[1][2][1] = k;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j+2; COORD[0][2][1] = k;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j+3; COORD[2][2][2] = k;
					COORD[1][0][2] = i; COORD[1][1][2] = j+3; COORD[1][2][2] = k;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j+3; COORD[0][2][2] = k;
				}
				else if((yaw > 45 && yaw < 135) || (yaw > 225 && yaw < 315))//Yaw along the X axis
				{
					//First row
					COORD[2][0][0] = i; COORD[2][1][0] = j+1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i; COORD[1][1][0] = j+1; COORD[1][2][0] = k;
					COORD[0][0][0] = i; COORD[0][1][0] = j+1; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i; COORD[2][1][1] = j+2; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i; COORD[1][1][1] = j+2; COORD[1][2][1] = k;
					COORD[0][0][1] = i; COORD[0][1][1] = j+2; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i; COORD[2][1][2] = j+3; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i; COORD[1][1][2] = j+3; COORD[1][2][2] = k;
					COORD[0][0][2] = i; COORD[0][1][2] = j+3; COORD[0][2][2] = k+1;
				}
			}
			
			//Side face (-Z)
			else if(face == 2) 
			{
				// A steep view builds a flat 3×3 at height j reaching out one to three blocks from
				// the face along -Z. A level view builds a vertical 3×3 one block out at k-1,
				// spanning i-1 to i+1 and j-1 to j+1.
				if(pitch < -45 || pitch > 45) //Looking steeply up or down
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i; COORD[1][1][0] = j; COORD[1][2][0] = k-1;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j; COORD[0][2][0] = k-1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j; COORD[2][2][1] = k-2;
					COORD[1][0][1] = i; COORD[1][1][1] = j; COORD[1][2][1] = k-2;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j; COORD[0][2][1] = k-2;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j; COORD[2][2][2] = k-3;
					COORD[1][0][2] = i; COORD[1][1][2] = j; COORD[1][2][2] = k-3;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j; COORD[0][2][2] = k-3;
				}
				else //At Horizon
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j-1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i; COORD[1][1][0] = j-1; COORD[1][2][0] = k-1;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j-1; COORD[0][2][0] = k-1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i; COORD[1][1][1] = j; COORD[1][2][1] = k-1;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j; COORD[0][2][1] = k-1;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j+1; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i; COORD[1][1][2] = j+1; COORD[1][2][2] = k-1;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j+1; COORD[0][2][2] = k-1;
				}
			}
			
			//Side face (+Z)
			else if(face == 3) 
			{
				// Same two shapes as face 2, extending toward +Z: rows at k+1 to k+3 when steep,
				// or a wall at k+1 when level.
				if(pitch < -45 || pitch > 45) //Looking steeply up or down
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j; COORD[2][2][0] = k+1;
					COORD[1][0][0] = i; COORD[1][1][0] = j; COORD[1][2][0] = k+1;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j; COORD[2][2][1] = k+2;
					COORD[1][0][1] = i; COORD[1][1][1] = j; COORD[1][2][1] = k+2;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j; COORD[0][2][1] = k+2;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j; COORD[2][2][2] = k+3;
					COORD[1][0][2] = i; COORD[1][1][2] = j; COORD[1][2][2] = k+3;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j; COORD[0][2][2] = k+3;
				}
				else //At Horizon
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j-1; COORD[2][2][0] = k+1;
					COORD[1][0][0] = i; COORD[1][1][0] = j-1; COORD[1][2][0] = k+1;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j-1; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j; COORD[2][2][1] = k+1;
					COORD[1][0][1] = i; COORD[1][1][1] = j; COORD[1][2][1] = k+1;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j+1; COORD[2][2][2] = k+1;
					COORD[1][0][2] = i; COORD[1][1][2] = j+1; COORD[1][2][2] = k+1;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j+1; COORD[0][2][2] = k+1;
				}
			}
			
			//Side face (-X)
			else if(face == 4) 
			{
				// Same shapes along -X: when steep, rows step from i-1 to i-3 and each spans k-1
				// to k+1; when level, the wall stands at i-1.
				if(pitch < -45 || pitch > 45) //Looking steeply up or down
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i-1; COORD[1][1][0] = j; COORD[1][2][0] = k;
					COORD[0][0][0] = i-1; COORD[0][1][0] = j; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i-2; COORD[2][1][1] = j; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i-2; COORD[1][1][1] = j; COORD[1][2][1] = k;
					COORD[0][0][1] = i-2; COORD[0][1][1] = j; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i-3; COORD[2][1][2] = j; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i-3; COORD[1][1][2] = j; COORD[1][2][2] = k;
					COORD[0][0][2] = i-3; COORD[0][1][2] = j; COORD[0][2][2] = k+1;
				}
				else //At Horizon
				{
					//First row
					COORD[2][0][0] = i-1; COORD[2][1][0] = j-1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i-1; COORD[1][1][0] = j-1; COORD[1][2][0] = k;
					COORD[0][0][0] = i-1; COORD[0][1][0] = j-1; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i-1; COORD[2][1][1] = j; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i-1; COORD[1][1][1] = j; COORD[1][2][1] = k;
					COORD[0][0][1] = i-1; COORD[0][1][1] = j; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i-1; COORD[2][1][2] = j+1; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i-1; COORD[1][1][2] = j+1; COORD[1][2][2] = k;
					COORD[0][0][2] = i-1; COORD[0][1][2] = j+1; COORD[0][2][2] = k+1;
				}
			}
			
			//Side face (+X)
			else if(face == 5) 
			{
				// The +X counterpart: rows at i+1 to i+3 when steep, and a wall at i+1 when level.
				if(pitch < -45 || pitch > 45) //Looking steeply up or down
				{
					//First row
					COORD[2][0][0] = i+1; COORD[2][1][0] = j; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i+1; COORD[1][1][0] = j; COORD[1][2][0] = k;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i+2; COORD[2][1][1] = j; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i+2; COORD[1][1][1] = j; COORD[1][2][1] = k;
					COORD[0][0][1] = i+2; COORD[0][1][1] = j; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i+3; COORD[2][1][2] = j; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i+3; COORD[1][1][2] = j; COORD[1][2][2] = k;
					COORD[0][0][2] = i+3; COORD[0][1][2] = j; COORD[0][2][2] = k+1;
				}
				else //At Horizon
				{
					//First row
					COORD[2][0][0] = i+1; COORD[2][1][0] = j-1; COORD[2][2][0] = k-1;
					COORD[1][0][0] = i+1; COORD[1][1][0] = j-1; COORD[1][2][0] = k;
					COORD[0][0][0] = i+1; COORD[0][1][0] = j-1; COORD[0][2][0] = k+1;
					
					//Second row
					COORD[2][0][1] = i+1; COORD[2][1][1] = j; COORD[2][2][1] = k-1;
					COORD[1][0][1] = i+1; COORD[1][1][1] = j; COORD[1][2][1] = k;
					COORD[0][0][1] = i+1; COORD[0][1][1] = j; COORD[0][2][1] = k+1;
					
					//Third row
					COORD[2][0][2] = i+1; COORD[2][1][2] = j+1; COORD[2][2][2] = k-1;
					COORD[1][0][2] = i+1; COORD[1][1][2] = j+1; COORD[1][2][2] = k;
					COORD[0][0][2] = i+1; COORD[0][1][2] = j+1; COORD[0][2][2] = k+1;
				}
			}
			
			//Fill air, water, lava and snow layers with the dominant block
			for(int w = 2; w >= 0; --w)
			{
				// The outer loop takes the whole w = 2 column first, then w = 1, then w = 0, each
				// from the third row to the first. If the dominant block runs out partway, the
				// cells visited first are the ones that get filled. For example, with 5 blocks
				// left for a top-face wall spanning x, the i-1 column fills at j+1 to j+3 and the
				// i column at j+3 and j+2.
				for(int v = 2; v >= 0; --v )
				{
					int targetID = world.getBlockId(COORD[w][0][v], COORD[w][1][v], COORD[w][2][v]);
					// Only air (id 0), flowing or still water and lava, and snow layers are
					// replaced. A cell holding any other block is skipped and costs nothing.
					if(targetID == 0 || targetID == Block.waterMoving.blockID || targetID == Block.waterStill.blockID || targetID == Block.lavaMoving.blockID || targetID == Block.lavaStill.blockID || targetID == Block.snow.blockID )
					{
						// The item is consumed before the block is set, so a block appears only
						// when an item was removed. Once no slot holds the dominant block, the
						// remaining cells stay as they are.
						if(ConsumeDomBlock(domBlock, 1, player)) 
						{
							world.setBlockWithNotify(COORD[w][0][v], COORD[w][1][v], COORD[w][2][v], domBlock); 
							// The smoke is spawned once per placed block at a single point above
							// the origin (i, j, k, taken after any snow shift), not at the cell
							// that was filled.
							world.spawnParticle("largesmoke", i,j+1,k, 0,0,0);
						}
					}
				}
			}
		}
		
		// Returns true whether or not anything was placed, including during the cooldown.
		return true;
	}
}
