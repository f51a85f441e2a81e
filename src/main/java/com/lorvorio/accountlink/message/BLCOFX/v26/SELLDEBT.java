/*
 * Holds an optional INVSELL component plus SELLREASON and ACCRDINT text values, and converts them
 * to and from XML under a SELLDEBT tag. fromXml locates the element, builds the component through
 * setINVSELL(XmlElement) and reads the two text children. toXml writes INVSELL first, then
 * SELLREASON and ACCRDINT. The text values are stored and written as given, without parsing.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SELLDEBT implements XmlObject
{
	protected INVSELL _INVSELL; //(component)
	protected String _SELLREASON;
	protected String _ACCRDINT;

	public SELLDEBT()
	{
		_INVSELL = null;
		_SELLREASON = null;
		_ACCRDINT = null;
	}

	public SELLDEBT(XmlElement root)
	{
		_INVSELL = null;
		_SELLREASON = null;
		_ACCRDINT = null;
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
		// Accepts the INVSELL element itself or a parent holding one; when none is found the field
		// is reset to null, so parsing again drops an earlier component.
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
		// If the factory returns something other than an INVSELL, this cast throws
		// ClassCastException.
		_INVSELL = (INVSELL)ObjectFactory.createObject(xml);
	}

	public String getSELLREASON()
	{
		return _SELLREASON;
	}

	public void setSELLREASON(String newValue)
	{
		_SELLREASON = newValue;
	}

	public String getACCRDINT()
	{
		return _ACCRDINT;
	}

	public void setACCRDINT(String newValue)
	{
		_ACCRDINT = newValue;
	}

	public String getXmlTagName()
	{
		return "SELLDEBT";
	}

	public static String getClassXmlTagName()
	{
		return "SELLDEBT";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
			return;
		// When neither this element nor a SELLDEBT child exists, every field keeps its previous
		// value, unlike setINVSELL, which clears.
		if(!"SELLDEBT".equals(xml.getName()))
		{
			xml = xml.getSubElement("SELLDEBT");
			if(xml == null)
				return;
		}
		setINVSELL(xml);
		setSELLREASON(xml.getData("SELLREASON"));
		setACCRDINT(xml.getData("ACCRDINT"));
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if(stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else
		{
			// The formatted wrapper is an XmlOutputStream, so the overload below uses it as is and
			// indents the children.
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
		out.writeStartTag("SELLDEBT", false);
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// instanceof is false for null, so a missing component writes no element.
		if(getINVSELL() instanceof XmlObject)
			out.write(null, getINVSELL(), embed_files);
		out.write("SELLREASON", getSELLREASON());
		out.write("ACCRDINT", getACCRDINT());
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("SELLDEBT");
	}
}
