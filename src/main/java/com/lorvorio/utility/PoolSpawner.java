/*
 * Background thread that keeps a ResourcePool filled and, between rounds, probes its idle
 * resources. run loops until the pool is closing. Each round calls spawn, which creates handlers
 * from the pool's factory class until the current size reaches the desired size, then waits on the
 * keep-alive lock and removes available handlers whose keepAlive returns false. Pool counters and
 * lists are read and written under the pool lock, which is released while a handler is built and
 * initialised. When the loop ends, the pool's maintainer reference is cleared.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IDebuggable;
import com.lorvorio.interfaces.IResourceHandler;

import java.util.Enumeration;
import java.util.Vector;

class PoolSpawner extends Thread {

	final ResourcePool pool;
	/**
	 * Handed to every handler this thread creates, before its init is called.
	 */
	private ICallBack listener;

    /**
     * Adds one handler per loop pass until the current size reaches the desired size; any
     * exception ends the pass early.
     */
    private void spawn() {
	if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_4) != 0)
	    System.out.println(ResourcePool.getPoolName(pool) + ": *** PoolHelper._spawn()");
	try {
	    while (true) {
		IResourceHandler newHandler;
		synchronized (ResourcePool.getPoolLock(pool)) {
		    // For example, with desired 5 and current 5 this returns at once without creating
		    // anything.
		    if (ResourcePool.getCurrentSize(pool) >= ResourcePool.getDesiredSize(pool)) {
			if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_14) != 0) {
			    System.out.println(ResourcePool.getPoolName(pool) + ": ############### Not adding, cause desired=="
				    + ResourcePool.getDesiredSize(pool) + " // current==" + ResourcePool.getCurrentSize(pool) + " // max == " + ResourcePool.getMaxSize(pool)
				    + " // incubating==" + ResourcePool.isGrowing(pool));
			}
			return;
		    }

		    // Marks a creation in progress; the flag is cleared after the add and again in
		    // finally, so an exception cannot leave it set.
		    ResourcePool.setGrowing(pool, true);
		    if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_14) != 0)
			System.out.println(ResourcePool.getPoolName(pool) + ": _spawn(): current=" + ResourcePool.getCurrentSize(pool)
				+ " // desired==" + ResourcePool.getDesiredSize(pool) + " // incubating==" + ResourcePool.isGrowing(pool));
		    // releases monitor before performing the following stmt
		}
		// the resource is created and initialised outside the pool lock
		newHandler = (IResourceHandler) ResourcePool.getFactoryClass(pool).newInstance();
		newHandler.setListener(listener);
		newHandler.init(ResourcePool.getProperties(pool), ResourcePool.getPoolName(pool));
		synchronized (ResourcePool.getPoolLock(pool)) {
		    ResourcePool.getAvailable(pool).addPerishableElement(newHandler, ResourcePool.DEFAULT_DROP_TIME);
		    // The size is recomputed from both lists rather than incremented, so it matches
		    // whatever the lists hold at this moment.
		    ResourcePool.setCurrentSize(pool, ResourcePool.getAvailable(pool).size() + ResourcePool.getInUse(pool).size());
		    if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_14) != 0)
			System.out.println(ResourcePool.getPoolName(pool) + ": _spawn(): added resource #" + ResourcePool.getCurrentSize(pool)
				+ " of a desired " + ResourcePool.getDesiredSize(pool) + " // a:i==" + ResourcePool.getAvailable(pool).size() + ":" + ResourcePool.getInUse(pool).size() + " // incubating==" + ResourcePool.isGrowing(pool));
		    ResourcePool.setGrowing(pool, false);
		    // Wakes threads waiting on the pool lock now that a new resource is available.
		    ResourcePool.getPoolLock(pool).notifyAll();
		}
	    }
	} catch (Exception e) {
	    // A failed newInstance or init ends spawning for this round; the remaining gap to the
	    // desired size is retried on the next pass of run.
	    if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_2) != 0)
		System.out.println(ResourcePool.getPoolName(pool) + ": *** WARNING: ResourcePool.PoolHelper._spawn(): " + "Init failed for "
			+ ResourcePool.getPoolName(pool) + ".\n" + e);
	} finally {
	    synchronized (ResourcePool.getPoolLock(pool)) {
		// the pool counts as failed while it holds no resource at all
		ResourcePool.setFailed(pool, ResourcePool.getCurrentSize(pool) == 0);
		ResourcePool.setGrowing(pool, false);
	    }
	}
    }

    public void run() {
	IResourceHandler t;
	int keepAlive;
	if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_4) != 0)
	    System.out.println(ResourcePool.getPoolName(pool) + ": *** PoolHelper.run()");
	// keepAlive is taken before spawn, so the failed state used is the one left by the previous
	// round.
	while (!ResourcePool.isClosing(pool)) {
	    // a failed pool waits 60 ms before the next attempt
	    keepAlive = (ResourcePool.isFailed(pool)) ? 60 : ResourcePool.getKeepAliveCount(pool);
	    spawn();
	    synchronized (ResourcePool.getPoolLock(pool)) {
		// no keep alive and the pool is full: nothing left to maintain
		if (ResourcePool.getKeepAliveCount(pool) == 0 && ResourcePool.getCurrentSize(pool) == ResourcePool.getDesiredSize(pool)) {
		    break;
		}

	    }
	    // With a keep-alive count of 0 and the pool not yet full, nothing waits and spawn is
	    // called again straight away.
	    if (keepAlive > 0) {
		synchronized (ResourcePool.getKeepAliveLock(pool)) { // for _mxKeepAlive_wait
		    try {
			// The waiting flag is true only while this thread sits in the wait below.
			ResourcePool.setKeepAliveWaiting(pool, true);
			if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_14) != 0)
			    System.out.println(ResourcePool.getPoolName(pool) + ": _mxKeepAlive_wait=true;");
			// Waits up to keepAlive milliseconds; a notify on the keep-alive lock ends it early,
			// and closing is checked right after.
			ResourcePool.getKeepAliveLock(pool).wait(keepAlive);
			ResourcePool.setKeepAliveWaiting(pool, false);
			if (ResourcePool.isClosing(pool)) {
			    break;
			}
		    } catch (InterruptedException e) {
			// An interrupt is turned into a RuntimeException only when debug bit 0 is set;
			// otherwise the probe below still runs.
			if ((pool.debugLevel & IDebuggable.DEBUG_FLAG_BIT_0) != 0)
			    throw new RuntimeException("****** ResourcePool.run(): unexpected interrupt");
		    }
		}
		// check all available elements under the pool lock; one that fails to keep alive is
		// taken out of the pool, unless a user took it first, and deinitialised
		synchronized (ResourcePool.getPoolLock(pool)) {
		    // Iterating over a copy lets removePerishableElement change the available list without
		    // disturbing the enumeration.
		    for (Enumeration e = new Vector(ResourcePool.getAvailable(pool)).elements(); e.hasMoreElements();) {
			t = (IResourceHandler) e.nextElement();
			if (!t.keepAlive() && ResourcePool.getAvailable(pool).removePerishableElement(t)) {
			    ResourcePool.setCurrentSize(pool, ResourcePool.getAvailable(pool).size() + ResourcePool.getInUse(pool).size());
			    t.deinit();
			}
		    }
		}
	    }
	}
	// Reached when the loop ends, either through closing or through one of the breaks.
	ResourcePool.setMaintainer(pool, null);
    }

    /**
     * Does not start the thread; run begins only once the caller calls start.
     */
    public PoolSpawner(ResourcePool owner, ICallBack listener) {
	this.pool = owner;
	this.listener = listener;
    }
}
