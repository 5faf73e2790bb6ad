package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's RenderManager (host, not rebuilt): the entity renderer map, and drawing an entity with its renderer. */
public class RenderManager
{
	public static final RenderManager instance = new RenderManager();
	public final Map entityRenderMap = new HashMap();
	public RenderEngine renderEngine;

	public Render getEntityRenderObject(Entity entity)
	{
		for(Class c = entity.getClass(); c != null; c = c.getSuperclass())
			if(entityRenderMap.containsKey(c))
				return (Render)entityRenderMap.get(c);
		return null;
	}

	public void renderEntity(Entity entity, float partialTick)
	{
		Render render = getEntityRenderObject(entity);
		render.renderManager = this;
		render.doRender(entity, entity.posX, entity.posY, entity.posZ, entity.rotationYaw, partialTick);
	}
}
