package unnamed;

/** The alchemical chest: 104 slots, 8 rows of 13, that process nothing. */
public class TileEntityAlchest extends TileEntityMachine
{
	public TileEntityAlchest()
	{
		super(104);
	}
}
