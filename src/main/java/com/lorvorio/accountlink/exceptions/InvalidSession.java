/*
 * Checked exception that hands its message to Exception; callers must catch or declare it.
 */
package com.lorvorio.accountlink.exceptions;

public class InvalidSession extends Exception {
    public InvalidSession(String m) {
        super(m);
    }
}
