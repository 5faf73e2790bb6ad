package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's RenderBlocks (host, not rebuilt): draws a block by its render type, a
 * mod's model id through ModLoader, and a block in the inventory. Faces go to the Tessellator.
 */
public class RenderBlocks
{
	public IBlockAccess blockAccess;
	/** The block-breaking overlay's tile, below 0 when there is none. */
	public int overrideBlockTexture = -1;

	public RenderBlocks()
	{
	}

	public RenderBlocks(IBlockAccess blocks)
	{
		blockAccess = blocks;
	}

	public boolean renderBlockByRenderType(Block block, int i, int j, int k)
	{
		int type = block.getRenderType();
		if(type == 0)
			return renderStandardBlock(block, i, j, k);
		return ModLoader.RenderWorldBlock(this, blockAccess, i, j, k, block, type);
	}

	public boolean renderStandardBlock(Block block, int i, int j, int k)
	{
		Tessellator.instance.setColorOpaque_I(block.colorMultiplier(blockAccess, i, j, k));
		for(int side = 0; side < 6; side++)
			Tessellator.instance.addFace(side, overrideBlockTexture >= 0 ? overrideBlockTexture : block.getBlockTexture(blockAccess, i, j, k, side));
		return true;
	}

	/** Tints GL with the block's color for the metadata, then draws its six faces, or the mod's model. */
	public void renderBlockOnInventory(Block block, int meta)
	{
		int c = block.getRenderColor(meta);
		GL11.glColor4f((c >> 16 & 0xFF) / 255F, (c >> 8 & 0xFF) / 255F, (c & 0xFF) / 255F, 1.0F);
		int type = block.getRenderType();
		if(type != 0)
		{
			ModLoader.RenderInvBlock(this, block, meta, type);
			return;
		}
		for(int side = 0; side < 6; side++)
		{
			Tessellator.instance.startDrawingQuads();
			Tessellator.instance.addFace(side, block.getBlockTextureFromSide(side));
			Tessellator.instance.draw();
		}
	}

	public void renderBottomFace(Block block, double x, double y, double z, int tile)
	{
		Tessellator.instance.addFace(0, tile);
	}

	public void renderTopFace(Block block, double x, double y, double z, int tile)
	{
		Tessellator.instance.addFace(1, tile);
	}

	public void renderEastFace(Block block, double x, double y, double z, int tile)
	{
		Tessellator.instance.addFace(2, tile);
	}

	public void renderWestFace(Block block, double x, double y, double z, int tile)
	{
		Tessellator.instance.addFace(3, tile);
	}

	public void renderNorthFace(Block block, double x, double y, double z, int tile)
	{
		Tessellator.instance.addFace(4, tile);
	}

	public void renderSouthFace(Block block, double x, double y, double z, int tile)
	{
		Tessellator.instance.addFace(5, tile);
	}
}
