/*
 * Answers a security-list request by matching each requested security against the securities found
 * in the participant's XML and adding one SECLISTTRNRS per transaction to the shared response. go
 * first reads the person and session from the parameters and refreshes navigation data for the
 * first participation. It returns without building anything when the server parameters report
 * isGreaterThan125. Otherwise it calls populateSecurities, which transforms the session's
 * participant buffer with the cached "SecurityListStyleSheet" and indexes each SECLIST by FIID,
 * unique id and unique id type. handleException only logs which inputs were absent, and main runs
 * the same transform on local files for a manual check.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.MFINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLIST;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.STATUS;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.ServerParms;
import com.lorvorio.accountlink.server.interfaces.IInquiryServer;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ObjectArrayKey;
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
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Node;

/**
 * A handler for a user request
 */
public class SECLISTMSGSRQV2Handler extends BaseHandler implements ITrace {

	/**
	 * Static, so every instance logs through the first handler constructed; static-style calls
	 * such as those in main depend on it being set.
	 */
	private static BaseHandler trace = null;

	/**
	 * Constructs the Handler
	 */
	public SECLISTMSGSRQV2Handler(Properties props) {
		super(props);

		// Only the first construction fills the field; later instances leave it pointing at the
		// first.
		if (trace == null)
			trace = this;
	}

	@SuppressWarnings({ "rawtypes", "deprecation" })
	private Hashtable populateSecurities(StringBuffer partXML, IValuePairs sessionData) {

		Hashtable secinfo = new Hashtable();

		ObjectFactory2 factory = new ObjectFactory2();

		Vector vSECLISTTRNRS;
		ObjectArrayKey security = null;

		PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");

		// input document
		XSLTInputSource xmlSource = new XSLTInputSource(new StringReader(partXML.toString()));

		// Get cached security list stylesheet
		XSLTInputSource xslStylesheet = new XSLTInputSource(

		(Node) _sharedCache.get("SecurityListStyleSheet"));

		// Collects the transform output in memory so it can be parsed straight into message
		// objects.
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		XSLTResultTarget xmlOutput = new XSLTResultTarget(stream);

		// Any failure in the transform, the parse, a cast or a missing element is logged here, and
		// the map built so far is returned, so callers get an empty or partial map rather than
		// null.
		try {
			// perform the transform
			processor.transform(xmlSource, xslStylesheet, xmlOutput);

			SECLISTMSGSRSV2 tSECLISTMSGSRSV2 = (SECLISTMSGSRSV2) factory.createObject(new ByteArrayInputStream(stream
					.toByteArray()));

			// Enumerate through all SECLISTTRNRS elements

			vSECLISTTRNRS = tSECLISTMSGSRSV2.getSECLISTTRNRS();
			Enumeration eSECLISTTRNRS = vSECLISTTRNRS.elements();

			while (eSECLISTTRNRS.hasMoreElements()) {

				SECLISTTRNRS tSECLISTTRNRS = (com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRS) eSECLISTTRNRS
						.nextElement();

				SECLISTRS tSECLISTRS = tSECLISTTRNRS.getSECLISTRS();

				SECLIST tSECLIST = tSECLISTRS.getSECLIST();

				// Now iterate through the MFINFO elements
				// and key the security list by FIID, unique id
				// and unique id type

				Vector vMFINFO = tSECLIST.getMFINFO();

				Enumeration eMFINFO = vMFINFO.elements();

				while (eMFINFO.hasMoreElements()) {

					MFINFO tMFINFO = (MFINFO) eMFINFO.nextElement();

					SECINFO tSECINFO = tMFINFO.getSECINFO();

					Vector vSECID = tSECINFO.getSECID();

					// Only the first SECID of each security is used for the key; an empty SECID
					// vector throws, and the catch below ends the scan early.
					SECID tSECID = (SECID) vSECID.elementAt(0);

					String fiid = tSECINFO.getFIID();
					// Nulls become empty strings, the same rule go applies on the lookup side, so
					// the keys compare equal. For example, FIID null, UNIQUEID "A" and type "B"
					// gives the key {"", "A", "B"} on both sides.
					fiid = (fiid == null) ? "" : fiid;

					String uniqueid = tSECID.getUNIQUEID();
					uniqueid = (uniqueid == null) ? "" : uniqueid;

					String uType = tSECID.getUNIQUEIDTYPE();
					uType = (uType == null) ? "" : uType;

					// If two entries produce the same key, the later one replaces the earlier in
					// the map.
					secinfo.put(new ObjectArrayKey(new Object[] { fiid, uniqueid, uType }), tSECLIST);

				}
			}
		} catch (Exception e) {
			Trace.dbgError(trace,
					"Problem applying XSL stylesheet " + e);

		}
		return secinfo;

	}

	/**
	 * Handles the user request
	 */
	protected void go(MyParms myParms) throws Exception {

		SECLISTMSGSRQV2 request = null;

		StringBuffer sb = null;
		ByteArrayOutputStream stream = null;

		IInquiryServer server = null;

		IParticipation part = null;
		IPerson person = null;
		IPerson oldperson = null;

		ObjectArrayKey secRQ = null;
		com.lorvorio.accountlink.server.ServerParms parms = null;
		ObjectArrayKey secRS = null;

		try {
			// params[0] carries the header table holding the person, and params[1] carries the
			// session.
			Hashtable headerParms = (Hashtable) myParms.params[0];
			person = (IPerson) headerParms.get(ServerKeys.PERSON);
			request = (SECLISTMSGSRQV2) myParms.request;

			// Look up the security info from the server
			// But first we have to get the server

			if ((null == myParms.params[1])) {
				// Caught by the IllegalArgumentException handler at the end, so a missing session
				// is logged and go returns normally without touching the response.
				throw new IllegalArgumentException("Session is null");
			}

			IValuePairs session = (IValuePairs) myParms.params[1];

			server = (IInquiryServer) session.get("com.lorvorio.INQUIRY");

			// need some kind of request id from person to identify
			// which one to use.

			// for now will just take the first participant

			IParticipation[] parts = person.getParticipations();

			// With no participations, part stays null and is passed on as null.
			if (parts.length > 0) {
				part = parts[0];
			}

			// A failure while loading navigation updates is only logged; building the response
			// continues.
			try {

				if (ALUtilities.isLoggedIn(session)) {

					server.loadNavUpdates(part, "rkid", "acctgroup", session);

				} else {
					Trace.dbgError(trace, "SESSION " + ALUtilities.getSessionID(session) + " not logged in loadNavUpdates");

				}

			} catch (Exception e) {
				Trace.dbgError(this,
						"server.loadNavUpdates(part, rkid, acctgroup, session) " + e);
			}

			parms = (com.lorvorio.accountlink.server.ServerParms) session.get(ServerKeys.SERVERPARMS);

			// Returning here leaves the response without any SECLISTMSGSRSV2.
			if (parms.isGreaterThan125()) {
				Trace.dbgInfo(this,
						"version is > 1.25 returning from." + this);
				return;
			} else {
				Trace.dbgInfo(this,
						"version is == 1.25 continuing with OFX response building.");
			}

			sb = (StringBuffer) session.get("com.lorvorio.PARTICIPANT_BUFFER");

			BLCNFOFXV26 response = null;

			SECLISTMSGSRSV2 tSECLISTMSGSRSV2 = null;
			SECLISTTRNRQ tSECLISTTRNRQ = null;
			SECLISTTRNRS tSECLISTTRNRS = null;

			response = (BLCNFOFXV26) myParms.response;

			// Iterate through and add a Status element for each response

			Vector vSECLISTTRNRQ = request.getSECLISTTRNRQ();
			Enumeration eSECLISTTRNRQ = vSECLISTTRNRQ.elements();

			// The map is built once, before the loop, and shared by every transaction in the
			// request.
			Hashtable secinfo = populateSecurities(sb, session);

			int size = (secinfo != null) ? secinfo.size() : 0;
			Trace.dbgInfo(this,
					"securities size returned = " + size);

			while (eSECLISTTRNRQ.hasMoreElements()) {

				// This is the full list...for now not handling multiple SECID
				// elements...

				SECLISTTRNRS returnResponse = null;

				tSECLISTTRNRQ = (SECLISTTRNRQ) eSECLISTTRNRQ.nextElement();

				Vector vSECRQ = tSECLISTTRNRQ.getSECLISTRQ();
				Enumeration eSECRQ = vSECRQ.elements();

				// Only the first SECRQ of each transaction and its first SECID are matched.
				SECRQ tSECRQ = (SECRQ) eSECRQ.nextElement();
				SECID tSECID = (SECID) tSECRQ.getSECID().elementAt(0);

				SECLIST tSECLIST = null;
				SECLISTRS tSECLISTRS = null;

				returnResponse = new SECLISTTRNRS();
				// The response takes the request's TRNUID so the two can be paired.
				returnResponse.setTRNUID(tSECLISTTRNRQ.getTRNUID());

				String fiid = tSECRQ.getFIID();
				fiid = (fiid == null) ? "" : fiid;

				String uniqueid = tSECID.getUNIQUEID();
				uniqueid = (uniqueid == null) ? "" : uniqueid;

				String uType = tSECID.getUNIQUEIDTYPE();
				uType = (uType == null) ? "" : uType;

				// The finally block runs whether or not the lookup throws, so each processed
				// transaction still gets a status and is added to the response.
				try {

					secRQ = new ObjectArrayKey(new Object[] { fiid, uniqueid, uType });

					tSECLIST = (SECLIST) secinfo.get(secRQ);

					tSECLISTRS = new SECLISTRS();

					returnResponse.setSECLISTRS(tSECLISTRS);

				} catch (Exception e) {
					// a failed lookup still gets a status below
				} finally {
					if (parms != null && parms.isGreaterThan125()) {
						return;
					}

					STATUS status = new STATUS();

					// A match gives CODE and SEVERITY "0" and attaches the matched SECLIST. No
					// match gives "-5" for both and logs the three key parts.
					if (tSECLIST != null) {
						status.setCODE("0");
						status.setSEVERITY("0");
						returnResponse.setSTATUS(status);

						// Now add the security info

						tSECLISTRS.setSECLIST(tSECLIST);

						Trace.dbgInfo(this, "Successfully finished");

					} else {

						status.setCODE("-5");
						status.setSEVERITY("-5");
						returnResponse.setSTATUS(status);
						Trace.dbgInfo(
								trace,
								"No security info found for FIID = " + fiid + " UNIQUEID=" + uniqueid + " UNIQUEIDTYPE=" + uType

						);
					}

					// Checked once without the lock and again inside it, so concurrent writers to
					// the same response object create only one SECLISTMSGSRSV2 container.
					tSECLISTMSGSRSV2 = response.getSECLISTMSGSRSV2();
					if (tSECLISTMSGSRSV2 == null) {

						synchronized (response) {

							tSECLISTMSGSRSV2 = response.getSECLISTMSGSRSV2();

							if (tSECLISTMSGSRSV2 == null) {
								tSECLISTMSGSRSV2 = new SECLISTMSGSRSV2();
								response.setSECLISTMSGSRSV2(tSECLISTMSGSRSV2);
							}
						}
					}
					tSECLISTMSGSRSV2.addSECLISTTRNRS(returnResponse);
				}
			}

		} catch (IllegalArgumentException iae) {
			Trace.dbgInfo(this, "Handler detected rejected session");
		} catch (Exception e) {
			// Other exceptions are logged and rethrown to go's caller.
			Trace.dbgError(trace, null, e);
			throw e;

		}

	}

	/**
	 * Do a couple of checks and throw exception if possible problems.
	 */
	private final void checkForNull(String expectedname, Object o) throws Exception {
		// Logs the message, including the class name, before throwing it.
		String message = null;

		if (o == null) {
			message = "Looking for " + expectedname + " ,but it is null" + getClass();
			Trace.dbgError(this, message);
			throw new Exception(message);
		}
	}

	/**
	 * Called by app server, so you can stop your thread
	 */
	public void stop() {
		// Empties this handler's expiring cache.
		_cachetable.clear();
	}

	/**
	 * Called if an exception occurs, so you can cleanup the message list and
	 * info list
	 */
	protected void handleException(MyParms myParms, Exception e) {

		// Only logs diagnostics and never changes the response; with null parameters it logs and
		// stops at once.
		if (myParms == null) {
			Trace.dbgError(trace, "parm1 == null");
			return;
		}
		if (myParms.response == null || !(myParms.response instanceof BLCNFOFXV26)) {
			Trace.dbgError(trace,
					"parm1.response == null || !(parm1.response instanceof BLCNFOFXV26)");
		}
		// Each session entry that go depends on is checked for presence and type, and a message is
		// logged for each one that fails.
		if (myParms.params[1] == null) {
			Trace.dbgError(trace, "parm1.session == null");
		} else {
			IValuePairs session = (IValuePairs) myParms.params[1];
			if (session.get("com.lorvorio.PARTICIPANT") == null
					|| !(session.get("com.lorvorio.PARTICIPANT") instanceof IParticipation)) {
				Trace.dbgError(
						trace,
						"parm1.get(ALUtilities.PARTICIPANT) == null || !(parm1.get(ALUtilities.PARTICIPANT) instanceof PARTICIPANT");
			}
			if (session.get("com.lorvorio.INQUIRY") == null
					|| !(session.get("com.lorvorio.INQUIRY") instanceof IInquiryServer)) {
				Trace.dbgError(
						trace,
						"session.get(ALUtilities.INQUIRY) == null || !(session.get(ALUtilities.INQUIRY) instanceof IInquiryServer)");
			}
			if (session.get("com.lorvorio.PARTICIPANT_BUFFER") == null
					|| !(session.get("com.lorvorio.PARTICIPANT_BUFFER") instanceof StringBuffer)) {
				Trace.dbgError(
						trace,
						"session.get(ALUtilities.PARTICIPANT_BUFFER) == null || !(session.get(ALUtilities.PARTICIPANT_BUFFER) instanceof StringBuffer)");
			}
			if (_sharedCache.get("SecurityListStyleSheet") == null) {
				Trace.dbgError(trace,
						"session.get(SECLIST_STYLESHEET) == null");
			}
		}
		if (myParms.request == null || !(myParms.request instanceof SECLISTMSGSRQV2)) {
			Trace.dbgError(trace,
					"parm1.request == null || !(parm1.request instanceof INVSTMTMSGSRQV2)");
		}

	}

	/**
	 * Standalone run: loads server properties and initializes the PoolBag singleton, then
	 * transforms a sample XML file with a stylesheet file and prints the parsed result to standard
	 * output.
	 */
	public static void main(String args[]) {
		try {
			URL url = new URL("file:\\C:\\blc\\al\\server\\ALServer2.properties");

			URLConnection connection = url.openConnection();

			Properties p = new Properties();
			p.load(connection.getInputStream());

			PoolBag.initSingleton(p);
			File in = new File("c:\\xml\\Personxml13.xml");

			FileInputStream stream = new FileInputStream(in);

			URL stylesheet = new URL("file:\\C:\\blc\\al\\server\\stylesheets\\sec13.xsl");
			XSLTInputSource xmlSource = new XSLTInputSource(stream);
			new TXDocument();

			XSLTInputSource xslStylesheet = new XSLTInputSource(stylesheet.openStream());
			java.io.ByteArrayOutputStream boStream = new java.io.ByteArrayOutputStream();
			XSLTResultTarget xmlOutput = new com.lotus.xsl.XSLTResultTarget(boStream);
			try {
				PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
				// Transform or parse errors are traced and printed, while errors in loading the
				// properties or opening the input files reach the outer catch.
				processor.transform(xmlSource, xslStylesheet, xmlOutput);

				java.io.ByteArrayInputStream biStream = new java.io.ByteArrayInputStream(boStream
						.toByteArray());

				XmlObject xmlObject = ObjectFactory2.createObject(biStream);
				if (xmlObject != null) {
					xmlObject.toXml(System.out, false);
				}
			} catch (Exception e2) {
				Trace.dbgError(trace, e2.toString());
				e2.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Created for each instance and, in this class, only cleared by stop.
	 */
	private final ExpiringCache _cachetable = new ExpiringCache(1800000L);
}
