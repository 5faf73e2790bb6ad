/*
 * Renders the dark matter furnace screen on top of a CraftingInventoryDarkMatterFurnaceCB that
 * owns the slot layout. This class only paints the labels, the background texture and two gauges,
 * which it polls from the tile entity each frame.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiDarkMatterFurnace extends GuiContainer
{
    private TileEntityDarkMatterFurnace furnaceInventory;
	
	public GuiDarkMatterFurnace(InventoryPlayer inventoryplayer, TileEntityDarkMatterFurnace tileentitydarkmatterfurnace)
	{
        super(new CraftingInventoryDarkMatterFurnaceCB(inventoryplayer, tileentitydarkmatterfurnace));
        furnaceInventory = tileentitydarkmatterfurnace;
	}

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items).
     */
    protected void drawGuiContainerForegroundLayer()
    {
        fontRenderer.drawString("D.M. Furnace", 57, 5, 0x404040);
        fontRenderer.drawString("Inventory", 57, ySize - 96 + 2, 0x404040);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items). Args : partialTickTime
     */
    protected void drawGuiContainerBackgroundLayer(float f)
    {
        int i = mc.renderEngine.getTexture("/x3n0/eqex/gui/dmfurnace.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(i);
        // j and k centre the panel on screen; for example, a 320-wide screen and a 176-wide panel
        // give j = 72.
        int j = (width - xSize) / 2;
        int k = (height - ySize) / 2;
        drawTexturedModalRect(j, k, 0, 0, xSize, ySize);

        if (furnaceInventory.isBurning())
        {
            int l = furnaceInventory.getBurnTimeRemainingScaled(12);
            drawTexturedModalRect(j + 56, (k + 36 + 12) - l, 176, 12 - l, 14, l + 2);
        }

        // Cook progress from 0 to 24 becomes an arrow 1 to 25 pixels wide, while the burn flame
        // above is skipped entirely when the furnace is not burning.
        int i1 = furnaceInventory.getCookProgressScaled(24);
        drawTexturedModalRect(j + 79, k + 34, 176, 14, i1 + 1, 16);
    } 
}
