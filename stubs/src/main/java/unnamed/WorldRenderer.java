package unnamed;

/** Stand-in for the game's WorldRenderer (host, not rebuilt). */
public class WorldRenderer
{
	public boolean[] skipRenderPass;

	public WorldRenderer(int renderPasses)
	{
		skipRenderPass = new boolean[renderPasses];
	}
}
