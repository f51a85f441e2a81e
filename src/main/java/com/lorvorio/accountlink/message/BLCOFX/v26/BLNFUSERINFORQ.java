/*
 * Models a request that carries a single USERID value and converts it to and from a
 * BLNF.USERINFORQ XML element. It reads and writes XML the same way as the other message classes
 * here.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFUSERINFORQ  implements XmlObject
{
	protected String              _USERID = null;

	public BLNFUSERINFORQ()
	{
	}

	public BLNFUSERINFORQ(XmlElement root)
	{
		fromXml(root);
	}

	public String getUSERID()
	{
		return _USERID;
	}
 
	public void setUSERID(String newValue)
	{
		_USERID = newValue;
	}
   

	public String getXmlTagName()
	{
		return "BLNF.USERINFORQ";
	}

	public static String getClassXmlTagName()
	{
		return "BLNF.USERINFORQ";
	}


	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;
		// A non-matching element is searched for a BLNF.USERINFORQ sub-element; when none exists,
		// USERID keeps its earlier value.
		if (!"BLNF.USERINFORQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.USERINFORQ");

			if (xml == null) return;
		}
		setUSERID(xml.getData("USERID"));
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			// Plain streams are wrapped for indented output here, while the two-argument overload
			// wraps them in a RawOutputStream.
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;

		if (stream instanceof XmlOutputStream)

			out = (XmlOutputStream) stream;
		else

			out = new RawOutputStream(stream);

		out.writeStartTag("BLNF.USERINFORQ", false);
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).incrementIndent();
		}
		// This is the only child written between the start and end tags.
		out.write("USERID", getUSERID());
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.USERINFORQ");
	}

}
