package unnamed;

import java.io.File;

/**
 * Stand-in for the game (host, not rebuilt). Its main is the start: it makes the world and the
 * player, loads the mods through ModLoader and prints each mod with what it registered.
 */
public class Minecraft
{
	static Minecraft theMinecraft;
	public World theWorld;
	public EntityPlayer thePlayer;
	public RenderEngine renderEngine = new RenderEngine();
	public RenderGlobal renderGlobal = new RenderGlobal(2);

	public Minecraft()
	{
		theMinecraft = this;
		RenderManager.instance.renderEngine = renderEngine;
	}

	/** The game's folder: the system property minecraft.dir, else .minecraft in the working folder. */
	public static File getMinecraftDir()
	{
		File dir = new File(System.getProperty("minecraft.dir", ".minecraft"));
		dir.mkdirs();
		return dir;
	}

	public void startGame() throws Exception
	{
		theWorld = new World();
		thePlayer = new EntityPlayer(theWorld);
		theWorld.spawnEntityInWorld(thePlayer);
		ModLoader.init(System.out);
	}

	public static void main(String[] args) throws Exception
	{
		new Minecraft().startGame();
	}
}
