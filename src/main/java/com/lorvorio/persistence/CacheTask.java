/*
 * Pairs a key with a locator task so a resource can be loaded on its own thread and found again by
 * key. ResourceCache.schedule sets this task's listener and starts it. run registers the task as
 * the locator's callback, then runs the locator. callBack reports this task to the listener as
 * both result and job identifier, so ResourceCache drops it from its pending list and wakes
 * waiting threads. awaitResult then calls load, which asks the locator for the value on the
 * caller's thread.
 */
package com.lorvorio.persistence;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.ITask;
import com.lorvorio.interfaces.ITimeStamped;

public class CacheTask implements ITimeStamped, ICallBack, Runnable
{
    private long timestamp;
    public void setTimeStamp(long stamp)
    {
        this.timestamp = stamp;
    }

    public long getTimeStamp()
    {
        return this.timestamp;
    }

    public CacheTask copyWithoutLocator()
    {
        // The copy has the same key, so it matches this task in the cache and pending list, but it
        // carries no locator.
        return new CacheTask(this.key, null);
    }

    @Override
    public String toString()
    {
        return (this.key != null ? key.toString() : super.toString() + "");
    }

    public Object load() throws Exception //called by ResourceCache.awaitResult()
    {
        Object result = null;
        result = this.locator.execute();
        return result;
    }

    public void callBack(Object o, Object that)
    {
        this.listener.callBack(this, this);
    }
    private ICallBack listener;
    public void setListener(ICallBack listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        if (this.locator != null)
        {
            this.locator.setCallBack(this);
            this.locator.run();
        }
        else
        {
            System.out.println("_locator NULL - not good");
        }
    }

    private Object key;

    private ITask locator;
                                             //-- constructor --
    public CacheTask (Object key, ITask locator)
    {
        this.key = key;
        this.locator = locator;
    }

    @Override
    public boolean equals(Object that)
    {
        boolean bResult = that == this;
        if (!bResult && that != null && that instanceof CacheTask)
        {
            // This is the test for equality.
            Object thatKey = ((CacheTask)that).key;
            // Only the key decides equality; locators are ignored, and two null keys count as
            // equal.
            bResult = this.key != null ? this.key.equals(thatKey) : thatKey == null;
        }
        return bResult;
    }

    @Override
    public int hashCode()
    {
        return this.key != null ? this.key.hashCode() : 0;
    }
}
