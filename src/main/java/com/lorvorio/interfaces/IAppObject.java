package com.lorvorio.interfaces;

import com.lorvorio.utility.Message;

/**
 * Common interface for objects in the application.
 *
 */
public interface IAppObject {

	/**
	 * These keys name message and session entries; the strings must match wherever they are read.
	 */
	public static final String KEEP_ALIVE = "KEEP_ALIVE";
	public static final String LOGOFF = "LOGOFF";
	public static final String SESSION = "SESSION";
	public static final String COOKIE = "COOKIE";
	public static final String SUBSCRIBER = "SUBSCRIBER";

	/**
	* Keep alive message
	*/
	public static final Message KEEP_ALIVE_MESSAGE = new Message( new String[] { KEEP_ALIVE } );

	/**
	* Logoff message
	*/
	public static final Message LOGOFF_MESSAGE = new Message( new String[] { LOGOFF } );
	
	//defining a default initializer
	public static final String DEFAULT_INITIALIZER = "com.lorvorio.application.xml.DummyInitializer";


	
}
