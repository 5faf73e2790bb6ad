package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's EntityList (host, not rebuilt): entity names and ids, and loading a saved entity. */
public class EntityList
{
	private static final Map<String, Class> stringToClassMapping = new HashMap<String, Class>();
	private static final Map<Class, String> classToStringMapping = new HashMap<Class, String>();
	public static final Map<Integer, Class> IDtoClassMapping = new HashMap<Integer, Class>();

	public static void addMapping(Class c, String name, int id)
	{
		stringToClassMapping.put(name, c);
		classToStringMapping.put(c, name);
		IDtoClassMapping.put(id, c);
	}

	public static String getEntityString(Entity entity)
	{
		return classToStringMapping.get(entity.getClass());
	}

	public static Entity createEntityFromNBT(NBTTagCompound tag, World world)
	{
		// An unknown id throws here, whereas the game's version prints a message and returns null.
		try
		{
			Entity entity = (Entity)stringToClassMapping.get(tag.getString("id")).getConstructor(World.class).newInstance(world);
			entity.readFromNBT(tag);
			return entity;
		}
		catch(Exception e)
		{
			throw new RuntimeException("Cannot load entity " + tag.getString("id"), e);
		}
	}
}
