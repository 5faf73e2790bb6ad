package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiAlchest extends GuiContainer
{
    private IInventory chestInventory;
    private int inventoryRows = 0;
	
	public GuiAlchest(IInventory iinventory, IInventory pinventory)
	{
		super(new ContainerAlchest(iinventory, pinventory));
        chestInventory = iinventory;
        allowUserInput = false;
        // Thirteen slots per row; integer division drops any partial row.
        inventoryRows = (iinventory.getSizeInventory() / 13);
        ySize = 230;
        xSize = 255;
	}

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items).
     */
    protected void drawGuiContainerForegroundLayer()
    {
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items). Args : partialTickTime
     */
    protected void drawGuiContainerBackgroundLayer(float f)
    {
        int i = mc.renderEngine.getTexture("/x3n0/eqex/gui/alchest.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.renderEngine.bindTexture(i);
        int j = (width - xSize) / 2;
        int k = (height - ySize) / 2;
        // With 8 rows this is 149 px, which matches the texture row 149 the lower part copies
        // from.
        drawTexturedModalRect(j, k, 0, 0, xSize, (inventoryRows * 18) + 5);        
        // The 81-px player section drawn under the chest rows; 149 + 81 = 230 = ySize when there
        // are 8 rows.
        drawTexturedModalRect(j, k + (inventoryRows * 18) + 5, 0, 126 + 23, xSize, 96 - 15);
        
    }
}
