/*
 * Receives new messages as a Hashtable for one request ID and entity.
 */
package com.lorvorio.accountlink.server.interfaces;

import java.util.Hashtable;

public interface ICustomMessage {
	public void putResponse(String alRequestID, Hashtable newMessages,
			String entityID);
}
