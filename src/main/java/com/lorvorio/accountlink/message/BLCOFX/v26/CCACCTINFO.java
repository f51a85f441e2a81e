/*
 * Carries one nested CCACCTFROM object and six strings, and converts them to and from XML under
 * the CCACCTINFO tag. fromXml finds the CCACCTINFO element and hands it to the element-taking
 * setCCACCTFROM, which builds the nested object through ObjectFactory. It then copies each string
 * child with getData. toXml writes the start tag, the nested object when one is set, the strings
 * in a fixed order and the end tag, calling the indent methods only on a FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class CCACCTINFO implements XmlObject {
    /**
     * Stays null until set or parsed; toXml adds nothing for it while it is null.
     */
    protected CCACCTFROM _CCACCTFROM;
    protected String _SUPTXDL;
    protected String _XFERSRC;
    protected String _XFERDEST;
    protected String _SVCSTATUS;
    protected String _SVCSTATUS2;
    protected String _REASON;

    public CCACCTINFO() {
        _CCACCTFROM = null;
        _SUPTXDL = null;
        _XFERSRC = null;
        _XFERDEST = null;
        _SVCSTATUS = null;
        _SVCSTATUS2 = null;
        _REASON = null;
    }

    public CCACCTINFO(XmlElement root) {
        _CCACCTFROM = null;
        _SUPTXDL = null;
        _XFERSRC = null;
        _XFERDEST = null;
        _SVCSTATUS = null;
        _SVCSTATUS2 = null;
        _REASON = null;
        fromXml(root);
    }

    public CCACCTFROM getCCACCTFROM() {
        return _CCACCTFROM;
    }

    public void setCCACCTFROM(CCACCTFROM obj) {
        _CCACCTFROM = obj;
    }

    /**
     * The element may be the CCACCTFROM tag itself or any parent of it. Unlike fromXml, a null
     * element or a missing CCACCTFROM child clears the field rather than keeping the old value, so
     * re-parsing a message without that child drops an object held earlier.
     */
    public void setCCACCTFROM(XmlElement xml) {
        if (xml == null) {
            _CCACCTFROM = null;
            return;
        }
        if (!("CCACCTFROM".equals(xml.getName()))) {
            xml = xml.getSubElement("CCACCTFROM");
            if (xml == null) {
                _CCACCTFROM = null;
                return;
            }
        }
        if (xml == null) {
            _CCACCTFROM = null;
            return;
        }
        // The factory works from the element alone. Its result is cast, so for this tag it has to
        // return a CCACCTFROM.
        Object obj = ObjectFactory.createObject(xml);
        _CCACCTFROM = (CCACCTFROM) (obj);
    }

    public String getSUPTXDL() {
        return _SUPTXDL;
    }

    public void setSUPTXDL(String newValue) {
        _SUPTXDL = newValue;
    }

    public String getXFERSRC() {
        return _XFERSRC;
    }

    public void setXFERSRC(String newValue) {
        _XFERSRC = newValue;
    }

    public String getXFERDEST() {
        return _XFERDEST;
    }

    public void setXFERDEST(String newValue) {
        _XFERDEST = newValue;
    }

    public String getSVCSTATUS() {
        return _SVCSTATUS;
    }

    public void setSVCSTATUS(String newValue) {
        _SVCSTATUS = newValue;
    }

    public String getSVCSTATUS2() {
        return _SVCSTATUS2;
    }

    public void setSVCSTATUS2(String newValue) {
        _SVCSTATUS2 = newValue;
    }

    public String getREASON() {
        return _REASON;
    }

    public void setREASON(String newValue) {
        _REASON = newValue;
    }

    @Override
    public String getXmlTagName() {
        return "CCACCTINFO";
    }

    public static String getClassXmlTagName() {
        return "CCACCTINFO";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // A missing CCACCTINFO element returns here without touching any field, nested object
        // included.
        if (!("CCACCTINFO".equals(xml.getName()))) {
            xml = xml.getSubElement("CCACCTINFO");
            if (xml == null) {
                return;
            }
        }
        // Passes the CCACCTINFO element, not a child, because setCCACCTFROM does its own lookup of
        // the CCACCTFROM sub-element.
        setCCACCTFROM(xml);
        setSUPTXDL(xml.getData("SUPTXDL"));
        setXFERSRC(xml.getData("XFERSRC"));
        setXFERDEST(xml.getData("XFERDEST"));
        setSVCSTATUS(xml.getData("SVCSTATUS"));
        setSVCSTATUS2(xml.getData("SVCSTATUS2"));
        setREASON(xml.getData("REASON"));
    }

    @Override
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // A plain stream is wrapped in a FormattedOutputStream here, so the indent calls in
            // the two-argument overload take effect. That overload on its own would wrap the same
            // stream in a RawOutputStream.
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    @Override
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("CCACCTINFO", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        // instanceof is false for null, so this test doubles as the null check and an unset nested
        // object adds no element.
        if (getCCACCTFROM() instanceof XmlObject) {
            out.write(null, getCCACCTFROM(), embed_files);
        }
        // The order of these writes fixes the order of the child elements in the output.
        out.write("SUPTXDL", getSUPTXDL());
        out.write("XFERSRC", getXFERSRC());
        out.write("XFERDEST", getXFERDEST());
        out.write("SVCSTATUS", getSVCSTATUS());
        out.write("SVCSTATUS2", getSVCSTATUS2());
        out.write("REASON", getREASON());
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CCACCTINFO");
    }
}
