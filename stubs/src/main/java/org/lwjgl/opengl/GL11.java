package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for LWJGL 2's GL11 (the renderer, not rebuilt): it draws nothing and keeps the state
 * that the mods set: the bound texture, the color and the enabled capabilities.
 */
public class GL11
{
	public static final int GL_TEXTURE_2D = 3553;
	public static final int GL_CULL_FACE = 2884;
	public static final int GL_LIGHTING = 2896;

	public static int boundTexture;
	public static float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
	public static final Set<Integer> enabled = new HashSet<Integer>();

	public static void glBindTexture(int target, int texture)
	{
		boundTexture = texture;
	}

	public static void glColor3f(float r, float g, float b)
	{
		glColor4f(r, g, b, 1.0F);
	}

	public static void glColor4f(float r, float g, float b, float a)
	{
		color = new float[] {r, g, b, a};
	}

	public static void glEnable(int cap)
	{
		enabled.add(cap);
	}

	public static void glDisable(int cap)
	{
		enabled.remove(cap);
	}

	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}
}
