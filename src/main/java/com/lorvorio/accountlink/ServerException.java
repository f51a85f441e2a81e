/*
 * Checked exception whose only content is the message passed in.
 */
package com.lorvorio.accountlink;

public class ServerException extends Exception {
	public ServerException(String m) {
		super(m);
	}
}
