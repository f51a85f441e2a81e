package com.lorvorio.interfaces;

/**
 * Common interface for web application services.
 *
 */


public interface IService {
	/**
	 * Perform one service operation.
	 */
	public Object service( Object in, Object[] param ) throws Exception;


	/**
	 * Stops the service; no further service calls should follow.
	 */
	public void stop();
}
