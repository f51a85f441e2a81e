/*
 * Serves three session requests: keep-alive, logoff and session transfer. go makes sure the
 * outgoing message has a BLALRESPONSE, dispatches on the request's runtime type to a private
 * helper, and adds the returned response to it. Each helper starts from FAIL, checks the
 * version-specific property, and resolves the session, then its server, then the participant's
 * participations, returning early with a distinct status at each missing piece. Logoff and
 * transfer take the session through ALUtilities.endSession, while keep-alive only looks it up with
 * getSession. After the logoff and transfer server calls, participations that the server set to
 * null in the array are removed from the person, using a copy taken before the call.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ;
import com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERS;
import com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRS;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.message.obj.xml.BLALRESPONSE;
import com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRS;
import com.lorvorio.accountlink.message.obj.xml.BLALTOKEN;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.interfaces.IBase;
import com.lorvorio.accountlink.server.interfaces.IInquiryServer;
import com.lorvorio.accountlink.server.interfaces.ITransactionServer;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ExpiringCache;
import com.lanrilin.xml.XmlObject;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Handles BL.AL.KEEPALIVERQ, BL.AL.LOGOFFRQ and BL.AL.SESSIONRQ, calling the matching
 * method on the session's server and adding the response to BL.AL.RESPONSE.
 */
public class BLALREQUESTHandler extends BaseHandler implements ITrace {
	
    public BLALREQUESTHandler(Properties props) {
		super(props);
		// The first instance constructed becomes the static trace target shared by checkForNull,
		// the transfer error log and handleException.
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

	/**
	 * oArray[0] must be a Hashtable holding "appversion"; each early return carries ACCESS_DENIED,
	 * NO_SESSION or NO_SERVER.
	 */
	private final BLALLOGOFFRS _handleLogOff(
			BLALLOGOFFRQ request, Object[] oArray) throws Exception{
		
		IBase server = null;
		BLALLOGOFFRS tRESPONSE = new BLALLOGOFFRS();
		
		String appID = request.getBLALAPPID();
		String rqid = request.getBLALRQID();
		String strSession = request.getBLALSESSION();
		tRESPONSE.setBLALRSID(rqid);
		tRESPONSE.setBLALSTATUS("FAIL");

		Hashtable parms = (Hashtable) oArray[0];
		String version = (String) parms.get("appversion");
	
		// For app X at version 2 the key is "X,2.<tag name>.handled"; access is denied only when
		// the property is absent or exactly "false".
		String key = appID+","+version+"."+BLALLOGOFFRQ.getClassXmlTagName()+".handled";
		String value = _props.getProperty(key,"false");
		if (value.equals("false")){  //"version specific" property not set
			tRESPONSE.setBLALSTATUS("ACCESS_DENIED");
			Trace.dbgWarning(this,("ACCESS DENIED: BL.AL.LOGOFFRQ for Appid = "+appID +" Version = "+ version));
			return tRESPONSE;
		}
		// endSession runs here, before the base server and participant checks, so it is called
		// even when a later check returns early.
		IValuePairs session =
			ALUtilities.endSession(appID,strSession);
		if (session == null){
			tRESPONSE.setBLALSTATUS("NO_SESSION");
			Trace.dbgWarning(this,("No session exists for Appid = "+appID +" Version = "+ version));
			return tRESPONSE;
		}
		server = (IBase) session.get(ServerKeys.BASE_SERVER);
		if (server == null){
			tRESPONSE.setBLALSTATUS("NO_SERVER");
			Trace.dbgWarning(this,"No base server for BL.AL.LOGOFFRQ");
			return tRESPONSE;
		}
		
		{
			IPerson person = (IPerson) 
				session.get("com.lorvorio.PARTICIPANT");
			IParticipation[] parts = null;
			// The person is read again inside the condition; a null or empty participation array
			// skips logoff and leaves the status FAIL.
			if ((person = (IPerson) 
					session.get("com.lorvorio.PARTICIPANT"))!=null
				&& ((parts = person.getParticipations())!=null)
				&& parts.length>0) {
				Vector vAll = new Vector();
				for (int I=0;I<parts.length;I++){
					vAll.addElement(parts[I]);
				}
				server.logoff(parts,session);
				tRESPONSE.setBLALSTATUS("SUCCESS");
				// participations cleared by the server are removed from the person
				for (int I=0;I<parts.length;I++){
					if (parts[I]==null){
						person.removeParticipation(
							(IParticipation) vAll.elementAt(I));
					}
				}
			}
		}
		return tRESPONSE;
	}
	
	/**
	 * Only requests with transfer set are served; any other request returns FAIL with no trace.
	 */
	private final BLALSESSIONRS _handleSession(
			BLALSESSIONRQ request,Object[] oArray) throws Exception{
		
		BLALSESSIONRS tRESPONSE = new BLALSESSIONRS();
		String appID = request.getBLALAPPID();
		String appidTo = request.getBLALTARGETAPPID();
		String tranid = request.getBLALRQID();
		BLALTOKEN token = request.getBLALTOKEN();
		tRESPONSE.setBLALRSID(tranid);
		tRESPONSE.setBLALSTATUS("FAIL");
		// Boolean.valueOf yields true only for "true" in any letter case, so null or other text
		// takes the empty branch.
		boolean xfer = Boolean.valueOf(request.getBLALTRANSFER()).booleanValue();
		if (!Boolean.TRUE.equals(new Boolean(xfer))) {
			//not handled here yet
		} else {
			// A transfer request needs a BLALTOKEN; its inside and outside parms are parsed into
			// tables before the access check.
			Hashtable tokenparms 
				= ALUtilities.getUrlParms(token.getBLALINSIDEPARMS());
			Hashtable additionalparms 
				= ALUtilities.getUrlParms(token.getBLALOUTSIDEPARMS());
			Hashtable parms = (Hashtable) oArray[0];
			String version = (String) parms.get("appversion");

			String key = appID+","+version+"."+BLALSESSIONRQ.getClassXmlTagName()+".handled";
			String value = _props.getProperty(key,"false");
			if (value.equals("false")){  //"version specific" property not set
				tRESPONSE.setBLALSTATUS("ACCESS_DENIED");
				Trace.dbgWarning(this,("ACCESS DENIED: BL.AL.SESSIONRQ for Appid = "+appID +" Version = "+ version));
				return tRESPONSE;
			}
			String sessionid = request.getBLALCURRENTSESSION();

			// The current session named in the request is tried first; failing that, the session
			// passed in oArray[1] is ended by its own SESSIONID.
			IValuePairs session =
				ALUtilities.endSession(appID,sessionid);
			if (session == null && oArray[1]!=null){
				// oArray[1] is cast and read only when present, as in the keep-alive path.
				session = (IValuePairs) oArray[1];
				sessionid = (String) session.get(ServerKeys.SESSIONID);
				if (sessionid!=null) {
					session = ALUtilities.endSession(appID,sessionid);
				}
			}
			IValuePairs newsession = null;
			String newtoken = null;
			if (session == null){
				tRESPONSE.setBLALSTATUS("NO_SESSION");
				Trace.dbgWarning(this,("No session exists for Appid = "+appID +" Version = "+ version));
				return tRESPONSE;
			}
			ITransactionServer tserver =
				(ITransactionServer) session.get(ServerKeys.TRANSACTION_SERVER);
			if (tserver==null){
				tRESPONSE.setBLALSTATUS("NO_SERVER");
				Trace.dbgWarning(this,"No transaction server for BL.AL.SESSIONRQ");
				return tRESPONSE;
			}
			IPerson person = (IPerson) 
				session.get("com.lorvorio.PARTICIPANT");
			IParticipation[] parts = null;
			// Unlike logoff and keep-alive, an empty participation array still goes on to the
			// transfer.
			if ((person = (IPerson) 
					session.get("com.lorvorio.PARTICIPANT"))!=null
				&& ((parts = person.getParticipations())!=null)) {
				Vector vAll = new Vector();
				for (int I=0;I<parts.length;I++) {
					vAll.addElement(parts[I]);
				}
				// Any exception from the transfer, token generation or URL building is logged and
				// swallowed, leaving FAIL with no token in the response, although the token object
				// may already have been changed.
				try {
					tserver.sessionTransfer(appidTo,parts,tokenparms,additionalparms);
					// The new token replaces the inside parms, and additionalparms, after it has
					// been passed to sessionTransfer, is written back as the outside parms.
					newtoken = ALUtilities.generateToken(appidTo,tokenparms,true,session);
					token.setBLALINSIDEPARMS(newtoken);
					token.setBLALOUTSIDEPARMS(ALUtilities.getURLString(additionalparms));
					// participations cleared by the server are removed from the person
					for (int I=0;I<parts.length;I++){
						if (parts[I]==null){
							person.removeParticipation(
								(IParticipation) vAll.elementAt(I));
						} 
					}
					tRESPONSE.setBLALTOKEN(token);
					tRESPONSE.setBLALSTATUS("SUCCESS");
				} catch (Exception exx) {
					Trace.dbgError(trace,
						"error in call to server.sessionTransfer",exx);
				}
			}
		}
		return tRESPONSE;
	}
	/**
	 * Unlike the other two helpers, this one rejects blank identifiers before the access check.
	 */
	private final BLALKEEPALIVERS _handleKeepAlives(
			BLALKEEPALIVERQ request,Object[] oArray) throws Exception{
		
		BLALKEEPALIVERS tRESPONSE = new BLALKEEPALIVERS();

		IBase server = null;
		IValuePairs session = null;
		
		String appID = request.getBLALAPPID();
		String rqid = request.getBLALRQID();
		String strSession = request.getBLALSESSION();
		tRESPONSE.setBLALRSID(rqid);
		tRESPONSE.setBLALSTATUS("FAIL");

		// A null or empty appID, rqid or session ID returns FAIL with only an error trace.
		if (appID == null || ("".equals(appID)) ||
				rqid == null || ("".equals(rqid)) ||
				strSession == null || ("".equals(strSession))
		) {
			Trace.dbgError(this,"appid and rqid and strSession can not be blank or null.");
			return tRESPONSE;
		}
	
		Hashtable parms = (Hashtable) oArray[0];
		String version = (String) parms.get("appversion");
	
		String key = appID+","+version+"."+BLALKEEPALIVERQ.getClassXmlTagName()+".handled";
		String value = _props.getProperty(key,"false");
		if (value.equals("false")){  //"version specific" property not set
			tRESPONSE.setBLALSTATUS("ACCESS_DENIED");
			Trace.dbgWarning(this,("ACCESS DENIED: BL.AL.KEEPALIVERQ for Appid = "+appID +" Version = "+ version));
			return tRESPONSE;
		} 

		// getSession is used rather than endSession, so a keep-alive leaves the session open;
		// oArray[1] supplies a fallback session ID.
		session = ALUtilities.getSession(appID,strSession);
		if (session == null && oArray[1]!=null){
			IValuePairs pairs = (IValuePairs) oArray[1];
			strSession = (String) pairs.get(ServerKeys.SESSIONID);
			if (strSession!=null) {
				session = ALUtilities.getSession(appID,strSession);
			}
		}
		if (session == null){
			tRESPONSE.setBLALSTATUS("NO_SESSION");
			Trace.dbgWarning(this,("No session exists for Appid = "+appID +" Version = "+ version));
			return tRESPONSE;
		}
		server = (IBase) session.get(ServerKeys.BASE_SERVER);
		if (server == null) {
			tRESPONSE.setBLALSTATUS("NO_SERVER");
			Trace.dbgWarning(this,"No base server for BL.AL.KEEPALIVERQ");
			return tRESPONSE;
		}
		
		IPerson person = (IPerson) 
			session.get("com.lorvorio.PARTICIPANT");
		IParticipation[] parts = null;
		// At least one participation is needed; otherwise keepAlive is not called and the status
		// stays FAIL.
		if ((person = (IPerson) 
				session.get("com.lorvorio.PARTICIPANT"))!=null
			&& ((parts = person.getParticipations())!=null)
			&& parts.length>0) {
								
			server.keepAlive(parts,session);
			tRESPONSE.setBLALSTATUS("SUCCESS");
		}
		return tRESPONSE;
	}
	
	protected void go(BaseHandler.MyParms parms) throws Exception {
		BLALMESSAGE message = null;
		XmlObject request = null;
		IInquiryServer server = null;
		IValuePairs session = null;
		BLALRESPONSE response = null;

		request = (XmlObject) parms.request;
		message = (BLALMESSAGE) parms.response;

		// The check is repeated under the message's monitor so that handlers sharing one message
		// do not each install their own BLALRESPONSE.
		if ((response = message.getBLALRESPONSE())==null) {
			synchronized (message) {
				if ((response = message.getBLALRESPONSE())==null) {
					response = new BLALRESPONSE();
					message.setBLALRESPONSE(response);
				}
			}
		}

		// Any request of another type is only traced, and nothing is added to the response.
		if (request instanceof BLALKEEPALIVERQ){
			response.addBLALKEEPALIVERS(
				_handleKeepAlives((BLALKEEPALIVERQ) request,parms.params));
		} else if (request instanceof BLALLOGOFFRQ){
			response.addBLALLOGOFFRS(
				_handleLogOff((BLALLOGOFFRQ) request,parms.params));
		} else if (request instanceof BLALSESSIONRQ){
			response.addBLALSESSIONRS(
				_handleSession((BLALSESSIONRQ) request,parms.params));
		} else {
			Trace.dbgError(this,"request not properly handled "+request);
		}
	}

	public void stop() {
		_cachetable.clear();
	}
	
	protected void handleException(BaseHandler.MyParms parms, Exception excep){
		// Exceptions are logged through the shared trace handler with no message text.
		Trace.dbgError(trace,null,excep);
	}
	private static BaseHandler trace;


    /**
     * Entries expire after 1800000 ms, which is 30 minutes.
     */
    private final ExpiringCache _cachetable =
        new ExpiringCache(1800000L);
}
