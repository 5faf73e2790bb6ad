/*
 * Draws the aggregator screen over a ContainerAggregator that handles the slots. Each frame it
 * reads two indicators from the TileEntityAggregator: a 12-pixel sun gauge, shown only while
 * aggregating, and a 24-pixel progress arrow.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiAggregator extends GuiContainer
{
    private TileEntityAggregator aggregatorInventory;
	
	public GuiAggregator(InventoryPlayer inventoryplayer, TileEntityAggregator tileentityaggregator)
	{
        super(new ContainerAggregator(inventoryplayer, tileentityaggregator));
        aggregatorInventory = tileentityaggregator;
	}

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items).
     */
    protected void drawGuiContainerForegroundLayer()
    {
        fontRenderer.drawString("Aggregator", 60, 6, 0x404040);
        fontRenderer.drawString("Inventory", 8, ySize - 96 + 2, 0x404040);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items). Args : partialTickTime
     */
    protected void drawGuiContainerBackgroundLayer(float f)
    {
        int i = mc.renderEngine.getTexture("/x3n0/eqex/gui/aggregator.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(i);
        int j = (width - xSize) / 2;
        int k = (height - ySize) / 2;
        drawTexturedModalRect(j, k, 0, 0, xSize, ySize);

        if (aggregatorInventory.isAggregating())
        {
            int l = aggregatorInventory.getSunStatus(12);
            // The gauge is cut from the top so it grows upward: l = 12 starts at k + 36 with
            // source row 0 and height 14, while l = 0 leaves only a 2-pixel strip at k + 48.
            drawTexturedModalRect(j + 56, (k + 36 + 12) - l, 176, 12 - l, 14, l + 2);
        }

        int i1 = aggregatorInventory.getSunProgressScaled(24);
        // Arrow width is i1 + 1, so one pixel shows even at zero progress.
        drawTexturedModalRect(j + 79, k + 34, 176, 14, i1 + 1, 16);
    }
}
