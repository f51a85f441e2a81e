package com.lorvorio.interfaces;

import java.io.IOException;

/**
 * Define interface for autoflush streams.
 *
 */


public interface IAutoFlushStream extends IStreamHandler {

	/**
	 * Check if this stream is available to handle new data.
	 */
	public boolean canHandle( Object params ) throws IOException;

	/**
	 * Open this stream.
	 */
	public void open();

	/**
	 * Get current state of this stream.
	 */
	public int getState();

 	/**
	 * Enable autoflush on this stream or disable.
	 */
	public void setAutoFlush( boolean doAutoFlush ) throws IOException;

}
