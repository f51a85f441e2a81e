package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.interfaces.ITimeStamped;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Stores each value wrapped in a TimedValue. A repeating timer sweeps out idle entries and passes
 * each removed value to the callback.
 */
public class ExpiringCache implements Serializable, IValuePairs, ICallBack {
   // not serialized; the next put starts a new one
   private transient CallBackTimer sweeper;
   private IValuePairs store = new HashValueBridge();
   private long defaultExpiry;
   private ICallBack callBack;
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#getAllKeys()
    */
   public synchronized Enumeration keys() {
      return getAllKeys();
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#getAllKeys()
    */
   public synchronized Enumeration getAllKeys() {
      return store.getAllKeys();
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#remove(java.lang.Object)
    */
   public synchronized Object remove(Object key) {
      // Only the caller's own value is returned, never the TimedValue wrapper.
      TimedValue value = (TimedValue) store.remove(key);
      return value == null ? null : value.getValue();
   }
   
   public synchronized Enumeration values() {
      Enumeration en = store.getAllKeys();
      Object key;
      Vector v = new Vector(store.getSize());
      while (en.hasMoreElements()) {
         key = en.nextElement();
         v.addElement(((TimedValue) store.get(key)).getValue());
      }
      
      return v.elements();
   }

   public void setCallBack(ICallBack cb) {
      callBack = cb;
   }
   
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#contains(java.lang.Object)
    */
   public synchronized boolean contains(Object object) {
      // A non-null argument is treated as a key, so this matches containsKey, not a value search.
      if (object != null) {
         return get(object) != null;
      }
      return store.contains(object);
   }
   
   
   public final void evict(Object key) {
      TimedValue value = null;
      try {
         // A failed removal leaves value null, and the callback is then skipped.
         value = (TimedValue) store.remove(key);
      }
      catch (Exception ignore) {}
      
      removeEntry(key, value);
   }

   private final void removeEntry(Object key, TimedValue value) {
      Object anotherObject = null;
      System.out.println("REMOVING " + key);
      // This is removed a second time here, because callBack reaches removeEntry without going
      // through evict.
      this.store.remove(key);
      if (callBack != null && value != null && (anotherObject = value.getValue()) != null) {
         callBack.callBack(this, anotherObject);
      }
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.ICallBack#callBack(java.lang.Object, java.lang.Object)
    */
   public synchronized void callBack(Object caller, Object value) {
      // Only the cache's own timer starts a sweep; other callers are ignored.
      if (this.sweeper == caller) { // triggered by timer
         Enumeration en;
         Object key;
         TimedValue timed;
         en = store.getAllKeys();
         while (en.hasMoreElements()) {
            key = en.nextElement();
            timed = (TimedValue) store.get(key);
            if (timed != null) {
               // defaultExpiry is a floor that every entry must pass before its own limit is
               // checked.
               if (timed.getIdleTime() > defaultExpiry) {
                  /*
                   * perform a second check based on actual expiry time 
                   * as specified by a callback
                   */
                  boolean expired = true;
                  ITimeStamped delegate = timed.getDelegate();
                  if (delegate != null) {
                     /*
                      * if a callback was defined and this object is expired,
                      * then it is time to remove it from the cache
                      */
                     expired = timed.getIdleTime() > delegate.getTimeStamp();
                  }
                  else {
                     /*
                      * if there is no callback, then the only criterion we 
                      * have for removing this object is the difference is 
                      * greater than its default expiry time
                      */
                     expired = timed.getIdleTime() > timed.getTimeStamp();
                  }
                  if (expired) {
                     removeEntry(key, timed);
                  }
               }
            }
         }
         System.gc();
      }
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#get(java.lang.Object)
    */
   public Object get(Object key) {
      TimedValue value = (TimedValue) store.get(key);
      Object anotherObject = null;
      if (value != null) {
         anotherObject = value.getValue();
      }
      return anotherObject;
   }
   
   public Object put2(Object key, Object value, long expiry) {
      synchronized (this) { if (sweeper == null) initialize(defaultExpiry); }
      TimedValue old = (TimedValue) this.store.put(key, new TimedValue(value, expiry));
      return old != null ? old.getValue() : old;
   }
      
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#put(java.lang.Object, java.lang.Object)
    */
   public Object put(Object key, Object value) {
      synchronized (this) { if (sweeper == null) initialize(defaultExpiry); }
      TimedValue old = (TimedValue) this.store.put(key, new TimedValue(value, defaultExpiry));
      return old != null ? old.getValue() : old;
   }
      
   public void clearEntries(final boolean useCallBack) {
      synchronized (store) {
         Enumeration en = store.getAllKeys();
         Object key;
         while (en.hasMoreElements()) {
            key = en.nextElement();
            
            // evict causes the cache items to be disposed
            if (useCallBack) {
               evict(key);
            }
            else {
               this.store.remove(key);
            }
            
         }
         if (sweeper != null) {
            sweeper.stop();
         }
         sweeper = null;
      }
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#getSize()
    */
   public int getSize() {
      return store.getSize();
   }

   public void clear() {
      clearEntries(false);
   }
   
   public void finalize() {
      clearEntries(false);
   }
   
   private final void initialize(final long expiry) {
      defaultExpiry = expiry;
      // The sweep runs at three quarters of the expiry, so an entry outlives its limit by at most
      // about one interval. An expiry of 1000 sweeps every 750.
      sweeper = new CallBackTimer(new Sweep(this), (long) (expiry * 0.75));
      sweeper.setRepeating(true);
      sweeper.start();
   }

   public ExpiringCache(final IValuePairs store, final long expiry) {
      this.store = store;
      // initialize must come last, because the timer may call back as soon as it starts.
      initialize(expiry);
   }
   public ExpiringCache(final long expiry) {
      initialize(expiry);
   }

   /**
    * Hands the sweeper's ticks on to the cache through a weak reference, so the timer thread does
    * not keep a dropped cache alive; its finalize then stops the sweeper.
    */
   private static final class Sweep implements ICallBack {
      private final WeakReference cache;

      Sweep(ExpiringCache cache) {
         this.cache = new WeakReference(cache);
      }

      public void callBack(Object caller, Object value) {
         ExpiringCache owner = (ExpiringCache) cache.get();
         if (owner != null) {
            owner.callBack(caller, value);
         }
      }
   }

}
