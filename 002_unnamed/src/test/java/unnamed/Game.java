package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Starts the stand-in game with the mods, as its main does; each test class runs in a JVM of its own. */
class Game
{
	static Minecraft start() throws Exception
	{
		Minecraft mc = new Minecraft();
		mc.startGame();
		return mc;
	}

	static String name(int id, int damage)
	{
		return StringTranslate.getInstance().translateNamedKey(new ItemStack(id, 1, damage).getItemName());
	}

	/** The faces drawn since the last call, as "texture tile color" strings. */
	static List<String> drawn()
	{
		List<String> faces = new ArrayList<String>();
		for(int[] f : Tessellator.instance.drawn)
			faces.add(f[0] + " " + f[1] + " " + Integer.toHexString(f[2]));
		Tessellator.instance.drawn.clear();
		return faces;
	}
}
