/*
 * Holds one person's name and converts it to and from XML. The name is made of single string parts
 * and ordered lists of name parts. fromXml finds the PersonName element, reads the culturalContext
 * attribute and the text children into the string fields, and passes the same element to each list
 * setter, which collects the matching child elements through ObjectFactory. toXml writes the
 * attribute and then the parts in the same order fromXml reads them. The five list fields share
 * one pattern: index methods ignore out-of-range positions, add and set ignore null, and the
 * Vector getters return the live list, so a caller's edits change this object.
 */
package com.lorvorio.accountlink.hr;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.Vector;

public class PersonName implements XmlObject, Serializable
{
	/**
	 * Predefined value for the culturalContext attribute; setCulturalContext stores any string
	 * unchanged, including null.
	 */
	public static final String CULTURALCONTEXT_WESTERN = "Western";

	/**
	 * fromXml overwrites every string field, so a part missing from the XML becomes whatever
	 * getAttribute or getData returns for it, and toXml passes null fields to the stream as they
	 * are.
	 */
	protected String _CulturalContext = null;
	/**
	 * Each list field starts as an empty Vector, and no method in this class assigns null to one.
	 */
	protected Vector _FormattedName = new Vector();
	protected String _Salutation = null;
	protected Vector _GivenName = new Vector();
	protected String _PreferredGivenName = null;
	protected String _MiddleName = null;
	protected Vector _FamilyName = new Vector();
	protected Vector _Qualifications = new Vector();
	protected Vector _Affix = new Vector();

	public PersonName()
	{
	}

	public PersonName(XmlElement xml)
	{
		fromXml(xml);
	}

	public String getCulturalContext()
	{
		return _CulturalContext;
	}

	public void setCulturalContext(String newValue)
	{
		_CulturalContext = newValue;
	}

	public Vector getFormattedName()
	{
		return _FormattedName;
	}

	/**
	 * Returns null rather than throwing for any index outside 0..size-1; with two entries, both
	 * index 2 and index -1 give null.
	 */
	public FormattedName getFormattedNameAt(int index)
	{
		if (index >= 0 && index < _FormattedName.size()) {
			return (FormattedName)_FormattedName.elementAt(index);
		} else {
			return null;
		}
	}

	public int getFormattedNameCount()
	{
		if (_FormattedName == null) { return 0; } else { return _FormattedName.size(); }
	}

	/**
	 * A null argument empties the current Vector in place, so a list obtained earlier from
	 * getFormattedName sees the change. A non-null argument is replaced by a shallow clone, so
	 * later edits to the caller's Vector don't reach this object, but the element objects
	 * themselves are shared.
	 */
	public void setFormattedName(Vector newValue)
	{
		if (newValue == null) {
			_FormattedName.removeAllElements();
		} else {
			_FormattedName = (Vector)newValue.clone();
		}
	}

	/**
	 * Clears the list first, so a null element or one with no formattedName children leaves it
	 * empty. Only direct children named formattedName are read, in document order, and any child
	 * that ObjectFactory turns into null is skipped.
	 */
	public void setFormattedName(XmlElement xml) {
		try {
			_FormattedName.removeAllElements();
			if (xml == null) return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i); 
				if ("formattedName".equals(x.getName())) {
					// Class.forName loads the class and returns the same name, so a missing class
					// raises ClassNotFoundException here. The catch rethrows that and any other
					// failure unchanged, leaving the list holding only the entries added before
					// the failure.
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.hr.FormattedName").getName(), x);
					if (obj != null)   _FormattedName.addElement(obj);
				}
			}
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public void addFormattedName(FormattedName obj)
	{
		if (obj == null) return;
		_FormattedName.addElement(obj);
	}

	/**
	 * Only replaces an existing slot: a null object or an index outside 0..size-1 changes nothing,
	 * so this method can't grow the list.
	 */
	public void setFormattedNameAt(FormattedName obj, int index)
	{
		if (obj == null) return;

		if (index >= 0 && index < _FormattedName.size()) {
			_FormattedName.setElementAt(obj, index);
		} else return;
	}

	/**
	 * Vector.removeElement drops only the first element equal to obj, compared with equals.
	 */
	public void removeFormattedName(FormattedName obj)
	{
		if (obj == null) return;
		_FormattedName.removeElement(obj);
	}

	public void removeFormattedNameAt(int index)
	{
		if (index >= 0 && index < _FormattedName.size()) {
			_FormattedName.removeElementAt(index);
		} else return;
	}

	public String getSalutation()
	{
		return _Salutation;
	}

	public void setSalutation(String newValue)
	{
		_Salutation = newValue;
	}

	public Vector getGivenName()
	{
		return _GivenName;
	}

	public GivenName getGivenNameAt(int index)
	{
		if (index >= 0 && index < _GivenName.size()) {
			return (GivenName)_GivenName.elementAt(index);
		} else {
			return null;
		}
	}

	public int getGivenNameCount()
	{
		if (_GivenName == null) { return 0; } else { return _GivenName.size(); }
	}

	public void setGivenName(Vector newValue)
	{
		if (newValue == null) {
			_GivenName.removeAllElements();
		} else {
			_GivenName = (Vector)newValue.clone();
		}
	}

	/**
	 * Same scan as setFormattedName(XmlElement), matching direct children named givenName.
	 */
	public void setGivenName(XmlElement xml) {
		try {
			_GivenName.removeAllElements();
			if (xml == null) return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i); 
				if ("givenName".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.hr.GivenName").getName(), x);
					if (obj != null)   _GivenName.addElement(obj);
				}
			}
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public void addGivenName(GivenName obj)
	{
		if (obj == null) return;
		_GivenName.addElement(obj);
	}

	public void setGivenNameAt(GivenName obj, int index)
	{
		if (obj == null) return;

		if (index >= 0 && index < _GivenName.size()) {
			_GivenName.setElementAt(obj, index);
		} else return;
	}

	public void removeGivenName(GivenName obj)
	{
		if (obj == null) return;
		_GivenName.removeElement(obj);
	}

	public void removeGivenNameAt(int index)
	{
		if (index >= 0 && index < _GivenName.size()) {
			_GivenName.removeElementAt(index);
		} else return;
	}

	public String getPreferredGivenName()
	{
		return _PreferredGivenName;
	}

	public void setPreferredGivenName(String newValue)
	{
		_PreferredGivenName = newValue;
	}

	public String getMiddleName()
	{
		return _MiddleName;
	}

	public void setMiddleName(String newValue)
	{
		_MiddleName = newValue;
	}

	public Vector getFamilyName()
	{
		return _FamilyName;
	}

	public FamilyName getFamilyNameAt(int index)
	{
		if (index >= 0 && index < _FamilyName.size()) {
			return (FamilyName)_FamilyName.elementAt(index);
		} else {
			return null;
		}
	}

	public int getFamilyNameCount()
	{
		if (_FamilyName == null) { return 0; } else { return _FamilyName.size(); }
	}

	public void setFamilyName(Vector newValue)
	{
		if (newValue == null) {
			_FamilyName.removeAllElements();
		} else {
			_FamilyName = (Vector)newValue.clone();
		}
	}

	/**
	 * Same scan as setFormattedName(XmlElement), matching direct children named familyName.
	 */
	public void setFamilyName(XmlElement xml) {
		try {
			_FamilyName.removeAllElements();
			if (xml == null) return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i); 
				if ("familyName".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.hr.FamilyName").getName(), x);
					if (obj != null)   _FamilyName.addElement(obj);
				}
			}
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public void addFamilyName(FamilyName obj)
	{
		if (obj == null) return;
		_FamilyName.addElement(obj);
	}

	public void setFamilyNameAt(FamilyName obj, int index)
	{
		if (obj == null) return;

		if (index >= 0 && index < _FamilyName.size()) {
			_FamilyName.setElementAt(obj, index);
		} else return;
	}

	public void removeFamilyName(FamilyName obj)
	{
		if (obj == null) return;
		_FamilyName.removeElement(obj);
	}

	public void removeFamilyNameAt(int index)
	{
		if (index >= 0 && index < _FamilyName.size()) {
			_FamilyName.removeElementAt(index);
		} else return;
	}

	public Vector getQualifications()
	{
		return _Qualifications;
	}

	public Qualifications getQualificationAt(int index)
	{
		if (index >= 0 && index < _Qualifications.size()) {
			return (Qualifications)_Qualifications.elementAt(index);
		} else {
			return null;
		}
	}

	public int getQualificationCount()
	{
		if (_Qualifications == null) { return 0; } else { return _Qualifications.size(); }
	}

	public void setQualifications(Vector newValue)
	{
		if (newValue == null) {
			_Qualifications.removeAllElements();
		} else {
			_Qualifications = (Vector)newValue.clone();
		}
	}

	/**
	 * Same scan as setFormattedName(XmlElement), matching direct children named qualifications.
	 */
	public void setQualifications(XmlElement xml) {
		try {
			_Qualifications.removeAllElements();
			if (xml == null) return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i); 
				if ("qualifications".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.hr.Qualifications").getName(), x);
					if (obj != null)   _Qualifications.addElement(obj);
				}
			}
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public void addQualification(Qualifications obj)
	{
		if (obj == null) return;
		_Qualifications.addElement(obj);
	}

	public void setQualificationAt(Qualifications obj, int index)
	{
		if (obj == null) return;

		if (index >= 0 && index < _Qualifications.size()) {
			_Qualifications.setElementAt(obj, index);
		} else return;
	}

	public void removeQualification(Qualifications obj)
	{
		if (obj == null) return;
		_Qualifications.removeElement(obj);
	}

	public void removeQualificationAt(int index)
	{
		if (index >= 0 && index < _Qualifications.size()) {
			_Qualifications.removeElementAt(index);
		} else return;
	}

	public Vector getAffix()
	{
		return _Affix;
	}

	public Affix getAffixAt(int index)
	{
		if (index >= 0 && index < _Affix.size()) {
			return (Affix)_Affix.elementAt(index);
		} else {
			return null;
		}
	}

	public int getAffixCount()
	{
		if (_Affix == null) { return 0; } else { return _Affix.size(); }
	}

	public void setAffix(Vector newValue)
	{
		if (newValue == null) {
			_Affix.removeAllElements();
		} else {
			_Affix = (Vector)newValue.clone();
		}
	}

	/**
	 * Same scan as setFormattedName(XmlElement), matching direct children named affix.
	 */
	public void setAffix(XmlElement xml) {
		try {
			_Affix.removeAllElements();
			if (xml == null) return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i); 
				if ("affix".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.hr.Affix").getName(), x);
					if (obj != null)   _Affix.addElement(obj);
				}
			}
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	public void addAffix(Affix obj)
	{
		if (obj == null) return;
		_Affix.addElement(obj);
	}

	public void setAffixAt(Affix obj, int index)
	{
		if (obj == null) return;

		if (index >= 0 && index < _Affix.size()) {
			_Affix.setElementAt(obj, index);
		} else return;
	}

	public void removeAffix(Affix obj)
	{
		if (obj == null) return;
		_Affix.removeElement(obj);
	}

	public void removeAffixAt(int index)
	{
		if (index >= 0 && index < _Affix.size()) {
			_Affix.removeElementAt(index);
		} else return;
	}

	public String getXmlTagName()
	{
		return PersonName.getClassXmlTagName();
	}

	/**
	 * toXml writes this as both the start and end tag, and fromXml compares element names against
	 * the same literal.
	 */
	public static String getClassXmlTagName()
	{
		return "PersonName";
	}

	/**
	 * Performs no checks, so any combination of parts counts as valid, including all null strings
	 * and empty lists.
	 */
	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;

		// Accepts either the PersonName element itself or a parent that contains one; if
		// getSubElement finds none, the object is left unchanged.
		if (!"PersonName".equals(xml.getName()))
		{
			xml = xml.getSubElement("PersonName");
			if (xml == null) return;
		}

		// Every field is set from this element, and the list setters clear first, so calling
		// fromXml on a filled object replaces its contents rather than merging.
		setCulturalContext(xml.getAttribute("culturalContext"));
		setFormattedName(xml);
		setSalutation(xml.getData("salutation"));
		setGivenName(xml);
		setPreferredGivenName(xml.getData("preferredGivenName"));
		setMiddleName(xml.getData("middleName"));
		setFamilyName(xml);
		setQualifications(xml);
		setAffix(xml);
	}

	public void toXml(OutputStream o, String indent, boolean embedFiles)
	{
		// An XmlOutputStream is used as is; any other stream is wrapped in a
		// FormattedOutputStream, whereas the two-argument form would wrap it in a RawOutputStream.
		if (o instanceof XmlOutputStream) {
			toXml(o, embedFiles);
		} else {
			XmlOutputStream out = new FormattedOutputStream(o);
			toXml(out, embedFiles);
		}
	}

	public void toXml(OutputStream o, boolean embedFiles)
	{
		XmlOutputStream out = null;
		if (o instanceof XmlOutputStream) {
			out = (XmlOutputStream)o;
		} else {
			out = new RawOutputStream(o);
		}

		// The attribute is added even when the cultural context is null; how a null value is
		// written is left to XmlAttributeList and the stream.
		XmlAttributeList attrs = new XmlAttributeList();
		attrs.add("culturalContext", getCulturalContext());

		out.writeStartTag(PersonName.getClassXmlTagName(), attrs, false);
		// Indent is raised only around the children and lowered before the end tag, so on a
		// formatted stream the end tag lines up with the start tag; raw streams skip both calls.
		if (out instanceof FormattedOutputStream) { ((FormattedOutputStream)out).incrementIndent(); }
		// List parts are passed with a null tag name, while string parts name their own child
		// element; the order here matches the order in which fromXml reads them.
		out.write((String)null, getFormattedName(), embedFiles);
		out.write("salutation", getSalutation());
		out.write((String)null, getGivenName(), embedFiles);
		out.write("preferredGivenName", getPreferredGivenName());
		out.write("middleName", getMiddleName());
		out.write((String)null, getFamilyName(), embedFiles);
		out.write((String)null, getQualifications(), embedFiles);
		out.write((String)null, getAffix(), embedFiles);
		if (out instanceof FormattedOutputStream) { ((FormattedOutputStream)out).decrementIndent(); }
		out.writeEndTag(PersonName.getClassXmlTagName());
	}

	// Rethrows the throwable unchanged without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Because T erases to Throwable, this cast never fails at runtime. The declared
		// RuntimeException return lets callers write throw sneakyThrow(ex), so the compiler treats
		// the catch block as ending there.
		throw (T)thrown;
	}
}
