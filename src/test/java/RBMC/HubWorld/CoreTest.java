/*
 * Drives the plugin through the stub Server's console and asserts on what it prints. JUnit makes a
 * new instance per test, so each test gets a fresh temp folder and a freshly enabled server, and
 * run() returns only the output of the lines it feeds.
 */
package RBMC.HubWorld;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class CoreTest{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Path folder = Files.createTempDirectory("hub"), config = folder.resolve("config.yml");
	/**
	 * Built before the constructor body redirects output, so anything the first enable prints goes
	 * to the real console, not to the buffer.
	 */
	private Server server = new Server(folder, "world");

	public CoreTest() throws Exception{
		// Autoflush is on, and the charset matches run()'s decoding so the § colour codes survive
		// the round trip.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	private String run(String... lines) throws Exception{
		out.reset();
		for(String line : lines){
			server.console(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesTheDefaultConfigOnlyWhenNoneIsThere() throws Exception{
		Files.write(config, "x: 1\n".getBytes());
		// The file already exists, so this second enable must leave the hand-written contents
		// untouched.
		server = new Server(folder, "world");
		assertEquals("x: 1\n", new String(Files.readAllBytes(config)));
	}

	@Test
	public void hubTeleportsToTheConfiguredSpot() throws Exception{
		assertEquals("Bob teleported to world 0.0 64.0 0.0 5.0 5.0\nBob: §6Teleporting...\n", run("join Bob world 1 2 3 hub.USE", "Bob /hub"));
	}

	@Test
	public void helpShowsEachCommandWithItsHoverAndClick() throws Exception{
		// The stub matches command names ignoring case, so this upper-case label still reaches
		// /hub.
		String[] lines = run("join Op world 0 0 0 op", "Op /HUB Help").split("\n");
		assertEquals(8, lines.length);
		assertTrue(lines[6].matches(".*\"/Hub set\"},\"hoverEvent\".*Sets Location.*"));
	}

	@Test
	public void setStoresTheFlooredBlock() throws Exception{
		run("join Op world 10.7 65 -3.2 op", "Op /hub set");
		// Coordinates are floored, not truncated: 10.7 gives 10 and -3.2 gives -4.
		assertEquals("{World: world, x: 10, y: 65, z: -4, NotifyPlayers: false}\n", new String(Files.readAllBytes(config)));
	}

	@Test
	public void joinTellsOperatorsOfUpdatesWithALink() throws Exception{
		assertTrue(run("join Op world 0 0 0 op").matches("Op: .*Updates May Be Out,\nOp: .*\"open_url\".*\n"));
	}

	@Test
	public void deniesEachPermissionIgnoresConsoleAndUnknownArgumentsAndReportsAnUnloadedWorld() throws Exception{
		// Only "world" is loaded, so the configured world resolves to null and the last /hub is
		// expected to report a teleport error.
		Files.write(config, "World: nether\n".getBytes());
		assertTrue(run("join Eve world 0 0 0", "join Ann world 0 0 0 Hub.use", "console /hub", "Eve /hub", "Ann /hub help", "Ann /hub reload", "Ann /hub set", "Ann /hub what", "Ann /hub")
				.matches("Eve: .*use this.\nAnn: .*at this time.\nAnn: .*Reloading.*\nAnn: .*Foolish.*\nAnn: §cError Teleporting null\n"));
	}

	@Test
	public void reloadReadsHandEditsToTheConfig() throws Exception{
		run("join Op world 0 0 0 op", "join Bob world 0 0 0");
		Files.write(config, "NotifyPlayers: true\n".getBytes());
		assertTrue(run("Op /hub reload", "join Ann world 0 0 0").endsWith("\nAnn: §c[§bHub§c] §6Currently running Hub 2.0\n"));
	}
}
