package unnamed;

/** Stand-in for the game's Render (host, not rebuilt): an entity's renderer. */
public abstract class Render
{
	protected RenderManager renderManager;
	protected float shadowSize;

	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTick);

	protected void loadTexture(String path)
	{
		RenderEngine engine = renderManager.renderEngine;
		engine.bindTexture(engine.getTexture(path));
	}
}
