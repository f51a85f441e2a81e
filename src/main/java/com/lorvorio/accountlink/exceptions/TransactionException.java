/*
 * Checked exception that hands its message to Exception; callers must catch or declare it.
 */
package com.lorvorio.accountlink.exceptions;

public class TransactionException extends Exception {
    public TransactionException(String m) {
        super(m);
    }
}
