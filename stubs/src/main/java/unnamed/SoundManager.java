package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's SoundManager (host, not rebuilt): the sounds played, by name. */
public class SoundManager
{
	public final List<String> sounds = new ArrayList<String>();

	public void playSound(String name, float volume, float pitch)
	{
		sounds.add(name);
	}
}
