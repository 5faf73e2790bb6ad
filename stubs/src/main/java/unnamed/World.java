package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's World (host, not rebuilt): block ids and metadata kept in a map, 128
 * blocks high, the entities and tile entities, and a tick that updates them; day is the first half
 * of each 24000 ticks. What it plays and spawns is kept in plain lists.
 */
public class World implements IBlockAccess
{
	public boolean isRemote = false;
	public List loadedEntityList = new ArrayList();
	public List loadedTileEntityList = new ArrayList();
	public long worldTime;
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();
	private final Map<Long, int[]> blocks = new HashMap<Long, int[]>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

	private static Long key(int i, int j, int k)
	{
		return ((long)i & 0xFFFFFF) << 32 | (long)j << 24 | (long)k & 0xFFFFFF;
	}

	/** The cell's {id, metadata}, {0, 0} for air and outside the world's height. */
	private int[] getCell(int i, int j, int k)
	{
		int[] b = j < 0 || j >= 128 ? null : blocks.get(key(i, j, k));
		return b == null ? new int[2] : b;
	}

	public int getBlockId(int i, int j, int k)
	{
		return getCell(i, j, k)[0];
	}

	public int getBlockMetadata(int i, int j, int k)
	{
		return getCell(i, j, k)[1];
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
		{
			blocks.put(key(i, j, k), new int[] {id, meta});
			Block.blocksList[id].onBlockAdded(this, i, j, k);
		}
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

	public TileEntity getBlockTileEntity(int i, int j, int k)
	{
		return tileEntities.get(key(i, j, k));
	}

	public void setBlockTileEntity(int i, int j, int k, TileEntity tile)
	{
		tile.worldObj = this;
		tile.xCoord = i;
		tile.yCoord = j;
		tile.zCoord = k;
		loadedTileEntityList.remove(tileEntities.put(key(i, j, k), tile));
		loadedTileEntityList.add(tile);
	}

	public List getEntitiesWithinAABB(Class c, AxisAlignedBB box)
	{
		List list = new ArrayList();
		for(Object o : loadedEntityList)
			if(c.isInstance(o) && box.contains((Entity)o))
				list.add(o);
		return list;
	}

	/**
	 * The first block from one point to the other, found in steps of 1/100 block, with the face it
	 * was entered by; liquids count only when asked.
	 */
	public MovingObjectPosition rayTraceBlocks(Vec3D from, Vec3D to, boolean liquids)
	{
		double dx = to.xCoord - from.xCoord, dy = to.yCoord - from.yCoord, dz = to.zCoord - from.zCoord;
		int steps = (int)(Math.sqrt(dx * dx + dy * dy + dz * dz) * 100) + 1;
		int[] last = {MathHelper.floor_double(from.xCoord), MathHelper.floor_double(from.yCoord), MathHelper.floor_double(from.zCoord)};
		for(int n = 1; n <= steps; n++)
		{
			int i = MathHelper.floor_double(from.xCoord + dx * n / steps);
			int j = MathHelper.floor_double(from.yCoord + dy * n / steps);
			int k = MathHelper.floor_double(from.zCoord + dz * n / steps);
			Material m = getBlockMaterial(i, j, k);
			if(m != Material.air && (liquids || !m.getIsLiquid()))
				return new MovingObjectPosition(i, j, k, j != last[1] ? (j < last[1] ? 1 : 0) : k != last[2] ? (k < last[2] ? 3 : 2) : i < last[0] ? 5 : 4);
			last = new int[] {i, j, k};
		}
		return null;
	}

	public boolean canPlayerEdit(EntityPlayer player, int i, int j, int k)
	{
		return player.allowEdit;
	}

	public boolean isDaytime()
	{
		return worldTime % 24000 < 12000;
	}

	/** Whether no block stands in the column from this cell up. */
	public boolean canBlockSeeTheSky(int i, int j, int k)
	{
		for(int y = Math.max(j, 0); y < 128; y++)
			if(getBlockId(i, y, k) != 0)
				return false;
		return true;
	}

	public void playSoundAtEntity(Entity entity, String name, float volume, float pitch)
	{
		sounds.add(name);
	}

	public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz)
	{
		particles.add(name);
	}

	/** One game tick: every live entity is updated, then the dead ones are removed; then every tile entity. */
	public void tick()
	{
		worldTime++;
		for(Object o : new ArrayList(loadedEntityList))
			if(!((Entity)o).isDead)
				((Entity)o).onUpdate();
		for(int n = loadedEntityList.size() - 1; n >= 0; n--)
			if(((Entity)loadedEntityList.get(n)).isDead)
				loadedEntityList.remove(n);
		for(Object o : new ArrayList(loadedTileEntityList))
			((TileEntity)o).updateEntity();
	}
}
