/*
 * Adds calls to the base session contract that process a transaction group under a request ID, and
 * cache, list and discard groups by entity ID. A session transfer works on Hashtable message maps.
 */
package com.lorvorio.accountlink.server.interfaces;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.interfaces.IValuePairs;

import java.util.Hashtable;

public interface ITransactionServer extends IBase {

	public abstract void processTransactions(
			ITransactionGroup transactionGroup, String alRequestID,
			IValuePairs options) throws Exception;

	/**
	 * The entity ID links cache, show and discard; note it comes after options here but before
	 * options in discardCachedTransactions.
	 */
	public abstract void cacheTransactions(
			ITransactionGroup transactionGroup, IValuePairs options,
			String entityID) throws Exception;

	public abstract ITransactionGroup showCachedTransactions(
			IValuePairs options, String entityID) throws Exception;

	public abstract void discardCachedTransactions(
			ITransactionGroup transactionGroup, String entityID,
			IValuePairs options) throws Exception;

	public abstract void sessionTransfer(String alRequestID,
			IParticipation[] participations, Hashtable requestMessageMap,
			Hashtable newMessages) throws Exception;

}
