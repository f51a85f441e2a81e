/*
 * Base for tasks that apply one parsed response to a Participant2 directory, run on a thread
 * through run or inline through runSync. Subclasses call register from their constructor, which
 * joins a shared Vector. Both paths call execute and then unregister, and threads waiting on the
 * list are notified once it empties. run prints any exception and drops it, while runSync rethrows
 * it.
 */
package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.client.v125.business.Participant2;
import com.lorvorio.trace.ITrace;

import java.util.Vector;

abstract class WorkerTask
  implements ITrace, java.lang.Runnable {
  protected Vector tasks;
  protected Thread thread;
  protected Participant2 directory;
  private boolean started;

  WorkerTask(XMLtoBreezeFactory breezeFactory) {
  }

  protected final void register(Participant2 part, Vector tasks) {
    this.tasks = tasks;
    tasks.addElement(this);
    directory = part;
  }

  /**
   * Returns the first element cast to String, or an empty string for a null or empty array; a
   * first element that is not a String throws ClassCastException.
   */
  protected final String firstString(Object values[]) {
    return values == null || values.length <= 0 ? "" : (String) values[0];
  }

  protected abstract void execute() throws Exception;

  public void run() {
    try {
      execute();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      unregister();
    }
  }

  // Wakes up waiters on the task list once the last task has finished.
  public void unregister() {
    tasks.removeElement(this);
    if (tasks.size() == 0)
      synchronized (tasks) {
        tasks.notifyAll();
      }
  }

  public final void runSync() throws Exception {
    try {
      execute();
    } finally {
      unregister();
    }
  }

}
