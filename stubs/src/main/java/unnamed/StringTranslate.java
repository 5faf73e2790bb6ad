package unnamed;

import java.util.Properties;

/** Stand-in for the game's StringTranslate (host, not rebuilt): the names shown for items, with the game's own for glass. */
public class StringTranslate
{
	private static final StringTranslate instance = new StringTranslate();
	final Properties translateTable = new Properties();

	private StringTranslate()
	{
		translateTable.setProperty("tile.glass.name", "Glass");
	}

	public static StringTranslate getInstance()
	{
		return instance;
	}

	public String translateNamedKey(String key)
	{
		return translateTable.getProperty(key + ".name", "");
	}
}
