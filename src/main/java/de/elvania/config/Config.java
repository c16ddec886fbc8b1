/*
 * Exposes the plugin's config.yml path and its parsed YAML contents as shared static fields.
 */
package de.elvania.config;

import de.elvania.chatclear.ChatClear;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	public static File file = new File("plugins/" + ChatClear.getPlugin(ChatClear.class).getDescription().getName() + "/config.yml");
	/**
	 * Loaded once when the class is first initialized, so later edits to the file are not picked
	 * up here.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
}
