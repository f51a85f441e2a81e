/*
 * Checked exception carrying an optional message, built on Exception like its sibling exceptions.
 */
package com.lorvorio.accountlink.transactions.exceptions;

public class NoTransactionsFound extends Exception {
    public NoTransactionsFound(String message) {
        super(message);
    }

    public NoTransactionsFound() {
        super();
    }
}
