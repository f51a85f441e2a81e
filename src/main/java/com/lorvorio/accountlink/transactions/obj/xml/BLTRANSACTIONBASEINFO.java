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

public class BLTRANSACTIONBASEINFO implements XmlObject {
    /**
     * Both identifiers are kept as raw text with no format check.
     */
    protected String _BLTRANSACTIONID = null;
    protected String _BLACCOUNTID = null;

    /**
     * Default constructor.
     */
    public BLTRANSACTIONBASEINFO() {}


    /**
     * XmlElement constructor.
     * @param root         the XmlElement to initialise from.
     */
    public BLTRANSACTIONBASEINFO(XmlElement root) {
	// A missing BL.TRANSACTIONBASEINFO element leaves both fields null.
	fromXml(root);
    }

    // Implementation for the BL.TRANSACTIONID field

    /**
     * Accessor for the BL.TRANSACTIONID field.
     * @return  the value of the BL.TRANSACTIONID field.
     */
    public String getBLTRANSACTIONID() {
	return _BLTRANSACTIONID;
    }

    /**
     * mutator for the BL.TRANSACTIONID field.
     * @param newValue  the value to set the BL.TRANSACTIONID field to.
     */
    public void setBLTRANSACTIONID(String newValue) {
	_BLTRANSACTIONID = newValue;
    }

    // Implementation for the BL.ACCOUNTID field

    /**
     * Accessor for the BL.ACCOUNTID field.
     * @return  the value of the BL.ACCOUNTID field.
     */
    public String getBLACCOUNTID() {
	return _BLACCOUNTID;
    }

    /**
     * mutator for the BL.ACCOUNTID field.
     * @param newValue  the value to set the BL.ACCOUNTID field to.
     */
    public void setBLACCOUNTID(String newValue) {
	_BLACCOUNTID = newValue;
    }

    /**
     * implementation of the XmlObject method to return the xml tag for this object.
     * @return String containing the xml tag.
     */
    public String getXmlTagName() {
	return "BL.TRANSACTIONBASEINFO";
    }


    /**
     * Returns the xml tag for this class of objects.
     * @return  String containing the class xml tag.
     */
    public static String getClassXmlTagName() {
	return "BL.TRANSACTIONBASEINFO";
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
	    // A null element leaves existing values untouched.
	    return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.TRANSACTIONBASEINFO".equals(xml.getName())) {
	    // Lets BLSUBSCRIPTIONTRANSACTION's parent element be passed; a missing child leaves fields
	    // as they were.
	    xml = xml.getSubElement("BL.TRANSACTIONBASEINFO");
	    if (xml == null) {
		return;
	    }
	}
	// load the BL.TRANSACTIONID field
	setBLTRANSACTIONID(xml.getData("BL.TRANSACTIONID"));

	// load the BL.ACCOUNTID field
	setBLACCOUNTID(xml.getData("BL.ACCOUNTID"));
    }

    /**
     * The indent argument is unused; indentation comes from wrapping in FormattedOutputStream.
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
	out.writeStartTag("BL.TRANSACTIONBASEINFO", false);
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).incrementIndent();
	}

	// save the BL.TRANSACTIONID field
	out.write("BL.TRANSACTIONID", getBLTRANSACTIONID());

	// save the BL.ACCOUNTID field
	out.write("BL.ACCOUNTID", getBLACCOUNTID());
	// Balances the increment so the caller's indent level is restored.
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).decrementIndent();
	}
	out.writeEndTag("BL.TRANSACTIONBASEINFO");
    }

}
