package unnamed;

/** Stand-in for the game's RenderGlobal (host, not rebuilt): its world renderers, each with one flag a render pass. */
public class RenderGlobal
{
	private WorldRenderer[] worldRenderers;

	public RenderGlobal(int renderPasses)
	{
		worldRenderers = new WorldRenderer[] {new WorldRenderer(renderPasses)};
	}
}
