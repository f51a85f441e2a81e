/*
 * Thread that runs its current task, clears it and then waits on its own monitor. setTask only
 * stores the task, so the worker must also be notified before it picks the task up.
 */
package com.lorvorio.utility;

class RunnableWorker extends Thread {
    private Runnable task;
    private boolean running = true;

    RunnableWorker(PooledThread thread) {
    }

    public void run() {
	while (running) {
	    synchronized (this) {
		try {
		    if (task != null) {
			task.run();
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		} finally {
		    task = null;
		    try {
			// Waiting releases the monitor, which is what lets the synchronized setTask get in.
			wait();
		    } catch (InterruptedException e) {
			e.printStackTrace();
		    }
		}
	    }
	}
    }

    public synchronized void setTask(Runnable worker) {
	this.task = worker;
    }

}
