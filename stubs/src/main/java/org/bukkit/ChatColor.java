// Stand-in for the Bukkit API: colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Unlike Bukkit's ChatColor, this stub declares no colour constants.
	 */
	;
	
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])").matcher(textToTranslate)
				.replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
