/*
 * Holds one statement transaction as text values plus six nested message objects, and converts it
 * to and from an XML element tree. fromXml fills every field through its setters. It reads text
 * children with getData and passes the element itself to the element-taking setters, each of which
 * finds its own child and builds it through ObjectFactory. toXml writes the same fields back in
 * the same order inside a STMTTRN element, choosing raw or indented output by stream type and
 * overload. Setters store whatever they are given, and the fields stay mutable after parsing.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Amounts, dates and identifiers are kept as strings exactly as read, so a TRNAMT of "-12.50"
 * stays text here and any numeric or date conversion is left to callers.
 */
public class STMTTRN implements XmlObject {

    /**
     * Every field starts null and stays null until a setter or fromXml assigns it.
     */
    protected String _TRNTYPE = null;
    protected String _DTPOSTED = null;
    protected String _DTUSER = null;
    protected String _DTAVAIL = null;
    protected String _TRNAMT = null;
    protected String _FITID = null;
    protected String _CORRECTFITID = null;
    protected String _CORRECTACTION = null;
    protected String _SRVRTID = null;
    protected String _SRVRTID2 = null;
    protected String _CHECKNUM = null;
    protected String _REFNUM = null;
    protected String _SIC = null;
    protected String _PAYEEID = null;
    protected String _PAYEEID2 = null;
    protected String _NAME = null;
    /**
     * Nested message objects: each is filled directly or built from XML via ObjectFactory, and
     * toXml writes it only when non-null.
     */
    protected PAYEE _PAYEE = null;
    protected PAYEE2 _PAYEE2 = null;
    protected BANKACCTTO _BANKACCTTO = null;
    protected CCACCTTO _CCACCTTO = null;
    protected String _MEMO = null;
    protected String _MEMO2 = null;
    protected CURRENCY _CURRENCY = null;
    protected ORIGCURRENCY _ORIGCURRENCY = null;

    public STMTTRN () {}
    /**
     * Parses at once. Given null, or an element with no STMTTRN at or below it, every field keeps
     * its null default.
     */
    public STMTTRN (XmlElement root) { fromXml(root); }

    public String getTRNTYPE () { return _TRNTYPE; }
    public void setTRNTYPE (String newValue) { _TRNTYPE = newValue;}

    public String getDTPOSTED () { return _DTPOSTED; }
    public void setDTPOSTED (String newValue) { _DTPOSTED = newValue;}

    public String getDTUSER () { return _DTUSER; }
    public void setDTUSER (String newValue) { _DTUSER = newValue;}

    public String getDTAVAIL () { return _DTAVAIL; }
    public void setDTAVAIL (String newValue) { _DTAVAIL = newValue;}

    public String getTRNAMT () { return _TRNAMT; }
    public void setTRNAMT (String newValue) { _TRNAMT = newValue;}

    public String getFITID () { return _FITID; }
    public void setFITID (String newValue) { _FITID = newValue;}

    public String getCORRECTFITID () { return _CORRECTFITID; }
    public void setCORRECTFITID (String newValue) { _CORRECTFITID = newValue;}

    public String getCORRECTACTION () { return _CORRECTACTION; }
    public void setCORRECTACTION (String newValue) { _CORRECTACTION = newValue;}

    public String getSRVRTID () { return _SRVRTID; }
    public void setSRVRTID (String newValue) { _SRVRTID = newValue;}

    public String getSRVRTID2 () { return _SRVRTID2; }
    public void setSRVRTID2 (String newValue) { _SRVRTID2 = newValue;}

    public String getCHECKNUM () { return _CHECKNUM; }
    public void setCHECKNUM (String newValue) { _CHECKNUM = newValue;}

    public String getREFNUM () { return _REFNUM; }
    public void setREFNUM (String newValue) { _REFNUM = newValue;}

    public String getSIC () { return _SIC; }
    public void setSIC (String newValue) { _SIC = newValue;}

    public String getPAYEEID () { return _PAYEEID; }
    public void setPAYEEID (String newValue) { _PAYEEID = newValue;}

    public String getPAYEEID2 () { return _PAYEEID2; }
    public void setPAYEEID2 (String newValue) { _PAYEEID2 = newValue;}

    public String getNAME () { return _NAME; }
    public void setNAME (String newValue) { _NAME = newValue;}

    public PAYEE getPAYEE () { return _PAYEE; }
    public void setPAYEE (PAYEE obj) { _PAYEE = obj; }
    /**
     * Accepts either the PAYEE element itself or a parent holding one, such as the STMTTRN element
     * that fromXml passes in. If neither matches, the field is cleared to null, so re-parsing an
     * element without PAYEE drops an earlier value. The factory result is cast to PAYEE, which
     * throws ClassCastException if another type comes back.
     */
    public void setPAYEE (XmlElement xml)
    {
        if (xml == null){
            _PAYEE = null;
            return;
        }
        // Putting the literal first makes a null element name count as a mismatch instead of
        // throwing.
        if (!"PAYEE".equals(xml.getName())) {
            xml = xml.getSubElement("PAYEE");
            if (xml == null) {
                _PAYEE = null;
                return;
            }
        }
        if (xml == null) return;
        _PAYEE = (PAYEE) ObjectFactory.createObject(xml);
    }

    public PAYEE2 getPAYEE2 () { return _PAYEE2; }
    public void setPAYEE2 (PAYEE2 obj) { _PAYEE2 = obj; }
    /**
     * Same lookup as the PAYEE setter, for a PAYEE2 child. A missing child clears the field.
     */
    public void setPAYEE2 (XmlElement xml)
    {
        if (xml == null){
            _PAYEE2 = null;
            return;
        }
        if (!"PAYEE2".equals(xml.getName())) {
            xml = xml.getSubElement("PAYEE2");
            if (xml == null) {
                _PAYEE2 = null;
                return;
            }
        }
        if (xml == null) return;
        _PAYEE2 = (PAYEE2) ObjectFactory.createObject(xml);
    }

    public BANKACCTTO getBANKACCTTO () { return _BANKACCTTO; }
    public void setBANKACCTTO (BANKACCTTO obj) { _BANKACCTTO = obj; }
    /**
     * Same lookup for a BANKACCTTO child. A missing child clears the field, and the factory result
     * must be a BANKACCTTO or the cast throws.
     */
    public void setBANKACCTTO (XmlElement xml)
    {
        if (xml == null){
            _BANKACCTTO = null;
            return;
        }
        if (!"BANKACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("BANKACCTTO");
            if (xml == null) {
                _BANKACCTTO = null;
                return;
            }
        }
        if (xml == null) return;
        _BANKACCTTO = (BANKACCTTO) ObjectFactory.createObject(xml);
    }

    public CCACCTTO getCCACCTTO () { return _CCACCTTO; }
    public void setCCACCTTO (CCACCTTO obj) { _CCACCTTO = obj; }
    /**
     * Same lookup for a CCACCTTO child. A missing child clears the field.
     */
    public void setCCACCTTO (XmlElement xml)
    {
        if (xml == null){
            _CCACCTTO = null;
            return;
        }
        if (!"CCACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("CCACCTTO");
            if (xml == null) {
                _CCACCTTO = null;
                return;
            }
        }
        if (xml == null) return;
        _CCACCTTO = (CCACCTTO) ObjectFactory.createObject(xml);
    }

    public String getMEMO () { return _MEMO; }
    public void setMEMO (String newValue) { _MEMO = newValue;}

    public String getMEMO2 () { return _MEMO2; }
    public void setMEMO2 (String newValue) { _MEMO2 = newValue;}

    public CURRENCY getCURRENCY () { return _CURRENCY; }
    public void setCURRENCY (CURRENCY obj) { _CURRENCY = obj; }
    /**
     * Same lookup for a CURRENCY child. A missing child clears the field.
     */
    public void setCURRENCY (XmlElement xml)
    {
        if (xml == null){
            _CURRENCY = null;
            return;
        }
        if (!"CURRENCY".equals(xml.getName())) {
            xml = xml.getSubElement("CURRENCY");
            if (xml == null) {
                _CURRENCY = null;
                return;
            }
        }
        if (xml == null) return;
        _CURRENCY = (CURRENCY) ObjectFactory.createObject(xml);
    }

    public ORIGCURRENCY getORIGCURRENCY () { return _ORIGCURRENCY; }
    public void setORIGCURRENCY (ORIGCURRENCY obj) { _ORIGCURRENCY = obj; }
    /**
     * Same lookup for an ORIGCURRENCY child. A missing child clears the field.
     */
    public void setORIGCURRENCY (XmlElement xml)
    {
        if (xml == null){
            _ORIGCURRENCY = null;
            return;
        }
        if (!"ORIGCURRENCY".equals(xml.getName())) {
            xml = xml.getSubElement("ORIGCURRENCY");
            if (xml == null) {
                _ORIGCURRENCY = null;
                return;
            }
        }
        if (xml == null) return;
        _ORIGCURRENCY = (ORIGCURRENCY) ObjectFactory.createObject(xml);
    }

    /**
     * The instance and static forms return the tag that fromXml matches and toXml writes. Changing
     * one without the others breaks round-tripping.
     */
    public String getXmlTagName () { return "STMTTRN"; }
    public static String getClassXmlTagName () { return "STMTTRN"; }
    /**
     * Reports valid whatever the field contents, so no field is required by this check.
     */
    public boolean isValid () { return true; }
    /**
     * Works from either the STMTTRN element or a parent of it. When neither matches, it returns
     * without touching any field, unlike the nested setters, which clear their field.
     */
    public void fromXml (XmlElement xml)
    {
        if (xml == null) return;
        if (!"STMTTRN".equals(xml.getName())) {
            xml = xml.getSubElement("STMTTRN");
            if (xml == null) return;
        }

        // Each text field is overwritten with whatever getData returns for its child, so calling
        // fromXml on an existing object reassigns every text field, not just those present in the
        // element.
        setTRNTYPE (xml.getData("TRNTYPE"));
        setDTPOSTED (xml.getData("DTPOSTED"));
        setDTUSER (xml.getData("DTUSER"));
        setDTAVAIL (xml.getData("DTAVAIL"));
        setTRNAMT (xml.getData("TRNAMT"));
        setFITID (xml.getData("FITID"));
        setCORRECTFITID (xml.getData("CORRECTFITID"));
        setCORRECTACTION (xml.getData("CORRECTACTION"));
        setSRVRTID (xml.getData("SRVRTID"));
        setSRVRTID2 (xml.getData("SRVRTID2"));
        setCHECKNUM (xml.getData("CHECKNUM"));
        setREFNUM (xml.getData("REFNUM"));
        setSIC (xml.getData("SIC"));
        setPAYEEID (xml.getData("PAYEEID"));
        setPAYEEID2 (xml.getData("PAYEEID2"));
        setNAME (xml.getData("NAME"));
        // These setters receive the STMTTRN element, whose name differs from theirs, so each
        // searches for its own child. For example, with a PAYEE child but no CURRENCY child,
        // _PAYEE is built and _CURRENCY becomes null.
        setPAYEE (xml);
        setPAYEE2 (xml);
        setBANKACCTTO (xml);
        setCCACCTTO (xml);
        setMEMO (xml.getData("MEMO"));
        setMEMO2 (xml.getData("MEMO2"));
        setCURRENCY (xml);
        setORIGCURRENCY (xml);
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream, so this overload produces indented
     * output, while an XmlOutputStream is used as it is.
     */
    public void toXml (OutputStream stream, String indent, boolean embed_files)
    {
        if (stream instanceof XmlOutputStream) {
            toXml (stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml (out, embed_files);
        }
    }

    /**
     * Uses an XmlOutputStream directly or wraps a plain stream in RawOutputStream, so calling this
     * overload with a plain stream gives unindented output.
     */
    public void toXml (OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }

        // The start tag and the matching end tag below bracket all the children. The indent is
        // raised only for formatted output and lowered again before the end tag, so the caller's
        // nesting level is restored.
        out.writeStartTag("STMTTRN", false);

        if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).incrementIndent();

                // Children are written in this fixed order, matching fromXml. Moving a line
                // changes the element order in the output.
                out.write ("TRNTYPE", getTRNTYPE());
                out.write ("DTPOSTED", getDTPOSTED());
                out.write ("DTUSER", getDTUSER());
                out.write ("DTAVAIL", getDTAVAIL());
                out.write ("TRNAMT", getTRNAMT());
                out.write ("FITID", getFITID());
                out.write ("CORRECTFITID", getCORRECTFITID());
                out.write ("CORRECTACTION", getCORRECTACTION());
                out.write ("SRVRTID", getSRVRTID());
                out.write ("SRVRTID2", getSRVRTID2());
                out.write ("CHECKNUM", getCHECKNUM());
                out.write ("REFNUM", getREFNUM());
                out.write ("SIC", getSIC());
                out.write ("PAYEEID", getPAYEEID());
                out.write ("PAYEEID2", getPAYEEID2());
                out.write ("NAME", getNAME());
        // instanceof is false for null, so an unset nested object is skipped entirely. A set one
        // is written with a null name and receives embed_files for its own children.
        if (getPAYEE() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getPAYEE(), embed_files); }
        if (getPAYEE2() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getPAYEE2(), embed_files); }
        if (getBANKACCTTO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getBANKACCTTO(), embed_files); }
        if (getCCACCTTO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getCCACCTTO(), embed_files); }
                // MEMO and MEMO2 come after the account objects and before the currency objects,
                // the same position they have in fromXml.
                out.write ("MEMO", getMEMO());
                out.write ("MEMO2", getMEMO2());
        if (getCURRENCY() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getCURRENCY(), embed_files); }
        if (getORIGCURRENCY() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getORIGCURRENCY(), embed_files); }

        if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).decrementIndent();
        out.writeEndTag("STMTTRN");
    }
}
