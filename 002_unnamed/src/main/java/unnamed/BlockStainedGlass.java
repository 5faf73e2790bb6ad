/*
 * Glass with connected textures. For each face it samples the eight neighbours in that face's
 * plane, packs them into one byte and maps the byte to an offset from the base texture index.
 * getBlockTexture stores the block access and metadata in fields that isConnected reads, so
 * getConnections only works after that setup. While mod_coloredsand.drawingBg is set, both texture
 * methods return the background index instead.
 */
package unnamed;

public class BlockStainedGlass extends BlockGlass
{

    public BlockStainedGlass(int id, int texture, int bgtex, boolean glass)
    {
        super(id, Block.glassBlock.blockIndexInTexture, Material.glass, glass);
        this.texture = texture;
        bgTex = bgtex;
    }

    /**
     * Gives 1 for a neighbour with the same block id. With stainedDifferent set, its metadata must
     * also equal currentMeta, so panes of different colours do not join.
     */
    private int isConnected(int x, int y, int z)
    {
    	boolean blocksame = blks.getBlockId(x, y, z) == blockID;
    	int meta = blks.getBlockMetadata(x, y, z);
    	if(mod_coloredsand.stainedDifferent) return (blocksame && meta == currentMeta) ? 1 : 0;
        return blocksame ? 1 : 0;
    }

    /**
     * The index is r + 2*l or d + 2*u: no neighbour gives 0, only the low bit gives 1, only the
     * high bit gives 3, and both give 2.
     */
    private int[] lookup = {0, 1, 3, 2};
    private IBlockAccess blks;
    /**
     * Masked patterns are tested first: two edges whose shared diagonal is missing pick an
     * inner-corner tile, e.g. 0x50 (right and down, no right-down) gives texture + 4. Any cond
     * with all four edges but some diagonal missing is then chosen by which of lu and ru are set.
     */
    int getTextureFromConnection(int cond)
    {
        if((cond & 0xF1) == 0x50) return texture + 4;
        if((cond & 0xF2) == 0x90) return texture + 5;
        if((cond & 0xF4) == 0x60) return texture + 20;
        if((cond & 0xF8) == 0xA0) return texture + 21;
        if((cond & 0xF5) == 0x70) return texture + 6;
        if((cond & 0xFA) == 0xB0) return texture + 7;
        if((cond & 0xF3) == 0xD0) return texture + 22;
        if((cond & 0xFC) == 0xE0) return texture + 23;
        if((cond & 0xF5) == 0x71) return texture + 80;
        if((cond & 0xFA) == 0xB2) return texture + 81;
        if((cond & 0xF3) == 0xD1) return texture + 82;
        if((cond & 0xFC) == 0xE4) return texture + 83;
        if((cond & 0xF5) == 0x74) return texture + 84;
        if((cond & 0xFA) == 0xB8) return texture + 85;
        if((cond & 0xF3) == 0xD2) return texture + 86;
        if((cond & 0xFC) == 0xE8) return texture + 87;
        if((cond & 0xF0) == 0xF0 && cond != 0xFF)
        {
            if((cond & 0xF) < 4) return texture + 36 + (cond & 3);
            if((cond & 0xF) < 8) return texture + 52 + (cond & 3);
            return texture + 64 + (cond & 7);
        }
        // Otherwise only the four edge bits count: a column comes from left/right and a row of 16
        // from up/down, e.g. 0xC0 gives texture + 2 and 0xFF gives texture + 2 + 2*16 = texture +
        // 34.
        int l = cond >> 7 & 1;
        int r = cond >> 6 & 1;
        int u = cond >> 5 & 1;
        int d = cond >> 4 & 1;
        int connectedLR = r + 2 * l;
        int connectedUD = d + 2 * u;
        return texture + lookup[connectedLR] + lookup[connectedUD] * 16;
    }

    // Bits from high to low: l, r, u, d, lu, ru, ld, rd.
    private int getConnections(int x, int y, int z, int side)
    {
        // Sides 0 and 1 sample the x–z plane with -z as up, sides 2 and 3 the x–y plane, and sides
        // 4 and 5 the z–y plane.
        int l, r, u, d, lu, ru, ld, rd;
        if(side == 0 || side == 1)
        {
            l = isConnected(x - 1, y, z);
            r = isConnected(x + 1, y, z);
            u = isConnected(x, y, z - 1);
            d = isConnected(x, y, z + 1);
            lu = isConnected(x - 1, y, z - 1);
            ru = isConnected(x + 1, y, z - 1);
            ld = isConnected(x - 1, y, z + 1);
            rd = isConnected(x + 1, y, z + 1);
        }
        else if(side == 2 || side == 3)
        {
            l = isConnected(x - 1, y, z);
            r = isConnected(x + 1, y, z);
            u = isConnected(x, y + 1, z);
            d = isConnected(x, y - 1, z);
            lu = isConnected(x - 1, y + 1, z);
            ru = isConnected(x + 1, y + 1, z);
            ld = isConnected(x - 1, y - 1, z);
            rd = isConnected(x + 1, y - 1, z);
            // Side 2 swaps left and right, diagonals included, relative to side 3; side 5 does the
            // same below relative to side 4.
            if(side == 2)
            {
                int t = l;
                l = r;
                r = t;
                t = lu;
                lu = ru;
                ru = t;
                t = ld;
                ld = rd;
                rd = t;
            }
        }
        else
        {
            l = isConnected(x, y, z - 1);
            r = isConnected(x, y, z + 1);
            u = isConnected(x, y + 1, z);
            d = isConnected(x, y - 1, z);
            lu = isConnected(x, y + 1, z - 1);
            ru = isConnected(x, y + 1, z + 1);
            ld = isConnected(x, y - 1, z - 1);
            rd = isConnected(x, y - 1, z + 1);
            if(side == 5)
            {
                int t = l;
                l = r;
                r = t;
                t = lu;
                lu = ru;
                ru = t;
                t = ld;
                ld = rd;
                rd = t;
            }
        }
        // Example: with only r and d connected, this gives 64 + 16 = 0x50.
        return (l << 7) + (r << 6) + (u << 5) + (d << 4) + (lu << 3) + (ru << 2) + (ld << 1) + (rd << 0);
    }
        
    
    public int getBlockTexture(IBlockAccess blocks, int x, int y, int z, int side)
    {
    	if(mod_coloredsand.drawingBg) return bgTex;
    	blks = blocks;
    	currentMeta = blocks.getBlockMetadata(x, y, z);
        return getTextureFromConnection(getConnections(x, y, z, side));
    }
    
    private int renderPass = -1;
    private int currentMeta;
    /**
     * On the first call it reads the number of render passes from the first world renderer, trying
     * field "o" and then "worldRenderers", and keeps 2 if both fail. A count above 2 gives pass 2,
     * otherwise pass 1, and the vanilla glass id gets pass 0. The result is cached.
     */
    public int getRenderBlockPass()
    {
		if(renderPass == -1)
		{
			renderPass = 1;
			int numPasses = 2;
			RenderGlobal r = ModLoader.getMinecraftInstance().renderGlobal;
			try 
			{
				numPasses = ((WorldRenderer[])ModLoader.getPrivateValue(RenderGlobal.class, r, "o"))[0].skipRenderPass.length;
			}
			catch(Exception e)
			{
				try
				{
					numPasses = ((WorldRenderer[])ModLoader.getPrivateValue(RenderGlobal.class, r, "worldRenderers"))[0].skipRenderPass.length;
				}
				catch(Exception f) { }
			}
			if(numPasses > 2) renderPass = 2;
	    	if(blockID == Block.glassBlock.blockID) renderPass = 0;
		}
		return renderPass;
    }

    
    protected int damageDropped(int i)
    {
        return i;
    }

    public int getRenderColor(int i)
    {
    	return mod_coloredsand.getColor(i);
    }
    
    public int getBlockTextureFromSide(int i)
    {
    	if(mod_coloredsand.drawingBg) return bgTex;
    	return texture;
    }
    
    public int colorMultiplier(IBlockAccess blks, int x, int y, int z)
    {
    	// Without stainedEdges the foreground stays white, so only the background pass carries the
    	// colour.
    	if(!mod_coloredsand.drawingBg && !mod_coloredsand.stainedEdges) return 0xFFFFFF;
        return getRenderColor(blks.getBlockMetadata(x, y, z));
    }

    public int getRenderType()
    {
    	return mod_coloredsand.renderType2Pass;
    }

    private int texture;
    int bgTex;
}
