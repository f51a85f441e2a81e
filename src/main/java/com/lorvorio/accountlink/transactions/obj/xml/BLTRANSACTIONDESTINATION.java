package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * <b> Generated xml object implementation.</b>
 */

public class BLTRANSACTIONDESTINATION implements XmlObject {
    /**
     * Stored as raw text with no format check.
     */
    protected String _BLTRANSACTIONDESTINATIONID = null;

    /**
     * Default constructor.
     */
    public BLTRANSACTIONDESTINATION() {}


    /**
     * XmlElement constructor.
     * @param root         the XmlElement to initialise from.
     */
    public BLTRANSACTIONDESTINATION(XmlElement root) {
	// A missing BL.TRANSACTIONDESTINATION element leaves the field null.
	fromXml(root);
    }

    // Implementation for the BL.TRANSACTIONDESTINATIONID field

    /**
     * Accessor for the BL.TRANSACTIONDESTINATIONID field.
     * @return  the value of the BL.TRANSACTIONDESTINATIONID field.
     */
    public String getBLTRANSACTIONDESTINATIONID() {
	return _BLTRANSACTIONDESTINATIONID;
    }

    /**
     * mutator for the BL.TRANSACTIONDESTINATIONID field.
     * @param newValue  the value to set the BL.TRANSACTIONDESTINATIONID field to.
     */
    public void setBLTRANSACTIONDESTINATIONID(String newValue) {
	_BLTRANSACTIONDESTINATIONID = newValue;
    }

    /**
     * implementation of the XmlObject method to return the xml tag for this object.
     * @return String containing the xml tag.
     */
    public String getXmlTagName() {
	return "BL.TRANSACTIONDESTINATION";
    }


    /**
     * Returns the xml tag for this class of objects.
     * @return  String containing the class xml tag.
     */
    public static String getClassXmlTagName() {
	return "BL.TRANSACTIONDESTINATION";
    }


    /**
     * Validates the state of the object and returns <b><i>true</i></b> if everything looks fine,
     * <b><i>false</i></b> otherwise.
     * @return  boolean <b>true</b> if everything looks fine, <b>false</b> otherwise.
     */
    public boolean isValid() {
	return true;
    }


    /**
     * Object initialisation from an xml element.
     * @param xml      the xml element to get the data from.
     */
    public void fromXml(XmlElement xml) {
	// handle nulls
	if (xml == null) {
	    // A null element leaves the current value unchanged.
	    return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.TRANSACTIONDESTINATION".equals(xml.getName())) {
	    // Accepts an enclosing element; only the first matching child is read.
	    xml = xml.getSubElement("BL.TRANSACTIONDESTINATION");
	    if (xml == null) {
		return;
	    }
	}
	// load the BL.TRANSACTIONDESTINATIONID field
	setBLTRANSACTIONDESTINATIONID(xml.getData("BL.TRANSACTIONDESTINATIONID"));
    }

    /**
     * The indent argument is unused; plain streams are wrapped in FormattedOutputStream.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
	// plain streams are wrapped in a formatted xml stream
	if (stream instanceof XmlOutputStream) {
	    toXml(stream, embed_files);
	} else {
	    XmlOutputStream out = new FormattedOutputStream(stream);
	    toXml(out, embed_files);
	}
    }

    public void toXml(OutputStream stream, boolean embed_files) {
	XmlOutputStream out = null;

	if (stream instanceof XmlOutputStream) {
	    out = (XmlOutputStream)stream;
	} else {
	    out = new RawOutputStream(stream);
	}
	out.writeStartTag("BL.TRANSACTIONDESTINATION", false);
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).incrementIndent();
	}

	// save the BL.TRANSACTIONDESTINATIONID field
	out.write("BL.TRANSACTIONDESTINATIONID", getBLTRANSACTIONDESTINATIONID());
	// Balances the increment so the indent level returns to the caller's.
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).decrementIndent();
	}
	out.writeEndTag("BL.TRANSACTIONDESTINATION");
    }

}
