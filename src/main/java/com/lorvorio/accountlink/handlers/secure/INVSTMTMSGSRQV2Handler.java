/*
 * Answers a batch of investment statement requests within an account session. It loads the
 * participant's account data through the session's inquiry server. It then runs the session's
 * participant XML through a cached stylesheet, parses the output into statement responses, and
 * pairs each request with the response whose account id, sub account id and broker id match. go
 * reads the session from parms.params[1] and looks up the inquiry server, participant, server
 * parameters and participant buffer there; for versions above 1.25 it stops after loading account
 * data. handleException only logs which inputs are absent or of the wrong type, and main runs the
 * transform step alone against local files.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory2;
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
import com.ibm.xml.parser.Child;
import com.ibm.xml.parser.TXDocument;
import com.lotus.xsl.XSLTInputSource;
import com.lotus.xsl.XSLTResultTarget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Handler whose static trace target is shared by every instance, including the static checkForNull
 * helper.
 */
public class INVSTMTMSGSRQV2Handler extends BaseHandler implements ITrace
{
   /**
    * Cache owned by each handler instance and emptied by stop; the constructor argument is passed
    * straight to ExpiringCache.
    */
   private final ExpiringCache _cachetable = new ExpiringCache(1800000L);
   /**
    * Static trace target, set by the first handler constructed and kept for all later ones;
    * checkForNull, being static, logs through it.
    */
   private static BaseHandler trace;

   public INVSTMTMSGSRQV2Handler(Properties props)
   {
      super(props);
      // Only the first instance registers itself, so later instances log through that first
      // handler.
      if(trace==null)
         trace = this;
   }

   /**
    * Fills parms.response, a BLCNFOFXV26, in place and returns nothing. A null session becomes a
    * logged and swallowed IllegalArgumentException, while any other exception is logged, printed
    * and rethrown to the caller.
    */
   protected void go(MyParms parms)
      throws Exception
   {
      ServerParms sparms = null;
      INVSTMTMSGSRQV2 request = null;
      StringBuffer part = null;
      XSLTInputSource xmlSource = null;
      XSLTInputSource xslStylesheet = null;
      ByteArrayOutputStream stream = null;
      // Processor is looked up by name; main uses the same name.
      PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
      XSLTResultTarget xmlOutput = null;
      INVSTMTMSGSRSV2 tempINVSTMTMSGSRSV2 = null;
      INVSTMTTRNRS tINVSTMTTRNRS = null;
      INVACCTFROM tRQ_INVACCTFROM = null;
      INVACCTFROM tRS_INVACCTFROM = null;
      IInquiryServer server = null;
      IParticipation participation = null;
      try
      {
         request = (INVSTMTMSGSRQV2)parms.request;
         // params[1] holds the session; throwing here jumps to the IllegalArgumentException catch
         // at the end, so go returns normally and builds no response.
         if(null == parms.params[1])
         {
            throw new IllegalArgumentException("Session is null");
         }
         IValuePairs session = (IValuePairs)parms.params[1];
         server = (IInquiryServer)session.get("com.lorvorio.INQUIRY");
         IPerson temp = (IPerson)session.get("com.lorvorio.PARTICIPANT");
         // Errors while loading account information are printed and logged but not rethrown, so
         // the statement is still built from whatever the participant buffer holds. A null server
         // is only logged here; the call below then throws, and that exception ends in this catch.
         try
         {
            if(server == null)
               Trace.dbgInfo(this, "server == null in " + this);
            if(temp == null)
            {
               Trace.dbgError(trace, "Person null");
            }
            else
            {
               IParticipation[] parts = temp.getParticipations();
               // With no participations, participation stays null and is passed on as null; only
               // the first participation is ever used.
               if(parts.length > 0)
               {
                  participation = parts[0];
               }
            }
            // Receives the person, the chosen participation or null, a null third argument and the
            // session itself.
            server.loadAccountInformation(temp, participation, null, session);
         }
         catch(Exception e)
         {
            e.printStackTrace();
            Trace.dbgError(trace, "Exception thrown by session.get(ALUtilities.PARTICIPANT), session " + session);
         }
         // Server parameters come from the same session under ServerKeys.SERVERPARMS, and their
         // version decides whether the OFX response is built at all.
         sparms = (ServerParms)session.get(ServerKeys.SERVERPARMS);
         // Sessions above version 1.25 get account data loaded but no OFX response from this
         // handler.
         if(sparms.isGreaterThan125())
         {
            Trace.dbgInfo(trace, "version greater than 1.25 returning");
            return;
         }
         Trace.dbgInfo(trace, "version == 1.25 continuing to build the OFX response");
         BLCNFOFXV26 response = null;
         response = (BLCNFOFXV26)parms.response;
         // The participant buffer is the XML input to the transform below and is read without a
         // check whenever at least one request exists.
         part = (StringBuffer)session.get("com.lorvorio.PARTICIPANT_BUFFER");
         ObjectArrayKey acctinfoRQ = null, acctinfoRS = null;
         ObjectFactory2 objFactory = new ObjectFactory2();
         // Captured before the loop and may be null; in that case the finally block creates and
         // installs it for the first request.
         INVSTMTMSGSRSV2 responseINVSTMTMSGSRSV2 = response.getINVSTMTMSGSRSV2();
         Vector vINVSTMTTRNRQ = null;
         Vector vINVSTMTTRNRS = null;
         Enumeration eINVSTMTTRNRQ = null;
         Enumeration eINVSTMTTRNRS = null;
         INVSTMTTRNRQ tempINVSTMTTRNRQ = null;
         vINVSTMTTRNRQ = request.getINVSTMTTRNRQ();
         // With no requests there is no transform, and no responses are added.
         if(vINVSTMTTRNRQ == null || vINVSTMTTRNRQ.size() <= 0)
         {
            Trace.dbgWarning(trace, "Request had no requests");
         }
         else
         {
            eINVSTMTTRNRQ = vINVSTMTTRNRQ.elements();
            // Transform the participant buffer into the investment statement response
            xmlSource = new XSLTInputSource(new StringReader(part.toString()));
            String stylesheetName = "InvestmentStyleSheet";
            // The stylesheet is the node cached under this key in the shared cache; the same entry
            // is fetched again for the debug print below.
            xslStylesheet = new XSLTInputSource((Node)_sharedCache.get(stylesheetName));
            stream = new ByteArrayOutputStream();
            xmlOutput = new XSLTResultTarget(stream);
            // The steps through the second debug line only write the stylesheet and the
            // participant XML to the trace; they do not change the transform.
            TXDocument doc = new TXDocument();
            doc.addElement((Child)_sharedCache.get("InvestmentStyleSheet"));
            StringWriter sw = new StringWriter();
            doc.print(sw);
            Trace.dbgInfo(this, sw.toString());
            Trace.dbgInfo(this, part.toString());
            // Writes the result into the in-memory stream, whose bytes ObjectFactory2 then parses
            // into the message-set object.
            processor.transform(xmlSource, xslStylesheet, xmlOutput);
            ByteArrayInputStream ins = new ByteArrayInputStream(stream.toByteArray());
            Trace.dbgInfo(this, "processor returned " + stream.toByteArray());
            tempINVSTMTMSGSRSV2 = (INVSTMTMSGSRSV2)objFactory.createObject(new ByteArrayInputStream(stream.toByteArray()));
            try
            {
               // A null parse result is swapped for a fresh message set, so matching goes on
               // rather than failing.
               checkForNull("INVSTMTMSGSRSV2", tempINVSTMTMSGSRSV2, true);

            }
            catch(Exception e)
            {
               tempINVSTMTMSGSRSV2 = new INVSTMTMSGSRSV2();
            }
            vINVSTMTTRNRS = tempINVSTMTMSGSRSV2.getINVSTMTTRNRS();
            // An empty enumeration is used for missing responses, so the inner search loop never
            // runs and every request falls to status "-5".
            if(vINVSTMTTRNRS == null || vINVSTMTTRNRS.size() == 0)
            {
               Trace.evtError(trace, "Vector vINVSTMTTRNRS = tempINVSTMTMSGSRSV2.getINVSTMTTRNRS(); was null or 0");
               Vector dummyVector = new Vector();
               eINVSTMTTRNRS = dummyVector.elements();
            }
            else
            {
               eINVSTMTTRNRS = vINVSTMTTRNRS.elements();
            }
            // Responses already read, keyed by account id, sub account id and broker id
            Hashtable accountInfo = new Hashtable();

            // The response enumeration is walked at most once overall: it is shared across
            // requests, never restarted, and every response read is remembered in accountInfo
            // under its key. Example: requests for A then B with responses in order B, A. Request
            // A reads B and stores it, then reads A and matches. Request B finds its stored entry
            // without reading further.
            while(eINVSTMTTRNRQ.hasMoreElements())
            {
               try
               {
                  tempINVSTMTTRNRQ = null;
                  tempINVSTMTTRNRQ = (INVSTMTTRNRQ)eINVSTMTTRNRQ.nextElement();
                  boolean found = false;
                  Object o = null;
                  INVSTMTRQ tINVSTMTRQ = tempINVSTMTTRNRQ.getINVSTMTRQ();
                  acctinfoRQ = null;
                  try
                  {
                     checkForNull("tINVSTMTRQ", tINVSTMTRQ, true);
                     tRQ_INVACCTFROM = tINVSTMTRQ.getINVACCTFROM();
                     // If this step throws, acctinfoRQ stays null, so the lookup below throws and
                     // the request is answered with "-5".
                     acctinfoRQ = new ObjectArrayKey(new Object[] { tRQ_INVACCTFROM.getACCTID(), tRQ_INVACCTFROM.getBLNFSUBACCTID(), tRQ_INVACCTFROM.getBROKERID() });
                  }
                  catch(Exception e)
                  {
                     Trace.dbgError(trace, "Problem processing request tINVSTMTRQ or tRQ_INVACCTFROM  is null");
                  }
                  tINVSTMTTRNRS = null;
                  // A request whose key was stored while searching for an earlier request is
                  // answered here without touching the enumeration. Two requests with the same key
                  // both get the same response object, which is then added twice and keeps the
                  // TRNUID set last.
                  if((o = accountInfo.get(acctinfoRQ)) != null)
                  {
                     found = true;
                     try
                     {
                        tINVSTMTTRNRS = (INVSTMTTRNRS)o;
                     }
                     catch(Exception e)
                     {
                        tINVSTMTTRNRS = null;
                        Trace.dbgError(trace, "Tried to cast to INVSTMTRS, but it was a " + o.getClass());
                     }
                  }
                  else
                  {
                     tINVSTMTTRNRS = null;
                  }
                  // Reads only until a match, leaving later responses unread for the requests that
                  // follow.
                  while(!found && eINVSTMTTRNRS.hasMoreElements())
                  {
                     tINVSTMTTRNRS = null;
                     tINVSTMTTRNRS = (INVSTMTTRNRS)eINVSTMTTRNRS.nextElement();
                     try
                     {
                        // A response lacking INVSTMTRS or INVACCTFROM is logged by the catch below
                        // and skipped without being stored.
                        INVSTMTRS tINVSTMTRS = tINVSTMTTRNRS.getINVSTMTRS();
                        checkForNull("tINVSTMTRS", tINVSTMTRS, true);
                        tRS_INVACCTFROM = tINVSTMTRS.getINVACCTFROM();
                        checkForNull("tINVACCTFROM", tRS_INVACCTFROM, true);
                        acctinfoRS = new ObjectArrayKey(new Object[] { tRS_INVACCTFROM.getACCTID(), tRS_INVACCTFROM.getBLNFSUBACCTID(), tRS_INVACCTFROM.getBROKERID() });
                        // If two responses share a key, put keeps the later one.
                        accountInfo.put(acctinfoRS, tINVSTMTTRNRS);
                        Trace.dbgInfo(trace, "looking for tRS_INVACCTFROM.getACCTID()=" + tRS_INVACCTFROM.getACCTID() + " tRS_INVACCTFROM.getBLNFSUBACCTID()=" + tRS_INVACCTFROM.getBLNFSUBACCTID() + " =" + tRS_INVACCTFROM.getBROKERID());
                        // found becomes true only when the response just read has the same key as
                        // the current request, as ObjectArrayKey keys are compared by content in the
                        // hashtable.
                        tINVSTMTTRNRS = (INVSTMTTRNRS)accountInfo.get(acctinfoRQ);
                        found = (tINVSTMTTRNRS != null);
                     }
                     catch(Exception e)
                     {
                        Trace.dbgError(trace, "Problem processing response, tINVSTMTRS or tINVACCTFROM null");
                     }
                  }
               }
               catch(Exception e)
               {
                  Trace.dbgError(trace, "caught error", e);
               }
               finally
               {
                  // Same version test as before the loop; a return from a finally block ends go at
                  // once and discards any exception thrown in the try.
                  if(sparms != null && sparms.isGreaterThan125())
                  {
                     return;
                  }
                  // Unless the return above fires, this runs for every request taken from the
                  // enumeration, so each one yields one response entry even when its lookup threw.
                  STATUS status = new STATUS();
                  if(tINVSTMTTRNRS != null)
                  {
                     // On a match, the parsed response is reused, and it gets the request's TRNUID
                     // and "0" for both status code and severity.
                     tINVSTMTTRNRS.setTRNUID(tempINVSTMTTRNRQ.getTRNUID());
                     status.setCODE("0");
                     status.setSEVERITY("0");
                     tINVSTMTTRNRS.setSTATUS(status);
                  }
                  else
                  {
                     // Unmatched or failed requests get a new response with "-5" as both code and
                     // severity; the TRNUID is copied only when the request object itself was
                     // read.
                     tINVSTMTTRNRS = new INVSTMTTRNRS();
                     if(tempINVSTMTTRNRQ != null)
                        tINVSTMTTRNRS.setTRNUID(tempINVSTMTTRNRQ.getTRNUID());
                     status.setCODE("-5");
                     status.setSEVERITY("-5");
                     tINVSTMTTRNRS.setSTATUS(status);
                  }
                  if(responseINVSTMTMSGSRSV2 == null)
                  {
                     // Checked again under a lock on response, so callers sharing one response
                     // object install only one message set; every entry is then appended to it.
                     synchronized(response)
                     {
                        responseINVSTMTMSGSRSV2 = response.getINVSTMTMSGSRSV2();
                        if(responseINVSTMTMSGSRSV2 == null)
                        {
                           responseINVSTMTMSGSRSV2 = new INVSTMTMSGSRSV2();
                           response.setINVSTMTMSGSRSV2(responseINVSTMTMSGSRSV2);
                        }
                     }
                  }
                  responseINVSTMTMSGSRSV2.addINVSTMTTRNRS(tINVSTMTTRNRS);
               }
            }
         }
      }
      catch(IllegalArgumentException iae)
      {
         // Reached on a null session and on any other IllegalArgumentException from the body; go
         // then returns normally.
         Trace.dbgInfo(this, "Handler detected rejected session");
      }
      catch(Exception e)
      {
         Trace.dbgError(trace, "INVALID PARMS" + e);
         e.printStackTrace();
         // Rethrown after logging, so the caller still sees the failure.
         throw e;
      }
   }

   /**
    * When o is null, logs a message naming the expected value and, if exceptionNULL is true,
    * throws a plain Exception with that message. Every call in go passes true, so it works as a
    * null guard that hands control to the nearest enclosing catch.
    */
   private static final void checkForNull(String expectedname, Object o, boolean exceptionNULL)
      throws Exception
   {
      String message = null;
      if(null == o)
      {
         message = "Looking for " + expectedname + " ,but it is null";
         Trace.dbgError(trace, message);
         if(exceptionNULL)
            throw new Exception(message);
      }
   }

   /**
    * Empties this handler's own cache; the static trace target and the shared cache are left as
    * they are.
    */
   public void stop()
   {
      _cachetable.clear();
   }

   /**
    * Logs each expected input that is missing or of the wrong type: the response, the session in
    * params[1] with its participant, inquiry server and participant buffer entries, the cached
    * stylesheet, and the request. It neither rethrows parm2 nor changes the response.
    */
   protected void handleException(MyParms parm1, Exception parm2)
   {
      if(parm1 == null)
         Trace.dbgError(trace, "parm1 == null");
      else
      {
         if(parm1.response == null || !(parm1.response instanceof BLCNFOFXV26))
         {
            Trace.dbgError(trace, "parm1.response == null || !(parm1.response instanceof BLCNFOFXV26)");
         }
         // The session-entry and stylesheet checks run only when params[1] is present; the request
         // check below runs either way.
         if(parm1.params[1] == null)
         {
            Trace.dbgError(trace, "parm1.session == null");
         }
         else
         {
            IValuePairs session = (IValuePairs)parm1.params[1];
            // The participant entry is tested here against IParticipation.
            if(session.get("com.lorvorio.PARTICIPANT") == null || !(session.get("com.lorvorio.PARTICIPANT") instanceof IParticipation))
            {
               Trace.dbgError(trace, "parm1.get(ALUtilities.PARTICIPANT) == null || !(parm1.get(ALUtilities.PARTICIPANT) instanceof PARTICIPANT");
            }
            if(session.get("com.lorvorio.INQUIRY") == null || !(session.get("com.lorvorio.INQUIRY") instanceof IInquiryServer))
            {
               Trace.dbgError(trace, "session.get(ALUtilities.INQUIRY) == null || !(session.get(ALUtilities.INQUIRY) instanceof IInquiryServer)");
            }
            if(session.get("com.lorvorio.PARTICIPANT_BUFFER") == null || !(session.get("com.lorvorio.PARTICIPANT_BUFFER") instanceof StringBuffer))
            {
               Trace.dbgError(trace, "session.get(ALUtilities.PARTICIPANT_BUFFER) == null || !(session.get(ALUtilities.PARTICIPANT_BUFFER) instanceof StringBuffer)");
            }
            if(_sharedCache.get("InvestmentStyleSheet") == null)
               Trace.dbgError(trace, "session.get(INVESTMENT_XSL) == null");
         }
         if(parm1.request == null || !(parm1.request instanceof INVSTMTMSGSRQV2))
         {
            Trace.dbgError(trace, "parm1.request == null || !(parm1.request instanceof INVSTMTMSGSRQV2)");
         }
      }
   }

   /**
    * Standalone run of the stylesheet step. It loads server properties from a local file and
    * initializes the PoolBag singleton. It then transforms a built-in sample person document with
    * a stylesheet read from a local file, parses the output with ObjectFactory2 and prints the raw
    * output; failures are printed, not thrown.
    */
   public static void main(String arg[])
   {
      Element el = null;
      try
      {
         Properties props = new Properties();
         URL rd = new URL("file:/C:\\blc\\al\\server\\config\\alserver2.properties");
         props.load(rd.openStream());
         // Done first, before the stylesheet and the parser are used.
         PoolBag.initSingleton(props);
         XSLTInputSource xmlSource = null;
         // Sample participant XML given to the transform.
         String pers = "<BL.AL.PERSON><BL.AL.PARTICIPATION><BL.DC.PARTICIPATION401K><BL.AL.PARTICIPATION><BL.AL.RECORD_KEEPER><BL.AL.ID>RKEEPER</BL.AL.ID><BL.AL.NAME>RKEEPER</BL.AL.NAME></BL.AL.RECORD_KEEPER><BL.AL.ID>A7421123456789</BL.AL.ID><BL.AL.ADDRESS><BL.AL.LINE1>My Address1</BL.AL.LINE1><BL.AL.LINE2>My Address2</BL.AL.LINE2><BL.AL.STATE>IL</BL.AL.STATE><BL.AL.CITY>City</BL.AL.CITY><BL.AL.COUNTRY>Canada</BL.AL.COUNTRY><BL.HR.POSTAL_CODE>60657</BL.HR.POSTAL_CODE></BL.AL.ADDRESS><BL.AL.CENSUS><BL.HR.BIRTHDATE>1977-12-01</BL.HR.BIRTHDATE><BL.HR.EMAIL>jdoe@mail.example</BL.HR.EMAIL><BL.HR.PERSONNAME><BL.HR.GIVENNAME>JANE</BL.HR.GIVENNAME><BL.HR.MIDDLENAME>marie</BL.HR.MIDDLENAME><BL.HR.FAMILYNAME>LastName </BL.HR.FAMILYNAME></BL.HR.PERSONNAME><BL.HR.GENDER>M</BL.HR.GENDER><BL.HR.PHONE><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>D</BL.AL.NAME><BL.AL.VALUE>555-010-0001</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>FX</BL.AL.NAME><BL.AL.VALUE></BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>N</BL.AL.NAME><BL.AL.VALUE>555-010-0002</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR></BL.HR.PHONE><BL.HR.MARITAL>M</BL.HR.MARITAL></BL.AL.CENSUS><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>rkparticipation</BL.AL.NAME><BL.AL.VALUE>UID=157728360&amp;rkID=rkeeper&amp;enduser=portal&amp;clientID=X0245&amp;GUID=GUID&amp;acctNbr=acctNbr&amp;dateTime=968683217973</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR></BL.AL.PARTICIPATION><BL.DC.ACCOUNT401K><BL.AL.SPONSOR><BL.AL.ID>A7421</BL.AL.ID></BL.AL.SPONSOR><BL.DC.DEFERRAL_BASIS>DOLLAR</BL.DC.DEFERRAL_BASIS><BL.DC.DEFERRALS><BL.DC.DEFERRAL><BL.DC.TRANSACTIONMIX><BL.AL.ID>B</BL.AL.ID></BL.DC.TRANSACTIONMIX><BL.DC.PRE_TAX>true</BL.DC.PRE_TAX><BL.DC.AMOUNT>100.00</BL.DC.AMOUNT><BL.DC.SUSPENSION_END_DATE>2000-10-17</BL.DC.SUSPENSION_END_DATE><BL.AL.MAX>10.00</BL.AL.MAX><BL.AL.SUSPENDED>SUSPENDED</BL.AL.SUSPENDED></BL.DC.DEFERRAL><BL.DC.DEFERRAL><BL.DC.TRANSACTIONMIX><BL.AL.ID>A</BL.AL.ID></BL.DC.TRANSACTIONMIX><BL.DC.PRE_TAX>false</BL.DC.PRE_TAX><BL.AL.MAX>15.00</BL.AL.MAX><BL.AL.SUSPENDED>ACTIVE</BL.AL.SUSPENDED></BL.DC.DEFERRAL></BL.DC.DEFERRALS><BL.AL.DEFERRAL_MAX>20.00</BL.AL.DEFERRAL_MAX><BL.FIN.LOAN><BL.AL.ACCOUNT_INFO><BL.AL.ID>0380</BL.AL.ID><BL.FIN.BALANCEDT>1999-03-17</BL.FIN.BALANCEDT></BL.AL.ACCOUNT_INFO><BL.FIN.ORIGINAL_PRINCIPLE>23000.00</BL.FIN.ORIGINAL_PRINCIPLE><BL.FIN.REMAINING_PRINCIPLE>3254.25</BL.FIN.REMAINING_PRINCIPLE><BL.FIN.ANNUAL_INTEREST_RATE>8.7500</BL.FIN.ANNUAL_INTEREST_RATE><BL.FIN.PAYMENT_AMOUNT>100.00</BL.FIN.PAYMENT_AMOUNT><BL.FIN.PAYOFF_DATE_EST>2005-05-07</BL.FIN.PAYOFF_DATE_EST><BL.FIN.PAYOFF_FREQ>FREQUENCY_MONTHLY</BL.FIN.PAYOFF_FREQ><BL.FIN.TERM_REMAINING>18</BL.FIN.TERM_REMAINING><BL.FIN.TERM>100</BL.FIN.TERM></BL.FIN.LOAN><BL.DC.POST_TAX_DEFERRAL_SUSPENDED>true</BL.DC.POST_TAX_DEFERRAL_SUSPENDED><BL.DC.BASE401K><BL.FIN.SECURITY><BL.DC.SECURITYINFO><BL.DC.TYPENAME>PUBLIC</BL.DC.TYPENAME><BL.FIN.UNIT_PRICE>10</BL.FIN.UNIT_PRICE></BL.DC.SECURITYINFO><BL.FIN.SECURITYBAL><BL.FIN.BALANCE>1111.00</BL.FIN.BALANCE><BL.AL.EFFECTIVE_DATE>1999-01-01</BL.AL.EFFECTIVE_DATE><BL.AL.UNITS>40.00</BL.AL.UNITS></BL.FIN.SECURITYBAL><BL.FIN.SECURITYIDENTITY><BL.AL.ID>PUBLICPRSCX</BL.AL.ID><BL.AL.TYPE>MUTUAL FUND</BL.AL.TYPE><BL.AL.NAME>myFundID</BL.AL.NAME></BL.FIN.SECURITYIDENTITY></BL.FIN.SECURITY><BL.FIN.SECURITY><BL.DC.SECURITYINFO><BL.DC.TYPENAME>PUBLIC</BL.DC.TYPENAME><BL.FIN.UNIT_PRICE>10</BL.FIN.UNIT_PRICE></BL.DC.SECURITYINFO><BL.FIN.SECURITYBAL><BL.FIN.BALANCE>2222.00</BL.FIN.BALANCE><BL.AL.EFFECTIVE_DATE>1999-01-01</BL.AL.EFFECTIVE_DATE><BL.AL.UNITS>1234.00</BL.AL.UNITS></BL.FIN.SECURITYBAL><BL.FIN.SECURITYIDENTITY><BL.AL.ID>PUBLICJAWWX</BL.AL.ID><BL.AL.TYPE>MUTUAL FUND</BL.AL.TYPE><BL.AL.NAME>myFundID</BL.AL.NAME></BL.FIN.SECURITYIDENTITY></BL.FIN.SECURITY></BL.DC.BASE401K><BL.AL.ACCOUNT><BL.AL.ACCOUNT_INFO><BL.AL.ID>0020</BL.AL.ID><BL.DC.TYPE>401k</BL.DC.TYPE><BL.AL.NAME>Savings Plan</BL.AL.NAME></BL.AL.ACCOUNT_INFO><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>PLANSTAT</BL.AL.NAME><BL.AL.VALUE>maple leaves</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>SECRESTRICTEDBALPUBLICJAWWX</BL.AL.NAME><BL.AL.VALUE>0</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>SECRESTRICTEDBALPUBLICPRSCX</BL.AL.NAME><BL.AL.VALUE>0</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>UNIONIND</BL.AL.NAME><BL.AL.VALUE>heck no</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>RESTRICTEDTOTAL</BL.AL.NAME><BL.AL.VALUE>2</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>SECRESTRICTEDUNITSPUBLICPRSCX</BL.AL.NAME><BL.AL.VALUE>0</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>YRSOFSRVC</BL.AL.NAME><BL.AL.VALUE>Too many</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR><BL.AL.NAMEVALUEPAIR><BL.AL.NAME>SECRESTRICTEDUNITSPUBLICJAWWX</BL.AL.NAME><BL.AL.VALUE>0</BL.AL.VALUE></BL.AL.NAMEVALUEPAIR></BL.AL.ACCOUNT><BL.HR.EMPLOYMENT><BL.HR.HIRE_DATE>2000-01-10</BL.HR.HIRE_DATE><BL.HR.JOB_CODE>PILOT</BL.HR.JOB_CODE><BL.HR.SALARY>50.00</BL.HR.SALARY><BL.HR.COMPENSATION_CATEGORY>salary</BL.HR.COMPENSATION_CATEGORY><BL.HR.EMPLOYMENT_STATUS>TERMINATED</BL.HR.EMPLOYMENT_STATUS><BL.HR.EMPLOYMENT_STATUS_EFFDT>1999-04-23</BL.HR.EMPLOYMENT_STATUS_EFFDT><BL.HR.EMPLOYMENT_SPECIALSTATUS>INSIDER</BL.HR.EMPLOYMENT_SPECIALSTATUS><BL.HR.LOCATION_CODE>home</BL.HR.LOCATION_CODE><BL.HR.TERMINATION_DATE>1999-04-23</BL.HR.TERMINATION_DATE><BL.HR.DIV_CODE>my lil apartmento</BL.HR.DIV_CODE></BL.HR.EMPLOYMENT><BL.DC.INFO401K><BL.DC.HIGHLY_COMPENSATED>true</BL.DC.HIGHLY_COMPENSATED><BL.HR.PARTICIPATION_INFO><BL.HR.PARTICIPATION_STATUS>ACTIVE</BL.HR.PARTICIPATION_STATUS><BL.HR.ELIGIBILITY_DATE>2000-01-10</BL.HR.ELIGIBILITY_DATE><BL.HR.PARTICIPATION_DATE>1999-01-05</BL.HR.PARTICIPATION_DATE></BL.HR.PARTICIPATION_INFO></BL.DC.INFO401K><BL.DC.TRANSFER_BALANCE_MIX><BL.DC.TRANSACTIONMIX><BL.AL.ID>0020</BL.AL.ID></BL.DC.TRANSACTIONMIX><BL.DC.TRANSFER_SECURITY><BL.FIN.SECURITYIDENTITY><BL.AL.ID>PUBLICPRSCX</BL.AL.ID></BL.FIN.SECURITYIDENTITY><BL.FIN.SECURITYBAL><BL.FIN.BALANCE>1234.00</BL.FIN.BALANCE></BL.FIN.SECURITYBAL></BL.DC.TRANSFER_SECURITY><BL.DC.TRANSFER_SECURITY><BL.FIN.SECURITYIDENTITY><BL.AL.ID>PUBLICJAWWX</BL.AL.ID></BL.FIN.SECURITYIDENTITY><BL.FIN.SECURITYBAL><BL.FIN.BALANCE>4321.00</BL.FIN.BALANCE></BL.FIN.SECURITYBAL></BL.DC.TRANSFER_SECURITY></BL.DC.TRANSFER_BALANCE_MIX><BL.DC.ALLOWED401K><BL.DC.REALLOCATION_TRANSACTION_FLG>ALLOWED</BL.DC.REALLOCATION_TRANSACTION_FLG><BL.DC.FUTURE_ELECTIONS_FLG>ALLOWED</BL.DC.FUTURE_ELECTIONS_FLG><BL.DC.FUNDTOFUNDTRANSFER_FLG>NOT ALLOWED</BL.DC.FUNDTOFUNDTRANSFER_FLG><BL.DC.DEFERRALS_FLG>NOT ALLOWED</BL.DC.DEFERRALS_FLG></BL.DC.ALLOWED401K><BL.DC.NONTAXABLECONTRIBUTIONBASIS>100.00</BL.DC.NONTAXABLECONTRIBUTIONBASIS></BL.DC.ACCOUNT401K></BL.DC.PARTICIPATION401K></BL.AL.PARTICIPATION></BL.AL.PERSON>";
         xmlSource = new XSLTInputSource(new StringReader(pers));
         XSLTInputSource xslStylesheet = null;
         xslStylesheet = new XSLTInputSource(ALUtilities.getStyleSheet("file:/C:\\temp\\person125_130.xslt", "file:/C:\\temp\\person125_130.xslt", true));
         XSLTResultTarget xmlOutput = null;
         ByteArrayOutputStream stream = null;
         stream = new ByteArrayOutputStream();
         xmlOutput = new XSLTResultTarget(stream);
         PooledParser processor = new PooledParser("AccountLink_XSLPRocessor");
         processor.transform(xmlSource, xslStylesheet, xmlOutput);
         ObjectFactory2 objFactory = new ObjectFactory2();
         // Parses the output the same way go does; the print below shows the raw transform bytes,
         // not the parsed object.
         INVSTMTMSGSRSV2 tINVSTMTMSGSRSV2 = (INVSTMTMSGSRSV2)objFactory.createObject(new ByteArrayInputStream(stream.toByteArray()));
         System.out.println(new String(stream.toByteArray()));
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
   }
}
