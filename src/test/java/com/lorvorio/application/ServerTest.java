/*
 * Sends hand-built requests through ALServer.service and checks the reply XML. signon wraps a
 * token in an OFX signon block, parms and message sign the text, and between pulls out tag
 * contents. One server, built from alserver2.properties before any test, serves all of them, so
 * sessions one test opens stay open. Each test signs on with a user of its own.
 */
package com.lorvorio.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.utility.HashValueBridge;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Requests through ALServer.service, called as the in-process client handler calls it, with the
 * shipped configuration and test.TestAdapter13 behind it.
 */
public class ServerTest {

    /**
     * Shared by every test; built once in start.
     */
    static ALServer server;

    @BeforeClass
    public static void start() throws Exception {
        // The same file goes in as both of getPropertiesFile's first two arguments, with false as
        // the third.
        String conf = InstallDirectory.get("alserver2.properties");
        server = new ALServer(ALUtilities.getPropertiesFile(conf, conf, false));
    }

    static String service(String xml, Hashtable parms) throws Exception {
        byte[] reply = (byte[]) server.service(xml.getBytes(), new Object[] { parms, null });
        // A null reply is passed back as null rather than turned into a string.
        return reply == null ? null : new String(reply);
    }

    /** The header fields the client sends with a request, the signature decoded as callServer does. */
    static Hashtable parms(String xml, String passcode, String signed) throws Exception {
        Hashtable parms = new Hashtable();
        parms.put("appid", "ALClient");
        parms.put("appversion", "1.25");
        parms.put("passcode", passcode);
        // Signs signed, which a test may make differ from the XML sent, then encodes and decodes
        // it with mode 12, so the table holds raw signature bytes.
        parms.put("sig", ALUtilities.decode(ALUtilities.encode(ALUtilities.signRequest("ALClient", signed), 12).getBytes(), null, 12));
        return parms;
    }

    static String token(String user) throws Exception {
        Hashtable args = new Hashtable();
        args.put("UID", user);
        args.put("rkID", "ALServer");
        // Unlike the client tests this passes true; the tok value is URL-decoded, then decrypted
        // with DEFAULT_SIGNER to the plain text the signon carries.
        String pair = ALUtilities.generateToken("ALClient", args, true);
        String tok = URLDecoder.decode((String) ALUtilities.getUrlParms(pair).get("tok"), "UTF-8");
        return new String(ALUtilities.decode(tok.getBytes(), "DEFAULT_SIGNER", ALUtilities.BASE64));
    }

    /**
     * Each & in the token is escaped because raw & would break the XML. SESSCOOKIE is added only
     * when a cookie is given, and more goes after the signon block, inside the root.
     */
    static String signon(String token, String cookie, String more) {
        return "<BLC-NF-OFX-V26><SIGNONMSGSRQV2><SONRQ><DTCLIENT>2026-12-12T10:00:00.000000+0:00</DTCLIENT>"
            + "<USERID>u</USERID><USERPASS>p</USERPASS><ONETIMEPASS>" + token.replace("&", "&amp;") + "</ONETIMEPASS>"
            + "<LANGUAGE>ENG</LANGUAGE><FI><ORG>ALServer</ORG><FID>ALServer</FID></FI>"
            + (cookie == null ? "" : "<SESSCOOKIE>" + cookie + "</SESSCOOKIE>")
            + "<APPID>ALClient</APPID><APPVER>1.25</APPVER></SONRQ></SIGNONMSGSRQV2>" + more + "</BLC-NF-OFX-V26>";
    }

    /**
     * Returns the text between the first open tag and the next close tag, or null without an open
     * tag. For "<CODE>0</CODE>" the start is 0 and the content begins at 0 + 4 + 2 = 6, giving
     * "0".
     */
    static String between(String text, String tag) {
        int start = text.indexOf("<" + tag + ">");
        return start < 0 ? null : text.substring(start + tag.length() + 2, text.indexOf("</" + tag + ">", start));
    }

    static String signedOn(String xml, String passcode) throws Exception {
        // Signs exactly the text sent, so the signature matches.
        return service(xml, parms(xml, passcode, xml));
    }

    @Test
    public void handshakeNegotiatesFromTheProtocolFile() throws Exception {
        // A handshake needs no header fields, so an empty table is passed.
        String reply = service("<HANDSHAKERQ><PREFERRED>1.3</PREFERRED><SUPPORTED>1.3</SUPPORTED></HANDSHAKERQ>", new Hashtable());
        assertEquals("<HANDSHAKERS><PREFERRED>1.3</PREFERRED><NEGOTIATED>1.3</NEGOTIATED><SUPPORTED>1.3</SUPPORTED></HANDSHAKERS>", reply);
        reply = service("<HANDSHAKERQ><PREFERRED>1.25</PREFERRED><SUPPORTED>1.25</SUPPORTED></HANDSHAKERQ>", new Hashtable());
        assertEquals("1.25", between(reply, "NEGOTIATED"));
        // The preferred version stays 1.3 after a 1.25 handshake.
        assertEquals("1.3", server.getPreferredProtocolVersion());

        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            ProtocolTest.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString(), out.toString().contains("<NEGOTIATED>"));
    }

    @Test
    public void signonOpensASessionAndRefusesBadRequests() throws Exception {
        // A code of 0 and a non-empty cookie mean a session opened.
        String ok = signedOn(signon(token("u1"), null, ""), "alclientpass");
        assertEquals("0", between(ok, "CODE"));
        assertTrue(between(ok, "SESSCOOKIE").length() > 0);

        // a signature over other text
        String xml = signon(token("u2"), null, "");
        // The signature covers the XML plus a space, so it matches nothing sent and the reply code
        // is -4.
        assertEquals("-4", between(service(xml, parms(xml, "alclientpass", xml + " ")), "CODE"));
        // a token older than the timeout
        String old = token("u3").replaceAll("dateTime=[0-9]+", "dateTime=" + (System.currentTimeMillis() - 11 * 60000L));
        assertEquals("-4", between(signedOn(signon(old, null, ""), "alclientpass"), "CODE"));
        // a token this server did not issue opens a session only with the trusted passcode
        String foreign = "userID=u4&rkID=ALServer&dateTime=" + System.currentTimeMillis();
        assertEquals("-4", between(signedOn(signon(foreign, null, ""), "wrong"), "CODE"));
        assertEquals("0", between(signedOn(signon(foreign, null, ""), "alclientpass"), "CODE"));
    }

    @Test
    public void aRequestWithNoHandlerLeavesTheOthersAnswered() throws Exception {
        // An unknown message set follows the signon, yet the reply code must still be 0.
        assertEquals("0", between(signedOn(signon(token("u8"), null, "<FOOMSGSRQV2></FOOMSGSRQV2>"), "alclientpass"), "CODE"));
    }

    @Test(timeout = 30000)
    public void aRequestLaidOutOverLinesIsAnswered() throws Exception {
        // Puts a newline between the root and the signon block; the timeout stops the test if no
        // reply comes.
        String xml = signon(token("u7"), null, "").replace("><SIGNONMSGSRQV2>", ">\n<SIGNONMSGSRQV2>");
        assertEquals("0", between(signedOn(xml, "alclientpass"), "CODE"));
    }

    @Test
    public void inquiriesAreAnsweredFromTheBackEndThroughTheStylesheets() throws Exception {
        String token = token("u5");
        // The first request opens the session; the second reuses the token together with the
        // cookie from that reply.
        String cookie = between(signedOn(signon(token, null, ""), "alclientpass"), "SESSCOOKIE");
        String reply = signedOn(signon(token, cookie,
            "<SIGNUPMSGSRQV2><ACCTINFOTRNRQ><TRNUID>1</TRNUID><ACCTINFORQ><DTACCTUP>2026-12-12</DTACCTUP></ACCTINFORQ></ACCTINFOTRNRQ>"
            + "<BLNF.USERINFOTRNRQ><TRNUID>2</TRNUID><BLNF.USERINFORQ><USERID>u5</USERID></BLNF.USERINFORQ></BLNF.USERINFOTRNRQ></SIGNUPMSGSRQV2>"
            + "<INVSTMTMSGSRQV2><INVSTMTTRNRQ><TRNUID>3</TRNUID><INVSTMTRQ><INVACCTFROM><BROKERID>EXC123</BROKERID><ACCTID>654321</ACCTID></INVACCTFROM>"
            + "<INCPOS><INCLUDE>Y</INCLUDE></INCPOS><INCBAL>Y</INCBAL><INC401K>Y</INC401K></INVSTMTRQ></INVSTMTTRNRQ></INVSTMTMSGSRQV2>"
            + "<SECLISTMSGSRQV2><SECLISTTRNRQ><TRNUID>4</TRNUID><SECLISTRQ><SECRQ><SECID><UNIQUEID>A1</UNIQUEID></SECID></SECRQ></SECLISTRQ></SECLISTTRNRQ></SECLISTMSGSRQV2>"),
            "alclientpass");
        assertEquals("0", between(reply, "CODE"));
        // Each value is looked up inside its own response block first.
        assertEquals("654321", between(between(reply, "ACCTINFORS"), "ACCTID"));
        assertEquals("Bilbo", between(between(reply, "BLNF.USERINFORS"), "FIRSTNAME"));
        String statement = between(reply, "INVSTMTRS");
        assertEquals("3000", between(statement, "UNITS"));
        assertTrue(statement.contains("<LOANINFO>"));
        // the 1.25 converter turns the stored date-times into dates
        assertEquals("2000-05-22", between(statement, "DTPRICEASOF"));
        assertEquals("Really Good Mutual Fund", between(between(reply, "SECLIST"), "SECNAME"));
    }

    static String request(String tag, String cookie, String more) {
        // The request id repeats the tag name, and the session goes in BL.AL.SESSION.
        return "<BL.AL." + tag + "><BL.AL.RQID>" + tag + "</BL.AL.RQID><BL.AL.APPID>ALClient</BL.AL.APPID>"
            + "<BL.AL.SESSION>" + cookie + "</BL.AL.SESSION>" + more + "</BL.AL." + tag + ">";
    }

    /**
     * Wraps the requests in one BL.AL.MESSAGE and signs that exact text for ALClient. Unlike
     * parms, the signature stays as the mode 12 string. The message is added to the envelope under
     * name.
     */
    static void message(ALDocument doc, String name, String requests) throws Exception {
        String xml = "<BL.AL.MESSAGE><BL.AL.REQUEST>" + requests + "</BL.AL.REQUEST></BL.AL.MESSAGE>";
        HashValueBridge p = new HashValueBridge();
        p.put("appid", "ALClient");
        p.put("appversion", "1.3");
        p.put("sig", ALUtilities.encode(ALUtilities.signRequest("ALClient", xml), 12));
        doc.put(name, "message", "BL.AL.MESSAGE", p, xml);
    }

    static String status(String rs, String tag) {
        return between(between(rs, "BL.AL." + tag), "BL.AL.STATUS");
    }

    @Test
    public void envelopeRequestsGetTheirResponses() throws Exception {
        String token = token("u6");
        String cookie = between(signedOn(signon(token, null, ""), "alclientpass"), "SESSCOOKIE");
        ByteArrayOutputStream group = new ByteArrayOutputStream();
        ((com.lanrilin.xml.XmlObject) test.TransactionCreateExample.createTransactionGroup()).toXml(group, false);
        // & is replaced first so the entities added after it are not escaped twice; the group then
        // travels as text inside TRANGRPVALUERQ.
        String escaped = group.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");

        ALDocument doc = new ALDocument();
        HashValueBridge c = new HashValueBridge();
        c.put("AppID", "ALClient");
        c.put("Session", cookie);
        // A custom document with its own AppID and Session parameters travels in the same
        // envelope.
        doc.put("Mine", "custom", "CUSTOM", c, "<Mine/>");
        message(doc, "BL.AL.1", request("KEEPALIVERQ", cookie, "")
            + request("CACHETRANSRQ", cookie, "<BL.AL.TRANGRPVALUERQ>" + escaped + "</BL.AL.TRANGRPVALUERQ>")
            + request("SHOWCACHEDTRANSRQ", cookie, "") + request("CONFIRMTRANSRQ", cookie, "")
            + request("DISCARDTRANSRQ", cookie, ""));
        // A session transfer whose token carries inside and outside parameters.
        message(doc, "BL.AL.2", "<BL.AL.SESSIONRQ BL.AL.TRANSFER=\"true\"><BL.AL.RQID>8</BL.AL.RQID><BL.AL.APPID>ALClient</BL.AL.APPID>"
            + "<BL.AL.CURRENTSESSION>" + cookie + "</BL.AL.CURRENTSESSION><BL.AL.TARGETAPPID>ALClient</BL.AL.TARGETAPPID>"
            + "<BL.AL.TOKEN BL.AL.INSIDEPARMS=\"UID=u6\" BL.AL.OUTSIDEPARMS=\"a=b\"></BL.AL.TOKEN></BL.AL.SESSIONRQ>");
        message(doc, "BL.AL.3", request("LOGOFFRQ", cookie, ""));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.toXml(out, false);

        // Each message carries its own signature, so no header fields are passed.
        String reply = service(out.toString(), new Hashtable());
        ALDocument back = (ALDocument) com.lorvorio.accountlink.message.document.ObjectFactory
            .createObject(new ByteArrayInputStream(reply.getBytes()));
        // Each reply document is named after its request with .RS added.
        String rs = back.get("BL.AL.1.RS");
        for (String tag : new String[] { "KEEPALIVERS", "CACHETRANSRS", "SHOWCACHEDTRANSRS", "CONFIRMTRANSRS", "DISCARDTRANSRS" })
            assertEquals(tag, "SUCCESS", status(rs, tag));
        assertTrue(between(rs, "BL.AL.SHOWCACHEDTRANSRS").contains("12345678"));
        String transfer = back.get("BL.AL.2.RS");
        assertEquals("SUCCESS", status(transfer, "SESSIONRS"));
        // The inside parameters come back as a token beginning with an escaped &tok=.
        assertTrue(transfer, transfer.contains("BL.AL.INSIDEPARMS=\"&amp;tok="));
        // the transfer ended the session
        assertEquals("NO_SESSION", status(back.get("BL.AL.3.RS"), "LOGOFFRS"));
        assertEquals("<CUSTOMRESPONES></CUSTOMRESPONES>", back.get("Mine.RS"));
    }
}
