/*
 * Holds the content of an ENROLLRS XML element as three string values. fromXml reads them from
 * same-named children, and toXml writes them back between ENROLLRS tags in the fixed order
 * TEMPPASS, USERID, DTEXPIRE.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ENROLLRS implements XmlObject {

    protected String _TEMPPASS = null;
    protected String _USERID = null;
    protected String _DTEXPIRE = null;

    public ENROLLRS() { }

    /**
     * Parses during construction; a null root, or one without an ENROLLRS element, leaves all
     * three fields null.
     */
    public ENROLLRS(XmlElement root) {

        fromXml(root);
    }

    public String getTEMPPASS() { return _TEMPPASS; }

    public void setTEMPPASS(String newValue) { _TEMPPASS = newValue; }

    public String getUSERID() { return _USERID; }

    public void setUSERID(String newValue) { _USERID = newValue; }

    public String getDTEXPIRE() { return _DTEXPIRE; }

    public void setDTEXPIRE(String newValue) { _DTEXPIRE = newValue; }
    public String getXmlTagName() {
        return "ENROLLRS";
    }

    public static String getClassXmlTagName() {
        return "ENROLLRS";
    }

    public boolean isValid() {
        return true;
    }

    /**
     * Null input, or an element that neither is nor contains ENROLLRS, returns early and keeps
     * earlier values. Otherwise all three fields are overwritten with whatever getData returns.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) return;
        if (!"ENROLLRS".equals(xml.getName())) {
            xml = xml.getSubElement("ENROLLRS");
            if (xml == null) return;
        }
        setTEMPPASS(xml.getData("TEMPPASS"));
        setUSERID(xml.getData("USERID"));
        setDTEXPIRE(xml.getData("DTEXPIRE"));
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream, so the delegated call writes indented
     * output. An XmlOutputStream is passed through unchanged.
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
        out.writeStartTag("ENROLLRS", false);
        // Indent rises only on a formatted stream, and the matching decrement before the end tag
        // keeps later output aligned.
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).incrementIndent();
        out.write("TEMPPASS", getTEMPPASS());
        out.write("USERID", getUSERID());
        out.write("DTEXPIRE", getDTEXPIRE());
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("ENROLLRS");
        return;
    }

}
