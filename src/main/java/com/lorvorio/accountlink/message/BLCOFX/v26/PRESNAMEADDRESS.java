/*
 * Maps a PRESNAMEADDRESS element to and from an object of ten text values: NAMEACCTHELD, ADDR1 to
 * ADDR3, CITY, STATE, POSTALCODE, COUNTRY, DAYPHONE and EVEPHONE. It has no nested aggregates, so
 * fromXml only locates the PRESNAMEADDRESS element and reads each value with getData. toXml writes
 * them back between PRESNAMEADDRESS tags in the same order. PRESACCTFROM and PRESACCTTO obtain it
 * from ObjectFactory and cast the result to this type when they parse.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * This class implements the &lt;PRESNAMEADDRESS&gt; aggregate.
 *
 *
 */

public class PRESNAMEADDRESS implements XmlObject {

    /**
     * Every field starts null. The setters store the given string as is, null included.
     */
    protected String _NAMEACCTHELD = null;
    protected String _ADDR1 = null;
    protected String _ADDR2 = null;
    protected String _ADDR3 = null;
    protected String _CITY = null;
    protected String _STATE = null;
    protected String _POSTALCODE = null;
    protected String _COUNTRY = null;
    protected String _DAYPHONE = null;
    protected String _EVEPHONE = null;

    public PRESNAMEADDRESS() {
    }

    /**
     * Delegates to fromXml, so a null or unmatched element yields an object with every field still
     * null.
     */
    public PRESNAMEADDRESS(XmlElement root) {
        fromXml(root);
    }


    public String getNAMEACCTHELD() {
        return _NAMEACCTHELD;
    }

    public void setNAMEACCTHELD(String newValue) {
        _NAMEACCTHELD = newValue;
    }

    public String getADDR1() {
        return _ADDR1;
    }

    public void setADDR1(String newValue) {
        _ADDR1 = newValue;
    }

    public String getADDR2() {
        return _ADDR2;
    }

    public void setADDR2(String newValue) {
        _ADDR2 = newValue;
    }

    public String getADDR3() {
        return _ADDR3;
    }

    public void setADDR3(String newValue) {
        _ADDR3 = newValue;
    }

    public String getCITY() {
        return _CITY;
    }

    public void setCITY(String newValue) {
        _CITY = newValue;
    }

    public String getSTATE() {
        return _STATE;
    }

    public void setSTATE(String newValue) {
        _STATE = newValue;
    }

    public String getPOSTALCODE() {
        return _POSTALCODE;
    }

    public void setPOSTALCODE(String newValue) {
        _POSTALCODE = newValue;
    }

    public String getCOUNTRY() {
        return _COUNTRY;
    }

    public void setCOUNTRY(String newValue) {
        _COUNTRY = newValue;
    }

    public String getDAYPHONE() {
        return _DAYPHONE;
    }

    public void setDAYPHONE(String newValue) {
        _DAYPHONE = newValue;
    }

    public String getEVEPHONE() {
        return _EVEPHONE;
    }

    public void setEVEPHONE(String newValue) {
        _EVEPHONE = newValue;
    }

    public String getXmlTagName() {
        return "PRESNAMEADDRESS";
    }

    public static String getClassXmlTagName() {
        return "PRESNAMEADDRESS";
    }

    public boolean isValid() {

        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // The element itself or any parent holding it is accepted. When neither matches, the
        // method returns and no field changes.
        if (! "PRESNAMEADDRESS".equals(xml.getName()) ) {
            xml = xml.getSubElement("PRESNAMEADDRESS");
            if (xml == null) {
                return;
            }
        }

        // All ten fields are overwritten from getData in tag order, so a second parse into the
        // same object replaces every earlier value.
        setNAMEACCTHELD(xml.getData("NAMEACCTHELD"));

        setADDR1(xml.getData("ADDR1"));

        setADDR2(xml.getData("ADDR2"));

        setADDR3(xml.getData("ADDR3"));

        setCITY(xml.getData("CITY"));

        setSTATE(xml.getData("STATE"));

        setPOSTALCODE(xml.getData("POSTALCODE"));

        setCOUNTRY(xml.getData("COUNTRY"));

        setDAYPHONE(xml.getData("DAYPHONE"));

        setEVEPHONE(xml.getData("EVEPHONE"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {

        // An existing XmlOutputStream is reused so the address nests inside the caller's
        // aggregate. A plain stream gets its own FormattedOutputStream.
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

        out.writeStartTag("PRESNAMEADDRESS", false);

        // The indent raised here is lowered after EVEPHONE. Both calls touch the writer shared
        // with the parent, so they must stay paired.
        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).incrementIndent();


        // Tags are written in the same order fromXml reads them, so reordering here changes the
        // output document.
        out.write("NAMEACCTHELD", getNAMEACCTHELD());

        out.write("ADDR1", getADDR1());

        out.write("ADDR2", getADDR2());

        out.write("ADDR3", getADDR3());

        out.write("CITY", getCITY());

        out.write("STATE", getSTATE());

        out.write("POSTALCODE", getPOSTALCODE());

        out.write("COUNTRY", getCOUNTRY());

        out.write("DAYPHONE", getDAYPHONE());

        out.write("EVEPHONE", getEVEPHONE());

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).decrementIndent();

        out.writeEndTag("PRESNAMEADDRESS");
    }

}
