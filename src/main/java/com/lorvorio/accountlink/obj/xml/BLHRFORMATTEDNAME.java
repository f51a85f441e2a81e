package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Holds the text of a BL.HR.FORMATTEDNAME element together with its TYPE attribute.
 */
public class BLHRFORMATTEDNAME implements XmlObject
{
	/**
	 * These are the expected TYPE values, but setTYPE and fromXml accept any string.
	 */
	public final static String TYPE_PRESENTATION = "PRESENTATION";
	public final static String TYPE_LEGAL = "LEGAL";
	public final static String TYPE_SORTORDER = "SORTORDER";

	protected String _TYPE = null;
	protected String _PCDATA = null;

	public BLHRFORMATTEDNAME()
	{
	}

	public BLHRFORMATTEDNAME(XmlElement root)
	{
		fromXml(root);
	}

	public String getTYPE()
	{
		return _TYPE;
	}

	public void setTYPE(String enumValue)
	{
		_TYPE = enumValue;
	}

	public String getPCDATA()
	{
		return _PCDATA;
	}

	public void setPCDATA(String newValue)
	{
		_PCDATA = newValue;
	}

	/**
	 * Return the XML tag name for this object
	 */
	public String getXmlTagName()
	{
		return "BL.HR.FORMATTEDNAME";
	}

	/**
	 * Return the XML tag name for this object
	 */
	public static String getClassXmlTagName()
	{
		return "BL.HR.FORMATTEDNAME";
	}

	/**
	 * Always reports this object's state as valid.
	 */
	public boolean isValid()
	{
		return true;
	}

	/**
	 * Initialze the object with the given xml element
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;
		if (!"BL.HR.FORMATTEDNAME".equals(xml.getName()))
		{
			if ((xml = xml.getSubElement("BL.HR.FORMATTEDNAME")) == null)
				return;
		}

		setTYPE(xml.getAttribute("TYPE"));
		setPCDATA(xml.getData());
	}

	/**
	 * Write this object to the given stream. A stream that is not already an
	 * <code>XmlOutputStream</code> is wrapped in a <code>FormattedOutputStream</code>.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream,embed_files);
		}
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out,embed_files);
		}
	}

	/**
	 * Write this object to the given xmls.
	 */
	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream) stream;
		}
		else
		{
			out = new RawOutputStream(stream);
		}

		XmlAttributeList attrs = new XmlAttributeList();
		// TYPE is added even when it is null, and how it is then written depends on
		// XmlAttributeList.
		attrs.add("TYPE",getTYPE());

		out.writeStartTag("BL.HR.FORMATTEDNAME",attrs,false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		out.write(null,getPCDATA());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("BL.HR.FORMATTEDNAME");
	}

}
