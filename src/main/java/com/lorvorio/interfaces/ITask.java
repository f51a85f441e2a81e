package com.lorvorio.interfaces;

/**
 * Interface implemented by the application defined tasks (workers).
 *
 */

public interface ITask extends Runnable {

	/**
	 * State value matched against task state reads, such as IAutoFlushStream.getState.
	 */
	public static final int STATE_RUNNING = 1;

	/**
	* Associate stream handler <i>sh</i> with this task.
	*
	* @param sh stream handler.
	*/
	public void setStreamHandler( IStreamHandler sh );

	/**
	* Associate call back object <i>cb</i> with this task.
	*
	* @param cb call back object.
	*/
	public void setCallBack( ICallBack cb );


	/**
	 * Execute this task and return the status.
	 */
	public Object execute() throws Exception;

}
