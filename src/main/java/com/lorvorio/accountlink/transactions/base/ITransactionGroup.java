/*
 * Holds transactions with one participant, one destination, a cancel pending flag and a user code,
 * and gives them back as execution sets.
 */
package com.lorvorio.accountlink.transactions.base;

/**
 * Group of transactions with their participant and destination
 */
public interface ITransactionGroup {
	public void addTransaction(ITransaction newTran, String alRequestID);

	public void removeTransaction(ITransaction tran, String alRequestID);

	public ITransactionParticipant getTransactionParticipant();

	public void setTransactionParticipant(ITransactionParticipant part);

	public ITransactionDestination getTransactionDestination();

	public void setTransactionDestination(ITransactionDestination dest);

	/**
	 * Unlike the overload taking a request ID, this form returns a String.
	 */
	public String addTransaction(ITransaction tran);

	public void removeTransaction(ITransaction tran);

	public IExecutionSet[] getExecutionSets();

	public Boolean getCancelPendingFlag();

	public void setCancelPendingFlag(Boolean flag);
	
	public String getTransactionUserCode();
	
	public void setTransactionUserCode(String userCode);	
}
