package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's World (host, not rebuilt): block ids and metadata kept in a map, 128
 * blocks high, the entities, and a tick that updates them. What it plays and spawns is kept in
 * plain lists.
 */
public class World implements IBlockAccess
{
	public boolean isRemote = false;
	public List loadedEntityList = new ArrayList();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();
	private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();

	private static Long key(int i, int j, int k)
	{
		return ((long)i & 0xFFFFFF) << 32 | (long)j << 24 | (long)k & 0xFFFFFF;
	}

	public int getBlockId(int i, int j, int k)
	{
		int[] b = j < 0 || j >= 128 ? null : blocks.get(key(i, j, k));
		return b == null ? 0 : b[0];
	}

	public int getBlockMetadata(int i, int j, int k)
	{
		int[] b = j < 0 || j >= 128 ? null : blocks.get(key(i, j, k));
		return b == null ? 0 : b[1];
	}

	public Material getBlockMaterial(int i, int j, int k)
	{
		int id = getBlockId(i, j, k);
		return id == 0 ? Material.air : Block.blocksList[id].blockMaterial;
	}

	public boolean isAirBlock(int i, int j, int k)
	{
		return getBlockId(i, j, k) == 0;
	}

	public boolean setBlockAndMetadata(int i, int j, int k, int id, int meta)
	{
		if(j < 0 || j >= 128)
			return false;
		if(id == 0)
			blocks.remove(key(i, j, k));
		else
			blocks.put(key(i, j, k), new int[] {id, meta});
		if(id != 0)
			Block.blocksList[id].onBlockAdded(this, i, j, k);
		return true;
	}

	public boolean setBlock(int i, int j, int k, int id)
	{
		return setBlockAndMetadata(i, j, k, id, 0);
	}

	public boolean setBlockWithNotify(int i, int j, int k, int id)
	{
		return setBlockAndMetadataWithNotify(i, j, k, id, 0);
	}

	public boolean setBlockAndMetadataWithNotify(int i, int j, int k, int id, int meta)
	{
		if(!setBlockAndMetadata(i, j, k, id, meta))
			return false;
		int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for(int[] d : sides)
		{
			Block block = Block.blocksList[getBlockId(i + d[0], j + d[1], k + d[2])];
			if(block != null)
				block.onNeighborBlockChange(this, i + d[0], j + d[1], k + d[2], id);
		}
		return true;
	}

	/** Whether a block may go into the cell: it holds air, a liquid or snow. */
	public boolean canPlaceEntityOnSide(int id, int i, int j, int k, boolean flag, int side)
	{
		Material m = getBlockMaterial(i, j, k);
		return m == Material.air || m.getIsLiquid() || m == Material.snow;
	}

	public boolean spawnEntityInWorld(Entity entity)
	{
		loadedEntityList.add(entity);
		return true;
	}

	/** One game tick: every live entity is updated, then the dead ones are removed. */
	public void tick()
	{
		for(Object o : new ArrayList(loadedEntityList))
			if(!((Entity)o).isDead)
				((Entity)o).onUpdate();
		for(int n = loadedEntityList.size() - 1; n >= 0; n--)
			if(((Entity)loadedEntityList.get(n)).isDead)
				loadedEntityList.remove(n);
	}
}
