package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import lombok.SneakyThrows;

import java.io.OutputStream;
import java.util.Vector;

/**
 * <h2>BLDCTRANSFER_BALANCE_MIX</h2>
 *
 * <p>Java class for BL.DC.TRANSFER_BALANCE_MIX complex type.
 */
public class BLDCTRANSFER_BALANCE_MIX implements XmlObject {

	/**
	 * Holds null until set. toXml writes nothing for it while it is null.
	 */
	protected BLDCTRANSACTIONMIX _BLDCTRANSACTIONMIX =null;
	/**
	 * Never null from construction on. A null passed to the Vector setter empties it instead of
	 * replacing it, so the add, remove and At methods can call size() without a null check.
	 */
	protected Vector _BLDCTRANSFER_SECURITY = new Vector();
	protected Vector _BLDCRESTRICTIONS = new Vector();

	public BLDCTRANSFER_BALANCE_MIX() {
	}

	/**
	 * Builds the object straight from XML. It accepts either this element itself or a parent that
	 * contains it, and leaves every field at its default when neither is found.
	 */
	public BLDCTRANSFER_BALANCE_MIX(XmlElement in_xml) {
		fromXml(in_xml);
	}

	/**
	 * get the BL.DC.TRANSACTIONMIX<br><br>
	 *
	 * @return a <b>BLDCTRANSACTIONMIX</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX
	 */
	public BLDCTRANSACTIONMIX getBLDCTRANSACTIONMIX() {
		return _BLDCTRANSACTIONMIX;
	}

	/**
	 * set the BL.DC.TRANSACTIONMIX<br><br>
	 *
	 * @param object a <b>BLDCTRANSACTIONMIX</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX
	 */
	public void setBLDCTRANSACTIONMIX(BLDCTRANSACTIONMIX object) {
		_BLDCTRANSACTIONMIX=object;
	}

	/**
	 * set the BL.DC.TRANSACTIONMIX<br><br>
	 *
	 * @param in_xml the contents of the BL.DC.TRANSACTIONMIX
	 * @see com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX
	 */
	public void setBLDCTRANSACTIONMIX(XmlElement in_xml) {
		// Accepts the BL.DC.TRANSACTIONMIX element itself or a parent that holds one. In every
		// case where no such element is found, the field is cleared to null rather than left
		// unchanged.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLDCTRANSACTIONMIX=null;
			return;
		}
		if (!"BL.DC.TRANSACTIONMIX".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.DC.TRANSACTIONMIX");
			if (le_xml==null) {
				_BLDCTRANSACTIONMIX=null;
				return;
			}
		}
		// This check repeats the two above and can never be true here. It is harmless to keep.
		if (le_xml==null) {
			_BLDCTRANSACTIONMIX=null;
			return;
		}
		// The factory picks the concrete class from the element. The cast throws
		// ClassCastException if the factory maps this tag to some other type.
		_BLDCTRANSACTIONMIX =(BLDCTRANSACTIONMIX)ObjectFactory.createObject(le_xml);
	}

	/**
	 * get a Vector containing BLDCTRANSFER_SECURITY
	 * entries.
	 *
	 * @return a <b>BLDCTRANSFER_SECURITY</b> Vector containing this
	 *  data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_SECURITY
	 */
	public Vector getBLDCTRANSFER_SECURITY() {
		return _BLDCTRANSFER_SECURITY;
	}

	/**
	 * get a BLDCTRANSFER_SECURITY object containing the data
	 * for the at location
	 *
	 * @param index where to access the data. valid locations begin at 0
	 * @return a <b>BLDCTRANSFER_SECURITY</b> object containing this data<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_SECURITY
	 */
	public BLDCTRANSFER_SECURITY getBLDCTRANSFER_SECURITYAt(int index) {
		if ((index<0)||(index>=_BLDCTRANSFER_SECURITY.size())) {
			return null;
		}
		return (BLDCTRANSFER_SECURITY)_BLDCTRANSFER_SECURITY.elementAt(index);
	}

	/**
	 * get the number of BLDCTRANSFER_SECURITY elements.
	 * entries.
	 *
	 * @return an <b>int</b> containing the number of entries. this is the last valid
	 * location plus 1 for getBLDCTRANSFER_SECURITYAt
	 */
	public int getBLDCTRANSFER_SECURITYCount() {
		if (_BLDCTRANSFER_SECURITY==null) {
			return 0;
		}
		return _BLDCTRANSFER_SECURITY.size();
	}

	/**
	 * set the entire Vector for BLDCTRANSFER_SECURITY
	 * entries.
	 *
	 * @param the_vec a Vector containing the new BLDCTRANSFER_SECURITY
	 * entries
	 */
	public void setBLDCTRANSFER_SECURITY(Vector the_vec) {
		// A null argument clears the existing Vector in place, so the field itself never becomes
		// null.
		if (the_vec==null) {
			_BLDCTRANSFER_SECURITY.removeAllElements();
			return;
		}
		// Stores a shallow copy. Later changes to the caller's Vector do not reach this object,
		// but the elements inside are still shared.
		_BLDCTRANSFER_SECURITY = (Vector)the_vec.clone();
	}

	/**
	 * set the entire Vector for BLDCTRANSFER_SECURITY
	 * entries.
	 *
	 * @param in_xml an XmlElement whose BL.DC.TRANSFER_SECURITY children
	 * become the new entries
	 */
	@SneakyThrows
	public void setBLDCTRANSFER_SECURITY(XmlElement in_xml) {
		Object object;
		XmlElement le_xml;
		XmlElement ele_xml;
		
		// Any entries already present are dropped first, so a null or empty input leaves the list
		// empty.
		_BLDCTRANSFER_SECURITY.removeAllElements();
		if (in_xml==null) {
			return;
		}
		le_xml=in_xml;
		// Unlike the restrictions setter, this one reads the children of in_xml directly and never
		// looks for a wrapper element. That matches toXml, which writes these entries with no
		// wrapper tag.
		int num_elements=le_xml.getNumSubElements();
		for (int i=0; i<num_elements; i++) {
			ele_xml=le_xml.getSubElementAt(i);
			// Children with any other tag name are skipped, and so are entries the factory returns
			// as null. The order of the XML is kept.
			if ("BL.DC.TRANSFER_SECURITY".equals(ele_xml.getName())) {
				// Class.forName throws if the class cannot be loaded. @SneakyThrows lets that
				// checked exception escape without being declared.
				object=ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_SECURITY").getName(), ele_xml);
				if (object!=null) {
					_BLDCTRANSFER_SECURITY.addElement(object);
				}
			}
		}
	}

	/**
	 * add a BLDCTRANSFER_SECURITY to the end of the Vector.
	 *
	 * @param the_obj the new BLDCTRANSFER_SECURITY to add.
	 */
	public void addBLDCTRANSFER_SECURITY(BLDCTRANSFER_SECURITY the_obj) {
		// Nulls are ignored, so the list never holds a null element.
		if (the_obj==null) {
			return;
		}
		_BLDCTRANSFER_SECURITY.addElement(the_obj);
	}

	/**
	 * set a BLDCTRANSFER_SECURITY element at a given index.
	 *
	 * @param the_obj a BLDCTRANSFER_SECURITY object containing the new data
	 * at a specific location
	 */
	public void setBLDCTRANSFER_SECURITYAt(BLDCTRANSFER_SECURITY the_obj, int the_index) {
		if (the_obj==null) {
			return;
		}
		// An index out of range is ignored quietly instead of throwing, and a null object is
		// ignored the same way.
		if ((the_index>=0)&&(the_index<_BLDCTRANSFER_SECURITY.size())) {
			_BLDCTRANSFER_SECURITY.setElementAt(the_obj, the_index);
		}
	}

	/**
	 * remove a BLDCTRANSFER_SECURITY element.
	 *
	 * @param the_obj the BLDCTRANSFER_SECURITY object to remove
	 */
	public void removeBLDCTRANSFER_SECURITY(BLDCTRANSFER_SECURITY the_obj) {
		if (the_obj==null) {
			return;
		}
		// Removes only the first element that equals the_obj, using equals().
		_BLDCTRANSFER_SECURITY.removeElement(the_obj);
	}

	/**
	 * remove a BLDCTRANSFER_SECURITY element at a given index.
	 *
	 * @param the_index an int containing the index to be removed
	 */
	public void removeBLDCTRANSFER_SECURITYAt(int the_index) {
		// An index out of range does nothing.
		if ((the_index>=0)&&(the_index<_BLDCTRANSFER_SECURITY.size())) {
			_BLDCTRANSFER_SECURITY.removeElementAt(the_index);
		}
	}

	/**
	 * get a Vector containing BLDCRESTRICTIONS
	 * entries.
	 *
	 * @return a <b>BLDCRESTRICTIONS</b> Vector containing this
	 *  data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR
	 */
	public Vector getBLDCRESTRICTIONS() {
		return _BLDCRESTRICTIONS;
	}

	/**
	 * get a BLALNAMEVALUEPAIR object containing the data
	 * for the at location
	 *
	 * @param index where to access the data. valid locations begin at 0
	 * @return a <b>BLALNAMEVALUEPAIR</b> object containing this data<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR
	 */
	public BLALNAMEVALUEPAIR getBLDCRESTRICTIONSAt(int index) {
		if ((index<0)||(index>=_BLDCRESTRICTIONS.size())) {
			return null;
		}
		return (BLALNAMEVALUEPAIR)_BLDCRESTRICTIONS.elementAt(index);
	}

	/**
	 * get the number of BLDCRESTRICTIONS elements.
	 * entries.
	 *
	 * @return an <b>int</b> containing the number of entries. this is the last valid
	 * location plus 1 for getBLDCRESTRICTIONSAt
	 */
	public int getBLDCRESTRICTIONSCount() {
		if (_BLDCRESTRICTIONS==null) {
			return 0;
		}
		return _BLDCRESTRICTIONS.size();
	}

	/**
	 * set the entire Vector for BLDCRESTRICTIONS
	 * entries.
	 *
	 * @param the_vec a Vector containing the new BLDCRESTRICTIONS
	 * entries
	 */
	public void setBLDCRESTRICTIONS(Vector the_vec) {
		// A null argument clears the existing Vector in place, the same as for the security list.
		if (the_vec==null) {
			_BLDCRESTRICTIONS.removeAllElements();
			return;
		}
		// Stores a shallow copy of the caller's Vector.
		_BLDCRESTRICTIONS = (Vector)the_vec.clone();
	}

	/**
	 * set the entire Vector for BLDCRESTRICTIONS
	 * entries.
	 *
	 * @param in_xml an XmlElement holding the BL.DC.RESTRICTIONS whose
	 * BL.AL.NAMEVALUEPAIR children become the new entries
	 */
	@SneakyThrows
	public void setBLDCRESTRICTIONS(XmlElement in_xml) {
		Object object;
		XmlElement le_xml;
		XmlElement ele_xml;
		
		_BLDCRESTRICTIONS.removeAllElements();
		if (in_xml==null) {
			return;
		}
		le_xml=in_xml;
		// The entries sit inside a BL.DC.RESTRICTIONS wrapper, matching the wrapper tag that toXml
		// writes. If neither in_xml nor any child of it is the wrapper, the list stays empty.
		if (!"BL.DC.RESTRICTIONS".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.DC.RESTRICTIONS");
			if (le_xml==null) {
				return;
			}
		}
		int num_elements=le_xml.getNumSubElements();
		for (int i=0; i<num_elements; i++) {
			ele_xml=le_xml.getSubElementAt(i);
			// Only BL.AL.NAMEVALUEPAIR children are kept, and nulls returned by the factory are
			// dropped.
			if ("BL.AL.NAMEVALUEPAIR".equals(ele_xml.getName())) {
				object=ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), ele_xml);
				if (object!=null) {
					_BLDCRESTRICTIONS.addElement(object);
				}
			}
		}
	}

	/**
	 * add a BLDCRESTRICTIONS to the end of the Vector.
	 *
	 * @param the_obj the new BLDCRESTRICTIONS to add.
	 */
	public void addBLDCRESTRICTIONS(BLALNAMEVALUEPAIR the_obj) {
		// Nulls are ignored, so the list never holds a null element.
		if (the_obj==null) {
			return;
		}
		_BLDCRESTRICTIONS.addElement(the_obj);
	}

	/**
	 * set a BLDCRESTRICTIONS element at a given index.
	 *
	 * @param the_obj a BLALNAMEVALUEPAIR object containing the new data
	 * at a specific location
	 */
	public void setBLDCRESTRICTIONSAt(BLALNAMEVALUEPAIR the_obj, int the_index) {
		if (the_obj==null) {
			return;
		}
		// An index out of range is ignored quietly instead of throwing.
		if ((the_index>=0)&&(the_index<_BLDCRESTRICTIONS.size())) {
			_BLDCRESTRICTIONS.setElementAt(the_obj, the_index);
		}
	}

	/**
	 * remove a BLDCRESTRICTIONS element.
	 *
	 * @param the_obj the BLALNAMEVALUEPAIR object to remove
	 */
	public void removeBLDCRESTRICTIONS(BLALNAMEVALUEPAIR the_obj) {
		if (the_obj==null) {
			return;
		}
		_BLDCRESTRICTIONS.removeElement(the_obj);
	}

	/**
	 * remove a BLDCRESTRICTIONS element at a given index.
	 *
	 * @param the_index an int containing the index to be removed
	 */
	public void removeBLDCRESTRICTIONSAt(int the_index) {
		if ((the_index>=0)&&(the_index<_BLDCRESTRICTIONS.size())) {
			_BLDCRESTRICTIONS.removeElementAt(the_index);
		}
	}

	public String getXmlTagName() {
		return "BL.DC.TRANSFER_BALANCE_MIX";
	}

	public static String getClassXmlTagName() {
		return "BL.DC.TRANSFER_BALANCE_MIX";
	}

	/**
	 * check to see whether or not the contents of
	 * this class are valid.
	 *
	 * @return a boolean indicating whether the contents
	 * are valid
	 */
	public boolean isValid() {
		// No checks are made, so any content counts as valid.
		return true;
	}

	/**
	 * populate a BLDCTRANSFER_BALANCE_MIX from an XmlElement
	 *
	 * @param in_xml an <b>XmlElement</b> containing
	 * the BLDCTRANSFER_BALANCE_MIX
	 */
	public void fromXml(XmlElement in_xml) {
		if (in_xml==null) {
			return;
		}
		XmlElement le_xml=in_xml;
		// Accepts this element itself or a parent that holds it. If neither is found, the object
		// is left unchanged.
		if (!"BL.DC.TRANSFER_BALANCE_MIX".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.DC.TRANSFER_BALANCE_MIX");
			if (le_xml==null) {
				return;
			}
		}
		// Each setter is given the BL.DC.TRANSFER_BALANCE_MIX element and looks for its own child
		// inside it. A child that is missing clears that field.
		setBLDCTRANSACTIONMIX(le_xml);
		setBLDCTRANSFER_SECURITY(le_xml);
		setBLDCRESTRICTIONS(le_xml);
	}

	/**
	 * write out a BLDCTRANSFER_BALANCE_MIX to an OutputStream. this
	 * will write out the opening and closing tags.
	 *
	 * @param the_stream an <b>OutputStream</b> containing
	 * the stream to write to. This should be a XmlOutputStream
	 *
	 * @param the_indent a String containing
	 * the indentation to use. This is ignored.
	 *
	 */
	public void toXml(OutputStream the_stream, String the_indent, boolean write_attachments) {
		// A plain stream is wrapped in FormattedOutputStream here, but in RawOutputStream by the
		// two-argument toXml.
		if (the_stream instanceof XmlOutputStream) {
			toXml(the_stream, write_attachments);
		} else {
			XmlOutputStream ous=new FormattedOutputStream(the_stream);
			toXml(ous, write_attachments);
		}
	}

	/**
	 * write out a BLDCTRANSFER_BALANCE_MIX to an OutputStream. this
	 * will write out the opening and closing tags.
	 *
	 * @param the_stream an <b>OutputStream</b> containing
	 * the stream to write to. This should be a XmlOutputStream
	 *
	 */
	public void toXml(OutputStream the_stream, boolean write_attachments) {
		XmlOutputStream xml_stream=null;
		if (the_stream instanceof XmlOutputStream) {
			xml_stream=(XmlOutputStream)the_stream;
		} else {
			xml_stream=new RawOutputStream(the_stream);
		}
		
		xml_stream.writeStartTag("BL.DC.TRANSFER_BALANCE_MIX", false);
		// Raising the indent here must be matched by the decrement below, or every sibling written
		// after this one will be misindented.
		if (xml_stream instanceof FormattedOutputStream) {
			((FormattedOutputStream)xml_stream).incrementIndent();
		}
		// instanceof is false for null, so an unset TRANSACTIONMIX writes nothing at all.
		if (getBLDCTRANSACTIONMIX() instanceof XmlObject) {
			xml_stream.write(null, getBLDCTRANSACTIONMIX(), write_attachments);
		}
		// The security entries go out with no wrapper tag, while the restrictions below go inside
		// BL.DC.RESTRICTIONS. This is the shape the fromXml setters expect when they read the XML
		// back.
		xml_stream.write(null, getBLDCTRANSFER_SECURITY(), write_attachments);
		xml_stream.write("BL.DC.RESTRICTIONS", getBLDCRESTRICTIONS(), write_attachments);
		if (xml_stream instanceof FormattedOutputStream) {
			((FormattedOutputStream)xml_stream).decrementIndent();
		}
		xml_stream.writeEndTag("BL.DC.TRANSFER_BALANCE_MIX");
	}

}
