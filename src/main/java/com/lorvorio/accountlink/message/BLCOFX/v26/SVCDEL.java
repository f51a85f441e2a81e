/*
 * Maps an SVCDEL XML element to four optional account objects, one each for bank, credit-card,
 * investment and PRES accounts, and writes them back out. Parsing enters at fromXml or the
 * XmlElement constructor. fromXml finds the SVCDEL element and passes it to each XmlElement
 * setter, which looks up its own child and builds the object through ObjectFactory. toXml writes
 * the non-null fields in a fixed order between SVCDEL tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Holds four nullable references with no locking, and nothing requires that only one of them is
 * set.
 */
public class SVCDEL implements XmlObject {
    /**
     * A null field means "absent". It is skipped on output and reset when a re-parse finds no
     * matching child.
     */
    protected BANKACCTFROM _BANKACCTFROM = null;
    protected com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM _CCACCTFROM = null;
    protected INVACCTFROM _INVACCTFROM = null;
    protected PRESACCTFROM _PRESACCTFROM = null;


    public SVCDEL() {}

    /**
     * A null root, or one without an SVCDEL element, leaves all four fields null.
     */
    public SVCDEL(XmlElement root) {
        fromXml(root);

    }



    public BANKACCTFROM getBANKACCTFROM() {

        return(_BANKACCTFROM);
    }

    public void setBANKACCTFROM(BANKACCTFROM obj) {
        _BANKACCTFROM = obj;

    }

    /**
     * Uses the given element if it is named BANKACCTFROM. Otherwise it searches that element for a
     * BANKACCTFROM child, and a missing child sets the field to null.
     */
    public void setBANKACCTFROM(XmlElement xml) {
        if (xml==null) {
            _BANKACCTFROM = null;
            return;
        }
        if (!"BANKACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("BANKACCTFROM");
            if (xml==null) {
                _BANKACCTFROM = null;
                return;
            }
        }
        if (xml==null) {
            _BANKACCTFROM = null;
            return;
        }
        // ClassCastException follows if the factory returns another type, and a null result is
        // stored as null.
        _BANKACCTFROM = (BANKACCTFROM)ObjectFactory.createObject(xml);
    }




    public com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM getCCACCTFROM() {

        return(_CCACCTFROM);
    }

    public void setCCACCTFROM(com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM obj) {
        _CCACCTFROM = obj;

    }

    /**
     * Same lookup and clearing rule, applied to the CCACCTFROM child.
     */
    public void setCCACCTFROM(XmlElement xml) {
        if (xml==null) {
            _CCACCTFROM = null;
            return;
        }
        if (!"CCACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("CCACCTFROM");
            if (xml==null) {
                _CCACCTFROM = null;
                return;
            }
        }
        if (xml==null) {
            _CCACCTFROM = null;
            return;
        }
        _CCACCTFROM = (com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM)ObjectFactory.createObject(xml);
    }




    public INVACCTFROM getINVACCTFROM() {

        return(_INVACCTFROM);
    }

    public void setINVACCTFROM(INVACCTFROM obj) {
        _INVACCTFROM = obj;

    }

    /**
     * Same lookup and clearing rule, applied to the INVACCTFROM child.
     */
    public void setINVACCTFROM(XmlElement xml) {
        if (xml==null) {
            _INVACCTFROM = null;
            return;
        }
        if (!"INVACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTFROM");
            if (xml==null) {
                _INVACCTFROM = null;
                return;
            }
        }
        if (xml==null) {
            _INVACCTFROM = null;
            return;
        }
        _INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(xml);
    }




    public PRESACCTFROM getPRESACCTFROM() {

        return(_PRESACCTFROM);
    }

    public void setPRESACCTFROM(PRESACCTFROM obj) {
        _PRESACCTFROM = obj;

    }

    /**
     * Same lookup and clearing rule, applied to the PRESACCTFROM child.
     */
    public void setPRESACCTFROM(XmlElement xml) {
        if (xml==null) {
            _PRESACCTFROM = null;
            return;
        }
        if (!"PRESACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("PRESACCTFROM");
            if (xml==null) {
                _PRESACCTFROM = null;
                return;
            }
        }
        if (xml==null) {
            _PRESACCTFROM = null;
            return;
        }
        _PRESACCTFROM = (PRESACCTFROM)ObjectFactory.createObject(xml);
    }




    /**
     * Keep this equal to getClassXmlTagName and the SVCDEL literals in fromXml and toXml.
     */
    public String getXmlTagName() {
        return("SVCDEL");
    }


    public static String getClassXmlTagName() {
        return("SVCDEL");
    }

    /**
     * Always returns true, including when all four fields are null.
     */
    public boolean isValid() {
        return(true);
    }


    /**
     * Returns with fields unchanged if no SVCDEL element is found. Otherwise all four fields are
     * reassigned, so children absent from the XML become null.
     */
    public void fromXml(XmlElement xml) {

        if (xml==null) {
            return;
        }
        if (!"SVCDEL".equals(xml.getName())) {
            xml = xml.getSubElement("SVCDEL");
            if (xml==null) {
                return;
            }
        }
        setBANKACCTFROM(xml);
        setCCACCTFROM(xml);
        setINVACCTFROM(xml);
        setPRESACCTFROM(xml);
    }

    /**
     * A non-XmlOutputStream is wrapped in a FormattedOutputStream, so the next overload uses it as
     * is and does not wrap it in a RawOutputStream.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream,embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out,embed_files);
        }
    }

    /**
     * A plain stream gets a RawOutputStream, and an XmlOutputStream is written to directly.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("SVCDEL",false);
        // Pairs with the decrement before the end tag, keeping indent balanced on a shared
        // formatted stream.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // A null field fails instanceof and writes nothing.
        if (getBANKACCTFROM() instanceof XmlObject) {
            out.write(null,(XmlObject)getBANKACCTFROM(),embed_files);
        }
        if (getCCACCTFROM() instanceof XmlObject) {
            out.write(null,(XmlObject)getCCACCTFROM(),embed_files);
        }
        if (getINVACCTFROM() instanceof XmlObject) {
            out.write(null,(XmlObject)getINVACCTFROM(),embed_files);
        }
        if (getPRESACCTFROM() instanceof XmlObject) {
            out.write(null,(XmlObject)getPRESACCTFROM(),embed_files);
        }
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        // With no field set, only the SVCDEL start and end tags are written.
        out.writeEndTag("SVCDEL");
    }
}
