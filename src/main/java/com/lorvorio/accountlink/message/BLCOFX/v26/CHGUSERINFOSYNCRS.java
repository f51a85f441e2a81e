package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Sync response wrapper around one nested CHGUSERINFOTRNRS, with token and sync-status values kept
 * as unchecked strings.
 */
public class CHGUSERINFOSYNCRS implements XmlObject {

    // instance attributes
    protected String _TOKEN;
    protected String _TOKEN2;
    protected String _LOSTSYNC;
    protected String _SYNCERROR;
    protected CHGUSERINFOTRNRS _CHGUSERINFOTRNRS;

    {
        // initialize the data memebers
        _TOKEN = null;
        _TOKEN2 = null;
        _LOSTSYNC = null;
        _SYNCERROR = null;
        _CHGUSERINFOTRNRS = null;

    }


    
    /**
     * Construct the CHGUSERINFOSYNCRS.
     */

    public CHGUSERINFOSYNCRS() {
    }

    /**
     * Construct the CHGUSERINFOSYNCRS and initialize it from the passed
     * XML element.
     *
     * @param root an XML element, whose name should be the XML tag for this object.
     */
    public CHGUSERINFOSYNCRS(XmlElement root) {
        // A null element, or one that neither is nor contains CHGUSERINFOSYNCRS, leaves every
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
     * Get the LOSTSYNC member of this object.
     * 
     * @return The value of LOSTSYNC
     */
    public String getLOSTSYNC() {
        return _LOSTSYNC;
    }

    /**
     * Set the LOSTSYNC data member of this object.
     * 
     * @param newValue 
     */
    public void setLOSTSYNC(String newValue) {
        _LOSTSYNC = newValue;
    }

    /**
     * Get the SYNCERROR member of this object.
     * 
     * @return The value of SYNCERROR
     */
    public String getSYNCERROR() {
        return _SYNCERROR;
    }

    /**
     * Set the SYNCERROR data member of this object.
     * 
     * @param newValue 
     */
    public void setSYNCERROR(String newValue) {
        _SYNCERROR = newValue;
    }

    /**
     * Get the CHGUSERINFOTRNRS member of this object.
     * 
     * @return The value of CHGUSERINFOTRNRS
     */
    public CHGUSERINFOTRNRS getCHGUSERINFOTRNRS() {
        return _CHGUSERINFOTRNRS;
    }

    /**
     * Set the CHGUSERINFOTRNRS data member of this object.
     * 
     * @param newValue 
     */
    public void setCHGUSERINFOTRNRS(CHGUSERINFOTRNRS newValue) {
        _CHGUSERINFOTRNRS = newValue;
    }

    /**
     * Set the CHGUSERINFOTRNRS from XML.
     *
     * @param xml The XML version of the object.
     */
    public void setCHGUSERINFOTRNRS(XmlElement xml) {
        // Unlike fromXml, a missing element here clears the nested value instead of keeping the
        // old one.
        if (xml == null) {
            _CHGUSERINFOTRNRS = null;
            return;
        }

        // Takes the first CHGUSERINFOTRNRS child when the element passed in is a parent.
        if(!"CHGUSERINFOTRNRS".equals(xml.getName())) {
            xml = xml.getSubElement("CHGUSERINFOTRNRS");
            if (xml == null) {
                _CHGUSERINFOTRNRS = null;
                return;
            }
        }

        // Never true here, since both earlier branches already returned on null.
        if (xml == null) {
            _CHGUSERINFOTRNRS = null;
            return;
        }
        // The object factory decides the concrete type; the cast throws ClassCastException if it
        // builds something other than CHGUSERINFOTRNRS.
        _CHGUSERINFOTRNRS = (CHGUSERINFOTRNRS) ObjectFactory.createObject(xml);
    }



    /* 
     * Implementation of the XmlObject interface.
     */

    /**
     * Get the XML tag used for this object.  Should be CHGUSERINFOSYNCRS
     */
    public String getXmlTagName() {
        return "CHGUSERINFOSYNCRS";
    }

    /**
     * Get the XML tag used for this object.  Should be CHGUSERINFOSYNCRS
     */
    public static String getClassXmlTagName() {
        return "CHGUSERINFOSYNCRS";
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
        if(!"CHGUSERINFOSYNCRS".equals(xml.getName())) {
            xml = xml.getSubElement("CHGUSERINFOSYNCRS");
            if(xml == null) {
                return;
            }
        }

        /* initialize TOKEN */
        setTOKEN(xml.getData("TOKEN"));

        /* initialize TOKEN2 */
        setTOKEN2(xml.getData("TOKEN2"));

        /* initialize LOSTSYNC */
        setLOSTSYNC(xml.getData("LOSTSYNC"));

        /* initialize SYNCERROR */
        setSYNCERROR(xml.getData("SYNCERROR"));

        /* initialize CHGUSERINFOTRNRS */
        setCHGUSERINFOTRNRS(xml);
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
        out.writeStartTag("CHGUSERINFOSYNCRS", false);

        // indent the children if the output is formatted

        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        /* write TOKEN */
	out.write("TOKEN", getTOKEN());

        /* write TOKEN2 */
	out.write("TOKEN2", getTOKEN2());

        /* write LOSTSYNC */
	out.write("LOSTSYNC", getLOSTSYNC());

        /* write SYNCERROR */
	out.write("SYNCERROR", getSYNCERROR());

        /* write CHGUSERINFOTRNRS */
        if (getCHGUSERINFOTRNRS() instanceof XmlObject) {
            // A null child fails the instanceof test and is left out, so the nested element
            // appears only when it is set.
            out.write(null, getCHGUSERINFOTRNRS(), embed_files);
        }

        // Undoes the earlier increment so the end tag lines up with the start tag; both checks
        // must stay paired.
        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("CHGUSERINFOSYNCRS");
    }
}
