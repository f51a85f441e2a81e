/*
 * Java mapping of the BL.FROMFUND element, holding an ordered Vector of BLTRANFUND entries.
 * fromXml finds the element and setBLTRANFUND(XmlElement) rebuilds the list from its direct
 * BL.TRANFUND children through ObjectFactory. The aggregate methods edit the list and skip null or
 * out-of-range arguments, and toXml writes the whole list between the BL.FROMFUND tags.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
**  This object represents in Java the extension node; BL:FROMFUND. Proper use of this 
**  object is to use the get/set methods to access data and then use the toXml() method to generate XML from the contents of 
**	this object.
**
**/
public class BLFROMFUND implements XmlObject
{

	//////////////////////////////////////////////////////////////////////////
	// Class Data
	//////////////////////////////////////////////////////////////////////////
	protected Vector _BLTRANFUND = new Vector();

	//////////////////////////////////////////////////////////////////////////
	// Constructor and setup methods
	//////////////////////////////////////////////////////////////////////////
	public BLFROMFUND(){}

	public BLFROMFUND(XmlElement root)
	{
		fromXml(root);
	}

	//////////////////////////////////////////////////////////////////////////
	// Aggregate methods
	//////////////////////////////////////////////////////////////////////////
	public Vector getBLTRANFUND()
	{
		// Returns the live Vector, so changes made by the caller change this object.
		return _BLTRANFUND;
	}
	public BLTRANFUND getBLTRANFUNDAt(int index)
	{
		// An out-of-range index returns null instead of throwing: with two entries, index 2 or -1
		// yields null.
		if ((index >= 0) && (index < _BLTRANFUND.size()))
		{
			return (BLTRANFUND)_BLTRANFUND.elementAt(index);
		}
		else
		{
			return null;
		}
	}

	public int getBLTRANFUNDCount()
	{
		if (_BLTRANFUND == null)
		{
			return 0;
		}
		return _BLTRANFUND.size();
	}
	public void setBLTRANFUND(Vector newVector)
	{
		if (newVector == null)
		{
			// Null empties the current Vector in place, while a non-null argument replaces it with
			// a shallow clone, so the caller's Vector stays separate but the fund objects are
			// shared.
			_BLTRANFUND.removeAllElements();
		}
		else
		{
			_BLTRANFUND = (Vector)newVector.clone();
		}
	}
	public void setBLTRANFUND(XmlElement xml)
	{
		// Cleared first so parsing replaces the list instead of appending; a null element leaves
		// the list empty.
		_BLTRANFUND.removeAllElements();
		if (xml == null)
		{
			return;
		}
		int num_elements = xml.getNumSubElements();
		// Only direct sub-elements are scanned; other tags are ignored, and a null factory result
		// is skipped.
		for (int i = 0; i< num_elements; i++)
		{
			XmlElement x = xml.getSubElementAt(i);
			if ("BL.TRANFUND".equals(x.getName()))
			{
				Object obj = ObjectFactory.createObject(BLTRANFUND.class.getName(),x);
				if (obj != null)
				{
					 _BLTRANFUND.addElement(obj);
				}
			}
		}
	}
	//////////////////////////////////////////////////////////////////////////
	// Aggregate+ methods
	//////////////////////////////////////////////////////////////////////////
	public void addBLTRANFUND(BLTRANFUND obj)
	{
		// Null is ignored; duplicates are allowed and keep insertion order.
		if (obj == null)
			return;
		_BLTRANFUND.addElement(obj);
	}
	public void setBLTRANFUNDAt(BLTRANFUND obj, int index)
	{
		if (obj == null)
			return;
		// Replaces only an existing slot; an index equal to the size is ignored, so this cannot
		// append.
		if ((index >= 0) && (index < _BLTRANFUND.size()))
			_BLTRANFUND.setElementAt(obj, index);
	}
	public void removeBLTRANFUND(BLTRANFUND obj)
	{
		if (obj == null)
			return;
		// Vector removes only the first element equal to the argument.
		_BLTRANFUND.removeElement(obj);
	}
	public void removeBLTRANFUNDAt(int index)
	{
		// Later entries shift down by one, so indexes held by callers move.
		if ((index >= 0) && (index < _BLTRANFUND.size()))
			_BLTRANFUND.removeElementAt(index);
	}

	//////////////////////////////////////////////////////////////////////////
	// Required methods for XmlObject
	//////////////////////////////////////////////////////////////////////////
	public String getXmlTagName()
	{
		return getClassXmlTagName();
	}
	public static String getClassXmlTagName()
	{
		return "BL.FROMFUND";
	}
	public boolean isValid()
	{
		return true;
	}
	/**
	 * A null element, or one without BL.FROMFUND, returns early and keeps the current list.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;
		if (!getClassXmlTagName().equals(xml.getName()))
		{
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		setBLTRANFUND(xml);
	}
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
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
		XmlOutputStream out = null; // this will be our XML output stream
		// get or create a XmlOutputStream
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		}
		else
		{
			out = new RawOutputStream(stream);
		}
		// output our tag
		out.writeStartTag(getClassXmlTagName(), false);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		// The whole Vector is written with a null tag name; an empty list still produces the start
		// and end tags.
		out.write(null,getBLTRANFUND(), embed_files);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		// end our tag
		out.writeEndTag(getClassXmlTagName());
	}
}
