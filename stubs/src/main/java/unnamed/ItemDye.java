package unnamed;

/** Stand-in for the game's ItemDye (host, not rebuilt): the dye names by damage. */
public class ItemDye extends Item
{
	public static final String[] dyeColorNames = {
		"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white"
	};

	public ItemDye(int i)
	{
		super(i);
	}
}
