/*
 * Holds one optional BLNFINVACCTADD child for the BLNF.ACCTADD element. fromXml accepts that
 * element or finds it as a subelement of the one given. setBLNFINVACCTADD(XmlElement) then finds
 * BLNF.INVACCTADD the same way and builds the child through ObjectFactory; a missing element sets
 * the child to null. toXml writes the child between the BLNF.ACCTADD tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

// Wrapper for the "BLNF.ACCTADD" tag so ObjectFactory will handle it.

public class BLNFACCTADD implements XmlObject{

    /**
     * Null until set or read from XML; when null, toXml writes empty BLNF.ACCTADD tags.
     */
    protected BLNFINVACCTADD _BLNFINVACCTADD = null;

    

    public BLNFACCTADD() {
    }

    

    

    /**
     * Fills the child from xml; a null or unmatched element leaves it null.
     */
    public BLNFACCTADD(XmlElement xml) {
        fromXml(xml);
    }
 /**
    *
    * This method returns the Object _BLNFINVACCTADD.
    * @return com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTADD BLNFINVACCTADD
  **/
  public BLNFINVACCTADD getBLNFINVACCTADD()
  	{
    	return _BLNFINVACCTADD;
  	}

 /**
    *
    * This method sets the Object _BLNFINVACCTADD
    * @param obj - com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTADD
  **/
  public void setBLNFINVACCTADD(BLNFINVACCTADD obj)
  	{
    	_BLNFINVACCTADD = obj;
  	}
    
/**
     * This method sets the Object _BLNFINVACCTADD from an XML element
     *@param xml
    */
    
    public void setBLNFINVACCTADD(XmlElement xml) {
        if (xml == null) {
            this._BLNFINVACCTADD = null;
            return;
        }
        // The element may be BLNF.INVACCTADD itself or its parent; any other element without that
        // subelement clears the child.
        if (!"BLNF.INVACCTADD".equals(xml.getName())) {
            if ((xml = xml.getSubElement("BLNF.INVACCTADD")) == null) {
                this._BLNFINVACCTADD = null;
                return;
            }
        }
        if (xml == null) {
            this._BLNFINVACCTADD = null;
            return;
        }
        // The cast assumes ObjectFactory maps BLNF.INVACCTADD to BLNFINVACCTADD; any other type
        // raises ClassCastException.
        this._BLNFINVACCTADD = (BLNFINVACCTADD)ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "BLNF.ACCTADD";
    }

    public static String getClassXmlTagName() {
        return "BLNF.ACCTADD";
    }

    /**
     * Performs no checks; every instance reports itself valid.
     */
    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if (!"BLNF.ACCTADD".equals(xml.getName())) {
            if ((xml = xml.getSubElement("BLNF.ACCTADD")) == null) {
                return;
            }
        }
        setBLNFINVACCTADD(xml);
    }

    /**
     * A plain stream is wrapped in FormattedOutputStream, which gives indented output.
     */
    public void toXml(OutputStream stream, String anything, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    /**
     * Here a plain stream is wrapped in RawOutputStream instead; indentation changes only when the
     * stream is a FormattedOutputStream.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("BLNF.ACCTADD", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // The instanceof test also skips a null child.
        if (this.getBLNFINVACCTADD() instanceof XmlObject) {
            out.write(null, this.getBLNFINVACCTADD(), embed_files);
        }
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BLNF.ACCTADD");
    }

}
