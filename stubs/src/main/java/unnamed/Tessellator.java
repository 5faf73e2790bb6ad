package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's Tessellator (host, not rebuilt): faces added between startDrawingQuads
 * and draw are drawn with the texture bound at draw, and kept in the list drawn as {texture,
 * tile, color 0xRRGGBB, side}. A face with no color of its own takes GL's color.
 */
public class Tessellator
{
	public static final Tessellator instance = new Tessellator();
	public final List<int[]> drawn = new ArrayList<int[]>();
	private final List<int[]> faces = new ArrayList<int[]>();
	private boolean isDrawing;
	private int color;

	public void startDrawingQuads()
	{
		if(isDrawing)
			throw new IllegalStateException("Already tesselating!");
		isDrawing = true;
		color = -1;
	}

	public void draw()
	{
		if(!isDrawing)
			throw new IllegalStateException("Not tesselating!");
		isDrawing = false;
		int gl = (int)(GL11.color[0] * 255) << 16 | (int)(GL11.color[1] * 255) << 8 | (int)(GL11.color[2] * 255);
		for(int[] f : faces)
			drawn.add(new int[] {GL11.boundTexture, f[1], f[2] < 0 ? gl : f[2], f[0]});
		faces.clear();
	}

	public void setColorOpaque_F(float r, float g, float b)
	{
		setColorOpaque_I((int)(r * 255) << 16 | (int)(g * 255) << 8 | (int)(b * 255));
	}

	public void setColorOpaque_I(int c)
	{
		color = c & 0xFFFFFF;
	}

	void addFace(int side, int tile)
	{
		if(!isDrawing)
			throw new IllegalStateException("Not tesselating!");
		faces.add(new int[] {side, tile, color});
	}
}
