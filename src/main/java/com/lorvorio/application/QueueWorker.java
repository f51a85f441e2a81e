/*
 * Runs queued requests on a worker thread. enqueue appends a QueuedRequest under the object's
 * lock, and each call to run takes every request queued so far and passes them one by one to the
 * subclass's process. A failure in process goes to onError, and release then wakes whoever waits
 * on that request, so callers can block on its monitor or waiter list until the work is done.
 * Subclasses supply process, onError and stop.
 */
package com.lorvorio.application;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public abstract class QueueWorker
implements ITrace, Runnable
{
    protected static boolean enabled = true;
    private boolean running;
    private Vector queue;
    protected static ITrace tracer;
    protected IValuePairs valuePairs;
    protected Properties settings = new Properties();

    protected static void setTracer(ITrace tracer)
    {
        QueueWorker.tracer = tracer;
    }

    protected abstract void process(QueuedRequest queuedRequest)
        throws Exception;

    protected abstract void onError(QueuedRequest queuedrequest, Exception exception);

    public abstract void stop();

    protected void markStopped()
    {
        running = false;
    }

    /**
     * Takes this worker off the request's waiter list. Waiters are woken only when the list
     * becomes empty, so a caller sharing one request among several workers resumes only after the
     * last one finishes. The monitor, if set, is notified on every release.
     */
    protected void release( QueuedRequest queuedrequest )
    {
        if( queuedrequest.waiters != null )
        {
            queuedrequest.waiters.removeElement( this );

            if( queuedrequest.waiters.size() == 0 )
            {
                synchronized( queuedrequest.waiters )
                {
                    queuedrequest.waiters.notifyAll();
                }
            }
        }

        if( queuedrequest.monitor != null )
        {
            synchronized( queuedrequest.monitor )
            {
                queuedrequest.monitor.notifyAll();
            }
        }
    }

    public void run()
    {
        Enumeration enumeration = null;
        // The unlocked size check skips the lock when nothing is queued, and it is repeated under
        // the lock. Swapping in a new Vector means requests enqueued while processing runs wait
        // for the next run.
        if( queue.size() > 0 )
            synchronized( this )
            {
                if( queue.size() > 0 )
                {
                    enumeration = queue.elements();
                    queue = new Vector();
                }
            }
        for( ; enumeration != null && enumeration.hasMoreElements(); )
        {
            QueuedRequest queuedrequest = (QueuedRequest)enumeration.nextElement();
            try
            {
                process(queuedrequest);
            }
            catch(Exception exception)
            {
                onError(queuedrequest, exception);
            }
            finally
            {
                release( queuedrequest );
            }
        }

    }

    public void setValuePairs(IValuePairs ivaluePairs)
    {
        valuePairs = ivaluePairs;
    }

    public void enqueue(Object monitor,
                        Object input,
                        Object[] args,
                        Vector vWaiters)
    {
        QueuedRequest qr = new QueuedRequest(null, monitor,
                   input, args, vWaiters);
        synchronized( this )
        {
            queue.addElement(qr);
        }
    }

    public QueueWorker(Properties properties)
    {
        queue = new Vector();
        running = true;
        Trace.initModule(this);
        if(properties != null)
           settings = properties;
    }
}
