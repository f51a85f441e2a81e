/*
 * Holds a phone entry as a list of BL.AL.NAMEVALUEPAIR child objects and converts it to and from a
 * BL.HR.PHONE element. fromXml locates the element, and setBLALNAMEVALUEPAIR clears the list and
 * rebuilds it from matching direct children through ObjectFactory. toXml writes the start tag with
 * no attributes, then the pairs in list order, then the end tag.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLHRPHONE implements XmlObject
{
	/**
	 * Pairs in document order. The list starts empty so size() works without null checks, and the
	 * getter hands out the live list.
	 */
	protected Vector _BLALNAMEVALUEPAIR = new Vector();


	public BLHRPHONE()
	{
	}

	public BLHRPHONE(XmlElement root)
	{
		fromXml(root);
	}

	// BL.AL.NAMEVALUEPAIR
	public Vector getBLALNAMEVALUEPAIR() {
		return _BLALNAMEVALUEPAIR;
	}

	public BLALNAMEVALUEPAIR getBLALNAMEVALUEPAIRAt(int index)
	{
		if (index < 0 || index >= _BLALNAMEVALUEPAIR.size())
			return null;
		// An out-of-range index returns null rather than throwing.
		return (BLALNAMEVALUEPAIR)_BLALNAMEVALUEPAIR.elementAt(index);
	}

	public int getBLALNAMEVALUEPAIRCount()
	{
		if (_BLALNAMEVALUEPAIR == null)
			return 0;

		return _BLALNAMEVALUEPAIR.size();
	}

	/**
	 * Null clears the list in place; otherwise a shallow clone replaces the list, and the pair
	 * objects stay shared with the caller.
	 */
	public void setBLALNAMEVALUEPAIR(Vector newVector) {
		if (newVector == null)
			_BLALNAMEVALUEPAIR.removeAllElements();
		else
			_BLALNAMEVALUEPAIR = (Vector)newVector.clone();
	}

	public void setBLALNAMEVALUEPAIR(XmlElement xml)
	{
		try
		{
			// Cleared before scanning, so each call replaces the pairs. Children with any other
			// name are ignored, and null factory results are dropped.
			_BLALNAMEVALUEPAIR.removeAllElements();
			if (xml == null)
				return;

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BL.AL.NAMEVALUEPAIR".equals(x.getName()))
				{
					Object _obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
					if (_obj != null)
						_BLALNAMEVALUEPAIR.addElement(_obj);
				}
			}
		}
		catch (Throwable t)
		{
			// Failures in the class lookup or the factory propagate unchanged, and pairs read
			// before the failure stay in place.
			throw sneakyThrow(t);
		}
	}

	public void addBLALNAMEVALUEPAIR(BLALNAMEVALUEPAIR obj)
	{
		if (obj == null)
			return;
		_BLALNAMEVALUEPAIR.addElement(obj);
	}

	public void setBLALNAMEVALUEPAIRAt(BLALNAMEVALUEPAIR obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _BLALNAMEVALUEPAIR.size())
			return;
		_BLALNAMEVALUEPAIR.setElementAt(obj, index);
	}

	public void removeBLALNAMEVALUEPAIR(BLALNAMEVALUEPAIR obj)
	{
		if (obj == null)
			return;
		_BLALNAMEVALUEPAIR.removeElement(obj);
	}

	public void removeBLALNAMEVALUEPAIRAt(int index)
	{
		if (index < 0 || index >= _BLALNAMEVALUEPAIR.size())
			return;
		_BLALNAMEVALUEPAIR.removeElementAt(index);
	}

	public String getXmlTagName()
	{
		return "BL.HR.PHONE";
	}

	public static String getClassXmlTagName()
	{
		return "BL.HR.PHONE";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;

		// Works on the phone element or on a parent containing it; if there is no match, nothing
		// changes.
		if (!"BL.HR.PHONE".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.HR.PHONE");
			if (xml == null)
				return;
		}

		setBLALNAMEVALUEPAIR(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			// Non-XML streams are wrapped in a FormattedOutputStream here, so the output is
			// indented, unlike the raw wrapping in the two-argument overload.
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

		// No attribute list is passed, since this element carries none.
		out.writeStartTag("BL.HR.PHONE", false);

		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();

		out.write(null, getBLALNAMEVALUEPAIR(), embed_files);

		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();

		out.writeEndTag("BL.HR.PHONE");
	}

	// Rethrows any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The erased, unchecked cast throws the throwable itself; the return type only serves
		// throw sneakyThrow(t) at call sites.
		throw (T) thrown;
	}
}
