/*
 * Sets a size of 27 and empty items under bkName in a local YAML config when the file is missing,
 * then saves through the plugin's config.
 */
package me.Doubts.BookInventories;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config{

	public static BookInventories plugin;

	public void create(File file, String bkName){
		final YamlConfiguration cfg = new YamlConfiguration();
		if(!file.exists()){
			try {
				cfg.set(bkName + ".size", 27);
				cfg.set(bkName + ".items", null);
				saveConfig();
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void saveConfig(){
		plugin.saveConfig();
	}
	
}
