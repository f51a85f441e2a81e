/*
 * Stores the ACCTID and ACCTKEY strings and reads or writes them as a CCACCTTO element. The
 * element constructor starts from null fields and fills them through fromXml. The toXml overloads
 * pick an XmlOutputStream and emit the start tag, both values and the end tag, in that order.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class CCACCTTO implements XmlObject {
    protected String _ACCTID;
    protected String _ACCTKEY;

    public CCACCTTO() {
        _ACCTID = null;
        _ACCTKEY = null;
    }

    /**
     * After this runs, a root that is null or lacks a CCACCTTO element leaves both getters
     * returning null.
     */
    public CCACCTTO(XmlElement root) {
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
        return "CCACCTTO";
    }

    public static String getClassXmlTagName() {
        return "CCACCTTO";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // A parent element works as well as the CCACCTTO element itself, because the code falls
        // back to its CCACCTTO child. If there is none, the method returns and the current values
        // stay as they were.
        if (!("CCACCTTO".equals(xml.getName()))) {
            xml = xml.getSubElement("CCACCTTO");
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
            // Gives a plain stream the FormattedOutputStream wrapper. A stream that is already an
            // XmlOutputStream passes through unchanged.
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
        out.writeStartTag("CCACCTTO", false);
        // The increment and the matching decrement keep the writer's indent level the same before
        // and after this element, which matters when it is nested in a larger one.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("ACCTID", getACCTID());
        out.write("ACCTKEY", getACCTKEY());
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CCACCTTO");
    }
}
