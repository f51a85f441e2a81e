package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.ITimeStamped;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Vector whose perishable elements are removed once they go stale,
 * checked by a repeating timer.
 */
public class CacheVector extends Vector implements ICallBack {

  /**
   * Default cache time is: 10 minutes.
   */
  public static final long DEFAULT_CACHE_TIME = 600000;

/**
 * Timing data lives beside the vector, keyed by the element itself, so equal elements share one
 * entry.
 */
private Hashtable entries = new Hashtable(50); // element -> TimedValue
private ICallBack listener;
private long maxAge;
private CallBackTimer timer;

/**
* Removes an element and its cache entry.
* @param element - element to remove.
*/
public synchronized boolean removePerishableElement(Object element) {
  if (element != null)
    entries.remove(element);
  return super.removeElement(element);
}

/**
 * Stops the timer when collected.
 */
public void finalize() {
  shutDown();
}


/**
 * get rid of internal timer
 */
public void shutDown() {
  if (timer != null)
    timer.stop();
  timer = null;
}


/**
 * ICallBack interface.
 */
public void callBack(Object source, Object important) {
  /** timer callback... */
  if (source == timer) {
    Enumeration e = entries.elements();
    TimedValue perObject = null;
    boolean isStale = false;
    Object killObject = null;
    while ( e.hasMoreElements() ) {
      perObject = (TimedValue)e.nextElement();
      // Idle time is first compared with maxAge, then with the delegate's time stamp, or else the
      // entry's own; both tests must pass to remove.
      if (perObject != null && perObject.getIdleTime() > maxAge) {
        isStale = true;
        // use the delegate's time stamp if there is one
        ITimeStamped delegate = perObject.getDelegate();
        if (delegate != null)
          isStale = (perObject.getIdleTime() > delegate.getTimeStamp());
        else
          isStale = (perObject.getIdleTime() > perObject.getTimeStamp());

        if (isStale) {
          // Removes from the table while enumerating its elements view; Hashtable enumerations are
          // not fail-fast.
          entries.remove(perObject.getValue());
          super.removeElement(perObject.getValue());
          killObject = null;
          if (listener != null && ((killObject = perObject.getValue()) != null))
            listener.callBack(this, killObject);
        }
      }
    }
  }
}


/**
* Touches the cache entry of the given element.
*/
public void updatePerishableElementAge(Object element) {
  if (element != null) {
    TimedValue value = (TimedValue)entries.get(element);
    if (value != null) {
      Object obj = value.getValue();
    }
  }
}

/**
 * Adds an element at the end of the cacheVector and records a cache
 * entry for it with the given time stamp.
 *
 * @param element - element to set or 'seed' the cache.
 * @param ttl - time stamp for the element's cache entry.
 */
public void addPerishableElement(Object element, long ttl) {
  if (element != null) {
    TimedValue value = new TimedValue(element);
    value.setTimeStamp(ttl);
    addElement(element);
    entries.put(element, value);
  }
}

/**
* Sets the max age and starts a repeating timer that fires every
* 3/4 of it.
*/
private void startTimer(long maxAge) {
  this.maxAge = maxAge;
  // Checks run every three quarters of maxAge, e.g. every 450000 ms for the default 600000, so an
  // entry can outlive maxAge by up to that interval.
  timer = new CallBackTimer(this, (long)(this.maxAge * 0.75));
  timer.setRepeating(true);
  timer.start();
}

/**
* Sets the listener told about elements removed as stale.
*/
public void setListener(ICallBack listener) { this.listener = listener; }

public CacheVector () {
  super();
  startTimer(DEFAULT_CACHE_TIME);
}

public CacheVector (long maxAge, int initialCapacity, int capacityIncrement) {
  super(initialCapacity, capacityIncrement);
  startTimer(maxAge);
}

public CacheVector (long maxAge, int initialCapacity) {
  super(initialCapacity);
  startTimer(maxAge);
}

/**
* Constructor allows setting of the Max age up front.
*/
public CacheVector (long maxAge) {
  startTimer(maxAge);
}

}
