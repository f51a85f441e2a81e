/*
 * Holds the ACCTID and ACCTKEY strings and moves them between an XmlElement tree and an output
 * stream under the CCACCTFROM tag. The element constructor clears both fields and then calls
 * fromXml, while writing goes through the two toXml overloads, the three-argument one choosing the
 * writer and the two-argument one emitting the tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class CCACCTFROM implements XmlObject {
    protected String _ACCTID;
    protected String _ACCTKEY;

    public CCACCTFROM() {
        _ACCTID = null;
        _ACCTKEY = null;
    }

    /**
     * Both fields are nulled before fromXml runs, so a null root, or one with no CCACCTFROM
     * element, leaves an object whose getters return null.
     */
    public CCACCTFROM(XmlElement root) {
        _ACCTID = null;
        _ACCTKEY = null;
        fromXml(root);
    }

    public String getACCTID() {
        return _ACCTID;
    }

    public void setACCTID(String newValue) {
        _ACCTID = newValue;
    }

    public String getACCTKEY() {
        return _ACCTKEY;
    }

    public void setACCTKEY(String newValue) {
        _ACCTKEY = newValue;
    }

    public String getXmlTagName() {
        return "CCACCTFROM";
    }

    public static String getClassXmlTagName() {
        return "CCACCTFROM";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // Accepts the CCACCTFROM element itself or a parent. Given an element named OTHER with a
        // CCACCTFROM child, the lookup moves to that child and ACCTID is read from it. With no
        // such child, both fields keep their previous values.
        if (!("CCACCTFROM".equals(xml.getName()))) {
            xml = xml.getSubElement("CCACCTFROM");
            if (xml == null) {
                return;
            }
        }
        setACCTID(xml.getData("ACCTID"));
        setACCTKEY(xml.getData("ACCTKEY"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // Only plain streams reach this branch. Wrapping them in a FormattedOutputStream lets
            // the two-argument overload run its indent calls, whereas calling that overload
            // directly on a plain stream gives a RawOutputStream.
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
        out.writeStartTag("CCACCTFROM", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("ACCTID", getACCTID());
        out.write("ACCTKEY", getACCTKEY());
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CCACCTFROM");
    }
}
