package unnamed;

/**
 * Stand-in for the game's GuiContainer (host, not rebuilt): each frame draws the background, then
 * each slot's item, kept as "item stack x y", then the foreground.
 */
public abstract class GuiContainer extends GuiScreen
{
	protected int xSize = 176;
	protected int ySize = 166;
	public Container inventorySlots;

	public GuiContainer(Container container)
	{
		inventorySlots = container;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTick)
	{
		drawn.clear();
		drawGuiContainerBackgroundLayer(partialTick);
		int j = (width - xSize) / 2;
		int k = (height - ySize) / 2;
		for(Object o : inventorySlots.inventorySlots)
		{
			Slot slot = (Slot)o;
			if(slot.getStack() != null)
				drawn.add("item " + slot.getStack() + " " + (j + slot.xDisplayPosition) + " " + (k + slot.yDisplayPosition));
		}
		drawGuiContainerForegroundLayer();
	}

	protected void drawGuiContainerForegroundLayer()
	{
	}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTick);
}
