package com.lorvorio.accountlink.transactions.base;

/**
 * Destination describing the destination being used
 * @see com.lorvorio.accountlink.transactions.base.extensions.Destination Destination
 */
public interface ITransactionDestination {
	/**
	 * Get the record keeper ID of the destination performing all of the transactions
	 * @return record keeper ID
	 */
	String getRecordKeeperID();
	
	/**
	 * Set the record keeper ID of the destination performing all of the transctions
	 * @param typeValue
	 */
	void setRecordKeeperID(String typeValue);
}
