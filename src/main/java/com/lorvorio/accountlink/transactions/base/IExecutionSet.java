/*
 * Reads and writes the transactions and the outcome of one execution set: model, status code,
 * confirmation number, message, effective date and success code.
 */
package com.lorvorio.accountlink.transactions.base;

import com.lorvorio.accountlink.transactions.base.extensions.ExecutionModel;
import com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionType;
import com.lorvorio.accountlink.transactions.exceptions.NoTransactionsFound;
import com.lorvorio.utility.OfxDateTime;

public interface IExecutionSet {

	/**
	 * In ExecutionSet this throws NoTransactionsFound rather than returning an empty array when
	 * the set holds no transactions.
	 */
	public abstract ITransaction[] getTransaction()
			throws NoTransactionsFound;

	/**
	 * ExecutionSet filters with equals on each transaction's getType, and if nothing matches it
	 * throws NoTransactionsFound.
	 */
	public abstract ITransaction[] getTransaction(
			TransactionType transType) throws NoTransactionsFound;

	public abstract void setExecutionModel(ExecutionModel typeValue);

	/**
	 * ExecutionSet's setters create the response info container if it is missing, but its getters
	 * do not.
	 */
	public abstract void setStatusCode(String typeValue);

	public abstract void setConfirmationNumber(String typeValue);

	public abstract void setStatusMessage(String typeValue);

	public abstract void setEffectiveDate(OfxDateTime typeValue);

	public abstract void setSuccessful(SuccessfulCode typeValue);

	public abstract ExecutionModel getExecutionModel();

	public abstract String getStatusCode();

	public abstract String getConfirmationNumber();

	public abstract String getStatusMessage();

	public abstract OfxDateTime getEffectiveDate();

	public abstract SuccessfulCode getSuccessful();

}
