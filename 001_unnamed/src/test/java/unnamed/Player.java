package unnamed;

/** The started game's player, holding a stack and aiming from a place, as the game's input would. */
class Player
{
	static Minecraft mc;

	static Minecraft start() throws Exception
	{
		mc = new Minecraft();
		mc.startGame();
		return mc;
	}

	static void rightClick(ItemStack held, double x, double y, double z, float yaw, float pitch)
	{
		EntityPlayer p = mc.thePlayer;
		p.inventory.mainInventory[0] = held;
		p.setPosition(x, y, z);
		p.rotationYaw = p.prevRotationYaw = yaw;
		p.rotationPitch = p.prevRotationPitch = pitch;
		mc.rightClick();
	}

	static void tick(int n)
	{
		for(int i = 0; i < n; i++)
			mc.theWorld.tick();
	}
}
