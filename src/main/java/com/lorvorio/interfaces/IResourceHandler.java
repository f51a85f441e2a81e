package com.lorvorio.interfaces;

import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Interface used to handle the acquisition and release of resources.
 *
 */

public interface IResourceHandler {

	/**
	 * High bits 28 to 30 and low bits 0 to 2; bit 31 is left unused, so a set of these flags is
	 * never negative.
	 */
	public static final int RESOURCE_FLAG_BIT_30 = 0x40000000;
	public static final int RESOURCE_FLAG_BIT_29 = 0x20000000;
	public static final int RESOURCE_FLAG_BIT_28 = 0x10000000;
	/**
	 * Named by value, not by bit position: 0x04 is bit 2.
	 */
	public static final int RESOURCE_FLAG_4 = 0x04;
	public static final int RESOURCE_FLAG_2 = 0x02;
	public static final int RESOURCE_FLAG_1 = 0x01;
	/**
	 * Zero means no resource flags set.
	 */
	public static final int RESOURCE_FLAG_NONE = 0x00;

	/**
	 * Associate a listener to this resource handler.
	 */
	public void setListener( ICallBack listener );

	/**
	 * Indicate if this resource handler should be released.
	 */
	public boolean keepAlive();

	/**
	 * Release the resource controlled.
	 */
	public void release();

	/**
	 * Deinitialize this handler.
	 */
	public void deinit();

	/**
	 * Get last status from last access to the protected resource.
	 */
	public int getLastStatus();
	
	/**
	 * Get resource name.
	 */
	public String getResourceName();
	
	/**
	 * Initialize from properties.
	 */
	public void init( Hashtable props, String resourceName ) throws Exception;
	
	/**
	 * Initialize from resource bundle.
	 */
	public void init( ResourceBundle rb, String resourceName ) throws Exception;
	
}
