/*
 * Adds loading calls to the base session contract, taking the person and the participations from
 * initiateClient. Every loading call returns void, so nothing loaded comes back as a return value.
 */
package com.lorvorio.accountlink.server.interfaces;

import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.exceptions.AccessDenied;
import com.lorvorio.accountlink.exceptions.ServerConnection;
import com.lorvorio.interfaces.IValuePairs;

public interface IInquiryServer extends IBase {

	public abstract void loadParticipantInformation(IPerson person,
			IParticipation[] participations, IValuePairs options)
			throws Exception, ServerConnection;

	/**
	 * Works on one participation and an array of accounts, unlike the other calls, which take
	 * participation arrays.
	 */
	public abstract void loadAccountInformation(IPerson person,
			IParticipation participation, IAccount[] accounts,
			IValuePairs options) throws Exception, ServerConnection;

	/**
	 * Only this loading call also declares AccessDenied.
	 */
	public abstract void loadListOfAccounts(IPerson person,
			IParticipation[] participations, IValuePairs options)
			throws Exception, ServerConnection, AccessDenied;

	/**
	 * Takes no person, only a participation with update and account identifiers.
	 */
	public abstract void loadNavUpdates(IParticipation participation,
			String updateIdentifier, String accountIdentifier,
			IValuePairs options) throws Exception, ServerConnection;
}
