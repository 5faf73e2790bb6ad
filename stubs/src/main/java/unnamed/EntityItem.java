package unnamed;

/** Stand-in for the game's EntityItem (host, not rebuilt): a dropped stack. It does not move by itself. */
public class EntityItem extends Entity
{
	public ItemStack item;

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		super(world);
		setPosition(x, y, z);
		item = stack;
	}
}
