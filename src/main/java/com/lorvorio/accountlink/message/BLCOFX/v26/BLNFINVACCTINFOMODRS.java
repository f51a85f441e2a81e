/*
 * Mirrors the BLNF.INVACCTINFOMODRS XML element: two text values, USERID and DTCHANGED, around one
 * optional INVACCTFROM child object. fromXml reads the text values with getData and delegates the
 * child to its XmlElement setter, which builds it through ObjectFactory. toXml writes USERID,
 * INVACCTFROM and DTCHANGED in that order between the element's tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFINVACCTINFOMODRS implements XmlObject
{
	public BLNFINVACCTINFOMODRS()
	{
	}

	public BLNFINVACCTINFOMODRS(XmlElement root)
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

	public INVACCTFROM getINVACCTFROM()
	{
		return _INVACCTFROM;
	}

	public void setINVACCTFROM(INVACCTFROM obj)
	{
		_INVACCTFROM = obj;
	}

	/**
	 * Takes the INVACCTFROM element or a parent of it; finding neither resets the field to null.
	 */
	public void setINVACCTFROM(XmlElement xml)
	{
		if (xml == null)
		{
			_INVACCTFROM = null;
			return;
		}
		if (!"INVACCTFROM".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVACCTFROM");
			if (xml == null)
			{
				_INVACCTFROM = null;
				return;
			}
		}
		if (xml == null)
		{
			_INVACCTFROM = null;
			return;
		}
		_INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(xml);
	}

	public String getDTCHANGED()
	{
		return _DTCHANGED;
	}

	public void setDTCHANGED(String newValue)
	{
		_DTCHANGED = newValue;
	}

	public String getXmlTagName()
	{
		return "BLNF.INVACCTINFOMODRS";
	}

	static public String getClassXmlTagName()
	{
		return "BLNF.INVACCTINFOMODRS";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null)
		{
			return;
		}
		if (!"BLNF.INVACCTINFOMODRS".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVACCTINFOMODRS");
			if (xml == null)
			{
				return;
			}
		}
		// Unlike the child object, the text fields are taken as-is from getData with no check,
		// whatever it returns for a missing child.
		setUSERID(xml.getData("USERID"));
		setINVACCTFROM(xml);
		setDTCHANGED(xml.getData("DTCHANGED"));
		return;

	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else
		{
			XmlOutputStream out =
				new com.lanrilin.xml.FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	/**
	 * Plain streams get a RawOutputStream wrapper. An XmlOutputStream passed in is used directly,
	 * keeping its own formatting and indent level.
	 */
	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		} else {
			out = new com.lanrilin.xml.RawOutputStream(stream);
		}
		out.writeStartTag("BLNF.INVACCTINFOMODRS", false);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		// Text values are written without a null check, so how an unset value appears is up to
		// XmlOutputStream.write. The child object below, by contrast, is skipped when null.
		out.write("USERID", getUSERID());
		if (getINVACCTFROM() instanceof XmlObject)
		{
			out.write(null, getINVACCTFROM(), embed_files);
		}
		out.write("DTCHANGED", getDTCHANGED());
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.INVACCTINFOMODRS");
	}

	protected String _USERID = null;

	protected INVACCTFROM _INVACCTFROM = null;

	protected String _DTCHANGED = null;

}
