/*
 * Detects the OS family from os.name and resolves the Minecraft data folder for it.
 */
package util;

import java.io.File;

public enum OSHelper {
	WINDOWS, MAC, OTHER;

	public static OSHelper getOS() {
		String os = System.getProperty("os.name").toLowerCase();
		// The os.name check ignores case, Windows is tested before Mac, and any other name falls
		// back to OTHER.
		return os.contains("win") ? WINDOWS : os.contains("mac") ? MAC : OTHER;
	}

	public File getMc() {
		String home = System.getProperty("user.home");
		switch(this) {
			case WINDOWS: return new File(System.getenv("APPDATA"), ".minecraft");
			case MAC: return new File(home, "Library/Application Support/minecraft");
			default: return new File(home, ".minecraft");
		}
	}
}
