/*
 * Holds an optional INVSELL component and a SELLTYPE text value, and converts them to and from XML
 * under a SELLSTOCK tag. fromXml finds the element, builds the component through
 * setINVSELL(XmlElement) and copies SELLTYPE. toXml writes the component ahead of SELLTYPE.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SELLSTOCK implements XmlObject
{
	protected INVSELL _INVSELL; //(component)
	protected String _SELLTYPE;

	public SELLSTOCK()
	{
		_INVSELL = null;
		_SELLTYPE = null;
	}

	public SELLSTOCK(XmlElement root)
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
		// Either the INVSELL element or a parent holding one is accepted. When neither is present,
		// the field becomes null, so a reparse clears any earlier component.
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
		// A factory result of any type other than INVSELL makes this cast throw
		// ClassCastException.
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
		return "SELLSTOCK";
	}

	public static String getClassXmlTagName()
	{
		return "SELLSTOCK";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
			return;
		// If there is no SELLSTOCK element, the method returns early and neither field changes.
		if(!"SELLSTOCK".equals(xml.getName()))
		{
			xml = xml.getSubElement("SELLSTOCK");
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
		out.writeStartTag("SELLSTOCK", false);
		// The indent is raised only on formatted streams and lowered before the end tag, so the
		// caller's level is restored.
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// instanceof is false for null, so a missing component is left out of the output.
		if(getINVSELL() instanceof XmlObject)
			out.write(null, getINVSELL(), embed_files);
		out.write("SELLTYPE", getSELLTYPE());
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("SELLSTOCK");
	}
}
