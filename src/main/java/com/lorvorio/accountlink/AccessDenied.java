package com.lorvorio.accountlink;

/**
 * this exception is thrown if an attempt is made to get data a consumer is not entitle to see.
 */
public class AccessDenied extends Exception {
	/**
	 * The message is passed through unchanged as the exception detail.
	 */
	public AccessDenied(String m) {
		super(m);
	}
}
