package com.lorvorio.application;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Class to manage the different installation directories for different 
 * components of AccountLink being used within a certain VM.  Properties are
 * looked up out of a resource bundle called InstallProperties.properties.
 *
 **/
public class InstallDirectory implements ITrace {

  public static final String INSTALL_DIR =          "INSTALL_DIR";
  
  private static final String BUNDLE =              "InstallProperties";

  /**
   * Used only when the InstallProperties bundle cannot be found; a URL, as the bundle's values are.
   */
  private static final String DEFAULT_INSTALL_DIR = "file:/c:/blc/al/server/";

  public static void setProperties(Properties props) {
    // Replaces the whole lookup table, including any values loaded from the bundle.
    _hsh = props;
  }

  public static void set(String key, String value) {
    if(key != null)
      _hsh.put(key,value);
  }

  public static void set(String location) {
    if(location != null)
      _hsh.put(INSTALL_DIR,location);
  }

  public static String get() {
    // Returns null if no INSTALL_DIR entry exists.
    return (String)_hsh.get(INSTALL_DIR);
  }

  public static String get(String key) {
    return (String)_hsh.get(key);
  }

  private static Hashtable           _hsh;
  
  private static InstallDirectory    _me;

  static {
    _me = new InstallDirectory ();
    Trace.initModule(_me);

    ResourceBundle            rb    = null;
    Enumeration               em    = null;
    String                    key   = null;

    try {
        // Every key in the bundle is copied so later lookups need no bundle access; missing bundle
        // leaves only INSTALL_DIR set.
        rb    = ResourceBundle.getBundle(BUNDLE);
        em    = rb.getKeys();
        _hsh  = new Hashtable();

        while(em.hasMoreElements()) {
            key = (String)em.nextElement();
            _hsh.put(key, rb.getObject(key));
        }

    } catch (MissingResourceException e) {
        Trace.dbgWarning(_me, 
                        "ResourceBundle: " + BUNDLE + " not found! Ensure bundle appears in CLASSPATH.");
  
        _hsh = new Hashtable();
        
        /* create the defaults */
        _hsh.put("INSTALL_DIR", DEFAULT_INSTALL_DIR);
    }
  }

}
