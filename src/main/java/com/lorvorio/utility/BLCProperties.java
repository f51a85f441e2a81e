/*
 * A Properties subclass that loads from files, URLs, streams or ResourceBundles, optionally
 * dropping or unprefixing lines marked for an OS before parsing. Every constructor goes through
 * initialize, which picks the OS type (an explicit "unix" or "win", else the value detected once
 * from os.name) and the defaults-file suffix. loadFiles and loadUrl first load "<name><suffix>"
 * into the inherited defaults table, then the main file into this table, so main keys win over
 * defaults. Load failures are logged through Trace, not thrown.
 */
package com.lorvorio.utility;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Properties that can drop lines prefixed with another OS name
 * ("win." or "unix.") and load a defaults file next to the main file.
 */
class BLCProperties extends Properties implements ITrace {
  /**
   * Field initializers run after super() and before constructor bodies, so constructors that pass
   * filterOs to initialize pass true.
   */
  private boolean filterOs = true;

  private static final String WHITESPACE = " \t\r\n\f";

  /**
   * Removes leading whitespace only; "  a=1 " becomes "a=1 ".
   */
  private static String strip (String str) {
    while (!str.equals("")) {
      if (WHITESPACE.indexOf(str.charAt(0)) == -1)
	return str;
      str = str.substring(1);
    }
    return "";
  }

  /**
   * A line whose text before the first dot is win or unix is kept, with that prefix cut, only when
   * it matches osType; all other lines pass unchanged. With osType unix, "unix.dir=/tmp" becomes
   * "dir=/tmp", "win.dir=c:" is dropped and "db.host=x" stays.
   */
  private synchronized InputStream filterByOs(InputStream is) throws IOException {

    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
    StringBuffer buff = new StringBuffer();
    String s;

    String osName;
    int index;

    while ((s = reader.readLine()) != null) {
      s = strip(s);
      index = s.indexOf('.');
      if (index != -1) {
	osName = s.substring(0, index);
	if (osName.equals("win"))
	  {
	    if (osType.equals(osName)) {
	      // Lines are rejoined with '\r', which Properties.load accepts as a line terminator.
	      buff.append(s.substring(index + 1) + '\r');
	    }
	    continue;
	  } else if (osName.equals("unix")) {
	  if (osType.equals(osName)) {
	    buff.append(s.substring(index + 1)  + '\r');
	  }
	  continue;
	}
      }
      buff.append(s  + '\r');
    }
    return new ByteArrayInputStream(buff.toString().getBytes());

  }

  protected void setLoaded(boolean b) { loaded = b; }

  private boolean loaded = false;
  private String defaultSuffix = ".default";
  private Vector entries = null;
  private String osType = null;

  /**
   * Any os.name in neither list, such as "Mac OS X", gives UNIXOS.
   */
  private static String detectOs() {
    String os = System.getProperty("os.name");

    if (os.equals("Solaris") || os.equals("SunOS") || os.equals("FreeBSD")
	|| os.equals("Linux") || os.equals("OSF1")) {
      return UNIXOS;
    } else if (os.equals("Windows NT") || os.equals("Windows 95") || os.equals("Windows 98")) {
      return WINOS;
    } else {
      return UNIXOS;
      // For now assume most OS's are unix-ish
    }

  }

  private void initialize(String os, boolean filterOs, String defaultPropertiesSuffix) {
    Trace.initModule(this);

    if (defaultPropertiesSuffix != null)
      this.defaultSuffix = defaultPropertiesSuffix;

    this.filterOs = filterOs;
    // A null os falls back silently; any value other than unix or win logs a warning first.
    if (os == null || ! (os.equals(UNIXOS) || os.equals(WINOS))) {
      if (os != null)
	Trace.dbgWarning(this, "OS passed to BLCProperties is invalid! Getting OS of current system...");
      this.osType = OS_TYPE;
    } else
      this.osType = os;
  }

  public static final String UNIXOS = "unix";
  public static final String WINOS = "win";
  /**
   * UNIXOS and WINOS are compile-time constants, so detectOs can return them during class
   * initialization; os.name is read once per class load.
   */
  private static String OS_TYPE = detectOs();

  public void setFilterOs(boolean filter) {
    filterOs = filter;
  }


  public void loadFiles(String absoluteFileName) {
    // The defaults file sits beside the main file: with the default suffix, app.properties pairs
    // with app.properties.default.
    String dePath = absoluteFileName + defaultSuffix;
    File absFile = new File(absoluteFileName);
    File deFile = new File(dePath);

    if (deFile.isFile()) {
      try {

	// defaults is the fallback table inherited from Properties, so keys from the main file
	// override keys from this one.
	if (defaults == null)
	  defaults = new Properties();

	if (filterOs)
	  defaults.load(filterByOs(new FileInputStream(deFile)));
	else
	  defaults.load(new FileInputStream(deFile));
      } catch (Exception e) {
	Trace.dbgError(this, "Default prop file did not load properly!", e);
      }
    }

    if (absFile.isFile()) {
      try {
	// Goes through the overridden load, so the main file is OS-filtered too when filterOs is set.
	load(new FileInputStream(absFile));
      } catch (Exception e) {
	Trace.dbgError(this, "Props file did not load properly!", e);
      }
    }
  }


  /**
   * Same order as loadFiles, but both names must be URL strings; a malformed URL or a failed open
   * is logged at info level only.
   */
  public void loadUrl(String absoluteFileName) {
    String dePath = absoluteFileName + defaultSuffix;

    URL deUrl;
    try {
      deUrl = new URL(dePath);
      if (defaults == null)
	defaults = new Properties();
      if (filterOs) {
	defaults.load(filterByOs(deUrl.openStream()));
      } else {
	defaults.load(deUrl.openStream());
      }
    } catch (Exception e) {
      Trace.dbgInfo(this, "Default props file doesn't exist or didn't load properly." + e.toString());
    }

    try {
      URL absUrl;
      absUrl  = new URL(absoluteFileName);
      load(absUrl.openStream());
    } catch (Exception e) {
      Trace.dbgInfo(this, "Props file doesn't exist or didn't load propertly." + e.toString());
    }
  }

  /**
   * @param is stream to load static config info from - this should be
   * in property format.
   */
  public synchronized void load(InputStream is) {
    // IOException is logged and swallowed, so a failed load leaves the table as it was without
    // telling the caller.
    try {
      if (filterOs)
	super.load(filterByOs(is));
      else
	super.load(is);
    } catch (IOException ie) {
      Trace.dbgError(this, "Properties did not load properly!", ie);
    }
  }

  /**
   * Rebuilds the bundle as key=value text and parses it through load, so OS-prefixed bundle keys
   * are filtered like file lines.
   */
  public synchronized void loadBundle(ResourceBundle bundle) {
	Enumeration keys = bundle.getKeys();
	String key;
	StringBuffer buffer = new StringBuffer();
	while (keys.hasMoreElements()) {
		key = (String)keys.nextElement();
		buffer.append(key + "=" + bundle.getString(key) + '\r');
	}
	load(new ByteArrayInputStream(buffer.toString().getBytes()));
  }


  /**
   * @param absoluteFilename OS to filter by ("unix" or "win"); if null or
   * invalid, the OS of the current system is used.
   *
   * @param useDefaultProperties if true, lines prefixed with an OS name are
   * kept only for that OS.
   *
   * @param defaultPropertiesSuffix String added to a file name to find its
   * defaults file.  Note, this can be null - in which case ".default" will be used.
   */
  public BLCProperties (String absoluteFilename, boolean useDefaultProperties, String defaultPropertiesSuffix) {
    super();
    this.filterOs = useDefaultProperties;
    initialize(absoluteFilename, useDefaultProperties, defaultPropertiesSuffix);
  }


  public BLCProperties (boolean useDefaultProperties) {
    super();
    this.filterOs = useDefaultProperties;
    initialize(null, useDefaultProperties, null);
  }

  public BLCProperties (String absoluteFilename) {
    super();
    initialize(absoluteFilename, filterOs, null);
  }

  public BLCProperties () {
    super();
    initialize(null, filterOs, null);
  }


  /**
   * Demo that loads one fixed path, prints the property names and waits for a key press.
   */
  public static void main(String[] args) {
    BLCProperties bp = new BLCProperties();
    bp.loadFiles("c:\\blc\\al\\server\\config\\alserver3.properties");
    Enumeration e = bp.propertyNames();
    while (e.hasMoreElements()) {
      System.out.println(e.nextElement().toString());
    }
    try {
      System.in.read();
    } catch (Exception e1) {
    }
    System.out.println("Got here!");
  }
}
