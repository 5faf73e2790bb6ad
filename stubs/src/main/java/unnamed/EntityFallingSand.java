/*
 * It has no onUpdate: unlike the game's, it never falls.
 */
package unnamed;

/** Stand-in for the game's EntityFallingSand (host, not rebuilt): a falling block. */
public class EntityFallingSand extends Entity
{
	public int blockID;
	public int fallTime;

	public EntityFallingSand(World world)
	{
		super(world);
		yOffset = 0.49F;
	}

	public EntityFallingSand(World world, double x, double y, double z, int id)
	{
		this(world);
		blockID = id;
		setPosition(x, y, z);
	}

	protected void writeEntityToNBT(NBTTagCompound tag)
	{
		tag.setByte("Tile", (byte)blockID);
	}

	protected void readEntityFromNBT(NBTTagCompound tag)
	{
		blockID = tag.getByte("Tile") & 0xFF;
	}
}
