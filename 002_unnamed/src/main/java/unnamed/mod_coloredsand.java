/*
 * Sets up the coloured blocks. handleConfig fills static ids, sixteen colours and four flags. The
 * constructor creates and registers each block whose configured id is positive, may replace
 * vanilla glass, and then adds recipes and names. The static drawingBg flag is shared with the
 * block classes: the two-pass render paths set it for the background draw, clear it for the
 * foreground draw and set it again afterwards. getColor is the single colour lookup used by
 * blocks, items' blocks and the falling-sand renderer.
 */
package unnamed;

import java.util.Map;

import org.lwjgl.opengl.GL11;

class mod_coloredsand extends TmimMod
{
	private int cobbleId;
	private BlockColoredBlock cobble;

	public mod_coloredsand()
	{
		try
		{
			// The null test skips creation when the static block already exists.
			if(sandId > 0 && sand == null)
			{
		    	sandTexture = 0;
				sand = new BlockColoredSand(sandId, sandTexture);
		        sand.setHardness(0.5F).setStepSound(Block.soundSandFootstep).setBlockName("sand");
		    	ModLoader.RegisterBlock(sand, ItemColoredSand.class);
		        ModLoader.RegisterEntityID(EntityColoredSand.class, "Colored sand", ModLoader.getUniqueEntityId());
			}
	    	if(glassId > 0 && glass == null)
	    	{
	    		glassTexture = 16;
	    		glass = new BlockStainedGlass(glassId, glassTexture, 11, false);
	    		glass.setHardness(0.3F).setStepSound(Block.soundGlassFootstep).setBlockName("stainedglass");
	    		ModLoader.RegisterBlock(glass, ItemColoredSand.class);
	    	}
	    	// There are two model ids: renderType1Pass draws a block once, and renderType2Pass
	    	// draws a background and then a foreground.
	    	renderType1Pass = ModLoader.getUniqueBlockModelID(this, true);
	    	renderType2Pass = ModLoader.getUniqueBlockModelID(this, true);
	    	
	    	if(glassFixEnabled)
	    	{
				// Free the vanilla glass slot.
		    	Block.blocksList[Block.glassBlock.blockID] = null;
				// Replace vanilla glass with a connected-texture version.
		    	int texIndex = useAltTextures ? 24 : 16;
		    	// Reuses the vanilla glass id with texture 24 or 16 and background index 1. The
		    	// item slot at that id is cleared before RegisterBlock is given ItemColoredSand
		    	// for it.
		    	normalGlass = new BlockStainedGlass(Block.glassBlock.blockID, texIndex, 1, false);
		    	normalGlass.setHardness(0.3F).setStepSound(Block.soundGlassFootstep).setBlockName("glass");
		    	Item.itemsList[normalGlass.blockID] = null;
		    	ModLoader.RegisterBlock(normalGlass, ItemColoredSand.class);
	    	}
	    	else
	    	{
	    		// doRecipes checks normalGlass for null to tell whether the replacement happened.
	    		normalGlass = null;
	    	}
	    	
	    	if(bricksId > 0 && bricks == null)
	    	{
		        bricks = new BlockColoredBrick(bricksId, 7, 2);
		        bricks.setHardness(2.0F).setResistance(10F).setStepSound(Block.soundStoneFootstep).setBlockName("brick");
		        ModLoader.RegisterBlock(bricks, ItemColoredSand.class);
	    	}
	    	if(woodId > 0 && wood == null)
	    	{
	    		wood = new BlockColoredBlock(woodId, 5, Material.wood);
	    		ModLoader.RegisterBlock(wood, ItemColoredSand.class);
	    		wood.setHardness(2.0F).setResistance(5F).setStepSound(Block.soundWoodFootstep).setBlockName("wood");
	    	}
	    	if(stoneId > 0 && stone == null)
	    	{
	    		stone = new BlockColoredBlock(stoneId, 6, Material.rock);
	    		stone.setHardness(2.0F).setResistance(10F).setStepSound(Block.soundStoneFootstep).setBlockName("stone");
	    		ModLoader.RegisterBlock(stone, ItemColoredSand.class);
	    	}
	    	if(cobbleId > 0 && cobble == null)
	    	{
	    		cobble = new BlockColoredBlock(cobbleId, 12, Material.rock);
	    		cobble.setHardness(2.0F).setResistance(10F).setStepSound(Block.soundStoneFootstep).setBlockName("cobblestone");
	    		ModLoader.RegisterBlock(cobble, ItemColoredSand.class);
	    	}
	    	
	        doRecipes();
	        doNames();
		}
    	catch(Exception e)
		{
    		e.printStackTrace();
		}
	}
    
    protected String getModName() 
	{
    	return "tmim";
	}
	
   	/**
   	 * Returns early unless blocks exist at both ids. For each of the 16 dye indexes it adds a
   	 * shapeless dye-plus-source recipe for one block and a ring of eight sources around the dye
   	 * for eight blocks. The output metadata comes from DyeColors.getMetaFromIndex.
   	 */
   	private void addRecipesFor(int id, int sourceId)
   	{
   		if(Block.blocksList[id] == null) return;
   		if(Block.blocksList[sourceId] == null) return;
    	ItemStack sourceStack = new ItemStack(sourceId, 1, -1);
    	for(int i = 0;i < 16; i++)
    	{
    		int meta = DyeColors.getMetaFromIndex(i);
    		ItemStack dyeStack = new ItemStack(Item.dye, 1, i);
    		ModLoader.AddShapelessRecipe(new ItemStack(id, 1, meta), new Object[] {dyeStack, sourceStack});
	        ModLoader.AddRecipe(new ItemStack(id, 8, meta), new Object[]{
	        	"###", 
	        	"#D#", 
	        	"###", '#', sourceStack, 'D', dyeStack});
    	}
   	}
   	
   	/**
   	 * Adds one smelting entry per metadata 0..15 that keeps the metadata, e.g. source meta 3
   	 * smelts into id with meta 3.
   	 */
   	private void addSmeltingFor(int id, int sourceId)
   	{
		for(int i = 0;i < 16; i++)
    		addSmelting(sourceId, i, new ItemStack(id, 1, i));
   	}

    /**
     * When damage-aware smelting is available and both coloured stages exist, coloured stone and
     * coloured glass are smelted from coloured cobble and coloured sand; otherwise they are dyed
     * from the vanilla block.
     */
    private void doRecipes()
    {
    	addRecipesFor(sandId, Block.sand.blockID);
    	addRecipesFor(cobbleId, Block.cobblestone.blockID);
    	addRecipesFor(woodId, Block.planks.blockID);
    	addRecipesFor(bricksId, Block.brick.blockID);
    	
    	if(canAddDamagedSmelting())
    	{
    		if(stone != null && cobble != null) addSmeltingFor(stoneId, cobbleId);
    		else addRecipesFor(stoneId, Block.stone.blockID);
    		if(glass != null && sand != null) addSmeltingFor(glassId, sandId);
			else addRecipesFor(glassId, Block.glassBlock.blockID);
    		// The vanilla glass id gets dye recipes only when the glass replacement is active and
    		// coloured glass is either absent or smelted from coloured sand; otherwise coloured
    		// glass is dyed from vanilla glass.
    		if(normalGlass != null && ((glass != null && sand != null) || glass == null))
    		{
    			// glass block recipe
    			addRecipesFor(Block.glassBlock.blockID, Block.glassBlock.blockID);
    		}
    		else
    		{
    			addRecipesFor(glassId, Block.glassBlock.blockID);
    		}
    	}
    	else
    	{
    		// Without damage-aware smelting, coloured stone and glass are always dyed from the
    		// vanilla blocks.
    		addRecipesFor(stoneId, Block.stone.blockID);
    		addRecipesFor(glassId, Block.glassBlock.blockID);
    	}

    }
    
    /**
     * doNames indexes these by metadata 0..15.
     */
    static final String colorNames[] = { 
	    "White", "Orange", "Magenta", "Light blue", "Yellow", "Lime", "Pink", "Gray", "Light Gray", "Cyan", "Purple", "Blue", "Brown", "Green", "Red", "Black"
    };

    /**
     * True while a background pass draws; the texture and colour methods of the blocks read it.
     */
    static boolean drawingBg;
    static boolean useAltTextures;
    static boolean stainedEdges;
    static boolean glassFixEnabled;
    static boolean stainedDifferent;
    static Block normalGlass;

    private void doNames()
    {
    	for(int i = 0; i < 16; i++)
    	{
    		if(sand != null) ModLoader.AddName(new ItemStack(sand, 1, i), colorNames[i] + " sand");
    		if(glass != null) ModLoader.AddName(new ItemStack(glass, 1, i), colorNames[i] + " glass");
    		if(bricks != null) ModLoader.AddName(new ItemStack(bricks, 1, i), colorNames[i] + " bricks");
    		if(wood != null) ModLoader.AddName(new ItemStack(wood, 1, i), colorNames[i] + " wood");
    		if(stone != null) ModLoader.AddName(new ItemStack(stone, 1, i), colorNames[i] + " stone");
    		if(cobble != null) ModLoader.AddName(new ItemStack(cobble, 1, i), colorNames[i] + " cobblestone");
    	}
    	
    }
    
    /**
     * Colour slot i serves every metadata whose low four bits equal i (see getColor).
     */
    protected void handleConfig()
    {
    	sandId = getFromConfig(250, "sandId");
    	glassId = getFromConfig(251, "glassId");
    	bricksId = getFromConfig(252, "bricksId");
    	stoneId = getFromConfig(253, "stoneId");
    	woodId = getFromConfig(254, "woodId");
    	cobbleId = getFromConfig(249, "cobbleId");
    	colors[0]  = getFromConfig(0xFFFFFF, "colorWhite",     16);
    	colors[1]  = getFromConfig(0xFF8F10, "colorOrange",    16);
    	colors[2]  = getFromConfig(0xFF20FF, "colorMagenta",   16);
    	colors[3]  = getFromConfig(0x8080FF, "colorLightBlue", 16);
    	colors[4]  = getFromConfig(0xEFEF10, "colorYellow",    16);
    	colors[5]  = getFromConfig(0x10EF10, "colorLime",      16);
    	colors[6]  = getFromConfig(0xFFB0B0, "colorPink",      16);
    	colors[7]  = getFromConfig(0x505050, "colorGray",      16);
    	colors[8]  = getFromConfig(0xC0C0C0, "colorLightGray", 16);
    	colors[9]  = getFromConfig(0x1080B0, "colorCyan",      16);
    	colors[10] = getFromConfig(0x9840FF, "colorPurple",    16);
    	colors[11] = getFromConfig(0x1010EF, "colorBlue",      16);
    	colors[12] = getFromConfig(0x805010, "colorBrown",     16);
    	colors[13] = getFromConfig(0x106010, "colorGreen",     16);
    	colors[14] = getFromConfig(0xEF1010, "colorRed",       16);
    	colors[15] = getFromConfig(0x202020, "colorBlack",     16);
    	useAltTextures = getFromConfig(true, "useAltTextures");
    	stainedDifferent = getFromConfig(true, "stainedDifferent");
    	stainedEdges = getFromConfig(true, "stainedEdges");
    	glassFixEnabled = getFromConfig(true, "glassFixEnabled");
    }

	public String Version() {
		return "1.3.2 - B1.7.3";
	}
	
    /**
     * Two-pass blocks are drawn twice in the inventory: first the background with drawingBg set,
     * then the foreground. The GL colour is reset to white before the foreground unless the block
     * is stained glass with stainedEdges on.
     */
    public void RenderInvBlock(RenderBlocks rb, Block block, int i, int type)
    {
		if(type == renderType1Pass)
		{
			super.RenderInvBlock(rb, block, i, type);
		}
		else if(type == renderType2Pass)
		{
			// draw the background pass
			drawingBg = true;
			super.RenderInvBlock(rb, block, i, type);
			drawingBg = false;
			// and draw the foreground pass
			if(!stainedEdges || !(block instanceof BlockStainedGlass)) GL11.glColor3f(1.0F, 1.0F, 1.0F);
			super.RenderInvBlock(rb, block, i, type);
			drawingBg = true;
		}
    }
    
    public boolean RenderWorldBlock(RenderBlocks renderblocks, IBlockAccess iblockaccess, int i, int j, int k, Block block, int type)
    {
    	// A renderer override takes precedence over the custom passes.
    	boolean override = getOverride(renderblocks) >= 0;
    	if(override)
    	{
    		renderblocks.renderStandardBlock(block, i, j, k);
    		return true;
    	}
    	else if(type == renderType1Pass)
		{
    		// Draw block only.
			bindTexture();
			renderblocks.renderStandardBlock(block, i, j, k);
			unbindTexture();
			return true;
		}
		else if(type == renderType2Pass)
		{
			// Draw background pass.
			bindTexture(renderblocks);
	        GL11.glEnable(GL11.GL_CULL_FACE);
	        drawingBg = true;
	        renderblocks.renderStandardBlock(block, i, j, k);
	        drawingBg = false;
	        // Draw foreground pass.
	        renderblocks.renderStandardBlock(block, i, j, k);
	        // drawingBg is set back to true after the foreground, as in the inventory path.
	        drawingBg = true;
	        unbindTexture();
	        return true;
		}
		// Other render types are left unhandled.
		return false;
    }

    /**
     * Negative input is clamped to 0, and then only the low four bits choose the slot, e.g. 17 &
     * 0xF = 1 gives the orange default 0xFF8F10.
     */
    public static int getColor(int i)
    {
    	if(i < 0) i = 0;
        return colors[i & 0xF];
    }

	public void AddRenderer(Map map)
	{
		map.put(EntityColoredSand.class, new RenderColoredSand());
	}
	
	private static int[] colors = new int[16];
	
	static int sandId;
	static BlockColoredSand sand;
	
	static int glassId;
	static BlockStainedGlass glass;
	
	static int bricksId;
	static BlockColoredBrick bricks;
	
	static int stoneId;
	static BlockColoredBlock stone;
	
	static int woodId;
	static BlockColoredBlock wood;

	
	/**
	 * These are assigned in the constructor and returned by the blocks' getRenderType to select
	 * the branches above.
	 */
	static int renderType1Pass;
	static int renderType2Pass;

	static int sandTexture;
	static int glassTexture;
}
