// Stand-in for the Minecraft server: loads plugins/*.jar, enables them and reads console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	
	public static final Map<String, Player> players = new LinkedHashMap<>();
	static final List<JavaPlugin> plugins = new ArrayList<>();
	
	public static void main(String[] args) throws Exception {
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars) {
			load(jar);
		}
		Scanner console = new Scanner(System.in);
		while(line(console.hasNextLine() ? console.nextLine() : "stop")) {
		}
	}
	
	/** Loads a plug-in from a jar or a folder of classes and enables it. */
	@SuppressWarnings("unchecked")
	public static void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
		Map<String, Object> yml;
		try(InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile((String) yml.get("name"));
		plugin.file = jar;
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			plugin.commands.put(name, new PluginCommand());
		}
		plugins.add(plugin);
		plugin.onEnable();
	}
	
	/** Handles one console line; false once the server stops. */
	public static boolean line(String line) {
		String[] words = line.trim().split("\\s+");
		// Unlike a real server, stop only disables and forgets the plug-ins and players, so load
		// can start another run in the same JVM.
		if(words[0].equals("stop")) {
			plugins.forEach(JavaPlugin::onDisable);
			plugins.clear();
			players.clear();
			return false;
		}
		// A real server has no join command. Here it adds a player whose permissions are exactly
		// the remaining words, with no default permissions or operator rights.
		if(words[0].equals("join")) {
			String name = words[1];
			List<String> permissions = Arrays.asList(words).subList(2, words.length);
			players.put(name, new Player() {
				public String getName() {
					return name;
				}
				public boolean hasPermission(String permission) {
					return permissions.contains(permission);
				}
				public void sendMessage(String message) {
					System.out.println("[" + name + "] " + message);
				}
			});
			return true;
		}
		CommandSender sender = Bukkit.getConsoleSender();
		if(words[0].endsWith(":")) {
			sender = players.get(words[0].substring(0, words[0].length() - 1));
			words = Arrays.copyOfRange(words, 1, words.length);
			words[0] = words[0].substring(1);
		}
		for(JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if(command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		sender.sendMessage("Unknown command");
		return true;
	}
}
