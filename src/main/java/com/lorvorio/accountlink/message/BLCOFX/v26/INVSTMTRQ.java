/*
 * Binds one INVSTMTRQ XML element to an object holding three child objects and three text values,
 * and writes it back out. Reading goes through fromXml, which finds the element and passes it to
 * the XmlElement setters. Each setter looks up its own child and builds the object through
 * ObjectFactory, while text children are copied with getData. Writing goes through toXml, which
 * emits the start tag, then the children in the order they are read, then the end tag. It indents
 * only when the target is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class INVSTMTRQ implements XmlObject {

    protected INVACCTFROM _INVACCTFROM = null;
    protected INCTRAN _INCTRAN = null;
    protected String _INCOO = null;
    protected INCPOS _INCPOS = null;
    protected String _INCBAL = null;
    protected String _INC401K = null;

    public INVSTMTRQ() {

    }

    /**
     * Parses straight away; with a null or unrelated element the fields stay null, as after the
     * no-argument constructor.
     */
    public INVSTMTRQ(XmlElement xml) {
        fromXml(xml);
    }

    // INVACCTFROM - The investment account this request is being made for
    public INVACCTFROM getINVACCTFROM() {
        return _INVACCTFROM;
    }

    public void setINVACCTFROM(INVACCTFROM newValue) {
        _INVACCTFROM = newValue;
    }

    /**
     * Accepts either the INVACCTFROM element itself or a parent of it, which is how fromXml can
     * pass its own element. A parent with no such child resets the field to null instead of
     * keeping the old value. The cast throws ClassCastException if the factory returns another
     * type.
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

    // INCTRAN - Specifies the inclusion of transactions
    public INCTRAN getINCTRAN() {
        return _INCTRAN;
    }

    public void setINCTRAN(INCTRAN newValue) {
        _INCTRAN = newValue;
    }

    /**
     * Same lookup as setINVACCTFROM: a parent without an INCTRAN child clears the field.
     */
    public void setINCTRAN(XmlElement xml) {
        if (xml == null) {
            _INCTRAN = null;
            return;
        }

        if (!"INCTRAN".equals(xml.getName())) {
            xml = xml.getSubElement("INCTRAN");
            if (xml == null) {
                _INCTRAN = null;
                return;
            }
        }
        if (xml == null) {
            _INCTRAN = null;
            return;
        }
        _INCTRAN = (INCTRAN) ObjectFactory.createObject(xml);
    }

    // INCOO - Include open orders inclusion tag
    public String getINCOO() {
        return _INCOO;
    }

    public void setINCOO(String newValue) {
        _INCOO = newValue;
    }

    // INCPOS - Include positions inclusion/option tag
    public INCPOS getINCPOS() {
        return _INCPOS;
    }

    public void setINCPOS(INCPOS newValue) {
        _INCPOS = newValue;
    }

    /**
     * Same lookup again; a missing INCPOS child clears any earlier value.
     */
    public void setINCPOS(XmlElement xml) {
        if (xml == null) {
            _INCPOS = null;
            return;
        }

        if (!"INCPOS".equals(xml.getName())) {
            xml = xml.getSubElement("INCPOS");
            if (xml == null) {
                _INCPOS = null;
                return;
            }
        }
        if (xml == null) {
            _INCPOS = null;
            return;
        }
        _INCPOS = (INCPOS) ObjectFactory.createObject(xml);
    }

    // INCBAL - Include balances inclusion tag
    public String getINCBAL() {
        return _INCBAL;
    }

    public void setINCBAL(String newValue) {
        _INCBAL = newValue;
    }

    // INC401K - Include 401k information and options tag
    public String getINC401K() {
        return _INC401K;
    }

    public void setINC401K(String newValue) {
        _INC401K = newValue;
    }

    public String getXmlTagName() {
        return "INVSTMTRQ";
    }

    public static String getClassXmlTagName() {
        return "INVSTMTRQ";
    }

    /**
     * Returns true without looking at any field, so an object whose fields are all null still
     * passes.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * A wrapper element such as INVSTMTTRNRQ is accepted, because the INVSTMTRQ child is looked up
     * whenever the name differs. If no such child is found, the method returns and every field
     * keeps its earlier value, unlike the object setters below, which clear a field whose child is
     * absent.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if (!"INVSTMTRQ".equals(xml.getName())) {
            xml = xml.getSubElement("INVSTMTRQ");
            if (xml == null) {
                return;
            }
        }
        setINVACCTFROM(xml);
        setINCTRAN(xml);
        setINCOO(xml.getData("INCOO"));
        setINCPOS(xml);
        setINCBAL(xml.getData("INCBAL"));
        setINC401K(xml.getData("INC401K"));
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream here, so indentation applies; an existing
     * XmlOutputStream is used as it is.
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
     * Here a plain stream is wrapped in RawOutputStream instead, so calling this overload directly
     * gives unindented output.
     */
    public void toXml(OutputStream output, boolean embed_files) {
        XmlOutputStream xml_output = null;
        if (output instanceof XmlOutputStream) {
            xml_output = (XmlOutputStream)output;
        }
        else {
            xml_output = new RawOutputStream(output);
        }
        xml_output.writeStartTag("INVSTMTRQ", false);
        // This increment and the decrement before the end tag must stay paired, or whatever is
        // written after this element gets the wrong indent.
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).incrementIndent();
        }

        // instanceof is false for null, so an unset child object is left out rather than written.
        if (getINVACCTFROM() instanceof XmlObject)
            xml_output.write(null, getINVACCTFROM(), embed_files);
        if (getINCTRAN() instanceof XmlObject)
            xml_output.write(null, getINCTRAN(), embed_files);
        xml_output.write("INCOO", getINCOO());
        if (getINCPOS() instanceof XmlObject)
            xml_output.write(null, getINCPOS(), embed_files);
        xml_output.write("INCBAL", getINCBAL());
        xml_output.write("INC401K", getINC401K());
        
        if (xml_output instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_output).decrementIndent();
        }
        xml_output.writeEndTag("INVSTMTRQ");
    }

}
