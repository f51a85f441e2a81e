/*
 * Checked exception that hands its message to Exception; callers must catch or declare it.
 */
package com.lorvorio.accountlink.exceptions;

public class ServerConnection extends Exception {
    public ServerConnection(String m) {
        super(m);
    }
}
