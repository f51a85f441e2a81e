/*
 * Maps a PRESACCTFROM element to and from an object with four text values and one nested
 * PRESNAMEADDRESS aggregate. fromXml finds the PRESACCTFROM element and reads BILLPUB, BILLERID
 * and ACCTID with getData. It then builds the address child through setPRESNAMEADDRESS and
 * ObjectFactory, and reads USERID last. toXml writes the same fields in the same order between
 * PRESACCTFROM tags, so the address sits between ACCTID and USERID.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * This class implements the &lt;PRESACCTFROM&gt; aggregate.
 *
 *
 */

public class PRESACCTFROM implements XmlObject {

    protected String _BILLPUB = null;
    protected String _BILLERID = null;
    protected String _ACCTID = null;
    /**
     * Null when the parsed element has no PRESNAMEADDRESS child. toXml then skips it, since
     * instanceof is false for null.
     */
    protected PRESNAMEADDRESS _PRESNAMEADDRESS = null;
    protected String _USERID = null;

    public PRESACCTFROM() {
    }

    public PRESACCTFROM(XmlElement root) {
        fromXml(root);
    }


    public String getBILLPUB() {
        return _BILLPUB;
    }

    public void setBILLPUB(String newValue) {
        _BILLPUB = newValue;
    }

    public String getBILLERID() {
        return _BILLERID;
    }

    public void setBILLERID(String newValue) {
        _BILLERID = newValue;
    }

    public String getACCTID() {
        return _ACCTID;
    }

    public void setACCTID(String newValue) {
        _ACCTID = newValue;
    }

    public PRESNAMEADDRESS getPRESNAMEADDRESS() {
        return _PRESNAMEADDRESS;
    }

    public void setPRESNAMEADDRESS(PRESNAMEADDRESS obj) {
        _PRESNAMEADDRESS = obj;
    }

    /**
     * fromXml passes the PRESACCTFROM element, so the name check fails and the PRESNAMEADDRESS
     * sub-element is looked up. A missing child clears the field. A factory result of another type
     * throws ClassCastException.
     */
    public void setPRESNAMEADDRESS(XmlElement xml) {
        if (xml == null) {
            _PRESNAMEADDRESS = null;
            return;
        }

        if (! "PRESNAMEADDRESS".equals(xml.getName()) ) {
            xml = xml.getSubElement("PRESNAMEADDRESS");
            if (xml == null) {
                _PRESNAMEADDRESS = null;
                return;
            }
        }

        if (xml == null) {
            _PRESNAMEADDRESS = null;
            return;
        }

        _PRESNAMEADDRESS = (PRESNAMEADDRESS) ObjectFactory.createObject(xml);
    }

    public String getUSERID() {
        return _USERID;
    }

    public void setUSERID(String newValue) {
        _USERID = newValue;
    }

    public String getXmlTagName() {
        return "PRESACCTFROM";
    }

    public static String getClassXmlTagName() {
        return "PRESACCTFROM";
    }

    public boolean isValid() {

        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // Works on the PRESACCTFROM element or on a parent holding it. If neither is found, the
        // object is left as it was.
        if (! "PRESACCTFROM".equals(xml.getName()) ) {
            xml = xml.getSubElement("PRESACCTFROM");
            if (xml == null) {
                return;
            }
        }

        // Each string field is replaced by the getData result for its tag, including on a second
        // parse into the same object.
        setBILLPUB(xml.getData("BILLPUB"));

        setBILLERID(xml.getData("BILLERID"));

        setACCTID(xml.getData("ACCTID"));

        setPRESNAMEADDRESS(xml);

        setUSERID(xml.getData("USERID"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {

        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
            return;
        }

        XmlOutputStream out = new FormattedOutputStream(stream);

        toXml(out, embed_files);

    }

    public void toXml(OutputStream stream, boolean embed_files) {

        XmlOutputStream out = null;

        // An existing XmlOutputStream is written to directly, so this aggregate nests inside the
        // caller's output. Anything else gets a RawOutputStream.
        if (stream instanceof XmlOutputStream) 
            out = (XmlOutputStream) stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("PRESACCTFROM", false);

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).incrementIndent();


        out.write("BILLPUB", getBILLPUB());

        out.write("BILLERID", getBILLERID());

        out.write("ACCTID", getACCTID());

        // The child is handed to the same writer with embed_files unchanged, which keeps its
        // element after ACCTID and before USERID.
        if(getPRESNAMEADDRESS() instanceof XmlObject) 
            out.write(null, (XmlObject)getPRESNAMEADDRESS(), embed_files);

        out.write("USERID", getUSERID());

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).decrementIndent();

        out.writeEndTag("PRESACCTFROM");
    }

}
