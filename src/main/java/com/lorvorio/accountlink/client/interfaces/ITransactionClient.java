package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;

/**
 * Transaction operations for a participation. cacheTransactions holds a group;
 * getCachedTransactions, confirmCachedTransactions and discardCachedTransactions act on what is
 * held for that participation; processTransactions takes a group directly.
 */
public interface ITransactionClient extends IBase{
    /**
     * Caches the transactions of the group. Each group must be grouped by the account
     * that it pertains to
     * @param xactions the transactions
     * @param p the participation these transactions are associated with
     */
    public void cacheTransactions(ITransactionGroup xactions, IParticipation p) throws Exception;
    /**
     * Processes the transactions of the group. Each group must be grouped by the account
     * that it pertains to
     * @param xactions the transactions
     * @param p the participation these transactions are associated with
     */
    public void processTransactions(ITransactionGroup xactions, IParticipation p) throws Exception;
    /**
     * Discard transactions for this participation
     */
    public void discardCachedTransactions(IParticipation p) throws Exception;
    /**
     * Get the cached transactions
     */
    public ITransactionGroup getCachedTransactions(IParticipation p) throws Exception;
    /**
     * Confirm cached transactions specific to a participation
     */
    public void confirmCachedTransactions(IParticipation p) throws Exception;
}
