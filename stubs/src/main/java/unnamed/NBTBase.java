package unnamed;

/** Stand-in for the game's NBTBase (host, not rebuilt): a saved tag. */
public abstract class NBTBase
{
}
