package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * XML binding for the <code>BLNF.INVTRNMSGSRSV2</code> element.
 */
public class BLNFINVTRNMSGSRSV2 implements XmlObject {

    protected BLNFINVACCTINFOMODTRNRS _BLNFINVACCTINFOMODTRNRS = null;

    /**
     * Default constructor - creates an empty object
     */
    public BLNFINVTRNMSGSRSV2() {  }


    /**
     * Constructor - sets up object's values from Xml
     */
    public BLNFINVTRNMSGSRSV2(XmlElement xml) {
        // Parsing runs through fromXml, so a null or non-matching element leaves every field at
        // its default instead of failing.
        fromXml(xml);
    }


    /**
     * @returns the <code>BLNFINVACCTINFOMODTRNRS</code> for this object.
     */
    public BLNFINVACCTINFOMODTRNRS getBLNFINVACCTINFOMODTRNRS() {
        return _BLNFINVACCTINFOMODTRNRS;
    }


    /**
     * This method sets the <code>BLNFINVACCTINFOMODTRNRS</code> for this object.
     */
    public void setBLNFINVACCTINFOMODTRNRS(BLNFINVACCTINFOMODTRNRS newValue) {
        _BLNFINVACCTINFOMODTRNRS = newValue;
    }


    /**
     * This method sets the <code>BLNFINVACCTINFOMODTRNRS</code> for this object.
     */
    public void setBLNFINVACCTINFOMODTRNRS(XmlElement xml) {
        if (xml == null) { _BLNFINVACCTINFOMODTRNRS = null; return; }
        // Accepts either the child element itself or a parent holding it; a parent without that
        // child clears the field to null.
        if (!"BLNF.INVACCTINFOMODTRNRS".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.INVACCTINFOMODTRNRS");
            if (xml == null) { _BLNFINVACCTINFOMODTRNRS = null; return; }
        }

        // Never true after the checks above, so removing it changes nothing.
        if (xml == null) { _BLNFINVACCTINFOMODTRNRS = null; return; }
        _BLNFINVACCTINFOMODTRNRS =
            (BLNFINVACCTINFOMODTRNRS)ObjectFactory.createObject(xml);
    }


    /**
     * @return string containing the xml tag this object is associated with.
     */
    public String getXmlTagName() {
        return "BLNF.INVTRNMSGSRSV2";
    }


    /**
     * @return string containing the xml tag this class is associated with.
     */
    public static String getClassXmlTagName() {
        return "BLNF.INVTRNMSGSRSV2";
    }


    /**
     * @return whether or not this object is valid
     */
    public boolean isValid() {
        return true;
    }


    /**
     * this sets up the object from a xml with the values inside of it
     */
    public void fromXml(XmlElement xml) {

        if (xml == null) { return; }
        // Accepts either this element or a parent holding it; when neither matches, the object is
        // left unchanged rather than cleared.
        if (!"BLNF.INVTRNMSGSRSV2".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.INVTRNMSGSRSV2");
            if (xml == null) { return; }
        }

        // Passes this element itself, so the setter looks up the child among its sub-elements.
        setBLNFINVACCTINFOMODTRNRS(xml);
    }


    /**
     * this writes itself out to the output stream 
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        // The indent argument is ignored; a plain stream gets wrapped so the nested output is
        // indented.
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream xml_stream = new FormattedOutputStream(stream);
            toXml(xml_stream, embed_files);
        }
    }


    /**
     * this writes itself out to the output stream 
     */
    public void toXml(OutputStream stream, boolean embed_files) {

        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            // A plain stream given here is written unindented, unlike the three-argument overload.
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("BLNF.INVTRNMSGSRSV2", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // Also false when the child is null, so an absent child writes no tag at all.
        if (getBLNFINVACCTINFOMODTRNRS() instanceof XmlObject) {
            out.write(null, getBLNFINVACCTINFOMODTRNRS(), embed_files);
        }

        // Must mirror the increment above so sibling elements that follow keep the right indent.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BLNF.INVTRNMSGSRSV2");
    }


}
