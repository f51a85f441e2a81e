package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Holds the fields of a user-information change request as plain strings, read from and written to
 * a CHGUSERINFORQ element; any field may be null.
 */
public class CHGUSERINFORQ implements XmlObject {

    // instance attributes
    protected String _USERID;
    protected String _FIRSTNAME;
    protected String _MIDDLENAME;
    protected String _LASTNAME;
    protected String _ADDR1;
    protected String _ADDR2;
    protected String _ADDR3;
    protected String _CITY;
    protected String _STATE;
    protected String _POSTALCODE;
    protected String _COUNTRY;
    protected String _DAYPHONE;
    protected String _EVEPHONE;
    protected String _EMAIL;

    {
        // initialize the data memebers
        _USERID = null;
        _FIRSTNAME = null;
        _MIDDLENAME = null;
        _LASTNAME = null;
        _ADDR1 = null;
        _ADDR2 = null;
        _ADDR3 = null;
        _CITY = null;
        _STATE = null;
        _POSTALCODE = null;
        _COUNTRY = null;
        _DAYPHONE = null;
        _EVEPHONE = null;
        _EMAIL = null;

    }


    
    /**
     * Construct the CHGUSERINFORQ.
     */

    public CHGUSERINFORQ() {
    }

    /**
     * Construct the CHGUSERINFORQ and initialize it from the passed
     * XML element.
     *
     * @param root an XML element, whose name should be the XML tag for this object.
     */
    public CHGUSERINFORQ(XmlElement root) {
        // A null element, or one that neither is nor contains CHGUSERINFORQ, leaves every field
        // null.
        fromXml(root);
    }


    
    /*
     *  methods to get and set each data member
     */

    /**
     * Get the USERID member of this object.
     * 
     * @return The value of USERID
     */
    public String getUSERID() {
        return _USERID;
    }

    /**
     * Set the USERID data member of this object.
     * 
     * @param newValue 
     */
    public void setUSERID(String newValue) {
        _USERID = newValue;
    }

    /**
     * Get the FIRSTNAME member of this object.
     * 
     * @return The value of FIRSTNAME
     */
    public String getFIRSTNAME() {
        return _FIRSTNAME;
    }

    /**
     * Set the FIRSTNAME data member of this object.
     * 
     * @param newValue 
     */
    public void setFIRSTNAME(String newValue) {
        _FIRSTNAME = newValue;
    }

    /**
     * Get the MIDDLENAME member of this object.
     * 
     * @return The value of MIDDLENAME
     */
    public String getMIDDLENAME() {
        return _MIDDLENAME;
    }

    /**
     * Set the MIDDLENAME data member of this object.
     * 
     * @param newValue 
     */
    public void setMIDDLENAME(String newValue) {
        _MIDDLENAME = newValue;
    }

    /**
     * Get the LASTNAME member of this object.
     * 
     * @return The value of LASTNAME
     */
    public String getLASTNAME() {
        return _LASTNAME;
    }

    /**
     * Set the LASTNAME data member of this object.
     * 
     * @param newValue 
     */
    public void setLASTNAME(String newValue) {
        _LASTNAME = newValue;
    }

    /**
     * Get the ADDR1 member of this object.
     * 
     * @return The value of ADDR1
     */
    public String getADDR1() {
        return _ADDR1;
    }

    /**
     * Set the ADDR1 data member of this object.
     * 
     * @param newValue 
     */
    public void setADDR1(String newValue) {
        _ADDR1 = newValue;
    }

    /**
     * Get the ADDR2 member of this object.
     * 
     * @return The value of ADDR2
     */
    public String getADDR2() {
        return _ADDR2;
    }

    /**
     * Set the ADDR2 data member of this object.
     * 
     * @param newValue 
     */
    public void setADDR2(String newValue) {
        _ADDR2 = newValue;
    }

    /**
     * Get the ADDR3 member of this object.
     * 
     * @return The value of ADDR3
     */
    public String getADDR3() {
        return _ADDR3;
    }

    /**
     * Set the ADDR3 data member of this object.
     * 
     * @param newValue 
     */
    public void setADDR3(String newValue) {
        _ADDR3 = newValue;
    }

    /**
     * Get the CITY member of this object.
     * 
     * @return The value of CITY
     */
    public String getCITY() {
        return _CITY;
    }

    /**
     * Set the CITY data member of this object.
     * 
     * @param newValue 
     */
    public void setCITY(String newValue) {
        _CITY = newValue;
    }

    /**
     * Get the STATE member of this object.
     * 
     * @return The value of STATE
     */
    public String getSTATE() {
        return _STATE;
    }

    /**
     * Set the STATE data member of this object.
     * 
     * @param newValue 
     */
    public void setSTATE(String newValue) {
        _STATE = newValue;
    }

    /**
     * Get the POSTALCODE member of this object.
     * 
     * @return The value of POSTALCODE
     */
    public String getPOSTALCODE() {
        return _POSTALCODE;
    }

    /**
     * Set the POSTALCODE data member of this object.
     * 
     * @param newValue 
     */
    public void setPOSTALCODE(String newValue) {
        _POSTALCODE = newValue;
    }

    /**
     * Get the COUNTRY member of this object.
     * 
     * @return The value of COUNTRY
     */
    public String getCOUNTRY() {
        return _COUNTRY;
    }

    /**
     * Set the COUNTRY data member of this object.
     * 
     * @param newValue 
     */
    public void setCOUNTRY(String newValue) {
        _COUNTRY = newValue;
    }

    /**
     * Get the DAYPHONE member of this object.
     * 
     * @return The value of DAYPHONE
     */
    public String getDAYPHONE() {
        return _DAYPHONE;
    }

    /**
     * Set the DAYPHONE data member of this object.
     * 
     * @param newValue 
     */
    public void setDAYPHONE(String newValue) {
        _DAYPHONE = newValue;
    }

    /**
     * Get the EVEPHONE member of this object.
     * 
     * @return The value of EVEPHONE
     */
    public String getEVEPHONE() {
        return _EVEPHONE;
    }

    /**
     * Set the EVEPHONE data member of this object.
     * 
     * @param newValue 
     */
    public void setEVEPHONE(String newValue) {
        _EVEPHONE = newValue;
    }

    /**
     * Get the EMAIL member of this object.
     * 
     * @return The value of EMAIL
     */
    public String getEMAIL() {
        return _EMAIL;
    }

    /**
     * Set the EMAIL data member of this object.
     * 
     * @param newValue 
     */
    public void setEMAIL(String newValue) {
        _EMAIL = newValue;
    }



    /* 
     * Implementation of the XmlObject interface.
     */

    /**
     * Get the XML tag used for this object.  Should be CHGUSERINFORQ
     */
    public String getXmlTagName() {
        // Must match the literal tested in fromXml and written in toXml, or parsing and writing
        // disagree.
        return "CHGUSERINFORQ";
    }

    /**
     * Get the XML tag used for this object.  Should be CHGUSERINFORQ
     */
    public static String getClassXmlTagName() {
        return "CHGUSERINFORQ";
    }

    /**
     * Validate the object.  No fields are checked, so the object
     * is always considered valid.
     * 
     * @return always true.
     */
    public boolean isValid() {
        // No field is required, so an object with all fields null still counts as valid.
        boolean result = true;
        return result;
    }

    /**
     * Initialize this object from the information in the XmlElement.
     * The XmlElement may be this object's element itself, or an element
     * that contains it as a child.
     *
     * @param xml The input XML
     *
     * @see XmlObject
     */
    public void fromXml(XmlElement xml) {
	if(xml == null) {
	    return;
	}
        // Accepts either this element itself or a parent holding it; only the first matching child
        // is taken through getSubElement.
        if(!"CHGUSERINFORQ".equals(xml.getName())) {
            xml = xml.getSubElement("CHGUSERINFORQ");
            // No matching element means no field is touched, so values set earlier on this object
            // survive.
            if(xml == null) {
                return;
            }
        }

        /* initialize USERID */
        setUSERID(xml.getData("USERID"));

        /* initialize FIRSTNAME */
        setFIRSTNAME(xml.getData("FIRSTNAME"));

        /* initialize MIDDLENAME */
        setMIDDLENAME(xml.getData("MIDDLENAME"));

        /* initialize LASTNAME */
        setLASTNAME(xml.getData("LASTNAME"));

        /* initialize ADDR1 */
        setADDR1(xml.getData("ADDR1"));

        /* initialize ADDR2 */
        setADDR2(xml.getData("ADDR2"));

        /* initialize ADDR3 */
        setADDR3(xml.getData("ADDR3"));

        /* initialize CITY */
        setCITY(xml.getData("CITY"));

        /* initialize STATE */
        setSTATE(xml.getData("STATE"));

        /* initialize POSTALCODE */
        setPOSTALCODE(xml.getData("POSTALCODE"));

        /* initialize COUNTRY */
        setCOUNTRY(xml.getData("COUNTRY"));

        /* initialize DAYPHONE */
        setDAYPHONE(xml.getData("DAYPHONE"));

        /* initialize EVEPHONE */
        setEVEPHONE(xml.getData("EVEPHONE"));

        /* initialize EMAIL */
        setEMAIL(xml.getData("EMAIL"));
    }


    /**
     * Convert the object to XML that can be sent to a Financial Institution.
     *
     * @param stream The stream of characters in which to place this object's XML.
     * @param indent Not used.
     * @param embed_files If this is true, the binary files referred
     * to by this object are embedded in the XML.
     *
     * @see com.lanrilin.xml.XmlOutputStream
     * @see com.lanrilin.xml.FormattedOutputStream
     */

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        // The indent argument is ignored; a plain stream is wrapped so the output comes out
        // formatted rather than raw.
        if(stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // The wrapper is created per call and not closed here, so the caller's stream stays
            // open.
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }


    /**
     * Convert the object to XML that can be sent to a Financial Institution.
     *
     * @param stream The stream of characters in which to place this object's XML.
     * @param embed_files If this is true, the binary files referred
     * to by this object are embedded in the XML.
     *
     * @see com.lanrilin.xml.XmlOutputStream
     */

    public void toXml(OutputStream stream, boolean embed_files) {
        // The two-argument form writes unformatted output for a plain stream, unlike the
        // three-argument form.
        XmlOutputStream out = null;
        if(stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        // Child elements follow in this fixed order; a reader expecting that order breaks if the
        // writes are reordered.
        out.writeStartTag("CHGUSERINFORQ", false);

        // indent the children if the output is formatted

        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        /* write USERID */
	out.write("USERID", getUSERID());

        /* write FIRSTNAME */
	out.write("FIRSTNAME", getFIRSTNAME());

        /* write MIDDLENAME */
	out.write("MIDDLENAME", getMIDDLENAME());

        /* write LASTNAME */
	out.write("LASTNAME", getLASTNAME());

        /* write ADDR1 */
	out.write("ADDR1", getADDR1());

        /* write ADDR2 */
	out.write("ADDR2", getADDR2());

        /* write ADDR3 */
	out.write("ADDR3", getADDR3());

        /* write CITY */
	out.write("CITY", getCITY());

        /* write STATE */
	out.write("STATE", getSTATE());

        /* write POSTALCODE */
	out.write("POSTALCODE", getPOSTALCODE());

        /* write COUNTRY */
	out.write("COUNTRY", getCOUNTRY());

        /* write DAYPHONE */
	out.write("DAYPHONE", getDAYPHONE());

        /* write EVEPHONE */
	out.write("EVEPHONE", getEVEPHONE());

        /* write EMAIL */
	out.write("EMAIL", getEMAIL());

        // Undoes the earlier increment so the end tag lines up with the start tag; both checks
        // must stay paired.
        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        // Each field is handed to write even when null; how a null value appears is left to the
        // output stream.
        out.writeEndTag("CHGUSERINFORQ");
    }
}
