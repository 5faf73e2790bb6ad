package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's NBTTagList (host, not rebuilt). */
public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();

	public void setTag(NBTBase tag)
	{
		tagList.add(tag);
	}

	public NBTBase tagAt(int i)
	{
		return tagList.get(i);
	}

	public int tagCount()
	{
		return tagList.size();
	}
}
