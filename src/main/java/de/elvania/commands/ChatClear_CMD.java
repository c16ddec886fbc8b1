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
	
	
	
	
	public ChatClear_CMD(ChatClear main) {
		
		main.getCommand("cc").setExecutor(this);
		main.getCommand("clearchat").setExecutor(this);
		main.getCommand("chatclear").setExecutor(this);
		
	}
	
	
	private String setText(String stringName) {
		
		String tc = ChatColor.translateAlternateColorCodes('&', Config.cfg.getString(stringName));
		
		return tc;
		
	}
	
	
	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String l, String[] args) {
		
		Player p = null;
		
		if(sender instanceof Player) {
			
			p = (Player) sender;
			
		}
		
		try {
			
			if(args.length == 0) {
				
				if(p == null) {
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						if(all.hasPermission("cc.see")) {
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								all.sendMessage(setText("Info.Header"));
								all.sendMessage("");
								all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-see-console"));
								all.sendMessage("");
								all.sendMessage(setText("Info.Footer"));
								
							}
							else {
								
								all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-see-console"));
								
							}
						}
						else {
							
							for(int i = 0; i < 150; i++) {
								
								all.sendMessage(" ");
								
							}
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								all.sendMessage(setText("Info.Header"));
								all.sendMessage("");
								all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-by-console"));
								all.sendMessage("");
								all.sendMessage(setText("Info.Footer"));
								
							}
							else {
								
								all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-by-console"));
								
							}
						}
					}
					
					if(Config.cfg.getBoolean("Info.Enable")) {
						
						sender.sendMessage(setText("Info.Header"));
						sender.sendMessage("");
						sender.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-by-console"));
						sender.sendMessage("");
						sender.sendMessage(setText("Info.Footer"));
						
					}
					else {
						
						sender.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-by-console"));
						
					}
					
					return true;
				}
				else {
					
					if(p.hasPermission("cc.cc")) {
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							if(all.hasPermission("cc.see")) {
								
								if(Config.cfg.getBoolean("Info.Enable")) {
									
									all.sendMessage(setText("Info.Header"));
									all.sendMessage("");
									all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-see").replaceAll("%player%", p.getName()));
									all.sendMessage("");
									all.sendMessage(setText("Info.Footer"));
									
								}
								else {
									
									all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-see").replaceAll("%player%", p.getName()));
									
								}
							}
							else {
								
								for(int i = 0; i < 150; i++) {
									
									all.sendMessage(" ");
									
								}
								
								if(Config.cfg.getBoolean("Info.Enable")) {
									
									all.sendMessage(setText("Info.Header"));
									all.sendMessage("");
									all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear").replaceAll("%player%", p.getName()));
									all.sendMessage("");
									all.sendMessage(setText("Info.Footer"));
									
								}
								else {
									
									all.sendMessage(setText("Prefix") + setText("ChatClear.chatclear").replaceAll("%player%", p.getName()));
									
								}
							}
						}
						
						return true;
					}
					else {
						
						if(Config.cfg.getBoolean("Info.Enable")) {
							
							p.sendMessage(setText("Info.Header"));
							p.sendMessage("");
							p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
							p.sendMessage("");
							p.sendMessage(setText("Info.Footer"));
							
						}
						else {
							
							p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
							
						}	
					}
				}
			}
			else if(args.length == 1){
				
				Player t = Bukkit.getPlayer(args[0]);
					
				if(p != null) {
					
					if(args[0].equalsIgnoreCase("help")) {
						
						if(p.hasPermission("cc.help")) {
							
							p.sendMessage(setText("Help.Header"));
							p.sendMessage("    §aChatClear System by §6SampleAuthor01");
							p.sendMessage("");
							p.sendMessage(setText("Help.Line-1"));
							p.sendMessage(setText("Help.Line-2"));
							p.sendMessage(setText("Help.Line-3"));
							p.sendMessage(setText("Help.Line-4"));
							p.sendMessage(setText("Help.Line-5"));
							p.sendMessage("");
							p.sendMessage(setText("Help.Footer"));
							
						}
						else {
							
							p.sendMessage(setText("Help.Header"));
							p.sendMessage("");
							p.sendMessage("    §aChatClear System");
							p.sendMessage("    §aBy §6SampleAuthor01");
							p.sendMessage("");
							p.sendMessage(setText("Help.Footer"));
							
						}
					}
					else if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
						
						if(p.hasPermission("cc.reload")) {
							
							Config.cfg = YamlConfiguration.loadConfiguration(Config.file);
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(setText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(setText("Prefix") + setText("Messages.Reload"));
								p.sendMessage("");
								p.sendMessage(setText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(setText("Prefix") + setText("Messages.Reload"));
								
							}
						}
						else {
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(setText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
								p.sendMessage("");
								p.sendMessage(setText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
								
							}
						}
					}
					else if(args[0].equalsIgnoreCase(p.getName())) {
						
						if(p.hasPermission("cc.own")) {
							
							for(int i = 0; i < 150; i++) {
								
								p.sendMessage(" ");
								
							}
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(setText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-own"));
								p.sendMessage("");
								p.sendMessage(setText("Info.Footer"));
								
								return true;
							}
							else {
								
								p.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-own"));
								
								return true;
							}
						}
						else {
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(setText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
								p.sendMessage("");
								p.sendMessage(setText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
								
							}
						}
					}
					else if(args[0].equalsIgnoreCase(t.getName())) {
						
						if(p.hasPermission("cc.other")) {
							
							for(int i = 0; i < 150; i++) {
								
								t.sendMessage(" ");
								
							}
							
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								t.sendMessage(setText("Info.Header"));
								t.sendMessage("");
								t.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-other").replaceAll("%player%", p.getName()));
								t.sendMessage("");
								t.sendMessage(setText("Info.Footer"));
								
								p.sendMessage(setText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-other-confirmation").replaceAll("%target%", t.getName()));
								p.sendMessage("");
								p.sendMessage(setText("Info.Footer"));
								
								return true;
							}
							else {
								
								t.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-other").replaceAll("%player%", p.getName()));
								
								p.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-other-confirmation").replaceAll("%target%", t.getName()));
								
								return true;
							}
						}
						 else {
							if(Config.cfg.getBoolean("Info.Enable")) {
								
								p.sendMessage(setText("Info.Header"));
								p.sendMessage("");
								p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
								p.sendMessage("");
								p.sendMessage(setText("Info.Footer"));
								
							}
							else {
								
								p.sendMessage(setText("Prefix") + setText("Messages.NoPerm"));
								
							}
						}
					}
					
					else {
						
						if(Config.cfg.getBoolean("Info.Enable")) {
							
							p.sendMessage(setText("Info.Header"));
							p.sendMessage("");
							p.sendMessage(setText("Prefix") + setText("Messages.UnknownCMD"));
							p.sendMessage("");
							p.sendMessage(setText("Info.Footer"));
							
						}
						else {
							
							p.sendMessage(setText("Prefix") + setText("Messages.UnknownCMD"));
							
						}
					}
				}
				else {
					
					if(args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
						
						Config.cfg = YamlConfiguration.loadConfiguration(Config.file);
						
						sender.sendMessage("");
						sender.sendMessage(setText("Prefix") + setText("Messages.Reload"));
						sender.sendMessage("");
					}
					else if(args[0].equalsIgnoreCase("help")) {
						
						sender.sendMessage(setText("Help.Header"));
						sender.sendMessage("§aChatClear System by §6SampleAuthor01");
						sender.sendMessage("");
						sender.sendMessage(setText("Help.Line-1"));
						sender.sendMessage(setText("Help.Line-2"));
						sender.sendMessage(setText("Help.Line-3"));
						sender.sendMessage(setText("Help.Line-4"));
						sender.sendMessage(setText("Help.Line-5"));
						sender.sendMessage("");
						sender.sendMessage(setText("Help.Footer"));
						
					}
					else if(args[0].equalsIgnoreCase(t.getName())) {
						
						for(int i = 0; i < 150; i++) {
							
							t.sendMessage(" ");
							
						}
						
						t.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-other-console"));
						
						sender.sendMessage(setText("Prefix") + setText("ChatClear.chatclear-other-console-confirmation").replaceAll("%target%", t.getName()));
						
						return true;
					}
				}
			}
			else {
				
				if(Config.cfg.getBoolean("Info.Enable")) {
					
					sender.sendMessage(setText("Info.Header"));
					sender.sendMessage("");
					sender.sendMessage(setText("Prefix") + setText("Messages.UnknownCMD"));
					sender.sendMessage("");
					sender.sendMessage(setText("Info.Footer"));
					
				}
				else {
					
					sender.sendMessage(setText("Prefix") + setText("Messages.UnknownCMD"));
					
				}
			}
		}
		// A target that is not online leaves t null, which ends up here
		catch(NullPointerException np) {
			
			if(Config.cfg.getBoolean("Info.Enable")) {
				
				if(p != null) {
					
					p.sendMessage(setText("Info.Header"));
					p.sendMessage("");
					p.sendMessage(setText("Prefix") + setText("Messages.NotOnline"));
					p.sendMessage("");
					p.sendMessage(setText("Info.Footer"));
				}
				else {
					
					sender.sendMessage(setText("Info.Header"));
					sender.sendMessage("");
					sender.sendMessage(setText("Prefix") + setText("Messages.NotOnline"));
					sender.sendMessage("");
					sender.sendMessage(setText("Info.Footer"));
					
				}
			}
			else if(p != null){
				
				p.sendMessage(setText("Prefix") + setText("Messages.NotOnline"));
				
			}
			else {
				
				sender.sendMessage(setText("Prefix") + setText("Messages.NotOnline"));
				
			}
		}
		
		return true;
	}
}
