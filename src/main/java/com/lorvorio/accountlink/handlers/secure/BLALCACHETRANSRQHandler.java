/*
 * Stores a client-supplied transaction group in a session and passes it to that session's
 * transaction server for caching, reporting the outcome as a status on a cache-transactions
 * response. go attaches the response with status FAIL first. It then checks, in order, that the
 * application and version may use this message, that the session exists and that the session holds
 * a transaction server, setting ACCESS_DENIED, NO_SESSION or NO_SERVER and returning at the first
 * check that fails. Otherwise it parses the group from the request's value string and, on success,
 * sets SUCCESS.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRS;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.ServerParms;
import com.lorvorio.accountlink.server.interfaces.ITransactionServer;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ExpiringCache;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class BLALCACHETRANSRQHandler extends BaseHandler implements ITrace
{
	private static BaseHandler trace = null;
	public BLALCACHETRANSRQHandler(Properties properties)
	{
		super(properties);		
		if ( trace == null ) { trace = this; }
	}
	
	
    /**
     * Logs and throws when val is null, naming the missing item in the message.
     */
    private static final void checkForNull(String name, Object val)
		throws Exception {

		String str = null;

		if (val == null) {
		    str = "Looking for " + name + " ,but it is null";
		    Trace.dbgError(trace, str);
		    throw new Exception(str);
		}
    }
    
    protected void go(MyParms parms)  throws Exception
	{
		BLALMESSAGE response = null;
		BLALCACHETRANSRQ request = null;
		ITransactionServer server = null;
		try
    		{
		    	// If either cast fails, the exception is printed and rethrown before any response
		    	// entry is attached.
		    	request = (BLALCACHETRANSRQ)parms.request;
				response = (BLALMESSAGE) parms.response;
		    					
    		}
		    catch (Exception e)
			{
				e.printStackTrace();
				throw e;
			}
		    
		java.lang.String appID = request.getBLALAPPID();
		java.lang.String rqId = request.getBLALRQID();
		java.lang.String strSession = request.getBLALSESSION();
		java.lang.String strName = request.getBLALTRANGRPNAMERQ();
		java.lang.String strValue = request.getBLALTRANGRPVALUERQ();
		
		Vector v = new Vector();
		
		// The response entry is attached with FAIL before any check, so each early return or
		// swallowed error below leaves a status unless a later step overwrites it.
		BLALCACHETRANSRS tRESPONSE = new BLALCACHETRANSRS();
		tRESPONSE.setBLALRSID(rqId);
		tRESPONSE.setBLALSTATUS("FAIL");   	
    	response.getBLALRESPONSE().addBLALCACHETRANSRS(tRESPONSE);	
    
		// params[0] carries the request attributes, from which the application version is taken.
		Hashtable h = (Hashtable) parms.params[0];
		java.lang.String appVersion = (java.lang.String) h.get("appversion");			
		 //Check to make sure this message can be handled with the access application	
		    	java.lang.String keyPart = appID + "," + appVersion + "." +
		    		BLALCACHETRANSRQ.getClassXmlTagName() + ".handled" ;
		    	// Access is granted unless the property is missing or exactly "false"; for example
		    	// appID MYAPP and version 3 look up "MYAPP,3.<tag name>.handled".
		    	if (_props.getProperty(keyPart , "false").equals("false"))
		    	{
		    		tRESPONSE.setBLALSTATUS("ACCESS_DENIED");
					Trace.dbgWarning(this,"ACCESS DENIED: BL.AL.CACHETRANSRQ" +
					          " for Appid = " + appID + " Version = " + appVersion);
		    		return; //no access
		    	}
		    	
		    	IValuePairs session = ALUtilities.getSession(appID, strSession);
		    	if (session == null)
		    	{
					tRESPONSE.setBLALSTATUS("NO_SESSION"); 
					Trace.dbgWarning(this, "No session exists for Appid = " + appID + 
					" Version = " + appVersion );
					return;
		    	}
		    	
		    	server = (ITransactionServer) session.get(ServerKeys.TRANSACTION_SERVER);
		    	if (server == null)
		    	{
					tRESPONSE.setBLALSTATUS("NO_SERVER");
					Trace.dbgWarning(this, "No transaction server for BL.AL.CACHETRANSRQ" );
					return;
		    	} 
		    	
		    	try
		    	{		    	
		    		
			    	// getBytes uses the platform default charset; a null value string throws
			    	// NullPointerException here, which the catch below logs, leaving the status
			    	// FAIL.
			    	ByteArrayInputStream bais = new ByteArrayInputStream(strValue.getBytes());
			    	ITransactionGroup transactionGroup = (ITransactionGroup) ObjectFactory.createObject(bais);
			    	
			    	// A null group leaves the status at FAIL.
			    	if (transactionGroup != null)
			    	{
			    		// The group is stored in the session under the interface's Class object,
			    		// so it can be looked up by that type.
			    		session.put(Class.forName("com.lorvorio.accountlink.transactions.base.ITransactionGroup"),
			    					transactionGroup);
			    					
			    	    Object o = session.get(ServerKeys.SERVERPARMS);
			    	    String serverToken = null;
			    	    // Without server parameters in the session, the token passed to the server
			    	    // is null.
			    	    if (o != null)
			    	    {
			    	    	serverToken = ((ServerParms) o).getOriginalSecurityToken();
			    	    }
				    	server.cacheTransactions(transactionGroup, session,
				    						 serverToken );
			    		tRESPONSE.setBLALSTATUS("SUCCESS");
			    	} 				    		
		    	}
				catch (Exception e)						
			    {			    		
					// Parse and caching failures are logged and not rethrown, so the caller sees
					// FAIL rather than an exception.
					Trace.dbgError(this,null, e);					
				}       	
	}
	
	protected void handleException(MyParms parms, Exception exception)
	{
	
	}
	
	public void stop() {

	    _cachetable.clear();
	}
	
	/**
	 * Built with an expiry argument of 1000 * 60 * 30 = 1,800,000; stop empties it.
	 */
	private final ExpiringCache _cachetable = new ExpiringCache(1000L * 60 * 30);
} // END: class
