/*
 * The item form of the coloured blocks. Damage is the metadata and is placed unchanged; the icon
 * comes from the low four bits, and the name gets a dye-colour suffix except for the vanilla glass
 * id.
 */
package unnamed;

public class ItemColoredSand extends ItemBlock
{

    public ItemColoredSand(int id)
    {
        super(id);
        setMaxDamage(0);
        setHasSubtypes(true);
    }

    public int getIconFromDamage(int i)
    {
        return i & 0xF;
    }

    public int getPlacedBlockMetadata(int i)
    {
        return i;
    }

    public String getItemNameIS(ItemStack itemstack)
    {
    	if(shiftedIndex == Block.glassBlock.blockID)
    		return super.getItemName();
        return super.getItemName() + "." + ItemDye.dyeColorNames[DyeColors.getColorIndex(itemstack.getItemDamage())];
    }

}
