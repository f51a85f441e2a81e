package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * XML binding for the <code>BLNF.SECPERFUNITPRICE</code> element.
 */
public class BLNFSECPERFUNITPRICE implements XmlObject {

    protected String _DTASOF = null;
    protected String _UNITPRICE = null;

    /**
     * Default constructor - creates an empty object
     */
    public BLNFSECPERFUNITPRICE() {  }


    /**
     * Constructor - sets up object's values from Xml
     */
    public BLNFSECPERFUNITPRICE(XmlElement xml) {
        // A null or non-matching element leaves both fields null.
        fromXml(xml);
    }


    /**
     * @returns the <code>DTASOF</code> for this object.
     */
    public String getDTASOF() {
        return _DTASOF;
    }


    /**
     * This method sets the <code>DTASOF</code> for this object.
     */
    public void setDTASOF(String newValue) {
        _DTASOF = newValue;
    }


    /**
     * @returns the <code>UNITPRICE</code> for this object.
     */
    public String getUNITPRICE() {
        return _UNITPRICE;
    }


    /**
     * This method sets the <code>UNITPRICE</code> for this object.
     */
    public void setUNITPRICE(String newValue) {
        _UNITPRICE = newValue;
    }


    /**
     * @return string containing the xml tag this object is associated with.
     */
    public String getXmlTagName() {
        return "BLNF.SECPERFUNITPRICE";
    }


    /**
     * @return string containing the xml tag this class is associated with.
     */
    public static String getClassXmlTagName() {
        return "BLNF.SECPERFUNITPRICE";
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
        // Accepts either this element or a parent holding it; when neither matches, the object
        // keeps its previous values.
        if (!"BLNF.SECPERFUNITPRICE".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.SECPERFUNITPRICE");
            if (xml == null) { return; }
        }

        // Both values stay strings exactly as read; no date or number parsing is done here.
        setDTASOF(xml.getData("DTASOF"));
        setUNITPRICE(xml.getData("UNITPRICE"));
    }


    /**
     * this writes itself out to the output stream 
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        // The indent argument is ignored; a plain stream gets wrapped in a formatting stream.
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
            // A plain stream given to this overload is written unindented.
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("BLNF.SECPERFUNITPRICE", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // DTASOF is written before UNITPRICE; keep this order in step with the order expected for
        // this element.
        out.write("DTASOF", getDTASOF());
        out.write("UNITPRICE", getUNITPRICE());

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BLNF.SECPERFUNITPRICE");
    }


}
