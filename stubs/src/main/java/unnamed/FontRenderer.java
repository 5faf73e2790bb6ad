package unnamed;

import java.util.List;

/** Stand-in for the game's FontRenderer (host, not rebuilt): a string is kept as "text s x y". */
public class FontRenderer
{
	private final List<String> drawn;

	public FontRenderer(List<String> list)
	{
		drawn = list;
	}

	public void drawString(String s, int x, int y, int color)
	{
		drawn.add("text " + s + " " + x + " " + y);
	}
}
