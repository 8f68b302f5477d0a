// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();
	private final String name = describe("name");
	private final File file = new File("plugins/" + name + "/config.yml");

	public JavaPlugin() {
		// Bundled keys become plain values here, whereas Bukkit keeps them as defaults.
		config.putAll(new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml")));
		try {
			config.putAll(new Yaml().load(new FileReader(file)));
		} catch (IOException e) {
			// No file yet: the bundled keys stand.
		}
	}

	public static String describe(String key) {
		return new Yaml().<Map<String, Object>>load(JavaPlugin.class.getResourceAsStream("/plugin.yml")).get(key).toString();
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new RuntimeException(e);
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		return false;
	}
}
