/*
 * Binds one INVSTMTRS element to an object holding six child objects and three text values, and
 * writes it back out. fromXml finds the element and copies DTASOF, CURDEF and MKTGINFO with
 * getData. It passes the same element to each XmlElement setter, which looks up its own child and
 * builds the object through ObjectFactory. toXml writes the start tag, every field in the order
 * fromXml reads them, and the end tag, changing the indent only on a FormattedOutputStream. The
 * object is mutable: a later fromXml call sets each object field to null when its child is missing
 * from the new element.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class INVSTMTRS implements XmlObject {

    protected String _DTASOF = null;
    protected String _CURDEF = null;
    protected INVACCTFROM _INVACCTFROM = null;
    protected INVTRANLIST _INVTRANLIST = null;
    protected INVPOSLIST _INVPOSLIST = null;
    protected INVBAL _INVBAL = null;
    protected INVOOLIST _INVOOLIST = null;
    protected String _MKTGINFO = null;
    protected INV401K _INV401K = null;

    public INVSTMTRS() {

    }

    /**
     * Parses straight away; a null element, or one without an INVSTMTRS element, leaves every
     * field null.
     */
    public INVSTMTRS(XmlElement xml) {
        fromXml(xml);
    }

    // DTASOF - Statement "as of" date and time
    public String getDTASOF() {
        return _DTASOF;
    }

    public void setDTASOF(String newValue) {
        _DTASOF = newValue;
    }

    // CURDEF - Default currency
    public String getCURDEF() {
        return _CURDEF;
    }

    public void setCURDEF(String newValue) {
        _CURDEF = newValue;
    }

    // INVACCTFROM - The investment account for this statement
    public INVACCTFROM getINVACCTFROM() {
        return _INVACCTFROM;
    }

    public void setINVACCTFROM(INVACCTFROM newValue) {
        _INVACCTFROM = newValue;
    }

    /**
     * Takes either the INVACCTFROM element or its parent. When the child is missing, the field is
     * cleared rather than kept, and the cast throws ClassCastException if the factory returns a
     * different type.
     */
    public void setINVACCTFROM(XmlElement xml) {
        if (xml == null) {
            _INVACCTFROM = null;
            return;
        }

        if (!"INVACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTFROM");
            if (xml == null) {
                _INVACCTFROM = null;
                return;
            }
        }
        if (xml == null) {
            _INVACCTFROM = null;
            return;
        }
        _INVACCTFROM = (INVACCTFROM) ObjectFactory.createObject(xml);
    }

    // INVTRANLIST - Investment transactions
    public INVTRANLIST getINVTRANLIST() {
        return _INVTRANLIST;
    }

    public void setINVTRANLIST(INVTRANLIST newValue) {
        _INVTRANLIST = newValue;
    }

    /**
     * For example, given the INVSTMTRS element, the name is not INVTRANLIST, so
     * getSubElement("INVTRANLIST") is used; a statement without that child leaves this field null.
     */
    public void setINVTRANLIST(XmlElement xml) {
        if (xml == null) {
            _INVTRANLIST = null;
            return;
        }

        if (!"INVTRANLIST".equals(xml.getName())) {
            xml = xml.getSubElement("INVTRANLIST");
            if (xml == null) {
                _INVTRANLIST = null;
                return;
            }
        }
        if (xml == null) {
            _INVTRANLIST = null;
            return;
        }
        _INVTRANLIST = (INVTRANLIST) ObjectFactory.createObject(xml);
    }

    // INVPOSLIST - Account positions
    public INVPOSLIST getINVPOSLIST() {
        return _INVPOSLIST;
    }

    public void setINVPOSLIST(INVPOSLIST newValue) {
        _INVPOSLIST = newValue;
    }

    /**
     * Same lookup pattern; a parent without an INVPOSLIST child clears the field.
     */
    public void setINVPOSLIST(XmlElement xml) {
        if (xml == null) {
            _INVPOSLIST = null;
            return;
        }

        if (!"INVPOSLIST".equals(xml.getName())) {
            xml = xml.getSubElement("INVPOSLIST");
            if (xml == null) {
                _INVPOSLIST = null;
                return;
            }
        }
        if (xml == null) {
            _INVPOSLIST = null;
            return;
        }
        _INVPOSLIST = (INVPOSLIST) ObjectFactory.createObject(xml);
    }

    // INVBAL - Balances
    public INVBAL getINVBAL() {
        return _INVBAL;
    }

    public void setINVBAL(INVBAL newValue) {
        _INVBAL = newValue;
    }

    /**
     * Same lookup pattern; a missing INVBAL child sets the field to null.
     */
    public void setINVBAL(XmlElement xml) {
        if (xml == null) {
            _INVBAL = null;
            return;
        }

        if (!"INVBAL".equals(xml.getName())) {
            xml = xml.getSubElement("INVBAL");
            if (xml == null) {
                _INVBAL = null;
                return;
            }
        }
        if (xml == null) {
            _INVBAL = null;
            return;
        }
        _INVBAL = (INVBAL) ObjectFactory.createObject(xml);
    }

    // INVOOLIST - Open orders
    public INVOOLIST getINVOOLIST() {
        return _INVOOLIST;
    }

    public void setINVOOLIST(INVOOLIST newValue) {
        _INVOOLIST = newValue;
    }

    /**
     * Same lookup pattern; a missing INVOOLIST child sets the field to null.
     */
    public void setINVOOLIST(XmlElement xml) {
        if (xml == null) {
            _INVOOLIST = null;
            return;
        }

        if (!"INVOOLIST".equals(xml.getName())) {
            xml = xml.getSubElement("INVOOLIST");
            if (xml == null) {
                _INVOOLIST = null;
                return;
            }
        }
        if (xml == null) {
            _INVOOLIST = null;
            return;
        }
        _INVOOLIST = (INVOOLIST) ObjectFactory.createObject(xml);
    }

    // MKTGINFO - Marketing information
    public String getMKTGINFO() {
        return _MKTGINFO;
    }

    public void setMKTGINFO(String newValue) {
        _MKTGINFO = newValue;
    }

    // INV401K - 401(k) balances and other information
    public INV401K getINV401K() {
        return _INV401K;
    }

    public void setINV401K(INV401K newValue) {
        _INV401K = newValue;
    }

    /**
     * Same lookup pattern; a missing INV401K child sets the field to null.
     */
    public void setINV401K(XmlElement xml) {
        if (xml == null) {
            _INV401K = null;
            return;
        }

        if (!"INV401K".equals(xml.getName())) {
            xml = xml.getSubElement("INV401K");
            if (xml == null) {
                _INV401K = null;
                return;
            }
        }
        if (xml == null) {
            _INV401K = null;
            return;
        }
        _INV401K = (INV401K) ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "INVSTMTRS";
    }

    /**
     * Returns the same literal as getXmlTagName, so the tag can be read without an instance. Both
     * must match the name checked in fromXml and the tag written by toXml.
     */
    public static String getClassXmlTagName() {
        return "INVSTMTRS";
    }

    /**
     * Always true: no required field or value range is checked here.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * An element with another name is treated as a parent, and its INVSTMTRS child is used. If
     * there is none, the method returns before any setter runs, so all fields keep their earlier
     * values. Text values and child objects are read in the same order that toXml writes them.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if (!"INVSTMTRS".equals(xml.getName())) {
            xml = xml.getSubElement("INVSTMTRS");
            if (xml == null) {
                return;
            }
        }
        setDTASOF(xml.getData("DTASOF"));
        setCURDEF(xml.getData("CURDEF"));
        setINVACCTFROM(xml);
        setINVTRANLIST(xml);
        setINVPOSLIST(xml);
        setINVBAL(xml);
        setINVOOLIST(xml);
        setMKTGINFO(xml.getData("MKTGINFO"));
        setINV401K(xml);
    }

    /**
     * Only a plain OutputStream gets wrapped, and it is wrapped in FormattedOutputStream, so its
     * output is indented. An XmlOutputStream keeps whatever formatting it already has.
     */
    public void toXml(OutputStream output, String indent, boolean embed_files) {
        if (output instanceof XmlOutputStream) {
            toXml(output, embed_files);
        }
        else {
            XmlOutputStream xml_output = new FormattedOutputStream(output);
            toXml(xml_output, embed_files);
        }
        
    }

    /**
     * A plain stream passed here is wrapped in RawOutputStream, so it gets no indentation.
     */
    public void toXml(OutputStream output, boolean embed_files) {
        XmlOutputStream xml_output = null;
        if (output instanceof XmlOutputStream) {
            xml_output = (XmlOutputStream)output;
        }
        else {
            xml_output = new RawOutputStream(output);
        }
        xml_output.writeStartTag("INVSTMTRS", false);
        // The indent raised here is lowered again just before the end tag; both steps must stay so
        // the nesting depth is restored for later elements.
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).incrementIndent();
        }

        // Text values are written under their tag names. Child objects are written with a null tag
        // name and the embed_files flag passed through.
        xml_output.write("DTASOF", getDTASOF());
        xml_output.write("CURDEF", getCURDEF());
        // A null child fails the instanceof test, so an unset list or balance object is left out
        // of the output.
        if (getINVACCTFROM() instanceof XmlObject)
            xml_output.write(null, getINVACCTFROM(), embed_files);
        if (getINVTRANLIST() instanceof XmlObject)
            xml_output.write(null, getINVTRANLIST(), embed_files);
        if (getINVPOSLIST() instanceof XmlObject)
            xml_output.write(null, getINVPOSLIST(), embed_files);
        if (getINVBAL() instanceof XmlObject)
            xml_output.write(null, getINVBAL(), embed_files);
        if (getINVOOLIST() instanceof XmlObject)
            xml_output.write(null, getINVOOLIST(), embed_files);
        xml_output.write("MKTGINFO", getMKTGINFO());
        if (getINV401K() instanceof XmlObject)
            xml_output.write(null, getINV401K(), embed_files);
        
        // Pairs with the increment after the start tag.
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).decrementIndent();
        }
        xml_output.writeEndTag("INVSTMTRS");
    }

}
