package unnamed;

/**
 * Stand-in for the game's Material (host, not rebuilt): whether a block of it is solid and
 * whether it is a liquid.
 */
public class Material
{
	public static final Material air = new Material(false, false);
	public static final Material ground = new Material(true, false);
	public static final Material wood = new Material(true, false);
	public static final Material rock = new Material(true, false);
	public static final Material water = new Material(false, true);
	public static final Material lava = new Material(false, true);
	public static final Material sand = new Material(true, false);
	public static final Material cloth = new Material(true, false);
	public static final Material glass = new Material(true, false);
	public static final Material snow = new Material(false, false);

	private final boolean solid;
	private final boolean liquid;

	public Material(boolean solid, boolean liquid)
	{
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean isSolid()
	{
		return solid;
	}

	public boolean getIsLiquid()
	{
		return liquid;
	}
}
