/*
 * Wraps the text content of one qualifications element: fromXml reads that text into a single
 * string, and toXml writes it back between qualifications tags. PersonName keeps a list of these,
 * built from its qualifications child elements.
 */
package com.lorvorio.accountlink.hr;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class Qualifications implements XmlObject
{

	protected String _PCDATA = null;

	public Qualifications()
	{
	}

	public Qualifications(XmlElement xml)
	{
		fromXml(xml);
	}

	public String getPCDATA()
	{
		return _PCDATA;
	}

	public void setPCDATA(String newValue)
	{
		_PCDATA = newValue;
	}

	public String getXmlTagName()
	{
		return Qualifications.getClassXmlTagName();
	}

	public static String getClassXmlTagName()
	{
		return "qualifications";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;

		// Accepts the qualifications element or a parent holding one; if neither is found, _PCDATA
		// keeps its earlier value.
		if (!"qualifications".equals(xml.getName()))
		{
			xml = xml.getSubElement("qualifications");
			if (xml == null) return;
		}

		// Takes the element's text content as the only value, overwriting any earlier one.
		setPCDATA(xml.getData());
	}

	public void toXml(OutputStream o, String indent, boolean embedFiles)
	{
		// An XmlOutputStream passes through unchanged; any other stream is wrapped in a
		// FormattedOutputStream before the two-argument form runs.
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

		out.writeStartTag(Qualifications.getClassXmlTagName(), false);
		// The indent changes bracket only the text, and only on formatted streams.
		if (out instanceof FormattedOutputStream) { ((FormattedOutputStream)out).incrementIndent(); }
		out.write(null, getPCDATA());
		if (out instanceof FormattedOutputStream) { ((FormattedOutputStream)out).decrementIndent(); }
		out.writeEndTag(Qualifications.getClassXmlTagName());
	}
}
