/*
 * Extends a transfer with source funds and their Basis, alongside the destination funds inherited
 * from ITransfer401k.
 */
package com.lorvorio.accountlink.transactions.financial.dc;

import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.exceptions.FromFundAlreadySet;
import com.lorvorio.accountlink.transactions.exceptions.NoFundsInTransaction;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;

/**
 * A set of FromFunds to ToFunds.
 *
 */
public interface IFundToFundTransaction extends ITransfer401k{
    public Basis getFromFundBasis();
    /**
     * Callers must catch or declare NoFundsInTransaction.
     */
    public ITransactionFund[] getFromFunds() throws NoFundsInTransaction;
    public void setFromFundBasis(Basis fromFundBasis);
    /**
     * Declares the checked FromFundAlreadySet, which callers must handle when adding.
     */
    public void addFromFund(ITransactionFund fromFund) throws FromFundAlreadySet;
    /**
     * Removes a source fund by its ID rather than by object.
     */
    public void removeFromFund(String fromFundID);
}
