// Stand-in for the Bukkit API type of this name: the console, or a player, holds every
// permission while it is an operator.
package org.bukkit.command;

public class CommandSender
{
	public boolean op = true;

	public void sendMessage(String message)
	{
		System.out.println(message);
	}

	public boolean hasPermission(String name)
	{
		return op;
	}
}
