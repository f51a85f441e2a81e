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

public class BLTOTRANSACTIONFUND implements XmlObject {
    /**
     * Both values stay as raw text; the amount is not parsed, so its format is whatever the
     * element held.
     */
    protected String _BLTRANSACTIONFUNDID = null;
    protected String _BLTRANSACTIONFUNDAMOUNT = null;

    /**
     * Default constructor.
     */
    public BLTOTRANSACTIONFUND() {}


    /**
     * XmlElement constructor.
     * @param root         the XmlElement to initialise from.
     */
    public BLTOTRANSACTIONFUND(XmlElement root) {
	// A missing BL.TOTRANSACTIONFUND element leaves both fields null.
	fromXml(root);
    }

    // Implementation for the BL.TRANSACTIONFUNDID field

    /**
     * Accessor for the BL.TRANSACTIONFUNDID field.
     * @return  the value of the BL.TRANSACTIONFUNDID field.
     */
    public String getBLTRANSACTIONFUNDID() {
	return _BLTRANSACTIONFUNDID;
    }

    /**
     * mutator for the BL.TRANSACTIONFUNDID field.
     * @param newValue  the value to set the BL.TRANSACTIONFUNDID field to.
     */
    public void setBLTRANSACTIONFUNDID(String newValue) {
	// No validation; null is accepted and passed to out.write by toXml.
	_BLTRANSACTIONFUNDID = newValue;
    }

    // Implementation for the BL.TRANSACTIONFUNDAMOUNT field

    /**
     * Accessor for the BL.TRANSACTIONFUNDAMOUNT field.
     * @return  the value of the BL.TRANSACTIONFUNDAMOUNT field.
     */
    public String getBLTRANSACTIONFUNDAMOUNT() {
	return _BLTRANSACTIONFUNDAMOUNT;
    }

    /**
     * mutator for the BL.TRANSACTIONFUNDAMOUNT field.
     * @param newValue  the value to set the BL.TRANSACTIONFUNDAMOUNT field to.
     */
    public void setBLTRANSACTIONFUNDAMOUNT(String newValue) {
	_BLTRANSACTIONFUNDAMOUNT = newValue;
    }

    /**
     * implementation of the XmlObject method to return the xml tag for this object.
     * @return String containing the xml tag.
     */
    public String getXmlTagName() {
	return "BL.TOTRANSACTIONFUND";
    }


    /**
     * Returns the xml tag for this class of objects.
     * @return  String containing the class xml tag.
     */
    public static String getClassXmlTagName() {
	return "BL.TOTRANSACTIONFUND";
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
	    // A null element leaves existing values untouched rather than clearing them.
	    return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.TOTRANSACTIONFUND".equals(xml.getName())) {
	    // Allows passing an enclosing element; only the first matching child is read.
	    xml = xml.getSubElement("BL.TOTRANSACTIONFUND");
	    if (xml == null) {
		return;
	    }
	}
	// load the BL.TRANSACTIONFUNDID field
	setBLTRANSACTIONFUNDID(xml.getData("BL.TRANSACTIONFUNDID"));

	// load the BL.TRANSACTIONFUNDAMOUNT field
	setBLTRANSACTIONFUNDAMOUNT(xml.getData("BL.TRANSACTIONFUNDAMOUNT"));
    }

    /**
     * The indent argument is unused; a plain stream gets formatted output through
     * FormattedOutputStream.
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
	    // Called directly on a plain stream, output is unindented.
	    out = new RawOutputStream(stream);
	}
	out.writeStartTag("BL.TOTRANSACTIONFUND", false);
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).incrementIndent();
	}

	// save the BL.TRANSACTIONFUNDID field
	out.write("BL.TRANSACTIONFUNDID", getBLTRANSACTIONFUNDID());

	// save the BL.TRANSACTIONFUNDAMOUNT field
	out.write("BL.TRANSACTIONFUNDAMOUNT", getBLTRANSACTIONFUNDAMOUNT());
	// Must mirror the increment so the stream's indent level is unchanged afterwards.
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).decrementIndent();
	}
	out.writeEndTag("BL.TOTRANSACTIONFUND");
    }

}
