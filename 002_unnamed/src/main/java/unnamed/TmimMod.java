package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Base of this part's mods. The constructor reads the config, named by getModName() in the game's
 * folder, through handleConfig(); a setting missing from the file is written there with its
 * default. It adds smelting by metadata where the host's furnace takes it, and draws blocks with
 * the mod's terrain texture, /getModName()/terrain.png.
 */
public abstract class TmimMod extends BaseMod
{
	private Properties config;

	public TmimMod()
	{
		handleConfig();
	}

	protected abstract String getModName();

	protected abstract void handleConfig();

	private String getFromConfig(String def, String key)
	{
		File file = new File(Minecraft.getMinecraftDir(), getModName() + ".cfg");
		try
		{
			if(config == null)
			{
				config = new Properties();
				if(file.exists())
					try(Reader reader = new FileReader(file))
					{
						config.load(reader);
					}
			}
			String value = config.getProperty(key);
			if(value != null)
				return value.trim();
			config.setProperty(key, def);
			try(Writer writer = new FileWriter(file, true))
			{
				writer.write(key + "=" + def + System.lineSeparator());
			}
			return def;
		}
		catch(IOException e)
		{
			throw new RuntimeException("Cannot use config " + file, e);
		}
	}

	protected int getFromConfig(int def, String key)
	{
		return getFromConfig(def, key, 10);
	}

	protected int getFromConfig(int def, String key, int radix)
	{
		return Integer.parseInt(getFromConfig(Integer.toString(def, radix).toUpperCase(), key), radix);
	}

	protected boolean getFromConfig(boolean def, String key)
	{
		return Boolean.parseBoolean(getFromConfig(Boolean.toString(def), key));
	}

	/** The modded host's FurnaceRecipes.addSmelting(id, meta, result), or null where the host lacks it. */
	private static Method getDamagedSmelting()
	{
		try
		{
			return FurnaceRecipes.class.getMethod("addSmelting", int.class, int.class, ItemStack.class);
		}
		catch(NoSuchMethodException e)
		{
			return null;
		}
	}

	protected boolean canAddDamagedSmelting()
	{
		return getDamagedSmelting() != null;
	}

	protected void addSmelting(int id, int meta, ItemStack result)
	{
		try
		{
			getDamagedSmelting().invoke(FurnaceRecipes.smelting(), id, meta, result);
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	private static void bind(String path)
	{
		RenderEngine engine = ModLoader.getMinecraftInstance().renderEngine;
		engine.bindTexture(engine.getTexture(path));
	}

	private String getTerrainPath()
	{
		return "/" + getModName() + "/terrain.png";
	}

	/** Draws what is queued with the current texture, then goes on with the texture at path. */
	private void switchTexture(String path)
	{
		Tessellator tessellator = Tessellator.instance;
		tessellator.draw();
		bind(path);
		tessellator.startDrawingQuads();
	}

	protected void bindTexture()
	{
		switchTexture(getTerrainPath());
	}

	protected void bindTexture(RenderBlocks renderblocks)
	{
		bindTexture();
	}

	protected void unbindTexture()
	{
		switchTexture("/terrain.png");
	}

	protected int getOverride(RenderBlocks renderblocks)
	{
		return renderblocks.overrideBlockTexture;
	}

	/** Draws the block's six faces as an inventory item with the mod's texture, in the color GL has. */
	public void RenderInvBlock(RenderBlocks renderblocks, Block block, int meta, int type)
	{
		bind(getTerrainPath());
		Tessellator tessellator = Tessellator.instance;
		for(int side = 0; side < 6; side++)
		{
			tessellator.startDrawingQuads();
			int tile = block.getBlockTextureFromSide(side);
			if(side == 0) renderblocks.renderBottomFace(block, 0.0D, 0.0D, 0.0D, tile);
			if(side == 1) renderblocks.renderTopFace(block, 0.0D, 0.0D, 0.0D, tile);
			if(side == 2) renderblocks.renderEastFace(block, 0.0D, 0.0D, 0.0D, tile);
			if(side == 3) renderblocks.renderWestFace(block, 0.0D, 0.0D, 0.0D, tile);
			if(side == 4) renderblocks.renderNorthFace(block, 0.0D, 0.0D, 0.0D, tile);
			if(side == 5) renderblocks.renderSouthFace(block, 0.0D, 0.0D, 0.0D, tile);
			tessellator.draw();
		}
		bind("/terrain.png");
	}
}
