/*
 * Holds process-wide debug settings in static fields: a level bit mask loaded from a Hashtable or
 * from the blcDebug keys of ResourceBundles, and a TEMP_DEBUG switch that gates console output.
 * IDebuggable objects register to receive the single shared instance as their debug server, and
 * their print calls go through it to System.out. Call init before relying on level-gated messages,
 * since debugLevel starts at 0.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.IDebugPrinter;
import com.lorvorio.interfaces.IDebuggable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

public final class BLCDebug implements IDebugPrinter {

  public static boolean DEBUG_ON                  = true;

  private static Hashtable classRegistry           = new Hashtable();



  /* Utility methods */

  public static void assert_ (boolean cond, RuntimeException exception)
  {
      // Throws the exception the caller built only when cond is false, so that exception object is
      // created even when the check passes.
      if (!cond)
	  throw exception;
  }


  public static void setLevel(Object o, String methods, Integer level, Integer mask, Integer clear_existing)
  {
  }

  public static void setLevel(Object o, String methods, Integer level, Integer mask)
  {
  }

  synchronized public static void setLevel(Object o, String methods, int level)
  {
  }

  /**
   * Bit mask tested against the IDebuggable.DEBUG_FLAG_BIT_* constants; at 0 no level-gated
   * message prints.
   */
  private static int debugLevel = 0;
  private static boolean debugFlushed = false;
  private static boolean debugPending = false;

  private static boolean printClassName = false;
 
  public static final String S_CACHE_PURGED = "--------- CACHE WAS CLEARED.  NEW MESSAGES ONLY. ---------";

  public static boolean TEMP_DEBUG = true;

  private static final BLCDebug instance = new BLCDebug();

  private static Hashtable bundleProperties = null;

  public static String[] getMessages (String name, int omitProcess, int flushMessages, int filter) {
  	return null;
  }

  /**
   * Was the switch for tracing every method call in the JVM; the JDK dropped that call
   * (a no-op since 1.2), so only the message is printed.
   * init() resets this from the blcDebug.printAllMethodCalls property,
   * so call it after the last init.
   */
  public static void printAllMethodCalls(boolean printAllMethodCalls) {
    if((debugLevel & IDebuggable.DEBUG_FLAG_BIT_4) != 0)
      System.out.println("(BLCDebug) Setting traceMethodCalls=" + printAllMethodCalls);
  }


  public static String[][] getObjectList (String methodString, Integer objectFilterLevel) {
  	return null;
  }

  public static String[][] getThreadList (String filter) {
  	return null;
  }

  /**
   *	Get the list of registered classes.
   */
  public static String[][] getClassList () {
  	int size = classRegistry.size();
  	String[][] list = new String[size][size];
  	Enumeration keys = classRegistry.keys();
  	for (int i = 0; i < size; i++)
  		list[i] = (String[])keys.nextElement();
  	return list;
  }


  synchronized public static void init(Hashtable props) {
    loadProperties(props);
  }


  private static void loadProperties(Hashtable props) {
    String blcDebug = "(undefined)";
    try {
      blcDebug = (String) props.get("blcDebug");
      // A missing blcDebug key gives null and a NullPointerException here, and a non-numeric value
      // makes parseInt throw; both are caught below and leave debugLevel unchanged, while "all"
      // sets every bit.
      if (blcDebug.equalsIgnoreCase("all"))
	debugLevel = Integer.MAX_VALUE;
      else
	debugLevel = Integer.parseInt(blcDebug);

      // Tested after the assignment, so the new level decides; blcDebug=all prints it.
      if ((debugLevel & IDebuggable.DEBUG_FLAG_BIT_3) != 0)
	System.out.println("BLCDebug default level set to " + debugLevel);

      String printAllMethodCalls = (String) props.get("blcDebug.printAllMethodCalls");
      // A missing printAllMethodCalls key throws here, after the new level is already stored.
      BLCDebug.printAllMethodCalls(printAllMethodCalls.equalsIgnoreCase("true"));

    } catch (Exception e) {
      if ((debugLevel & IDebuggable.DEBUG_FLAG_BIT_2) != 0)
	System.out.println("BLCDebug=" + blcDebug + " ignored: " + e);
    }
  }


  synchronized public static void init (java.util.ResourceBundle rb) {
    Enumeration keys = rb.getKeys();
    // One table is kept across calls, so keys from earlier bundles persist and a later bundle
    // overwrites equal keys before everything is reloaded.
    if (bundleProperties == null) // we only want one set for all bundles
      bundleProperties = new Hashtable();
    while (keys.hasMoreElements()) {
      String key = (String) keys.nextElement();
      // Copies every key containing blcDebug anywhere, such as blcDebug.printAllMethodCalls.
      if (key.lastIndexOf("blcDebug") != -1)
	bundleProperties.put(key, rb.getString(key));
    }
    loadProperties(bundleProperties);
  }


  synchronized public static int register (IDebuggable idebug) {
  	// Every registrant gets the same shared instance, and the result is always 1.
  	idebug.setDebugServer(instance);
  	return 1;
  }

  public void print (IDebuggable idebug, Exception e) {
  	print(idebug, e.toString());
  	return;
  }

  public void print (IDebuggable idebug, String s) {
    if (!TEMP_DEBUG)
    	return;
  	if (printClassName) {
  		String className = idebug.getClass().getName();
  		// Keeps the leading dot, so com.x.Foo with hash 42 prints as "42.Foo: message".
  		className = className.substring(className.lastIndexOf('.'));
  		System.out.println(Integer.toString(idebug.hashCode()) + className + ": " + s);
  	}
  	if (!debugFlushed && debugPending) {
  	}
  }

  /**
   * Ignores idebug and level; only TEMP_DEBUG decides whether s is printed.
   */
  public static void print (IDebuggable idebug, int level, String s) {
    if (TEMP_DEBUG)
    	System.out.println(s);
    return;
  }

  /**
   * Private, so the static instance is the only object register hands out.
   */
  private BLCDebug() {
  	;
  }
}
