package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's NBTTagCompound (host, not rebuilt): named values; a missing one reads as 0 or "". */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	/**
	 * Any stored number converts under any numeric getter here; the game casts to the exact tag
	 * type and throws otherwise.
	 */
	private Number number(String s)
	{
		Object o = tagMap.get(s);
		return o == null ? 0 : (Number)o;
	}

	public void setByte(String s, byte b)
	{
		tagMap.put(s, b);
	}

	public byte getByte(String s)
	{
		return number(s).byteValue();
	}

	public void setShort(String s, short n)
	{
		tagMap.put(s, n);
	}

	public short getShort(String s)
	{
		return number(s).shortValue();
	}

	public void setInteger(String s, int n)
	{
		tagMap.put(s, n);
	}

	public int getInteger(String s)
	{
		return number(s).intValue();
	}

	public void setString(String s, String value)
	{
		tagMap.put(s, value);
	}

	public String getString(String s)
	{
		Object o = tagMap.get(s);
		return o == null ? "" : (String)o;
	}

	public void setTag(String s, NBTBase tag)
	{
		tagMap.put(s, tag);
	}

	public NBTTagList getTagList(String s)
	{
		Object o = tagMap.get(s);
		return o == null ? new NBTTagList() : (NBTTagList)o;
	}
}
