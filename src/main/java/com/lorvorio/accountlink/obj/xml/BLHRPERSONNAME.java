/*
 * Holds one person-name record and converts it to and from a BL.HR.PERSONNAME XML element. fromXml
 * reads the CULTURALCONTEXT attribute, three text children and five repeated child kinds. Each
 * repeated kind is rebuilt by its XmlElement setter, which clears its list and then collects
 * matching direct children through ObjectFactory. toXml writes the same parts back in the same
 * order, one indent level deeper when the stream is formatted. The list setters never leave a list
 * null: passing null clears the list in place.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLHRPERSONNAME implements XmlObject
{
	/**
	 * Not enforced: setCULTURALCONTEXT stores any string, including null, and toXml writes
	 * whatever is stored.
	 */
	public static final String CULTURALCONTEXT_WESTERN = "WESTERN";
	/**
	 * Written as the CULTURALCONTEXT attribute of the start tag, and filled from that attribute by
	 * fromXml.
	 */
	protected String _CULTURALCONTEXT = null;
	/**
	 * Each of the five Vector fields keeps child objects in document order, one per matching child
	 * element that the factory could build. Each starts empty so the accessors can call size()
	 * without a null check.
	 */
	protected Vector _BLHRFORMATTEDNAME = new Vector();
	protected String _BLHRSALUTATION = null;
	protected Vector _BLHRGIVENNAME = new Vector();
	protected String _BLHRPREFERREDGIVENNAME = null;
	protected String _BLHRMIDDLENAME = null;
	protected Vector _BLHRFAMILYNAME = new Vector();
	protected Vector _BLHRQUALIFICATIONS = new Vector();
	protected Vector _BLHRAFFIX = new Vector();


	public BLHRPERSONNAME()
	{
	}

	public BLHRPERSONNAME(XmlElement root)
	{
		// Field initialisers have already run here, so fromXml can fill the lists at once; a null
		// or non-matching root leaves the object empty.
		fromXml(root);
	}

	// CULTURALCONTEXT
	public String getCULTURALCONTEXT()
	{
		return _CULTURALCONTEXT;
	}

	public void setCULTURALCONTEXT(String enumValue) {
		_CULTURALCONTEXT = enumValue;
	}

	// BL.HR.FORMATTEDNAME
	public Vector getBLHRFORMATTEDNAME() {
		// Returns the live list, not a copy, so adding or removing through it changes what toXml
		// writes.
		return _BLHRFORMATTEDNAME;
	}

	public BLHRFORMATTEDNAME getBLHRFORMATTEDNAMEAt(int index)
	{
		// An out-of-range index yields null instead of an exception; with two names stored, index
		// 2 returns null.
		if (index < 0 || index >= _BLHRFORMATTEDNAME.size())
			return null;
		// The cast fails with ClassCastException if another type was put into the raw Vector
		// through the Vector setter or the getter.
		return (BLHRFORMATTEDNAME)_BLHRFORMATTEDNAME.elementAt(index);
	}

	public int getBLHRFORMATTEDNAMECount()
	{
		if (_BLHRFORMATTEDNAME == null)
			return 0;

		return _BLHRFORMATTEDNAME.size();
	}

	public void setBLHRFORMATTEDNAME(Vector newVector) {
		// Null clears the current list in place. Otherwise the list is replaced by a shallow
		// clone, so later changes to the caller's Vector do not show here, while the element
		// objects stay shared.
		if (newVector == null)
			_BLHRFORMATTEDNAME.removeAllElements();
		else
			_BLHRFORMATTEDNAME = (Vector)newVector.clone();
	}

	public void setBLHRFORMATTEDNAME(XmlElement xml)
	{
		try
		{
			// Clearing first makes the call replace the list rather than append to it, so running
			// fromXml twice does not double the entries; a null element just empties the list.
			_BLHRFORMATTEDNAME.removeAllElements();
			if (xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			// Only direct children are scanned, and matches keep their document order. For
			// children FORMATTEDNAME, GIVENNAME, FORMATTEDNAME, this list ends with two entries at
			// indices 0 and 1, and the GIVENNAME child is skipped.
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BL.HR.FORMATTEDNAME".equals(x.getName()))
				{
					// Class.forName loads the target class, and its name is passed to
					// ObjectFactory together with the child element. A missing class throws
					// ClassNotFoundException, which is rethrown below unchanged.
					Object _obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLHRFORMATTEDNAME").getName(), x);
					// A null result from the factory is skipped, so the list can end shorter than
					// the number of matching children.
					if (_obj != null)
						_BLHRFORMATTEDNAME.addElement(_obj);
				}
			}
		}
		catch (Throwable t)
		{
			// Checked exceptions from the class lookup or the factory leave the method as they
			// are, with no throws clause; entries added before the failure stay in the list.
			throw sneakyThrow(t);
		}
	}

	public void addBLHRFORMATTEDNAME(BLHRFORMATTEDNAME obj)
	{
		// Null is dropped silently, so this method never adds a null to the list.
		if (obj == null)
			return;
		_BLHRFORMATTEDNAME.addElement(obj);
	}

	public void setBLHRFORMATTEDNAMEAt(BLHRFORMATTEDNAME obj, int index)
	{
		if (obj == null)
			return;
		// A null object or a bad index makes this a no-op. It cannot grow the list, so an index
		// equal to the size is rejected.
		if (index < 0 || index >= _BLHRFORMATTEDNAME.size())
			return;
		_BLHRFORMATTEDNAME.setElementAt(obj, index);
	}

	public void removeBLHRFORMATTEDNAME(BLHRFORMATTEDNAME obj)
	{
		if (obj == null)
			return;
		// Removes only the first element equal to obj, compared by equals; an absent object leaves
		// the list unchanged.
		_BLHRFORMATTEDNAME.removeElement(obj);
	}

	public void removeBLHRFORMATTEDNAMEAt(int index)
	{
		if (index < 0 || index >= _BLHRFORMATTEDNAME.size())
			return;
		// Later entries shift down by one index.
		_BLHRFORMATTEDNAME.removeElementAt(index);
	}

	// BL.HR.SALUTATION
	public String getBLHRSALUTATION()
	{
		return _BLHRSALUTATION;
	}

	public void setBLHRSALUTATION(String newValue) {
		_BLHRSALUTATION = newValue;
	}

	// BL.HR.GIVENNAME
	public Vector getBLHRGIVENNAME() {
		return _BLHRGIVENNAME;
	}

	public BLHRGIVENNAME getBLHRGIVENNAMEAt(int index)
	{
		if (index < 0 || index >= _BLHRGIVENNAME.size())
			return null;
		return (BLHRGIVENNAME)_BLHRGIVENNAME.elementAt(index);
	}

	public int getBLHRGIVENNAMECount()
	{
		if (_BLHRGIVENNAME == null)
			return 0;

		return _BLHRGIVENNAME.size();
	}

	public void setBLHRGIVENNAME(Vector newVector) {
		if (newVector == null)
			_BLHRGIVENNAME.removeAllElements();
		else
			_BLHRGIVENNAME = (Vector)newVector.clone();
	}

	public void setBLHRGIVENNAME(XmlElement xml)
	{
		try
		{
			// Same clear-then-scan pattern as the formatted names, here matching BL.HR.GIVENNAME
			// children.
			_BLHRGIVENNAME.removeAllElements();
			if (xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BL.HR.GIVENNAME".equals(x.getName()))
				{
					Object _obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLHRGIVENNAME").getName(), x);
					if (_obj != null)
						_BLHRGIVENNAME.addElement(_obj);
				}
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public void addBLHRGIVENNAME(BLHRGIVENNAME obj)
	{
		if (obj == null)
			return;
		_BLHRGIVENNAME.addElement(obj);
	}

	public void setBLHRGIVENNAMEAt(BLHRGIVENNAME obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _BLHRGIVENNAME.size())
			return;
		_BLHRGIVENNAME.setElementAt(obj, index);
	}

	public void removeBLHRGIVENNAME(BLHRGIVENNAME obj)
	{
		if (obj == null)
			return;
		_BLHRGIVENNAME.removeElement(obj);
	}

	public void removeBLHRGIVENNAMEAt(int index)
	{
		if (index < 0 || index >= _BLHRGIVENNAME.size())
			return;
		_BLHRGIVENNAME.removeElementAt(index);
	}

	// BL.HR.PREFERREDGIVENNAME
	public String getBLHRPREFERREDGIVENNAME()
	{
		return _BLHRPREFERREDGIVENNAME;
	}

	public void setBLHRPREFERREDGIVENNAME(String newValue) {
		_BLHRPREFERREDGIVENNAME = newValue;
	}

	// BL.HR.MIDDLENAME
	public String getBLHRMIDDLENAME()
	{
		return _BLHRMIDDLENAME;
	}

	public void setBLHRMIDDLENAME(String newValue) {
		_BLHRMIDDLENAME = newValue;
	}

	// BL.HR.FAMILYNAME
	public Vector getBLHRFAMILYNAME() {
		return _BLHRFAMILYNAME;
	}

	public BLHRFAMILYNAME getBLHRFAMILYNAMEAt(int index)
	{
		if (index < 0 || index >= _BLHRFAMILYNAME.size())
			return null;
		return (BLHRFAMILYNAME)_BLHRFAMILYNAME.elementAt(index);
	}

	public int getBLHRFAMILYNAMECount()
	{
		if (_BLHRFAMILYNAME == null)
			return 0;

		return _BLHRFAMILYNAME.size();
	}

	public void setBLHRFAMILYNAME(Vector newVector) {
		if (newVector == null)
			_BLHRFAMILYNAME.removeAllElements();
		else
			_BLHRFAMILYNAME = (Vector)newVector.clone();
	}

	public void setBLHRFAMILYNAME(XmlElement xml)
	{
		try
		{
			// Same clear-then-scan pattern, here matching BL.HR.FAMILYNAME children.
			_BLHRFAMILYNAME.removeAllElements();
			if (xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BL.HR.FAMILYNAME".equals(x.getName()))
				{
					Object _obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLHRFAMILYNAME").getName(), x);
					if (_obj != null)
						_BLHRFAMILYNAME.addElement(_obj);
				}
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public void addBLHRFAMILYNAME(BLHRFAMILYNAME obj)
	{
		if (obj == null)
			return;
		_BLHRFAMILYNAME.addElement(obj);
	}

	public void setBLHRFAMILYNAMEAt(BLHRFAMILYNAME obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _BLHRFAMILYNAME.size())
			return;
		_BLHRFAMILYNAME.setElementAt(obj, index);
	}

	public void removeBLHRFAMILYNAME(BLHRFAMILYNAME obj)
	{
		if (obj == null)
			return;
		_BLHRFAMILYNAME.removeElement(obj);
	}

	public void removeBLHRFAMILYNAMEAt(int index)
	{
		if (index < 0 || index >= _BLHRFAMILYNAME.size())
			return;
		_BLHRFAMILYNAME.removeElementAt(index);
	}

	// BL.HR.QUALIFICATIONS
	public Vector getBLHRQUALIFICATIONS() {
		return _BLHRQUALIFICATIONS;
	}

	public BLHRQUALIFICATIONS getBLHRQUALIFICATIONSAt(int index)
	{
		if (index < 0 || index >= _BLHRQUALIFICATIONS.size())
			return null;
		return (BLHRQUALIFICATIONS)_BLHRQUALIFICATIONS.elementAt(index);
	}

	public int getBLHRQUALIFICATIONSCount()
	{
		if (_BLHRQUALIFICATIONS == null)
			return 0;

		return _BLHRQUALIFICATIONS.size();
	}

	public void setBLHRQUALIFICATIONS(Vector newVector) {
		if (newVector == null)
			_BLHRQUALIFICATIONS.removeAllElements();
		else
			_BLHRQUALIFICATIONS = (Vector)newVector.clone();
	}

	public void setBLHRQUALIFICATIONS(XmlElement xml)
	{
		try
		{
			// Same clear-then-scan pattern, here matching BL.HR.QUALIFICATIONS children.
			_BLHRQUALIFICATIONS.removeAllElements();
			if (xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BL.HR.QUALIFICATIONS".equals(x.getName()))
				{
					Object _obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLHRQUALIFICATIONS").getName(), x);
					if (_obj != null)
						_BLHRQUALIFICATIONS.addElement(_obj);
				}
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public void addBLHRQUALIFICATIONS(BLHRQUALIFICATIONS obj)
	{
		if (obj == null)
			return;
		_BLHRQUALIFICATIONS.addElement(obj);
	}

	public void setBLHRQUALIFICATIONSAt(BLHRQUALIFICATIONS obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _BLHRQUALIFICATIONS.size())
			return;
		_BLHRQUALIFICATIONS.setElementAt(obj, index);
	}

	public void removeBLHRQUALIFICATIONS(BLHRQUALIFICATIONS obj)
	{
		if (obj == null)
			return;
		_BLHRQUALIFICATIONS.removeElement(obj);
	}

	public void removeBLHRQUALIFICATIONSAt(int index)
	{
		if (index < 0 || index >= _BLHRQUALIFICATIONS.size())
			return;
		_BLHRQUALIFICATIONS.removeElementAt(index);
	}

	// BL.HR.AFFIX
	public Vector getBLHRAFFIX() {
		return _BLHRAFFIX;
	}

	public BLHRAFFIX getBLHRAFFIXAt(int index)
	{
		if (index < 0 || index >= _BLHRAFFIX.size())
			return null;
		return (BLHRAFFIX)_BLHRAFFIX.elementAt(index);
	}

	public int getBLHRAFFIXCount()
	{
		if (_BLHRAFFIX == null)
			return 0;

		return _BLHRAFFIX.size();
	}

	public void setBLHRAFFIX(Vector newVector) {
		if (newVector == null)
			_BLHRAFFIX.removeAllElements();
		else
			_BLHRAFFIX = (Vector)newVector.clone();
	}

	public void setBLHRAFFIX(XmlElement xml)
	{
		try
		{
			// Same clear-then-scan pattern, here matching BL.HR.AFFIX children.
			_BLHRAFFIX.removeAllElements();
			if (xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BL.HR.AFFIX".equals(x.getName()))
				{
					Object _obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLHRAFFIX").getName(), x);
					if (_obj != null)
						_BLHRAFFIX.addElement(_obj);
				}
			}
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public void addBLHRAFFIX(BLHRAFFIX obj)
	{
		if (obj == null)
			return;
		_BLHRAFFIX.addElement(obj);
	}

	public void setBLHRAFFIXAt(BLHRAFFIX obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _BLHRAFFIX.size())
			return;
		_BLHRAFFIX.setElementAt(obj, index);
	}

	public void removeBLHRAFFIX(BLHRAFFIX obj)
	{
		if (obj == null)
			return;
		_BLHRAFFIX.removeElement(obj);
	}

	public void removeBLHRAFFIXAt(int index)
	{
		if (index < 0 || index >= _BLHRAFFIX.size())
			return;
		_BLHRAFFIX.removeElementAt(index);
	}

	public String getXmlTagName()
	{
		// Must equal the tag tested in fromXml and written in toXml; the static form below gives
		// the same value without an instance.
		return "BL.HR.PERSONNAME";
	}

	public static String getClassXmlTagName()
	{
		return "BL.HR.PERSONNAME";
	}

	public boolean isValid()
	{
		// Always reports valid; no field is checked.
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;

		// Accepts either the person-name element itself or a parent that holds it. In the parent
		// case getSubElement looks it up by name, and if it is not found the object stays
		// unchanged.
		if (!"BL.HR.PERSONNAME".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.HR.PERSONNAME");
			if (xml == null)
				return;
		}

		// Scalar fields take whatever getAttribute and getData return, replacing earlier values.
		// Each list setter receives the whole element and picks out its own children.
		setCULTURALCONTEXT(xml.getAttribute("CULTURALCONTEXT"));
		setBLHRFORMATTEDNAME(xml);
		setBLHRSALUTATION(xml.getData("BL.HR.SALUTATION"));
		setBLHRGIVENNAME(xml);
		setBLHRPREFERREDGIVENNAME(xml.getData("BL.HR.PREFERREDGIVENNAME"));
		setBLHRMIDDLENAME(xml.getData("BL.HR.MIDDLENAME"));
		setBLHRFAMILYNAME(xml);
		setBLHRQUALIFICATIONS(xml);
		setBLHRAFFIX(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// An XmlOutputStream is used as given. Any other stream is wrapped in a
		// FormattedOutputStream, so this overload gives indented output, while the two-argument
		// call on a plain stream gives raw output.
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;

		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		// The attribute is added even when the stored value is null.
		XmlAttributeList attrs = new XmlAttributeList();

		attrs.add("CULTURALCONTEXT", getCULTURALCONTEXT());

		// Children are written between this start tag and the end tag below.
		out.writeStartTag("BL.HR.PERSONNAME", attrs, false);

		// Indent changes apply only to a FormattedOutputStream and are undone before the end tag,
		// so the children line up one level deeper than this element.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();

		// Parts are written in a fixed order, the same order fromXml reads them; reordering these
		// calls changes the element order in the output.
		out.write(null, getBLHRFORMATTEDNAME(), embed_files);
		out.write("BL.HR.SALUTATION", getBLHRSALUTATION());
		out.write(null, getBLHRGIVENNAME(), embed_files);
		out.write("BL.HR.PREFERREDGIVENNAME", getBLHRPREFERREDGIVENNAME());
		out.write("BL.HR.MIDDLENAME", getBLHRMIDDLENAME());
		out.write(null, getBLHRFAMILYNAME(), embed_files);
		out.write(null, getBLHRQUALIFICATIONS(), embed_files);
		out.write(null, getBLHRAFFIX(), embed_files);

		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();

		out.writeEndTag("BL.HR.PERSONNAME");
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to the type parameter is unchecked and erased, so the original throwable is
		// thrown as it is. The RuntimeException return type only lets callers write throw
		// sneakyThrow(t).
		throw (T) thrown;
	}
}
