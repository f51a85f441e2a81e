/*
 * Builds or parses a CHALLENGETRNRQ element made of the TRNUID, CLTCOOKIE and TAN strings followed
 * by one nested CHALLENGERQ object. fromXml copies the strings with getData and passes the same
 * element to setCHALLENGERQ, which finds the CHALLENGERQ child and has ObjectFactory create the
 * nested object. toXml writes the three strings, then the nested object when present, so the child
 * element order matches the field order.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class CHALLENGETRNRQ implements XmlObject {
    protected String _TRNUID;
    protected String _CLTCOOKIE;
    protected String _TAN;
    protected CHALLENGERQ _CHALLENGERQ;

    public CHALLENGETRNRQ() {
        _TRNUID = null;
        _CLTCOOKIE = null;
        _TAN = null;
        _CHALLENGERQ = null;
    }

    /**
     * Starting from null fields, a null root or one without a CHALLENGETRNRQ element leaves every
     * getter returning null, the nested object included.
     */
    public CHALLENGETRNRQ(XmlElement root) {
        _TRNUID = null;
        _CLTCOOKIE = null;
        _TAN = null;
        _CHALLENGERQ = null;
        fromXml(root);
    }

    public String getTRNUID() {
        return _TRNUID;
    }

    public void setTRNUID(String newValue) {
        _TRNUID = newValue;
    }

    public String getCLTCOOKIE() {
        return _CLTCOOKIE;
    }

    public void setCLTCOOKIE(String newValue) {
        _CLTCOOKIE = newValue;
    }

    public String getTAN() {
        return _TAN;
    }

    public void setTAN(String newValue) {
        _TAN = newValue;
    }

    public CHALLENGERQ getCHALLENGERQ() {
        return _CHALLENGERQ;
    }

    public void setCHALLENGERQ(CHALLENGERQ obj) {
        _CHALLENGERQ = obj;
    }

    /**
     * The element may be the CHALLENGERQ tag itself or any parent, as when fromXml passes the
     * CHALLENGETRNRQ element. A null argument or a missing child sets the field to null instead of
     * keeping an earlier object.
     */
    public void setCHALLENGERQ(XmlElement xml) {
        if (xml == null) {
            _CHALLENGERQ = null;
            return;
        }
        if (!("CHALLENGERQ".equals(xml.getName()))) {
            xml = xml.getSubElement("CHALLENGERQ");
            if (xml == null) {
                _CHALLENGERQ = null;
                return;
            }
        }
        if (xml == null) {
            _CHALLENGERQ = null;
            return;
        }
        // The factory result is cast to CHALLENGERQ, so for a CHALLENGERQ element it has to
        // produce that type.
        Object obj = ObjectFactory.createObject(xml);
        _CHALLENGERQ = (CHALLENGERQ) (obj);
    }

    public String getXmlTagName() {
        return "CHALLENGETRNRQ";
    }

    public static String getClassXmlTagName() {
        return "CHALLENGETRNRQ";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // If no CHALLENGETRNRQ element is found, the method returns before any setter runs, so
        // every field, the nested one included, keeps its value.
        if (!("CHALLENGETRNRQ".equals(xml.getName()))) {
            xml = xml.getSubElement("CHALLENGETRNRQ");
            if (xml == null) {
                return;
            }
        }
        setTRNUID(xml.getData("TRNUID"));
        setCLTCOOKIE(xml.getData("CLTCOOKIE"));
        setTAN(xml.getData("TAN"));
        // Runs after the string reads and receives the CHALLENGETRNRQ element, leaving the lookup
        // of the CHALLENGERQ child to the setter.
        setCHALLENGERQ(xml);
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // Chooses a FormattedOutputStream for plain streams. Streams that are already
            // XmlOutputStream pass straight to the two-argument overload, which otherwise picks a
            // RawOutputStream.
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
        out.writeStartTag("CHALLENGETRNRQ", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("TRNUID", getTRNUID());
        out.write("CLTCOOKIE", getCLTCOOKIE());
        out.write("TAN", getTAN());
        // A null nested object fails instanceof, so it is skipped and no CHALLENGERQ element is
        // written.
        if (getCHALLENGERQ() instanceof XmlObject) {
            out.write(null, getCHALLENGERQ(), embed_files);
        }
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CHALLENGETRNRQ");
    }
}
