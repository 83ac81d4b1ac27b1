/*
 * Runs Main end to end in a throwaway home under target, scripting console answers through
 * System.in, and checks OSHelper's folder choice for each OS.
 */
package main;

import static org.junit.Assert.*;

import java.io.*;
import java.util.zip.*;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

import util.OSHelper;

public class MainTest {

	static File home = new File("target/home").getAbsoluteFile();
	static {
		// These are set before any test runs, so paths resolve under target/home and OSHelper sees
		// Linux.
		System.setProperty("user.home", home.toString());
		System.setProperty("os.name", "Linux");
	}

	static void run(String answer) {
		System.setIn(new ByteArrayInputStream(answer.getBytes()));
		Main.main(null);
	}

	@Test
	public void installsThenAsksBeforeOverride() throws IOException {
		FileUtils.deleteDirectory(home);
		// x is a sibling whose name is a's path plus "x", used to move a aside so that a reinstall
		// can be seen.
		File zip = new File(home, "c.zip"), link = new File(home, "link.json"), a = new File(Main.ocfile, "a"), x = new File(a + "x");
		FileUtils.write(link, "{\"link\":\"" + zip.toURI() + "\"}");
		// Entry a is left empty and sub/b holds the single byte 'b', which is read back below.
		try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("a"));
			out.putNextEntry(new ZipEntry("sub/b"));
			out.write('b');
		}
		System.setProperty("link", link.toURI().toString());
		run("");
		assertEquals("b", FileUtils.readFileToString(new File(Main.ocfile, "sub/b")));
		assertFalse(Main.linkfile.exists());
		assertTrue(a.renameTo(x));
		// After a is moved aside, answering No must leave a missing, while answering Y must
		// restore a, and x is expected to be gone after the Y run.
		run("No\n");
		assertFalse(a.exists());
		run("Y\n");
		assertTrue(a.exists() & !x.exists());
	}

	@Test
	public void picksMinecraftFolderPerOS() {
		System.setProperty("os.name", "Mac OS X");
		assertEquals(new File(home, "Library/Application Support/minecraft"), OSHelper.getOS().getMc());
		System.setProperty("os.name", "Windows 10");
		assertEquals(new File(System.getenv("APPDATA"), ".minecraft"), OSHelper.getOS().getMc());
		System.setProperty("os.name", "Linux");
		assertEquals(new File(home, ".minecraft"), OSHelper.getOS().getMc());
	}
}
