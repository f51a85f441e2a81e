/*
 * Parses an OFX response from a reader, pairs each response transaction with the request
 * transaction that has the same TRNUID, and copies the matched data into the Participant the
 * caller passes in. createObject drives the work in a fixed order: sign-on, then signup
 * (enrollment, account info, user info), then investment statements, then security lists, each
 * handled by an overloaded process method. Matching calls getTRNUID by reflection and removes each
 * matched response from its vector, so one response serves one request. Account-info and statement
 * work runs inside helper objects that register in a shared vector and remove themselves when
 * done, and createObject waits for that vector to empty before it returns the participant. The
 * static loadPositions and load401k methods fill DeferralAccount and SubaccountRecord objects from
 * position and loan lists.
 */
package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.v125.business.Account;
import com.lorvorio.accountlink.client.v125.business.DeferralAccount;
import com.lorvorio.accountlink.client.v125.business.Loan;
import com.lorvorio.accountlink.client.v125.business.Loan2;
import com.lorvorio.accountlink.client.v125.business.Participant;
import com.lorvorio.accountlink.client.v125.business.Security;
import com.lorvorio.accountlink.client.v125.business.Security2;
import com.lorvorio.accountlink.client.v125.business.Subaccount;
import com.lorvorio.accountlink.client.v125.business.SubaccountRecord;
import com.lorvorio.accountlink.client.v125.interfaces.IAccount;
import com.lorvorio.accountlink.client.v125.interfaces.IAccountGroup;
import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.exceptions.AccessDenied;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFORS;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFORQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFORS;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.DEBTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INCPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INV401K;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVPOSLIST;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.LOANINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.MFINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.OPTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.OTHERINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSDEBT;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSMF;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSOPT;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSOTHER;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSSTOCK;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLIST;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNUPMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNUPMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.STATUS;
import com.lorvorio.accountlink.message.BLCOFX.v26.STOCKINFO;
import com.lorvorio.interfaces.IXMLObjectFactory;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ObjectArrayKey;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
	This class consumes an OFX response together with its request and fills the business objects.
*/
public final class XMLtoBreezeFactory implements IXMLObjectFactory, ITrace
{
	/**
	 * Index in the createObject parms array where the request XmlObject must be; parms[0] is the
	 * Participant and parms[2] the ALParms.
	 */
	private static final int REQUEST_INDEX  = 1;
	private static final Class[] getTranIDPARMS;
	/**
	 * Name of the no-argument accessor that matchTranid(String, XmlObject) looks up by reflection
	 * on any request or response transaction object.
	 */
	private static final String CONSTANT_getTRNUID = "getTRNUID";


	static
	{
		getTranIDPARMS   = new Class[] { Void.class };
	}

		/**
		 * Demo entry point: it parses a fixed OFX response string with the generated ObjectFactory
		 * and prints a notice if the parse gives null.
		 */
		public static void main(String args[])
		{
			boolean go = false;
			XMLtoBreezeFactory fact = new XMLtoBreezeFactory();
			ObjectFactory factory = new ObjectFactory();

			String test = "<!DOCTYPE BLC-NF-OFX-V26 SYSTEM \"C:\\accountlink\\client\\config\\blcofx_v26.dtd\" ><BLC-NF-OFX-V26><SIGNONMSGSRSV2><SONRS><STATUS><CODE>0</CODE><SEVERITY></SEVERITY></STATUS><DTSERVER></DTSERVER><LANGUAGE></LANGUAGE><FI><ORG></ORG><FID>EXAMPLEFI</FID></FI><SESSCOOKIE>EXAMPLEFI953252481395</SESSCOOKIE></SONRS></SIGNONMSGSRSV2><SIGNUPMSGSRSV2><ACCTINFOTRNRS><TRNUID>4</TRNUID><STATUS><CODE>0</CODE><SEVERITY>0</SEVERITY></STATUS><ACCTINFORS><DTACCTUP></DTACCTUP><ACCTINFO><DESC>Example Corp</DESC><PHONE></PHONE><INVACCTINFO><INVACCTFROM><BROKERID>A7421</BROKERID><ACCTID>0020</ACCTID></INVACCTFROM><INVACCTDESC>Savings Plan</INVACCTDESC><USPRODUCTTYPE></USPRODUCTTYPE><CHECKING></CHECKING><SVCSTATUS2></SVCSTATUS2><BLNF.SUBACCTINFO><BLNF.SUBACCTID>EXAMPLESUB</BLNF.SUBACCTID><BLNF.INVSUBACCTDESC>Example Balances</BLNF.INVSUBACCTDESC><BLNF.INVSUBACCTTYPE></BLNF.INVSUBACCTTYPE><SECLISTINFO><SECID><UNIQUEID>PUBLICDODBX</UNIQUEID><UNIQUEIDTYPE></UNIQUEIDTYPE></SECID><SECID><UNIQUEID>PUBLICVINIX</UNIQUEID><UNIQUEIDTYPE></UNIQUEIDTYPE></SECID></SECLISTINFO></BLNF.SUBACCTINFO></INVACCTINFO></ACCTINFO></ACCTINFORS></ACCTINFOTRNRS><BLNF.USERINFOTRNRS><TRNUID>3</TRNUID><STATUS><CODE>0</CODE><SEVERITY>0</SEVERITY></STATUS><BLNF.USERINFORS><FIRSTNAME>Jane</FIRSTNAME><LASTNAME>Sample</LASTNAME><ADDR1>100 Example Street</ADDR1><ADDR2></ADDR2><CITY>Exampleville</CITY><STATE>CA</STATE><POSTALCODE>00000</POSTALCODE><EMAIL></EMAIL><USERID>000000000</USERID><DATEBIRTH>1970-01-01</DATEBIRTH><BLNF.GENDER>F</BLNF.GENDER><BLNF.DATEHIRE>2000-01-01</BLNF.DATEHIRE><BLNF.CURRENTSALARY></BLNF.CURRENTSALARY><BLNF.FULLNAME>JaneSample</BLNF.FULLNAME></BLNF.USERINFORS></BLNF.USERINFOTRNRS></SIGNUPMSGSRSV2></BLC-NF-OFX-V26>";

			Object o = null;
			ByteArrayInputStream stin = new ByteArrayInputStream(test.getBytes());

			System.out.println("\nCalling fact.createObject with: \n" + test + "\n");
			try
			{
				// This calls the generated ObjectFactory, not this factory, so only parsing is
				// exercised here and no Participant is filled.
				o = factory.createObject(stin);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			if(null == o)
				System.out.println("\no is null!\n");


			if(go)
			{	
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				
				InputStream is = null;
				BLCNFOFXV26 g = null;
				BLCNFOFXV26 r = null;
	
				try
				{
					FileReader read = new FileReader(new File("C:\\ACCTINFORS.xml"));
					g = (BLCNFOFXV26)factory.createObject(new File("C:\\ACCTINFOTRNRQ.xml"));
					r = (BLCNFOFXV26)factory.createObject(new File("C:\\ACCTINFORS.xml"));
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}

				r.toXml(stream,"",false);
				Reader read = new InputStreamReader(new ByteArrayInputStream(stream.toByteArray()));
				
				is = new DataInputStream(new ByteArrayInputStream(stream.toByteArray()));
	
				try
				{
					fact.createObject(read,new Object []
						{
							new Participant(),g
						});
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
		}


		/**
			Registers this object with the trace module.
		*/
		public void XMLtoBreezeFactory()
		{

			Trace.initModule(this);
		}

		
		/**
		 * Requires parms of at least three elements: [0] the Participant to fill and return, [1]
		 * the parsed request as an XmlObject, and [2] an ALParms that receives the session cookie.
		 * The response text is read fully and parsed before any matching starts. Sign-on runs
		 * first because it can throw on rejected credentials before any other data is copied.
		 * Security lists run last because they attach SECINFO only to securities already present
		 * on the participant's accounts, so positions added by statement processing get their
		 * details.
		 */
		public Object createObject(Reader reader, Object[] parms) throws Exception
		{
			final Vector processing =  new Vector();
			// A null array fails at once, before the reader is consumed.
			if (null == parms)
			{
				throw new Exception("problem in factory class incorrect parm" + Class.forName("com.lorvorio.accountlink.client.v125.XMLtoBreezeFactory").getName());
			}
			// Throws unless parms[1] is a non-null XmlObject.
			XmlObject request = _getRequest(parms);
			BLCNFOFXV26 response = (BLCNFOFXV26)_getResponse(reader);

			// All processing depends on the request root tag matching the tag of a fresh
			// BLCNFOFXV26. Any other request skips straight to the wait and returns parms[0]
			// unchanged.
			if (null != request && request.getXmlTagName().equals(new BLCNFOFXV26().getXmlTagName()))
			{
				BLCNFOFXV26 tempRequest  = (BLCNFOFXV26)request;
				BLCNFOFXV26 tempResponse =  response;

				if(null == response)
				{
					String msg = "\nresponse is null!!\n";
					Trace.evtError(this,msg);
				}

				// Sign-on is processed only when the request carried a sign-on section. Exceptions
				// are logged and rethrown, so a rejected sign-on stops every later section.
				if (null != tempRequest.getSIGNONMSGSRQV2())
				{
					try
					{
						// The casts require parms[0] to be a Participant and parms[2] an ALParms.
						// A wrong type throws ClassCastException, which is logged and rethrown.
						process(tempRequest.getSIGNONMSGSRQV2(), response.getSIGNONMSGSRSV2(),(Participant) parms[0], (ALParms) parms [2]);
					}
					catch(Exception e)
					{
						String msg = "Attempted process(tempRequest.getSIGNONMSGSRQV2(), response.getSIGNONMSGSRSV2(),(Participant) parms[0])\n";
						Trace.evtError(this,msg,e);
						throw e;
					}
				}

				// The response SONRS is passed on in tparms[0] so that new accounts built from
				// account info can be tied to the sign-on result. If it cannot be read, the error
				// is only logged and tparms[0] stays null.
				if (null != tempRequest.getSIGNUPMSGSRQV2())
				{
					Object[] tparms = new Object[1];
					SONRS sonrs = null;
					try
					{
						sonrs = (response.getSIGNONMSGSRSV2()).getSONRS();
						tparms[0] = sonrs;
					}
					catch(Exception e)
					{
						String msg = "Attempted response.getSIGNONMSGSRSV2().getSONRS()";
						Trace.evtError(this,msg,e);
					}
					try
					{
						process(tempRequest.getSIGNUPMSGSRQV2(), response.getSIGNUPMSGSRSV2(),(Participant) parms[0], processing, tparms);
					}
					catch(Exception e)
					{
						String msg = "Attempted process(tempRequest.getSIGNUPMSGSRQV2(), response.getSIGNUPMSGSRSV2(),(Participant) parms[0], processing, tparms)\n";
						Trace.evtError(this,msg,e);
						throw e; 
					}
				}

				if (null != tempRequest.getINVSTMTMSGSRQV2())
				{
					try
					{
						// Statement transactions are matched and each is handed to a helper
						// registered in processing.
						process(tempRequest.getINVSTMTMSGSRQV2(), response.getINVSTMTMSGSRSV2(),(Participant) parms[0], processing);
					}
					catch(Exception e)
					{
						String msg = "Attempted processprocess(tempRequest.getINVSTMTMSGSRQV2(), response.getINVSTMTMSGSRSV2(),(Participant) parms[0], processing)\n";
						Trace.evtError(this,msg,e);
						throw e;
					}
				}

				Vector vSECLISTMSGSRQV2 = null;
				try
				{
					vSECLISTMSGSRQV2 = tempRequest.getSECLISTMSGSRQV2();
				}
				catch(Exception e)
				{
					String msg = "Attempted tempRequest.getSECLISTMSGSRQV2()\n";
					Trace.evtError(this,msg,e);
					throw e;	
				}

				if (null == vSECLISTMSGSRQV2)
				{
					Trace.dbgInfo(this,"vSECLISTMSGSRQV2 == null");
				}
				// Each security-list request transaction is matched to the response list by
				// TRNUID. A found response is processed and leaves the list, and an unmatched one
				// only logs a warning.
				if (vSECLISTMSGSRQV2.size() > 0)
				{
					Enumeration eSECLISTMSGSRQV2 = vSECLISTMSGSRQV2.elements();
					SECLISTMSGSRSV2 tSECLISTMSGSRSV2 = null;
					try
					{
						tSECLISTMSGSRSV2 = tempResponse.getSECLISTMSGSRSV2();
					}
					catch(Exception e)
					{
						String msg = "Attempted tempResponse.getSECLISTMSGSRSV2()\n";
						Trace.evtError(this,msg,e);
						throw e;
					}
					SECLISTTRNRS tSECLISTTRNRS = null;
					Vector vSECLISTTRNRS = tSECLISTMSGSRSV2.getSECLISTTRNRS();

					while (eSECLISTMSGSRQV2.hasMoreElements())
					{
						SECLISTTRNRQ tSECLISTTRNRQ = (SECLISTTRNRQ)eSECLISTMSGSRQV2.nextElement();
						if(null == tSECLISTTRNRQ)
						{
							Trace.dbgInfo(this,"tSECLISTTRNRQ == null");
						}
						else if (null == tSECLISTTRNRQ.getTRNUID())
						{
							Trace.dbgInfo(this,"tSECLISTTRNRQ.getTRNUID() == null");
						}
					 	try
					 	{
					 		// matchTranid removes the match from vSECLISTTRNRS, so two requests
					 		// that share a TRNUID take two different responses in order.
					 		tSECLISTTRNRS = (SECLISTTRNRS)matchTranid(tSECLISTTRNRQ.getTRNUID(),  vSECLISTTRNRS);
					 	}
					 	catch(Exception e)
					 	{
					 		String msg = "Attempted (SECLISTTRNRS)matchTranid(tSECLISTTRNRQ.getTRNUID(),  vSECLISTTRNRS)\n";
					 		Trace.evtError(this,msg,e);
					 		throw e;
					 	}
						if (null != tSECLISTTRNRS)
						{
							process(tSECLISTTRNRQ, tSECLISTTRNRS, (Participant)parms[0]);
							vSECLISTTRNRS.removeElement(tSECLISTTRNRS);
						}
						else
						{
							Trace.evtWarning(this,"DIDN't MATCH RESPONSE FOR SECLISTTRNRS looking for " + tSECLISTTRNRQ.getTRNUID());
						}
					}
				} //end of SECLISTMSGSRQV2
			}

			// Helpers add themselves to processing in init and remove themselves in finished,
			// which calls notifyAll under this same lock once the vector is empty. The loop
			// re-checks the size after every wake-up.
			synchronized(processing)
			{
				while (processing.size() > 0)
				{
					try
					{
						processing.wait();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			}
			// The same Participant the caller passed in, now filled in place.
			return  parms[0];
		}

		
		/**
		 * Copies the sign-on result into the participant and the call parameters. Every argument
		 * must be non-null, otherwise an exception names each one that was null.
		 */
		private final void process(SIGNONMSGSRQV2 req, SIGNONMSGSRSV2 res, Participant part, ALParms parms) throws Exception
		{
			if (null != req && null != res && null != part)
			{
				SONRS s = res.getSONRS();
				STATUS tSTATUS = s.getSTATUS();
				if( null != tSTATUS )
				{
					// The response status code decides rejection. "-3" throws a plain Exception
					// with message UnknownParticipant, and "-4" throws AccessDenied. Any other
					// code, or a missing STATUS, goes on.
					if ( "-3".equals(tSTATUS.getCODE()))
						throw new Exception("UnknownParticipant");

					if ( "-4".equals(tSTATUS.getCODE()))
						throw new AccessDenied("Server AccessDenied");
				}

				// A session cookie from the server always overwrites parms.sessioncookie, even
				// when the participant already holds one.
				if (res.getSONRS().getSESSCOOKIE() != null)
				{
					parms.sessioncookie = res.getSONRS().getSESSCOOKIE();
				}

				// The request and response sign-on records are stored only when the participant
				// has no session cookie yet, so a participant already in a session keeps its first
				// sign-on records.
				if (part.getSessionCookie() == null)
				{
					part.setSONRQ(req.getSONRQ());
					part.setSONRS(s);
				}
			}
			else
			{
				// The message lists each null argument on its own line, so one exception reports
				// them all together.
				StringBuffer eMsg = new StringBuffer();
				eMsg.append("Call to " +
					Class.forName("com.lorvorio.accountlink.client.v125.XMLtoBreezeFactory").getName() +
					".process(SIGNONMSGSRQV2 req, SIGNONMSGSRSV2 res, Participant part) contained the following null argument(s):");

				if ( req == null)
					eMsg.append("\n\tSIGNONMSGSRQV2 req");
				if ( res == null)
					eMsg.append("\n\tSIGNONMSGSRSV2 res");
				if ( part == null)
					eMsg.append("\n\tParticipant part");

				throw new Exception ( eMsg.toString() );
			}
		}


		/**
		 * Wraps one matched account-info pair in a helper that registers in threads. start runs it
		 * on the calling thread, so the accounts are filled before this returns.
		 */
		private final void process(ACCTINFOTRNRQ req, ACCTINFOTRNRS res, Participant part, Vector threads, Object [] parms) throws Exception
		{
			ACCTINFOTRNRS_processor worker = new ACCTINFOTRNRS_processor(req, res, part, threads, parms);
			worker.start();
		}

		
		/**
		 * Attaches security details to the participant's securities. It first indexes every
		 * SECINFO of the response's five security kinds by the first SECID's unique id and id
		 * type. It then keeps only the entries the request asked for, and finally sets SECINFO on
		 * each account security whose id and type match a kept entry.
		 */
		private final void process(SECLISTTRNRQ req, SECLISTRS res, Participant part) throws Exception
		{
			Hashtable securities = null;
			//Fill the Securities Hashtable  
			if (securities == null)
			{
				// All five kinds of security info go into one table, so a debt and a stock entry
				// with the same id and type collide, and the later kind in this order wins.
				securities = new Hashtable();
				SECLIST tSECLIST = res.getSECLIST();
				Vector vDEBTINFO = tSECLIST.getDEBTINFO();
				Vector vMFINFO = tSECLIST.getMFINFO();
				Vector vOPTINFO = tSECLIST.getOPTINFO();
				Vector vOTHERINFO = tSECLIST.getOTHERINFO();
				Vector vSTOCKINFO = tSECLIST.getSTOCKINFO();
				DEBTINFO tDEBTINFO;
				MFINFO tMFINFO;
				OPTINFO tOPTINFO;
				OTHERINFO tOTHERINFO;
				STOCKINFO tSTOCKINFO;
				SECINFO tSECINFO;
				SECID tSECID;

				Enumeration enumeration;
				if (vDEBTINFO.size() > 0)
				{
					enumeration = vDEBTINFO.elements();
					while (enumeration.hasMoreElements())
					{
						tDEBTINFO = (DEBTINFO)enumeration.nextElement();
						tSECINFO  = tDEBTINFO.getSECINFO();
						tSECID    = tSECINFO.getSECIDAt(0);
						if (tSECINFO != null)
						{
							tSECINFO.getBLNFSECPERFUNITPRICEAt(0);
							// ObjectArrayKey is the key, and its two elements are the id and the id type;
							// when two entries share the same pair, the one stored later replaces
							// the earlier.
							securities.put (new ObjectArrayKey(new Object[]{tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE()}), tSECINFO);
						}
					} //end of while tDEBTINFO enumerated elements
				}

				if (vMFINFO.size() > 0)
				{
					enumeration = vMFINFO.elements();
					while (enumeration.hasMoreElements())
					{
						tMFINFO = (MFINFO)enumeration.nextElement();
						tSECINFO  = tMFINFO.getSECINFO();
						tSECID    = tSECINFO.getSECIDAt(0);
						if (tSECINFO != null)
						{
							tSECINFO.getBLNFSECPERFUNITPRICEAt(0);
							securities.put (new ObjectArrayKey(new Object []{tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE()}), tSECINFO);
						}
					} //end of while tMFINFO enumerated elements
				}

				if (vOPTINFO.size() > 0)
				{
					enumeration = vOPTINFO.elements();
					while (enumeration.hasMoreElements())
					{
						tOPTINFO = (OPTINFO)enumeration.nextElement();
						tSECINFO  = tOPTINFO.getSECINFO();
						tSECID    = tSECINFO.getSECIDAt(0);
						if (tSECINFO != null)
						{
							tSECINFO.getBLNFSECPERFUNITPRICEAt(0);
							securities.put (new ObjectArrayKey(new Object [] {tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE()}), tSECINFO);
						}
					} //end of while tOPTINFO enumerated elements
				}

				if (vOTHERINFO.size() > 0)
				{
					enumeration = vOTHERINFO.elements();
					while (enumeration.hasMoreElements())
					{
						tOTHERINFO = (OTHERINFO)enumeration.nextElement();
						tSECINFO  = tOTHERINFO.getSECINFO();
						tSECID    = tSECINFO.getSECIDAt(0);
						if (tSECINFO != null)
						{
							tSECINFO.getBLNFSECPERFUNITPRICEAt(0);
							securities.put (new ObjectArrayKey(new Object [] {tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE()}), tSECINFO);
						}
					} //end of while tOTHERINFO enumerated elements
				}

				if (vSTOCKINFO.size() > 0)
				{
					enumeration = vSTOCKINFO.elements();
					while (enumeration.hasMoreElements())
					{
						tSTOCKINFO = (STOCKINFO)enumeration.nextElement();
						tSECINFO  = tSTOCKINFO.getSECINFO();
						tSECID    = tSECINFO.getSECIDAt(0);
						if (tSECINFO != null)
						{
							tSECINFO.getBLNFSECPERFUNITPRICEAt(0);
							securities.put (new ObjectArrayKey(new Object [] {tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE()}), tSECINFO);
						}
					} //end of while tSTOCKINFO enumerated elements
				}
			} //end of putting SECINFO's in the securities Hashtable
			SECID tSECID;
			SECRQ tSECRQ;

			// Holds only the response entries whose SECID pair the request named. A security in
			// the response but not requested is never attached.
			Hashtable reqSecs = new Hashtable();
			Vector v = req.getSECLISTRQ();
			Enumeration enumeration = v.elements();
			while (enumeration.hasMoreElements())
			{
				tSECRQ = (SECRQ)enumeration.nextElement();
				tSECID = tSECRQ.getSECIDAt(0);
				ObjectArrayKey r = new ObjectArrayKey(new Object []
					{tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE()});
				SECINFO tSECINFO = (SECINFO)securities.get(r);

				if (tSECINFO == null)
				{
					Trace.evtWarning(this,"DIDN'T FIND A MATCHING SECID RESPONSE FOR UNIQUEID " + tSECID.getUNIQUEID() + " TYPE " + tSECID.getUNIQUEIDTYPE());
				}
				else
					reqSecs.put(r,tSECINFO);
			}
			// Walks account groups, then accounts, then securities. Each security is looked up by
			// its own ID and id type, so one SECINFO can be set on several accounts that hold the
			// same security.
			IAccountGroup ag[] = part.getAccountGroups();
			IAccount[] accounts = null;
			ISecurity[] secs = null;
			for (int i = 0; i < ag.length; i++)
			{
				accounts = ag[i].getAccounts();
				for( int x = 0; x < accounts.length; x++)
				{
					secs = accounts[x].getSecurities();
					for(int count = 0; count < secs.length; count++)
					{
						SECINFO tSECINFO = (SECINFO)reqSecs.get(new ObjectArrayKey(new Object []{secs[count].getID(),secs[count].getIdType()}));
						if(tSECINFO == null)
						{
							Trace.dbgInfo(this,"didn't find security for ID=" + secs[count].getID() + " TYPE=" +  secs[count].getIdType() + " is it in the reponse?");
						}
						else
						{
							((Security)secs[count]).setSECINFO(tSECINFO);
						}
					}
				}
			}
				
		} //end of process(SECLISTTRNRQ req, SECLISTRS res, Participant part)


		/**
		 * Checks that the response TRNUID still equals the request TRNUID, then hands the whole
		 * request and the response SECLISTRS to the table-building process above, once for each
		 * SECRQ in the request.
		 */
		private final void process(SECLISTTRNRQ req, SECLISTTRNRS res, Participant part) throws Exception
		{
			Vector vSECLISTRQ = req.getSECLISTRQ();
			Enumeration eSECLISTRQ = vSECLISTRQ.elements();
			SECRQ tSECRQ;
			SECLISTTRNRS tSECLISTTRNRS = res;
			SECLISTRS tSECLISTRS;
			tSECLISTRS = null;
			while (eSECLISTRQ.hasMoreElements())
			{
				tSECRQ = (SECRQ)eSECLISTRQ.nextElement();
				//the caller has already pulled out the request with the same TRANID and turned it into a tSECLISTTRNRQ
				if (!matchTranid(req.getTRNUID(), tSECLISTTRNRS))
				{
					Trace.evtWarning(this,"Couldn't find a match for tSECLISTRQ " + req.getTRNUID());
				}
				else
				{
					tSECLISTRS = tSECLISTTRNRS.getSECLISTRS();
					process(req, tSECLISTTRNRS.getSECLISTRS(), part);
				}
			}
		}


		/**
		 * Matches every security-list request transaction against the response list by TRNUID,
		 * which removes matched responses from res, and processes each pair. Unmatched requests
		 * only log a warning.
		 */
		private final void process(SECLISTMSGSRQV2 req, SECLISTMSGSRSV2 res, Participant part) throws Exception
		{
			Vector vSECLISTTRNRQ = req.getSECLISTTRNRQ();
			Enumeration eSECLISTTRNRQ = vSECLISTTRNRQ.elements();
			while( eSECLISTTRNRQ.hasMoreElements())
			{
				SECLISTTRNRQ tempSECLISTTRNRQ = (SECLISTTRNRQ)eSECLISTTRNRQ.nextElement();
				Vector responses = res.getSECLISTTRNRS();
				SECLISTTRNRS tempSECLISTTRNRS = (SECLISTTRNRS) matchTranid(tempSECLISTTRNRQ.getTRNUID(), responses);
				if (null != tempSECLISTTRNRS)
				{
					process(tempSECLISTTRNRQ,tempSECLISTTRNRS, part);
				}
				else
				{
					Trace.evtWarning(this,"ID's don't match process(SECLISTTRNRQ looking for " + tempSECLISTTRNRQ.getTRNUID());
				}
			}
		}


		/**
		 * Copies the user-info response into the participant when the request and response both
		 * carry their body and their TRNUIDs are equal, with null and "" counted as equal.
		 * Otherwise it only logs.
		 */
		private final void process(BLNFUSERINFOTRNRQ req, BLNFUSERINFOTRNRS res, Participant part, Vector threads) throws Exception
		{
			BLNFUSERINFORQ inforq = req.getBLNFUSERINFORQ();
			BLNFUSERINFORS infors = res.getBLNFUSERINFORS();

			if (inforq != null && infors != null && matchTranid(req.getTRNUID(), res))
			{
				part.setBLNFUSERINFORS(infors);
			}
			else
			{
				Trace.dbgInfo(this,"TRANID's don't match process(BLNFUSERINFOTRNRQ req, BLNFUSERINFOTRNRS res, Participant part) throws Exception ");
			}
		} //end of process(BLNFUSERINFOTRNRQ req, BLNFUSERINFOTRNRS res, Participant part, Vector threads)


		/**
		 * Handles the three signup transaction lists in a fixed order: enrollment, then account
		 * info, then user info. Each request is matched by TRNUID against its response vector,
		 * which removes the matched response. parms carries the SONRS that account-info helpers
		 * attach to new accounts.
		 */
		private void process(SIGNUPMSGSRQV2 req, SIGNUPMSGSRSV2 res, Participant part, Vector threads, Object [] parms) throws Exception
		{
			Vector enrollmentRQ = req.getENROLLTRNRQ();
			Vector enrollmentRS = res.getENROLLTRNRS();
			Vector acctinfotrnrq = req.getACCTINFOTRNRQ();
			Vector acctinfotrnrs = res.getACCTINFOTRNRS();
			Vector userinforq = req.getBLNFUSERINFOTRNRQ();
			Vector userinfors = res.getBLNFUSERINFOTRNRS();

			// Enrollment pairs are only matched and removed. No data is copied from them into the
			// participant.
			if (enrollmentRQ != null && enrollmentRQ.size() > 0 )
			{
				Enumeration enrollmentsRQ = enrollmentRQ.elements();
				Enumeration enrollmentsRS = enrollmentRS.elements();
				// The loop stops as soon as either side runs out, so extra requests beyond the
				// number of responses are left unmatched.
				while (enrollmentsRQ.hasMoreElements() && enrollmentsRS.hasMoreElements())
				{
					ENROLLTRNRQ enrollmentTranRQ = (ENROLLTRNRQ)enrollmentsRQ.nextElement();
					String tranID = enrollmentTranRQ.getTRNUID();
					ENROLLTRNRS enrollmentTranRS = (ENROLLTRNRS)matchTranid(tranID, enrollmentRS);
					if ( enrollmentTranRS != null)
					{
						//remove this response object so we won't process it again.
						enrollmentRS.removeElement(enrollmentTranRS);
					}
					else
					{
						Trace.dbgInfo(this,"TRANID's don't match ");
					}
				}
			}

			if ( acctinfotrnrq != null && acctinfotrnrq.size() > 0 )
			{
				Enumeration requests = acctinfotrnrq.elements();
				while ( requests.hasMoreElements() )
				{
					ACCTINFOTRNRQ tempACCTINFOTRNRQ = (ACCTINFOTRNRQ)requests.nextElement();
					// A null acctinfotrnrs here makes matchTranid throw, because it reads v.size()
					// before its try block.
					ACCTINFOTRNRS tempACCTINFOTRNRS = (ACCTINFOTRNRS) matchTranid(tempACCTINFOTRNRQ.getTRNUID(), acctinfotrnrs);

					if (null != tempACCTINFOTRNRS)
					{
						process(tempACCTINFOTRNRQ, tempACCTINFOTRNRS, part, threads, parms);
					}
					else
					{
						Trace.dbgInfo(this,"DIDN'T MATCH ACCTINFOTRNRS TRANID's, looking for " + tempACCTINFOTRNRQ.getTRNUID());
					}
				}
			}

			// The user-info result replaces any earlier one on the participant, so with several
			// matched pairs the last one processed is kept.
			if (userinforq != null && userinforq.size() > 0)
			{
				Enumeration enumeration = userinforq.elements();
				while (enumeration.hasMoreElements())
				{
					BLNFUSERINFOTRNRQ tempBLNFUSERINFOTRNRQ = (BLNFUSERINFOTRNRQ) enumeration.nextElement();
					BLNFUSERINFOTRNRS tempBLNFUSERINFOTRNRS = (BLNFUSERINFOTRNRS) matchTranid(tempBLNFUSERINFOTRNRQ.getTRNUID(), userinfors);
					if( tempBLNFUSERINFOTRNRS != null)
					{
						process(tempBLNFUSERINFOTRNRQ, tempBLNFUSERINFOTRNRS, part, threads);
					}
					else
					{
						Trace.dbgInfo(this,"DIDN't MATCH TRANSACTIONS BLNFUSERINFOTRNRS looking for " + tempBLNFUSERINFOTRNRQ.getTRNUID());
					}
				}
			}
		} //end of process(SIGNUPMSGSRQV2 req, SIGNUPMSGSRSV2 res, Participant part, Vector threads, Object [] parms)


		/**
			For NON subaccounts
			@param inv401k
			@param account
		*/
		private final void populateINC401K(INV401K inv401k, Account account)
		{
			// Stays null when inv401k is null or has no loan list, and then the loop below is
			// skipped after a debug message.
			Vector LOANINFOS = null;
			if(inv401k==null)Trace.dbgInfo(this,"populateINC401K(INV401K inv401k, Account account) inv401k is null");
			else LOANINFOS = inv401k.getLOANINFO();
			if(LOANINFOS==null)Trace.dbgInfo(this,"inv401k.getLOANINFO() returned null - LOANINFOS is null.");

			Enumeration enumeration = null;
			String id = null;
			Loan _loan = null;
			if (LOANINFOS != null && LOANINFOS.size() > 0)
			{
				enumeration = LOANINFOS.elements();
				while (enumeration.hasMoreElements())
				{
					LOANINFO tempLOANINFO = (LOANINFO)enumeration.nextElement();
					// A null element ends the whole loop, so loans after it in the vector are not
					// read. load401k skips such an element and goes on.
					if(tempLOANINFO == null)
					{
						Trace.dbgInfo(this,"(LOANINFO)enum.nextElement() returned null");
						break;	
					}
					id = tempLOANINFO.getLOANID();
					if (id == null)
					{
						Trace.dbgInfo(this,"tempLOANINFO.getLOANID() returned null");
					}
					else
					{
						// Loans are keyed by LOANID. For example, two LOANINFOs with the same id
						// "L1" give one Loan, first added and then given the second LOANINFO.
						_loan = (Loan)account.getLoanByID(id);
						if (_loan == null)
						{
							_loan = new Loan();
							_loan.setLOANINFO(tempLOANINFO);
							account.addLoan(_loan);
						}
						else
							_loan.setLOANINFO(tempLOANINFO);
					}
				}
			}
		} //end of private final void populateINC401K(INV401K inv401k, Account account)



		/**
			For subaccounts
			@param DEBT
			@param MF
			@param POSOPT1
			@param POSOTHER1
			@param POSSTOCK1
			@param account
		*/
		private final void populateINVPOS(Vector DEBT, Vector MF, Vector POSOPT1, Vector POSOTHER1, Vector POSSTOCK1, Subaccount account)
		{
			Enumeration enumeration = null;
			INVPOS tINVPOS;
			SECID tSECID;
			Security s = null;

			// Debt, mutual-fund and stock positions reuse the subaccount's existing Security with
			// the same first SECID and only replace its position. For example, a second POSSTOCK
			// with an id already seen updates that Security instead of adding one.
			if (DEBT != null && DEBT.size() > 0)
			{
				enumeration = DEBT.elements();
				while (enumeration.hasMoreElements())
				{
					POSDEBT tempPOSDEBT = (POSDEBT)enumeration.nextElement();
					tINVPOS = tempPOSDEBT.getINVPOS();
					tSECID  = tINVPOS.getSECIDAt(0);
					s = (Security)account.getSecurity(tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE());

					if (s == null)
					{
						s = new Security();
						account.addSecurity(s);
						s.setSECID(tSECID);
					}
					s.setINVPOS(tempPOSDEBT);
				}
			}

			if (MF != null)
			{
				enumeration = MF.elements();
				while (enumeration.hasMoreElements())
				{
					POSMF tempPOSMF = (POSMF)enumeration.nextElement();
					tINVPOS = tempPOSMF.getINVPOS();
					tSECID  = tINVPOS.getSECIDAt(0);
					s = (Security)account.getSecurity(tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE());
					if (s == null)
					{
						s = new Security();
						s.setSECID(tSECID);
						account.addSecurity(s);
					}
					s.setINVPOS(tempPOSMF);
				}
			}

			// Option and other positions always add a new Security without setting its SECID.
			// Repeated statements therefore add a new entry each time, and these cannot be found
			// again by id.
			if (POSOPT1 != null && POSOPT1.size() > 0)
			{
				enumeration = POSOPT1.elements();
				while (enumeration.hasMoreElements())
				{
					s = new Security();
					POSOPT tempPOSOPT = (POSOPT)enumeration.nextElement();
					s.setINVPOS(tempPOSOPT);
					account.addSecurity(s);
				}
			}

			if (POSOTHER1 != null && POSOTHER1.size() > 0)
			{
				enumeration = POSOTHER1.elements();
				while (enumeration.hasMoreElements())
				{
					s = new Security();
					POSOTHER tempPOSOTHER = (POSOTHER)enumeration.nextElement();
					s.setINVPOS(tempPOSOTHER);
					account.addSecurity(s);
				}
			}

			if (POSSTOCK1 != null && POSSTOCK1.size() > 0)
			{
				enumeration = POSSTOCK1.elements();
				while (enumeration.hasMoreElements())
				{
					POSSTOCK tempPOSSTOCK = (POSSTOCK)enumeration.nextElement();
					tINVPOS = tempPOSSTOCK.getINVPOS();
					tSECID  = tINVPOS.getSECIDAt(0);
					s = (Security)account.getSecurity(tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE());

					if (s == null)
					{
						s = new Security();
						s.setSECID(tSECID);
						account.addSecurity(s);
					}

					s.setINVPOS(tempPOSSTOCK);
				}
			}
		} //end of private final void populateINVPOS(Vector DEBT, Vector MF, Vector POSOPT1, Vector POSOTHER1, Vector POSSTOCK1, Subaccount account)


		/**
			For NON subaccounts
			@param DEBT
			@param MF
			@param POSOPT1
			@param POSOTHER1
			@param POSSTOCK1
			@param account
		*/
		private final void populateINVPOS(Vector DEBT, Vector MF, Vector POSOPT1, Vector POSOTHER1, Vector POSSTOCK1, Account account)
		{
			// Unlike the subaccount version, debt positions here always add a new Security, while
			// mutual-fund and stock positions are looked up with getSecurityByID and reused. Every
			// list is read only when non-null, and an empty list simply adds nothing.
			Enumeration enumeration = null;
			INVPOS tINVPOS;
			SECID tSECID;
			Security s = null;

			if (DEBT != null)
			{
				enumeration = DEBT.elements();
				while (enumeration.hasMoreElements())
				{
					s = new Security();
					POSDEBT tempPOSDEBT = (POSDEBT)enumeration.nextElement();
					s.setINVPOS(tempPOSDEBT);
					account.addSecurity(s);
				}
			}

			if (MF != null)
			{
				enumeration = MF.elements();
				while (enumeration.hasMoreElements())
				{
					POSMF tempPOSMF = (POSMF)enumeration.nextElement();
					tINVPOS = tempPOSMF.getINVPOS();
					tSECID  = tINVPOS.getSECIDAt(0);
					s = (Security)account.getSecurityByID(tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE());

					if (s == null)
					{
						s = new Security();
						s.setSECID(tSECID);
						account.addSecurity(s);
					}

					s.setINVPOS(tempPOSMF);
				}
			}

			if (POSOPT1 != null)
			{
				enumeration = POSOPT1.elements();
				while (enumeration.hasMoreElements())
				{
					s = new Security();
					POSOPT tempPOSOPT = (POSOPT)enumeration.nextElement();
					s.setINVPOS(tempPOSOPT);
					account.addSecurity(s);
				}
			}

			if (POSOTHER1 != null)
			{
				enumeration = POSOTHER1.elements();
				while (enumeration.hasMoreElements())
				{
					s = new Security();
					POSOTHER tempPOSOTHER = (POSOTHER)enumeration.nextElement();
					s.setINVPOS(tempPOSOTHER);
					account.addSecurity(s);
				}
			}

			if (POSSTOCK1 != null)
			{
				enumeration = POSSTOCK1.elements();
				while (enumeration.hasMoreElements())
				{
					POSSTOCK tempPOSSTOCK = (POSSTOCK)enumeration.nextElement();
					tINVPOS = tempPOSSTOCK.getINVPOS();
					tSECID  = tINVPOS.getSECIDAt(0);
					s = (Security)account.getSecurityByID(tSECID.getUNIQUEID(),tSECID.getUNIQUEIDTYPE());

					if (s == null)
					{
						s = new Security();
						s.setSECID(tSECID);
						account.addSecurity(s);
					}

					s.setINVPOS(tempPOSSTOCK);
				}
			}
		} //end of private final void populateINVPOS(Vector DEBT, Vector MF, Vector POSOPT1, Vector POSOTHER1, Vector POSSTOCK1, Account account)


		/**
			Second generation (InvestmentStatementTask), for a DeferralAccount: each position becomes
			a Security2, found by its SECID with getSecurity or added with addSecurity.
			@param factory not used
		*/
		static final void loadPositions(XMLtoBreezeFactory factory, Vector MF, Vector STOCK, Vector DEBT, Vector OPT, Vector OTHER, DeferralAccount account)
		{
			// Delegates with no SubaccountRecord, so every position is resolved against the
			// account.
			_loadPositions(MF, STOCK, DEBT, OPT, OTHER, account, null);
		}

		/**
			Second generation (InvestmentStatementTask), for a SubaccountRecord.
			@param factory not used
		*/
		static final void loadPositions(XMLtoBreezeFactory factory, Vector MF, Vector STOCK, Vector DEBT, Vector OPT, Vector OTHER, SubaccountRecord record)
		{
			// Delegates with a null account, which makes _findSecurity2 use the record.
			_loadPositions(MF, STOCK, DEBT, OPT, OTHER, null, record);
		}

		/**
		 * Exactly one of account and record is expected to be non-null. The account takes
		 * precedence, and with both null the record lookup throws NullPointerException. Every one
		 * of the five position kinds is resolved by SECID, so a position always updates an
		 * existing Security2 with the same id instead of adding a second one.
		 */
		private static final void _loadPositions(Vector MF, Vector STOCK, Vector DEBT, Vector OPT, Vector OTHER, DeferralAccount account, SubaccountRecord record)
		{
			Enumeration enumeration = null;

			// Kinds are read in the order MF, STOCK, DEBT, OPT, OTHER. If two kinds share a SECID,
			// the Security2 ends with the position set last, from the later kind.
			if (MF != null)
				for (enumeration = MF.elements(); enumeration.hasMoreElements();)
				{
					POSMF tempPOSMF = (POSMF)enumeration.nextElement();
					_findSecurity2(tempPOSMF.getINVPOS(), account, record).setPosition(tempPOSMF);
				}
			if (STOCK != null)
				for (enumeration = STOCK.elements(); enumeration.hasMoreElements();)
				{
					POSSTOCK tempPOSSTOCK = (POSSTOCK)enumeration.nextElement();
					_findSecurity2(tempPOSSTOCK.getINVPOS(), account, record).setPosition(tempPOSSTOCK);
				}
			if (DEBT != null)
				for (enumeration = DEBT.elements(); enumeration.hasMoreElements();)
				{
					POSDEBT tempPOSDEBT = (POSDEBT)enumeration.nextElement();
					_findSecurity2(tempPOSDEBT.getINVPOS(), account, record).setPosition(tempPOSDEBT);
				}
			if (OPT != null)
				for (enumeration = OPT.elements(); enumeration.hasMoreElements();)
				{
					POSOPT tempPOSOPT = (POSOPT)enumeration.nextElement();
					_findSecurity2(tempPOSOPT.getINVPOS(), account, record).setPosition(tempPOSOPT);
				}
			if (OTHER != null)
				for (enumeration = OTHER.elements(); enumeration.hasMoreElements();)
				{
					POSOTHER tempPOSOTHER = (POSOTHER)enumeration.nextElement();
					_findSecurity2(tempPOSOTHER.getINVPOS(), account, record).setPosition(tempPOSOTHER);
				}
		} //end of private static final void _loadPositions(Vector MF, Vector STOCK, Vector DEBT, Vector OPT, Vector OTHER, DeferralAccount account, SubaccountRecord record)

		/**
			The Security2 of account (or, if account is null, of record) with the position's first SECID,
			created and added when there is none yet.
		*/
		private static final Security2 _findSecurity2(INVPOS tINVPOS, DeferralAccount account, SubaccountRecord record)
		{
			// A missing INVPOS or SECID gives a lookup with null id and type. A match on that pair
			// is reused, otherwise a new Security2 is created with a null SecId.
			SECID tSECID = tINVPOS == null ? null : tINVPOS.getSECIDAt(0);
			String id = tSECID == null ? null : tSECID.getUNIQUEID();
			String idType = tSECID == null ? null : tSECID.getUNIQUEIDTYPE();
			// The cast assumes the container's stored securities are Security2 instances.
			Security2 s = (Security2)(account != null ? account.getSecurity(id, idType) : record.getSecurity(id, idType));

			if (s == null)
			{
				s = new Security2();
				s.setSecId(tSECID);
				if (account != null)
					account.addSecurity(s);
				else
					record.addSecurity(s);
			}
			return s;
		} //end of private static final Security2 _findSecurity2(INVPOS tINVPOS, DeferralAccount account, SubaccountRecord record)

		/**
			Second generation (InvestmentStatementTask): as populateINC401K, each LOANINFO becomes a Loan2
			of the DeferralAccount, keyed by LOANID.
			@param factory not used
		*/
		static final void load401k(XMLtoBreezeFactory factory, INV401K inv401k, DeferralAccount account)
		{
			// A missing 401k block or loan list is not an error; the method just returns with the
			// account unchanged.
			Vector LOANINFOS = inv401k == null ? null : inv401k.getLOANINFO();
			if (LOANINFOS == null)
				return;

			Enumeration enumeration = LOANINFOS.elements();
			while (enumeration.hasMoreElements())
			{
				LOANINFO tempLOANINFO = (LOANINFO)enumeration.nextElement();
				// Null entries and entries without a LOANID are skipped one by one, so later loans
				// are still loaded.
				if (tempLOANINFO == null || tempLOANINFO.getLOANID() == null)
					continue;
				// The cast assumes the account's stored loans are Loan2 instances. An existing
				// loan is updated in place, so repeated loads never duplicate a LOANID.
				Loan2 _loan = (Loan2)account.getLoan(tempLOANINFO.getLOANID());
				if (_loan == null)
				{
					_loan = new Loan2();
					_loan.setLoanInfo(tempLOANINFO);
					account.addLoan(_loan);
				}
				else
					_loan.setLoanInfo(tempLOANINFO);
			}
		} //end of static final void load401k(XMLtoBreezeFactory factory, INV401K inv401k, DeferralAccount account)


		/**
		 * Statement helpers get null parms, so they cannot read sign-on data from it.
		 */
		private final void process(INVSTMTTRNRQ req, INVSTMTTRNRS res, Participant part, Vector v) throws Exception
		{
			INVSTMTTRNRQ_processor worker = new INVSTMTTRNRQ_processor(req, res, part, v, null);
			worker.start();
		} //end of process(INVSTMTTRNRQ req, INVSTMTTRNRS res, Participant part, Vector v)


		/**
		 * Matches each statement request to its response by TRNUID and processes the pair.
		 * Requests with no match are logged as debug errors and skipped.
		 */
		private void process(INVSTMTMSGSRQV2 req, INVSTMTMSGSRSV2 res, Participant part, Vector v) throws Exception
		{
			Vector invreqs = req.getINVSTMTTRNRQ();
			Vector invresp = res.getINVSTMTTRNRS();

			if (invreqs != null && invreqs.size() > 0)
			{
				// When requests exist, at least one response is required, otherwise this throws
				// before any statement is applied.
				if (invresp == null || invresp.size() < 1)
					throw new Exception("process(INVSTMTMSGSRQV2 req, INVSTMTMSGSRSV2 res, Participant part), no responses" + getClass().getName());

				Enumeration enumeration = invreqs.elements();
				while (enumeration.hasMoreElements())
				{
					INVSTMTTRNRQ tempINVSTMTTRNRQ = (INVSTMTTRNRQ)enumeration.nextElement();
					// Each match leaves invresp, so later requests search only the responses still
					// unmatched.
					INVSTMTTRNRS tempINVSTMTTRNRS = (INVSTMTTRNRS)matchTranid(tempINVSTMTTRNRQ.getTRNUID(), invresp);
					if (tempINVSTMTTRNRS != null)
					{
						process(tempINVSTMTTRNRQ,tempINVSTMTTRNRS, part, v);
					}
					else
					{
						Trace.dbgError(this,"DIDN'T MATCH INVSTMTTRNRQ TRANID's, looking for " + tempINVSTMTTRNRQ.getTRNUID());
					}

				}
			} //end of if INVSTMTTRNRQ's are present in the INVSTMTMSGSRQV2
		}


		/**
		 * Accepts only an XmlObject at index REQUEST_INDEX and throws for a null array, a null
		 * entry or any other type. The cast is left to the caller, which also checks the root tag.
		 */
		private XmlObject _getRequest(Object[] parms) throws Exception
		{
			if (parms != null && parms.length >= 0 && parms[REQUEST_INDEX]!= null && parms[REQUEST_INDEX] instanceof XmlObject)
				return (((XmlObject)parms[REQUEST_INDEX]));
			else
				throw new Exception("problems with XmlObject in " + this.getClass().getName());
		}


		/**
		 * Reads the reader character by character into a buffer, re-encodes the text with the
		 * platform default charset, and parses it with the generated ObjectFactory. An empty
		 * reader gives an empty byte stream to the parser.
		 */
		private XmlObject _getResponse(Reader read) throws Exception
		{
			ObjectFactory factory = new ObjectFactory();
			int i = 0;
			StringBuffer sb = new StringBuffer();

			for(;;)
			{
				try
				{
					// Any Throwable from read ends input the same way as end of stream, so a
					// failing reader yields whatever text came before the failure, which the
					// parser then sees.
					i = read.read();
				}
				catch(Throwable e)
				{
					break;
				}

				if(i==-1)break;
				sb.append((char)i);
			}
			Trace.dbgInfo(this,"response sb: " + sb.toString());
			// String.getBytes() uses the platform default charset, so the bytes can differ from
			// the original input for characters outside that charset.
			ByteArrayInputStream stream = new ByteArrayInputStream(sb.toString().getBytes());
			return factory.createObject(stream);
		}


		/**
		 * The InputStreamReader decodes with the platform default charset. The stream is then read
		 * to its end by _getResponse.
		 */
		public Object createObject(InputStream stream, Object[] parms) throws Exception
		{
			return createObject(new InputStreamReader(stream), parms);
		}


		/**
			Some of the nulls are .equal() to "" and some are returned as null object references.
			Do some cleaning so if tranid's are "" and null, we can compare them.
		*/
		private String changeNullsToSpace(String value)
		{
			// Used only by matchTranid, on both sides of the comparison.
			return (value == null) ? "" : value;
		}


		/**
		 * Reads the candidate's TRNUID through getTRNUID and compares it with tranid after mapping
		 * null to "". For example, a request TRNUID of null matches a response TRNUID of "", while
		 * "4" and "3" do not match. Any reflection failure, such as an object without getTRNUID,
		 * prints a stack trace and counts as no match.
		 */
		private boolean matchTranid(String tranid, XmlObject res)
		{
			try
			{
				Class c = res.getClass();
				// A null parameter-type array finds the public no-argument getTRNUID, and the null
				// argument array at invoke passes no arguments.
				Method m = c.getMethod(CONSTANT_getTRNUID, null);
				String foundID = (String)m.invoke(res, null);

				foundID = changeNullsToSpace(foundID);
				tranid = changeNullsToSpace(tranid);

				if (tranid.equals(foundID))
					return true;
				else
					return false;
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return false;
		}


		/**
			Finds the element of v whose TRNUID matches tranid and removes it from v.
		*/
		private XmlObject matchTranid(String tranid, Vector v)
		{
			// Returns the first element of v whose TRNUID matches, or null when none does. The
			// returned element is removed from v. A null v throws NullPointerException because
			// v.size() runs before the try block. Exceptions inside the try are swallowed and
			// leave match null.
			boolean foundIT = false;
			Vector newvector = new Vector(v.size());
			Enumeration e;
			XmlObject match = null;
			try
			{
				e = v.elements();
				// The scan stops at the first match, so with duplicate TRNUIDs later calls take
				// the later duplicates in vector order.
				while(e.hasMoreElements() && foundIT == false)
				{
					match = (XmlObject)e.nextElement();
					foundIT = matchTranid(tranid, match);
					if (foundIT == true)
					{
						v.removeElement(match);
						return match;
					}
					else
						match = null;
				}
			}
			catch(Exception exception)
			{
			}
			return match;
		}


		/**
		 * Base for the per-transaction workers. init registers the worker in the shared vector,
		 * and run calls go and then always calls finished, which deregisters it and wakes
		 * createObject once the vector is empty.
		 */
		private abstract class abstractHelper implements Runnable, ITrace
		{
			private boolean threads_on;
			protected Participant _part;
			protected Vector _threads;
			protected Thread _t;


			/**
			 * Calls run directly, so go executes on the calling thread and start returns only
			 * after finished has deregistered this worker. Exceptions from go are caught inside
			 * run and never reach this caller.
			 */
			public final void start() throws Exception
			{
				run();
			}


			/**
			 * Removal happens outside the lock. Only the notify is synchronized, which is required
			 * for notifyAll and matches the lock createObject waits on.
			 */
			public void finished()
			{
				_threads.removeElement(this);
				// Waiters are woken only when the last registered worker leaves.
				if (_threads.size() == 0)
				synchronized(_threads)
				{
					_threads.notifyAll();
				}
			}


			/**
			 * Exceptions from go, including the account-not-found exceptions of the statement
			 * worker, are printed and dropped. finally still deregisters the worker, so
			 * createObject never waits forever on a failed one.
			 */
			public void run()
			{
				try
				{
					go();
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					finished();
				}
			}


			protected abstract void go() throws Exception;


			/**
			 * Treats parms[0] as a String user id, and gives "" when parms is null or empty. A
			 * non-String element there throws ClassCastException.
			 */
			protected final String getUserid(Object[] parms)
			{
				String id = "";
				if(parms != null && parms.length > 0)
				{
					id = (String)parms[0];
				}
				return id;
			}


			/**
			 * Must run before start. Otherwise _threads is null and finished throws
			 * NullPointerException.
			 */
			protected final void init(Participant part, Vector threads)
			{
				_threads = threads;
				_threads.addElement(this);
				_part = part;
			}

		}


		/**
		 * Applies one matched investment-statement pair to the account or subaccount named by the
		 * response INVACCTFROM.
		 */
		private class INVSTMTTRNRQ_processor extends abstractHelper
		{
			private INVSTMTTRNRQ _req;
			private INVSTMTTRNRS _res;
			private  Object[] _parms;


			private INVSTMTTRNRQ_processor(INVSTMTTRNRQ req, INVSTMTTRNRS res, Participant part, Vector threads, Object [] parms)
			{
				_req = req;
				_parms = parms;
				_res = res;
				init(part, threads);
			}


			/**
			 * Chooses the target by the response's subaccount id: null or empty selects an
			 * Account, anything else a Subaccount. A missing target throws, which run catches and
			 * prints. Positions are copied only when the request asked for them with INCPOS, and
			 * 401k loans only for an Account whose request INC401K is "Y" in any case.
			 */
			protected void go() throws Exception
			{
				INVACCTFROM from  = _res.getINVSTMTRS().getINVACCTFROM();
				INVSTMTRQ tempINVSTMTRQ = _req.getINVSTMTRQ();
				INVSTMTRS tempINVSTMTRS = _res.getINVSTMTRS();

				INCPOS tempINCPOS = tempINVSTMTRQ.getINCPOS();
				// The lookup uses the response's INVACCTFROM, while the error text takes ACCTID
				// from the request, so both must name the same account for the message to match
				// the lookup.
				if (from.getBLNFSUBACCTID() == null || from.getBLNFSUBACCTID().length() == 0)
				{
					Account account = _part.getAccountByID(from);
					if( account == null)
					{
						throw new Exception
							("process(INVSTMTMSGSRQV2 req, INVSTMTMSGSRSV2 res, Participant part), no account found ACCTGROUPID=" 
							+ _res.getINVSTMTRS().getINVACCTFROM().getBROKERID() 
							+ " ACCTID=" + _req.getINVSTMTRQ().getINVACCTFROM().getACCTID());
					}
					else
					{
						account.setINVSTMTRS(_res.getINVSTMTRS());

						// A request with INCPOS but a response with no INVPOSLIST keeps the
						// statement and only logs a warning. The subaccount branch logs the same
						// case as an error.
						if (tempINCPOS != null) // it was requested then
						{
							INVPOSLIST tempINVPOSLIST = tempINVSTMTRS.getINVPOSLIST();
							if (tempINVPOSLIST == null)
							{
								Trace.dbgWarning(this,"REQUEST FOR INCPOS NOT FULLFILLED");
							}
							else
							{
								XMLtoBreezeFactory.this.populateINVPOS(tempINVPOSLIST.getPOSDEBT(), tempINVPOSLIST.getPOSMF(), tempINVPOSLIST.getPOSOPT(),
									tempINVPOSLIST.getPOSOTHER(), tempINVPOSLIST.getPOSSTOCK(), account);
							}
						}

						if ("Y".equalsIgnoreCase(tempINVSTMTRQ.getINC401K()))
						{
							Trace.dbgInfo(this,"REQUEST FOR INC401K");
							XMLtoBreezeFactory.this.populateINC401K(tempINVSTMTRS.getINV401K(), account);
						}
					}
				}
				else // Subaccount id surfaced
				{
					// Subaccounts never get 401k loans here, whatever INC401K holds.
					Subaccount account = _part.getSubAccountByID(from);
					if( account == null)
					{
						throw new Exception
							("process(INVSTMTMSGSRQV2 req, INVSTMTMSGSRSV2 res, Participant part), no account found ACCTGROUPID=" 
							+ _res.getINVSTMTRS().getINVACCTFROM().getBROKERID() 
							+ " ACCTID=" + _req.getINVSTMTRQ().getINVACCTFROM().getACCTID() 
							+ " SUBBACCTID=" + _req.getINVSTMTRQ().getINVACCTFROM().getBLNFSUBACCTID());
					}
					else
					{
						account.setINVSTMTRS(_res.getINVSTMTRS());

						if (tempINCPOS != null) // it was requested then
						{
							INVPOSLIST tempINVPOSLIST = tempINVSTMTRS.getINVPOSLIST();
							if (tempINVPOSLIST == null)
							{
								Trace.dbgError(this,"REQUEST FOR INCPOS NOT FULLFILLED");
							}
							else
							{
								XMLtoBreezeFactory.this.populateINVPOS(tempINVPOSLIST.getPOSDEBT(), tempINVPOSLIST.getPOSMF(), tempINVPOSLIST.getPOSOPT(),
									tempINVPOSLIST.getPOSOTHER(), tempINVPOSLIST.getPOSSTOCK(), account);
							}
						}
					}
				}
			} //end of go()

		}


		/**
		 * Creates or updates one Account for each non-subaccount INVACCTINFO in a matched
		 * account-info response.
		 */
		private class ACCTINFOTRNRS_processor extends abstractHelper
		{
			private ACCTINFOTRNRQ _req;
			private ACCTINFOTRNRS _res;
			private  Object[] _parms;


			private ACCTINFOTRNRS_processor(ACCTINFOTRNRQ req, ACCTINFOTRNRS res, Participant part, Vector threads, Object [] parms)
			{
				_req = req;
				_parms = parms;
				_res = res;
				init(part, threads);
			}


			/**
			 * Walks every ACCTINFO and each of its INVACCTINFO entries. An existing Account with
			 * the same INVACCTFROM is updated in place, and otherwise a new one is added with the
			 * sign-on SONRS and its ACCTINFO. Entries that carry a subaccount id are skipped.
			 */
			protected void go() throws Exception
			{
				ACCTINFORS tempACCTINFORS = _res.getACCTINFORS();
				Vector v = tempACCTINFORS.getACCTINFO();
				Enumeration enumeration = v.elements();
				while(enumeration.hasMoreElements())
				{
					ACCTINFO tempACCTINFO = (ACCTINFO)enumeration.nextElement();
					Vector acctin = tempACCTINFO.getINVACCTINFO();
					Enumeration invAcctInfos = acctin.elements();

					while(invAcctInfos.hasMoreElements())
					{
						INVACCTINFO tempINVACCTINFO = (INVACCTINFO)invAcctInfos.nextElement();
						INVACCTFROM from  = tempINVACCTINFO.getINVACCTFROM();

						tempINVACCTINFO.getBLNFSUBACCTINFO();
						// we want to ignore subaccounts, cos we're just filling Accounts
						if (from.getBLNFSUBACCTID() == null || from.getBLNFSUBACCTID().length() == 0)
						{
							Account account = null;
							// Accounts are found by their INVACCTFROM, so a repeated account-info
							// response updates the same Account and does not add a second.
							if((account = _part.getAccountByID(from)) == null)
							{
								account = new Account();
								account.setINVACCTINFO(tempINVACCTINFO);
								// _parms[0] is the SONRS that createObject put in tparms, and it
								// is null when reading the sign-on response failed there.
								_part.addAccount(account, (SONRS)_parms[0], tempACCTINFO);
							}
							else
							{
								account.setINVACCTINFO(tempINVACCTINFO);
							}
						}
					} //end of while enumeration of INVACCTINFO elements
				} //end of while enumeration, ACCTINFORS elements
			} //end go();

		}

	}
