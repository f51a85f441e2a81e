/*
 * Checks the object model through the example programs and direct calls. Example mains write XML
 * to fixed paths under c:\temp, which the tests read back and compare. The other tests build
 * objects with the factories, write them with toXml and parse the bytes back with the matching
 * ObjectFactory. Only the file paths tie the example tests to what their mains write.
 */
package com.lorvorio.accountlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilin.xml.XmlObject;
import com.lorvorio.accountlink.base.Gender;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.base.extensions.Census;
import com.lorvorio.accountlink.base.extensions.Person;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.dc.IAllocation;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.transactions.base.extensions.ExecutionModel;
import com.lorvorio.accountlink.transactions.base.IExecutionSet;
import com.lorvorio.accountlink.transactions.base.ITransaction;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.utility.HashValueBridge;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.file.Files;

import org.junit.Test;

import test.TestExample;
import test.TestExample125;
import test.TestHarness;
import test.TransactionCreateExample;
import test.TransactionHarness;

public class ObjectModelTest {

    /**
     * Reads the whole file as UTF-8, so it can be compared exactly as text.
     */
    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(name).toPath()), "UTF-8");
    }

    @Test
    public void personIsWrittenReadBackAndWrittenAgain() throws Exception {
        // The main writes the person, reads it back, and writes the second file from the parsed
        // copy.
        TestExample.main(new String[0]);
        String first = read("c:\\temp\\TestPersonxml.xml");
        String second = read("c:\\temp\\TestPersonxml2.xml");
        assertTrue(first.contains("<BL.HR.GIVENNAME>Bilbo</BL.HR.GIVENNAME>"));
        assertTrue(first.contains("<BL.AL.LINE1>1234 Main St.</BL.AL.LINE1>"));
        // the only change is the one value made of a single space, which the parser trims
        assertEquals(first.replace("<BL.DC.RULESCODE> </BL.DC.RULESCODE>", "<BL.DC.RULESCODE></BL.DC.RULESCODE>"), second);
    }

    @Test
    public void person125IsWritten() throws Exception {
        TestExample125.main(new String[0]);
        String xml = read("c:\\temp\\today\\personxml.xml");
        assertTrue(xml.startsWith("<BL.AL.PERSON>"));
        assertTrue(xml.contains("<BL.DC.ACCOUNT401K>"));
        // the transfer securities carry their balance dates
        assertTrue(xml.contains("</BL.FIN.SECURITYIDENTITY><BL.FIN.SECURITYBAL><BL.FIN.BALANCE>3000</BL.FIN.BALANCE><BL.AL.EFFECTIVE_DATE>"));
    }

    @Test
    public void transactionGroupRoundTripsUnchanged() throws Exception {
        // The group is written before and after a parse, so any lost or changed field makes the
        // two files differ.
        TransactionCreateExample.main(new String[0]);
        String first = read("c:\\temp\\tran.xml");
        assertTrue(first.contains("<BL.TRANSACTIONGROUP>"));
        assertEquals(first, read("c:\\temp\\tranAfter.xml"));
    }

    @Test
    public void transactionsSharingAKeyFormOneExecutionSet() throws Exception {
        ITransactionGroup group = TransactionCreateExample.createTransactionGroup();
        ITransaction a = TransactionHarness.buildDeferralTransaction("X1", "BLC", "1", new BigDecimal(1), Basis.PERCENT);
        ITransaction b = TransactionHarness.buildDeferralTransaction("X2", "BLC", "1", new BigDecimal(2), Basis.PERCENT);
        // addTransaction returns a key, and passing that key with the second transaction puts both
        // in one all-or-none set.
        String key = group.addTransaction(a);
        group.addTransaction(b, key);
        IExecutionSet[] sets = group.getExecutionSets();
        int together = 0;
        // Exactly one all-or-none set must exist, and it must hold both transactions.
        for (int i = 0; i < sets.length; i++) {
            if (sets[i].getExecutionModel() == ExecutionModel.ALL_OR_NONE) {
                assertEquals(2, sets[i].getTransaction().length);
                together++;
            }
        }
        assertEquals(1, together);
        // A key the group never returned must be refused. The AssertionError is not caught by the
        // catch below, so the test fails if the call succeeds.
        try {
            group.addTransaction(a, "999");
            throw new AssertionError("a key never issued was taken");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void envelopeDocumentsTravelWithTheirParameters() throws Exception {
        ALDocument doc = new ALDocument();
        HashValueBridge parms = new HashValueBridge();
        parms.put("appid", "PORTAL");
        // One document has a name, type and parameters, the other only content; its ampersand must
        // survive escaping on write and unescaping on read.
        doc.put("HANDSHAKERQ", "handshake", "XML", parms, "<HANDSHAKERQ/>");
        doc.put("CUSTOM", null, null, null, "custom & more");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.toXml(out, false);

        // The envelope document factory parses this, not the extensions factory.
        ALDocument back = (ALDocument) com.lorvorio.accountlink.message.document.ObjectFactory
            .createObject(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(2, back.getDocNames().size());
        ParmsAndDoc pd = back.getParmsAndDoc("HANDSHAKERQ");
        assertEquals("<HANDSHAKERQ/>", pd.getDoc());
        assertEquals("PORTAL", pd.getParms().get("appid"));
        assertEquals("custom & more", back.get("CUSTOM"));
        // An unknown name gives null rather than an exception.
        assertNull(back.getParmsAndDoc("MISSING"));
    }

    @Test
    public void onlyListedAttributesAreKeptAndTravel() throws Exception {
        Person p = (Person) new com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory()
            .createObject(AvailableClasses.PERSON, null);
        // Two names the model lists and one it does not.
        p.getAttribute().putString("PLANSTAT", "open");
        p.getAttribute().putString("SECRESTRICTEDBALA1", "5");
        p.getAttribute().putString("NOTLISTED", "x");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        p.toXml(out, false);
        String xml = out.toString();
        // Attribute names are written as name elements.
        assertTrue(xml.contains("<BL.AL.NAME>PLANSTAT</BL.AL.NAME>"));
        // The unlisted name is already dropped on write, not only on read.
        assertTrue(!xml.contains("NOTLISTED"));

        Person back = (Person) com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory
            .createObject(new ByteArrayInputStream(out.toByteArray()));
        assertEquals("open", back.getAttribute().get("PLANSTAT"));
        assertEquals("5", back.getAttribute().get("SECRESTRICTEDBALA1"));
        assertNull(back.getAttribute().get("NOTLISTED"));
    }

    @Test
    public void aNewAccountHandsOutAnEmptyAddressAndCensus() throws Exception {
        IAccount account = (IAccount) TestHarness.FACTORY.createObject(AvailableClasses.ACCOUNT, null);
        account.getAddress().setCity("Chicago");
        // A new account must hand out an address to fill and a census object, not null.
        assertNotNull(account.getCensusInfo());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((XmlObject) account).toXml(out, false);
        assertTrue(out.toString().contains("<BL.AL.CITY>Chicago</BL.AL.CITY>"));
    }

    @Test
    public void aLoadedAllocationKeepsItsSecuritiesWhenOneIsAdded() throws Exception {
        IAllocation allocation = TestHarness.buildAllocation("A1", "Employee Contributions");
        allocation.addSecurity("F1", new BigDecimal("60"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((XmlObject) allocation).toXml(out, false);
        IAllocation back = (IAllocation) com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory
            .createObject(new ByteArrayInputStream(out.toByteArray()));
        // F1, added before writing, must still be there after parsing, so adding F2 gives two
        // securities, not one.
        back.addSecurity("F2", new BigDecimal("40"));
        assertEquals(2, back.getSecurities().length);
    }

    @Test
    public void constantsAreFoundByTheirText() {
        // Lookup matches the constant's toString text, and unknown text gives null.
        assertEquals(Gender.MALE, Utility.convertFromString(Gender.MALE.toString(), Gender.class));
        assertNull(Utility.convertFromString("NO SUCH GENDER", Gender.class));
    }

    @Test
    public void censusPrintsEscapedText() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            Census.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // The census text holds an ampersand, which must print as &amp;.
        assertTrue(out.toString().startsWith("test &amp; test"));
    }
}
