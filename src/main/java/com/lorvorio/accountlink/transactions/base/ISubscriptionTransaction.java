package com.lorvorio.accountlink.transactions.base;

/**
 * Transaction carrying a subscription flag
 */
public interface ISubscriptionTransaction extends ITransaction {
	/**
	 * Boolean wrapper, so null can be passed as well as true or false.
	 */
	public void setSubscriptionFlag(Boolean value);
	public Boolean getSubscriptionFlag();
}
