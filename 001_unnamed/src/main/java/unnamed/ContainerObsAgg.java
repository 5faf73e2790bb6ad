/*
 * Obsidian aggregator slots: input, fuel and output, then the player's inventory.
 */
package unnamed;

public class ContainerObsAgg extends ContainerMachine
{
	public ContainerObsAgg(InventoryPlayer inventoryplayer, TileEntityObsAgg tile)
	{
		super(inventoryplayer, tile);
	}
}
