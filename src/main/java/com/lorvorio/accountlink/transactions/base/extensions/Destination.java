package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.transactions.base.ITransactionDestination;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONDESTINATION;

/**
 * Describes the destination being used
 */
public class Destination extends
		BLTRANSACTIONDESTINATION
		implements ITransactionDestination {
	/**
	 * Get the record keeper ID of the participation performing the transactions
	 * 
	 * @return record keeper ID
	 */
	@Override
	public String getRecordKeeperID() {
		// The record keeper ID is stored in the generated destination ID field, so both names
		// refer to the same value.
		return super.getBLTRANSACTIONDESTINATIONID();
	}

	/**
	 * Set the record keeper ID of the participation. 
	 * @param typeValue
	 */
	@Override
	public void setRecordKeeperID(String typeValue) {
		// Writes through to the same field getRecordKeeperID reads.
		super.setBLTRANSACTIONDESTINATIONID(typeValue);
	}
}
