// Stand-in for Bukkit's FileConfiguration
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing here, unlike Bukkit, where it makes default values get copied into the
	 * configuration.
	 */
	public void copyDefaults(boolean value) {
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return (String) value;
	}

	public boolean contains(String path) {
		return getString(path) != null;
	}

	public void load(File file) throws IOException {
		root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(root).getBytes());
	}
}
