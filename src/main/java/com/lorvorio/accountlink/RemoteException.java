/*
 * Checked exception carrying only a message; separate from java.rmi.RemoteException.
 */
package com.lorvorio.accountlink;

public class RemoteException extends Exception {
	public RemoteException(String m) {
		super(m);
	}
}
