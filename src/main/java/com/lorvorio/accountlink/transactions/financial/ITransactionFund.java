package com.lorvorio.accountlink.transactions.financial;

import java.math.BigDecimal;

/**
 * Transaction funds have their respective Amount as well as the FundID to
 *  which the Amount is targeted.
 *
 */
public interface ITransactionFund {
	/**
	 * The fund the amount goes to; the amount is a BigDecimal so sums keep exact decimal values.
	 */
	public String getFundID();
	public BigDecimal getFundAmount();
	public void setFundID(String tansactionFundID);
	public void setFundAmount(BigDecimal transactionFundAmount);
}
