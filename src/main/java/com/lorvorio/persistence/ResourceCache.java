package com.lorvorio.persistence;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.utility.ExpiringCache;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Asynchronous, time-expiring resource cache
 */
public class ResourceCache implements ICallBack
{
    /**
     * Cache and pending list are static, so every instance shares one state.
     */
    public Object removeEntry(CacheTask cacheTask)
    {
        return ResourceCache.cache.remove(cacheTask);
    }

    /**
     *
     * @return the keys of the cache
     */
    public Enumeration keys()
    {
        return this.cache.keys();
    }

    /**
     *  Begins an asynchronous load of the resource the task locates.
     *
     * @param cacheTask task to run.
     */
    @SuppressWarnings("unchecked")
    public void schedule(CacheTask cacheTask)
    {
        // Skips tasks already cached or in flight; equality is by key, so a second task for the
        // same key is not started.
        if (!this.cache.contains(cacheTask) && !pending.contains(cacheTask))
        {
            // The task is stored as its own value; awaitResult later calls load on whatever is
            // stored here.
            cache.put(cacheTask, cacheTask); //signals presence of eventual-to-be result
            pending.addElement(cacheTask);

            try
            {
                cacheTask.setListener(this);
                new Thread(cacheTask).start();
            }
            catch (Exception ignore)
            {
                // If the thread cannot start, the task leaves the pending list but stays in the
                // cache.
                pending.removeElement(cacheTask);
            }
        }
    }

    /**
     *  Signalled from a task: load is complete.  Wakes the waiting threads.
     *
     * @param result
     * @param jobIdentifier the job that was completed.
     */
    public synchronized void callBack(Object result, Object jobIdentifier)
    {
        // Removal uses equals, so any task with the same key clears the entry.
        pending.removeElement(jobIdentifier);
        this.notifyAll();
    }

    /**
     *  Blocks until the requested object is available in the cache
     *
     * @param cacheTask the task to wait for
     * @return Object returned by the CacheTask's locator. Also, could have thrown an Exception.
     */
    public synchronized Object awaitResult(Object cacheTask) throws Exception
    {
        // Loops because notifyAll wakes every waiter, not only those whose task finished.
        while (pending.contains(cacheTask))
        {
            try
            {
                this.wait();
            }
            catch (InterruptedException ignore)
            {
                System.out.println("rc.recheck(): ignoring: "+  ignore);
            }
        }

        CacheTask task = (CacheTask)cache.get(cacheTask);
        // Throws NullPointerException when the key was never scheduled or has expired from the
        // cache.
        return task.load();
    }

    public void finalize()
    {
        if (instance == this)
        {
            this.shutdown();
        }
    }

    /**
     *  Drops the cached entry, schedules the task again and waits for it.
     *
     * @param cacheTask the task to reload
     * @return Object returned by the CacheTask's locator
     */
    public synchronized Object refresh(Object cacheTask)throws Exception
    {
        // Waits out any load in flight so the drop below does not race it.
        while (pending.contains(cacheTask))
        {
            try
            {
                this.wait();
            }
            catch (InterruptedException ignore)
            {
            }
        }

        cache.remove(cacheTask);
        this.schedule((CacheTask)cacheTask);
        return this.awaitResult(cacheTask);
    }

    public synchronized void shutdown()
    {
        // The cache is nulled before the check further down, so that check never sees a live
        // cache.
        instance = null;
        cache = null;
        if (pending != null)
        {
            if (!pending.isEmpty())
            {
                // Wakes waiters, who then see a null pending list.
                this.notifyAll();
            }

            pending.removeAllElements();
            pending = null;
        }
        if (cache != null)
        {
            cache.finalize();
            cache = null;
        }
        ResourceCache.instance = null;
    }

    public static ResourceCache getInstance(Properties fallback)
    {
        if (instance == null)
        {
            instance = ResourceCache.initInstance();
            // Properties are stored only when this call creates the instance; later calls keep the
            // first value.
            properties = fallback;
        }
        return instance;
    }

    public static ResourceCache getInstance(ResourceBundle bundle)
    {
        if (instance == null)
        {
            instance = ResourceCache.initInstance();
        }
        return instance;
    }

    public static ResourceCache initInstance()
    {
        try
        {
            if (instance == null)
            {
                // Locks on the class object so concurrent first calls create only one instance and
                // one set of stores.
                Class cls = Class.forName("com.lorvorio.persistence.ResourceCache");
                synchronized (cls)
                {
                    if (instance == null)
                    {
                        cache=new ExpiringCache(DEFAULT_CACHE_TIME);
                        pending=new Vector();
                        instance = new ResourceCache();
                    }
                }
            }
            return instance;
        }
        catch (Throwable t) { throw ResourceCache.<RuntimeException>rethrow(t); }
    }

    // rethrows any Throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    static
    {
        properties=null;
    }

    private ResourceCache()
    {
    }

    private static Properties properties;
    private static final boolean verbose = false;
    private static ExpiringCache cache;
    private static Vector pending;  //Vector of CacheTask Objects
    private static volatile ResourceCache instance = null; //unique (singleton)
    /**
     * 432,000,000 ms = 5 × 24 × 3600 × 1000.
     */
    public static final long DEFAULT_CACHE_TIME = 432000000L; // 5 days
}
