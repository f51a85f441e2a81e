/*
 * Reads and writes the USERID and FICERTID strings as a CHALLENGERQ element. CHALLENGETRNRQ builds
 * it through ObjectFactory and embeds it in its own output. fromXml fills the two fields from the
 * matching child elements, and toXml writes them back in the same order inside CHALLENGERQ tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class CHALLENGERQ implements XmlObject {
    protected String _USERID;
    protected String _FICERTID;

    public CHALLENGERQ() {
        _USERID = null;
        _FICERTID = null;
    }

    /**
     * Clearing the fields first means a null root, or one holding no CHALLENGERQ element, gives an
     * object with both values null.
     */
    public CHALLENGERQ(XmlElement root) {
        _USERID = null;
        _FICERTID = null;
        fromXml(root);
    }

    public String getUSERID() {
        return _USERID;
    }

    public void setUSERID(String newValue) {
        _USERID = newValue;
    }

    public String getFICERTID() {
        return _FICERTID;
    }

    public void setFICERTID(String newValue) {
        _FICERTID = newValue;
    }

    public String getXmlTagName() {
        return "CHALLENGERQ";
    }

    public static String getClassXmlTagName() {
        return "CHALLENGERQ";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // When the given element is a parent, such as a CHALLENGETRNRQ element, the CHALLENGERQ
        // child is used instead. Without that child, nothing is assigned and the existing values
        // remain.
        if (!("CHALLENGERQ".equals(xml.getName()))) {
            xml = xml.getSubElement("CHALLENGERQ");
            if (xml == null) {
                return;
            }
        }
        setUSERID(xml.getData("USERID"));
        setFICERTID(xml.getData("FICERTID"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // Wraps only non-XmlOutputStream streams, in a FormattedOutputStream. The two-argument
            // overload would otherwise have chosen a RawOutputStream for them.
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("CHALLENGERQ", false);
        // The indent calls run only for a FormattedOutputStream; a RawOutputStream gets the same
        // tags with no indent changes.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("USERID", getUSERID());
        out.write("FICERTID", getFICERTID());
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CHALLENGERQ");
    }
}
