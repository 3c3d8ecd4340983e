// Stand-in for the Bukkit API type of this name: a value prints as its section-sign code.
package org.bukkit;

public enum ChatColor
{
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN,
	AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, ITALIC;

	@Override
	public String toString()
	{
		return "\u00a7" + "0123456789abcdefo".charAt(ordinal());
	}
}
