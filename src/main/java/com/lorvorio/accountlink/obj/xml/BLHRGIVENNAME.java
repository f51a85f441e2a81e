package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Holds the text content of a BL.HR.GIVENNAME element.
 */
public class BLHRGIVENNAME implements XmlObject
{
	protected String _PCDATA = null;

	public BLHRGIVENNAME()
	{
	}

	public BLHRGIVENNAME(XmlElement root)
	{
		fromXml(root);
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
		return "BL.HR.GIVENNAME";
	}

	/**
	 * Return the XML tag name for this object
	 */
	public static String getClassXmlTagName()
	{
		return "BL.HR.GIVENNAME";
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
		if (!"BL.HR.GIVENNAME".equals(xml.getName()))
		{
			if ((xml = xml.getSubElement("BL.HR.GIVENNAME")) == null)
				return;
		}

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

		out.writeStartTag("BL.HR.GIVENNAME",false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// A null tag name writes only the text, directly inside the element.
		out.write(null,getPCDATA());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("BL.HR.GIVENNAME");
	}

}
