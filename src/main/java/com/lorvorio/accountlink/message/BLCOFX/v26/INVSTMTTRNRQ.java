/*
 * Holds an INVSTMTRQ together with the text values TRNUID, CLTCOOKIE and TAN, read from and
 * written to an INVSTMTTRNRQ element. fromXml copies the text values with getData, then passes the
 * element to setINVSTMTRQ, which finds the nested child and builds it through ObjectFactory. toXml
 * writes the text values first and the nested request last, between the start and end tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class INVSTMTTRNRQ implements XmlObject {

    protected String _TRNUID = null;
    protected String _CLTCOOKIE = null;
    protected String _TAN = null;
    protected INVSTMTRQ _INVSTMTRQ = null;

    public INVSTMTTRNRQ() {

    }

    /**
     * Parses straight away; without a matching element, all four fields stay null.
     */
    public INVSTMTTRNRQ(XmlElement xml) {
        fromXml(xml);
    }

    // TRNUID - Transaction identifier
    public String getTRNUID() {
        return _TRNUID;
    }

    public void setTRNUID(String newValue) {
        _TRNUID = newValue;
    }

    // CLTCOOKIE - Client cookie
    public String getCLTCOOKIE() {
        return _CLTCOOKIE;
    }

    public void setCLTCOOKIE(String newValue) {
        _CLTCOOKIE = newValue;
    }

    // TAN - Transaction authorization number
    public String getTAN() {
        return _TAN;
    }

    public void setTAN(String newValue) {
        _TAN = newValue;
    }

    // INVSTMTRQ - The investment statement request
    public INVSTMTRQ getINVSTMTRQ() {
        return _INVSTMTRQ;
    }

    public void setINVSTMTRQ(INVSTMTRQ newValue) {
        _INVSTMTRQ = newValue;
    }

    /**
     * Accepts the INVSTMTRQ element or its parent. A parent with no such child clears the field,
     * and the cast fails if the factory returns another type.
     */
    public void setINVSTMTRQ(XmlElement xml) {
        if (xml == null) {
            _INVSTMTRQ = null;
            return;
        }

        if (!"INVSTMTRQ".equals(xml.getName())) {
            xml = xml.getSubElement("INVSTMTRQ");
            if (xml == null) {
                _INVSTMTRQ = null;
                return;
            }
        }
        if (xml == null) {
            _INVSTMTRQ = null;
            return;
        }
        _INVSTMTRQ = (INVSTMTRQ) ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "INVSTMTTRNRQ";
    }

    public static String getClassXmlTagName() {
        return "INVSTMTTRNRQ";
    }

    /**
     * Returns true without checking that TRNUID or the nested request is set.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * An element with another name is searched for an INVSTMTTRNRQ child. If none is found, the
     * method returns and leaves the fields as they were.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if (!"INVSTMTTRNRQ".equals(xml.getName())) {
            xml = xml.getSubElement("INVSTMTTRNRQ");
            if (xml == null) {
                return;
            }
        }
        setTRNUID(xml.getData("TRNUID"));
        setCLTCOOKIE(xml.getData("CLTCOOKIE"));
        setTAN(xml.getData("TAN"));
        setINVSTMTRQ(xml);
    }

    /**
     * Only a plain stream is wrapped in FormattedOutputStream; an XmlOutputStream is passed on
     * unchanged.
     */
    public void toXml(OutputStream output, String indent, boolean embed_files) {
        if (output instanceof XmlOutputStream) {
            toXml(output, embed_files);
        }
        else {
            XmlOutputStream xml_output = new FormattedOutputStream(output);
            toXml(xml_output, embed_files);
        }
        
    }

    /**
     * A plain stream is wrapped in RawOutputStream here, so there is no indentation.
     */
    public void toXml(OutputStream output, boolean embed_files) {
        XmlOutputStream xml_output = null;
        if (output instanceof XmlOutputStream) {
            xml_output = (XmlOutputStream)output;
        }
        else {
            xml_output = new RawOutputStream(output);
        }
        xml_output.writeStartTag("INVSTMTTRNRQ", false);
        // Must stay paired with the decrement before the end tag, so the nested INVSTMTRQ is
        // indented one level deeper and the depth is restored afterwards.
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).incrementIndent();
        }

        xml_output.write("TRNUID", getTRNUID());
        xml_output.write("CLTCOOKIE", getCLTCOOKIE());
        xml_output.write("TAN", getTAN());
        // Left out when no nested request is set, because instanceof is false for null.
        if (getINVSTMTRQ() instanceof XmlObject)
            xml_output.write(null, getINVSTMTRQ(), embed_files);
        
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).decrementIndent();
        }
        xml_output.writeEndTag("INVSTMTTRNRQ");
    }

}
