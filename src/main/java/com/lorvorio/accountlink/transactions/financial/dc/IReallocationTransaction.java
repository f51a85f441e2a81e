package com.lorvorio.accountlink.transactions.financial.dc;

/**
 * A set of FromFund to ToFund.
 *
 */
public interface IReallocationTransaction extends ITransfer401k{
}
