/*
 * Creating this writes the default config if it is missing, then binds the chatclear command to
 * its executor.
 */
package de.elvania.register;

import de.elvania.chatclear.ChatClear;
import de.elvania.commands.ChatClear_CMD;

public class Register {
	
	public Register(ChatClear main) {
		main.saveDefaultConfig();
		loadCommands(main);
	}
	
	private void loadCommands(ChatClear main) {
		// The command must be declared in plugin.yml, or getCommand returns null.
		main.getCommand("chatclear").setExecutor(new ChatClear_CMD(main));
	}
}
