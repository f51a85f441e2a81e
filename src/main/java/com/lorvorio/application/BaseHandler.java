package com.lorvorio.application;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Work items queued through initialize are drained on the next run(); each item is passed to go,
 * failures go to handleException, and done always follows.
 */
public abstract class BaseHandler implements Runnable, ITrace{

    protected static boolean EARLY_ACCESS = true; 

    /**
     * Bundles one queued request with its response holder, parameters and the thread list that
     * tracks active handlers.
     */
    public class MyParms {
        MyParms (Object r, Object rs, Object[] p, Vector t) {
            request  =  r;
            response = rs;
            params   = p;
            threads  = t;
        }
        
        public Object    request       = null;
        public Object    response      = null;
        public Object[]  params        = null;
        public Vector    threads;
    }

    protected Properties _props = new Properties();

    protected static ITrace trace;

    public BaseHandler (Properties props) {

        Trace.initModule(this);

        if(props != null)
            _props = props;
    }

    public void initialize(Object   request, 
                           Object   shellResponse, 
                           Object[] params, 
                           Vector   threads) {
        MyParms p = new MyParms(request, shellResponse, params, threads);
        // The add is made under the handler's lock, so it always reaches the current queue even
        // while run() is swapping it.
        synchronized(this) {
            _queue.addElement(p);
        }
    }
    
    public void setSharedCache(IValuePairs table) {
        _sharedCache = table;
    }

    public void run() {
        Enumeration items = null;

        //  does it have any work to do?
        if(_queue.size() > 0) {
            // The queue is swapped for a fresh Vector under the handler's lock, so items added after
            // this point land in the new queue and wait for the next run().
            synchronized(this) {
                // check again now that the queue is locked
                if(_queue.size() > 0) {
                    items = _queue.elements();
                    _queue = new Vector();
                }
            }
        }

        // Items are processed outside the lock, so go() can run long without blocking initialize.
        while(items != null && items.hasMoreElements()) {
            MyParms p = (MyParms) items.nextElement();

            try {
                go(p);
            } catch(Exception e) {
                handleException(p, e);
            }
            finally {
                // done runs even when go or handleException throws, so waiters are always
                // released.
                done(p);
            }
        }
    }

    protected void done(MyParms p) {
        if(p.threads != null) {
            // The handler removes itself from the shared thread list; when the list becomes empty
            // anyone waiting on it is woken.
            p.threads.removeElement(this);

            if(p.threads.size() == 0) {
                synchronized(p.threads) {
                    p.threads.notifyAll();
                }
            }
        }

        if(p.request != null) {
            // Wakes a caller that waits on the request object for this item to finish.
            synchronized(p.request) {
                p.request.notifyAll();
            }
        }
            
    }

    protected abstract void go(MyParms p) throws Exception;
    protected abstract void handleException(MyParms parms, Exception e);
    public abstract void stop();
    
    protected void shutdown() {
        _continue = false;
    }

    protected static void setTrace(ITrace t) {
        trace = t;
    }


    private Vector   _queue    = new Vector();
    private boolean  _continue = true;

    protected IValuePairs _sharedCache;
}
