/*
 * A stub IResourceHandler that stores a resource name and a listener; release and deinit report to
 * the listener with the RESOURCE_FLAG_BIT_29 and RESOURCE_FLAG_BIT_30 codes, while keepAlive,
 * getLastStatus and both init methods throw RuntimeException.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IResourceHandler;

import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * Pooled resource stub.  release() and deinit() notify the listener;
 * the other methods are not implemented and throw.
 */
public final class BasePooled extends Object implements IResourceHandler {

	private static final String NOT_IMPLEMENTED_MESSAGE = "Not implemented, you need to implement this yourself";
	private String resourceName;
	private ICallBack listener;
	private IResourceHandler owner;

  public void setListener (ICallBack i) { listener = i; }
  public boolean keepAlive () throws RuntimeException { throw new RuntimeException(NOT_IMPLEMENTED_MESSAGE); }
	
  /**
   * Any exception from the listener is swallowed here.
   */
  public void release () {
		try {
			if (listener != null)
				listener.callBack(this, new Integer(RESOURCE_FLAG_BIT_29));
		} catch (Exception e) {}
	}
  
  /**
   * Unlike release, an exception from the listener propagates here and leaves listener and owner
   * uncleared.
   */
  public void deinit () {
    if (listener != null)
      listener.callBack(this, new Integer(RESOURCE_FLAG_BIT_30));
    owner = null;
    listener = null;
	}
  
  public int getLastStatus () { throw new RuntimeException(NOT_IMPLEMENTED_MESSAGE); }
  public String getResourceName () { return resourceName; }
	public void init(Hashtable h, String s) throws Exception { throw new RuntimeException(NOT_IMPLEMENTED_MESSAGE); }
	public void init(ResourceBundle rb, String s) throws Exception { throw new RuntimeException(NOT_IMPLEMENTED_MESSAGE); }
  public void setResourceName(String resourceName) { this.resourceName = resourceName; }
}
