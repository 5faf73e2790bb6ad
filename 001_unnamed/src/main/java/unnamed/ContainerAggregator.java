/*
 * Aggregator slots: input and output only, then the player's inventory.
 */
package unnamed;

public class ContainerAggregator extends ContainerMachine
{
	public ContainerAggregator(InventoryPlayer inventoryplayer, TileEntityAggregator tile)
	{
		super(inventoryplayer, tile);
	}
}
