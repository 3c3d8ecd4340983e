/*
 * Handles /chatcolor: a player holding chatcolorchanger.use can store one of the sixteen codes in
 * colorCodes under players.<name>.chat_color, which the chat listener later reads.
 */
package me.selreza.chatcolorchanger.cmd;

import me.selreza.chatcolorchanger.ChatColorChanger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDChatColor implements CommandExecutor {
	ChatColorChanger ccc;

	/**
	 * Sixteen codes, &0 to &9 and &a to &f; isColorCode matches against these ignoring case.
	 */
	String[] colorCodes =
	{ "&0", "&1", "&2", "&3", "&4", "&5", "&6", "&7", "&8", "&9", "&a", "&b", "&c", "&d",
			"&e", "&f" };

	public CMDChatColor(ChatColorChanger ccc) {
		this.ccc = ccc;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("chatcolor"))
		{
			if (sender.hasPermission("chatcolorchanger.use"))
			{
				if (sender instanceof Player)
				{
					if (args.length >= 1)
					{
						Player player = (Player) sender;

						if (isColorCode(args[0]))
						{
							// The argument is stored as typed, so "&A" is saved as "&A"; the chat
							// listener lower-cases it to "&a" and applies green.
							ccc.getConfig().set(
									"players." + player.getName() + ".chat_color",
									args[0]);
							// Saved at once so the choice survives a reload, whose onDisable
							// re-reads the file first.
							ccc.saveConfig();
							sender.sendMessage(ChatColor.GRAY + "" + ChatColor.ITALIC
									+ "[CONSOLE: You chat color has been changed]");
						} else
						{
							player.sendMessage(ChatColor.RED + "\"" + args[0]
									+ "\" is not a valid color code.");
						}
					} else
					{
						sender.sendMessage(ChatColor.GRAY + "/chatcolor <colorCode>");
						// Returning false also makes Bukkit print the command's usage text.
						return false;
					}
				} else
				{
					sender.sendMessage("You must be a player!");
					return false;
				}
			} else if (sender.hasPermission("chatcolor.use"))
			{
				return false;
			} else
			{
				sender.sendMessage(ChatColor.RED
						+ "You do not have permission to use this command.");
				return false;
			}
			return true;
		} else
		{
			return false;
		}
	}

	/**
	 * True only when the argument equals an entry of colorCodes, ignoring case; any other string,
	 * including an empty one, is rejected.
	 */
	private boolean isColorCode(String code) {
		for (int i = 0; i < colorCodes.length; i++)
		{
			if (code.equalsIgnoreCase(colorCodes[i]))
			{
				return true;
			}
		}
		return false;
	}

}
