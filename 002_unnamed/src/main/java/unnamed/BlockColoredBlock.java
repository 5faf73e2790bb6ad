/*
 * A solid block with one fixed texture index on every side, tinted through getRenderColor and
 * colorMultiplier by mod_coloredsand.getColor of its metadata; damageDropped returns the metadata,
 * so a mined block keeps its colour.
 */
package unnamed;

public class BlockColoredBlock extends Block
{

    public BlockColoredBlock(int i, int tex, Material mat)
    {
        super(i, Block.cloth.blockIndexInTexture, mat);
        texture = tex;
    }

    public int getBlockTextureFromSide(int i)
    {
        return texture;
    }

    protected int damageDropped(int i)
    {
        return i;
    }

    public int getRenderColor(int i)
    {
    	return mod_coloredsand.getColor(i);
    }
    
    public int colorMultiplier(IBlockAccess blocks, int x, int y, int z)
    {
        return getRenderColor(blocks.getBlockMetadata(x, y, z));
    }

    public int getRenderType()
    {
    	return mod_coloredsand.renderType1Pass;
    }

    int texture;
}
