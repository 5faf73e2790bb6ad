package unnamed;

/** Stand-in for the game's EntityPlayer (host, not rebuilt). posY is at eye height. */
public class EntityPlayer extends Entity
{
	public EntityPlayer(World world)
	{
		super(world);
		yOffset = 1.62F;
	}
}
