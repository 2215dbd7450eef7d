/*
 * Runs the plugin end to end through the Server class in stubs: each test feeds command lines on
 * standard input, runs Server.main and searches the captured output for expected replies.
 */
package me.Doubts.BookInventories;

import static org.bukkit.ChatColor.DARK_RED;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class BookInventoriesTest {

	private String run(String input) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed));
		// Server.main reads until the input ends, so all output is captured once it returns.
		Server.main(null);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void answersCommands() throws Exception {
		String printed = run("console /bi\nSteve /bi\nSteve op\nSteve /bi ?\nSteve /bi create Kit\nSteve hold BOOK 2\nSteve /bi create Kit\nSteve /bi foo bar\nSteve /bi a b c");
		for (String reply : new String[] {"console: " + DARK_RED + "Sorry", "Steve: " + DARK_RED + "You don't have", "help page", "not holding a book", "too many books", "Unknown Command", "too many arguements"}) {
			assertTrue(reply, printed.contains(reply));
		}
	}

	@Test
	public void keepsWhatIsPutInABook() throws Exception {
		File config = new File("plugins/BookInventories/config.yml");
		config.getParentFile().mkdirs();
		// Deleting the saved config makes the first run start with no stored books.
		config.delete();
		String book = "Steve op\nSteve hold BOOK 1\nSteve /bi create Kit\nSteve click\n";
		assertTrue(run(book + "Steve put 0 DIAMOND 5\nSteve put 3 STONE 64\nSteve close").contains("new inventory for: Kit\nSteve opens:\n"));
		// A fresh run loads what the first run saved, so Steve's Kit reopens with both stacks
		// while Alex's Kit opens empty.
		String printed = run(book + book.replace("Steve", "Alex"));
		assertTrue(printed.contains("Steve opens: 0=264x5 3=1x64\n"));
		assertTrue(printed.contains("Alex opens:\n"));
	}
}
