/*
 * Builds outgoing BLCOFX version 2.6 request documents. generateRequest checks the request type
 * and value pairs, obtains a BLCNFOFXV26 document that has a sign-on section, and adds the message
 * set for that request type. The document is shared through the value pairs under the class XML
 * tag. The first builder stores it there and also in the outstanding-request list of the ALParms
 * held under "ALParmsKey", and later calls with the same pairs add to that same document. Each
 * section builder after sign-on needs the sign-on section to exist and throws otherwise.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.OutOfSequenceException;
import com.lorvorio.accountlink.UnknownParticipant;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.RequestTypes;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.base.ValidTokens;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.interfaces.IRequestHandler;
import com.lorvorio.accountlink.client.interfaces.IResponseHandler;
import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.dc.I401kAccount;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.OfxDateFormatter;
import com.lanrilin.xml.XmlObject;

import java.util.Hashtable;
import java.util.Vector;

public class BLCOFX implements IResponseHandler , IRequestHandler,ITrace
{
	
	/**
	 * Request type constants, shared by all instances.
	 */
	private static RequestTypes types=new RequestTypes();
	/**
	 * Holds every known request type as both key and value, so _validateRequest can test
	 * membership with containsKey.
	 */
	private static Hashtable<Object, Object> typeAndVal = new Hashtable<Object, Object>();
	/**
	 * When true, getTranID returns an empty transaction ID instead of one built from the session
	 * cookie.
	 */
	private static boolean _standAlone=false;

	// Default request parameter values, keyed by lower-case name
	private Hashtable<String,String> _defaults = new Hashtable<String,String>();
	private static final String LANG = "lang";
	private static final String APPID = "appid";
	private static final String ORG = "org";
	private static final String APPVER = "appver";
	static
	{
		Object[] ltypes = types.getAllTypes();
		for(int i=0;i<ltypes.length;i++)
		{
			typeAndVal.put(ltypes[i],ltypes[i]);
		}
	}
	/**
	 * Fills the defaults that getRequestParameter uses; sign-on fields come from ALParms, not from
	 * these defaults.
	 */
	public BLCOFX()
	{
		Trace.initModule(this);
		_defaults.put(LANG, "eng");
		_defaults.put(APPID, "00");
		_defaults.put(APPVER, "1.0");
		_defaults.put(ORG, "org");
	}

	/**
	 * Precondition check for generateRequest. Pairs must also be an IParticipation, because it is
	 * cast to read the security token; otherwise a ClassCastException results rather than an
	 * IllegalArgumentException.
	 */
	private void _validateRequest(Object requestType,IValuePairs pairs)
	{
		String errorDesc=null;
		// Valid when the type is known and either initializing or a security token is present
		if((requestType != null)&&(typeAndVal.containsKey(requestType))&&(pairs != null)
			&&(types.INITIALIZE.equals(requestType) || ((IParticipation)pairs).getSecurityToken() != null))
			return;
		else
		{
			if(requestType==null)
				errorDesc="requestType == null";
			else if(!typeAndVal.containsKey(requestType))
				errorDesc="!typeAndVal.containsKey(requestType)";
			else if (pairs ==null)
				errorDesc="pairs == null";
			else if(pairs.get(BLCNFOFXV26.getClassXmlTagName())==null)
				errorDesc="(!types.INITIALIZE.equals(requestType) && ((IParticipation)pairs).getSecurityToken() == null)";
			throw new IllegalArgumentException(errorDesc);
		}
	}
	/**
	 * Returns parms only when it is an XmlObject, and null otherwise, including for null input.
	 */
	private XmlObject _getXmlObject(Object parms)
	{
		// If passed in use the object.
		if ((parms != null) && (parms instanceof XmlObject))
			return (XmlObject)parms;
		return null;
	}
	public ALDocument processResponse(IPerson person,Object request,IValuePairs parms)
	throws Exception
	{
		return null;
	}
	/**
	 * Each type first reuses or creates the sign-on document, then adds its own message set.
	 * INITIALIZE passes null, so sign-on is always rebuilt, and the new document replaces any one
	 * already stored under the tag. Request types not matched below do nothing.
	 */
	public void generateRequest(Object requestType,IValuePairs parms)
	throws Exception
	{
		_validateRequest(requestType,parms);
		// Null unless an earlier call stored a document under this tag in the same pairs.
		BLCNFOFXV26 ofx = (BLCNFOFXV26)(parms.get(BLCNFOFXV26.getClassXmlTagName()));
		IParticipation part = (IParticipation)parms;
		// ALParms supplies the sign-on settings, the session cookie and transaction IDs; every
		// branch below dereferences it.
		ALParms params = (ALParms)parms.get("ALParmsKey");
		
		if(types.INITIALIZE.equals(requestType))
		{

			buildSignon(part,parms,params,null);
		}
		else if(types.ACCOUNT_DATA.equals(requestType))
		{
			ofx = buildSignon(part,parms,params,ofx);
			buildInvestmentStatement(ofx,part,params.sessioncookie,params);
		}
		else if(types.ACCOUNT_LIST.equals(requestType))
		{
			ofx = buildSignon(part,parms,params,ofx);
			buildSignUpAcctInfo(ofx,params.sessioncookie,parms);
		}
		else if(types.SECLIST.equals(requestType))
		{
			ofx = buildSignon(part,parms,params,ofx);
			buildSecurityList(ofx,part,parms);
		}
		else if(types.PARTICIPATION_DATA.equals(requestType))
		{
			ofx = buildSignon(part,parms,params,ofx);
			buildSignUpUserInfo(ofx,part.getID(),params.sessioncookie,parms);
		}
		else if(types.SECURITY_TOKEN.equals(requestType))
		{
			// Security token and session transfer requests are rejected for this version.
			throw new IllegalArgumentException("BLCOFX v26 can not possibly do what you are asking");
		}
		else if(types.SESSIONTRANSFER.equals(requestType))
		{
			throw new IllegalArgumentException("BLCOFX v26 can not possibly do what you are asking");
		}
	}
	/**
	 * Returns ofxIn unchanged when present. Otherwise it builds a new sign-on document, stores it
	 * in parms under the class tag so later calls reuse it, and queues it on the outstanding
	 * request list.
	 */
	private BLCNFOFXV26 buildSignon(IParticipation part,IValuePairs parms,ALParms params,BLCNFOFXV26 ofxIn)
	{
		if(ofxIn != null)
			return ofxIn;
		else
		{
			String securityToken = part.getSecurityToken();
			// An empty or missing token only logs a warning; the request still goes out, with that
			// value in the session cookie field.
			if((securityToken == null)||("".equals(securityToken)))
			{
				Trace.dbgWarning(this,"No security token found, assuming initial login");
			}
			BLCNFOFXV26 ofx=buildSignon(part.getID(),part.getPassword(),part.getRecordKeeperID(),securityToken,
				params.originalToken,
				parms);
			parms.put(BLCNFOFXV26.getClassXmlTagName(),ofx);
			params.getOutstandingALRequests().addElement(ofx);
			return ofx;
		}
	}
	/**
	 * Builds the SONRQ. Here sessionCookie receives the participant's security token and token
	 * receives ALParms.originalToken. Language, application ID, version and organization come from
	 * ALParms, and the client time is the current moment.
	 */
	private BLCNFOFXV26 buildSignon(String userID,String password,String rkID,String sessionCookie,String token,IValuePairs propReqParams) {
		ALParms params = (ALParms)propReqParams.get("ALParmsKey");
		OfxDateFormatter blcDateFormat = new OfxDateFormatter();
		BLCNFOFXV26 blcofx = new BLCNFOFXV26();
		SIGNONMSGSRQV2 signon=new SIGNONMSGSRQV2();
		SONRQ sonrq = new SONRQ();
		FI fi = new FI();
		sonrq.setUSERID(userID);	//string
		sonrq.setLANGUAGE(params.lang);
		sonrq.setDTCLIENT(blcDateFormat.formatNowFull()); //datetime
		sonrq.setUSERPASS(password);	//string
		sonrq.setAPPID(params.appid);
		sonrq.setAPPVER(params.appversion);
		fi.setFID(rkID);
		fi.setORG(params.org);
		sonrq.setFI(fi);
		
		sonrq.setSESSCOOKIE(sessionCookie);
		// The original token used to create the security token goes in the one-time password field.
		sonrq.setONETIMEPASS(token);
		
		signon.setSONRQ(sonrq);
		blcofx.setSIGNONMSGSRQV2(signon);
		return blcofx;
	}
	private String getRequestParameter(String param,Hashtable ht)
	{
		String s;
		if(ht==null)
			return null;
		// Keys are looked up in lower case. If the stored value is itself a default name, it is
		// replaced: a value of "lang" becomes "eng", while "fr" is returned as is.
		s = (String)ht.get(param.toLowerCase());
		// Check if this is a symbol rather than a value referencing a symbol.
		if(_defaults.containsKey(s))
		{
			s = _defaults.get(s);
		}
		return s;
	}

	/**
	 * Needs the sign-on section. If a signup message set already exists, its account-info list is
	 * replaced by an empty one, so only the transaction added here remains; other signup content
	 * is kept.
	 */
	public Object buildSignUpAcctInfo(BLCNFOFXV26 blcofx, String sessionCookie, IValuePairs propReqParams) throws Exception 
	{
		OfxDateFormatter blcDateFormat = new OfxDateFormatter();
		ACCTINFOTRNRQ acctinfotrn=null;
		ACCTINFORQ acctinfo=null;
		SIGNUPMSGSRQV2 signup=null;
		if(blcofx.getSIGNONMSGSRQV2()!=null)
		{
			signup=blcofx.getSIGNUPMSGSRQV2();
			if(signup!=null)
			{
				signup.setACCTINFOTRNRQ(new Vector());
			}
			else
			{
				signup = new SIGNUPMSGSRQV2();
			}
			acctinfotrn=new ACCTINFOTRNRQ();
			acctinfo=new ACCTINFORQ();
			acctinfotrn.setTRNUID(BLCOFX.getTranID(sessionCookie,(ALParms)propReqParams.get("ALParmsKey")));//string
			acctinfo.setDTACCTUP(blcDateFormat.formatNowFull());
			acctinfotrn.setACCTINFORQ(acctinfo);
			signup.addACCTINFOTRNRQ(acctinfotrn);
			blcofx.setSIGNUPMSGSRQV2(signup);
			return blcofx;
		}
		
		throw new UnknownParticipant("Signon message string was not created first");
	}
	
	/**
	 * Needs the sign-on section. Reuses the signup message set or creates one, then appends a
	 * user-info transaction that carries userID.
	 */
	public Object buildSignUpUserInfo(BLCNFOFXV26 blcofx,String userID,String sessionCookie, IValuePairs propReqParams) throws Exception {
		BLNFUSERINFOTRNRQ userInfotrn=null;
		BLNFUSERINFORQ userInfo=null;
		SIGNUPMSGSRQV2 signup=null;
		if(blcofx.getSIGNONMSGSRQV2()!=null)
		{
			signup=blcofx.getSIGNUPMSGSRQV2();
			if(signup!=null)
			{
				for(int i=0;i<signup.getBLNFUSERINFOTRNRQCount();i++)
					signup.removeBLNFUSERINFOTRNRQAt(i);
			}
			else
			{
				signup = new SIGNUPMSGSRQV2();
			}
			userInfotrn=new BLNFUSERINFOTRNRQ();
			userInfo=new BLNFUSERINFORQ();
			userInfo.setUSERID(userID);
			userInfotrn.setBLNFUSERINFORQ(userInfo);
			userInfotrn.setTRNUID(BLCOFX.getTranID(sessionCookie,(ALParms)propReqParams.get("ALParmsKey")));//string
			signup.addBLNFUSERINFOTRNRQ(userInfotrn);
			
			blcofx.setSIGNUPMSGSRQV2(signup);
			return blcofx;
		}
		
		throw new UnknownParticipant("Signon message string was not created first");
	}
	/**
	 * With cookie "ABC" and an ALParms transaction ID of "7", the result is "ABC7"; with a null
	 * cookie it is just "7".
	 */
	private static String getTranID(String sessionCookie,ALParms parms)
	{
		if(_standAlone)
			return "";
		return (sessionCookie != null) ? sessionCookie + parms.getTranID() : parms.getTranID();
	}
	
	/**
	 * Adds a security-list message set naming every security of the participant's 401k accounts in
	 * the requested account group. The group value must be present whenever the participant has
	 * accounts, because it is dereferenced for each account.
	 */
	private Object buildSecurityList(BLCNFOFXV26 blcofx,IParticipation partic,IValuePairs propReqParams) throws Exception
	{
		SECLISTRQ seclistrq=null;
		IAccount[] accts;
		Vector targetAccountGroups = new Vector();
		ALParms alparms = (ALParms)propReqParams.get("ALParmsKey");
		accts = partic.getAccounts();
		String acctGroup = (String)propReqParams.get(ValidTokens.ACCOUNTGROUP);
		// Collect the 401k accounts of the requested account group
		for(int i=0;i<accts.length;i++)
		{
			// Accounts from other sponsors and non-401k accounts are skipped.
			if((acctGroup.equals(accts[i].getSponserID()))&&(accts[i] instanceof I401kAccount)){
				targetAccountGroups.addElement(accts[i]);
			}
		}
		SECID secid;
		SECRQ secrq;
		if(blcofx.getSIGNONMSGSRQV2()!=null)
		{
			// Replacing the vector drops any security-list transactions added by an earlier call.
			blcofx.setSECLISTMSGSRQV2(new Vector());
			seclistrq = new SECLISTRQ();
			int acctIndex,secIndex;
			I401kAccount[] dcAcct = new I401kAccount[targetAccountGroups.size()];
			targetAccountGroups.copyInto(dcAcct);
			ISecurityIdentity[] secs;
			for (acctIndex=0;acctIndex<dcAcct.length;acctIndex++)
			{
				secs = dcAcct[acctIndex].getSecurities();
				// Adds one SECRQ with a single SECID per security per account, without removing
				// duplicates: accounts holding 3 and 2 securities give 5 entries, even if they
				// share a security.
				for(secIndex=0;secIndex<secs.length;secIndex++)
				{
					secid=new SECID();
					secrq=new SECRQ();
					secid.setUNIQUEID(secs[secIndex].getID());
					secid.setUNIQUEIDTYPE(Utility.convertToString(secs[secIndex].getType()));
					secrq.addSECID(secid);
					seclistrq.addSECRQ(secrq);
				}
			}
			SECLISTTRNRQ seclisttrn=new SECLISTTRNRQ();
			// Uses the session cookie in ALParms, not the security token passed to sign-on.
			seclisttrn.setTRNUID(BLCOFX.getTranID(alparms.sessioncookie,alparms));//string 
			// Only the SECRQ list is passed across, not the SECLISTRQ itself. The document's
			// SECLISTMSGSRQV2 list holds the transactions, written inside one SECLISTMSGSRQV2.
			seclisttrn.setSECLISTRQ(seclistrq.getSECRQ());
			Vector vTemp=blcofx.getSECLISTMSGSRQV2();
			vTemp.addElement(seclisttrn);
		}
		else
		{
			throw new UnknownParticipant("Signon message string was not created first");
		}
		return blcofx;
	}
	
	/**
	 * Needs the sign-on section, else it throws OutOfSequenceException. Every account must be an
	 * I401kAccount, because each is cast to read its sources. For each account it adds one
	 * account-level transaction plus one per source: two accounts with 3 and 0 sources give
	 * 1+3+1+0 = 5 transactions.
	 */
	public Object buildInvestmentStatement(BLCNFOFXV26 ofx,IParticipation partic,String sessionCookie,ALParms params) throws Exception {
		INVSTMTMSGSRQV2 invsttmt=null;
		INVSTMTTRNRQ invsttrn;
		INVSTMTRQ invst;
		INVACCTFROM acctfrom;
		IAccount[] accounts;
		if(ofx.getSIGNONMSGSRQV2()!=null) {
			// The message set is created at most once per document and checked again under the
			// document's lock. An existing set is kept, so repeated calls append transactions to
			// it.
			if((invsttmt=ofx.getINVSTMTMSGSRQV2())==null)
			{
				synchronized(ofx) {
					if((invsttmt=ofx.getINVSTMTMSGSRQV2())==null)
					{
						invsttmt = new INVSTMTMSGSRQV2();
						ofx.setINVSTMTMSGSRQV2(invsttmt);
					}
				}
			}
			accounts = partic.getAccounts();
			for(int acctIndex=0;acctIndex<accounts.length;acctIndex++) {
				// Account level statement request
				invsttrn = new INVSTMTTRNRQ();
				invst = new INVSTMTRQ();
				invsttrn.setINVSTMTRQ(invst);
				acctfrom = new INVACCTFROM();
				acctfrom.setBROKERID(accounts[acctIndex].getSponserID());
				acctfrom.setACCTID(accounts[acctIndex].getID());
				invst.setINVACCTFROM(acctfrom);
				// Only the account-level request asks for 401k details; the source-level requests
				// below leave this unset.
				invst.setINC401K("Y");
				invsttrn.setINVSTMTRQ(invst);

				buildCommonInvestment(invsttmt,invsttrn,sessionCookie,params);
				
				// One statement request per source (sub account)
				ISource[] source = ((I401kAccount)accounts[acctIndex]).getSources();
				for(int srcIndex=0;srcIndex<source.length;srcIndex++) {
					invsttrn = new INVSTMTTRNRQ();
					invst = new INVSTMTRQ();
					invsttrn.setINVSTMTRQ(invst);
					acctfrom = new INVACCTFROM();
					acctfrom.setBROKERID(accounts[acctIndex].getSponserID());
					acctfrom.setACCTID(accounts[acctIndex].getID());
					// The source ID narrows the request to that sub-account.
					acctfrom.setBLNFSUBACCTID(source[srcIndex].getID());
					invst.setINVACCTFROM(acctfrom);
					
					buildCommonInvestment(invsttmt,invsttrn,sessionCookie,params);
				}
			}
			
		}
		else throw new OutOfSequenceException("d");
		return ofx;
    }
	/**
	 * Completes a transaction by requesting balances and current positions as of now, sets a
	 * transaction ID from getTranID, and appends the transaction to the message set.
	 */
	private void buildCommonInvestment(INVSTMTMSGSRQV2 invstmsg,INVSTMTTRNRQ invsttrn,String sessionCookie,ALParms parms)
	{
		OfxDateFormatter blcDateFormat = new OfxDateFormatter();
		INVSTMTRQ invst = invsttrn.getINVSTMTRQ();
		invst.setINCBAL("Y");
		// Request current positions
		INCPOS invpos=new INCPOS();
		invpos.setDTASOF(blcDateFormat.formatNowFull());
		invpos.setINCLUDE("Y");
		invst.setINCPOS(invpos);
		invst.setINCBAL("Y");
		invsttrn.setINVSTMTRQ(invst);
		invsttrn.setTRNUID(getTranID(sessionCookie,parms));//string
		invstmsg.addINVSTMTTRNRQ(invsttrn);
		
	}
}
