/*
 * Wraps a value with a lifetime stamp and a last-access time. getValue refreshes the access time,
 * and getIdleTime gives the milliseconds since that access. Equality is by identity, and the hash
 * is a random number drawn on first use, so two wrappers never compare equal even when they hold
 * equal values.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ITimeStamped;

import java.io.Serializable;
import java.util.Random;

public class TimedValue implements ITimeStamped, Serializable {
    private final static int ZERO = 0;
    private Object value;
    private ITimeStamped delegate;
    private long lifetime;
    private long lastAccess;

    private int hash = ZERO;

    public int hashCode() {
	if (hash == ZERO)
	    hash = new Random().nextInt();
	return hash;
    }

    public boolean equals(Object o) {
	boolean ret = false;
	// True only for the very same instance.
	if (o != null && o instanceof TimedValue)
	    ret = ((TimedValue) o) == this;
	return ret;
    }

    public void setTimeStamp(long lifetime) {
	this.lifetime = lifetime;
    }

    public ITimeStamped getDelegate() {
	return delegate;
    }

    public long getTimeStamp() {
	return lifetime;
    }

    public Object getValue() {
	touch();
	return value;
    }

    public long getIdleTime() {
	return System.currentTimeMillis() - lastAccess;
    }

    private void touch() {
	lastAccess = System.currentTimeMillis();
    }

    public TimedValue(final Object value, final long lifetime) {
	this(value);
	// The one-argument constructor leaves the lifetime at 0.
	setTimeStamp(lifetime);
	touch();
    }

    public TimedValue(final Object value) {
	this.value = value;
	try {
	    // The cast succeeds only for an ITimeStamped value or null; otherwise the
	    // ClassCastException is caught and the delegate stays null.
	    delegate = (ITimeStamped) value;
	} catch (Exception e) {
	    // ignore exception
	}
	touch();
    }
}
