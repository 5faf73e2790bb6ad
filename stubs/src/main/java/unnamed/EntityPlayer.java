package unnamed;

/** Stand-in for the game's EntityPlayer (host, not rebuilt). posY is at eye height. */
public class EntityPlayer extends Entity
{
	public InventoryPlayer inventory = new InventoryPlayer(this);
	/** Whether the player may edit blocks. */
	public boolean allowEdit = true;

	public EntityPlayer(World world)
	{
		super(world);
		yOffset = 1.62F;
	}

	public void onUpdate()
	{
		inventory.decrementAnimations();
	}

	/** The block that the player looks at within reach, liquids passed through. */
	public MovingObjectPosition rayTrace(double reach)
	{
		float yaw = -rotationYaw * 0.01745329F - 3.141593F;
		float pitch = -rotationPitch * 0.01745329F;
		float f = -MathHelper.cos(pitch);
		Vec3D eye = Vec3D.createVector(posX, posY, posZ);
		return worldObj.rayTraceBlocks(eye, eye.addVector(MathHelper.sin(yaw) * f * reach, MathHelper.sin(pitch) * reach, MathHelper.cos(yaw) * f * reach), false);
	}
}
