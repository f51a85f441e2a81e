package com.lorvorio.accountlink.transactions.base;

import com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionType;
import com.lorvorio.utility.OfxDateTime;

/**
 * Base interface all transactions must implement
 */
public interface ITransaction extends IMessage {
	/**
	 * Set the individual transaction account ID
	 * @param accountID
	 */
	void setAccountID(String accountID);
	
	/**
	 * Set the effective date of the transaction
	 * @param effectiveDate
	 */
	void setEffectiveDate(OfxDateTime effectiveDate);
	
	/**
	 * Set the status code of the transaction
	 * @param statusCode
	 */
	void setStatusCode(String statusCode);

	/**
	 * Set the confirmation number of the transaction
	 * @param statusCode
	 */
	void setConfirmationNumber(String statusCode);
	
	/**
	 * Set the status message of the transaction
	 * @param statusMessage
	 */
	void setStatusMessage(String statusMessage);
	
	/**
	 * Set the successful code 
	 * @param s
	 */
	void setSuccessful(SuccessfulCode s);

	/**
	 * Get the status code of the transaction
	 * @return status code
	 */
	String getStatusCode();

	/**
	 * Get the confirmation number of the transaction
	 * @return confirmation number
	 */
	String getConfirmationNumber();
	
	/**
	 * Get the status message of the transaction
	 * @return status message
	 */
	String getStatusMessage();

	/**
	 * Get the success code of the transaction
	 * @return successful code
	 */
	SuccessfulCode getSuccessful();
	
	/**
	 * Get the account ID assigned to the transaction
	 * @return accountID
	 */
	String getAccountID();

	/**
	 * Get the effective date of the transaction
	 * @return effective date
	 */
	OfxDateTime getEffectiveDate();
	
	/**
	 * Get the type of transaction
	 * @return TransactionType
	 */
	TransactionType getType();

}
