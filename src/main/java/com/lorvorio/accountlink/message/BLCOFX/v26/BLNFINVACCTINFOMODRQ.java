/*
 * Mirrors the BLNF.INVACCTINFOMODRQ XML element as an object holding up to three optional child
 * objects: INVACCTFROM, INVBAL and INVTRANLIST. Parsing runs through fromXml, which finds the
 * element and hands it to each XmlElement setter. Each setter locates its own child and builds it
 * through ObjectFactory, or stores null if the child is absent. toXml writes the start tag, then
 * each child that is set in that fixed order, then the end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFINVACCTINFOMODRQ implements XmlObject
{
	public BLNFINVACCTINFOMODRQ()
	{
	}

	/**
	 * Leaves all three fields null when root is null or holds no BLNF.INVACCTINFOMODRQ element.
	 */
	public BLNFINVACCTINFOMODRQ(XmlElement root)
	{
		fromXml(root);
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
	 * Accepts either the INVACCTFROM element itself or a parent to search. When neither yields
	 * one, the field is reset to null, so calling this with a parent that lacks the child wipes
	 * any value set earlier.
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

	public INVBAL getINVBAL()
	{
		return _INVBAL;
	}

	public void setINVBAL(INVBAL obj)
	{
		_INVBAL = obj;
	}

	public void setINVBAL(XmlElement xml)
	{
		if (xml == null)
		{
			_INVBAL = null;
			return;
		}
		if (!"INVBAL".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVBAL");
			if (xml == null)
			{
				_INVBAL = null;
				return;
			}
		}
		if (xml == null)
		{
			_INVBAL = null;
			return;
		}
		_INVBAL = (INVBAL)ObjectFactory.createObject(xml);
	}

	public INVTRANLIST getINVTRANLIST()
	{
		return _INVTRANLIST;
	}

	public void setINVTRANLIST(INVTRANLIST obj)
	{
		_INVTRANLIST = obj;
	}

	public void setINVTRANLIST(XmlElement xml)
	{
		if (xml == null)
		{
			_INVTRANLIST = null;
			return;
		}
		if (!"INVTRANLIST".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVTRANLIST");
			if (xml == null)
			{
				_INVTRANLIST = null;
				return;
			}
		}
		if (xml == null)
		{
			_INVTRANLIST = null;
			return;
		}
		_INVTRANLIST = (INVTRANLIST)ObjectFactory.createObject(xml);
	}

	public String getXmlTagName()
	{
		return "BLNF.INVACCTINFOMODRQ";
	}

	static public String getClassXmlTagName()
	{
		return "BLNF.INVACCTINFOMODRQ";
	}

	public boolean isValid()
	{
		return true;
	}

	/**
	 * Returns early without touching the fields when no matching element is found, so values from
	 * a previous parse or setter call survive.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
		{
			return;
		}
		if (!"BLNF.INVACCTINFOMODRQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVACCTINFOMODRQ");
			if (xml == null)
			{
				return;
			}
		}
		setINVACCTFROM(xml);
		setINVBAL(xml);
		setINVTRANLIST(xml);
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

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		} else {
			out = new com.lanrilin.xml.RawOutputStream(stream);
		}
		out.writeStartTag("BLNF.INVACCTINFOMODRQ", false);
		// Indentation is adjusted only on formatted streams, and the increment here must stay
		// paired with the decrement after the children.
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		// instanceof is false for null, so an unset child is skipped entirely rather than written
		// as an empty tag.
		if (getINVACCTFROM() instanceof XmlObject)
		{
			out.write(null, getINVACCTFROM(), embed_files);
		}
		if (getINVBAL() instanceof XmlObject)
		{
			out.write(null, getINVBAL(), embed_files);
		}
		if (getINVTRANLIST() instanceof XmlObject)
		{
			out.write(null, getINVTRANLIST(), embed_files);
		}
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.INVACCTINFOMODRQ");
	}

	protected INVACCTFROM _INVACCTFROM = null;

	protected INVBAL _INVBAL = null;

	protected INVTRANLIST _INVTRANLIST = null;

}
