/*
 * Checked exception that hands its message to Exception; callers must catch or declare it.
 */
package com.lorvorio.accountlink.exceptions;

public class AccessDenied extends Exception {
    public AccessDenied(String m) {
        super(m);
    }
}
