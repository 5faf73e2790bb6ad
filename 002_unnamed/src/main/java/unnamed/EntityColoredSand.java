/*
 * A falling-sand entity that also carries a metadata value. It saves the value as one byte under
 * NBT key "Meta" and keeps it when the entity lands as a block or drops as an item. Each tick
 * onUpdate applies gravity and 0.98 drag and removes a same-id block at its own cell. On landing
 * it tries to place the block with its metadata.
 */
package unnamed;

public class EntityColoredSand extends EntityFallingSand
{

    public EntityColoredSand(World world)
    {
    	super(world);
    }

    public EntityColoredSand(World world, double d, double d1, double d2, int i, int meta)
    {
    	super(world, d, d1, d2, i);
    	metadata = meta;
    }

    protected void writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
    	super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setByte("Meta", (byte)metadata);
    }

    protected void readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
    	super.readEntityFromNBT(nbttagcompound);
        // Masking with 0xFF turns the signed byte back into 0..255.
        metadata = nbttagcompound.getByte("Meta") & 0xFF;
    }

    public EntityItem dropItem(int id, int n)
    {
    	return entityDropItem(new ItemStack(id, n, metadata), 0.0F);
    }

    public void onUpdate()
    {
        if(blockID == 0)
        {
            setDead();
            return;
        }
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        fallTime++;
        motionY -= 0.04D;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.98D;
        motionY *= 0.98D;
        motionZ *= 0.98D;
        int i = MathHelper.floor_double(posX);
        int j = MathHelper.floor_double(posY);
        int k = MathHelper.floor_double(posZ);
        if(worldObj.getBlockId(i, j, k) == blockID)
            worldObj.setBlockWithNotify(i, j, k, 0);
        if(onGround)
        {
            motionX *= 0.7D;
            motionZ *= 0.7D;
            motionY *= -0.5D;
            setDead();
            // The entity is already dead here. If placement is refused or fails, only the
            // non-remote side drops one item.
            if(!worldObj.canPlaceEntityOnSide(blockID, i, j, k, true, 1) || !worldObj.setBlockAndMetadataWithNotify(i, j, k, blockID, metadata))
            	if(!worldObj.isRemote) dropItem(blockID, 1);
        }
        else if(fallTime > 100)
        	if(!worldObj.isRemote)
        	{
        		dropItem(blockID, 1);
        		setDead();
        	}
    }
    
    public int metadata;
}
