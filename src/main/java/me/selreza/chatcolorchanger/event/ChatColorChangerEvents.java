/*
 * Colours chat: on each AsyncPlayerChatEvent the listener looks up the sender's stored code under
 * players.<name>.chat_color in the plugin config, maps it to a ChatColor and prefixes it to the
 * message.
 */
package me.selreza.chatcolorchanger.event;

import java.io.IOException;

import me.selreza.chatcolorchanger.ChatColorChanger;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatColorChangerEvents implements Listener
{

    ChatColorChanger ccc;

    public ChatColorChangerEvents(ChatColorChanger ccc)
    {
	this.ccc = ccc;
    }

    @EventHandler
    public void onPlayerChatEvent(AsyncPlayerChatEvent event) throws IOException
    {
	
	// Either permission and a non-empty stored code are needed; the empty default leaves players
	// with no entry untouched.
	if ((event.getPlayer().hasPermission("chatcolor.use") || event.getPlayer().hasPermission("chatcolorchanger.use"))
		&& !ccc.getConfig().getString("players." + event.getPlayer().getName() + ".chat_color", "").isEmpty())
	{

	    String playerMsg = event.getMessage();

	    // Read again without a default; the guard above has already shown it is non-empty.
	    String colorCode = ccc.getConfig().getString(
		    "players." + event.getPlayer().getName() + ".chat_color");


	    // Lower-casing lets codes stored with capitals, such as "&F", match "&f" and give white.
	    switch (colorCode.toLowerCase())
	    {

	    case "&0":
		// Each case only prepends one ChatColor, so "hi" with "&0" becomes the black code followed
		// by "hi".
		playerMsg = ChatColor.BLACK + playerMsg;
		break;

	    case "&1":
		playerMsg = ChatColor.DARK_BLUE + playerMsg;
		break;

	    case "&2":
		playerMsg = ChatColor.DARK_GREEN + playerMsg;
		break;

	    case "&3":
		playerMsg = ChatColor.DARK_AQUA + playerMsg;
		break;

	    case "&4":
		playerMsg = ChatColor.DARK_RED + playerMsg;
		break;

	    case "&5":
		playerMsg = ChatColor.DARK_PURPLE + playerMsg;
		break;

	    case "&6":
		playerMsg = ChatColor.GOLD + playerMsg;
		break;

	    case "&7":
		playerMsg = ChatColor.GRAY + playerMsg;
		break;

	    case "&8":
		playerMsg = ChatColor.DARK_GRAY + playerMsg;
		break;

	    case "&9":
		playerMsg = ChatColor.BLUE + playerMsg;
		break;

	    case "&a":
		playerMsg = ChatColor.GREEN + playerMsg;
		break;

	    case "&b":
		playerMsg = ChatColor.AQUA + playerMsg;
		break;

	    case "&c":
		playerMsg = ChatColor.RED + playerMsg;
		break;

	    case "&d":
		playerMsg = ChatColor.LIGHT_PURPLE + playerMsg;
		break;

	    case "&e":
		playerMsg = ChatColor.YELLOW + playerMsg;
		break;

	    case "&f":
		playerMsg = ChatColor.WHITE + playerMsg;
		break;

	    }
	    // A stored value outside the sixteen cases matches nothing, so the message is set back
	    // unchanged.
	    event.setMessage(playerMsg);
	}
    }

}
