package com.lorvorio.interfaces;

/**
 * The ITimeStamped interface is implemented by/on classes or objects which
 * wish to set and get the time stamp.
 *
 */


public interface ITimeStamped {

	/*
	 * Set the time stamp for this object.
	 */
	public void setTimeStamp( long timeStamp );

	/**
	 * Get the previously set time stamp.
	 */
	public long getTimeStamp();
}
