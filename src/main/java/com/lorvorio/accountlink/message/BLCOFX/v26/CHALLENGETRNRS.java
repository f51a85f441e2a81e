package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Parses and writes a CHALLENGETRNRS element made of the TRNUID and CLTCOOKIE strings and two
 * nested objects, STATUS and CHALLENGERS. fromXml reads TRNUID, STATUS, CLTCOOKIE and CHALLENGERS
 * in that order. Each nested object comes from an element-taking setter that finds its child and
 * builds it through ObjectFactory. toXml writes them back in the same order, skipping any nested
 * object that is null.
 */
public class CHALLENGETRNRS implements XmlObject {
    protected String _TRNUID;
    protected STATUS _STATUS;
    protected String _CLTCOOKIE;
    protected CHALLENGERS _CHALLENGERS;

    public CHALLENGETRNRS() {
        _TRNUID = null;
        _STATUS = null;
        _CLTCOOKIE = null;
        _CHALLENGERS = null;
    }

    /**
     * Every field is nulled before fromXml, so a null root or one without a CHALLENGETRNRS element
     * yields an object with no values.
     */
    public CHALLENGETRNRS(XmlElement root) {
        _TRNUID = null;
        _STATUS = null;
        _CLTCOOKIE = null;
        _CHALLENGERS = null;
        fromXml(root);
    }

    public String getTRNUID() {
        return _TRNUID;
    }

    public void setTRNUID(String newValue) {
        _TRNUID = newValue;
    }

    /**
     * Transaction status.
     */
    public STATUS getSTATUS() {
        return _STATUS;
    }

    /**
     * Transaction status.
     */
    public void setSTATUS(STATUS obj) {
        _STATUS = obj;
    }

    /**
     * Transaction status.
     */
    public void setSTATUS(XmlElement xml) {
        // The element may be STATUS itself or a parent. A null argument or a parent with no STATUS
        // child clears the field, so re-parsing without that child drops an earlier STATUS.
        if (xml == null) {
            _STATUS = null;
            return;
        }
        if (!("STATUS".equals(xml.getName()))) {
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
        // The factory result is cast to STATUS, so for a STATUS element the factory has to create
        // that type.
        Object obj = ObjectFactory.createObject(xml);
        _STATUS = (STATUS) (obj);
    }

    public String getCLTCOOKIE() {
        return _CLTCOOKIE;
    }

    public void setCLTCOOKIE(String newValue) {
        _CLTCOOKIE = newValue;
    }

    public CHALLENGERS getCHALLENGERS() {
        return _CHALLENGERS;
    }

    public void setCHALLENGERS(CHALLENGERS obj) {
        _CHALLENGERS = obj;
    }

    /**
     * Follows the same rules as setSTATUS: a parent or the CHALLENGERS element is accepted, and a
     * null or missing element resets the field to null.
     */
    public void setCHALLENGERS(XmlElement xml) {
        if (xml == null) {
            _CHALLENGERS = null;
            return;
        }
        if (!("CHALLENGERS".equals(xml.getName()))) {
            xml = xml.getSubElement("CHALLENGERS");
            if (xml == null) {
                _CHALLENGERS = null;
                return;
            }
        }
        if (xml == null) {
            _CHALLENGERS = null;
            return;
        }
        // Relies on the factory returning a CHALLENGERS for a CHALLENGERS element, since the
        // result is cast to that type.
        Object obj = ObjectFactory.createObject(xml);
        _CHALLENGERS = (CHALLENGERS) (obj);
    }

    public String getXmlTagName() {
        return "CHALLENGETRNRS";
    }

    public static String getClassXmlTagName() {
        return "CHALLENGETRNRS";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // A missing CHALLENGETRNRS element ends parsing before any setter runs, so both strings
        // and both nested objects keep their values.
        if (!("CHALLENGETRNRS".equals(xml.getName()))) {
            xml = xml.getSubElement("CHALLENGETRNRS");
            if (xml == null) {
                return;
            }
        }
        setTRNUID(xml.getData("TRNUID"));
        // Given the CHALLENGETRNRS element rather than its STATUS child; the setter does that
        // lookup, and likewise for setCHALLENGERS two lines below.
        setSTATUS(xml);
        setCLTCOOKIE(xml.getData("CLTCOOKIE"));
        setCHALLENGERS(xml);
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // Plain streams get a FormattedOutputStream here, whereas the two-argument overload
            // alone would use a RawOutputStream.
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
        out.writeStartTag("CHALLENGETRNRS", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("TRNUID", getTRNUID());
        // Each instanceof test is false for null, so an unset STATUS or CHALLENGERS is left out
        // and the remaining children keep their relative order.
        if (getSTATUS() instanceof XmlObject) {
            out.write(null, getSTATUS(), embed_files);
        }
        out.write("CLTCOOKIE", getCLTCOOKIE());
        if (getCHALLENGERS() instanceof XmlObject) {
            out.write(null, getCHALLENGERS(), embed_files);
        }
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("CHALLENGETRNRS");
    }
}
