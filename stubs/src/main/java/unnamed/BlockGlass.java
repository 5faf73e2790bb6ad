package unnamed;

/** Stand-in for the game's BlockGlass (host, not rebuilt). */
public class BlockGlass extends Block
{
	public BlockGlass(int i, int j, Material material, boolean flag)
	{
		super(i, j, material);
	}
}
