/*
 * Bricks drawn with the two-pass render type: while mod_coloredsand.drawingBg is set they return
 * the background texture tinted by the metadata colour, otherwise the inherited foreground texture
 * with a white multiplier.
 */
package unnamed;

public class BlockColoredBrick extends BlockColoredBlock
{
	protected BlockColoredBrick(int id, int texture, int bgTexture)
	{
		super(id, texture, Material.rock);
		bgTex = bgTexture; 
	}
	
	int bgTex;
	public int getBlockTextureFromSide(int i)
	{
		if(mod_coloredsand.drawingBg) return bgTex;
		return super.getBlockTextureFromSide(i);
	}
	
    public int colorMultiplier(IBlockAccess blks, int x, int y, int z)
    {
    	if(!mod_coloredsand.drawingBg) return 0xFFFFFF;
        return getRenderColor(blks.getBlockMetadata(x, y, z));
    }


    public int getRenderType()
    {
    	return mod_coloredsand.renderType2Pass;
    }

}
