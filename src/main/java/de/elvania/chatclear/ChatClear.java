/*
 * Serves as the plugin's entry point: on enable it stores the plugin's own file in a static field,
 * passes the plugin instance to Register, and prints a boxed startup banner to the console; on
 * disable it prints a matching shutdown banner. The static field is the only state other classes
 * can read from here, and it is set only once onEnable has run.
 */
package de.elvania.chatclear;

import de.elvania.register.Register;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatClear extends JavaPlugin {
	
	
	/**
	 * Filled in onEnable from getFile(), which in JavaPlugin returns the jar the plugin was loaded
	 * from; it stays null until the plugin is enabled.
	 */
	public static File config;
	
	
	
	public void onEnable() {
		
		config = getFile();
		
		new Register(this);
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§a ---------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§a|                                                   §a|");
		Bukkit.getConsoleSender().sendMessage("§a|  §7[§bChatClear§7] §aChatClear was started successfully!  §a|");
		Bukkit.getConsoleSender().sendMessage("§a|  §7[§bChatClear§7] §dAuthor: SampleAuthor01               §a|");
		Bukkit.getConsoleSender().sendMessage("§a|                                                   §a|");
		Bukkit.getConsoleSender().sendMessage("§a ---------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§c ---------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("§c|                                                   §c|");
		Bukkit.getConsoleSender().sendMessage("§c|  §7[§bChatClear§7] §cChatClear was stopped successfully!  §c|");
		Bukkit.getConsoleSender().sendMessage("§c|  §7[§bChatClear§7] §dAuthor: SampleAuthor01               §c|");
		Bukkit.getConsoleSender().sendMessage("§c|                                                   §c|");
		Bukkit.getConsoleSender().sendMessage("§c ---------------------------------------------------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("");
		
	}
	
	
	
	
	
}
