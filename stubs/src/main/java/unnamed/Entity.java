package unnamed;

/**
 * Stand-in for the game's Entity (host, not rebuilt): position and motion, a fall that stops on
 * top of a solid block, dropping items, and saving through NBT.
 */
public class Entity
{
	public World worldObj;
	public double prevPosX, prevPosY, prevPosZ;
	public double posX, posY, posZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
	/** Height of posY above the entity's lowest point. */
	public float yOffset;
	public boolean onGround;
	public boolean isDead;

	public Entity(World world)
	{
		worldObj = world;
	}

	public void setPosition(double x, double y, double z)
	{
		prevPosX = posX = x;
		prevPosY = posY = y;
		prevPosZ = posZ = z;
	}

	public void setDead()
	{
		isDead = true;
	}

	public void onUpdate()
	{
	}

	/** Moves the entity; moving down, it stops on top of the first solid block under it. */
	public void moveEntity(double dx, double dy, double dz)
	{
		double y = posY + dy;
		int below = MathHelper.floor_double(y - yOffset);
		int i = MathHelper.floor_double(posX);
		int k = MathHelper.floor_double(posZ);
		onGround = dy < 0 && worldObj.getBlockMaterial(i, below, k).isSolid();
		if(onGround)
		{
			y = below + 1 + yOffset;
			motionY = 0;
		}
		posX += dx;
		posY = y;
		posZ += dz;
	}

	public EntityItem dropItem(int id, int n)
	{
		return entityDropItem(new ItemStack(id, n, 0), 0.0F);
	}

	public EntityItem entityDropItem(ItemStack stack, float f)
	{
		EntityItem item = new EntityItem(worldObj, posX, posY + f, posZ, stack);
		worldObj.spawnEntityInWorld(item);
		return item;
	}

	/** Saves the entity with its registered name, so that EntityList can load it again. */
	public void writeToNBT(NBTTagCompound tag)
	{
		tag.setString("id", EntityList.getEntityString(this));
		writeEntityToNBT(tag);
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		readEntityFromNBT(tag);
	}

	protected void writeEntityToNBT(NBTTagCompound tag)
	{
	}

	protected void readEntityFromNBT(NBTTagCompound tag)
	{
	}
}
