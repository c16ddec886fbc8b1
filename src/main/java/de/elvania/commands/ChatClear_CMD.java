/*
 * Handles the cc, clearchat and chatclear commands. With no argument it floods the chat of online
 * players who lack cc.see with 150 blank lines and sends a notice to every online player. With one
 * argument it shows help, reloads the YAML messages, or clears the chat of the sender or of a
 * named online player; with more arguments it replies that the command is unknown. All text is
 * read from the shared static Config.cfg through getText, so a reload changes every later message,
 * and most replies are framed by Info.Header and Info.Footer when Info.Enable is true.
 */
package de.elvania.commands;

import de.elvania.chatclear.ChatClear;
import de.elvania.config.Config;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ChatClear_CMD implements CommandExecutor {
	
	
	
	
	/**
	 * Binds one executor to all three command names; JavaPlugin.getCommand returns null for a name
	 * the plugin does not declare, so each name must be declared or construction fails with a
	 * NullPointerException.
	 */
	public ChatClear_CMD(ChatClear main) {
		
		main.getCommand("cc").setExecutor(this);
		main.getCommand("clearchat").setExecutor(this);
		main.getCommand("chatclear").setExecutor(this);
		
	}
	
	
	/**
	 * Looks up a message by its YAML key in the current Config.cfg and turns '&' color codes into
	 * the section-sign codes Minecraft renders, e.g. "&aDone" becomes "§aDone". Config.cfg is read
	 * on every call, so a reload takes effect immediately.
	 */
	private String getText(String stringName) {
		
		return ChatColor.translateAlternateColorCodes('&', Config.cfg.getString(stringName));
		
	}
	
	
	
	
	
	/**
	 * Dispatches on the argument count: 0 clears everyone's chat, 1 is a keyword or a player name,
	 * and anything more is unknown. Every path returns true, so Bukkit never prints the command's
	 * usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args) {
		
		// Stays null for the console or any other non-player sender; the branches below test it to
		// choose the console variant of each action.
		Player p = null;
		
		if(sender instanceof Player) {
			
			p = (Player) sender;
			
		}
		
		try {
			
			// Clear for everyone. Holders of cc.see keep their history and get only the
			// see-variant notice; everyone else first receives 150 blank lines, which push earlier
			// messages out of the visible chat, and then the notice.
			if(args.length == 0) {
				
				if(p == null) {
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						if(all.hasPermission("cc.see")) {
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								all.sendMessage(getText("Info.Header"));
								all.sendMessage("");
								all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-see-console"));
								all.sendMessage("");
								all.sendMessage(getText("Info.Footer"));
								
							}
							else {
								
								all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-see-console"));
								
							}
						}
						else {
							
							for(int i = 0; i < 150; i++) {
								
								all.sendMessage(" ");
								
							}
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								all.sendMessage(getText("Info.Header"));
								all.sendMessage("");
								all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-by-console"));
								all.sendMessage("");
								all.sendMessage(getText("Info.Footer"));
								
							}
							else {
								
								all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-by-console"));
								
							}
						}
					}
					
					// The console is not among getOnlinePlayers, so it gets its own confirmation
					// after the loop.
					if(Config.cfg.getBoolean("Info.Enable")) {
						
						sender.sendMessage(getText("Info.Header"));
						sender.sendMessage("");
						sender.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-by-console"));
						sender.sendMessage("");
						sender.sendMessage(getText("Info.Footer"));
						
					}
					else {
						
						sender.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-by-console"));
						
					}
					
					return true;
				}
				else {
					
					// A player sender needs cc.cc. No separate confirmation follows, because the
					// sender is one of the online players and gets the see or the plain notice
					// from the loop; %player% becomes the sender's name.
					if(p.hasPermission("cc.cc")) {
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							if(all.hasPermission("cc.see")) {
								
								if(Config.cfg.getBoolean("Info.Enable")) {
									
									all.sendMessage(getText("Info.Header"));
									all.sendMessage("");
									all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-see").replaceAll("%player%", p.getName()));
									all.sendMessage("");
									all.sendMessage(getText("Info.Footer"));
									
								}
								else {
									
									all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-see").replaceAll("%player%", p.getName()));
									
								}
							}
							else {
								
								for(int i = 0; i < 150; i++) {
									
									all.sendMessage(" ");
									
								}
								
								if(Config.cfg.getBoolean("Info.Enable")) {
									
									all.sendMessage(getText("Info.Header"));
									all.sendMessage("");
									all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear").replaceAll("%player%", p.getName()));
									all.sendMessage("");
									all.sendMessage(getText("Info.Footer"));
									
								}
								else {
									
									all.sendMessage(getText("Prefix") + getText("ChatClear.chatclear").replaceAll("%player%", p.getName()));
									
								}
							}
						}
						
						return true;
					}
					else {
						
						if(Config.cfg.getBoolean("Info.Enable")) {
							
							p.sendMessage(getText("Info.Header"));
							p.sendMessage("");
							p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
							p.sendMessage("");
							p.sendMessage(getText("Info.Footer"));
							
						}
						else {
							
							p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
							
						}	
					}
				}
			}
			else if(args.length == 1){
				
				// Resolved for every one-argument call, including keywords, but read only in the
				// name branches, which are tested after help, reload and the sender's own name, so
				// those words never target another player.
				Player t = Bukkit.getPlayer(args[0]);
					
				if(p != null) {
					
					if(args[0].equalsIgnoreCase("help")) {
						
						// Without cc.help the player still gets the header, the credit lines and
						// the footer, but not the five configured help lines.
						if(p.hasPermission("cc.help")) {
							
							p.sendMessage(getText("Help.Header"));
							p.sendMessage("    §aChatClear System by §6SampleAuthor01");
							p.sendMessage("");
							p.sendMessage(getText("Help.Line-1"));
							p.sendMessage(getText("Help.Line-2"));
							p.sendMessage(getText("Help.Line-3"));
							p.sendMessage(getText("Help.Line-4"));
							p.sendMessage(getText("Help.Line-5"));
							p.sendMessage("");
							p.sendMessage(getText("Help.Footer"));
							
						}
						else {
							
							p.sendMessage(getText("Help.Header"));
							p.sendMessage("");
							p.sendMessage("    §aChatClear System");
							p.sendMessage("    §aBy §6SampleAuthor01");
							p.sendMessage("");
							p.sendMessage(getText("Help.Footer"));
							
						}
					}
					else if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
						
						if(p.hasPermission("cc.reload")) {
							
							// Replaces the shared configuration object with a fresh parse of
							// Config.file, so the Info.Enable check just below already reads the
							// reloaded value.
							Config.cfg = YamlConfiguration.loadConfiguration(Config.file);
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(getText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(getText("Prefix") + getText("Messages.Reload"));
								p.sendMessage("");
								p.sendMessage(getText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(getText("Prefix") + getText("Messages.Reload"));
								
							}
						}
						else {
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(getText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
								p.sendMessage("");
								p.sendMessage(getText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
								
							}
						}
					}
					else if(args[0].equalsIgnoreCase(p.getName())) {
						
						// This branch is tested before the general name match, so naming yourself
						// needs cc.own rather than cc.other; only the sender's chat is flooded.
						if(p.hasPermission("cc.own")) {
							
							for(int i = 0; i < 150; i++) {
								
								p.sendMessage(" ");
								
							}
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(getText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-own"));
								p.sendMessage("");
								p.sendMessage(getText("Info.Footer"));
								
								return true;
							}
							else {
								
								p.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-own"));
								
								return true;
							}
						}
						else {
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(getText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
								p.sendMessage("");
								p.sendMessage(getText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
								
							}
						}
					}
					else if(args[0].equalsIgnoreCase(t.getName())) {
						
						// Reaching this branch means t.getName() succeeded and matched args[0],
						// ignoring case, so the target is an online player other than the sender.
						// The target is flooded and told who cleared it through %player%, and the
						// sender gets a confirmation with %target%.
						if(p.hasPermission("cc.other")) {
							
							for(int i = 0; i < 150; i++) {
								
								t.sendMessage(" ");
								
							}
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								t.sendMessage(getText("Info.Header"));
								t.sendMessage("");
								t.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-other").replaceAll("%player%", p.getName()));
								t.sendMessage("");
								t.sendMessage(getText("Info.Footer"));
								
								p.sendMessage(getText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-other-confirmation").replaceAll("%target%", t.getName()));
								p.sendMessage("");
								p.sendMessage(getText("Info.Footer"));
								
								return true;
							}
							else {
								
								t.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-other").replaceAll("%player%", p.getName()));
								
								p.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-other-confirmation").replaceAll("%target%", t.getName()));
								
								return true;
							}
						}
						 else {
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(getText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
								p.sendMessage("");
								p.sendMessage(getText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(getText("Prefix") + getText("Messages.NoPerm"));
								
							}
						}
					}
					
					else {
						
						// Reached when args[0] is not a keyword, not the sender's name, and not
						// equal to the name of the player that getPlayer returned.
						if(Config.cfg.getBoolean("Info.Enable")) {
							
							p.sendMessage(getText("Info.Header"));
							p.sendMessage("");
							p.sendMessage(getText("Prefix") + getText("Messages.UnknownCMD"));
							p.sendMessage("");
							p.sendMessage(getText("Info.Footer"));
							
						}
						else {
							
							p.sendMessage(getText("Prefix") + getText("Messages.UnknownCMD"));
							
						}
					}
				}
				else {
					
					// Console with one argument: reload and help need no permission here, and
					// these replies skip the Info frame.
					if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
						
						Config.cfg = YamlConfiguration.loadConfiguration(Config.file);
						
						sender.sendMessage("");
						sender.sendMessage(getText("Prefix") + getText("Messages.Reload"));
						sender.sendMessage("");
					}
					else if(args[0].equalsIgnoreCase("help")) {
						
						sender.sendMessage(getText("Help.Header"));
						sender.sendMessage("§aChatClear System by §6SampleAuthor01");
						sender.sendMessage("");
						sender.sendMessage(getText("Help.Line-1"));
						sender.sendMessage(getText("Help.Line-2"));
						sender.sendMessage(getText("Help.Line-3"));
						sender.sendMessage(getText("Help.Line-4"));
						sender.sendMessage(getText("Help.Line-5"));
						sender.sendMessage("");
						sender.sendMessage(getText("Help.Footer"));
						
					}
					else if(args[0].equalsIgnoreCase(t.getName())) {
						
						// Console clear of a named player; the target's notice has no %player%
						// substitution. An argument that matches none of the three console
						// branches gets no reply at all.
						for(int i = 0; i < 150; i++) {
							
							t.sendMessage(" ");
							
						}
						
						t.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-other-console"));
						
						sender.sendMessage(getText("Prefix") + getText("ChatClear.chatclear-other-console-confirmation").replaceAll("%target%", t.getName()));
						
						return true;
					}
				}
			}
			else {
				
				// Commands with two or more arguments are never interpreted; any sender gets the
				// unknown-command message.
				if(Config.cfg.getBoolean("Info.Enable")) {
					
					sender.sendMessage(getText("Info.Header"));
					sender.sendMessage("");
					sender.sendMessage(getText("Prefix") + getText("Messages.UnknownCMD"));
					sender.sendMessage("");
					sender.sendMessage(getText("Info.Footer"));
					
				}
				else {
					
					sender.sendMessage(getText("Prefix") + getText("Messages.UnknownCMD"));
					
				}
			}
		}
		// A target that is not online leaves t null, which ends up here
		catch(NullPointerException np) {
			
			// Answers with Messages.NotOnline, framed when Info.Enable is set; p is non-null only
			// for player senders, and sender covers the console.
			if(Config.cfg.getBoolean("Info.Enable")) {
				
				if(p != null) {
					
					p.sendMessage(getText("Info.Header"));
					p.sendMessage("");
					p.sendMessage(getText("Prefix") + getText("Messages.NotOnline"));
					p.sendMessage("");
					p.sendMessage(getText("Info.Footer"));
				}
				else {
					
					sender.sendMessage(getText("Info.Header"));
					sender.sendMessage("");
					sender.sendMessage(getText("Prefix") + getText("Messages.NotOnline"));
					sender.sendMessage("");
					sender.sendMessage(getText("Info.Footer"));
					
				}
			}
			else if(p != null){
				
				p.sendMessage(getText("Prefix") + getText("Messages.NotOnline"));
				
			}
			else {
				
				sender.sendMessage(getText("Prefix") + getText("Messages.NotOnline"));
				
			}
		}
		
		// Reached by every branch that did not return early.
		return true;
	}
}
