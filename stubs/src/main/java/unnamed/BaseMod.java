package unnamed;

import java.util.Map;

/** Stand-in for ModLoader's BaseMod (host, not rebuilt): the base of a mod. */
public abstract class BaseMod
{
	public abstract String Version();

	public void AddRenderer(Map map)
	{
	}

	public void RenderInvBlock(RenderBlocks renderblocks, Block block, int meta, int type)
	{
	}

	public boolean RenderWorldBlock(RenderBlocks renderblocks, IBlockAccess blocks, int i, int j, int k, Block block, int type)
	{
		return false;
	}
}
