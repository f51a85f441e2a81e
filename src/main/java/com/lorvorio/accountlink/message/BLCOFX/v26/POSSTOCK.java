/*
 * Maps a POSSTOCK element to and from an object with a nested INVPOS aggregate and three text
 * values: UNITSSTREET, UNITSUSER and REINVDIV. fromXml locates the POSSTOCK element and hands it
 * to setINVPOS, which builds the child through ObjectFactory. It then reads each text value with
 * getData. toXml writes them back inside POSSTOCK tags in that same order.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * This class implements the &lt;POSSTOCK&gt; aggregate.
 *
 *
 */

public class POSSTOCK implements XmlObject {

    protected INVPOS _INVPOS = null;
    protected String _UNITSSTREET = null;
    protected String _UNITSUSER = null;
    protected String _REINVDIV = null;

    public POSSTOCK() {
    }

    public POSSTOCK(XmlElement root) {
        fromXml(root);
    }

    public INVPOS getINVPOS() {
        return _INVPOS;
    }

    public void setINVPOS(INVPOS obj) {
        _INVPOS = obj;
    }

    /**
     * fromXml passes the POSSTOCK element, so the name check fails and the INVPOS sub-element is
     * looked up. A missing one sets the field to null, so reparsing drops an INVPOS held from
     * before. A factory result that is not an INVPOS throws ClassCastException.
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


    public String getUNITSSTREET() {
        return _UNITSSTREET;
    }

    public void setUNITSSTREET(String newValue) {
        _UNITSSTREET = newValue;
    }

    public String getUNITSUSER() {
        return _UNITSUSER;
    }

    public void setUNITSUSER(String newValue) {
        _UNITSUSER = newValue;
    }

    public String getREINVDIV() {
        return _REINVDIV;
    }

    public void setREINVDIV(String newValue) {
        _REINVDIV = newValue;
    }

    public String getXmlTagName() {
        return "POSSTOCK";
    }

    public static String getClassXmlTagName() {
        return "POSSTOCK";
    }

    public boolean isValid() {

        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // A parent of POSSTOCK is also accepted. When no POSSTOCK is found, every field keeps its
        // current value.
        if (! "POSSTOCK".equals(xml.getName()) ) {
            xml = xml.getSubElement("POSSTOCK");
            if (xml == null) {
                return;
            }
        }

        setINVPOS(xml);

        // Each text field is overwritten with whatever getData returns for its tag, so values from
        // an earlier parse do not survive.
        setUNITSSTREET(xml.getData("UNITSSTREET"));

        setUNITSUSER(xml.getData("UNITSUSER"));

        setREINVDIV(xml.getData("REINVDIV"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {

        // Reusing an existing XmlOutputStream keeps nested aggregates on the caller's writer. A
        // plain stream is wrapped in a FormattedOutputStream.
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

        out.writeStartTag("POSSTOCK", false);

        // Indent is raised for the children and lowered before the end tag. The two calls must
        // stay paired, or every later line of the shared writer is shifted.
        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).incrementIndent();


        if(getINVPOS() instanceof XmlObject) 
            out.write(null, (XmlObject)getINVPOS(), embed_files);

        out.write("UNITSSTREET", getUNITSSTREET());

        out.write("UNITSUSER", getUNITSUSER());

        out.write("REINVDIV", getREINVDIV());

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).decrementIndent();

        out.writeEndTag("POSSTOCK");
    }

}
