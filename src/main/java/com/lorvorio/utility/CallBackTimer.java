/*
 * Calls a listener back with "NOTIFY" on a thread of its own, once after a fixed interval or every
 * interval while repeating is set. start() installs a fresh thread as the current one and stop()
 * clears it. Each thread checks after every sleep that it is still current, so replacing or
 * clearing the field retires an old thread without a callback.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;

/**
 * <p>Title: CallBackTimer.java</p>
 *
 */
public class CallBackTimer implements Runnable{

    private ICallBack listener;
    private long interval;
    private boolean running = true;
    private boolean repeating = false;
    private boolean notifying = true;

    private volatile Thread thread = null;

    public static final String NOTIFY = "NOTIFY";

    private void tick() {
        try {
            Thread.sleep(interval);
        }
        catch (InterruptedException ex) {
           // An interrupt that did not come from stop() or start() ends repetition, so this tick
           // still calls back once and then the loop ends.
           if (thread == Thread.currentThread())
               repeating = false;
        }
        if (thread != Thread.currentThread())
            return;
        // A one-shot timer clears running here, so run() exits after its first callback.
        running = repeating;
        if (listener!=null&&notifying)
            listener.callBack(this, "NOTIFY");
    }

    public void run() {

        while (running && thread == Thread.currentThread())
            tick();
    }

    public void finalize() {

        listener = null;
        stop();
    }

    public void stop() {
        running = false;
        notifying = false;
        if (thread!=null) {
          // Interrupting wakes the timer thread even in mid-sleep; it then sees it is no longer current and ends.
          thread.interrupt();
          thread = null;
        }
    }

    public void start() {
        if (thread!=null) {
           thread.interrupt();
           thread = null;
        }
        thread = new Thread(this, "Timer");
        running = true;
        notifying = true;
        try {
            thread.start();
        }
        catch (IllegalThreadStateException itse) {
        }
    }

    public void setRepeating(boolean repeating) {

        this.repeating = repeating;
    }

    public CallBackTimer(ICallBack listener, long interval) {

        this.listener = listener;
        this.interval = interval;
    }
}
