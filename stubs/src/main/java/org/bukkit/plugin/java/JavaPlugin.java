// Stand-in for the Bukkit API type of this name: config.yml in the data folder is read and
// written with SnakeYAML.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	Server server;
	File folder;
	Map<String, Command> commands;
	FileConfiguration config;

	/** Called by the server before onEnable. */
	public void init(Server server, File folder, Map<String, Command> commands)
	{
		this.server = server;
		this.folder = folder;
		this.commands = commands;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public File getDataFolder()
	{
		return folder;
	}

	public Logger getLogger()
	{
		return Logger.getLogger(folder.getName());
	}

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig()
	{
		// Unlike Bukkit, no defaults from the bundled config.yml are attached on reload.
		config = new FileConfiguration();
		try (Reader in = new FileReader(new File(folder, "config.yml")))
		{
			Map<String, Object> values = new Yaml().load(in);
			if (values != null)
			{
				config.values = values;
			}
		} catch (IOException e)
		{
			// No config.yml yet: the config stays empty.
		}
	}

	public void saveConfig()
	{
		folder.mkdirs();
		try (Writer out = new FileWriter(new File(folder, "config.yml")))
		{
			new Yaml().dump(getConfig().values, out);
		} catch (IOException e)
		{
			// Bukkit's saveConfig logs a failed write and returns; this stub throws.
			throw new UncheckedIOException(e);
		}
	}
}
