/*
 * Serves a confirm request by running the session's cached transaction group through the session's
 * transaction server and returning the processed group as XML. go reads the app ID, request ID and
 * session ID from the request and attaches a response preset to FAIL to the outgoing message. It
 * then narrows the status through a chain of checks: the version-specific property, a live
 * session, a transaction server in that session, and a cached group. Only when all of these are
 * present is processTransactions called and the status set to SUCCESS. A static trace handler is
 * shared by all instances and is set by the first one constructed.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRS;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.message.obj.xml.BLALRESPONSE;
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
 * Handles BL.AL.CONFIRMTRANSRQ: the transaction group cached in the session is processed
 * by the session's transaction server and returned as XML in BL.AL.CONFIRMTRANSRS.
 */
public class BLALCONFIRMTRANSRQHandler extends BaseHandler implements ITrace {
	
    public BLALCONFIRMTRANSRQHandler(Properties props) {
		super(props);
		// The first instance constructed becomes the static trace target used by checkForNull;
		// later instances leave it unchanged.
		if (trace==null) trace = this;
	}

	/**
	 * Logs through the shared trace handler and throws when o is null; otherwise it returns
	 * without effect.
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
		BLALCONFIRMTRANSRQ myrq = null;
		ITransactionServer tserver = null;
				
		// A failed cast here is printed and rethrown, so go ends before any response is attached
		// to the message.
		try{
			myrq = (BLALCONFIRMTRANSRQ) parms.request;
			response = (BLALMESSAGE) parms.response;
		} catch (Exception exx) {
			exx.printStackTrace();
			throw exx;
		}
					
		String appID = myrq.getBLALAPPID();
		String rqID = myrq.getBLALRQID();
		String strSession = myrq.getBLALSESSION();
		Vector vAll = new Vector();

		BLALCONFIRMTRANSRS tRESPONSE = new BLALCONFIRMTRANSRS();
		tRESPONSE.setBLALRSID(rqID);
		// Status starts as FAIL, so a session with no cached group, the one path that sets no
		// status of its own, is still reported as FAIL.
		tRESPONSE.setBLALSTATUS("FAIL");

		BLALRESPONSE response1 = response.getBLALRESPONSE();
		// Attached before any checks so every branch below only changes the status on an object
		// already in the message.
		response1.addBLALCONFIRMTRANSRS(tRESPONSE);

		Hashtable parmTable = (Hashtable) parms.params[0];
		String version = (String) parmTable.get("appversion");

		// Key has the form appID,version.<tag name>.handled; for app X at version 2 it is
		// "X,2.<tag name>.handled". Only an absent property or the exact text "false" denies
		// access; any other value permits it.
		String key = appID+","+version+"."+BLALCONFIRMTRANSRQ.getClassXmlTagName()+".handled";
		String value = _props.getProperty(key,"false");
		if (value.equals("false")){  //"version specific" property not set
			tRESPONSE.setBLALSTATUS("ACCESS_DENIED");
			Trace.dbgWarning(this,("ACCESS DENIED: BL.AL.CONFIRMTRANSRQ for Appid = "+appID +" Version = "+ version));
		} else {
			IValuePairs session = ALUtilities.getSession(appID,strSession);
			if (session == null){
				tRESPONSE.setBLALSTATUS("NO_SESSION");
				Trace.dbgWarning(this,("No session exists for Appid = "+appID +" Version = "+ version));
			} else {
				tserver = (ITransactionServer) session.get(ServerKeys.TRANSACTION_SERVER);
				if (tserver == null){
					tRESPONSE.setBLALSTATUS("NO_SERVER");
					Trace.dbgWarning(this,"No transaction server for BL.AL.CONFIRMTRANSRQ");
				} else {
					// The group is stored in the session under the Class object of
					// ITransactionGroup rather than under a string key.
					ITransactionGroup _grp = (ITransactionGroup) session.get(
							Class.forName("com.lorvorio.accountlink.transactions.base.ITransactionGroup"));
					if (_grp != null) {
						ServerParms lsparms 
							= (ServerParms) session.get(ServerKeys.SERVERPARMS);
						// A session without server parms passes a null security token to the
						// server.
						String secToken 
							= (lsparms!=null)?lsparms.getOriginalSecurityToken():null;
						// If processTransactions throws, the status stays FAIL and the exception
						// leaves go; SUCCESS is set only after it returns.
						tserver.processTransactions(_grp,secToken,session);
						tRESPONSE.setBLALSTATUS("SUCCESS");
						ByteArrayOutputStream streamout = new ByteArrayOutputStream();
						((XmlObject) _grp).toXml(streamout,false);
						tRESPONSE.setBLALTRANGRPVALUERS(streamout.toString());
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
