/*
 * Holds process-wide object references in a static list and a static key map, with every accessor
 * synchronized on the class so threads share one store. run() starts a background thread over the
 * shared instance only while none is recorded, and stop() halts it.
 */
package com.lorvorio.utility;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Title: ThreadReference.java</p>
 *
 */
public class ThreadReference implements Runnable {
    private static ThreadReference instance = new ThreadReference();
     private static Thread _thread = null;
    private static Vector _v = new Vector();
    private static Hashtable _t = new Hashtable();

    public static synchronized void removeElement(Object obj) {
        _v.removeElement(obj);
    }

    public static synchronized void addElement(Object obj) {
        _v.addElement(obj);
    }

    public static synchronized Object remove(Object key) {
        Object obj = null;
        // An absent key gives null; Hashtable throws NullPointerException on a null key.
        if (_t.containsKey(key)!=false) {
            obj = _t.remove(key);
        }
        return obj;
    }

    public static synchronized Object get(Object key) {
        Object obj = null;
        if (_t.containsKey(key)!=false) {
            obj = _t.get(key);
        }
        return obj;
    }

    public static synchronized boolean containsKey(Object key) {
        return _t.containsKey(key);
    }

    public static synchronized Object put(Object key, Object obj) {
        return _t.put(key, obj);
    }

    public static void stop() {
       if (_thread!=null) {
         try {
           _thread.stop();
         }
         catch(Exception ex) { }
       }
    }

    private void ensureRunning() {
      instance.run();
    }

    public void run() {
      if (_thread==null) {
        synchronized (instance) {
           // The check is repeated under the instance lock, so callers that enter the block one
           // after another create only one thread.
           if (_thread==null) {
              _thread = new Thread(this);
              _thread.start();
           }
        }
      }
    }
}
