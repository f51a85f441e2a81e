/*
 * Binds a BL.AL.CENSUS XML element to a Java object and writes it back out. fromXml reads the
 * simple text fields, the nested person name, the phone list and the attribute list from the
 * element's children. toXml writes the same fields in the same order, so a read followed by a
 * write keeps the child order. The two vectors exist from construction and are changed in place by
 * the list methods, or replaced with copies by the vector setters.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLALCENSUS implements XmlObject
{
	protected String _BLHRBIRTHDATE = null;
	protected String _BLHREMAIL = null;
	protected BLHRPERSONNAME _BLHRPERSONNAME = null;
	protected String _BLHRGENDER = null;
	/**
	 * Created here and never set to null by the methods below: a null vector argument empties it
	 * rather than nulling it.
	 */
	protected Vector _BLHRPHONE = new Vector();
	protected String _BLHRMARITAL = null;
	protected Vector _BLALATTRIBUTE = new Vector();

	public BLALCENSUS()
	{
		super();
	}
	public BLALCENSUS(XmlElement root)
	{
		this();
		// The field initializers have already created both vectors, so the XML setters called from
		// fromXml can clear them safely.
		fromXml(root);
	}

	//{{OBJECT-ATTRIBUTE-METHODS
	//------------------
	// BL.HR.BIRTHDATE
	//------------------

	public String getBLHRBIRTHDATE()
	{
		return _BLHRBIRTHDATE;
	}

	public void setBLHRBIRTHDATE(String newValue)
	{
		_BLHRBIRTHDATE = newValue;
	}


	//-------------
	// BL.HR.EMAIL
	//-------------

	public String getBLHREMAIL()
	{
		return _BLHREMAIL;
	}

	public void setBLHREMAIL(String newValue)
	{
		_BLHREMAIL = newValue;
	}


	//--------------------
	// BL.HR.PERSONNAME
	//--------------------

	public BLHRPERSONNAME getBLHRPERSONNAME()
	{
		return _BLHRPERSONNAME;
	}

	public void setBLHRPERSONNAME(BLHRPERSONNAME obj)
	{
		_BLHRPERSONNAME = obj;
	}

	public void setBLHRPERSONNAME(XmlElement xml)
	{
		// Unlike fromXml, a null or missing element clears the current name instead of leaving it
		// unchanged.
		if (xml == null) {
			_BLHRPERSONNAME = null;
			return;
		}
		// Accepts either the BL.HR.PERSONNAME element itself or a parent that contains it.
		if (!"BL.HR.PERSONNAME".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.HR.PERSONNAME");
			if (xml == null) {
				_BLHRPERSONNAME = null;
				return;
			}
		}
		if (xml == null) { _BLHRPERSONNAME = null; return; }
		_BLHRPERSONNAME = (BLHRPERSONNAME) ObjectFactory.createObject(xml);
	}
	//------------------
	// BL.HR.GENDER
	//------------------

	public String getBLHRGENDER()
	{
		return _BLHRGENDER;
	}

	public void setBLHRGENDER(String newValue)
	{
		_BLHRGENDER = newValue;
	}

	//-------------------
	// BL.HR.PHONE
	//-------------------

	public Vector getBLHRPHONE()
	{
		// Returns the live vector, not a copy, so changes made by the caller change this object's
		// phone list.
		return _BLHRPHONE;
	}

	public BLALNAMEVALUEPAIR getBLHRPHONEAt(int index)
	{
		// Out-of-range indexes return null instead of throwing: with two phones, index 2 or -1
		// gives null.
		if ((index < 0) || (index >= _BLHRPHONE.size()))
			return null;
		return (BLALNAMEVALUEPAIR) _BLHRPHONE.elementAt(index);
	}

	public int getBLHRPHONECount()
	{
		if (_BLHRPHONE == null) return 0;
		return _BLHRPHONE.size();
	}

	public void setBLHRPHONE(Vector newVector)
	{
		if (newVector == null) {
			_BLHRPHONE.removeAllElements();
		}
		else {
			// Vector.clone is shallow, so this object gets its own list but shares the pair
			// objects with the caller's vector.
			_BLHRPHONE = (Vector) newVector.clone();
		}
	}

	public void setBLHRPHONE(XmlElement xml)
	{
		int num_elements;
		Object obj;
		XmlElement x;

		// Cleared first, so a missing BL.HR.PHONE wrapper leaves an empty list rather than the
		// previous phones.
		_BLHRPHONE.removeAllElements();
		if (xml == null) return;
		if (!"BL.HR.PHONE".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.HR.PHONE");
			if (xml == null) return;
		}
		num_elements = xml.getNumSubElements();
		for (int i = 0; i < num_elements; i++) {
			x = xml.getSubElementAt(i);
			// Children with other tag names are skipped, as are any the factory fails to create.
			if (BLALNAMEVALUEPAIR.getClassXmlTagName().equals(x.getName())) {
				obj = ObjectFactory.createObject(BLALNAMEVALUEPAIR.class.getName(), x);
				if (obj != null) _BLHRPHONE.addElement(obj);
			}
		}
	}

	public void addBLHRPHONE(BLALNAMEVALUEPAIR obj)
	{
		if (obj == null) return;
		_BLHRPHONE.addElement(obj);
	}

	public void setBLHRPHONEAt(BLALNAMEVALUEPAIR obj, int index)
	{
		if (obj == null) return;
		// An out-of-range index is ignored silently; this method never grows the list.
		if ((index < 0) || (index >= _BLHRPHONE.size()))
			return;
		_BLHRPHONE.setElementAt(obj, index);
	}

	public void removeBLHRPHONE(BLALNAMEVALUEPAIR obj)
	{
		if (obj == null) return;
		_BLHRPHONE.removeElement(obj);
	}

	public void removeBLHRPHONEAt(int index)
	{
		if ((index < 0) || (index >= _BLHRPHONE.size()))
			return;
		_BLHRPHONE.removeElementAt(index);
	}

	//-------------------
	// BL.HR.MARITAL
	//-------------------

	public String getBLHRMARITAL()
	{
		return _BLHRMARITAL;
	}

	public void setBLHRMARITAL(String newValue)
	{
		_BLHRMARITAL = newValue;
	}

	//-------------------
	// BL.AL.ATTRIBUTE
	//-------------------

	public Vector getBLALATTRIBUTE()
	{
		return _BLALATTRIBUTE;
	}

	public BLALATTRIBUTE getBLALATTRIBUTEAt(int index)
	{
		if ((index < 0) || (index >= _BLALATTRIBUTE.size()))
			return null;
		return (BLALATTRIBUTE) _BLALATTRIBUTE.elementAt(index);
	}

	public int getBLALATTRIBUTECount()
	{
		if (_BLALATTRIBUTE == null) return 0;
		return _BLALATTRIBUTE.size();
	}

	public void setBLALATTRIBUTE(Vector newVector)
	{
		if (newVector == null) {
			_BLALATTRIBUTE.removeAllElements();
		}
		else {
			_BLALATTRIBUTE = (Vector) newVector.clone();
		}
	}

	/**
	 * Unlike phones, attributes have no wrapper: BL.AL.NAMEVALUEPAIR elements are read as direct
	 * children of the given element.
	 */
	public void setBLALATTRIBUTE(XmlElement xml)
	{
		int num_elements;
		Object obj;
		XmlElement x;

		_BLALATTRIBUTE.removeAllElements();
		if (xml == null) return;
		num_elements = xml.getNumSubElements();
		for (int i = 0; i < num_elements; i++) {
			x = xml.getSubElementAt(i);
			// Because fromXml passes the census element itself, attribute pairs come from directly
			// under BL.AL.CENSUS, not from a wrapper.
			if ("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
				obj = ObjectFactory.createObject(BLALNAMEVALUEPAIR.class.getName(), x);
				if (obj != null) _BLALATTRIBUTE.addElement(obj);
			}
		}
	}

	public void addBLALATTRIBUTE(BLALATTRIBUTE obj)
	{
		if (obj == null) return;
		_BLALATTRIBUTE.addElement(obj);
	}

	public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index)
	{
		if (obj == null) return;
		if ((index < 0) || (index >= _BLALATTRIBUTE.size()))
			return;
		_BLALATTRIBUTE.setElementAt(obj, index);
	}

	public void removeBLALATTRIBUTE(BLALATTRIBUTE obj)
	{
		if (obj == null) return;
		_BLALATTRIBUTE.removeElement(obj);
	}

	public void removeBLALATTRIBUTEAt(int index)
	{
		if ((index < 0) || (index >= _BLALATTRIBUTE.size()))
			return;
		_BLALATTRIBUTE.removeElementAt(index);
	}

	//}}OBJECT-ATTRIBUTE-METHODS

	/*
	 * Return the XML tag name that is associated with this class.
	 */
	public String getXmlTagName()
	{
		return getClassXmlTagName();
	}

	/*
	 * Return the XML tag name that is associated with this class.
	 */
	public static String getClassXmlTagName()
	{
		return "BL.AL.CENSUS";
	}

	public boolean isValid()
	{
		// Always reports valid; no field is checked.
		return true;
	}

	/*
	 * Initialize object from an XML tree.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;
		// If the given element is not BL.AL.CENSUS, its child of that name is used; if there is
		// none, every field keeps its current value.
		if (!getClassXmlTagName().equals(xml.getName()))
		{
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null) return;
		}
		setBLHRBIRTHDATE(xml.getData("BL.HR.BIRTHDATE"));
		setBLHREMAIL(xml.getData("BL.HR.EMAIL"));
		// The list and name setters get the whole census element and find their own children by
		// tag name.
		setBLHRPERSONNAME(xml);
		setBLHRGENDER(xml.getData("BL.HR.GENDER"));
		setBLHRPHONE(xml);
		setBLHRMARITAL(xml.getData("BL.HR.MARITAL"));
		setBLALATTRIBUTE(xml);
	}

	/*
	 * Write the contents of this xml bound object as xml data to
	 * the given output stream.
	 */
    public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// The indent argument is not used; an existing XML stream is passed through unchanged.
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
			return;
		}
		// Plain streams get formatted output on this path, while the two-argument overload wraps
		// them in a raw stream.
		XmlOutputStream out = new FormattedOutputStream(stream);
		toXml(out, embed_files);
	}

	/*
	 * Write the contents of this xml bound object as xml data to
	 * the given output stream.
	 */
    public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream) stream;
		}
		else {
			out = new RawOutputStream(stream);
		}
		out.writeStartTag(getClassXmlTagName(), false);
		// Indentation changes only for formatted streams, and every increment is matched by the
		// decrement before the end tag.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write("BL.HR.BIRTHDATE",getBLHRBIRTHDATE());
		out.write("BL.HR.EMAIL",getBLHREMAIL());
		// A null name fails the instanceof test, so no element is written for it; the null tag
		// lets the object write its own BL.HR.PERSONNAME tag.
		if (getBLHRPERSONNAME() instanceof XmlObject)
			out.write(null, getBLHRPERSONNAME(), embed_files);
		out.write("BL.HR.GENDER",getBLHRGENDER());
		// Phones are written inside a BL.HR.PHONE wrapper, the same wrapper setBLHRPHONE looks for
		// when reading.
		out.write("BL.HR.PHONE",getBLHRPHONE(), embed_files);
		out.write("BL.HR.MARITAL",getBLHRMARITAL());
		// The null tag writes the attributes with no wrapper, which matches how setBLALATTRIBUTE
		// reads them as direct children.
		out.write(null,getBLALATTRIBUTE(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
