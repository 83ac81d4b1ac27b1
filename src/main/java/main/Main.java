/*
 * Installs a client into the Minecraft versions folder: main fetches a small JSON descriptor,
 * reads the zip URL from its "link" key, downloads the zip beside it and extracts it into a folder
 * of the same base name. The static File fields fix every path once, from the directory OSHelper
 * reports. Any failure ends the run with a printed stack trace.
 */
package main;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;

import util.OSHelper;
import util.UnzipUtility;

public class Main {
	
	public static File mcversion = new File(OSHelper.getOS().getMc() + File.separator + "versions");
	public static File linkfile = new File(mcversion.toString() + File.separator + "link.json");
	public static File oczip = new File(mcversion.toString() + File.separator + "OrangeClient.zip");
	public static File ocfile = new File(mcversion.toString() + File.separator + "OrangeClient");
	
	public static void main(String[] args) {
		System.out.println("Welcome to the OrangeClient Installer!");
		System.out.println("Your download will begin shortly");
		System.out.println("Saving link file to " + linkfile.toString());
		try {
			linkfile.delete();
			Thread.sleep(500);
			// link.json holds the download URL of the client zip under the "link" key
			FileUtils.copyURLToFile(new URL(System.getProperty("link", "https://launcher.example/client-launcher/main/link.json")), linkfile);
			Thread.sleep(2000);
			JSONObject link = new JSONObject(FileUtils.readFileToString(linkfile));
			if(oczip.exists()) {
				System.out.println("Removing existing OrangeClient.zip");
				oczip.delete();
			}
			System.out.println("Downloading OrangeClient.zip from " + link.get("link").toString());
			FileUtils.copyURLToFile(new URL(link.get("link").toString()), oczip);
			// The descriptor is deleted once its URL has been read, but the zip stays on disk.
			linkfile.delete();
			System.out.println("Downloaded OrangeClient.zip successfully!");
			if(ocfile.exists()) {
				System.out.println("Do you wish to override OrangeClient folder? Y/N");
				Scanner sc = new Scanner(System.in);
				String in = sc.nextLine();
				// Only "N" or "no", in any case, keeps the folder; any other answer, even an empty
				// line, deletes it and extracts again.
				if(!in.equalsIgnoreCase("N") && !in.equalsIgnoreCase("no")) {
					FileUtils.deleteDirectory(ocfile);
					UnzipUtility unzipper = new UnzipUtility();
					unzipper.unzip(oczip.toString(), ocfile.toString());
					System.out.println("You can relaunch you Minecraft Launcher now!");
				} else {
					System.out.println("Cancelling unzip of OrangeClient.zip");
				}
			} else {
				UnzipUtility unzipper = new UnzipUtility();
				unzipper.unzip(oczip.toString(), ocfile.toString());
				System.out.println("You can relaunch you Minecraft Launcher now!");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
