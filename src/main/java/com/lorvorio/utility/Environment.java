package com.lorvorio.utility;

/**
 * Access to platform information.
 */
public final class Environment {

	private final static String BACKSLASH = "\\";
	private final static String SLASH = "/";
	/** Cached value of the file.separator system property. */
	private static String fileSeparator = null;
	private static boolean separatorLoaded = false;

	/**
	 * Selector for unix-like platform.  This is used to know when to use "/" and when
	 * not to.
	 */
	public static boolean isUnixPlatform() {
		loadSeparator();
		if (fileSeparator.equals(SLASH)) return true;
		return false;
	}


	/**
	 * Caches the property on first use; a missing property leaves it null and isUnixPlatform
	 * throws.
	 */
	private static String loadSeparator() {
		if (fileSeparator == null)
	  	fileSeparator = System.getProperty("file.separator");
  	return fileSeparator;
	}
}
