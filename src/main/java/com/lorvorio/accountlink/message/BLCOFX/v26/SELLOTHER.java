/*
 * Holds an optional INVSELL component and a SELLTYPE text value, and converts them to and from XML
 * under a SELLOTHER tag. fromXml locates the element, builds the component through
 * setINVSELL(XmlElement) and reads SELLTYPE. toXml writes the component before SELLTYPE.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SELLOTHER implements XmlObject
{
	protected INVSELL _INVSELL; //(component)
	protected String _SELLTYPE;

	public SELLOTHER()
	{
		_INVSELL = null;
		_SELLTYPE = null;
	}

	public SELLOTHER(XmlElement root)
	{
		_INVSELL = null;
		_SELLTYPE = null;
		fromXml(root);
	}

	public INVSELL getINVSELL()
	{
		return _INVSELL;
	}

	public void setINVSELL(INVSELL obj)
	{
		_INVSELL = obj;
	}

	public void setINVSELL(XmlElement xml)
	{
		if(xml == null)
		{
		    _INVSELL = null;
			return;
		}
		// The argument may be the INVSELL element or its parent. If no INVSELL is present, the
		// field is set to null, so parsing again discards the previous component.
		if(!"INVSELL".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVSELL");
			if(xml == null)
			{
			    _INVSELL = null;
				return;
			}
		}
		if(xml == null)
		{
		    _INVSELL = null;
		    return;
		}
		// Throws ClassCastException if the factory returns a type other than INVSELL.
		_INVSELL = (INVSELL)ObjectFactory.createObject(xml);
	}

	public String getSELLTYPE()
	{
		return _SELLTYPE;
	}

	public void setSELLTYPE(String newValue)
	{
		_SELLTYPE = newValue;
	}

	public String getXmlTagName()
	{
		return "SELLOTHER";
	}

	public static String getClassXmlTagName()
	{
		return "SELLOTHER";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
			return;
		// Without a SELLOTHER element, the method returns early and both fields keep their earlier
		// values.
		if(!"SELLOTHER".equals(xml.getName()))
		{
			xml = xml.getSubElement("SELLOTHER");
			if(xml == null)
				return;
		}
		setINVSELL(xml);
		setSELLTYPE(xml.getData("SELLTYPE"));
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if(stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if(stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("SELLOTHER", false);
		// Indentation changes only for formatted streams and is undone before the end tag.
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// A null component fails instanceof and writes nothing.
		if(getINVSELL() instanceof XmlObject)
			out.write(null, getINVSELL(), embed_files);
		out.write("SELLTYPE", getSELLTYPE());
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("SELLOTHER");
	}
}
