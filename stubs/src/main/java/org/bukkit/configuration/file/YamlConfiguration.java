// Stand-in for the Bukkit API: a configuration loaded from a YAML file.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
			// Bad YAML throws; Bukkit logs instead.
			config.root = new Yaml().load(reader);
		}
		catch(IOException missing) {
			// a missing file gives an empty configuration
		}
		return config;
	}
}
