// Stand-in for the Bukkit API type of this name: a command that plugin.yml declares.
package org.bukkit.command;

public class Command
{
	String name;
	public CommandExecutor executor;

	public Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}
}
