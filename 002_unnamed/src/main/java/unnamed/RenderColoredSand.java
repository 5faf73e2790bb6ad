/*
 * Draws a falling coloured-sand entity as a unit cube at its render offset. renderSand sets up the
 * GL matrix and texture, turns the entity's metadata colour into red, green and blue fractions,
 * and passes them to renderBlockColoredSand. That method tessellates six faces, each with its own
 * shade factor and neighbour lighting.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderColoredSand extends Render
{

    public RenderColoredSand()
    {
        renderBlocks = new RenderBlocks();
        shadowSize = 0.5F;
    } 

    public void renderSand(EntityColoredSand ecs, double d, double d1, double d2, float f, float f1)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)d, (float)d1, (float)d2);
        loadTexture("/tmim/terrain.png");
        Block block = Block.blocksList[ecs.blockID];
        // Lighting is off while drawing, so only the vertex colours set below shade the cube; it
        // is turned back on before the matrix is popped.
        GL11.glDisable(GL11.GL_LIGHTING);
        World world = ecs.worldObj;
        int meta = ecs.metadata;
        int color = mod_coloredsand.getColor(meta);
        // Example: 0xFF8F10 gives r = 1.0, g = 143/255 ≈ 0.56 and b = 16/255 ≈ 0.06.
        float r = (color >> 16 & 0xFF) / 255F;
        float g = (color >> 8 & 0xFF) / 255F;
        float b = (color >> 0 & 0xFF) / 255F;
        renderBlockColoredSand(block, world, MathHelper.floor_double(ecs.posX), MathHelper.floor_double(ecs.posY), MathHelper.floor_double(ecs.posZ), r, g, b);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    public void renderBlockColoredSand(Block block, World world, int i, int j, int k, float r, float g, float b)
    {
        // Face shade factors: bottom 0.5, top 1.0, the two z faces 0.8 and the two x faces 0.6.
        float f = 0.5F;
        float f1 = 1.0F;
        float f2 = 0.8F;
        float f3 = 0.6F;
        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // Each face uses the brighter of the block's own cell and the neighbouring cell on that
        // side, times the face factor and the colour channel.
        float f4 = block.getBlockBrightness(world, i, j, k);
        float f5 = block.getBlockBrightness(world, i, j - 1, k);
        if(f5 < f4)
            f5 = f4;
        tessellator.setColorOpaque_F(f * f5 * r, f * f5 * g, f * f5 * b);
        // The -0.5 offsets centre the cube on the translated origin.
        renderBlocks.renderBottomFace(block, -0.5D, -0.5D, -0.5D, block.getBlockTextureFromSide(0));
        f5 = block.getBlockBrightness(world, i, j + 1, k);
        if(f5 < f4)
            f5 = f4;
        tessellator.setColorOpaque_F(f1 * f5 * r, f1 * f5 * g, f1 * f5 * b);
        renderBlocks.renderTopFace(block, -0.5D, -0.5D, -0.5D, block.getBlockTextureFromSide(1));
        f5 = block.getBlockBrightness(world, i, j, k - 1);
        if(f5 < f4)
            f5 = f4;
        tessellator.setColorOpaque_F(f2 * f5 * r, f2 * f5 * g, f2 * f5 * b);
        renderBlocks.renderEastFace(block, -0.5D, -0.5D, -0.5D, block.getBlockTextureFromSide(2));
        f5 = block.getBlockBrightness(world, i, j, k + 1);
        if(f5 < f4)
            f5 = f4;
        tessellator.setColorOpaque_F(f2 * f5 * r, f2 * f5 * g, f2 * f5 * b);
        renderBlocks.renderWestFace(block, -0.5D, -0.5D, -0.5D, block.getBlockTextureFromSide(3));
        f5 = block.getBlockBrightness(world, i - 1, j, k);
        if(f5 < f4)
            f5 = f4;
        tessellator.setColorOpaque_F(f3 * f5 * r, f3 * f5 * g, f3 * f5 * b);
        renderBlocks.renderNorthFace(block, -0.5D, -0.5D, -0.5D, block.getBlockTextureFromSide(4));
        f5 = block.getBlockBrightness(world, i + 1, j, k);
        if(f5 < f4)
            f5 = f4;
        tessellator.setColorOpaque_F(f3 * f5 * r, f3 * f5 * g, f3 * f5 * b);
        renderBlocks.renderSouthFace(block, -0.5D, -0.5D, -0.5D, block.getBlockTextureFromSide(5));
        tessellator.draw();
    }

    public void doRender(Entity entity, double d, double d1, double d2, float f, float f1)
    {
        renderSand((EntityColoredSand)entity, d, d1, d2, f, f1);
    }

    private RenderBlocks renderBlocks;
}
