// Stand-in for the Bukkit API: a configuration read by dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
	
	Object root;
	
	private Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}
	
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}
	
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}
}
