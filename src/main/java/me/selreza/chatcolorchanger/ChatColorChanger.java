/*
 * Plugin entry point: onEnable writes default config only when config.yml is missing, then binds
 * both command executors and the chat listener; reload chains onDisable and onEnable so config is
 * re-read and everything rebound.
 */
package me.selreza.chatcolorchanger;

import java.io.File;

import me.selreza.chatcolorchanger.cmd.CMDChatColor;
import me.selreza.chatcolorchanger.cmd.CMDReload;
import me.selreza.chatcolorchanger.event.ChatColorChangerEvents;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatColorChanger extends JavaPlugin
{

	@Override
	public void onEnable()
	{
		File file = new File(getDataFolder(), "config.yml");

		if (!file.exists())
		{
			getConfig().options().copyDefaults(true);
			this.saveConfig();
		}
		
		getCommand("chatcolorreload").setExecutor(new CMDReload(this));
		getCommand("chatcolor").setExecutor(new CMDChatColor(this));
		getServer().getPluginManager().registerEvents(new ChatColorChangerEvents(this), this);
		
		getLogger().info("is now Enabled.");
	}

	@Override
	public void onDisable()
	{
		// Re-reading before saving drops in-memory edits not yet on disk.
		this.reloadConfig();
		this.saveConfig();
		getLogger().info("is now Disabled.");
	}
	
	public void reload()
	{
		this.onDisable();
		this.onEnable();
	}

}
