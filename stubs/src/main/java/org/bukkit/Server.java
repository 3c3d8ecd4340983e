// Stand-in for a Minecraft server, none being served here: loads the plug-in that plugin.yml
// names and takes typed lines (see the README).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	JavaPlugin plugin;
	Map<String, Player> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	/** Loads the plug-in into the folder plugins/<name>/ and enables it. */
	public Server(File plugins) throws Exception
	{
		Map<String, Command> commands = new HashMap<>();
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(plugins, (String) yml.get("name")), commands);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (server.type(in.hasNextLine() ? in.nextLine() : "stop"))
		{
		}
	}

	/** Takes one typed line; false once it was stop. */
	public boolean type(String line) throws Exception
	{
		String[] said = line.split(": ", 2);
		if (line.equals("stop"))
		{
			plugin.onDisable();
			return false;
		} else if (line.startsWith("op "))
		{
			player(line.substring(3)).op = true;
		} else if (said.length < 2)
		{
			command(new CommandSender(), line);
		} else if (said[1].startsWith("/"))
		{
			command(player(said[0]), said[1].substring(1));
		} else
		{
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player(said[0]), said[1]);
			for (Listener listener : listeners)
			{
				for (Method method : listener.getClass().getMethods())
				{
					if (method.isAnnotationPresent(EventHandler.class))
					{
						method.invoke(listener, event);
					}
				}
			}
			System.out.println("<" + said[0] + "> " + event.getMessage());
		}
		return true;
	}

	Player player(String name)
	{
		return players.computeIfAbsent(name, Player::new);
	}

	void command(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
		{
			sender.sendMessage("Unknown command.");
		} else
		{
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public Server getPluginManager()
	{
		// Bukkit's getPluginManager gives a separate plug-in manager; this stub hands back the
		// server itself.
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// The plug-in argument is ignored here, whereas Bukkit's plug-in manager ties the
		// registered handlers to that plug-in.
		listeners.add(listener);
	}
}
