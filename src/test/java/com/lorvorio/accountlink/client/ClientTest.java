/*
 * Drives the ALClient API against the in-process server at protocols 1.25 and 1.3. Most tests sign
 * on with a fake token, queue requests on the participations, send them with execute, and then
 * inspect the objects the replies filled. One client is shared by all tests. speak changes the
 * protocol version recorded for ALServer, so the tests that sign on to ALServer set it first;
 * ALServer13 is never passed to speak.
 */
package com.lorvorio.accountlink.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanrilin.xml.XmlObject;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.RecordKeeperParticipations;
import com.lorvorio.accountlink.base.RequestTypes;
import com.lorvorio.accountlink.base.ValidTokens;
import com.lorvorio.accountlink.financial.ISecurity;
import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.dc.I401kAccount;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCOFX;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRQ;
import com.lorvorio.accountlink.AccessDenied;
import com.lorvorio.accountlink.ALInvalidSecurityTokenException;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.interfaces.IValuePairs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.Hashtable;

import org.junit.Test;

import test.TransactionCreateExample;

/**
 * The ALClient API against the in-process server (InlineServerHandler), at protocol 1.25 (record
 * keeper ALServer) and 1.3 (ALServer13).
 */
public class ClientTest {

    /**
     * One client for the whole class, taken from its factory method.
     */
    static ALClient client = ALClient.getALClient();

    /**
     * Signs on for rkID with a fake token whose account group and number are fixed test values,
     * and returns the person's participations.
     */
    public static IParticipation[] signOn(String rkID) throws Exception {
        Hashtable args = new Hashtable();
        args.put("UID", "test");
        args.put("rkID", rkID);
        args.put("AcctGrp", "TestAcctGrp");
        args.put("AcctNbr", "TestAcctNbr");
        IPerson person = client.initiateClient(client.generateFakeToken(args).getToken());
        return person.getParticipations();
    }

    /** Records a protocol version for a record keeper, as rkprotocols.properties does; "" asks with a handshake. */
    static void speak(String rkID, String version) {
        new ALPropertyFile(null).setProtocolVersion(rkID, version);
    }

    static String xml(Object o) {
        // Serializes any model object through XmlObject, so objects can be checked by their XML
        // text.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((XmlObject) o).toXml(out, false);
        return out.toString();
    }

    /**
     * loadAccountData is given part[0].getAccounts() only after the first execute, so it works on
     * the accounts that request brought back; a second execute sends the account data request.
     */
    static void loadEverything(IParticipation[] part) throws Exception {
        client.loadListOfAccounts(part);
        client.loadParticipationInfo(part);
        client.execute(part);
        client.loadAccountData(part[0], part[0].getAccounts());
        client.execute(part);
    }

    /**
     * Checks the single account and the sections and values the test back end returns for the
     * sample person.
     */
    static void assertFilled(IParticipation part) {
        assertEquals(1, part.getAccounts().length);
        String person = xml(part);
        assertTrue(person.contains("<BL.HR.GIVENNAME>Bilbo</BL.HR.GIVENNAME>"));
        assertTrue(person.contains("<BL.AL.CITY>Chicago</BL.AL.CITY>"));
        assertTrue(person.contains("<BL.HR.EMPLOYMENT>"));
        assertTrue(person.contains("<BL.FIN.LOAN>"));
        assertTrue(person.contains("<BL.DC.DEFERRAL>"));
        assertTrue(person.contains("<BL.FIN.SECURITYIDENTITY><BL.AL.ID>A1</BL.AL.ID>"));
    }

    @Test
    public void personIsFilledAt125() throws Exception {
        // A fixed 1.25 means no handshake is made.
        speak("ALServer", "1.25");
        IParticipation[] part = signOn("ALServer");
        assertEquals(1, part.length);
        loadEverything(part);
        assertFilled(part[0]);

        // loading the account data again replaces the holdings of the first load
        I401kAccount account = (I401kAccount) part[0].getAccounts()[0];
        // held[0]'s balance is set to -1 as a marker. After the reload the count must be unchanged
        // and the marker gone, showing the holdings were replaced, not appended or kept.
        ISecurityIdentity[] held = account.getSecurities();
        ((ISecurity) held[0]).setBalance(new BigDecimal("-1"));
        client.loadAccountData(part[0], part[0].getAccounts());
        client.execute(part);
        assertEquals(held.length, account.getSecurities().length);
        assertTrue(((ISecurity) account.getSecurities()[0]).getBalance().signum() >= 0);
    }

    @Test
    public void aHandshakeThatAgreesOn13GoesOnAt13() throws Exception {
        // The empty version makes the client negotiate; the agreed version is found in the ALParms
        // stored under ALParmsKey.
        speak("ALServer", "");
        IParticipation[] part = signOn("ALServer");
        assertEquals("1.3", ((ALParms) ((IValuePairs) part[0]).get("ALParmsKey")).appversion);
        loadEverything(part);
        assertFilled(part[0]);
        // only the 1.3 handlers send the BL.AL requests
        ParmsAndDoc custom = client.putCustomRequest("Mine", "custom", null, "<Mine/>", part[0]);
        client.execute(part);
        // The reply is written back into the ParmsAndDoc returned when the custom request was
        // queued.
        assertEquals("<CUSTOMRESPONES></CUSTOMRESPONES>", custom.getDoc());
    }

    @Test
    public void ofxRequestsParseBackToTheirValues() throws Exception {
        speak("ALServer", "1.25");
        IParticipation[] part = signOn("ALServer");
        loadEverything(part);
        IValuePairs pairs = (IValuePairs) part[0];
        // The generated requests use the loaded account's sponsor id as the account group.
        pairs.put(ValidTokens.ACCOUNTGROUP, part[0].getAccounts()[0].getSponserID());
        BLCOFX generator = new BLCOFX();
        // Each call adds its part to one BLCNFOFXV26, which pairs keeps under that class's tag
        // name.
        generator.generateRequest(RequestTypes.ACCOUNT_LIST, pairs);
        generator.generateRequest(RequestTypes.PARTICIPATION_DATA, pairs);
        generator.generateRequest(RequestTypes.ACCOUNT_DATA, pairs);
        generator.generateRequest(RequestTypes.SECLIST, pairs);
        BLCNFOFXV26 request = (BLCNFOFXV26) pairs.get(BLCNFOFXV26.getClassXmlTagName());

        // Writes the request, parses it with the v26 factory, checks the parsed values, and
        // finally checks that writing it again gives the same XML.
        BLCNFOFXV26 back = (BLCNFOFXV26) ObjectFactory.createObject(new ByteArrayInputStream(xml(request).getBytes()));
        assertEquals("ALClient", back.getSIGNONMSGSRQV2().getSONRQ().getAPPID());
        assertEquals("test", back.getSIGNONMSGSRQV2().getSONRQ().getUSERID());
        // The session cookie sent is the participation's security token.
        assertEquals(part[0].getSecurityToken(), back.getSIGNONMSGSRQV2().getSONRQ().getSESSCOOKIE());
        assertEquals(1, back.getSIGNUPMSGSRQV2().getACCTINFOTRNRQCount());
        assertEquals("test", back.getSIGNUPMSGSRQV2().getBLNFUSERINFOTRNRQAt(0).getBLNFUSERINFORQ().getUSERID());
        INVSTMTTRNRQ statement = back.getINVSTMTMSGSRQV2().getINVSTMTTRNRQAt(0);
        assertEquals("654321", statement.getINVSTMTRQ().getINVACCTFROM().getACCTID());
        SECLISTTRNRQ seclist = back.getSECLISTMSGSRQV2At(0);
        // The requested security id must be one of A1 to A5.
        assertTrue(((SECID) seclist.getSECLISTRQAt(0).getSECID().elementAt(0)).getUNIQUEID().matches("A[1-5]"));
        assertEquals(xml(request), xml(back));
    }

    @Test
    public void sessionRequestsWorkAt13() throws Exception {
        // No speak call is made; ALServer13 is used at 1.3.
        IParticipation[] part = signOn("ALServer13");
        loadEverything(part);
        assertFilled(part[0]);

        client.keepAlive(part);
        ITransactionGroup group = TransactionCreateExample.createTransactionGroup();
        client.cacheTransactions(group, part[0]);
        client.execute(part);
        // The group returned here is read only after the next execute.
        ITransactionGroup shown = client.getCachedTransactions(part[0]);
        client.execute(part);
        assertTrue(xml(shown).contains("<BL.TRANSACTIONPARTICIPANTID>12345678</BL.TRANSACTIONPARTICIPANTID>"));
        assertTrue(shown.getExecutionSets().length > 0);
        client.confirmCachedTransactions(part[0]);
        client.execute(part);
        // Cache, discard and process are queued together and sent by one execute.
        client.cacheTransactions(group, part[0]);
        client.discardCachedTransactions(part[0]);
        client.processTransactions(group, part[0]);
        client.execute(part);

        ParmsAndDoc custom = client.putCustomRequest("Mine", "custom", null, "<Mine/>", part[0]);
        client.execute(part);
        assertEquals("<CUSTOMRESPONES></CUSTOMRESPONES>", custom.getDoc());

        Session transfer = client.sessionTransfer(part[0], "ALClient", "UID=test&rkID=ALServer13", "x=y");
        client.execute(part);
        // The transfer's token is read only after the execute and must start with &tok=.
        assertTrue(transfer.getToken(), transfer.getToken().startsWith("&tok="));
        client.logoff(part);
        client.execute(part);
    }

    @Test
    public void tokensAreCheckedBeforeASessionStarts() throws Exception {
        // a token without the required particKey and acctNbr is refused
        try {
            client.initiateClient("userID=test&rkID=ALServer&acctGrp=G");
            fail("a token without particKey was taken");
        } catch (ALInvalidSecurityTokenException expected) {
        }

        Hashtable args = new Hashtable();
        args.put("UID", "test");
        args.put("rkID", "ALServer");
        // A real token and signature, URL-decoded as they would arrive in a query string.
        Hashtable pair = ALUtilities.getUrlParms(ALUtilities.generateToken("ALClient", args, false));
        String tok = URLDecoder.decode((String) pair.get("tok"), "UTF-8");
        String sig = URLDecoder.decode((String) pair.get("sig"), "UTF-8");
        // On success the plain token text is returned.
        assertTrue(client.decryptAndVerifyToken(tok, "ALClient", sig).startsWith("userID=test&rkID=ALServer&"));
        args.put("UID", "other");
        Hashtable other = ALUtilities.getUrlParms(ALUtilities.generateToken("ALClient", args, false));
        try {
            // Pairing this token with the signature of another user's token must be refused with
            // AccessDenied.
            client.decryptAndVerifyToken(tok, "ALClient", URLDecoder.decode((String) other.get("sig"), "UTF-8"));
            fail("a changed signature was taken");
        } catch (AccessDenied expected) {
        }
    }

    @Test
    public void aRecordKeeperEntryGoesWithItsDroppedOwner() throws Exception {
        // The test keeps no reference to the object it stores. Up to 50 rounds of gc and a 20 ms
        // sleep, about one second, give the entry time to disappear.
        RecordKeeperParticipations.putRKPArtcipation("dropped", new RecordKeeperParticipations("ALServer"));
        for (int i = 0; i < 50 && RecordKeeperParticipations.getRKPArtcipation("dropped") != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(RecordKeeperParticipations.getRKPArtcipation("dropped"));
    }

    @Test
    public void mainRunsToTheEnd() {
        PrintStream old = System.out;
        PrintStream oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Both streams go to one buffer, so a stack trace printed by main is caught there too.
        System.setErr(new PrintStream(out));
        try {
            ALClient.main(new String[0]);
        } finally {
            System.setOut(old);
            System.setErr(oldErr);
        }
        String text = out.toString();
        assertTrue(text.trim().endsWith("Finished"));
        // A tab followed by "at " marks a stack trace line.
        assertTrue(text, !text.contains("\tat "));
    }

    @Test
    public void the125MainsPrintTheirResults() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            // Both mains print into the same buffer, so the first main's output comes first.
            com.lorvorio.accountlink.client.v125.Process125.main(new String[0]);
            com.lorvorio.accountlink.client.v125.XMLtoBreezeFactory.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // The output must open with the first main's date-time.
        assertTrue(out.toString(), out.toString().startsWith("2000-08-22T00:00:00.000"));
        // the sample names a DTD that is not on this machine; the reply is parsed all the same
        assertTrue(out.toString().contains("Calling fact.createObject"));
        // This text would mean the factory gave no object.
        assertTrue(!out.toString().contains("o is null!"));
    }
}
