/*
 * Dark matter furnace slots: input, fuel and output, then the player's inventory.
 */
package unnamed;

public class CraftingInventoryDarkMatterFurnaceCB extends ContainerMachine
{
	public CraftingInventoryDarkMatterFurnaceCB(InventoryPlayer inventoryplayer, TileEntityDarkMatterFurnace tile)
	{
		super(inventoryplayer, tile);
	}
}
