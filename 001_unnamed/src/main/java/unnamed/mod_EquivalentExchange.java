/*
 * Registers the mod's three items and four machine blocks when it is constructed, giving each an
 * icon or texture, a display name and a crafting recipe. Each machine goes through addMachine,
 * which pairs a BlockMachine with its tile-entity class and registers both. The static fields are
 * the handles the rest of the code reads; for example, the machine tile entities compare input
 * against alchemicalCoal.
 */
package unnamed;

/**
 * Part 001's start: the attraction ring, the philosopher's stone and alchemical coal, and the four
 * machines, each a BlockMachine that holds its tile entity and opens its screen.
 */
public class mod_EquivalentExchange extends BaseMod
{
	/** The active attraction ring's icon. */
	public static int blackHoleAct;
	/**
	 * These fields are null until the constructor runs.
	 */
	public static Item attractionRing;
	public static Item philosopherStone;
	public static Item alchemicalCoal;
	public static Block aggregator;
	public static Block darkMatterFurnace;
	public static Block obsidianAggregator;
	public static Block alchemicalChest;

	public mod_EquivalentExchange()
	{
		// This is only an icon index; the ring test expects the ring's icon for damage 1 to equal
		// it.
		blackHoleAct = ModLoader.addOverride("/gui/items.png", "/x3n0/eqex/blackholeact.png");
		// The start test lists this item as 4256, which is 256 above the 4000 passed in here.
		attractionRing = new ItemAttractionRing(4000).setIconIndex(ModLoader.addOverride("/gui/items.png", "/x3n0/eqex/blackhole.png")).setItemName("attractionRing");
		philosopherStone = new ItemPhilosopherStone(4001).setIconIndex(ModLoader.addOverride("/gui/items.png", "/x3n0/eqex/philstone.png")).setItemName("philosopherStone");
		alchemicalCoal = new ItemAlchemicalCoal(4002).setIconIndex(ModLoader.addOverride("/gui/items.png", "/x3n0/eqex/alchcoal.png")).setItemName("alchemicalCoal");
		ModLoader.AddName(attractionRing, "Attraction Ring");
		ModLoader.AddName(philosopherStone, "Philosopher's Stone");
		ModLoader.AddName(alchemicalCoal, "Alchemical Coal");
		ModLoader.AddRecipe(new ItemStack(attractionRing), new Object[] {" I ", "I I", " I ", 'I', Item.ingotIron});
		ModLoader.AddRecipe(new ItemStack(philosopherStone), new Object[] {"RRR", "RDR", "RRR", 'R', Item.redstone, 'D', Item.diamond});
		// This recipe is shapeless: four coal and one redstone in any cells, as the start test's
		// scattered grid checks.
		ModLoader.AddShapelessRecipe(new ItemStack(alchemicalCoal), new Object[] {Item.coal, Item.coal, Item.coal, Item.coal, Item.redstone});
		// The block ids are 200 to 203, and the number after each id is the block's texture index.
		aggregator = addMachine(200, 49, TileEntityAggregator.class, "aggregator", "Aggregator", new Object[] {"GGG", "GDG", "OOO", 'G', Block.glassBlock, 'D', Item.diamond, 'O', Block.obsidian});
		darkMatterFurnace = addMachine(201, 37, TileEntityDarkMatterFurnace.class, "darkMatterFurnace", "Dark Matter Furnace", new Object[] {"OOO", "ODO", "OOO", 'O', Block.obsidian, 'D', Item.diamond});
		obsidianAggregator = addMachine(202, 37, TileEntityObsAgg.class, "obsidianAggregator", "Obsidian Aggregator", new Object[] {"CCC", "CDC", "OOO", 'C', Block.cobblestone, 'D', Item.diamond, 'O', Block.obsidian});
		alchemicalChest = addMachine(203, 4, TileEntityAlchest.class, "alchemicalChest", "Alchemical Chest", new Object[] {"PPP", "PDP", "PPP", 'P', Block.planks, 'D', Item.diamond});
	}

	private static Block addMachine(int id, int texture, Class tileClass, String name, String displayName, Object[] recipe)
	{
		// Every machine gets the same hardness, 3.5.
		Block block = new BlockMachine(id, texture, tileClass).setHardness(3.5F).setBlockName(name);
		ModLoader.RegisterBlock(block);
		// Registering the tile class lets a saved tile be recreated from NBT, as the chest test
		// does; the display name is the id it is registered under.
		ModLoader.RegisterTileEntity(tileClass, displayName);
		ModLoader.AddName(block, displayName);
		ModLoader.AddRecipe(new ItemStack(block), recipe);
		return block;
	}

	public String Version()
	{
		return "B1.7.3";
	}
}
