/*
 * Checked exception that IFundToFundTransaction.addFromFund declares, with an optional message.
 */
package com.lorvorio.accountlink.transactions.exceptions;

public class FromFundAlreadySet extends Exception {
    public FromFundAlreadySet(String message) {
        super(message);
    }

    public FromFundAlreadySet() {
        super();
    }
}
