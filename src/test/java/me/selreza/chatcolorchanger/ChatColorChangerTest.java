/*
 * Drives the chat-colour plug-in through the stub Server by typing console and player lines, then
 * checks what reached standard output and the config.yml written under a temporary folder. The
 * server is built on the first type call and reused until a test sets it to null.
 */
package me.selreza.chatcolorchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChatColorChangerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	String edited = "{players: {Alex: {chat_color: '&a'}}}";

	String type(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		if (server == null)
		{
			// Building the server loads and enables the plug-in, so a first call with no lines
			// still writes the default config.
			server = new Server(folder.getRoot());
		}
		for (String line : lines)
		{
			server.type(line);
		}
		return out.toString();
	}

	File config()
	{
		return new File(folder.getRoot(), "ChatColorChanger/config.yml");
	}

	String read() throws Exception
	{
		return Files.readString(config().toPath());
	}

	void edit() throws Exception
	{
		Files.writeString(config().toPath(), edited);
	}

	@Test
	public void enableWritesDefaultsOnlyWhenAbsent() throws Exception
	{
		type();
		assertEquals("players: {}\n", read());
		edit();
		// Dropping the server makes the next call enable the plug-in again over the edited file,
		// which must stay unchanged.
		server = null;
		type();
		assertEquals(edited, read());
	}

	@Test
	public void chatColorSavesTheCode() throws Exception
	{
		assertEquals("[to Alex] §7§o[CONSOLE: You chat color has been changed]\n", type("op Alex", "Alex: /chatcolor &c"));
		assertEquals("players:\n  Alex: {chat_color: '&c'}\n", read());
	}

	@Test
	public void chatColorRefusals() throws Exception
	{
		assertEquals("[to Alex] §c\"&z\" is not a valid color code.\n[to Alex] §7/chatcolor <colorCode>\n"
				+ "You must be a player!\n[to Bob] §cYou do not have permission to use this command.\n",
				type("op Alex", "Alex: /chatcolor &z", "Alex: /chatcolor", "chatcolor &c", "Bob: /chatcolor &a"));
		assertEquals("players: {}\n", read());
	}

	@Test
	public void chatIsPrefixedWithTheStoredColour() throws Exception
	{
		// The upper-case code '&C' still ends up as the lower-case §c prefix, while Bob, who has
		// no stored colour, gets no prefix.
		type("op Alex", "op Bob", "Alex: /chatcolor &C");
		assertEquals("<Alex> §chi\n<Bob> hi\n", type("Alex: hi", "Bob: hi"));
	}

	@Test
	public void reloadRereadsConfigOnlyWithPermission() throws Exception
	{
		type("op Alex");
		edit();
		// Bob was never made an operator, so his reload is refused and Alex's chat stays
		// uncoloured despite the edit.
		assertEquals("<Alex> hi\n", type("Bob: /chatcolorreload", "Alex: hi"));
		assertTrue(type("chatcolorreload", "Alex: hi").endsWith("§ahi\n"));
	}

	@Test
	public void stopKeepsValuesEditedOnDisk() throws Exception
	{
		type();
		edit();
		type("stop");
		assertEquals("players:\n  Alex: {chat_color: '&a'}\n", read());
	}
}
