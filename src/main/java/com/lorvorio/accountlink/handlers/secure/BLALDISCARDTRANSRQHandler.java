/*
 * Serves a discard request by asking the session's transaction server to drop the transaction
 * group cached in that session. go builds a response preset to FAIL, stores it in the message, and
 * then walks a chain of checks: the version-specific property, a live session, a transaction
 * server, and a cached group. Each failed check sets its own status, except a missing group, which
 * leaves FAIL. Only when every check passes is discardCachedTransactions called and SUCCESS
 * reported. No group data is returned in the response.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRS;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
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

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Handles BL.AL.DISCARDTRANSRQ: the transaction group cached in the session is discarded
 * by the session's transaction server and the outcome is reported in BL.AL.DISCARDTRANSRS.
 */
public class BLALDISCARDTRANSRQHandler extends BaseHandler implements ITrace {

    public BLALDISCARDTRANSRQHandler(Properties props) {
		super(props);
		// The first instance constructed becomes the static trace target used by checkForNull.
		if (trace==null) trace = this;
	}

	/**
	 * Logs through the shared trace handler and throws when o is null; otherwise it has no effect.
	 */
	private static final void checkForNull(String expectedname, Object o) throws Exception{
		String message = null;
    	if (o==null) {
    		message = "Looking for "+expectedname + " ,but it is null";
    		Trace.dbgError(trace, message);
    		throw new Exception(message);
    	}
    }

	protected void go(BaseHandler.MyParms parms) throws Exception {
		BLALMESSAGE response = null;
		BLALDISCARDTRANSRQ myrq = null;
		ITransactionServer tserver = null;
				
		// A failed cast is printed and rethrown before any response is stored in the message.
		try{
			myrq = (BLALDISCARDTRANSRQ) parms.request;
			response = (BLALMESSAGE) parms.response;
		} catch (Exception exx) {
			exx.printStackTrace();
			throw exx;
		}
					
		String appID = myrq.getBLALAPPID();
		String rqID = myrq.getBLALRQID();
		String strSession = myrq.getBLALSESSION();
		Vector vAll = new Vector();

		BLALDISCARDTRANSRS tRESPONSE = new BLALDISCARDTRANSRS();
		tRESPONSE.setBLALRSID(rqID);
		// FAIL remains the status when the session holds no transaction group.
		tRESPONSE.setBLALSTATUS("FAIL");

		// Stored with a setter rather than added to a list, and stored before the checks so every
		// outcome reaches the message.
		response.getBLALRESPONSE().setBLALDISCARDTRANSRS(tRESPONSE);

		Hashtable parmTable = (Hashtable) parms.params[0];
		String version = (String) parmTable.get("appversion");

		// Key has the form appID,version.<tag name>.handled; for app X at version 2 it is
		// "X,2.<tag name>.handled". Access is denied only when the property is absent or exactly
		// "false".
		String key = appID+","+version+"."+BLALDISCARDTRANSRQ.getClassXmlTagName()+".handled";
		String value = _props.getProperty(key,"false");
		if (value.equals("false")){  //"version specific" property not set
			tRESPONSE.setBLALSTATUS("ACCESS_DENIED");
			Trace.dbgWarning(this,("ACCESS DENIED: BL.AL.DISCARDTRANSRQ for Appid = "+appID +" Version = "+ version));
		} else {
			IValuePairs session = ALUtilities.getSession(appID,strSession);
			if (session == null){
				tRESPONSE.setBLALSTATUS("NO_SESSION");
				Trace.dbgWarning(this,("No session exists for Appid = "+appID +" Version = "+ version));
			} else {
				tserver = (ITransactionServer) session.get(ServerKeys.TRANSACTION_SERVER);
				if (tserver==null) {
					tRESPONSE.setBLALSTATUS("NO_SERVER");
					Trace.dbgWarning(this,"No transaction server for BL.AL.DISCARDTRANSRQ");
				} else {
					// The group is looked up in the session by the ITransactionGroup Class object
					// as key.
					ITransactionGroup _grp = (ITransactionGroup) session.get(
						Class.forName("com.lorvorio.accountlink.transactions.base.ITransactionGroup"));
					if (_grp != null) {
						ServerParms sp = (ServerParms) session.get(ServerKeys.SERVERPARMS);
						// A session without server parms passes a null security token; if the call
						// throws, the status stays FAIL and the exception leaves go.
						tserver.discardCachedTransactions(_grp,
							(sp!=null)?sp.getOriginalSecurityToken():null,session);
						tRESPONSE.setBLALSTATUS("SUCCESS");
					} // end of (_grp != null)
				} // end of (tserver != null)
			} // end of (session != null)
		} // end of "version specific property IS set"
	}

	public void stop() {
		_cachetable.clear();
	}
	protected void handleException(BaseHandler.MyParms parms, Exception excep){

	}
	private static BaseHandler trace;

    /**
     * Entries expire after 1800000 ms, which is 30 minutes.
     */
    private final ExpiringCache _cachetable =
        new ExpiringCache(1800000L);
}
