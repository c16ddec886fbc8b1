package de.elvania.chatclear;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads ChatClear from target/classes on the stand-in server, in target/server, and types console lines. */
class ChatClearTest {
	
	static final Path CONFIG = Path.of("plugins/ChatClear/config.yml");
	/**
	 * Short texts keep the expected lines simple: the prefix &bP turns into §bP, %player% and
	 * %target% turn into names, and Info stays off so no header or footer frames a message.
	 */
	static final String TEXTS = """
			Prefix: '&bP '
			Info: {Enable: false, Header: H, Footer: F}
			ChatClear: {chatclear: 'all by %player%', chatclear-see: 'see by %player%', chatclear-by-console: all by console,
			  chatclear-see-console: see by console, chatclear-own: own, chatclear-other: 'other by %player%',
			  chatclear-other-confirmation: 'cleared %target%', chatclear-other-console: other by console,
			  chatclear-other-console-confirmation: 'console cleared %target%'}
			Messages: {NoPerm: no perm, Reload: reloaded, UnknownCMD: unknown, NotOnline: not online}
			Help: {Header: HH, Line-1: '1', Line-2: '2', Line-3: '3', Line-4: '4', Line-5: '5', Footer: HF}
			""";
	
	final PrintStream stdout = System.out;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	
	@BeforeEach
	void start() throws Exception {
		// Autoflush makes each println reach the buffer at once, so type can read it as soon as
		// the lines have run.
		System.setOut(new PrintStream(out, true, UTF_8));
		Files.createDirectories(CONFIG.getParent());
		// The config is written before load, so saveDefaultConfig finds it and keeps these texts
		// instead of copying the default.
		Files.writeString(CONFIG, TEXTS);
		StandInServer.load(new File("../classes"));
	}
	
	@AfterEach
	void stop() {
		// This disables the plug-in and empties the static player and plug-in lists. Without it,
		// the next load would add a second plug-in, and commands would still reach the first one.
		StandInServer.line("stop");
		System.setOut(stdout);
	}
	
	List<String> type(String... lines) {
		out.reset();
		for(String line : lines) {
			StandInServer.line(line);
		}
		return out.toString(UTF_8).lines().toList();
	}
	
	/**
	 * Counts one-space messages, which print as [Bob] followed by two spaces; each such line
	 * counts as one line of a clear.
	 */
	static int blank(List<String> got, String player) {
		return Collections.frequency(got, "[" + player + "]  ");
	}
	
	@Test
	void startWritesDefaultConfigAndTakesItsCommands() throws Exception {
		type("stop");
		Files.delete(CONFIG);
		out.reset();
		StandInServer.load(new File("../classes"));
		assertTrue(out.toString(UTF_8).contains("ChatClear was started successfully!"));
		assertEquals(Files.readString(Path.of("../classes/config.yml")), Files.readString(CONFIG));
		// Two arguments under each of the three labels give the default config's unknown-command
		// text, with its colour codes already translated.
		List<String> got = type("cc a b", "clearchat a b", "chatclear a b");
		assertEquals(3, Collections.frequency(got, "§7[§bChatClear§7] §cUnknown command. Use §6/cc help§c."));
		assertTrue(type("stop").stream().anyMatch(line -> line.contains("ChatClear was stopped successfully!")));
	}
	
	@Test
	void playerClearsEveryChat() {
		// Carl holds cc.see, so he gets the notice but no blank lines, while Bob, who has no
		// permission, gets 150.
		List<String> got = type("join Alice cc.cc", "join Bob", "join Carl cc.see", "Alice: /cc");
		assertEquals(150, blank(got, "Bob"));
		assertTrue(got.contains("[Bob] §bP all by Alice"));
		assertEquals(0, blank(got, "Carl"));
		assertTrue(got.contains("[Carl] §bP see by Alice"));
	}
	
	@Test
	void consoleClearsEveryChat() {
		List<String> got = type("join Bob", "join Carl cc.see", "cc");
		assertEquals(150, blank(got, "Bob"));
		assertTrue(got.contains("[Bob] §bP all by console"));
		assertEquals(0, blank(got, "Carl"));
		assertTrue(got.contains("[Carl] §bP see by console"));
	}
	
	@Test
	void playerClearsOwnChat() {
		List<String> got = type("join Alice cc.own", "join Bob", "Alice: /cc alice");
		assertEquals(150, blank(got, "Alice"));
		assertTrue(got.contains("[Alice] §bP own"));
		assertEquals(0, blank(got, "Bob"));
	}
	
	@Test
	void playerAndConsoleClearAnotherChat() {
		List<String> got = type("join Alice cc.other", "join Bob", "join Carl", "Alice: /cc Bob");
		assertEquals(150, blank(got, "Bob"));
		assertTrue(got.contains("[Bob] §bP other by Alice"));
		assertTrue(got.contains("[Alice] §bP cleared Bob"));
		assertEquals(0, blank(got, "Alice") + blank(got, "Carl"));
		got = type("cc Carl");
		assertEquals(150, blank(got, "Carl"));
		assertTrue(got.contains("[Carl] §bP other by console"));
		assertTrue(got.contains("§bP console cleared Carl"));
	}
	
	@Test
	void help() {
		// Bob lacks cc.help, so he gets a different reply instead of the numbered lines.
		List<String> got = type("join Alice cc.help", "join Bob", "Alice: /cc help", "Bob: /cc help");
		assertTrue(got.containsAll(List.of("[Alice] 1", "[Alice] 2", "[Alice] 3", "[Alice] 4", "[Alice] 5")));
		assertTrue(got.contains("[Bob]     §aChatClear System"));
		assertFalse(got.contains("[Bob] 1"));
		assertTrue(type("cc help").containsAll(List.of("1", "2", "3", "4", "5")));
	}
	
	@Test
	void reloadReadsTheChangedConfig() throws Exception {
		// The plug-in must read the file again on reload; otherwise the old text would still
		// print.
		Files.writeString(CONFIG, TEXTS.replace("Reload: reloaded", "Reload: fresh"));
		assertTrue(type("join Alice cc.reload", "Alice: /cc reload").contains("[Alice] §bP fresh"));
		Files.writeString(CONFIG, TEXTS.replace("Reload: reloaded", "Reload: again"));
		assertTrue(type("cc rl").contains("§bP again"));
	}
	
	@Test
	void noPermissionClearsNothing() {
		List<String> got = type("join Alice", "join Bob", "Bob: /cc", "Bob: /cc bob", "Bob: /cc Alice", "Bob: /cc reload");
		assertEquals(4, Collections.frequency(got, "[Bob] §bP no perm"));
		assertEquals(0, blank(got, "Alice") + blank(got, "Bob"));
	}
	
	@Test
	void targetNotOnline() {
		// Zed never joined, so both the player and the console are told the target is not online.
		List<String> got = type("join Alice cc.other", "Alice: /cc Zed", "cc Zed");
		assertTrue(got.containsAll(List.of("[Alice] §bP not online", "§bP not online")));
	}
	
	@Test
	void unknownUsage() {
		List<String> got = type("join Alice", "Alice: /cc a b", "cc a b");
		assertTrue(got.containsAll(List.of("[Alice] §bP unknown", "§bP unknown")));
	}
	
	@Test
	void infoFramesTheMessages() throws Exception {
		Files.writeString(CONFIG, TEXTS.replace("Enable: false", "Enable: true"));
		type("cc rl");
		// With Info on, a message is framed as header, empty line, message, empty line, footer.
		assertEquals(List.of("H", "", "§bP unknown", "", "F"), type("cc a b"));
	}
}
