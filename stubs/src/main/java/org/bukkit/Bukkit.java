// Stand-in for the Bukkit API: the server's console and its online players.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.StandInServer;

public final class Bukkit {
	
	private static final ConsoleCommandSender console = message -> System.out.println(message);
	
	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}
	
	public static Collection<? extends Player> getOnlinePlayers() {
		return StandInServer.players.values();
	}
	
	public static Player getPlayer(String name) {
		Player start = null;
		for(Player player : getOnlinePlayers()) {
			if(player.getName().equalsIgnoreCase(name)) {
				return player;
			}
			// Keeps the first prefix match in join order, whereas Bukkit picks the name closest in
			// length.
			if(start == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				start = player;
			}
		}
		return start;
	}
}
