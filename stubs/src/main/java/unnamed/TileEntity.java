package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's TileEntity (host, not rebuilt): a block's data, saved with its registered name. */
public class TileEntity
{
	private static final Map<String, Class> nameToClassMap = new HashMap<String, Class>();
	private static final Map<Class, String> classToNameMap = new HashMap<Class, String>();
	public World worldObj;
	public int xCoord, yCoord, zCoord;

	public static void addMapping(Class c, String name)
	{
		nameToClassMap.put(name, c);
		classToNameMap.put(c, name);
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		xCoord = tag.getInteger("x");
		yCoord = tag.getInteger("y");
		zCoord = tag.getInteger("z");
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		// An unmapped class stores a null id here; the game throws instead.
		tag.setString("id", classToNameMap.get(getClass()));
		tag.setInteger("x", xCoord);
		tag.setInteger("y", yCoord);
		tag.setInteger("z", zCoord);
	}

	public void updateEntity()
	{
	}

	public static TileEntity createAndLoadEntity(NBTTagCompound tag)
	{
		// An unknown id throws here; the game skips it and returns null.
		try
		{
			TileEntity tile = (TileEntity)nameToClassMap.get(tag.getString("id")).newInstance();
			tile.readFromNBT(tag);
			return tile;
		}
		catch(Exception e)
		{
			throw new RuntimeException("Cannot load tile entity " + tag.getString("id"), e);
		}
	}
}
