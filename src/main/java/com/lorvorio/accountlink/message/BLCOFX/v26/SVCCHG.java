/*
 * Maps an SVCCHG XML element to eight optional account objects and writes them back out. Four
 * fields are named FROM and four are named TO, and each holds a bank, credit-card, investment or
 * PRES account. Parsing enters at fromXml or the XmlElement constructor. fromXml finds the SVCCHG
 * element and hands it to each XmlElement setter, which finds its own child and builds the object
 * through ObjectFactory. toXml writes the fields back in the same fixed order inside SVCCHG tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Plain holder of eight nullable references, with no locking. Nothing here requires that exactly
 * one FROM or one TO field is set, so any mix of them, including none, is kept and written.
 */
public class SVCCHG implements XmlObject {
    /**
     * Fields start null, and null means "absent". toXml skips a null field, and any XmlElement
     * setter whose child is missing resets its field to null.
     */
    protected BANKACCTFROM _BANKACCTFROM = null;
    protected com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM _CCACCTFROM = null;
    protected INVACCTFROM _INVACCTFROM = null;
    protected PRESACCTFROM _PRESACCTFROM = null;
    protected BANKACCTTO _BANKACCTTO = null;
    protected com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTTO _CCACCTTO = null;
    protected INVACCTTO _INVACCTTO = null;
    protected PRESACCTTO _PRESACCTTO = null;


    public SVCCHG() {}

    /**
     * Delegates to fromXml, so a null root, or one with no SVCCHG element, yields an object with
     * all eight fields null.
     */
    public SVCCHG(XmlElement root) {
        fromXml(root);

    }



    public BANKACCTFROM getBANKACCTFROM() {

        return(_BANKACCTFROM);
    }

    /**
     * Stores the reference as given, with no copy, so later changes to obj are seen by this
     * SVCCHG.
     */
    public void setBANKACCTFROM(BANKACCTFROM obj) {
        _BANKACCTFROM = obj;

    }

    /**
     * Takes either the BANKACCTFROM element itself or a parent to search. Passing the SVCCHG
     * element looks up its BANKACCTFROM child, and if there is none the field becomes null, so an
     * old value never survives a re-parse.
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
        // The cast throws ClassCastException if the factory returns some other type for this
        // element. A null result is stored as null.
        _BANKACCTFROM = (BANKACCTFROM)ObjectFactory.createObject(xml);
    }




    public com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM getCCACCTFROM() {

        return(_CCACCTFROM);
    }

    public void setCCACCTFROM(com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTFROM obj) {
        _CCACCTFROM = obj;

    }

    /**
     * Same lookup as setBANKACCTFROM(XmlElement), applied to the CCACCTFROM child.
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
     * Same lookup as the other XmlElement setters, applied to the INVACCTFROM child. A missing
     * child clears the field.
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




    public BANKACCTTO getBANKACCTTO() {

        return(_BANKACCTTO);
    }

    public void setBANKACCTTO(BANKACCTTO obj) {
        _BANKACCTTO = obj;

    }

    /**
     * First of the TO-side XmlElement setters, using the same lookup and clearing rule for the
     * BANKACCTTO child.
     */
    public void setBANKACCTTO(XmlElement xml) {
        if (xml==null) {
            _BANKACCTTO = null;
            return;
        }
        if (!"BANKACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("BANKACCTTO");
            if (xml==null) {
                _BANKACCTTO = null;
                return;
            }
        }
        if (xml==null) {
            _BANKACCTTO = null;
            return;
        }
        _BANKACCTTO = (BANKACCTTO)ObjectFactory.createObject(xml);
    }




    public com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTTO getCCACCTTO() {

        return(_CCACCTTO);
    }

    public void setCCACCTTO(com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTTO obj) {
        _CCACCTTO = obj;

    }

    /**
     * Same lookup and clearing rule, applied to the CCACCTTO child.
     */
    public void setCCACCTTO(XmlElement xml) {
        if (xml==null) {
            _CCACCTTO = null;
            return;
        }
        if (!"CCACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("CCACCTTO");
            if (xml==null) {
                _CCACCTTO = null;
                return;
            }
        }
        if (xml==null) {
            _CCACCTTO = null;
            return;
        }
        _CCACCTTO = (com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTTO)ObjectFactory.createObject(xml);
    }




    public INVACCTTO getINVACCTTO() {

        return(_INVACCTTO);
    }

    public void setINVACCTTO(INVACCTTO obj) {
        _INVACCTTO = obj;

    }

    /**
     * Same lookup and clearing rule, applied to the INVACCTTO child.
     */
    public void setINVACCTTO(XmlElement xml) {
        if (xml==null) {
            _INVACCTTO = null;
            return;
        }
        if (!"INVACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTTO");
            if (xml==null) {
                _INVACCTTO = null;
                return;
            }
        }
        if (xml==null) {
            _INVACCTTO = null;
            return;
        }
        _INVACCTTO = (INVACCTTO)ObjectFactory.createObject(xml);
    }




    public PRESACCTTO getPRESACCTTO() {

        return(_PRESACCTTO);
    }

    public void setPRESACCTTO(PRESACCTTO obj) {
        _PRESACCTTO = obj;

    }

    /**
     * Same lookup and clearing rule, applied to the PRESACCTTO child.
     */
    public void setPRESACCTTO(XmlElement xml) {
        if (xml==null) {
            _PRESACCTTO = null;
            return;
        }
        if (!"PRESACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("PRESACCTTO");
            if (xml==null) {
                _PRESACCTTO = null;
                return;
            }
        }
        if (xml==null) {
            _PRESACCTTO = null;
            return;
        }
        _PRESACCTTO = (PRESACCTTO)ObjectFactory.createObject(xml);
    }




    /**
     * Must stay equal to getClassXmlTagName and to the literal that fromXml matches and toXml
     * writes, or parsed and written documents would disagree.
     */
    public String getXmlTagName() {
        return("SVCCHG");
    }


    public static String getClassXmlTagName() {
        return("SVCCHG");
    }

    /**
     * Performs no checks and always returns true, even when all eight fields are null.
     */
    public boolean isValid() {
        return(true);
    }


    /**
     * Accepts the SVCCHG element or a parent containing one. If neither is found it returns
     * without touching any field. Otherwise every field is reassigned. For example, SVCCHG holding
     * only BANKACCTFROM and BANKACCTTO sets those two and nulls the other six.
     */
    public void fromXml(XmlElement xml) {

        if (xml==null) {
            return;
        }
        if (!"SVCCHG".equals(xml.getName())) {
            xml = xml.getSubElement("SVCCHG");
            if (xml==null) {
                return;
            }
        }
        // Each setter gets the SVCCHG element, not its child, and performs its own child lookup.
        setBANKACCTFROM(xml);
        setCCACCTFROM(xml);
        setINVACCTFROM(xml);
        setPRESACCTFROM(xml);
        setBANKACCTTO(xml);
        setCCACCTTO(xml);
        setINVACCTTO(xml);
        setPRESACCTTO(xml);
    }

    /**
     * An XmlOutputStream is used as is. Any other stream is wrapped in a FormattedOutputStream, so
     * the overload below sees it as already an XmlOutputStream and does not wrap it again in a
     * RawOutputStream.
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
     * Writes unindented output when given a plain stream. The child order here is the order the
     * elements appear in the output.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("SVCCHG",false);
        // This indent step must pair with the decrement before the end tag, or later output on a
        // shared formatted stream stays shifted.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // instanceof is false for null, so an unset field writes nothing rather than an empty
        // element.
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
        // The TO-side fields follow all four FROM-side fields, matching the order fromXml reads
        // them.
        if (getBANKACCTTO() instanceof XmlObject) {
            out.write(null,(XmlObject)getBANKACCTTO(),embed_files);
        }
        if (getCCACCTTO() instanceof XmlObject) {
            out.write(null,(XmlObject)getCCACCTTO(),embed_files);
        }
        if (getINVACCTTO() instanceof XmlObject) {
            out.write(null,(XmlObject)getINVACCTTO(),embed_files);
        }
        if (getPRESACCTTO() instanceof XmlObject) {
            out.write(null,(XmlObject)getPRESACCTTO(),embed_files);
        }
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        // With every field null, the output is only the SVCCHG start and end tags.
        out.writeEndTag("SVCCHG");
    }
}
