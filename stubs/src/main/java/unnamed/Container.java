package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's Container (host, not rebuilt): a screen's slots. */
public class Container
{
	public List inventorySlots = new ArrayList();

	protected Slot addSlot(Slot slot)
	{
		inventorySlots.add(slot);
		return slot;
	}
}
