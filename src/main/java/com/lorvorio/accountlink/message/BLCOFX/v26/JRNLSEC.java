package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/** OFX Tag &lt;JRNLSEC&gt; XML tag */
public class JRNLSEC implements XmlObject {
	/** Protected data members */
	protected INVTRAN _INVTRAN = null;
	/**
	 * Starts as an empty Vector rather than null, so the add, remove and index methods can use it
	 * without a null check.
	 */
	protected Vector _SECID = new Vector();
	protected String _SUBACCTTO = null, _SUBACCTFROM = null, _UNITS = null;
	
	
	/** Constructor for the JRNLSEC class. */
	public JRNLSEC() {
	}
	
	/** Constructor for the JRNLSEC class, that adopts the values from the supplied xml element */
	public JRNLSEC(XmlElement root) {
		// If root is null, or is neither a JRNLSEC element nor holds one, fromXml returns early.
		// The SECID vector then stays empty.
		fromXml(root);
	}
	
	
	/** Access function for the INVTRAN property. */
	public INVTRAN getINVTRAN() {
		// Null when no INVTRAN child was found.
		return _INVTRAN;
	}
	/** Access function for the INVTRAN property. */
	public void setINVTRAN(INVTRAN obj) {
		_INVTRAN = obj;
	}

	/** Access function for the INVTRAN property. */
	public void setINVTRAN(XmlElement xml) {
		// Check to see if the xml passed in was NULL or we're actually referencing another element
		if (xml == null)
			_INVTRAN = null;
		else if (!"INVTRAN".equals(xml.getName()) && (xml = xml.getSubElement("INVTRAN")) == null)	// Sub element not found ???
			_INVTRAN = null;
		else if (xml == null)	// Sub element not found ???
			_INVTRAN = null;
		else	// Build the object
			_INVTRAN = (INVTRAN) ObjectFactory.createObject(xml);
	}
	
	/** Access function for the SECID property. */
	public Vector getSECID() {
		// Returns the live Vector, not a copy, so changes made by the caller change this object.
		return _SECID;
	}
	/** Accesses the SECID property, at a specific numeric index. */
	public SECID getSECIDAt(int index) {
		// An index out of range returns null instead of throwing.
		return (index >= 0 && index < _SECID.size() ? (SECID) _SECID.elementAt(index) : null);
	}
	/** Returns the number of items currently defined for the SECID property. */
	public int getSECIDCount() {
		// Gives 0 if the vector is null.
		return (_SECID == null ? 0 : _SECID.size());
	}
	
	/** Access function for the SECID property. */
	public void setSECID(Vector newVector) {
		// A null argument empties the current vector in place. A non-null one is cloned, so later
		// changes to the caller's Vector do not reach this object. The clone is shallow, so the
		// SECID objects themselves are shared.
		if (newVector == null)	// Remove all references
			_SECID.removeAllElements();
		else
			_SECID = (Vector) newVector.clone();	// Clone this vector to keep our own version
	}
	
	/** Access function for the SECID property. */
	public void setSECID(XmlElement xml) {
		// Any Throwable, checked ones included, is passed on unchanged through rethrow. The list
		// may then hold only the SECIDs built before the failure.
		try {
			// The list is cleared first, so a null element or one with no SECID children leaves it
			// empty.
			_SECID.removeAllElements();	// Empty out the current set of elements
			if (xml == null)
				return;
			
			// Loop over each subelement of the current xml element
			for (int i = 0, num_elements = xml.getNumSubElements(); i < num_elements; i++) {
				// Only direct children are checked, so SECID elements nested deeper are not
				// collected.
				XmlElement x = xml.getSubElementAt(i);
				if ("SECID".equals(x.getName())) {	// Found an instance of our element
					// Builds each SECID through the factory by its full class name. A null result
					// is skipped rather than stored.
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
					if (obj != null)
						_SECID.addElement(obj);
				}
			}	// We're done
			
			// SECIDs keep the order of their elements in the XML.
			return;	// All successful
		} catch (Throwable e) {
			// rethrow always throws, so this throw never runs. It is there so the compiler sees
			// the catch block end.
			throw rethrow(e);
		}
	}

	/** Adds an additional reference to the SECID property. */
	public void addSECID(SECID obj) {
		// A null argument is ignored, so the list never holds a null from this method.
		if (obj == null)	// Check for nulls
			return;
		
		// Duplicates are allowed. The same SECID can be added more than once.
		_SECID.addElement(obj);
	}
	
	/** Sets a specific reference to the SECID property at a specific numeric index. */
	public void setSECIDAt(SECID obj, int index) {
		// A null argument is ignored, so no null is placed in the list.
		if (obj == null)	// Check for nulls
			return;
		
		// An index out of range is ignored without error. The list only changes for an existing
		// slot.
		if (index >= 0 && index < _SECID.size())
			_SECID.setElementAt(obj, index);
	}
	

	/** Removes a specific reference to the SECID property. */
	public void removeSECID(SECID obj) {
		// A null argument is ignored.
		if (obj == null)	// Check for nulls
			return;
		
		// Removes only the first equal element. Duplicates after it stay.
		_SECID.removeElement(obj);
	}
	
	/** Removes a specific numeric reference to the SECID property. */
	public void removeSECIDAt(int index) {
		// An index out of range is ignored without error.
		if (index >= 0 && index < _SECID.size())
			_SECID.removeElementAt(index);
	}
	
	/** Access function for the SUBACCTTO property. */
	public String getSUBACCTTO() {
		// May be null when the element had no SUBACCTTO data.
		return _SUBACCTTO;
	}
	/** Access function for the SUBACCTTO property. */
	public void setSUBACCTTO(String newValue) {
		_SUBACCTTO = newValue;
	}
	
	/** Access function for the SUBACCTFROM property. */
	public String getSUBACCTFROM() {
		return _SUBACCTFROM;
	}
	/** Access function for the SUBACCTFROM property. */
	public void setSUBACCTFROM(String newValue) {
		_SUBACCTFROM = newValue;
	}
	
	/** Access function for the UNITS property. */
	public String getUNITS() {
		// Raw string. UNITS is not parsed as a number here.
		return _UNITS;
	}
	/** Access function for the UNITS property. */
	public void setUNITS(String newValue) {
		_UNITS = newValue;
	}
	
	
	/** Access function for the Xml tag name property. */
	public String getXmlTagName() {
		// Must match the name used by fromXml and the tags written by toXml.
		return "JRNLSEC";
	}
	
	/** Access function for the class XML tag name property. */
	public static String getClassXmlTagName() {
		// Static twin of getXmlTagName. Keep the two equal.
		return "JRNLSEC";
	}
	
	
	/** Checks this object to see if it's in a valid state */
	public boolean isValid() {
		// Always true. An empty SECID list and null fields still count as valid.
		return true;
	}
	
	
	/** Tries to populate this object with values from the supplied xml element, or from its JRNLSEC sub element */
	public void fromXml(XmlElement xml) {
		// Check to see if the xml passed in was NULL or we're actually referencing another type
		if (xml == null)
			return;
		else if (!"JRNLSEC".equals(xml.getName()) && (xml = xml.getSubElement("JRNLSEC")) == null)	// Sub element not found ???
			return;

		// Try to build a INVTRAN object using the INVTRAN xml tag
		setINVTRAN(xml);
		// Try to build a SECID object using the SECID xml tag
		setSECID(xml);
		// Try to build a SUBACCTTO object using the SUBACCTTO xml tag
		setSUBACCTTO(xml.getData("SUBACCTTO"));
		// Try to build a SUBACCTFROM object using the SUBACCTFROM xml tag
		setSUBACCTFROM(xml.getData("SUBACCTFROM"));
		// Try to build a UNITS object using the UNITS xml tag
		setUNITS(xml.getData("UNITS"));
		
		// INVTRAN and SECID are handed the whole JRNLSEC element and find their own children. Both
		// replace earlier values, and the SECID list is cleared even when no SECID is found.
		return;	// All successful
	}
	
	
	/** Writes this object as XML, using a formatted stream when the supplied one isn't an XmlOutputStream */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream keeps its own formatting. Any other stream is wrapped in a
		// FormattedOutputStream.
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else	// The stream passed in wasn't an XmlOutputStream, so wrap it in a formatted one
			toXml(new FormattedOutputStream(stream), embed_files);
	}
	
	/** Writes this object as XML to the supplied stream */
	public void toXml(OutputStream stream, boolean embed_files) {
		// Only a FormattedOutputStream gets the indent steps below.
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);

		// Write the start tag
		out.writeStartTag("JRNLSEC", false);
		// Increase the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

		// Write out the INVTRAN tag
		if (getINVTRAN() instanceof XmlObject)
			out.write((String) null, getINVTRAN(), embed_files);
		// Write out the SECID tag
		out.write((String) null, getSECID(), embed_files);
		// Write out the SUBACCTTO tag
		out.write("SUBACCTTO", getSUBACCTTO());
		// Write out the SUBACCTFROM tag
		out.write("SUBACCTFROM", getSUBACCTFROM());
		// Write out the UNITS tag
		out.write("UNITS", getUNITS());

		// Decrease the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		
		// Write the end tag
		out.writeEndTag("JRNLSEC");

		// The SECID Vector is written with a null tag name, so each element writes its own tag,
		// after INVTRAN and before the string fields.
		return;	// All successful
	}

	/** Rethrows the given throwable unchanged, even when it is a checked exception */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to type T is unchecked, so the compiler does not require a checked exception to
		// be declared, and the original throwable goes out with its real type.
		throw (T) thrown;
	}
}
