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

public class BLTRANFUND implements XmlObject {
    /**
     * Same two fields as BLTOTRANSACTIONFUND, but read and written under the BL.TRANFUND tag.
     */
    protected String _BLTRANSACTIONFUNDID = null;
    protected String _BLTRANSACTIONFUNDAMOUNT = null;

    /**
     * Default constructor.
     */
    public BLTRANFUND() {}


    /**
     * XmlElement constructor.
     * @param root         the XmlElement to initialise from.
     */
    public BLTRANFUND(XmlElement root) {
	// A missing BL.TRANFUND element leaves both fields null.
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
	return "BL.TRANFUND";
    }


    /**
     * Returns the xml tag for this class of objects.
     * @return  String containing the class xml tag.
     */
    public static String getClassXmlTagName() {
	return "BL.TRANFUND";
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
	    // A null element leaves existing values as they were.
	    return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.TRANFUND".equals(xml.getName())) {
	    // The list loader in BLTOFUND passes each BL.TRANFUND element directly, so this lookup
	    // applies only to callers passing a parent.
	    xml = xml.getSubElement("BL.TRANFUND");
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
     * The indent argument is unused; plain streams are wrapped for indented output.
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
	out.writeStartTag("BL.TRANFUND", false);
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).incrementIndent();
	}

	// save the BL.TRANSACTIONFUNDID field
	out.write("BL.TRANSACTIONFUNDID", getBLTRANSACTIONFUNDID());

	// save the BL.TRANSACTIONFUNDAMOUNT field
	out.write("BL.TRANSACTIONFUNDAMOUNT", getBLTRANSACTIONFUNDAMOUNT());
	// Restores the indent level raised above.
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).decrementIndent();
	}
	out.writeEndTag("BL.TRANFUND");
    }

}
