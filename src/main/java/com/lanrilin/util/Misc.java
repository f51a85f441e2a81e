package com.lanrilin.util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the parser's extracted attachments.
 */
public class Misc {

	/**
	 * The directory attachments are extracted to when the parser is given none.
	 *
	 * @return the system's temporary directory
	 */
	public static String getSystemTmpDirectory() {
		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * Creates a new, empty file in the directory whose name is made from the given file name,
	 * so that two attachments with the same name don't overwrite each other.
	 *
	 * @param dir      the directory
	 * @param filename the name the attachment was sent with; only its last path element is used
	 * @return the path of the created file
	 */
	public static String createUniqueFile(String dir, String filename) throws IOException {
		// Only the last path element is kept, so a sent name like "../x.txt" still lands inside
		// dir.
		String name = new File(filename).getName();
		int dot = name.lastIndexOf('.');
		String prefix = dot > 0 ? name.substring(0, dot) : name;
		// A name with no dot past its first character, such as ".cfg", is all prefix, and the null
		// suffix makes createTempFile use ".tmp".
		String suffix = dot > 0 ? name.substring(dot) : null;
		// createTempFile rejects a prefix shorter than three characters, so "a.txt" becomes prefix
		// "a___" with suffix ".txt".
		if (prefix.length() < 3) prefix = prefix + "___";
		return File.createTempFile(prefix, suffix, new File(dir)).getPath();
	}
}
