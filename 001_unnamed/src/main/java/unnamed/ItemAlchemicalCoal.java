/*
 * Defines a plain item with the given id that stacks up to 64.
 */
package unnamed;

public class ItemAlchemicalCoal extends Item
{
	public ItemAlchemicalCoal(int i)
	{
        super(i);
        maxStackSize = 64;
	}
}
