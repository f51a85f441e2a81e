/*
 * Maps a POSOTHER element to and from an object that holds one nested INVPOS aggregate. Parsing
 * runs from the constructor or fromXml into setINVPOS, which builds the child through
 * ObjectFactory. Writing emits the POSOTHER start tag, then the child when one is set, then the
 * end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * This class implements the &lt;POSOTHER&gt; aggregate.
 *
 *
 */

public class POSOTHER implements XmlObject {

    protected INVPOS _INVPOS = null;

    public POSOTHER() {
    }

    public POSOTHER(XmlElement root) {
        fromXml(root);
    }

    public INVPOS getINVPOS() {
        return _INVPOS;
    }

    public void setINVPOS(INVPOS obj) {
        _INVPOS = obj;
    }

    /**
     * Takes either the INVPOS element itself or a parent that contains it. When neither is found
     * the field is cleared rather than kept. A factory result that is not an INVPOS throws
     * ClassCastException.
     */
    public void setINVPOS(XmlElement xml) {
        if (xml == null) {
            _INVPOS = null;
            return;
        }

        if (! "INVPOS".equals(xml.getName()) ) {
            xml = xml.getSubElement("INVPOS");
            if (xml == null) {
                _INVPOS = null;
                return;
            }
        }

        if (xml == null) {
            _INVPOS = null;
            return;
        }

        _INVPOS = (INVPOS) ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "POSOTHER";
    }

    public static String getClassXmlTagName() {
        return "POSOTHER";
    }

    public boolean isValid() {

        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // A parent of POSOTHER is also accepted. If no POSOTHER is found, the method returns and
        // leaves the current INVPOS untouched.
        if (! "POSOTHER".equals(xml.getName()) ) {
            xml = xml.getSubElement("POSOTHER");
            if (xml == null) {
                return;
            }
        }

        setINVPOS(xml);
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {

        // An XmlOutputStream is reused as given, so a nested call keeps the caller's writer and
        // indentation. Only a plain stream gets a new formatted writer.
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

        out.writeStartTag("POSOTHER", false);

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).incrementIndent();


        if(getINVPOS() instanceof XmlObject) 
            out.write(null, (XmlObject)getINVPOS(), embed_files);

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).decrementIndent();

        out.writeEndTag("POSOTHER");
    }

}
