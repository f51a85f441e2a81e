/*
 * Checked exception declared by the fund getters of the transfer and allocation interfaces.
 */
package com.lorvorio.accountlink.transactions.exceptions;

public class NoFundsInTransaction extends Exception {
    public NoFundsInTransaction(String message) {
        super(message);
    }

    public NoFundsInTransaction() {
        super();
    }
}
