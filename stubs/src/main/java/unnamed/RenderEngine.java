package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's RenderEngine (host, not rebuilt): a texture is an image read from the
 * class path, given an id once; a missing one fails.
 */
public class RenderEngine
{
	private final Map<String, Integer> textureMap = new HashMap<String, Integer>();

	public int getTexture(String path)
	{
		Integer id = textureMap.get(path);
		if(id != null)
			return id;
		try(InputStream in = RenderEngine.class.getResourceAsStream(path))
		{
			if(in == null || ImageIO.read(in) == null)
				throw new IOException("no image");
		}
		catch(IOException e)
		{
			throw new RuntimeException("Cannot load texture " + path, e);
		}
		textureMap.put(path, textureMap.size() + 1);
		return textureMap.size();
	}

	public void bindTexture(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
