/*
 * Maps a PRESACCTTO element to and from an object with the text values BILLPUB, BILLERID, ACCTID
 * and USERID plus one nested PRESNAMEADDRESS aggregate. Its fields match PRESACCTFROM; only the
 * tag differs. Parsing locates the PRESACCTTO element, reads the text values through getData, and
 * builds the address child through setPRESNAMEADDRESS and ObjectFactory. toXml writes them back in
 * parse order, with the address between ACCTID and USERID.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * This class implements the &lt;PRESACCTTO&gt; aggregate.
 *
 *
 */

public class PRESACCTTO implements XmlObject {

    protected String _BILLPUB = null;
    protected String _BILLERID = null;
    protected String _ACCTID = null;
    /**
     * Stays null when no PRESNAMEADDRESS child was parsed or set, and toXml then writes nothing
     * for it.
     */
    protected PRESNAMEADDRESS _PRESNAMEADDRESS = null;
    protected String _USERID = null;

    public PRESACCTTO() {
    }

    public PRESACCTTO(XmlElement root) {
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
     * fromXml passes the PRESACCTTO element, whose name fails the check, so the PRESNAMEADDRESS
     * sub-element is fetched. If it is absent the field is cleared. A factory result that is not a
     * PRESNAMEADDRESS throws ClassCastException.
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
        return "PRESACCTTO";
    }

    public static String getClassXmlTagName() {
        return "PRESACCTTO";
    }

    public boolean isValid() {

        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // Accepts the PRESACCTTO element or a parent of it. With neither, the method returns
        // before touching any field.
        if (! "PRESACCTTO".equals(xml.getName()) ) {
            xml = xml.getSubElement("PRESACCTTO");
            if (xml == null) {
                return;
            }
        }

        // Values are overwritten on every parse with whatever getData gives for the tag.
        setBILLPUB(xml.getData("BILLPUB"));

        setBILLERID(xml.getData("BILLERID"));

        setACCTID(xml.getData("ACCTID"));

        setPRESNAMEADDRESS(xml);

        setUSERID(xml.getData("USERID"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {

        // Reusing a caller's XmlOutputStream keeps this aggregate inside the caller's document.
        // Only a plain stream is wrapped.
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

        out.writeStartTag("PRESACCTTO", false);

        // Increment and decrement bracket the children and must stay paired, since the indent
        // level lives on the shared writer.
        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).incrementIndent();


        out.write("BILLPUB", getBILLPUB());

        out.write("BILLERID", getBILLERID());

        out.write("ACCTID", getACCTID());

        if(getPRESNAMEADDRESS() instanceof XmlObject) 
            out.write(null, (XmlObject)getPRESNAMEADDRESS(), embed_files);

        out.write("USERID", getUSERID());

        if (out instanceof FormattedOutputStream) 
            ((FormattedOutputStream)out).decrementIndent();

        out.writeEndTag("PRESACCTTO");
    }

}
