package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Sync wrapper around one nested CHGUSERINFOTRNRQ, carrying token and flag values as unchecked
 * strings.
 */
public class CHGUSERINFOSYNCRQ implements XmlObject {

    // instance attributes
    protected String _TOKEN;
    protected String _TOKEN2;
    protected String _TOKENONLY;
    protected String _REFRESH;
    protected String _REJECTIFMISSING;
    protected CHGUSERINFOTRNRQ _CHGUSERINFOTRNRQ;

    {
        // initialize the data memebers
        _TOKEN = null;
        _TOKEN2 = null;
        _TOKENONLY = null;
        _REFRESH = null;
        _REJECTIFMISSING = null;
        _CHGUSERINFOTRNRQ = null;

    }


    
    /**
     * Construct the CHGUSERINFOSYNCRQ.
     */

    public CHGUSERINFOSYNCRQ() {
    }

    /**
     * Construct the CHGUSERINFOSYNCRQ and initialize it from the passed
     * XML element.
     *
     * @param root an XML element, whose name should be the XML tag for this object.
     */
    public CHGUSERINFOSYNCRQ(XmlElement root) {
        // A null element, or one that neither is nor contains CHGUSERINFOSYNCRQ, leaves every
        // field null.
        fromXml(root);
    }


    
    /*
     *  methods to get and set each data member
     */

    /**
     * Get the TOKEN member of this object.
     * 
     * @return The value of TOKEN
     */
    public String getTOKEN() {
        return _TOKEN;
    }

    /**
     * Set the TOKEN data member of this object.
     * 
     * @param newValue 
     */
    public void setTOKEN(String newValue) {
        _TOKEN = newValue;
    }

    /**
     * Get the TOKEN2 member of this object.
     * 
     * @return The value of TOKEN2
     */
    public String getTOKEN2() {
        return _TOKEN2;
    }

    /**
     * Set the TOKEN2 data member of this object.
     * 
     * @param newValue 
     */
    public void setTOKEN2(String newValue) {
        _TOKEN2 = newValue;
    }

    /**
     * Get the TOKENONLY member of this object.
     * 
     * @return The value of TOKENONLY
     */
    public String getTOKENONLY() {
        return _TOKENONLY;
    }

    /**
     * Set the TOKENONLY data member of this object.
     * 
     * @param newValue 
     */
    public void setTOKENONLY(String newValue) {
        _TOKENONLY = newValue;
    }

    /**
     * Get the REFRESH member of this object.
     * 
     * @return The value of REFRESH
     */
    public String getREFRESH() {
        return _REFRESH;
    }

    /**
     * Set the REFRESH data member of this object.
     * 
     * @param newValue 
     */
    public void setREFRESH(String newValue) {
        _REFRESH = newValue;
    }

    /**
     * Get the REJECTIFMISSING member of this object.
     * 
     * @return The value of REJECTIFMISSING
     */
    public String getREJECTIFMISSING() {
        return _REJECTIFMISSING;
    }

    /**
     * Set the REJECTIFMISSING data member of this object.
     * 
     * @param newValue 
     */
    public void setREJECTIFMISSING(String newValue) {
        _REJECTIFMISSING = newValue;
    }

    /**
     * Get the CHGUSERINFOTRNRQ member of this object.
     * 
     * @return The value of CHGUSERINFOTRNRQ
     */
    public CHGUSERINFOTRNRQ getCHGUSERINFOTRNRQ() {
        return _CHGUSERINFOTRNRQ;
    }

    /**
     * Set the CHGUSERINFOTRNRQ data member of this object.
     * 
     * @param newValue 
     */
    public void setCHGUSERINFOTRNRQ(CHGUSERINFOTRNRQ newValue) {
        _CHGUSERINFOTRNRQ = newValue;
    }

    /**
     * Set the CHGUSERINFOTRNRQ from XML.
     *
     * @param xml The XML version of the object.
     */
    public void setCHGUSERINFOTRNRQ(XmlElement xml) {
        // Unlike fromXml, a missing element here clears the nested value instead of keeping the
        // old one.
        if (xml == null) {
            _CHGUSERINFOTRNRQ = null;
            return;
        }

        // Takes the first CHGUSERINFOTRNRQ child when the element passed in is a parent.
        if(!"CHGUSERINFOTRNRQ".equals(xml.getName())) {
            xml = xml.getSubElement("CHGUSERINFOTRNRQ");
            if (xml == null) {
                _CHGUSERINFOTRNRQ = null;
                return;
            }
        }

        // Never true here, since both earlier branches already returned on null.
        if (xml == null) {
            _CHGUSERINFOTRNRQ = null;
            return;
        }
        // The object factory decides the concrete type; the cast throws ClassCastException if it
        // builds something other than CHGUSERINFOTRNRQ.
        _CHGUSERINFOTRNRQ = (CHGUSERINFOTRNRQ) ObjectFactory.createObject(xml);
    }



    /* 
     * Implementation of the XmlObject interface.
     */

    /**
     * Get the XML tag used for this object.  Should be CHGUSERINFOSYNCRQ
     */
    public String getXmlTagName() {
        return "CHGUSERINFOSYNCRQ";
    }

    /**
     * Get the XML tag used for this object.  Should be CHGUSERINFOSYNCRQ
     */
    public static String getClassXmlTagName() {
        return "CHGUSERINFOSYNCRQ";
    }

    /**
     * Validate the object.  No fields are checked, so the object
     * is always considered valid.
     * 
     * @return always true.
     */
    public boolean isValid() {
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
        // No matching element returns before any field is set, so earlier values survive.
        if(!"CHGUSERINFOSYNCRQ".equals(xml.getName())) {
            xml = xml.getSubElement("CHGUSERINFOSYNCRQ");
            if(xml == null) {
                return;
            }
        }

        /* initialize TOKEN */
        setTOKEN(xml.getData("TOKEN"));

        /* initialize TOKEN2 */
        setTOKEN2(xml.getData("TOKEN2"));

        /* initialize TOKENONLY */
        setTOKENONLY(xml.getData("TOKENONLY"));

        /* initialize REFRESH */
        setREFRESH(xml.getData("REFRESH"));

        /* initialize REJECTIFMISSING */
        setREJECTIFMISSING(xml.getData("REJECTIFMISSING"));

        /* initialize CHGUSERINFOTRNRQ */
        setCHGUSERINFOTRNRQ(xml);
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
        if(stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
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
        XmlOutputStream out = null;
        if(stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("CHGUSERINFOSYNCRQ", false);

        // indent the children if the output is formatted

        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        /* write TOKEN */
	out.write("TOKEN", getTOKEN());

        /* write TOKEN2 */
	out.write("TOKEN2", getTOKEN2());

        /* write TOKENONLY */
	out.write("TOKENONLY", getTOKENONLY());

        /* write REFRESH */
	out.write("REFRESH", getREFRESH());

        /* write REJECTIFMISSING */
	out.write("REJECTIFMISSING", getREJECTIFMISSING());

        /* write CHGUSERINFOTRNRQ */
        if (getCHGUSERINFOTRNRQ() instanceof XmlObject) {
            // A null child fails the instanceof test and is left out entirely, while null string
            // fields are still passed to write.
            out.write(null, getCHGUSERINFOTRNRQ(), embed_files);
        }

        // Undoes the earlier increment so the end tag lines up with the start tag; both checks
        // must stay paired.
        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("CHGUSERINFOSYNCRQ");
    }
}
