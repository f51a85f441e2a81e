package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * <b> Generated xml object implementation.</b>
 */

public class BLTOFUND implements XmlObject {
    /**
     * Starts as an empty Vector so the count and index methods need no null check in the normal
     * case.
     */
    protected Vector _BLTRANFUND = new Vector();

    /**
     * Default constructor.
     */
    public BLTOFUND() {}


    /**
     * XmlElement constructor.
     * @param root         the XmlElement to initialise from.
     */
    public BLTOFUND(XmlElement root) {
	fromXml(root);
    }

    // Implementation for the BL.TRANFUND field

    /**
     * Accessor for the container for the BL.TRANFUND field
     * @return  the vector containing the BL.TRANFUND objects
     */
    public java.util.Vector getBLTRANFUND() {
	return _BLTRANFUND;
    }

    /**
     * Accessor for the BL.TRANFUND field.
     * 
     * @param index  The index of the BL.TRANFUND to get.
     * @return  BLTRANFUND the BL.TRANFUND at the specified position, or null if the index is out of range.
     */
    public com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND getBLTRANFUNDAt(int index) {
	if (index < 0 || index >= _BLTRANFUND.size()) {
	    return null;
	}
	// The cast fails with ClassCastException if setBLTRANFUND(Vector) put other types into the
	// list.
	return (com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND)(_BLTRANFUND.elementAt(index));
    }


    /**
     * Returns the count of the elements in the container containing the BL.TRANFUND field
     * 
     * @returns	int	The count of the elements in the container containing the BL.TRANFUND field
     */
    public int getBLTRANFUNDCount() {
	// Only reachable if a subclass sets the field to null; the setters never store null.
	if (_BLTRANFUND == null) {
	    return 0;
	}
	return _BLTRANFUND.size();
    }

    /**
     * mutator for the BL.TRANFUND field.
     * @param newVector  the vector containing the list of replacements for the BL.TRANFUND field.
     */
    public void setBLTRANFUND(java.util.Vector newVector) {
	if (newVector == null) {
	    // A null argument empties the current list in place rather than storing null.
	    _BLTRANFUND.removeAllElements();
	} else {
	    // A shallow copy: later changes to the caller's Vector do not reach this object, but the
	    // elements are shared.
	    _BLTRANFUND = (java.util.Vector)(newVector.clone());
	}
    }

    /**
     * mutator for the BL.TRANFUND field.
     *
     * @param xml      the XmlElement containing the vector of BL.TRANFUND objects to initialise from.
     */
    public void setBLTRANFUND(XmlElement xml) {
	try {
	    // Cleared first, so a null or empty element leaves the list empty instead of keeping old
	    // entries.
	    _BLTRANFUND.removeAllElements();

	    // check for null value
	    if (xml == null) {
		return;
	    }
	    int num_elements = xml.getNumSubElements();
	    for (int i = 0; i < num_elements; i++) {
		XmlElement x = xml.getSubElementAt(i);
		// Only direct children named BL.TRANFUND are taken; other sub elements are skipped in
		// document order.
		if (!("BL.TRANFUND".equals(x.getName()))) {
		    continue;
		}
		// create a new object from the factory
		Object obj =
		    ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND").getName(), x);
		// A factory result of null is dropped, so the list count can be lower than the number of
		// matching elements.
		if (obj != null) {
		    _BLTRANFUND.addElement(obj);
		}
	    }
	} catch (Throwable e) {
	    // Any failure, including a checked one from Class.forName, is passed on unwrapped, with
	    // the list left partly filled.
	    throw rethrow(e);
	}
    }

    /**
     * mutator for the BL.TRANFUND field. Adds a new element to the list of BL.TRANFUND objects in the collection.
     *
     * @param obj      The BL.TRANFUND object to add.
     */
    public void addBLTRANFUND(com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND obj) {
	// Nulls are ignored, keeping the list free of null entries.
	if (obj == null) {
	    return;
	}

	_BLTRANFUND.addElement(obj);
    }

    /**
     * mutator for the BL.TRANFUND field. Sets an element at the specified position of the list of BL.TRANFUND objects in the collection.
     *
     * @param obj      The BL.TRANFUND object to add.
     */
    public void setBLTRANFUNDAt(BLTRANFUND obj, int index) {
	if (obj == null) {
	    return;
	}

	// An out-of-range index is silently ignored; this never appends.
	if (index < 0 || index >= _BLTRANFUND.size()) {
	    return;
	}
	_BLTRANFUND.setElementAt(obj, index);
    }

    /**
     * mutator for the BL.TRANFUND field. Removes an element from the list of BL.TRANFUND objects in the collection.
     *
     * @param obj      The BL.TRANFUND object to remove.
     */
    public void removeBLTRANFUND(com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND obj) {
	if (obj == null) {
	    return;
	}

	// Removes only the first element equal to obj.
	_BLTRANFUND.removeElement(obj);
    }

    /**
     * mutator for the BL.TRANFUND field. Removes an element from the list of BL.TRANFUND objects in the collection based on its position.
     *
     * @param index      The position of the element to remove.
     */
    public void removeBLTRANFUNDAt(int index) {
	// An out-of-range index is ignored rather than throwing.
	if (index < 0 || index >= _BLTRANFUND.size()) {
	    return;
	}
	_BLTRANFUND.removeElementAt(index);
    }

    /**
     * implementation of the XmlObject method to return the xml tag for this object.
     * @return String containing the xml tag.
     */
    public String getXmlTagName() {
	return "BL.TOFUND";
    }


    /**
     * Returns the xml tag for this class of objects.
     * @return  String containing the class xml tag.
     */
    public static String getClassXmlTagName() {
	return "BL.TOFUND";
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
	if (!"BL.TOFUND".equals(xml.getName())) {
	    // A missing BL.TOFUND child leaves the current list unchanged.
	    xml = xml.getSubElement("BL.TOFUND");
	    if (xml == null) {
		return;
	    }
	}
	// load the BL.TRANFUND field
	setBLTRANFUND(xml);
    }

    /**
     * The indent argument is unused; a plain stream is wrapped in FormattedOutputStream for
     * indented output.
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
	out.writeStartTag("BL.TOFUND", false);
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).incrementIndent();
	}

	  // save the BL.TRANFUND field
	out.write(null, getBLTRANFUND(), embed_files);
	// Paired with the increment above so the caller's indent level is restored.
	if (out instanceof FormattedOutputStream) {
	    ((FormattedOutputStream)out).decrementIndent();
	}
	out.writeEndTag("BL.TOFUND");
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The unchecked cast lets a checked exception leave without a throws clause; the declared
	// return value is never produced.
	throw (T) thrown;
    }

}
