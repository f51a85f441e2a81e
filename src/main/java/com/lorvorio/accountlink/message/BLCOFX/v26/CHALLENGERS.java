/*
 * Holds the USERID, NONCE and FICERTID strings and maps them to and from a CHALLENGERS element.
 * CHALLENGETRNRS creates it through ObjectFactory while parsing and writes it as its nested child.
 * Parsing copies each value with getData from the CHALLENGERS element. Writing emits them between
 * the CHALLENGERS start and end tags in the order USERID, NONCE, FICERTID.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class CHALLENGERS implements XmlObject {
    protected String _USERID;
    protected String _NONCE;
    protected String _FICERTID;

    public CHALLENGERS() {
        _USERID = null;
        _NONCE = null;
        _FICERTID = null;
    }

    /**
     * All three fields are null before fromXml, so nothing from an earlier state can leak in when
     * the root is null or lacks a CHALLENGERS element.
     */
    public CHALLENGERS(XmlElement root) {
        _USERID = null;
        _NONCE = null;
        _FICERTID = null;
        fromXml(root);
    }

    public String getUSERID() {
        return _USERID;
    }

    public void setUSERID(String newValue) {
        _USERID = newValue;
    }

    public String getNONCE() {
        return _NONCE;
    }

    public void setNONCE(String newValue) {
        _NONCE = newValue;
    }

    public String getFICERTID() {
        return _FICERTID;
    }

    public void setFICERTID(String newValue) {
        _FICERTID = newValue;
    }

    public String getXmlTagName() {
        return "CHALLENGERS";
    }

    public static String getClassXmlTagName() {
        return "CHALLENGERS";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // Works whether the caller passes the CHALLENGERS element or its parent. When neither
        // matches, the method returns early and leaves all three fields as they were.
        if (!("CHALLENGERS".equals(xml.getName()))) {
            xml = xml.getSubElement("CHALLENGERS");
            if (xml == null) {
                return;
            }
        }
        // Each value comes from a direct child of the resolved element, so the three reads always
        // use the same CHALLENGERS element.
        setUSERID(xml.getData("USERID"));
        setNONCE(xml.getData("NONCE"));
        setFICERTID(xml.getData("FICERTID"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // This path chooses a FormattedOutputStream for plain streams. Calling the
            // two-argument overload directly would choose a RawOutputStream.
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
        out.writeStartTag("CHALLENGERS", false);
        // The increment must be matched by the decrement before the end tag, so the enclosing
        // element's indent level is restored.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("USERID", getUSERID());
        out.write("NONCE", getNONCE());
        out.write("FICERTID", getFICERTID());
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CHALLENGERS");
    }
}
