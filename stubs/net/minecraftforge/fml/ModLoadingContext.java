// Stand-in for Forge's ModLoadingContext: it loads config/<fileName>, when there, into the spec.
package net.minecraftforge.fml;

import java.nio.file.Paths;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		// Reads immediately here; Forge loads later and writes missing files.
		spec.setConfig(new TomlParser().parse(Paths.get("config", fileName), FileNotFoundAction.READ_NOTHING));
	}
}
