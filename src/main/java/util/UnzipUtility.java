/*
 * Extracts every entry of a zip archive into a destination directory.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

public class UnzipUtility {

	public void unzip(String zipFilePath, String destDirectory) throws IOException {
		try(ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFilePath))) {
			for(ZipEntry entry; (entry = zip.getNextEntry()) != null;) {
				File file = new File(destDirectory, entry.getName());
				if(entry.isDirectory()) {
					file.mkdirs();
				} else {
					// ZipInputStream signals end of stream at each entry's boundary, so this
					// copies one entry and leaves the stream open, and copyToFile creates any
					// missing parent folders.
					FileUtils.copyToFile(zip, file);
				}
			}
		}
	}
}
