// Stand-in for the Bukkit API: a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	
	PluginDescriptionFile description;
	File file;
	final Map<String, PluginCommand> commands = new HashMap<>();
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public File getFile() {
		return file;
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
	
	public void saveDefaultConfig() {
		// Bukkit uses a folder beside the plug-in's jar; this stub always uses plugins/<name>
		// under the working directory.
		Path config = Path.of("plugins", description.getName(), "config.yml");
		if(Files.notExists(config)) {
			try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.createDirectories(config.getParent());
				Files.copy(in, config);
			}
			catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	
	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		return clazz.cast(StandInServer.plugins.stream().filter(clazz::isInstance).findFirst().orElse(null));
	}
}
