package com.lorvorio.accountlink.transactions.base;

/**
 * Minimal identity of a message: its own ID plus the request it belongs to.
 */
public interface IMessage {
	/**
	 * Message ID
	 * @return ID
	 */
	String getID();
	
	/**
	 * Account Link request ID
	 * @return request ID
	 */
	String getALRequestID();
}
