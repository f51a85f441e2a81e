/*
 * Adds destination funds and their Basis to a 401k transaction. getToFunds declares
 * NoFundsInTransaction, and this interface is the parent of the reallocation and fund-to-fund
 * interfaces.
 */
package com.lorvorio.accountlink.transactions.financial.dc;

import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.exceptions.NoFundsInTransaction;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;

/**
 * A set of FromFund to ToFunds with one FromFund.
 *
 */
public interface ITransfer401k extends ITransaction401k{
    public Basis getToFundBasis();
    public ITransactionFund[] getToFunds() throws NoFundsInTransaction;
    public void setToFundBasis(Basis tofundBasis);
    public void addToFund(ITransactionFund toFund);
}
