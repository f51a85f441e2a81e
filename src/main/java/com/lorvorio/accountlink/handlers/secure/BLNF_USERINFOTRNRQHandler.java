/*
 * Builds the user info transaction response for clients whose ServerParms are not greater than
 * 1.25. It takes the person and the inquiry server from the session in params[1] and loads
 * participant information when the user is logged in. It then runs an XSLT transform over the
 * session's participant buffer using the cached UserInfoStyleSheet node, and parses the output
 * into a BLNFUSERINFORS. The finally block wraps that result, or a failure status, in a
 * transaction response with the request's TRNUID. It then appends this to the response's
 * SIGNUPMSGSRSV2, which is created under a lock when absent. handleException traces which inputs
 * are missing, and main runs the same transform on local files.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFORS;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRS;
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
import com.ibm.xml.parser.TXDocument;
import com.lotus.xsl.XSLTInputSource;
import com.lotus.xsl.XSLTResultTarget;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * 
 * Handles the user info request: loads the participant information and
 * transforms it into a user information response.
 * 
 */
public class  BLNF_USERINFOTRNRQHandler extends  BaseHandler implements ITrace  {

	/**
	 * The first instance created fills the static trace field used by the static helpers.
	 */
	public BLNF_USERINFOTRNRQHandler(Properties p)
	{
		super(p);
		
		if (trace == null)
			trace = this;
	}

	// Logs which of the expected parameters is missing or of the wrong type
	protected void handleException(MyParms parm1, Exception ex)	{

		if (parm1 == null)
			Trace.dbgError(trace, "parm1 == null");
		else {

			if (parm1.response == null || !(parm1.response instanceof BLCNFOFXV26))
				Trace.dbgError(trace, "parm1.response == null || !(parm1.response instanceof BLCNFOFXV26)");

			// params[1] is expected to hold the session. Each session entry is checked for
			// presence and type and traced on its own, and nothing is thrown.
			if (parm1.params[1] == null)
				Trace.dbgError(trace, "session == null");
			else {

				IValuePairs session = (IValuePairs)parm1.params[1];

				if (session.get("com.lorvorio.PARTICIPANT") == null || !(session.get("com.lorvorio.PARTICIPANT") instanceof IParticipation) )
					Trace.dbgError(trace, "parm1.get(ALUtilities.PARTICIPANT) == null || !(parm1.get(ALUtilities.PARTICIPANT) instanceof IPaticpation");

				if (session.get("com.lorvorio.INQUIRY") == null || !(session.get("com.lorvorio.INQUIRY") instanceof IInquiryServer) )
					Trace.dbgError(trace, "session.get(ALUtilities.INQUIRY) == null || !(session.get(ALUtilities.INQUIRY) instanceof IInquiryServer)");

				if (session.get("com.lorvorio.PARTICIPANT_BUFFER") == null || !(session.get("com.lorvorio.PARTICIPANT_BUFFER") instanceof StringBuffer) )
					Trace.dbgError(trace, "session.get(ALUtilities.PARTICIPANT_BUFFER) == null || !(session.get(ALUtilities.PARTICIPANT_BUFFER) instanceof StringBuffer)");

				if (_sharedCache.get("UserInfoStyleSheet") == null)
					Trace.dbgError(trace, "session.get(USER_INFO_STYLE) == null");

			}

			if (parm1.request == null || !(parm1.request instanceof Vector))
				Trace.dbgError(trace, "parm1.request == null || !(parm1.request instanceof Vector");
		}
	}

	/**
	 * Traces and throws when obj is null; test names the missing item in the message.
	 */
	private static final void checkForNull(String test, Object obj) throws Exception {

		String errMsg = null;
		if (obj == null) {
			errMsg = "Looking for " + test + " ,but it is null";
			Trace.dbgError(trace, errMsg);
			throw new Exception(errMsg);
		}
	}
	protected void go(MyParms parm1) throws Exception{

		Trace.dbgInfo(trace, "starting go");
		
		StringBuffer participationBuffer = null;
		IParticipation part = null;
		IInquiryServer server  = null;
		ByteArrayOutputStream baos = null;
		BLNFUSERINFOTRNRQ tempBLNFUSERINFOTRNRQ = null;
		Vector tempBLNFUSERINFOTRNRQAr = null;
		Enumeration tempBLNFUSERINFOTRNRQAr_el = null;
		BLNFUSERINFORS tempBLNFUSERINFORS = null;
		IPerson person = null;


		XSLTInputSource xmlSource = null;
		XSLTInputSource xslStylesheet = null;
		XSLTResultTarget xmlOutput = null;
		BLCNFOFXV26 pResponse_ofxresponse = null;
		// Created up front so the finally block can fill it even when the try block fails early.
		BLNFUSERINFOTRNRS tempBLNFUSERINFOTRNRS = new BLNFUSERINFOTRNRS();
		
		ServerParms serverParms = null;
		
		// If the cast fails, the exception is swallowed and pResponse_ofxresponse stays null.
		try {
			pResponse_ofxresponse = (BLCNFOFXV26)parm1.response;
		} catch (Exception e) {
		}

		ObjectFactory2 objectFactory = new ObjectFactory2();
		PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
		
		
		try {	
			
			// A null session raises IllegalArgumentException. The catch below only traces it, and
			// the finally block then reports BAD_REQUEST because no user info was built.
			if (null == parm1.params[1] ) {
					throw new IllegalArgumentException("Session is null");
			}
	
			IValuePairs session = (IValuePairs)parm1.params[1];
			person =(IPerson)session.get("com.lorvorio.PARTICIPANT");
			server =(IInquiryServer)session.get("com.lorvorio.INQUIRY");
			
			IParticipation[] parts = person.getParticipations();
			
			// A failure while loading is traced and swallowed, so the transform still runs on
			// whatever the participant buffer holds.
			try {

				if (ALUtilities.isLoggedIn(session)) {
					Trace.dbgInfo(trace, "calling loadParticipantInformation");
					server.loadParticipantInformation(person, parts, session);
					Trace.dbgInfo(trace, "called loadParticipantInformation");
				} else
					Trace.dbgError(trace, "SESSION " + ALUtilities.getSessionID(session) + " not logged in loadParticipantInformation");
			} catch (Exception e) {
				e.printStackTrace();
				Trace.dbgError(trace, "server.loadParticipantInformation((IParticipant)part, session)" + session);
			}
			
			serverParms = (ServerParms)session.get(ServerKeys.SERVERPARMS);			
			
			// Only versions that are not greater than 1.25 build the user info here.
			if(!serverParms.isGreaterThan125()) {
	
				baos = new ByteArrayOutputStream();
				participationBuffer = (StringBuffer) session.get("com.lorvorio.PARTICIPANT_BUFFER");
				xmlSource = new XSLTInputSource(new StringReader(participationBuffer.toString()));
				Node node = (Node) _sharedCache.get("UserInfoStyleSheet");
				TXDocument tDoc = new TXDocument();
				// A copy of the cached stylesheet node is appended to a new document and printed to standard
				// output before the cached node is used as the stylesheet source.
				try {
					tDoc.appendChild(node.cloneNode(true));
					tDoc.print(new PrintWriter(System.out));
				} catch (Exception printError) {
					Trace.dbgError(trace, printError.toString());
				}
	
				// The stylesheet source is the cached node itself; the clone above is used only
				// for printing.
				xslStylesheet = new XSLTInputSource(node);
				baos = new ByteArrayOutputStream();
				xmlOutput = new XSLTResultTarget(baos);
				// Transform errors are only traced. The output stream may then be empty or partial
				// when it is parsed below.
				try {
					Trace.dbgInfo(trace, "processing xslt");		
					processor.transform(xmlSource, xslStylesheet, xmlOutput);
					Trace.dbgInfo(trace, "processed xslt");
				} catch (Exception processingError) {
					Trace.dbgError(trace, processingError.toString());
				}

				// Only the first element of the request Vector is read, and it supplies the
				// TRNUID.
				tempBLNFUSERINFOTRNRQAr = (Vector)parm1.request;
				tempBLNFUSERINFOTRNRQAr_el = tempBLNFUSERINFOTRNRQAr.elements();
				tempBLNFUSERINFOTRNRQ = (BLNFUSERINFOTRNRQ) tempBLNFUSERINFOTRNRQAr_el.nextElement();

				// The transformed XML is parsed into the user info object. This object decides
				// between the success and failure statuses in the finally block.
				tempBLNFUSERINFORS = (BLNFUSERINFORS) objectFactory.createObject(new ByteArrayInputStream(baos.toByteArray()));
			} else
				Trace.dbgInfo(this, "version is > 1.25 returning from."+this);

		}
		catch (IllegalArgumentException e) {
			Trace.dbgInfo(this, "Handler detected rejected session");
		}
		catch (Exception e) {
			// Other exceptions are rethrown, but the finally block runs first. When that block
			// returns early, the pending exception is discarded.
			e.printStackTrace();
			throw e;
		}
		finally {

			// newer versions build no response here
			if (serverParms != null && serverParms.isGreaterThan125())
				return;

			// On success CODE and SEVERITY are both "0". On failure the second pair of setters
			// replaces the "-2" values, leaving both as BAD_REQUEST.
			if (tempBLNFUSERINFORS != null) {
				STATUS tmpSTATUS = new  STATUS();
				tempBLNFUSERINFOTRNRS.setSTATUS(tmpSTATUS);
				tempBLNFUSERINFOTRNRS.setBLNFUSERINFORS(tempBLNFUSERINFORS);
				tmpSTATUS.setCODE("0");
				tmpSTATUS.setSEVERITY("0");
			}else {
				STATUS tmpSTATUS = new  STATUS();
				tempBLNFUSERINFOTRNRS.setSTATUS(tmpSTATUS);
				tmpSTATUS.setCODE("-2");
				tmpSTATUS.setSEVERITY("-2");
				tmpSTATUS.setCODE("BAD_REQUEST");
				tmpSTATUS.setSEVERITY("BAD_REQUEST");
			}
			
			// The TRNUID is set only when execution reached the point where the request was read.
			if (tempBLNFUSERINFOTRNRQ != null)
				tempBLNFUSERINFOTRNRS.setTRNUID(tempBLNFUSERINFOTRNRQ.getTRNUID());

			tempBLNFUSERINFOTRNRS.setBLNFUSERINFORS(tempBLNFUSERINFORS);
			
			// The aggregate is checked without the lock and checked again inside it. This way
			// handlers that share the same response create only one SIGNUPMSGSRSV2.
			SIGNUPMSGSRSV2 tempSIGNUPMSGSRSV2 = pResponse_ofxresponse.getSIGNUPMSGSRSV2();
			
			if (tempSIGNUPMSGSRSV2 == null) {
				synchronized (pResponse_ofxresponse) {
					tempSIGNUPMSGSRSV2 = pResponse_ofxresponse.getSIGNUPMSGSRSV2();
					if (tempSIGNUPMSGSRSV2 == null) {
						tempSIGNUPMSGSRSV2 = new SIGNUPMSGSRSV2();
						pResponse_ofxresponse.setSIGNUPMSGSRSV2(tempSIGNUPMSGSRSV2);
					}
				}
			}
		// Each call appends one transaction response to the aggregate.
		tempSIGNUPMSGSRSV2.addBLNFUSERINFOTRNRS(tempBLNFUSERINFOTRNRS);
		}
	}

	/**
	 * Clears the expiring cache, whose entries last 30 minutes.
	 */
	public void stop() {
		_cachetable.clear();
	}

	private static BaseHandler trace = null;
	private final ExpiringCache _cachetable = new ExpiringCache(30 * 60 * 1000); // 30 minutes
	/**
	 * Standalone runner: loads server properties, transforms a local person XML file with a
	 * stylesheet, then parses the result and prints it as XML to standard output.
	 */
	public static void main(String args[]) {

		try {		
			URL urlPropertiesFile = new URL("file:\\C:\\exampleco\\al\\server\\ALServer2.properties");
	
			URLConnection urlCon = urlPropertiesFile.openConnection();
			
			Properties p = new Properties();
	
			p.load(urlCon.getInputStream());
	
			// The PoolBag singleton is initialized from the loaded properties before the pooled
			// parser is created below.
			PoolBag.initSingleton(p);
	
		
			File in1 = new File("c:\\xml\\Personxml13.xml");
	
			FileInputStream in = new FileInputStream(in1);
	
			URL style = new URL("file:\\C:\\exampleco\\al\\server\\stylesheets\\user13.xsl");
	
		
			XSLTInputSource xmlSource = new XSLTInputSource(in);
	
			TXDocument tDoc = new TXDocument();
			XSLTInputSource xslStylesheet = new XSLTInputSource(style.openStream());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			XSLTResultTarget xmlOutput = new XSLTResultTarget(baos);
	
		
			try {
				PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
				processor.transform(xmlSource, xslStylesheet, xmlOutput);
	
				ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
	
				ObjectFactory2 objectFactory = new ObjectFactory2();
				XmlObject c = objectFactory.createObject(bais);
				// createObject can return null, so output is printed only when an object was
				// built.
				if (c != null)
					c.toXml(System.out, false);
	
			}
			catch (Exception processingError) {
				Trace.dbgError(trace, processingError.toString());
				processingError.printStackTrace();
	            
			}
		}
		catch (Exception g) {
			g.printStackTrace();
		}



	}
}
