/*
 * Maps the BL.AL.BENEFITDRIVER element to three string fields, read from and written to its
 * BL.DB.VALUE, BL.DB.EFFECTIVEDATE and BL.DB.DESCRIPTION children. fromXml finds the element,
 * either the one passed or a sub-element of it, and copies each child's text. toXml writes the
 * same three tags in that order inside the element's start and end tags. Indentation is adjusted
 * only when the stream is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * All three fields start null and isValid always returns true, so no field is required.
 */
public class BLALBENEFITDRIVER implements XmlObject {

    protected String _BLDBVALUE = null;
    protected String _BLDBEFFECTIVEDATE = null;
    protected String _BLDBDESCRIPTION = null;
    public    BLALBENEFITDRIVER() { }

    public    BLALBENEFITDRIVER(XmlElement root) { fromXml(root); }

    public    String getBLDBVALUE() { return(_BLDBVALUE); }
    public    void        setBLDBVALUE(String newValue) { _BLDBVALUE = newValue; }

    public    String getBLDBEFFECTIVEDATE() { return(_BLDBEFFECTIVEDATE); }
    public    void        setBLDBEFFECTIVEDATE(String newValue) { _BLDBEFFECTIVEDATE = newValue; }

    public    String getBLDBDESCRIPTION() { return(_BLDBDESCRIPTION); }
    public    void        setBLDBDESCRIPTION(String newValue) { _BLDBDESCRIPTION = newValue; }

    public    String getXmlTagName() { return("BL.AL.BENEFITDRIVER"); }
    public    static String getClassXmlTagName() { return("BL.AL.BENEFITDRIVER"); }

    public    boolean isValid() { return(true); }

    /**
     * Given a parent element, this descends one level to its BL.AL.BENEFITDRIVER sub-element; if
     * none exists, the fields stay as they were. Otherwise each field is overwritten with getData
     * for its tag, replacing earlier values.
     */
    public    void        fromXml(XmlElement xml) {
        if(xml == null) { return; }
        if(!"BL.AL.BENEFITDRIVER".equals(xml.getName())) {
            xml = xml.getSubElement("BL.AL.BENEFITDRIVER");
            if(xml == null) { return; }
        }

        setBLDBVALUE(xml.getData("BL.DB.VALUE"));
        setBLDBEFFECTIVEDATE(xml.getData("BL.DB.EFFECTIVEDATE"));
        setBLDBDESCRIPTION(xml.getData("BL.DB.DESCRIPTION"));
    }

    /**
     * An XmlOutputStream is used unchanged; any other stream gets FormattedOutputStream here,
     * while the two-argument overload would wrap it in RawOutputStream.
     */
    public    void        toXml(OutputStream stream, String indent, boolean embed_files) {
        if(stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public    void        toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if(stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("BL.AL.BENEFITDRIVER", false);
        // Must be balanced by the decrement before the end tag; otherwise later output on a shared
        // formatted stream keeps the extra indent level.
        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        out.write("BL.DB.VALUE", getBLDBVALUE());
        out.write("BL.DB.EFFECTIVEDATE", getBLDBEFFECTIVEDATE());
        out.write("BL.DB.DESCRIPTION", getBLDBDESCRIPTION());

        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BL.AL.BENEFITDRIVER");
    }

}
