/*
 * Holds funds with amounts for a 401k transaction; getFunds declares NoFundsInTransaction, while
 * addFund declares no exception.
 */
package com.lorvorio.accountlink.transactions.financial.dc;

import com.lorvorio.accountlink.transactions.exceptions.NoFundsInTransaction;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;

/**
 * Funds and their respective Amounts.
 *
 */
public interface IFutureAllocationsTransaction extends ITransaction401k {
    public ITransactionFund[] getFunds() throws NoFundsInTransaction;
    public void addFund(ITransactionFund toFund);
}
