package unnamed;

/**
 * Block metadata follows mod_coloredsand.colorNames (0 White to 15 Black); a dye's damage follows
 * ItemDye.dyeColorNames (0 black to 15 white). Each maps onto the other.
 */
public class DyeColors
{
	public static int getMetaFromIndex(int dyeIndex)
	{
		return 15 - (dyeIndex & 0xF);
	}

	public static int getColorIndex(int meta)
	{
		return 15 - (meta & 0xF);
	}
}
