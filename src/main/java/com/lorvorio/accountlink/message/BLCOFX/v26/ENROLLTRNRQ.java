/*
 * Maps one ENROLLTRNRQ XML element to three string fields and one nested ENROLLRQ object, and
 * writes it back out. fromXml finds the element, copies the TRNUID, CLTCOOKIE and TAN child text
 * through the setters, and passes the same element to setENROLLRQ(XmlElement). That setter finds
 * the ENROLLRQ child and builds it through ObjectFactory. toXml writes the start tag, the three
 * strings, the nested object and the end tag in that fixed order. It reuses the caller's
 * XmlOutputStream when one is passed, so nested writers share its indent.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ENROLLTRNRQ implements XmlObject {

    public ENROLLTRNRQ() {
    }

    /**
     * Field initializers run before this body. A null root, or one with neither the ENROLLTRNRQ
     * tag nor such a child, therefore leaves every field null.
     */
    public ENROLLTRNRQ(XmlElement root) {
        fromXml(root);
    }

    //#region TRNUID
    protected String _TRNUID = null;

    //#region Accessor Methods - TRNUID
    public String getTRNUID() {
        return _TRNUID;
    }

    public void setTRNUID(String newValue) {
        _TRNUID = newValue;
    }


    //#endregion

    //#endregion

    //#region CLTCOOKIE
    protected String _CLTCOOKIE = null;

    //#region Accessor Methods - CLTCOOKIE
    public String getCLTCOOKIE() {
        return _CLTCOOKIE;
    }

    public void setCLTCOOKIE(String newValue) {
        _CLTCOOKIE = newValue;
    }


    //#endregion

    //#endregion

    //#region TAN
    protected String _TAN = null;

    //#region Accessor Methods - TAN
    public String getTAN() {
        return _TAN;
    }

    public void setTAN(String newValue) {
        _TAN = newValue;
    }


    //#endregion

    //#endregion

    //#region ENROLLRQ
    protected ENROLLRQ _ENROLLRQ = null;

    //#region Accessor Methods - ENROLLRQ
    public ENROLLRQ getENROLLRQ() {
        return _ENROLLRQ;
    }

    public void setENROLLRQ(ENROLLRQ obj) {
        _ENROLLRQ = obj;
    }






    //#endregion

    public void setENROLLRQ(XmlElement xml) {
        XmlElement actual_xml;
        if (xml == null) {
            _ENROLLRQ = null;
            return;
        }
        // Accepts either the ENROLLRQ element itself or its parent. If the parent has no ENROLLRQ
        // child, the field is cleared to null, so each call replaces any earlier value.
        if (!"ENROLLRQ".equals(xml.getName())) {
            actual_xml = xml.getSubElement("ENROLLRQ");
            if (actual_xml == null) {
                _ENROLLRQ = null;
                return;
            }
        } else {
            actual_xml = xml;
        }
        if (actual_xml == null) {
            _ENROLLRQ = null;
            return;
        }

        // The factory result is cast to ENROLLRQ, so an object of any other class throws
        // ClassCastException here.
        _ENROLLRQ = (ENROLLRQ) ObjectFactory.createObject(actual_xml);
    }

    //#endregion

    //#region General Methods

    public String getXmlTagName() {
        return "ENROLLTRNRQ";
    }

    public static String getClassXmlTagName() {
        return "ENROLLTRNRQ";
    }

    public boolean isValid() {
        return true;
    }

    //#endregion

    public void fromXml(XmlElement xml) {
        XmlElement actual_xml;

        if (xml == null) return;
        // Unlike setENROLLRQ, a missing tag returns without touching any field, so earlier values
        // survive.
        if (!"ENROLLTRNRQ".equals(xml.getName())) {
            actual_xml = xml.getSubElement("ENROLLTRNRQ");
            if (actual_xml == null) return;
        } else {
            actual_xml = xml;
        }
        if (actual_xml == null) return;

        setTRNUID(actual_xml.getData("TRNUID"));
        setCLTCOOKIE(actual_xml.getData("CLTCOOKIE"));
        setTAN(actual_xml.getData("TAN"));
        // This passes the ENROLLTRNRQ element rather than a child, which selects the XmlElement
        // overload; that overload then looks up the ENROLLRQ child itself.
        setENROLLRQ(actual_xml);
    }

    /**
     * A plain stream is wrapped in a FormattedOutputStream before delegating. The two-argument
     * form instead wraps plain streams in a RawOutputStream.
     */
    public void toXml(OutputStream stream, String indent,  boolean embed_files ) {
        XmlOutputStream xml_stream;

        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            xml_stream = new FormattedOutputStream(stream);
            toXml(xml_stream, embed_files);
        }
    }

    public void toXml(OutputStream stream, boolean embed_files ) {
        XmlOutputStream out = null;

        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag(ENROLLTRNRQ.getClassXmlTagName(), false);
        if( out instanceof FormattedOutputStream)
                ((FormattedOutputStream)out).incrementIndent();

        out.write("TRNUID", getTRNUID());
        out.write("CLTCOOKIE", getCLTCOOKIE());
        out.write("TAN", getTAN());
        // instanceof is false for null, so an unset ENROLLRQ writes no element at all.
        if (getENROLLRQ() instanceof XmlObject)
            out.write(null, getENROLLRQ(), embed_files);
        if( out instanceof FormattedOutputStream)
                ((FormattedOutputStream)out).decrementIndent();
       out.writeEndTag(ENROLLTRNRQ.getClassXmlTagName());
    }
}
