// Stand-in for the Bukkit API type of this name.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender
{
	String name;

	public Player(String name)
	{
		this.name = name;
		op = false;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public void sendMessage(String message)
	{
		super.sendMessage("[to " + name + "] " + message);
	}
}
