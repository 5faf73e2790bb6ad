package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

/**
 * Stand-in for ModLoader (host, not rebuilt): finds every mod_* class on the class path, folders
 * and jars, constructs it and hands it the entity renderer map; and the registrations that the
 * mods call, kept in the game's own registries.
 */
public final class ModLoader
{
	private static final List<BaseMod> modList = new ArrayList<BaseMod>();
	private static final Map<Integer, BaseMod> blockModels = new HashMap<Integer, BaseMod>();
	private static int nextBlockModelID = 1000;
	private static int highestEntityId = 3000;
	private static final Map<String, Integer> nextOverride = new HashMap<String, Integer>();

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.theMinecraft;
	}

	public static List<BaseMod> getLoadedMods()
	{
		return modList;
	}

	/**
	 * Scans every entry of the JVM class path here; ModLoader itself reads the game's own jar or
	 * class folder and its mods folder.
	 */
	static List<String> findMods() throws IOException
	{
		List<String> names = new ArrayList<String>();
		for(String entry : System.getProperty("java.class.path").split(File.pathSeparator))
		{
			File file = new File(entry);
			List<String> paths = new ArrayList<String>();
			if(file.isDirectory())
			{
				Path root = file.toPath();
				for(Object p : Files.walk(root).toArray())
					paths.add(root.relativize((Path)p).toString().replace(File.separatorChar, '/'));
			}
			else if(file.isFile())
				try(JarFile jar = new JarFile(file))
				{
					for(Enumeration e = jar.entries(); e.hasMoreElements();)
						paths.add(e.nextElement().toString());
				}
			for(String p : paths)
				if(p.matches("(.*/)?mod_[^/$]*\\.class"))
					names.add(p.substring(0, p.length() - 6).replace('/', '.'));
		}
		Collections.sort(names);
		return names;
	}

	/** How many names, recipes and smelting recipes the game has. */
	private static int[] countRegistered()
	{
		FurnaceRecipes furnace = FurnaceRecipes.smelting();
		return new int[] {StringTranslate.getInstance().translateTable.size(), CraftingManager.getInstance().getRecipeList().size(), furnace.smeltingList.size() + furnace.metaSmeltingList.size()};
	}

	/** Loads the mods and prints each one with what it registered. */
	static void init(PrintStream out) throws Exception
	{
		// The report written to the given stream is this stub's own; ModLoader logs loaded mods to
		// its log file instead.
		for(String name : findMods())
		{
			Item[] items = Item.itemsList.clone();
			int[] before = countRegistered();
			Map<Integer, Class> entities = new HashMap<Integer, Class>(EntityList.IDtoClassMapping);
			Constructor c = Class.forName(name).getDeclaredConstructor();
			c.setAccessible(true);
			BaseMod mod = (BaseMod)c.newInstance();
			modList.add(mod);
			Map renderers = new HashMap(RenderManager.instance.entityRenderMap);
			mod.AddRenderer(RenderManager.instance.entityRenderMap);
			out.println("Mod loaded: " + name + " " + mod.Version());
			for(int i = 0; i < items.length; i++)
				if(Item.itemsList[i] != null && Item.itemsList[i] != items[i])
					out.println("  " + (i < 256 ? "block " : "item ") + i + " " + StringTranslate.getInstance().translateNamedKey(new ItemStack(i, 1, 0).getItemName()) + " (" + Item.itemsList[i].getClass().getSimpleName() + ")");
			for(Map.Entry<Integer, Class> e : EntityList.IDtoClassMapping.entrySet())
				if(!entities.containsKey(e.getKey()))
					out.println("  entity " + e.getKey() + " " + e.getValue().getSimpleName());
			for(Object o : RenderManager.instance.entityRenderMap.entrySet())
				if(!renderers.containsKey(((Map.Entry)o).getKey()))
					out.println("  renderer " + ((Map.Entry)o).getValue().getClass().getSimpleName() + " for " + ((Class)((Map.Entry)o).getKey()).getSimpleName());
			int[] after = countRegistered();
			out.println("  " + (after[0] - before[0]) + " names, " + (after[1] - before[1]) + " recipes, " + (after[2] - before[2]) + " smelting");
		}
	}

	public static void RegisterBlock(Block block)
	{
		RegisterBlock(block, null);
	}

	/** Makes the block's item the way an ItemBlock is made: the item class with the block id less 256. */
	public static void RegisterBlock(Block block, Class itemClass)
	{
		try
		{
			(itemClass == null ? ItemBlock.class : itemClass).getConstructor(int.class).newInstance(block.blockID - 256);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Checks that the image is there and gives it a free index in the given texture, from 255 down. */
	public static int addOverride(String texture, String image)
	{
		// Loads the image at once and hands out indices down from 255 for each texture, with no
		// limit. ModLoader queues the override and takes a free slot from its tables of used
		// sprites, throwing when none is left.
		getMinecraftInstance().renderEngine.getTexture(image);
		int index = nextOverride.containsKey(texture) ? nextOverride.get(texture) : 255;
		nextOverride.put(texture, index - 1);
		return index;
	}

	public static void OpenGUI(EntityPlayer player, GuiScreen screen)
	{
		if(player == getMinecraftInstance().thePlayer)
			getMinecraftInstance().displayGuiScreen(screen);
	}

	public static void RegisterTileEntity(Class tileClass, String name)
	{
		TileEntity.addMapping(tileClass, name);
	}

	public static void RegisterEntityID(Class entityClass, String name, int id)
	{
		EntityList.addMapping(entityClass, name, id);
	}

	public static int getUniqueEntityId()
	{
		return highestEntityId++;
	}

	public static int getUniqueBlockModelID(BaseMod mod, boolean full3DItem)
	{
		// full3DItem is ignored here; ModLoader keeps it to decide whether the model is drawn as a
		// 3D item.
		blockModels.put(nextBlockModelID, mod);
		return nextBlockModelID++;
	}

	public static boolean RenderWorldBlock(RenderBlocks renderblocks, IBlockAccess blocks, int i, int j, int k, Block block, int type)
	{
		BaseMod mod = blockModels.get(type);
		return mod != null && mod.RenderWorldBlock(renderblocks, blocks, i, j, k, block, type);
	}

	public static void RenderInvBlock(RenderBlocks renderblocks, Block block, int meta, int type)
	{
		BaseMod mod = blockModels.get(type);
		if(mod != null)
			mod.RenderInvBlock(renderblocks, block, meta, type);
	}

	public static void AddRecipe(ItemStack output, Object[] in)
	{
		CraftingManager.getInstance().addRecipe(output, in);
	}

	public static void AddShapelessRecipe(ItemStack output, Object[] in)
	{
		CraftingManager.getInstance().addShapelessRecipe(output, in);
	}

	/** Names an Item, a Block or an ItemStack: its item name plus ".name" maps to the name. */
	public static void AddName(Object o, String name)
	{
		String key;
		if(o instanceof Item)
			key = ((Item)o).getItemName();
		else if(o instanceof Block)
			key = ((Block)o).getBlockName();
		else
			key = ((ItemStack)o).getItemName();
		StringTranslate.getInstance().translateTable.setProperty(key + ".name", name);
	}

	public static Object getPrivateValue(Class c, Object o, String fieldName) throws IllegalArgumentException, SecurityException, NoSuchFieldException
	{
		Field f = c.getDeclaredField(fieldName);
		f.setAccessible(true);
		try
		{
			return f.get(o);
		}
		catch(IllegalAccessException e)
		{
			throw new IllegalArgumentException(e);
		}
	}
}
