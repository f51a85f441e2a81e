/*
 * Holds the reply side: TRNUID and CLTCOOKIE as text, plus STATUS and INVSTMTRS objects, mapped to
 * an INVSTMTTRNRS element. fromXml reads the four fields in element order, with text values taken
 * through getData and objects built by setters that look up their own child and call
 * ObjectFactory. toXml writes them in that same order between the start and end tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class INVSTMTTRNRS implements XmlObject {

    protected String _TRNUID = null;
    protected STATUS _STATUS = null;
    protected String _CLTCOOKIE = null;
    protected INVSTMTRS _INVSTMTRS = null;

    public INVSTMTTRNRS() {

    }

    /**
     * Parses straight away; a null or unmatched element leaves every field null.
     */
    public INVSTMTTRNRS(XmlElement xml) {
        fromXml(xml);
    }

    // TRNUID - Transaction identifier
    public String getTRNUID() {
        return _TRNUID;
    }

    public void setTRNUID(String newValue) {
        _TRNUID = newValue;
    }

    // STATUS - Transaction status
    public STATUS getSTATUS() {
        return _STATUS;
    }

    public void setSTATUS(STATUS newValue) {
        _STATUS = newValue;
    }

    /**
     * Takes the STATUS element or its parent. A parent without a STATUS child clears the field,
     * and the cast fails if the factory returns another type.
     */
    public void setSTATUS(XmlElement xml) {
        if (xml == null) {
            _STATUS = null;
            return;
        }

        if (!"STATUS".equals(xml.getName())) {
            xml = xml.getSubElement("STATUS");
            if (xml == null) {
                _STATUS = null;
                return;
            }
        }
        if (xml == null) {
            _STATUS = null;
            return;
        }
        _STATUS = (STATUS) ObjectFactory.createObject(xml);
    }

    // CLTCOOKIE - Client cookie
    public String getCLTCOOKIE() {
        return _CLTCOOKIE;
    }

    public void setCLTCOOKIE(String newValue) {
        _CLTCOOKIE = newValue;
    }

    // INVSTMTRS - The investment statement response
    public INVSTMTRS getINVSTMTRS() {
        return _INVSTMTRS;
    }

    public void setINVSTMTRS(INVSTMTRS newValue) {
        _INVSTMTRS = newValue;
    }

    /**
     * Same lookup pattern: the INVSTMTTRNRS element is searched for an INVSTMTRS child, and the
     * field becomes null if there is none.
     */
    public void setINVSTMTRS(XmlElement xml) {
        if (xml == null) {
            _INVSTMTRS = null;
            return;
        }

        if (!"INVSTMTRS".equals(xml.getName())) {
            xml = xml.getSubElement("INVSTMTRS");
            if (xml == null) {
                _INVSTMTRS = null;
                return;
            }
        }
        if (xml == null) {
            _INVSTMTRS = null;
            return;
        }
        _INVSTMTRS = (INVSTMTRS) ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "INVSTMTTRNRS";
    }

    public static String getClassXmlTagName() {
        return "INVSTMTTRNRS";
    }

    /**
     * Returns true even when STATUS or the statement is missing.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * Another element name is treated as a parent and searched for INVSTMTTRNRS. If none is found,
     * the method returns and nothing changes. The reads go text, object, text, object, in the same
     * order toXml writes them.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if (!"INVSTMTTRNRS".equals(xml.getName())) {
            xml = xml.getSubElement("INVSTMTTRNRS");
            if (xml == null) {
                return;
            }
        }
        setTRNUID(xml.getData("TRNUID"));
        setSTATUS(xml);
        setCLTCOOKIE(xml.getData("CLTCOOKIE"));
        setINVSTMTRS(xml);
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream for indented output; an XmlOutputStream
     * is used as it is.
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
     * A plain stream is wrapped in RawOutputStream here, with no indentation.
     */
    public void toXml(OutputStream output, boolean embed_files) {
        XmlOutputStream xml_output = null;
        if (output instanceof XmlOutputStream) {
            xml_output = (XmlOutputStream)output;
        }
        else {
            xml_output = new RawOutputStream(output);
        }
        xml_output.writeStartTag("INVSTMTTRNRS", false);
        // Raises the indent for the children; the matching decrement comes before the end tag.
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).incrementIndent();
        }

        xml_output.write("TRNUID", getTRNUID());
        // STATUS and INVSTMTRS are each left out when null, since instanceof is false for null,
        // while TRNUID and CLTCOOKIE are always passed to write.
        if (getSTATUS() instanceof XmlObject)
            xml_output.write(null, getSTATUS(), embed_files);
        xml_output.write("CLTCOOKIE", getCLTCOOKIE());
        if (getINVSTMTRS() instanceof XmlObject)
            xml_output.write(null, getINVSTMTRS(), embed_files);
        
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).decrementIndent();
        }
        xml_output.writeEndTag("INVSTMTTRNRS");
    }

}
