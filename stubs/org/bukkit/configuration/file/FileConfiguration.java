// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public String getString(String path) {
		return get(path) == null ? null : get(path).toString();
	}

	public FileConfiguration options() {
		return this;
	}

	// The bundled keys are always in.
	public void copyDefaults(boolean copy) {
	}
}
