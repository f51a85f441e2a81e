/*
 * Holds the content of a DEBTINFO XML element, one nested SECINFO object plus fourteen string
 * values, and converts it in both directions. fromXml finds the DEBTINFO element, copies each
 * named child's text into its field through the setters, and hands the SECINFO child to
 * ObjectFactory. toXml writes the same children back, in the same fixed order, between DEBTINFO
 * start and end tags. Fields are plain mutable state with no checks, so an instance can be filled
 * by setters or by parsing before it is serialized.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class DEBTINFO implements XmlObject {

    /**
     * Built by ObjectFactory from a SECINFO child; null when no such child was found, and then
     * left out of the output.
     */
    protected SECINFO _SECINFO = null;
    protected String _PARVALUE = null;
    protected String _DEBTTYPE = null;
    protected String _DEBTCLASS = null;
    protected String _COUPONRT = null;
    protected String _DTCOUPON = null;
    protected String _COUPONFREQ = null;
    protected String _CALLPRICE = null;
    protected String _YIELDTOCALL = null;
    protected String _DTCALL = null;
    protected String _CALLTYPE = null;
    protected String _YIELDTOMAT = null;
    protected String _DTMAT = null;
    protected String _ASSETCLASS = null;
    protected String _FIASSETCLASS = null;

    public DEBTINFO() { }

    /**
     * Parses during construction; a null root, or one that neither is nor contains DEBTINFO,
     * leaves every field null.
     */
    public DEBTINFO(XmlElement root) {

        fromXml(root);
    }

    public SECINFO getSECINFO() { return _SECINFO; }

    public void setSECINFO(SECINFO obj) { _SECINFO = obj; }

    /**
     * Accepts either the SECINFO element itself or a parent to search; fromXml passes the DEBTINFO
     * element, so the sub-element lookup is the usual path. Any miss, including a null argument,
     * clears the field instead of keeping an earlier object. The factory result is cast, so it
     * must be a SECINFO.
     */
    public void setSECINFO(XmlElement xml) {
        if (xml == null) { _SECINFO = null; return; }
        if (!"SECINFO".equals(xml.getName())) {
            xml = xml.getSubElement("SECINFO");
            if (xml == null) { _SECINFO = null; return; }
        }
        if (xml == null) { _SECINFO = null; return; }
        _SECINFO = (SECINFO)ObjectFactory.createObject(xml);
    }

    public String getPARVALUE() { return _PARVALUE; }

    public void setPARVALUE(String newValue) { _PARVALUE = newValue; }

    public String getDEBTTYPE() { return _DEBTTYPE; }

    public void setDEBTTYPE(String newValue) { _DEBTTYPE = newValue; }

    public String getDEBTCLASS() { return _DEBTCLASS; }

    public void setDEBTCLASS(String newValue) { _DEBTCLASS = newValue; }

    public String getCOUPONRT() { return _COUPONRT; }

    public void setCOUPONRT(String newValue) { _COUPONRT = newValue; }

    public String getDTCOUPON() { return _DTCOUPON; }

    public void setDTCOUPON(String newValue) { _DTCOUPON = newValue; }

    public String getCOUPONFREQ() { return _COUPONFREQ; }

    public void setCOUPONFREQ(String newValue) { _COUPONFREQ = newValue; }

    public String getCALLPRICE() { return _CALLPRICE; }

    public void setCALLPRICE(String newValue) { _CALLPRICE = newValue; }

    public String getYIELDTOCALL() { return _YIELDTOCALL; }

    public void setYIELDTOCALL(String newValue) { _YIELDTOCALL = newValue; }

    public String getDTCALL() { return _DTCALL; }

    public void setDTCALL(String newValue) { _DTCALL = newValue; }

    public String getCALLTYPE() { return _CALLTYPE; }

    public void setCALLTYPE(String newValue) { _CALLTYPE = newValue; }

    public String getYIELDTOMAT() { return _YIELDTOMAT; }

    public void setYIELDTOMAT(String newValue) { _YIELDTOMAT = newValue; }

    public String getDTMAT() { return _DTMAT; }

    public void setDTMAT(String newValue) { _DTMAT = newValue; }

    public String getASSETCLASS() { return _ASSETCLASS; }

    public void setASSETCLASS(String newValue) { _ASSETCLASS = newValue; }

    public String getFIASSETCLASS() { return _FIASSETCLASS; }

    public void setFIASSETCLASS(String newValue) { _FIASSETCLASS = newValue; }
    /**
     * Both tag-name methods return the literal that fromXml matches and toXml writes; keep them in
     * step.
     */
    public String getXmlTagName() {
        return "DEBTINFO";
    }

    public static String getClassXmlTagName() {
        return "DEBTINFO";
    }

    public boolean isValid() {
        return true;
    }

    /**
     * Example: for an element named STMT that holds a DEBTINFO child, the lookup moves to that
     * child and all fifteen fields are reassigned. For STMT without one, the method returns early
     * and earlier values stay. After a match every setter runs unconditionally, so no old value
     * survives.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) return;
        if (!"DEBTINFO".equals(xml.getName())) {
            xml = xml.getSubElement("DEBTINFO");
            if (xml == null) return;
        }
        setSECINFO(xml);
        setPARVALUE(xml.getData("PARVALUE"));
        setDEBTTYPE(xml.getData("DEBTTYPE"));
        setDEBTCLASS(xml.getData("DEBTCLASS"));
        setCOUPONRT(xml.getData("COUPONRT"));
        setDTCOUPON(xml.getData("DTCOUPON"));
        setCOUPONFREQ(xml.getData("COUPONFREQ"));
        setCALLPRICE(xml.getData("CALLPRICE"));
        setYIELDTOCALL(xml.getData("YIELDTOCALL"));
        setDTCALL(xml.getData("DTCALL"));
        setCALLTYPE(xml.getData("CALLTYPE"));
        setYIELDTOMAT(xml.getData("YIELDTOMAT"));
        setDTMAT(xml.getData("DTMAT"));
        setASSETCLASS(xml.getData("ASSETCLASS"));
        setFIASSETCLASS(xml.getData("FIASSETCLASS"));
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream, so the delegated call takes its
     * XmlOutputStream branch and writes indented output.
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
        out.writeStartTag("DEBTINFO", false);
        // Indent rises only on a formatted stream and is lowered by the matching step before the
        // end tag. An unbalanced change would shift the indentation of everything written
        // afterwards.
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).incrementIndent();
        // instanceof is false for null, so an absent SECINFO writes nothing.
        if (getSECINFO() instanceof XmlObject) out.write(null, (XmlObject)getSECINFO(), embed_files);
        out.write("PARVALUE", getPARVALUE());
        out.write("DEBTTYPE", getDEBTTYPE());
        out.write("DEBTCLASS", getDEBTCLASS());
        out.write("COUPONRT", getCOUPONRT());
        out.write("DTCOUPON", getDTCOUPON());
        out.write("COUPONFREQ", getCOUPONFREQ());
        out.write("CALLPRICE", getCALLPRICE());
        out.write("YIELDTOCALL", getYIELDTOCALL());
        out.write("DTCALL", getDTCALL());
        out.write("CALLTYPE", getCALLTYPE());
        out.write("YIELDTOMAT", getYIELDTOMAT());
        out.write("DTMAT", getDTMAT());
        out.write("ASSETCLASS", getASSETCLASS());
        out.write("FIASSETCLASS", getFIASSETCLASS());
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("DEBTINFO");
        return;
    }

}
