/*
 * Keeps a bounded pool of resource handlers of one configured class. init() reads sizes from
 * properties and starts a spawner thread, which creates handlers into an expiring available store
 * until the desired count is reached. lock() moves a handler from available to in use; when none
 * is free it raises the target by increment, up to maximum. Handlers report release and finalize
 * codes to callBack(), which moves them back or recounts and regrows to the minimum, and the store
 * reports expired handlers there too. poolLock guards both lists and the counts, and deinit()
 * shuts every handler down.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IDebugPrinter;
import com.lorvorio.interfaces.IDebuggable;
import com.lorvorio.interfaces.IResourceHandler;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * A pool of resource handlers (HRs).
 *
 * The config knobs, read as "<pool>.<knob>" by init():
 *
 * initial:   the number of HRs to create when the pool is created. <br>
 * increment: the number of HRs to increase the pool by when all current
 *            HR are being used. <br>
 * maximum:   the maximum number of HRs in the pool <br>
 * keepAlive: optional; without it there is no keepAlive thread. <br>
 * forName:   the class of the HRs, read under the name that the pool's
 *            key maps to.  YOU MUST add a 'forName' entry! <br>
 * dropTime:  how long an idle HR stays in the available store before it
 *            is dropped.
 */
public final class ResourcePool implements IDebuggable, ICallBack
{
    // Properties
    private Hashtable properties;
    /**
     * The pool's display name: the value stored under the key passed to init(). It is used in
     * messages and in the forName lookup.
     */
    private String poolName;
    private Vector inUse;         // handlers in use
    private CacheVector available; // idle handlers, dropped after dropTime
    /**
     * Guards moves between available and inUse and the size counters. lock() waits on it, while
     * creation, release and failure call notifyAll on it.
     */
    private Object poolLock;
    private Object keepAliveLock;
    /**
     * grow() and deinit() notify keepAliveLock only while this is set, so a wake goes only to a
     * thread that has marked itself waiting.
     */
    private boolean keepAliveWaiting;
    private boolean closing;        // set once deinit() starts
    /**
     * Set by a failed handler creation; lock() then returns null at once and the spawner loop
     * stops.
     */
    private boolean failed;
    private PoolSpawner maintainer; // creates handlers on its own thread
    /**
     * The floor the Finalize path regrows to; deinit() sets it to 0.
     */
    private int minSize;
    private int currentSize;        // count of objects in pool
    private int maxSize;
    private int increment;          // number of creations to perform at a time when growing
    private long dropTime;
    /**
     * Set by grow() and cleared by the spawner only when currentSize reaches desiredSize; while it
     * is set, lock() does not raise desiredSize.
     */
    private boolean growing;        // is a grow in progress?
    /**
     * The count the spawner fills to. It starts at the initial size, and lock() raises it by
     * increment, capped at maxSize.
     */
    private int desiredSize;
    /**
     * When non-zero, lock() asks each handler's keepAlive() before reusing it, and grow() may wake
     * the keepAlive lock.
     */
    private int keepAliveCount;
    private Class factoryClass;     // class of the pooled handlers
    /**
     * Told ICB_FINALIZED once, when deinit() ends.
     */
    private ICallBack listener;


    // keys, appended to the pool name, read by init()
    public static final String MAX_SIZE = ".maximum";
    public static final String INCREMENT = ".increment";
    public static final String INITIAL_SIZE = ".initial";
    public static final String KEEP_ALIVE = ".keepAlive";
    public static final String FOR_NAME = ".forName";
    public static final String DROP_TIME = ".dropTime";
    public static final long DEFAULT_DROP_TIME = 60 * 60 * 1000; // one hour

    /**
     * Registered again in init() after BLCDebug.init reads the properties; bit 0 also makes
     * unknown callback codes throw.
     */
    protected int debugLevel = BLCDebug.register(this);


    /**
     * Creates handlers on its own thread and adds them to the available store.
     */
    private class PoolSpawner extends Thread
    {
        ResourcePool pool;
        /**
         * Becomes every new handler's listener, so release and finalize events reach callBack().
         */
        ICallBack owner;

        public PoolSpawner(ResourcePool maintainer, ICallBack owner)
        {
            this.pool = maintainer;
            this.owner = owner;
        }

        /**
         * Builds one handler with factoryClass.newInstance(), initialises it with the pool's
         * properties and name, and makes owner its listener before publishing it.
         */
        private void populateResource() throws CloneNotSupportedException, ClassNotFoundException
        {
            try
            {
                IResourceHandler res = (IResourceHandler)factoryClass.newInstance();
                res.init(properties, poolName);
                res.setListener(this.owner);
                // The handler is added and counted under poolLock. notifyAll wakes lock() callers
                // waiting for a handler, while init() polls currentSize.
                synchronized (poolLock)
                {
                    available.addPerishableElement(res, dropTime);
                    currentSize++;
                    poolLock.notifyAll();
                }
            }
            catch (Exception e)
            {
                // Any creation error marks the whole pool failed. The notifyAll lets waiting
                // lock() calls see the flag and return null instead of sleeping on.
                failed = true;
                try {
                    synchronized (poolLock)
                    {
                      poolLock.notifyAll();
                    }
                } catch (Exception ee) { }
                if ((debugLevel & DEBUG_FLAG_BIT_0) != 0)
                {
                    e.printStackTrace();
                }

                // Rethrown so that run() stops creating; the original error survives only as text
                // in the message.
                throw (new CloneNotSupportedException(poolName + ": Maint exception: " + e));
            }
        }

        public void run()
        {
            int adds = 0;

            if ((debugLevel & DEBUG_FLAG_BIT_4) != 0)
            {
                System.out.println(poolName + ": *** PoolSpawner.run()");
            }
            // The pool is filled to desiredSize, which lock() raises to grow it. adds caps the loop
            // at desiredSize creations, so a handler that is dropped as soon as it is created
            // cannot keep the loop running forever.
            while (!closing && !failed  && (currentSize < desiredSize)
                    && (adds < desiredSize))
            {
                try
                {
                    populateResource();
                    if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
                    {
                        System.out.println(poolName + ": *** maint T1: avail=" + available.size());
                    }
                }
                catch (Exception e)
                {
                    if ((debugLevel & DEBUG_FLAG_BIT_1) != 0)
                    {
                        System.out.println(poolName + ": *** ERR: maint (poolSize " + minSize +
                            ", increment " + increment + ": created " + adds + ")");
                    }
                    if ((debugLevel & DEBUG_FLAG_BIT_2) != 0)
                        e.printStackTrace();
                    // Stop creating after the first failure.
                    break;
                }

                adds++;
            } //  while

            // growing is cleared only on reaching desiredSize; after an early failure it stays set,
            // so lock() and callBack() start no further grow.
            if (currentSize >= desiredSize)
            {
                if ((debugLevel & 0x200) != 0)
                {
                    System.out.println(poolName + ": Pool fully created " + adds + " T1s.");
                }

                // Signal we're done
                growing = false;
            }

            // Stop on close or failure.
            if (closing || failed)
            {
                if ((debugLevel & DEBUG_FLAG_BIT_5) != 0)
                {
                    System.out.println(poolName + ": *** closing or failed..");
                }
                try
                {
                    // Dropping these references frees the spawner. With maintainer null, the next
                    // grow() starts a fresh spawner.
                    PoolSpawner thisRep = this;
                    maintainer = null;
                    thisRep.owner = null;
                    thisRep.pool = null;
                }
                catch (Exception e) {}
            }

        }

    }


    public void setDebugServer(IDebugPrinter debugServer)
    {

    }


    public int getDebugLevel()
    {
        return debugLevel;
    } // getDebugLevel()

    public void setDebugLevel(int level)
    {
        debugLevel = level;
    }

    /**
     * Called with poolLock held from lock() and from the Finalize path. A missing or dead spawner
     * is replaced by a new one that fills to the current desiredSize. A live spawner rereads
     * desiredSize on each pass, so then only a keepAlive waiter is woken.
     */
    private void grow()
    {
        growing = true;

        if (maintainer == null || !maintainer.isAlive())
        {
            maintainer = new PoolSpawner(this, this);
            maintainer.start();
        }
        else
        {
            if (keepAliveCount > 0)
                synchronized (keepAliveLock)
                {
                    if (keepAliveWaiting)
                    {
                        keepAliveLock.notifyAll();
                    }
                }
        }
    }


    /**
     * Handles events from the available store (an expired handler, which is
     * deinit()ed) and from the handlers themselves (release and finalize).
     */
    public void callBack(Object sender, Object objectID)
    {
        if ((debugLevel & DEBUG_FLAG_BIT_4) != 0)
        {
            System.out.println(poolName + ": *** PoolHelper.CallBack()");
        }

        // An expired handler from the available store.
        if (sender == available)
        {
            // Shuts down a handler the store has expired; a failing deinit() is only logged.
            // XSLProcessor's deinit() reports Finalize back to this method, which recounts the
            // pool and may regrow it.
            if (objectID != null)
            {
                try
                {
                    ((IResourceHandler)objectID).deinit();
                }
                catch (Exception e)
                {
                    if ((debugLevel & DEBUG_FLAG_BIT_1) != 0)
                    {
                        System.out.println(poolName + ": *** ERR: CB() CacheVector object was not correct or it through an exception on deinit " + objectID);
                        e.printStackTrace();
                    }
                }
            }
            return;

        }

        // Release or Finalize
        switch (((Integer)objectID).intValue())
        {
            case IResourceHandler.RESOURCE_FLAG_BIT_29:
            {
                // Release: move the handler from in use back to available.
                synchronized (poolLock)
                {
                    // Only a handler still listed as in use is taken back, so a second release of
                    // the same handler is ignored. It returns to the store with dropTime.
                    if (inUse.removeElement(sender))
                    {
                        if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
                        {
                            System.out.println(poolName + ": *** T1: CB() Release (giving back to avail)");
                        }
                        available.addPerishableElement(sender, dropTime);

                        // Recounted from both lists instead of adjusted: for example, 3 available
                        // plus 2 in use gives 5.
                        currentSize = available.size() + inUse.size();
                        poolLock.notifyAll();

                    }
                    else if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
                    {
                        System.out.println(poolName + ": ResourcePool.callBack(): ignoring double release.");
                    }
                }
                break;
            }
            case IResourceHandler.RESOURCE_FLAG_BIT_30: // Finalize
            {
                // A finalized handler is removed from whichever list holds it.
                if (inUse.removeElement(sender))
                {
                    if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
                    {
                        System.out.println(poolName + ": *** T1: CB() Finalize (removed from inuse)");
                    }
                }
                else if (available.removeElement(sender))
                {
                    if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
                    {
                        System.out.println(poolName + ": *** T1: CB() Finalize (removed from avail)");
                    }
                }
                else if ((debugLevel & DEBUG_FLAG_BIT_1) != 0)
                {
                    System.out.println(poolName + ": *** ERR: CB() Finalize ((( FAILED!!!! )))");
                }

                synchronized (poolLock)
                {
                    currentSize = available.size() + inUse.size();
                    // After the recount the pool regrows when it has fallen below minSize and no
                    // grow is running. Example: minSize 2 with one handler left gives currentSize
                    // 1, so grow() starts a spawner that fills to desiredSize.
                    if ((currentSize < minSize) && !growing)
                        grow();
                }
                break;
            }

            default:
            {
                if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
                {
                    System.out.println(poolName + ": ResourcePool.callBack: unknown: " + ((Integer)objectID).toString());
                }
                // An unknown code throws only with debug bit 0 set; otherwise it is at most
                // logged.
                if ((debugLevel & DEBUG_FLAG_BIT_0) > 0)
                {
                    throw new RuntimeException("ResourcePool.callBack: unknown: " + ((Integer)objectID).toString());
                }

            }

        } // switch

    } // CallBack()


    /**
     * Returns a handler recorded as in use, or null once creation has failed. XSLProcessor hands
     * itself back through release(), which reports RESOURCE_FLAG_BIT_29 to callBack().
     */
    public Object lock()
    {
        if (failed)
        {
            return null;
        }

        IResourceHandler objectID = null;

        // Fast path: take the last available handler.
        try
        {
            if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
            {
                System.out.println("lock1(): avail==" + available.size() + " // inuse==" + inUse.size());
            }
            // The fast path runs without poolLock. If removePerishableElement reports false, the
            // handler is not claimed and the slow path runs; any exception here leaves objectID
            // null with the same result.
            objectID = (IResourceHandler)available.lastElement();

            if (available.removePerishableElement(objectID))
            {
                inUse.addElement(objectID);
            }
            else
            {
                objectID = null;
            }
        }
        catch (Exception e) { }


        while (objectID == null)
        {

            if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
            {
                System.out.println("lock2(): avail==" + available.size() + " // inuse==" + inUse.size());
            }
            // Slow path: wait for an available handler, growing the pool if allowed.
            synchronized (poolLock)
            {
                // Raises desiredSize at most once per grow. For example, desiredSize 9, increment
                // 2 and maxSize 10 gives 11, capped to 10; once the target is at maxSize, callers
                // only wait for releases.
                while (available.size() == 0)
                {
                    if (failed)
                    {
                        return null;
                    }
                    if (desiredSize < maxSize && !growing)
                    {
                        desiredSize += increment;
                        if (desiredSize > maxSize)
                        {
                            desiredSize = maxSize;
                        }

                        if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
                        {
                            System.out.println(poolName + ": >>>>>>>>>>>>> lock() increasing desired to: " + desiredSize +
                                ", max is " + maxSize +
                                ", currently we have " + currentSize + " + " + growing);

                        }

                        grow();

                    }
                    if ((debugLevel & DEBUG_FLAG_BIT_14) != 0)
                    {
                        System.out.println(poolName + ": ResPool.lock(): waiting...");
                    }
                    // Woken by a new handler, a release or a creation failure; an interrupt just
                    // rechecks the loop.
                    try { poolLock.wait(); } catch (InterruptedException ie) { }

                }

                objectID = (IResourceHandler)available.lastElement();
                available.removeElement(objectID);
            } // synchronized (poolLock)

            // Keep the handler only while the pool is below the desired size.
            if (keepAliveCount == 0 || objectID.keepAlive())
            {
                // Keeps the handler only if the two lists, which no longer include it, hold fewer
                // than desiredSize. Example with desiredSize 4: 2 in use and 1 available gives 3 <
                // 4, so it is kept; 3 in use and 1 available gives 4, so it is discarded and the
                // loop takes another.
                synchronized (poolLock)
                {
                    if (inUse.size() + available.size() < desiredSize)
                    {
                        inUse.addElement(objectID);
                    }
                    else
                    {
                        // For XSLProcessor this deinit() reports Finalize to callBack(), which
                        // recounts and may start a grow.
                        objectID.deinit();
                        objectID = null;
                    }

                } // synchronized (poolLock)
            }
            else
            {
                // With keepAlive in force, a handler whose keepAlive() is false is discarded the
                // same way.
                objectID.deinit();
                objectID = null;
            }
            synchronized (poolLock)
            {
                // currentSize drops by one for each handler taken on this path, whether it is kept
                // or discarded.
                currentSize--;
            }

        } // while (objectID == null)

        return objectID;
    }

    /**
     * Runs deinit() when the garbage collector finalizes the pool.
     */
    public void finalize()
    {
        deinit();
    }

    public void deinit()
    {
        if ((debugLevel & DEBUG_FLAG_BIT_4) != 0)
        {
            System.out.println(poolName + ": *** ResourcePool::deinit()");
        }
        if (inUse != null)
        {
            try
            {
                // Setting minSize to 0 and closing to true stops the spawner and keeps Finalize
                // events from regrowing the pool.
                Enumeration[] elemArray = new Enumeration[] {inUse.elements(), available.elements()};
                minSize = 0;
                closing = true;
                // Wake anyone waiting on the keepAlive lock.
                if (keepAliveCount > 0)
                {
                    keepAliveCount = 0;
                    synchronized (keepAliveLock)
                    {
                        if (keepAliveWaiting)
                        {
                            keepAliveLock.notifyAll();
                        }
                    }
                }

                for (int arrIdx = 0; arrIdx < elemArray.length; arrIdx++)
                {
                    while (elemArray[arrIdx].hasMoreElements())
                    {
                        IResourceHandler element = (IResourceHandler)elemArray[arrIdx].nextElement();
                        // Clearing the listener first keeps the handler's deinit() from calling
                        // back into this pool while the lists are walked.
                        element.setListener(null);
                        element.deinit();
                    } // while there are elements in an Enumeration
                } // for each element in elemArray
                inUse.removeAllElements();
            	available.removeAllElements();
            } // try
            finally
            {
                // Runs even if a handler's deinit() throws, so the store is still shut down and
                // the listener still told.
                if (available != null)
                {
                    available.shutDown();
                }
            	available = null;
            	inUse = null;
            	maintainer = null;
                if (listener != null)
                {
                    listener.callBack(this, new Integer(ICB_FINALIZED));
                    listener = null;
                }
            }
        } // if (inUse != null)
        else
        {
            // A second deinit(), or one on a pool never initialised, lands here; with listener
            // already null it notifies no one.
            if (available != null)
            {
                available.shutDown();
            }
        	available = null;
        	inUse = null;
            maintainer = null;
            if (listener != null)
            {
                listener.callBack(this, new Integer(ICB_FINALIZED));
                listener = null;
            }
        }
    }

    public void init(Hashtable props, String poolName) throws CloneNotSupportedException, ClassNotFoundException
    {
    }

    public void init(ResourceBundle props, String poolName) throws CloneNotSupportedException, ClassNotFoundException
    {
        init(props, poolName, null);
    }

    /**
     * Only the first call configures the pool; later calls just replace listener. Sizes are read
     * under the given key plus a suffix, but the class name is read under the name that key maps
     * to. For key "xsl" mapping to "XslPool", the initial size comes from "xsl.initial" and the
     * class from "XslPool.forName". A missing or non-numeric knob keeps its constructor default.
     */
    public void init(Hashtable props, String poolName, ICallBack listener) throws CloneNotSupportedException, ClassNotFoundException
    {
        String cNam = null;

        this.listener = listener;

        if (properties != null)
            return;
        properties = props;
        BLCDebug.init(properties);
        debugLevel = BLCDebug.register(this);

        this.poolName = (String)properties.get(poolName);
        cNam = (String)properties.get(this.poolName + FOR_NAME);

        try
        {
            // desiredSize starts equal to the initial size, so the first spawner run fills the
            // pool to it.
            desiredSize = minSize = Integer.parseInt(((String)properties.get(poolName + INITIAL_SIZE)));
            if ((debugLevel & DEBUG_FLAG_BIT_3) > 0)
            {
                System.out.println(poolName + INITIAL_SIZE + "=" + minSize);
            }
         }
        catch (Exception e)
        {
            if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
            {
                System.out.println(poolName + INITIAL_SIZE + " unspecified.  " +
                    "Defaulting to " + minSize);
            }
        }
        try
        {
            maxSize = Integer.parseInt(((String)properties.get(poolName + MAX_SIZE)));
            if ((debugLevel & DEBUG_FLAG_BIT_3) > 0)
            {
                System.out.println(poolName + MAX_SIZE + "=" + maxSize);
            }
         }
        catch (Exception e)
        {
            if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
            {
                System.out.println(poolName + MAX_SIZE + " unspecified.  " +
                    "Defaulting to " + maxSize);
            }
        }

        try
        {
            keepAliveCount = Integer.parseInt(((String)properties.get(poolName + KEEP_ALIVE)));
            if ((debugLevel & DEBUG_FLAG_BIT_3) > 0)
            {
                System.out.println(poolName + KEEP_ALIVE + keepAliveCount);
            }
         }
        catch (Exception e)
        {
            if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
            {
                System.out.println(poolName + KEEP_ALIVE + " unspecified.  " +
                    "(No keepAlive thread).");
            }
        }
        try
        {
            increment = Integer.parseInt(((String)properties.get(poolName + INCREMENT)));
            if ((debugLevel & DEBUG_FLAG_BIT_3) > 0)
            {
                System.out.println(poolName + INCREMENT + "=" + increment);
            }
         }
        catch (Exception e)
        {
            if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
            {
                System.out.println(poolName + INCREMENT + " unspecified.  " +
                    "Defaulting to " + increment);
            }
        }

        try
        {
            dropTime = Long.parseLong((String)properties.get(poolName + DROP_TIME));
            if ((debugLevel & DEBUG_FLAG_BIT_3) > 0)
            {
                System.out.println(poolName + DROP_TIME + "=" + dropTime);
            }
         }
        catch (Exception e)
        {
            if ((debugLevel & DEBUG_FLAG_BIT_2) > 0)
            {
                System.out.println(poolName + DROP_TIME + " unspecified.  " +
                    "Defaulting to " + dropTime);
            }
        }


        // A ClassNotFoundException propagates from here before any list or thread is created.
        factoryClass = Class.forName(cNam);

        // Create the lists.
        inUse = new Vector(maxSize);
        // Because the store gets this pool as its listener, expired handlers reach callBack() with
        // the store as sender.
        available = new CacheVector(dropTime);

        // Start the maintainer...
        available.setListener(this);
        maintainer = new PoolSpawner(this, this);
        maintainer.start();
        // Blocks the caller, polling every 500 ms, until the first handler is counted. failed is
        // checked first, so a creation error within a wait throws even if some handlers were made.
        do
        {
        	try { Thread.sleep(500); } catch (InterruptedException ie) { }
        	if (failed)
        	{
               throw (new CloneNotSupportedException(
                    "Unable to initialize any " + this.poolName + " objects."));
           }
        }
        while(currentSize == 0);
    }

    /**
     * Copies each key of the bundle, with its string value, into a new table, the form init()
     * reads.
     */
    private static final Hashtable toHashtable(ResourceBundle props)
    {
        Hashtable ret = new Hashtable();
        String tmp = null;
        Enumeration enm = props.getKeys();

        while(enm.hasMoreElements())
        {
        	tmp = (String)enm.nextElement();
        	ret.put(tmp, props.getString(tmp));
        }
        return ret;
    }

    public void init(ResourceBundle props, String poolName, ICallBack listener) throws CloneNotSupportedException, ClassNotFoundException
    {
        init(toHashtable(props), poolName, listener);
    }

    public ResourcePool()
    {
        // properties stays null until init(), which configures the pool only while it is null.
        properties = null;
        poolLock = new Object();
        keepAliveLock = new Object();
        keepAliveWaiting = false;
        closing = false;
        failed = false;
        maintainer = null;
        // These defaults hold for any knob init() cannot parse: 2 initial, 10 maximum, increment
        // 2, one-hour dropTime and no keepAlive.
        minSize = 2;
        currentSize = 0;
        maxSize = 10;
        increment = 2;
        dropTime = DEFAULT_DROP_TIME;
        growing = false;
        desiredSize = minSize;
        keepAliveCount = 0;
        factoryClass = null;
        this.listener = null;
    }


    // Accessors for the top-level PoolSpawner, which keeps a pool filled from outside the class.
    static String getPoolName(ResourcePool pool) { return pool.poolName; }
    static Object getPoolLock(ResourcePool pool) { return pool.poolLock; }
    static int getCurrentSize(ResourcePool pool) { return pool.currentSize; }
    static void setCurrentSize(ResourcePool pool, int size) { pool.currentSize = size; }
    static int getDesiredSize(ResourcePool pool) { return pool.desiredSize; }
    static int getMaxSize(ResourcePool pool) { return pool.maxSize; }
    static boolean isGrowing(ResourcePool pool) { return pool.growing; }
    static void setGrowing(ResourcePool pool, boolean growing) { pool.growing = growing; }
    static Class getFactoryClass(ResourcePool pool) { return pool.factoryClass; }
    static Hashtable getProperties(ResourcePool pool) { return pool.properties; }
    static CacheVector getAvailable(ResourcePool pool) { return pool.available; }
    static Vector getInUse(ResourcePool pool) { return pool.inUse; }
    static boolean isFailed(ResourcePool pool) { return pool.failed; }
    static void setFailed(ResourcePool pool, boolean failed) { pool.failed = failed; }
    static boolean isClosing(ResourcePool pool) { return pool.closing; }
    static int getKeepAliveCount(ResourcePool pool) { return pool.keepAliveCount; }
    static Object getKeepAliveLock(ResourcePool pool) { return pool.keepAliveLock; }
    static void setKeepAliveWaiting(ResourcePool pool, boolean waiting) { pool.keepAliveWaiting = waiting; }
    static void setMaintainer(ResourcePool pool, Thread maintainer) { pool.maintainer = (PoolSpawner) maintainer; }
}
