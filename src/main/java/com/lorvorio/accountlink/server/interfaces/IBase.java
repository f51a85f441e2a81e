/*
 * Declares the session calls shared by the inquiry and transaction server contracts, both of which
 * extend it. initiateClient returns the participations that logoff and keepAlive later take as
 * input, and processCustomRequest carries request type, name, document and parameters.
 */
package com.lorvorio.accountlink.server.interfaces;

import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.exceptions.AccessDenied;
import com.lorvorio.accountlink.exceptions.ServerConnection;
import com.lorvorio.accountlink.exceptions.UnknownParticipant;
import com.lorvorio.interfaces.IValuePairs;

public interface IBase {

	/**
	 * Besides Exception it also declares UnknownParticipant, ServerConnection and AccessDenied, so
	 * callers can tell those failures apart.
	 */
	public abstract IParticipation[] initiateClient(IPerson person,
			String userID, String password, String clientID,
			String clientVersion, String userAgent, String language,
			IValuePairs options) throws Exception, UnknownParticipant,
			ServerConnection, AccessDenied;

	public abstract void logoff(IParticipation[] participations,
			IValuePairs options) throws Exception, ServerConnection;

	public abstract void keepAlive(IParticipation[] participations,
			IValuePairs options) throws Exception, ServerConnection;

	public abstract ParmsAndDoc processCustomRequest(String requestType,
			String requestName, String customRequestDoc, IValuePairs parms,
			IValuePairs options) throws Exception;
}
