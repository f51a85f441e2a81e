package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLHRPARTICIPATION_INFO 
	implements XmlObject {

	protected String _BLHRPARTICIPATION_STATUS = null;
	protected String _BLHRPARTICIPATION_STATUS_EFFCT_DATE = null;
	protected String _BLHRELIGIBILITY_DATE = null;
	protected String _BLHRPARTICIPATION_DATE = null;
	protected Vector _BLALATTRIBUTE = new Vector();

	/**
	 * Constructor, doesn't parse any data. 
	 */ 
	public BLHRPARTICIPATION_INFO() {
	}

	/**
	 * Constructor, parses XML.
	 *
	 * @param root to parse.
	 */
	public BLHRPARTICIPATION_INFO(XmlElement root) {
		fromXml(root);
	}

	//
	// Property (BL.HR.PARTICIPATION_STATUS) accessors
	//

	/**
	 * Gets the current value of the (BL.HR.PARTICIPATION_STATUS) property.
	 *
	 * @return The current value of the property.
	 */
	public String getBLHRPARTICIPATION_STATUS() {
		return _BLHRPARTICIPATION_STATUS;
	}

	/**
	 * Sets a value to the (BL.HR.PARTICIPATION_STATUS) property.
	 *
	 * @param newValue is the new value to set.
	 */
	public void setBLHRPARTICIPATION_STATUS(String newValue) {
		_BLHRPARTICIPATION_STATUS = newValue;
	}

	//
	// Property (BL.HR.PARTICIPATION_STATUS_EFFCT_DATE) accessors
	//

	/**
	 * Gets the current value of the (BL.HR.PARTICIPATION_STATUS_EFFCT_DATE) property.
	 *
	 * @return The current value of the property.
	 */
	public String getBLHRPARTICIPATION_STATUS_EFFCT_DATE() {
		return _BLHRPARTICIPATION_STATUS_EFFCT_DATE;
	}

	/**
	 * Sets a value to the (BL.HR.PARTICIPATION_STATUS_EFFCT_DATE) property.
	 *
	 * @param newValue is the new value to set.
	 */
	public void setBLHRPARTICIPATION_STATUS_EFFCT_DATE(String newValue) {
		_BLHRPARTICIPATION_STATUS_EFFCT_DATE = newValue;
	}

	//
	// Property (BL.HR.ELIGIBILITY_DATE) accessors
	//

	/**
	 * Gets the current value of the (BL.HR.ELIGIBILITY_DATE) property.
	 *
	 * @return The current value of the property.
	 */
	public String getBLHRELIGIBILITY_DATE() {
		return _BLHRELIGIBILITY_DATE;
	}

	/**
	 * Sets a value to the (BL.HR.ELIGIBILITY_DATE) property.
	 *
	 * @param newValue is the new value to set.
	 */
	public void setBLHRELIGIBILITY_DATE(String newValue) {
		_BLHRELIGIBILITY_DATE = newValue;
	}

	//
	// Property (BL.HR.PARTICIPATION_DATE) accessors
	//

	/**
	 * Gets the current value of the (BL.HR.PARTICIPATION_DATE) property.
	 *
	 * @return The current value of the property.
	 */
	public String getBLHRPARTICIPATION_DATE() {
		return _BLHRPARTICIPATION_DATE;
	}

	/**
	 * Sets a value to the (BL.HR.PARTICIPATION_DATE) property.
	 *
	 * @param newValue is the new value to set.
	 */
	public void setBLHRPARTICIPATION_DATE(String newValue) {
		_BLHRPARTICIPATION_DATE = newValue;
	}

	//
	// Property (BL.AL.ATTRIBUTE) accessors
	//

	/**
	 * Gets the current value of the (BL.AL.ATTRIBUTE) property.
	 *
	 * @return The current value of the property.
	 */
	public Vector getBLALATTRIBUTE() {
		// This returns the live vector, so changes made through it change this object directly.
		return _BLALATTRIBUTE;
	}

	/**
	 * Gets a sub-property (BL.AL.ATTRIBUTE) value at the given index.
	 *
	 * @return A sub-property value.
	 */
	public BLALATTRIBUTE getBLALATTRIBUTEAt(int index) {
		// An index out of range gives null instead of throwing.
		if (index < 0 || index >= _BLALATTRIBUTE.size())
			return null;
		return (BLALATTRIBUTE)_BLALATTRIBUTE.elementAt(index);
	}

	/**
	 * Gets the current size of a (BL.AL.ATTRIBUTE) sub-property vector.
	 *
	 * @return A sub-property vector count.
	 */
	public int getBLALATTRIBUTECount() {
		if (_BLALATTRIBUTE == null)
			return 0;
		return _BLALATTRIBUTE.size();
	}

	/**
	 * Sets a sub-property vector. 
	 * 
	 * @param newVector of sub-property values to set.
	 */
	public void setBLALATTRIBUTE(Vector newVector) {
		// A null vector empties the current list in place instead of storing null, which keeps the
		// field non-null for the other accessors; a non-null vector is cloned so later changes by
		// the caller do not reach this object.
		if (newVector == null)
			_BLALATTRIBUTE.removeAllElements();
		else
			_BLALATTRIBUTE = (Vector)newVector.clone();
	}

	/**
	 * Sets a sub-property element from the xml. 
	 * 
	 * @param xml that hold the sub-property information.
	 */
	public void setBLALATTRIBUTE(XmlElement xml) {
		String objname;
		int num_elements;

		// The vector is cleared before the null check, so a null element still empties the
		// attribute list.
		_BLALATTRIBUTE.removeAllElements();
		if (xml == null)
			return;
		num_elements = xml.getNumSubElements();
		for (int i = 0; i < num_elements; i++) {
			XmlElement x = xml.getSubElementAt(i);
			// Sub-elements with any other name, including the scalar fields read by fromXml, are
			// skipped here.
			if ("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
				Object obj;
				objname = BLALNAMEVALUEPAIR.class.getName();
				obj = ObjectFactory.createObject (objname, x);
				// Entries the factory cannot build are dropped, so the resulting count can be
				// smaller than the number of matching elements.
				if (obj != null)
					_BLALATTRIBUTE.addElement(obj);
			}
		}
	}

	/**
	 * Adds a sub-property (BL.AL.ATTRIBUTE) value.
	 *
	 * @param obj to add.
	 */
	public void addBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if (obj == null)
			return;
		_BLALATTRIBUTE.addElement(obj);
	}

	/**
	 * Sets a sub-property (BL.AL.ATTRIBUTE) value.
	 *
	 * @param obj to set.
	 * @param index is the vector item to set, if existing.
	 */
	public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index) {
		if (obj == null)
			return;
		// An index out of range is ignored; this replaces an existing entry and never grows the
		// list.
		if (index < 0 || index >= _BLALATTRIBUTE.size())
			return;
		_BLALATTRIBUTE.setElementAt(obj, index);
	}

	/**
	 * Removes a sub-property (BL.AL.ATTRIBUTE) value.
	 *
	 * @param obj to remove.
	 */
	public void removeBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if (obj == null)
			return;
		// Only the first matching entry is removed.
		_BLALATTRIBUTE.removeElement(obj);
	}

	/**
	 * Removes a sub-property (BL.AL.ATTRIBUTE) value at the given index.
	 *
	 * @param index is the vector item to remove, if existing.
	 */
	public void removeBLALATTRIBUTEAt(int index) {
		if (index < 0 || index >= _BLALATTRIBUTE.size())
			return;
		_BLALATTRIBUTE.removeElementAt(index);
	}

	public String getXmlTagName() {
		return "BL.HR.PARTICIPATION_INFO";
	}
	public static String getClassXmlTagName() {
		return "BL.HR.PARTICIPATION_INFO";
	}

	//
	// Object Validation
	//
	public boolean isValid() {
		// No rule is checked, so every instance reports itself valid.
		boolean valid = true;
		return valid;
	}

	/**
	 * Accepts either the BL.HR.PARTICIPATION_INFO element itself or a parent that holds it as a
	 * direct child; if neither matches, the object is left unchanged rather than cleared.
	 */
	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		if (!"BL.HR.PARTICIPATION_INFO".equals(xml.getName())) {
			xml = xml.getSubElement("BL.HR.PARTICIPATION_INFO");
			if (xml == null)
				return;
		}
		// Each scalar field is overwritten, so a child element that is absent can set a previously
		// held value to whatever getData returns for it.
		setBLHRPARTICIPATION_STATUS(xml.getData("BL.HR.PARTICIPATION_STATUS"));
		setBLHRPARTICIPATION_STATUS_EFFCT_DATE(xml.getData("BL.HR.PARTICIPATION_STATUS_EFFCT_DATE"));
		setBLHRELIGIBILITY_DATE(xml.getData("BL.HR.ELIGIBILITY_DATE"));
		setBLHRPARTICIPATION_DATE(xml.getData("BL.HR.PARTICIPATION_DATE"));
		// The whole element is passed, not a child, because BL.AL.NAMEVALUEPAIR entries sit directly
		// under BL.HR.PARTICIPATION_INFO with no wrapping list element.
		setBLALATTRIBUTE(xml);
	}

	/**
	 * The indent argument is not used; a plain stream is wrapped in a FormattedOutputStream here,
	 * while the two-argument form wraps it in a RawOutputStream.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;

		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("BL.HR.PARTICIPATION_INFO", false);
		// Indent changes apply only to formatted output and must stay paired so that the end tag
		// lines up with the start tag.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write("BL.HR.PARTICIPATION_STATUS", getBLHRPARTICIPATION_STATUS());
		out.write("BL.HR.PARTICIPATION_STATUS_EFFCT_DATE", getBLHRPARTICIPATION_STATUS_EFFCT_DATE());
		out.write("BL.HR.ELIGIBILITY_DATE", getBLHRELIGIBILITY_DATE());
		out.write("BL.HR.PARTICIPATION_DATE", getBLHRPARTICIPATION_DATE());
		// No wrapping tag name is given, so each attribute writes its own element directly inside
		// this one, which matches what fromXml reads back.
		out.write(null, getBLALATTRIBUTE(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("BL.HR.PARTICIPATION_INFO");
	}

}
