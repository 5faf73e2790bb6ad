/*
 * Paints the screen for TileEntityObsAgg, whose slots are managed by ContainerObsAgg. Each frame
 * it draws the title, the background, a remaining-time gauge while isAggregating() is true, and a
 * progress arrow.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiObsAgg extends GuiContainer
{
	private TileEntityObsAgg aggInventory;
	
	public GuiObsAgg(InventoryPlayer inventoryplayer, TileEntityObsAgg tileentityobsagg)
	{
		super(new ContainerObsAgg(inventoryplayer, tileentityobsagg));
		aggInventory = tileentityobsagg;
	}

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items).
     */
    protected void drawGuiContainerForegroundLayer()
    {
        fontRenderer.drawString("O. Aggregator", 60, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, ySize - 96 + 2, 0x404040);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items). Args : partialTickTime
     */
    protected void drawGuiContainerBackgroundLayer(float f)
    {
        int i = mc.renderEngine.getTexture("/x3n0/eqex/gui/obsaggregator.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(i);
        int j = (width - xSize) / 2;
        int k = (height - ySize) / 2;
        drawTexturedModalRect(j, k, 0, 0, xSize, ySize);

        if (aggInventory.isAggregating())
        {
            // Same upward clipping as the other machine screens: the remaining time, scaled to 12,
            // sets both the on-screen top and the texture row, so a full gauge is 14 pixels and an
            // empty one is 2.
            int l = aggInventory.getAggTimeRemainingScaled(12);
            drawTexturedModalRect(j + 56, (k + 36 + 12) - l, 176, 12 - l, 14, l + 2);
        }

        int i1 = aggInventory.getAggProgressScaled(24);
        drawTexturedModalRect(j + 79, k + 34, 176, 14, i1 + 1, 16);
    }
}
