package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
**  This object represents in Java the extension node; BL:401KTRANSACTIONINFO. Proper use of this 
**  object is to use the get/set methods to access data and then use the toXml() method to generate XML from the contents of 
**	this object.
**
**/
public class BL401KTRANSACTIONINFO implements XmlObject
{

	//////////////////////////////////////////////////////////////////////////
	// Class Data
	//////////////////////////////////////////////////////////////////////////
	protected String _BLMIXID = null;
	protected String _BLSPONSORID = null;

	//////////////////////////////////////////////////////////////////////////
	// Constructor and setup methods
	//////////////////////////////////////////////////////////////////////////
	public BL401KTRANSACTIONINFO(){}

	/**
	 * Missing data leaves both fields null rather than failing.
	 */
	public BL401KTRANSACTIONINFO(XmlElement root)
	{
		fromXml(root);
	}

	//////////////////////////////////////////////////////////////////////////
	// get/set for each data member/element
	//////////////////////////////////////////////////////////////////////////
	public String getBLMIXID()
	{
		return _BLMIXID;
	}
	public void setBLMIXID(String newValue)
	{
		_BLMIXID=newValue;
	}
	public String getBLSPONSORID()
	{
		return _BLSPONSORID;
	}
	public void setBLSPONSORID(String newValue)
	{
		_BLSPONSORID=newValue;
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
		return "BL.401KTRANSACTIONINFO";
	}
	public boolean isValid()
	{
		return true;
	}
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;
		// Accepts either this element itself or a parent holding it as a child. If neither
		// matches, fromXml returns and the fields keep their values.
		if (!getClassXmlTagName().equals(xml.getName()))
		{
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		// Both values are read with getData, so a missing child element sets the field to whatever
		// getData returns for it, replacing any earlier value.
		setBLMIXID(xml.getData("BL.MIXID"));
		setBLSPONSORID(xml.getData("BL.SPONSORID"));
	}
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			// The indent argument is ignored. An existing XmlOutputStream is reused so nested
			// objects share its state.
			toXml(stream, embed_files);
		}
		else
		{
			// A plain stream gets formatted output here, while the two-argument toXml wraps plain
			// streams in raw output.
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
		// Indentation only changes for formatted output, and the decrement below keeps it balanced
		// for the enclosing writer.
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write("BL.MIXID",getBLMIXID());
		out.write("BL.SPONSORID",getBLSPONSORID());
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		// end our tag
		out.writeEndTag(getClassXmlTagName());
	}
}
