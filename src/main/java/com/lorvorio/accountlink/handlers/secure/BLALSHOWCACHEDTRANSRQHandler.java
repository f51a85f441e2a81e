/*
 * Answers a request to list cached transactions. It first sets up the response sub-object with
 * status FAIL and the request id. It then checks a property keyed by app id and version to see
 * whether the request is allowed, and looks up the session and its transaction server. The group
 * returned by showCachedTransactions, or the group stored in the session if the server returns
 * null, is written as XML into the response with status SUCCESS. Early exits are marked by the
 * statuses NO_SESSION, NO_SERVER and ACCESS_DENIED.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRS;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.ServerParms;
import com.lorvorio.accountlink.server.interfaces.ITransactionServer;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ExpiringCache;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This class is designed to show the cached transactions
 */
public class BLALSHOWCACHEDTRANSRQHandler extends BaseHandler implements ITrace
{

	/**
	 * The first instance created fills the static trace field, which the static checkForNull uses
	 * for logging.
	 */
	public BLALSHOWCACHEDTRANSRQHandler(Properties p)
	{
		super(p);

		if (trace == null)
			trace = this;
	}

	/**
	 * Exceptions passed here are ignored: nothing is traced and the response status is left as it
	 * is.
	 */
	protected void handleException(MyParms parm1, Exception ex)
	{
		return;
	}

	/**
	 * Traces and throws when obj is null; test names the missing item in the message.
	 */
	private static final void checkForNull(String test, Object obj) throws Exception
	{
		String errMsg = null;
		if (obj == null) {
			errMsg = "Looking for " + test + " ,but it is null";
			Trace.dbgError(trace, errMsg);
			throw new Exception(errMsg);
		}
	}

	protected void go(MyParms parm1) throws Exception
	{
		BLALMESSAGE pResponse = null;
		BLALSHOWCACHEDTRANSRQ pRequest = null;
		ITransactionServer server = null;

		try {
			pRequest = (BLALSHOWCACHEDTRANSRQ) parm1.request;
			pResponse = (BLALMESSAGE) parm1.response;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		String appId = pRequest.getBLALAPPID();
		String rqId = pRequest.getBLALRQID();
		String strSession = pRequest.getBLALSESSION();

		Vector<Object> errors = new Vector<Object>();
		BLALSHOWCACHEDTRANSRS pResponse_response = pResponse.getBLALRESPONSE().getBLALSHOWCACHEDTRANSRS();
		// Locking on the shared response container keeps the check and the attach step together.
		// When the condition holds, a fresh sub-response replaces any existing one; otherwise the
		// existing one is reused and a warning is traced.
		synchronized (pResponse.getBLALRESPONSE()) {
			if (pResponse_response == null || pResponse_response.getBLALRSID() == rqId) {
				pResponse_response = new BLALSHOWCACHEDTRANSRS();
				pResponse.getBLALRESPONSE().setBLALSHOWCACHEDTRANSRS(pResponse_response);
			} else {
				Trace.dbgWarning(this, "Previous ShowCachedTransactionRS was lost!");
			}
			// Status starts as FAIL, so any path that does not overwrite it reports failure.
			pResponse_response.setBLALSTATUS("FAIL");
			pResponse_response.setBLALRSID(rqId);
		}

		Hashtable<String, Object> params = (Hashtable<String, Object>) parm1.params[0];
		String appVersion = (String) params.get("appversion");
		// For example, appId "A1" and version "3" give "A1,3.<tag>.handled". A missing property
		// defaults to "false", which denies access; any other value grants it.
		String property = appId + "," + appVersion + "." + BLALSHOWCACHEDTRANSRQ.getClassXmlTagName() + ".handled";
		String handled = _props.getProperty(property, "false");

		if (!handled.equals("false")) {

			IValuePairs session = ALUtilities.getSession(appId, strSession);
			if (session == null) {
				String err = "No session exists for Appid = " + appId + " Version = " + appVersion;
				pResponse_response.setBLALSTATUS("NO_SESSION");
				Trace.dbgWarning(this, err);
				return;
			}

			server = (ITransactionServer) session.get(ServerKeys.TRANSACTION_SERVER);
			if (server == null) {
				String err = "No transaction server for BL.AL.SHOWCACHEDTRANSRQ";
				pResponse_response.setBLALSTATUS("NO_SERVER");
				Trace.dbgWarning(this, err);
				return;
			}

			ITransactionGroup tg = null;
			// The transaction group is stored in the session under the ITransactionGroup Class
			// object as its key, not under a string.
			ITransactionGroup sessionTg = (ITransactionGroup) session.get(Class.forName("com.lorvorio.accountlink.transactions.base.ITransactionGroup"));
			ServerParms sp = (ServerParms) session.get(ServerKeys.SERVERPARMS);
			// The original security token is passed when the session holds ServerParms; otherwise
			// null is passed.
			tg = server.showCachedTransactions(session, sp != null ? sp.getOriginalSecurityToken() : null);

			// A group returned by the server takes precedence over the one in the session. If both
			// are null, the status stays FAIL.
			if (sessionTg != null || tg != null) {

				if (tg != null)
					sessionTg = tg;

				ByteArrayOutputStream streamout = new ByteArrayOutputStream();
				((XmlObject) sessionTg).toXml(streamout, false);
				// The group must also be an XmlObject for this cast to succeed.
				pResponse_response.setBLALTRANGRPVALUERS(streamout.toString());
				pResponse_response.setBLALSTATUS("SUCCESS");

			} else
				Trace.dbgError(this, "Transaction group not returned from the server.");

		} else {
			pResponse_response.setBLALSTATUS("ACCESS_DENIED");
			String err = "ACCESS DENIED: BL.AL.SHOWCACHEDTRANSRQ for Appid = " + appId + " Version = " + appVersion;
			Trace.dbgWarning(this, err);
			return;
		}
	}

	/**
	 * Clears the expiring cache, whose entries last 30 minutes.
	 */
	public void stop()
	{
		_cachetable.clear();
	}

	private static BaseHandler trace = null;

	private final ExpiringCache _cachetable = new ExpiringCache(30 * 60 * 1000); // 30
	// minutes
}
