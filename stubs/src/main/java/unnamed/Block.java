package unnamed;

/**
 * Stand-in for the game's Block (host, not rebuilt): the block registry with the game blocks that
 * the mods name, and the block members that the mods call or override.
 */
public class Block
{
	public static final Block[] blocksList = new Block[256];
	public static final StepSound soundWoodFootstep = new StepSound("wood", 1.0F, 1.0F);
	public static final StepSound soundStoneFootstep = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound soundGlassFootstep = new StepSound("stone", 1.0F, 1.0F);
	public static final StepSound soundSandFootstep = new StepSound("sand", 1.0F, 1.0F);
	/**
	 * Stone is a plain Block here and drops itself when broken, while the game's stone drops
	 * cobblestone.
	 */
	public static final Block stone = new Block(1, 1, Material.rock).setBlockName("stone");
	public static final Block dirt = new Block(3, 2, Material.ground).setBlockName("dirt");
	public static final Block cobblestone = new Block(4, 16, Material.rock).setBlockName("stonebrick");
	public static final Block planks = new Block(5, 4, Material.wood).setBlockName("wood");
	/**
	 * Water and lava are plain Blocks here, without the game's flowing behaviour.
	 */
	public static final Block waterMoving = new Block(8, 205, Material.water).setBlockName("water");
	public static final Block waterStill = new Block(9, 205, Material.water).setBlockName("water");
	public static final Block lavaMoving = new Block(10, 237, Material.lava).setBlockName("lava");
	public static final Block lavaStill = new Block(11, 237, Material.lava).setBlockName("lava");
	/**
	 * Sand is a plain Block here, so unlike the game's sand it never falls.
	 */
	public static final Block sand = new Block(12, 18, Material.sand).setBlockName("sand");
	public static final Block glassBlock = new BlockGlass(20, 49, Material.glass, false).setBlockName("glass");
	public static final Block sandStone = new Block(24, 192, Material.rock).setBlockName("sandStone");
	public static final Block cloth = new Block(35, 64, Material.cloth).setBlockName("cloth");
	public static final Block brick = new Block(45, 7, Material.rock).setBlockName("brick");
	public static final Block obsidian = new Block(49, 37, Material.rock).setBlockName("obsidian");
	public static final Block snow = new Block(78, 66, Material.snow).setBlockName("snow");

	public final int blockID;
	public int blockIndexInTexture;
	public final Material blockMaterial;
	public StepSound stepSound = soundStoneFootstep;
	protected float blockHardness;
	protected float blockResistance;
	private String blockName;

	protected Block(int i, int j, Material material)
	{
		if(blocksList[i] != null)
			throw new IllegalArgumentException("Slot " + i + " is already occupied by " + blocksList[i]);
		blocksList[i] = this;
		blockID = i;
		blockIndexInTexture = j;
		blockMaterial = material;
	}

	public Block setHardness(float f)
	{
		blockHardness = f;
		return this;
	}

	public Block setResistance(float f)
	{
		blockResistance = f * 3.0F;
		return this;
	}

	public Block setStepSound(StepSound sound)
	{
		stepSound = sound;
		return this;
	}

	public Block setBlockName(String s)
	{
		blockName = "tile." + s;
		return this;
	}

	public String getBlockName()
	{
		return blockName;
	}

	public int getBlockTextureFromSide(int side)
	{
		return blockIndexInTexture;
	}

	public int getBlockTexture(IBlockAccess blocks, int i, int j, int k, int side)
	{
		return getBlockTextureFromSide(side);
	}

	public int getRenderType()
	{
		return 0;
	}

	public int getRenderBlockPass()
	{
		return 0;
	}

	public int getRenderColor(int meta)
	{
		return 0xFFFFFF;
	}

	public int colorMultiplier(IBlockAccess blocks, int i, int j, int k)
	{
		return 0xFFFFFF;
	}

	/** Full light everywhere: the stand-in has no lighting. */
	public float getBlockBrightness(IBlockAccess blocks, int i, int j, int k)
	{
		return 1.0F;
	}

	protected int damageDropped(int meta)
	{
		return 0;
	}

	/** The player broke the block: it drops one item of itself. */
	public void harvestBlock(World world, EntityPlayer player, int i, int j, int k, int meta)
	{
		world.spawnEntityInWorld(new EntityItem(world, i + 0.5D, j + 0.5D, k + 0.5D, new ItemStack(blockID, 1, damageDropped(meta))));
	}

	public void onBlockAdded(World world, int i, int j, int k)
	{
	}

	public void onNeighborBlockChange(World world, int i, int j, int k, int id)
	{
	}

	public boolean blockActivated(World world, int i, int j, int k, EntityPlayer player)
	{
		return false;
	}
}
