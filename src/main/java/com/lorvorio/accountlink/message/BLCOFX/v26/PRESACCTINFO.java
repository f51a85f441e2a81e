/*
 * Maps a PRESACCTINFO element to and from an object with a nested PRESACCTFROM aggregate and two
 * text values, SVCSTATUS2 and REASON. Parsing hands the PRESACCTINFO element to setPRESACCTFROM,
 * which builds the child through ObjectFactory; that child in turn builds its own PRESNAMEADDRESS.
 * The text values are then read with getData. toXml writes the child first and the two values
 * after it.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * This class implements the &lt;PRESACCTINFO&gt; aggregate.
 *
 *
 */

public class PRESACCTINFO implements XmlObject {

    protected PRESACCTFROM _PRESACCTFROM = null;
    protected String _SVCSTATUS2 = null;
    protected String _REASON = null;

    public PRESACCTINFO() {
    }

    public PRESACCTINFO(XmlElement root) {
        fromXml(root);
    }

    public PRESACCTFROM getPRESACCTFROM() {
        return _PRESACCTFROM;
    }

    public void setPRESACCTFROM(PRESACCTFROM obj) {
        _PRESACCTFROM = obj;
    }

    /**
     * fromXml passes the PRESACCTINFO element, so the PRESACCTFROM sub-element is looked up. When
     * it is absent the field becomes null rather than keeping an earlier child. A factory result
     * of another type throws ClassCastException.
     */
    public void setPRESACCTFROM(XmlElement xml) {
        if (xml == null) {
            _PRESACCTFROM = null;
            return;
        }

        if (! "PRESACCTFROM".equals(xml.getName()) ) {
            xml = xml.getSubElement("PRESACCTFROM");
            if (xml == null) {
                _PRESACCTFROM = null;
                return;
            }
        }

        if (xml == null) {
            _PRESACCTFROM = null;
            return;
        }

        _PRESACCTFROM = (PRESACCTFROM) ObjectFactory.createObject(xml);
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

    public String getXmlTagName() {
        return "PRESACCTINFO";
    }

    public static String getClassXmlTagName() {
        return "PRESACCTINFO";
    }

    public boolean isValid() {

        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // A parent of PRESACCTINFO is also accepted. If no PRESACCTINFO is found, every field
        // keeps its current value.
        if (! "PRESACCTINFO".equals(xml.getName()) ) {
            xml = xml.getSubElement("PRESACCTINFO");
            if (xml == null) {
                return;
            }
        }

        setPRESACCTFROM(xml);

        setSVCSTATUS2(xml.getData("SVCSTATUS2"));

        setREASON(xml.getData("REASON"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {

        // A caller already writing XML passes its XmlOutputStream, which is used as is so the
        // output nests. A plain stream gets a FormattedOutputStream.
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
            return;
        }

        XmlOutputStream out = new FormattedOutputStream(stream);

        toXml(out, embed_files);

    }

    public void toXml(OutputStream stream, boolean embed_files) {

        XmlOutputStream out = null;

        if (stream instanceof XmlOutputStream) 
            out = (XmlOutputStream) stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("PRESACCTINFO", false);

        // Raise and lower the indent in pairs. A missing decrement would shift every following
        // line written by the shared writer.
        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).incrementIndent();


        if(getPRESACCTFROM() instanceof XmlObject) 
            out.write(null, (XmlObject)getPRESACCTFROM(), embed_files);

        out.write("SVCSTATUS2", getSVCSTATUS2());

        out.write("REASON", getREASON());

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).decrementIndent();

        out.writeEndTag("PRESACCTINFO");
    }

}
