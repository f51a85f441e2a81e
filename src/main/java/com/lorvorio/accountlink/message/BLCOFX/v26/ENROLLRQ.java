/*
 * Holds the content of an ENROLLRQ XML element: seventeen string values and up to four nested
 * objects, BANKACCTFROM, CCACCTFROM, INVACCTFROM and PRESACCTFROM, each built by ObjectFactory.
 * fromXml finds the ENROLLRQ element, copies each named child's text through the setters, and lets
 * each nested-object setter search that element for its own child. toXml writes the strings and
 * then whichever nested objects are non-null, between ENROLLRQ tags. No rule ties the nested
 * objects together, so any combination, from none to all four, is read and written.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ENROLLRQ implements XmlObject {

    /**
     * Each string holds the text that getData returns for the child of the same name; this class
     * applies no parsing or format check on read or write.
     */
    protected String _FIRSTNAME = null;
    protected String _MIDDLENAME = null;
    protected String _LASTNAME = null;
    protected String _ADDR1 = null;
    protected String _ADDR2 = null;
    protected String _ADDR3 = null;
    protected String _CITY = null;
    protected String _STATE = null;
    protected String _POSTALCODE = null;
    protected String _COUNTRY = null;
    protected String _DAYPHONE = null;
    protected String _EVEPHONE = null;
    protected String _EMAIL = null;
    protected String _USERID = null;
    protected String _TAXID = null;
    protected String _SECURITYNAME = null;
    protected String _DATEBIRTH = null;
    /**
     * These four stay null until their setter finds a matching child, and null ones are left out
     * of the output.
     */
    protected BANKACCTFROM _BANKACCTFROM = null;
    protected CCACCTFROM _CCACCTFROM = null;
    protected INVACCTFROM _INVACCTFROM = null;
    protected PRESACCTFROM _PRESACCTFROM = null;

    public ENROLLRQ() { }

    /**
     * Parses during construction; a null root, or one that neither is nor contains ENROLLRQ,
     * leaves every field null.
     */
    public ENROLLRQ(XmlElement root) {

        fromXml(root);
    }

    public String getFIRSTNAME() { return _FIRSTNAME; }

    public void setFIRSTNAME(String newValue) { _FIRSTNAME = newValue; }

    public String getMIDDLENAME() { return _MIDDLENAME; }

    public void setMIDDLENAME(String newValue) { _MIDDLENAME = newValue; }

    public String getLASTNAME() { return _LASTNAME; }

    public void setLASTNAME(String newValue) { _LASTNAME = newValue; }

    public String getADDR1() { return _ADDR1; }

    public void setADDR1(String newValue) { _ADDR1 = newValue; }

    public String getADDR2() { return _ADDR2; }

    public void setADDR2(String newValue) { _ADDR2 = newValue; }

    public String getADDR3() { return _ADDR3; }

    public void setADDR3(String newValue) { _ADDR3 = newValue; }

    public String getCITY() { return _CITY; }

    public void setCITY(String newValue) { _CITY = newValue; }

    public String getSTATE() { return _STATE; }

    public void setSTATE(String newValue) { _STATE = newValue; }

    public String getPOSTALCODE() { return _POSTALCODE; }

    public void setPOSTALCODE(String newValue) { _POSTALCODE = newValue; }

    public String getCOUNTRY() { return _COUNTRY; }

    public void setCOUNTRY(String newValue) { _COUNTRY = newValue; }

    public String getDAYPHONE() { return _DAYPHONE; }

    public void setDAYPHONE(String newValue) { _DAYPHONE = newValue; }

    public String getEVEPHONE() { return _EVEPHONE; }

    public void setEVEPHONE(String newValue) { _EVEPHONE = newValue; }

    public String getEMAIL() { return _EMAIL; }

    public void setEMAIL(String newValue) { _EMAIL = newValue; }

    public String getUSERID() { return _USERID; }

    public void setUSERID(String newValue) { _USERID = newValue; }

    public String getTAXID() { return _TAXID; }

    public void setTAXID(String newValue) { _TAXID = newValue; }

    public String getSECURITYNAME() { return _SECURITYNAME; }

    public void setSECURITYNAME(String newValue) { _SECURITYNAME = newValue; }

    public String getDATEBIRTH() { return _DATEBIRTH; }

    public void setDATEBIRTH(String newValue) { _DATEBIRTH = newValue; }

    public BANKACCTFROM getBANKACCTFROM() { return _BANKACCTFROM; }

    public void setBANKACCTFROM(BANKACCTFROM obj) { _BANKACCTFROM = obj; }

    /**
     * Accepts either the BANKACCTFROM element itself or a parent to search. A null argument or a
     * missing child clears the field instead of keeping an earlier object. Otherwise the factory's
     * object is cast, so it must be a BANKACCTFROM.
     */
    public void setBANKACCTFROM(XmlElement xml) {
        if (xml == null) { _BANKACCTFROM = null; return; }
        if (!"BANKACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("BANKACCTFROM");
            if (xml == null) { _BANKACCTFROM = null; return; }
        }
        if (xml == null) { _BANKACCTFROM = null; return; }
        _BANKACCTFROM = (BANKACCTFROM)ObjectFactory.createObject(xml);
    }

    public CCACCTFROM getCCACCTFROM() { return _CCACCTFROM; }

    public void setCCACCTFROM(CCACCTFROM obj) { _CCACCTFROM = obj; }

    /**
     * Same lookup and clearing rules as setBANKACCTFROM, applied to the CCACCTFROM child.
     */
    public void setCCACCTFROM(XmlElement xml) {
        if (xml == null) { _CCACCTFROM = null; return; }
        if (!"CCACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("CCACCTFROM");
            if (xml == null) { _CCACCTFROM = null; return; }
        }
        if (xml == null) { _CCACCTFROM = null; return; }
        _CCACCTFROM = (CCACCTFROM)ObjectFactory.createObject(xml);
    }

    public INVACCTFROM getINVACCTFROM() { return _INVACCTFROM; }

    public void setINVACCTFROM(INVACCTFROM obj) { _INVACCTFROM = obj; }

    /**
     * Same lookup and clearing rules as setBANKACCTFROM, applied to the INVACCTFROM child.
     */
    public void setINVACCTFROM(XmlElement xml) {
        if (xml == null) { _INVACCTFROM = null; return; }
        if (!"INVACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTFROM");
            if (xml == null) { _INVACCTFROM = null; return; }
        }
        if (xml == null) { _INVACCTFROM = null; return; }
        _INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(xml);
    }

    public PRESACCTFROM getPRESACCTFROM() { return _PRESACCTFROM; }

    public void setPRESACCTFROM(PRESACCTFROM obj) { _PRESACCTFROM = obj; }

    /**
     * Same lookup and clearing rules as setBANKACCTFROM, applied to the PRESACCTFROM child.
     */
    public void setPRESACCTFROM(XmlElement xml) {
        if (xml == null) { _PRESACCTFROM = null; return; }
        if (!"PRESACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("PRESACCTFROM");
            if (xml == null) { _PRESACCTFROM = null; return; }
        }
        if (xml == null) { _PRESACCTFROM = null; return; }
        _PRESACCTFROM = (PRESACCTFROM)ObjectFactory.createObject(xml);
    }
    /**
     * Both tag-name methods return the literal that fromXml matches and toXml writes; keep them in
     * step.
     */
    public String getXmlTagName() {
        return "ENROLLRQ";
    }

    public static String getClassXmlTagName() {
        return "ENROLLRQ";
    }

    /**
     * No field is checked, so every instance reports true, even one whose fields are all null.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * A null argument, or an element that neither is nor contains ENROLLRQ, returns early and
     * keeps all earlier values. After a match, every setter runs unconditionally.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) return;
        if (!"ENROLLRQ".equals(xml.getName())) {
            xml = xml.getSubElement("ENROLLRQ");
            if (xml == null) return;
        }
        setFIRSTNAME(xml.getData("FIRSTNAME"));
        setMIDDLENAME(xml.getData("MIDDLENAME"));
        setLASTNAME(xml.getData("LASTNAME"));
        setADDR1(xml.getData("ADDR1"));
        setADDR2(xml.getData("ADDR2"));
        setADDR3(xml.getData("ADDR3"));
        setCITY(xml.getData("CITY"));
        setSTATE(xml.getData("STATE"));
        setPOSTALCODE(xml.getData("POSTALCODE"));
        setCOUNTRY(xml.getData("COUNTRY"));
        setDAYPHONE(xml.getData("DAYPHONE"));
        setEVEPHONE(xml.getData("EVEPHONE"));
        setEMAIL(xml.getData("EMAIL"));
        setUSERID(xml.getData("USERID"));
        setTAXID(xml.getData("TAXID"));
        setSECURITYNAME(xml.getData("SECURITYNAME"));
        setDATEBIRTH(xml.getData("DATEBIRTH"));
        // The four account setters receive the ENROLLRQ element itself, so each runs its own
        // sub-element search. Example: an ENROLLRQ holding only INVACCTFROM ends with _INVACCTFROM
        // set and the other three null, even if they were set before the call.
        setBANKACCTFROM(xml);
        setCCACCTFROM(xml);
        setINVACCTFROM(xml);
        setPRESACCTFROM(xml);
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream, so the delegated call takes its
     * XmlOutputStream branch and writes indented output. An XmlOutputStream is passed through
     * unchanged.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    /**
     * When called directly with a plain stream, this overload wraps it in RawOutputStream, so the
     * output carries no indentation.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("ENROLLRQ", false);
        // Indent rises only on a formatted stream and is lowered by the matching step before the
        // end tag. An unbalanced change would shift the indentation of everything written
        // afterwards.
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).incrementIndent();
        // Children are written in the order fromXml reads them; reordering these calls changes the
        // produced document.
        out.write("FIRSTNAME", getFIRSTNAME());
        out.write("MIDDLENAME", getMIDDLENAME());
        out.write("LASTNAME", getLASTNAME());
        out.write("ADDR1", getADDR1());
        out.write("ADDR2", getADDR2());
        out.write("ADDR3", getADDR3());
        out.write("CITY", getCITY());
        out.write("STATE", getSTATE());
        out.write("POSTALCODE", getPOSTALCODE());
        out.write("COUNTRY", getCOUNTRY());
        out.write("DAYPHONE", getDAYPHONE());
        out.write("EVEPHONE", getEVEPHONE());
        out.write("EMAIL", getEMAIL());
        out.write("USERID", getUSERID());
        out.write("TAXID", getTAXID());
        out.write("SECURITYNAME", getSECURITYNAME());
        out.write("DATEBIRTH", getDATEBIRTH());
        // instanceof is false for null, so each absent account object is skipped. Those present
        // follow the string children in the fixed order BANKACCTFROM, CCACCTFROM, INVACCTFROM,
        // PRESACCTFROM.
        if (getBANKACCTFROM() instanceof XmlObject) out.write(null, (XmlObject)getBANKACCTFROM(), embed_files);
        if (getCCACCTFROM() instanceof XmlObject) out.write(null, (XmlObject)getCCACCTFROM(), embed_files);
        if (getINVACCTFROM() instanceof XmlObject) out.write(null, (XmlObject)getINVACCTFROM(), embed_files);
        if (getPRESACCTFROM() instanceof XmlObject) out.write(null, (XmlObject)getPRESACCTFROM(), embed_files);
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("ENROLLRQ");
        return;
    }

}
