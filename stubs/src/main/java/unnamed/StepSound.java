package unnamed;

/** Stand-in for the game's StepSound (host, not rebuilt): the sound a block makes. */
public class StepSound
{
	public final String stepSoundName;

	public StepSound(String name, float volume, float pitch)
	{
		stepSoundName = name;
	}
}
