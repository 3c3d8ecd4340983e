/*
 * Handles /chatcolorreload for senders with chatcolorchanger.reload, reporting before and after
 * calling the plugin's reload.
 */
package me.selreza.chatcolorchanger.cmd;

import me.selreza.chatcolorchanger.ChatColorChanger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDReload implements CommandExecutor {
	
	public ChatColorChanger ccc;

	public CMDReload(ChatColorChanger ccc) {
		this.ccc = ccc;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("chatcolorreload")
				&& sender.hasPermission("chatcolorchanger.reload"))
		{	
			sender.sendMessage(ChatColor.GREEN + "ChatColorChanger reloading...");
			ccc.reload();
			sender.sendMessage(ChatColor.GREEN + "ChatColorChanger reloaded!");
			return true;
		}
		// Other commands and senders lacking the permission reach this false with no message from
		// this code.
		return false;
	}

}
