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
	public SoundManager sndManager = new SoundManager();
	public GuiScreen currentScreen;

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

	public void displayGuiScreen(GuiScreen screen)
	{
		currentScreen = screen;
		screen.setWorldAndResolution(this, 427, 240);
	}

	/**
	 * A right-click: at the block the player looks at, the block's blockActivated, else the held
	 * item's onItemUse on the face; unless one of them acted, the item's onItemRightClick. A stack
	 * used up leaves the slot empty.
	 */
	public void rightClick()
	{
		ItemStack stack = thePlayer.inventory.getCurrentItem();
		MovingObjectPosition hit = thePlayer.rayTrace(4.0D);
		if(hit != null)
		{
			if(Block.blocksList[theWorld.getBlockId(hit.blockX, hit.blockY, hit.blockZ)].blockActivated(theWorld, hit.blockX, hit.blockY, hit.blockZ, thePlayer))
				return;
			if(stack != null && stack.useItem(thePlayer, theWorld, hit.blockX, hit.blockY, hit.blockZ, hit.sideHit))
			{
				if(stack.stackSize == 0)
					thePlayer.inventory.mainInventory[thePlayer.inventory.currentItem] = null;
				return;
			}
		}
		if(stack != null)
			thePlayer.inventory.mainInventory[thePlayer.inventory.currentItem] = stack.useItemRightClick(theWorld, thePlayer);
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
