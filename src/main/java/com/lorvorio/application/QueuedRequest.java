/*
 * Holds one enqueued unit of work: the input and arguments for the worker, plus the monitor and
 * waiter list that QueueWorker.release notifies once the work is handled.
 */
package com.lorvorio.application;

import java.util.Vector;

public class QueuedRequest
{
    public Object input = null;
    public Object[] arguments = null;
    public Vector waiters;

    public Object monitor = null;

    QueuedRequest(QueueWorker worker,
                  Object object,
                  Object requestObject,
                  Object[] args,
                  Vector vectorWaiter)
    {
        monitor = object;
        input = requestObject;
        arguments = args;
        waiters = vectorWaiter;
    }
}
