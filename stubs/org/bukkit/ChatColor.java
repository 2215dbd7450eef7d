// Stand-in for Bukkit's ChatColor
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three colors, unlike Bukkit's full set.
	 */
	DARK_RED('4'), BLUE('9'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
