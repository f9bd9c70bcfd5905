/*
 * Packs the regular files that sit directly in one folder into a flat zip, with one entry per file
 * named by its file name. Subfolders are skipped, not entered.
 */
package br.com.ralrorix.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class UtilZip {

	/**
	 * Writes the files of the folder dir into the zip file zipPath.
	 */
	public void zipDir(String dir, String zipPath) throws IOException {
		File[] files = new File(dir).listFiles();
		// listFiles gives null when dir is not a folder or can't be read, so this fails before any
		// zip file is created.
		if (files == null)
			throw new IOException("Not a folder: " + dir);
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath));
		try {
			byte[] buffer = new byte[8192];
			for (File file : files) {
				if (!file.isFile())
					continue;
				zip.putNextEntry(new ZipEntry(file.getName()));
				FileInputStream in = new FileInputStream(file);
				try {
					int read;
					while ((read = in.read(buffer)) > 0)
						zip.write(buffer, 0, read);
				} finally {
					in.close();
				}
				zip.closeEntry();
			}
		} finally {
			// Closing writes the end of the zip; it also runs when a file fails, which leaves only
			// the entries written so far at zipPath.
			zip.close();
		}
	}
}
