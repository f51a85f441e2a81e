package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.trace.ITrace;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Keeps a list of registered callbacks. attach() registers this hub as a
 * callback on another hub and remembers that hub.
 */
public final class CallbackHub implements ICallBack, ITrace {
   /**
    * Both lists are created empty by the constructor.
    */
   private Vector callbacks, subscribers;
   private boolean open = true;
   
   private void reset() {
      
   }
   
   public void close() {
      if (!open) {
         return;
      }
      // The flag is cleared first, so a second close, for example from finalize, does nothing.
      open = false;
      callbacks.removeAllElements();
      subscribers.removeAllElements();
   }
   
   protected void finalize() {
      close();
   }
   /* (non-Javadoc)
     * @see com.lorvorio.interfaces.ICallBack#callBack(java.lang.Object, java.lang.Object)
     */
   public void callBack(Object source, Object destination) {
      
   }
   
   public void attach(final CallbackHub callback) {
      // Skips hubs that are already attached, so the two hubs are not linked twice.
      if (callbacks.contains(callback)) {
         return;
      }
      // Links both ways: the other hub gets this hub as a callback, and this hub records the other
      // hub.
      callback.addCallBack(this);
      callbacks.addElement(callback);
   }
   
   public void removeCallBack(final ICallBack cb) {
      // A null argument removes every registered callback.
      if (cb == null) {
         callbacks.removeAllElements();
      }
      else {
         callbacks.removeElement(cb);
      }
   }
   
   public void addCallBack(final ICallBack cb) {
      if (!callbacks.contains(cb)) {
         callbacks.addElement(cb);
      }
   }
   
   public String resolve(String bundleName, String keyName) {
      return null;
   }
   
   public String resolve(String fullPath) {
      return null;
   }
   
   public static void writeTo(final OutputStream os, final String data) {
   }   
   
   public static void log(String data) throws IOException {
   }
   /* - - - - - - - - - - - - - - - - - - - - - - 
    *     C L A S S   S E C T I O N               
    * - - - - - - - - - - - - - - - - - - - - - - 
    */      
   
   public CallbackHub() {
      callbacks = new Vector();
      subscribers = new Vector();
   }
}
