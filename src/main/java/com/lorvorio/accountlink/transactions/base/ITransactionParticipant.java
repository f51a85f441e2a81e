package com.lorvorio.accountlink.transactions.base;

/**
 * Participant interface describing the participant of the transactions
 * @see com.lorvorio.accountlink.transactions.base.extensions.Participant Participant
 */
public interface ITransactionParticipant
{
	
	/**
	 * Identifies the participation that owns the transaction group.
	 */
	String getParticipationID();

	void setParticipationID(String typeValue);
}
