/*
 * Holds a stock security description, made of one nested SECINFO object plus five text values, and
 * converts it to and from XML. fromXml finds the STOCKINFO element at or below its argument and
 * fills the fields. It passes the element to setSECINFO, which finds its own child and builds it
 * through ObjectFactory. toXml writes SECINFO first and the text values after it, taking raw or
 * indented form from the stream type and overload.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class STOCKINFO implements XmlObject {

    /**
     * Stays null unless set directly or built from a SECINFO child; toXml skips it when null.
     */
    protected SECINFO _SECINFO = null;
    protected String _STOCKTYPE = null;
    protected String _YIELD = null;
    protected String _DTYIELDASOF = null;
    protected String _ASSETCLASS = null;
    protected String _FIASSETCLASS = null;

    public STOCKINFO () {}
    /**
     * Parses at once. Null input or an element without STOCKINFO leaves every field null.
     */
    public STOCKINFO (XmlElement root) { fromXml(root); }

    public SECINFO getSECINFO () { return _SECINFO; }
    public void setSECINFO (SECINFO obj) { _SECINFO = obj; }
    /**
     * Takes either the SECINFO element or its parent. An absent child clears the field, and the
     * factory result is cast to SECINFO, which throws if another type comes back.
     */
    public void setSECINFO (XmlElement xml)
    {
        if (xml == null){
            _SECINFO = null;
            return;
        }
        if (!"SECINFO".equals(xml.getName())) {
            xml = xml.getSubElement("SECINFO");
            if (xml == null) {
                _SECINFO = null;
                return;
            }
        }
        if (xml == null) return;
        _SECINFO = (SECINFO) ObjectFactory.createObject(xml);
    }

    public String getSTOCKTYPE () { return _STOCKTYPE; }
    public void setSTOCKTYPE (String newValue) { _STOCKTYPE = newValue;}

    public String getYIELD () { return _YIELD; }
    public void setYIELD (String newValue) { _YIELD = newValue;}

    public String getDTYIELDASOF () { return _DTYIELDASOF; }
    public void setDTYIELDASOF (String newValue) { _DTYIELDASOF = newValue;}

    public String getASSETCLASS () { return _ASSETCLASS; }
    public void setASSETCLASS (String newValue) { _ASSETCLASS = newValue;}

    public String getFIASSETCLASS () { return _FIASSETCLASS; }
    public void setFIASSETCLASS (String newValue) { _FIASSETCLASS = newValue;}

    public String getXmlTagName () { return "STOCKINFO"; }
    public static String getClassXmlTagName () { return "STOCKINFO"; }
    public boolean isValid () { return true; }
    /**
     * Returns with the fields unchanged when no STOCKINFO element is found. Otherwise every field
     * is reassigned: for example, an element holding only STOCKTYPE leaves _SECINFO null and sets
     * each text field from getData.
     */
    public void fromXml (XmlElement xml)
    {
        if (xml == null) return;
        if (!"STOCKINFO".equals(xml.getName())) {
            xml = xml.getSubElement("STOCKINFO");
            if (xml == null) return;
        }

        setSECINFO (xml);
        setSTOCKTYPE (xml.getData("STOCKTYPE"));
        setYIELD (xml.getData("YIELD"));
        setDTYIELDASOF (xml.getData("DTYIELDASOF"));
        setASSETCLASS (xml.getData("ASSETCLASS"));
        setFIASSETCLASS (xml.getData("FIASSETCLASS"));
    }

    /**
     * A plain stream gets indented output through FormattedOutputStream, while an XmlOutputStream
     * is passed through.
     */
    public void toXml (OutputStream stream, String indent, boolean embed_files)
    {
        if (stream instanceof XmlOutputStream) {
            toXml (stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml (out, embed_files);
        }
    }

    /**
     * A plain stream passed to this overload is wrapped in RawOutputStream, giving unindented
     * output.
     */
    public void toXml (OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("STOCKINFO", false);

        if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).incrementIndent();

        // SECINFO is written only when set and always ahead of the text children, mirroring the
        // order used in fromXml.
        if (getSECINFO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getSECINFO(), embed_files); }
                out.write ("STOCKTYPE", getSTOCKTYPE());
                out.write ("YIELD", getYIELD());
                out.write ("DTYIELDASOF", getDTYIELDASOF());
                out.write ("ASSETCLASS", getASSETCLASS());
                out.write ("FIASSETCLASS", getFIASSETCLASS());

        // Undoes the earlier increment so the caller's indent level is restored before the closing
        // tag.
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).decrementIndent();
        out.writeEndTag("STOCKINFO");
    }
}
