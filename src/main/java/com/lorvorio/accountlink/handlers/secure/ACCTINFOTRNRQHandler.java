/*
 * Answers an account-information request by building one account-info transaction response and
 * adding it to the sign-up message set of a shared reply. go takes the request from the first
 * element of a Vector and reads the participant, the inquiry server and the server parameters from
 * the session in params[1]. When the session is logged in, it asks the server to reload the
 * participant's accounts. It then runs the session's participant XML buffer through a stylesheet
 * held in the shared cache and parses the result into the account-info object. The finally block
 * attaches that object with a success or failure status, unless the server parameters report a
 * version above 1.25, and handleException only logs which expected inputs are absent.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFORS;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNUPMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.STATUS;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.ServerParms;
import com.lorvorio.accountlink.server.interfaces.IInquiryServer;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ExpiringCache;
import com.lorvorio.utility.PoolBag;
import com.lorvorio.utility.PooledParser;
import com.ibm.xml.parser.Child;
import com.ibm.xml.parser.TXDocument;
import com.lotus.xsl.XSLTInputSource;
import com.lotus.xsl.XSLTResultTarget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Node;

public class ACCTINFOTRNRQHandler extends BaseHandler implements ITrace
{
    
    /**
     * Set by the first handler constructed and used as the trace source by the static helper and
     * many log calls, so all instances log under that first one.
     */
    private static BaseHandler trace = null;
	public ACCTINFOTRNRQHandler(Properties properties)
	{
		super(properties);
		if ( trace == null ) { trace = this; }
	}
	
	
    /**
     * Logs and throws when val is null, naming the missing item in the message; a non-null value
     * passes silently.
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
		StringBuffer sb = null;
        IParticipation part = null;
        IInquiryServer server = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        
		ACCTINFOTRNRQ request = null;        
    	Vector v = null;
    	Enumeration e = null;
    	ACCTINFORS tempACCTINFORS = null;
		ACCTINFOTRNRS tempResponse = new ACCTINFOTRNRS();		
		BLCNFOFXV26 ofxresponse = null;
		ServerParms sp = null;
		
		try
    		{
		    	try {
		    		// The request arrives as a Vector and only its first element is used; an empty
		    		// Vector makes nextElement throw, and the generic catch below rethrows that.
		    		v = (Vector) parms.request;
		    		e = v.elements();
		    		request = (ACCTINFOTRNRQ)e.nextElement();
		    		
					    // A missing session is signalled with IllegalArgumentException so the
					    // dedicated catch below logs it without rethrowing; the finally block
					    // still writes a response, with status -2 since no account info was built.
					    if (null == parms.params[1])
                        {
						    throw new IllegalArgumentException("Session is null");
                        }
					    IValuePairs session = (IValuePairs)parms.params[1] ;									
				    		
					   
					   IPerson person = (IPerson)session.get("com.lorvorio.PARTICIPANT") ;
					  
					   IParticipation[] parti = person.getParticipations();
				       
					   server = (IInquiryServer)session.get("com.lorvorio.INQUIRY");
					   // Failure to reload accounts is logged but not propagated, so the response
					   // is still built from whatever participant buffer the session already
					   // holds.
					   try
					   {
					   	if (ALUtilities.isLoggedIn(session))
						{
							server.loadListOfAccounts(person, parti, session);
						}
						else
						{
							Trace.dbgError(trace, "SESSION " + ALUtilities.getSessionID(session)
                                                                          + " not logged in loadListOfAccounts");
						}
					   }
					   catch (Exception ex)
					   {
							ex.printStackTrace();
							Trace.dbgError(trace, "server.loadListOfAccounts((IParticipant)part, session); "+session) ;
					   }
					   
					   sp = (ServerParms) session.get(ServerKeys.SERVERPARMS); 					
						
						// Only versions of 1.25 or below take the stylesheet path.
						if (!sp.isGreaterThan125())
						{						
							byteArrayOutputStream = new ByteArrayOutputStream();
							// The session's participant buffer is the XML input of the transform.
							sb = (StringBuffer)session.get("com.lorvorio.PARTICIPANT_BUFFER");
							org.w3c.dom.Node stylesheetNode = null;
							
						    ObjectFactory2 objectFactory = new ObjectFactory2();
						    
						    PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
						    XSLTInputSource    xmlIn  = new XSLTInputSource(new StringReader(sb.toString()));
						    
						    Trace.dbgInfo(this, sb.toString());
						    
						    // the account info stylesheet is kept in the shared cache
						    stylesheetNode = (Node)_sharedCache.get("AccountInfoSytylesheet"); 
						    // The stylesheet node is wrapped in a throwaway document only so its
						    // text can be written to the trace; the transform itself uses the node
						    // directly.
						    TXDocument doc = new TXDocument();							    								    
						    doc.addElement((Child)stylesheetNode);
						    StringWriter sw = new StringWriter();
						    doc.print(sw);
						    
						    Trace.dbgInfo(this, sw.toString());
						    XSLTInputSource    xslIn  = new XSLTInputSource( stylesheetNode);
						    					    
						    // A fresh output stream receives the transform result, replacing the
						    // one created above.
						    byteArrayOutputStream = new ByteArrayOutputStream();
						    XSLTResultTarget   xmlOut = new XSLTResultTarget( byteArrayOutputStream);  
						    
						    // Do the transformation into the byte stream.
						   	try
						    {
						   		
						   		Trace.dbgInfo(trace, "PRocessing STYLESHEET" );
						    	processor.transform(xmlIn, xslIn, xmlOut);
						    	Trace.dbgInfo(trace, "DONE PRocessing STYLESHEET" );
						    }
						    catch( Throwable te) 
						    { 	Trace.dbgError(trace, te.toString());
						        // Transform errors are logged and swallowed, so the parse below
						        // proceeds with whatever bytes were written.
						        te.printStackTrace();
						    }
							
							ByteArrayInputStream bais = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
							// The transformed bytes are parsed back into an object and cast to
							// ACCTINFORS; a result of another type throws ClassCastException,
							// which the generic catch rethrows after the finally block has built
							// the reply.
							tempACCTINFORS = (ACCTINFORS)objectFactory.createObject(bais);
						}
						else
						{
							Trace.dbgInfo(this, "version is > 1.25 returning from." + this);
							return;
						}
        				
		    	}
		    	catch (java.lang.IllegalArgumentException is)
		    	{
		    		Trace.dbgInfo(this, "Handler detected rejected session");
		    	}
			    catch (Exception error)
				{
					error.printStackTrace();
					Trace.dbgError(trace, error.toString()) ;					
					throw error;
				}       	
    		}
		    finally
			{
			   	// versions above 1.25 get no account info response from this handler
			   	if (sp != null && sp.isGreaterThan125())
			   	{
			   		return;
			   	}
		   		// The reply must be a BLCNFOFXV26; the transaction response is added to its
		   		// existing sign-up message set rather than replacing it.
		   		ofxresponse = (BLCNFOFXV26) parms.response;
				// A parsed account-info object gives CODE and SEVERITY of 0; anything else, such
				// as a rejected session or a failed parse, gives -2 for both.
				if (tempACCTINFORS != null)
				{
					tempResponse.setACCTINFORS(tempACCTINFORS);
					
					STATUS sStatus = new STATUS();
					tempResponse.setSTATUS(sStatus);
					
					sStatus.setCODE("0");
					sStatus.setSEVERITY("0");
				}
	    		else
	    		{
	    			STATUS sStatus = new STATUS();
					tempResponse.setSTATUS(sStatus);
					
					sStatus.setCODE("-2");
					sStatus.setSEVERITY("-2");
	    		}
				
				// Echoes the request's transaction id so the reply can be matched to the request.
				tempResponse.setTRNUID(request.getTRNUID());

				// The sign-up container is created lazily with a check, a lock on the reply and a
				// second check, so that handlers filling the same reply concurrently share one
				// container instead of each installing its own.
				SIGNUPMSGSRSV2 oldValue = ofxresponse.getSIGNUPMSGSRSV2();
				if (oldValue == null) {
					synchronized (ofxresponse) {
						oldValue = ofxresponse.getSIGNUPMSGSRSV2();
						if (oldValue == null) {
							oldValue = new SIGNUPMSGSRSV2();
							ofxresponse.setSIGNUPMSGSRSV2(oldValue);
						}
					}
				}
    			
				oldValue.addACCTINFOTRNRS(tempResponse);
			}
    }
	
	/**
	 * Only reports through the trace which of the inputs go depends on are missing or of the wrong
	 * type: session entries, the request Vector, the response type and the cached stylesheet. Any
	 * exception raised while checking is ignored.
	 */
	protected void handleException(MyParms parms, Exception exception)
	{	try{	
			if (parms == null)
			{
				Trace.dbgError(trace, "parm1 null" );				 
			}
			else
			{
				if (parms.params[1] == null)
				{
					Trace.dbgError(trace, "session null" );					
				}
				else
				{
					IValuePairs session = (IValuePairs)parms.params[1] ;									
			    	if (session.get("com.lorvorio.PARTICIPANT") == null)
			    	{
			    		Trace.dbgError(trace, "session.get(ALUtilities.PARTICIPANT) == null" );
			    	}
			    	
			    	if (session.get("com.lorvorio.INQUIRY") == null)
			    	{
			    		Trace.dbgError(trace, "session.get(ALUtilities.INQUIRY) == null" );
			    	}
			    	
			    	if (session.get("com.lorvorio.PARTICIPANT_BUFFER") == null)
			    	{
			    		Trace.dbgError(trace, "session.get(ALUtilities.PARTICIPANT_BUFFER) == null" );
			    	}
			    	
			    	if (parms.request == null ||
			    	    !(parms.request instanceof Vector))
			    	{
			    		Trace.dbgError(trace, "parm1.request == null || !(parm1.request instanceof Vector)" );			    		
			    	}
			    	
			    	if (parms.response == null ||
				    	(!(parms.response instanceof BLCNFOFXV26)))
				    	{
				    		Trace.dbgError(trace, "parm1.response == null || (!parm1.response instanceof BLCNFOFXV26)" );				    		
				    	}
			    	
			    	if (_sharedCache.get("AccountInfoSytylesheet") == null)
			    	{
			    		Trace.dbgError(trace, "session.get(Account Info Sytylesheer) == null" );			    		
			    	}
				}
			}
		}
		catch (Exception ex ) { 
		}	
	}
	
	public void stop() {

	    _cachetable.clear();
	}
	
	/**
	 * Built with an expiry argument of 1000 * 60 * 30 = 1,800,000; stop empties it.
	 */
	private final ExpiringCache _cachetable = new ExpiringCache(1000L * 60 * 30);
    
    
/**
 * Loads server properties to initialise the PoolBag singleton, then transforms an embedded sample
 * participant document with a stylesheet file and prints the result to standard output, logging
 * any transform error.
 */
public static void main (String[] args)
{	
	String part = 
	"<PARTICIPANT><ID>000000000</ID><FIRST_NAME>Jane</FIRST_NAME><GENDER>F</GENDER><LAST_NAME>Doe </LAST_NAME><SALARY></SALARY><HIRE_DATE>1990-02-12</HIRE_DATE><POSTAL_CODE>00000</POSTAL_CODE><STATE>CA</STATE><CITY>Exampleville</CITY><FULLNAME>JaneDoe </FULLNAME><ADDRESS1>100 Example Street</ADDRESS1><ADDRESS2></ADDRESS2><EMAIL></EMAIL><BIRTHDATE>1950-01-01</BIRTHDATE><ACCOUNT_GROUP><RECORD_KEEPER_ID>RECORDKEEPER</RECORD_KEEPER_ID><ID>A7421</ID><DESCRIPTION>Example Corp</DESCRIPTION><ACCOUNT><ID>0020</ID><DESCRIPTION>Savings Plan</DESCRIPTION><DEFERRAL_AMOUNT>00000.00</DEFERRAL_AMOUNT><DEFERRAL_PERCENTAGE>008.0000</DEFERRAL_PERCENTAGE><DEFERRAL_STATUS></DEFERRAL_STATUS><SUBACCOUNT><ID>MPOWER</ID><PARENTID>0020</PARENTID><DESCRIPTION>MPower Balances</DESCRIPTION><SECURITY><ID>PUBLICDODBX</ID><UNITS>0000122.289985</UNITS><PRICE_AS_OF>2000-03-14</PRICE_AS_OF><MARKET_VALUE>0000000001222.90</MARKET_VALUE><RESTRICTED_AMOUNT>0000122.289985</RESTRICTED_AMOUNT></SECURITY><SECURITY><ID>PUBLICVINIX</ID><UNITS>0000021.539114</UNITS><PRICE_AS_OF>2000-03-14</PRICE_AS_OF><MARKET_VALUE>0000000000215.39</MARKET_VALUE><RESTRICTED_AMOUNT>0000021.539114</RESTRICTED_AMOUNT></SECURITY></SUBACCOUNT><LOAN><ID>0380</ID><ORIGINAL_BALANCE>0010921.00</ORIGINAL_BALANCE><START_DATE>1999-06-18</START_DATE><CURRENT_BALANCE>0010921.00</CURRENT_BALANCE><INTEREST_RATE>008.7500</INTEREST_RATE><PAYMENT_AMOUNT>0000103.87</PAYMENT_AMOUNT><PAYMENT_FREQ>26</PAYMENT_FREQ><MATURITY_DATE>2004-08-14</MATURITY_DATE><LOAN_TERM>0130</LOAN_TERM></LOAN></ACCOUNT></ACCOUNT_GROUP></PARTICIPANT>" ;

	try {
		URL proxyURL = new URL("file:\\C:\\blc\\al\\server\\ALServer2.properties");
		URLConnection urlConnection = proxyURL.openConnection();
		Properties props = new Properties();
		props.load(urlConnection.getInputStream());
		PoolBag.initSingleton(props);

		ByteArrayInputStream bais = new ByteArrayInputStream(part.getBytes());
	
		URL stylesheetURL = new URL("file:\\C:\\blc\\al\\server\\stylesheets\\account.xsl");
	    
	    XSLTInputSource    xmlIn  = new XSLTInputSource(bais);
	
	    TXDocument doc = new TXDocument();							    								    
                
	    XSLTInputSource    xslIn  = new XSLTInputSource(stylesheetURL.openStream());
	    // System.out is the target for result document 
	    XSLTResultTarget   xmlOut = new XSLTResultTarget(System.out);
	
	    // Do the transformation and send the results to System.out.    
	    try
	    {
	    PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
	    processor.transform(xmlIn, xslIn, xmlOut );    
	    }
	    catch( Exception te) 
	    {
	    	Trace.dbgError(trace, te.toString());
	    	te.printStackTrace(); 
	    }
	  }

	    catch (Exception ioe) { ioe.printStackTrace();}
}

    
    
}
