package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * XML binding for the <code>BLNF.POS</code> element.
 */
public class BLNFPOS implements XmlObject {

    protected String _NAME = null;
    protected String _DESC = null;
    protected String _BALTYPE = null;
    protected String _VALUE = null;
    protected String _DTASOF = null;
    protected CURRENCY _CURRENCY = null;

    /**
     * Default constructor - creates an empty object
     */
    public BLNFPOS() {  }


    /**
     * Constructor - sets up object's values from Xml
     */
    public BLNFPOS(XmlElement xml) {
        // A null or non-matching element leaves all fields null.
        fromXml(xml);
    }


    /**
     * @returns the <code>NAME</code> for this object.
     */
    public String getNAME() {
        return _NAME;
    }


    /**
     * This method sets the <code>NAME</code> for this object.
     */
    public void setNAME(String newValue) {
        _NAME = newValue;
    }


    /**
     * @returns the <code>DESC</code> for this object.
     */
    public String getDESC() {
        return _DESC;
    }


    /**
     * This method sets the <code>DESC</code> for this object.
     */
    public void setDESC(String newValue) {
        _DESC = newValue;
    }


    /**
     * @returns the <code>BALTYPE</code> for this object.
     */
    public String getBALTYPE() {
        return _BALTYPE;
    }


    /**
     * This method sets the <code>BALTYPE</code> for this object.
     */
    public void setBALTYPE(String newValue) {
        _BALTYPE = newValue;
    }


    /**
     * @returns the <code>VALUE</code> for this object.
     */
    public String getVALUE() {
        return _VALUE;
    }


    /**
     * This method sets the <code>VALUE</code> for this object.
     */
    public void setVALUE(String newValue) {
        _VALUE = newValue;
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
     * @returns the <code>CURRENCY</code> for this object.
     */
    public CURRENCY getCURRENCY() {
        return _CURRENCY;
    }


    /**
     * This method sets the <code>CURRENCY</code> for this object.
     */
    public void setCURRENCY(CURRENCY newValue) {
        _CURRENCY = newValue;
    }


    /**
     * This method sets the <code>CURRENCY</code> for this object.
     */
    public void setCURRENCY(XmlElement xml) {
        if (xml == null) { _CURRENCY = null; return; }
        // Accepts the CURRENCY element itself or a parent holding it; a missing child sets the
        // field to null.
        if (!"CURRENCY".equals(xml.getName())) {
            xml = xml.getSubElement("CURRENCY");
            if (xml == null) { _CURRENCY = null; return; }
        }

        if (xml == null) { _CURRENCY = null; return; }
        _CURRENCY =
            (CURRENCY)ObjectFactory.createObject(xml);
    }


    /**
     * @return string containing the xml tag this object is associated with.
     */
    public String getXmlTagName() {
        return "BLNF.POS";
    }


    /**
     * @return string containing the xml tag this class is associated with.
     */
    public static String getClassXmlTagName() {
        return "BLNF.POS";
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
        // When neither this element nor a matching child is found, the object keeps its previous
        // values.
        if (!"BLNF.POS".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.POS");
            if (xml == null) { return; }
        }

        // Each getData call reads a direct child's text; what it returns for an absent child
        // decides what these fields hold.
        setNAME(xml.getData("NAME"));
        setDESC(xml.getData("DESC"));
        setBALTYPE(xml.getData("BALTYPE"));
        setVALUE(xml.getData("VALUE"));
        setDTASOF(xml.getData("DTASOF"));
        // Passes the whole BLNF.POS element so the setter finds its CURRENCY child.
        setCURRENCY(xml);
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
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("BLNF.POS", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // The write order fixes the child element order in the output, so it must stay aligned
        // with the element's expected sequence.
        out.write("NAME", getNAME());
        out.write("DESC", getDESC());
        out.write("BALTYPE", getBALTYPE());
        out.write("VALUE", getVALUE());
        out.write("DTASOF", getDTASOF());
        // A null CURRENCY is skipped, so no empty tag is written for it.
        if (getCURRENCY() instanceof XmlObject) {
            out.write(null, getCURRENCY(), embed_files);
        }

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BLNF.POS");
    }


}
