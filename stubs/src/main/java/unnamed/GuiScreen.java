package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/** Stand-in for the game's GuiScreen (host, not rebuilt): a screen keeps what it drew in the list drawn. */
public class GuiScreen
{
	public final List<String> drawn = new ArrayList<String>();
	protected Minecraft mc;
	protected FontRenderer fontRenderer;
	public int width, height;
	public boolean allowUserInput;

	public void setWorldAndResolution(Minecraft minecraft, int w, int h)
	{
		mc = minecraft;
		width = w;
		height = h;
		fontRenderer = new FontRenderer(drawn);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTick)
	{
	}

	/** Kept as "rect texture x y u v width height". */
	public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h)
	{
		drawn.add("rect " + GL11.boundTexture + " " + x + " " + y + " " + u + " " + v + " " + w + " " + h);
	}
}
