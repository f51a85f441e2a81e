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

public class BLSUBSCRIPTIONTRANSACTION implements XmlObject {
    /**
     * Both nested objects stay null until set, and toXml skips a null one instead of writing an
     * empty element.
     */
    protected BLTRANSACTIONRESPONSEINFO _BLTRANSACTIONRESPONSEINFO = null;
    protected BLTRANSACTIONBASEINFO _BLTRANSACTIONBASEINFO = null;
    /**
     * Held as the raw text read from the element; no parsing or range check is applied.
     */
    protected String _BLSUBSCRIPTIONFLAG = null;

    /**
     * Default constructor.
     */
    public BLSUBSCRIPTIONTRANSACTION() {}


    /**
     * XmlElement constructor.
     * @param root         the XmlElement to initialise from.
     */
    public BLSUBSCRIPTIONTRANSACTION(XmlElement root) {
	// An element that neither is nor contains BL.SUBSCRIPTIONTRANSACTION leaves every field at its
	// default rather than failing.
	fromXml(root);
    }

    // Implementation for the BL.TRANSACTIONRESPONSEINFO field

    /**
     * Accessor for the BL.TRANSACTIONRESPONSEINFO field.
     * @return  the value of the BL.TRANSACTIONRESPONSEINFO field.
     */
    public com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO getBLTRANSACTIONRESPONSEINFO() {
	return _BLTRANSACTIONRESPONSEINFO;
    }
    
/**
     * mutator for the BL.TRANSACTIONRESPONSEINFO field.
     *
     * @param obj The value to  set the BL.TRANSACTIONRESPONSEINFO field to.
     */
    public void setBLTRANSACTIONRESPONSEINFO(com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO obj) {
	_BLTRANSACTIONRESPONSEINFO = obj;
    }

    /**
     * mutator for the BL.TRANSACTIONRESPONSEINFO field.
     *
     * @param xml      the XmlElement to initialise from.
     */
    public void setBLTRANSACTIONRESPONSEINFO(XmlElement xml) {
	// handle nulls
	if (xml == null) {
	    // A null element clears the field, so calling this again with null drops a value loaded
	    // earlier.
	    _BLTRANSACTIONRESPONSEINFO = null; return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.TRANSACTIONRESPONSEINFO".equals(xml.getName())) {
	    // Only the first matching sub element is looked up; the parent may be passed in place of
	    // the element itself.
	    xml = xml.getSubElement("BL.TRANSACTIONRESPONSEINFO");
	    if (xml == null) {
		_BLTRANSACTIONRESPONSEINFO = null;
		return;
	    }
	}

	// Never true here, since both earlier branches return on null; it repeats the guard after the
	// lookup.
	if (xml == null) {
	    _BLTRANSACTIONRESPONSEINFO = null;
	    return;
	}

	// create the object from an extension
	_BLTRANSACTIONRESPONSEINFO = (com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO)com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
    }

    // Implementation for the BL.TRANSACTIONBASEINFO field

    /**
     * Accessor for the BL.TRANSACTIONBASEINFO field.
     * @return  the value of the BL.TRANSACTIONBASEINFO field.
     */
    public com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO getBLTRANSACTIONBASEINFO() {
	return _BLTRANSACTIONBASEINFO;
    }
    
/**
     * mutator for the BL.TRANSACTIONBASEINFO field.
     *
     * @param obj The value to  set the BL.TRANSACTIONBASEINFO field to.
     */
    public void setBLTRANSACTIONBASEINFO(com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO obj) {
	_BLTRANSACTIONBASEINFO = obj;
    }

    /**
     * mutator for the BL.TRANSACTIONBASEINFO field.
     *
     * @param xml      the XmlElement to initialise from.
     */
    public void setBLTRANSACTIONBASEINFO(XmlElement xml) {
	// handle nulls
	if (xml == null) {
	    // A null element clears the field, so reloading from null drops the old value.
	    _BLTRANSACTIONBASEINFO = null; return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.TRANSACTIONBASEINFO".equals(xml.getName())) {
	    // Lets fromXml pass this object's own element and have the child found by name.
	    xml = xml.getSubElement("BL.TRANSACTIONBASEINFO");
	    if (xml == null) {
		_BLTRANSACTIONBASEINFO = null;
		return;
	    }
	}

	if (xml == null) {
	    _BLTRANSACTIONBASEINFO = null;
	    return;
	}

	// create the object from an extension
	_BLTRANSACTIONBASEINFO = (com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO)com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
    }

    // Implementation for the BL.SUBSCRIPTIONFLAG field

    /**
     * Accessor for the BL.SUBSCRIPTIONFLAG field.
     * @return  the value of the BL.SUBSCRIPTIONFLAG field.
     */
    public String getBLSUBSCRIPTIONFLAG() {
	return _BLSUBSCRIPTIONFLAG;
    }

    /**
     * mutator for the BL.SUBSCRIPTIONFLAG field.
     * @param newValue  the value to set the BL.SUBSCRIPTIONFLAG field to.
     */
    public void setBLSUBSCRIPTIONFLAG(String newValue) {
	_BLSUBSCRIPTIONFLAG = newValue;
    }

    /**
     * implementation of the XmlObject method to return the xml tag for this object.
     * @return String containing the xml tag.
     */
    public String getXmlTagName() {
	// Must stay equal to getClassXmlTagName and to the tag written by toXml, or fromXml will not
	// find its own element.
	return "BL.SUBSCRIPTIONTRANSACTION";
    }


    /**
     * Returns the xml tag for this class of objects.
     * @return  String containing the class xml tag.
     */
    public static String getClassXmlTagName() {
	return "BL.SUBSCRIPTIONTRANSACTION";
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
	    return;
	}

	// if this is not the element itself, look for it among the sub elements
	if (!"BL.SUBSCRIPTIONTRANSACTION".equals(xml.getName())) {
	    // Lets a caller pass an enclosing element; a missing child leaves the object untouched
	    // rather than cleared.
	    xml = xml.getSubElement("BL.SUBSCRIPTIONTRANSACTION");
	    if (xml == null) {
		return;
	    }
	}
	// load the BL.TRANSACTIONRESPONSEINFO field
	setBLTRANSACTIONRESPONSEINFO(xml);

	// load the BL.TRANSACTIONBASEINFO field
	setBLTRANSACTIONBASEINFO(xml);

	// load the BL.SUBSCRIPTIONFLAG field
	setBLSUBSCRIPTIONFLAG(xml.getData("BL.SUBSCRIPTIONFLAG"));
    }

    /**
     * The indent argument is not used; wrapping a plain stream in FormattedOutputStream is what
     * gives indented output.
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
	    // Called directly on a plain stream, output is written unindented, unlike the
	    // three-argument overload.
	    out = new RawOutputStream(stream);
	}
	out.writeStartTag("BL.SUBSCRIPTIONTRANSACTION", false);
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).incrementIndent();
	}

	// save the BL.TRANSACTIONRESPONSEINFO field
	if (getBLTRANSACTIONRESPONSEINFO() instanceof XmlObject) {
	    // A null getter fails the instanceof test, so an unset child is omitted entirely.
	    out.write(null, (XmlObject)getBLTRANSACTIONRESPONSEINFO(), embed_files);
	}

	// save the BL.TRANSACTIONBASEINFO field
	if (getBLTRANSACTIONBASEINFO() instanceof XmlObject) {
	    out.write(null, (XmlObject)getBLTRANSACTIONBASEINFO(), embed_files);
	}

	// save the BL.SUBSCRIPTIONFLAG field
	out.write("BL.SUBSCRIPTIONFLAG", getBLSUBSCRIPTIONFLAG());
	// Must match the increment above so the stream's indent level is back where the caller left
	// it.
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).decrementIndent();
	}
	out.writeEndTag("BL.SUBSCRIPTIONTRANSACTION");
    }

}
