/*
 * Mirrors the BLNF.INVACCTINFOMODTRNRS XML element, which carries the text values TRNUID and
 * CLTCOOKIE, an optional STATUS object and an optional nested BLNF.INVACCTINFOMODRS response.
 * fromXml takes the texts from getData and hands the element to the XmlElement setters for STATUS
 * and the nested response. Each of those setters builds its object through ObjectFactory or stores
 * null. toXml writes TRNUID, STATUS, CLTCOOKIE and the response in that order, interleaving texts
 * and objects exactly as they are read.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFINVACCTINFOMODTRNRS implements XmlObject
{
	public BLNFINVACCTINFOMODTRNRS()
	{
	}

	public BLNFINVACCTINFOMODTRNRS(XmlElement root)
	{
		fromXml(root);
	}

	public String getTRNUID()
	{
		return _TRNUID;
	}

	public void setTRNUID(String newValue)
	{
		_TRNUID = newValue;
	}

	public STATUS getSTATUS()
	{
		return _STATUS;
	}

	public void setSTATUS(STATUS obj)
	{
		_STATUS = obj;
	}

	/**
	 * Takes the STATUS element itself or a parent to search. A missing STATUS resets the field to
	 * null rather than keeping an older value.
	 */
	public void setSTATUS(XmlElement xml)
	{
		if (xml == null)
		{
			_STATUS = null;
			return;
		}
		if (!"STATUS".equals(xml.getName()))
		{
			xml = xml.getSubElement("STATUS");
			if (xml == null)
			{
				_STATUS = null;
				return;
			}
		}
		if (xml == null)
		{
			_STATUS = null;
			return;
		}
		// The cast fails with ClassCastException if ObjectFactory returns a non-null object of
		// another type for this element.
		_STATUS = (STATUS)ObjectFactory.createObject(xml);
	}

	public String getCLTCOOKIE()
	{
		return _CLTCOOKIE;
	}

	public void setCLTCOOKIE(String newValue)
	{
		_CLTCOOKIE = newValue;
	}

	public BLNFINVACCTINFOMODRS getBLNFINVACCTINFOMODRS()
	{
		return _BLNFINVACCTINFOMODRS;
	}

	public void setBLNFINVACCTINFOMODRS(BLNFINVACCTINFOMODRS obj)
	{
		_BLNFINVACCTINFOMODRS = obj;
	}

	/**
	 * Same lookup as for STATUS, keyed on the tag BLNF.INVACCTINFOMODRS rather than the class
	 * name, which lacks the dot.
	 */
	public void setBLNFINVACCTINFOMODRS(XmlElement xml)
	{
		if (xml == null)
		{
			_BLNFINVACCTINFOMODRS = null;
			return;
		}
		if (!"BLNF.INVACCTINFOMODRS".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVACCTINFOMODRS");
			if (xml == null)
			{
				_BLNFINVACCTINFOMODRS = null;
				return;
			}
		}
		if (xml == null)
		{
			_BLNFINVACCTINFOMODRS = null;
			return;
		}
		_BLNFINVACCTINFOMODRS = (BLNFINVACCTINFOMODRS)ObjectFactory.createObject(xml);
	}

	public String getXmlTagName()
	{
		return "BLNF.INVACCTINFOMODTRNRS";
	}

	static public String getClassXmlTagName()
	{
		return "BLNF.INVACCTINFOMODTRNRS";
	}

	public boolean isValid()
	{
		return true;
	}

	/**
	 * Accepts either this element or a parent holding it; if neither matches, all fields keep
	 * their current values.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
		{
			return;
		}
		if (!"BLNF.INVACCTINFOMODTRNRS".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVACCTINFOMODTRNRS");
			if (xml == null)
			{
				return;
			}
		}
		setTRNUID(xml.getData("TRNUID"));
		setSTATUS(xml);
		setCLTCOOKIE(xml.getData("CLTCOOKIE"));
		setBLNFINVACCTINFOMODRS(xml);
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
		out.writeStartTag("BLNF.INVACCTINFOMODTRNRS", false);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write("TRNUID", getTRNUID());
		// Null objects are skipped, so a response without STATUS produces no STATUS element at
		// all.
		if (getSTATUS() instanceof XmlObject)
		{
			out.write(null, getSTATUS(), embed_files);
		}
		out.write("CLTCOOKIE", getCLTCOOKIE());
		if (getBLNFINVACCTINFOMODRS() instanceof XmlObject)
		{
			out.write(null, getBLNFINVACCTINFOMODRS(), embed_files);
		}
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.INVACCTINFOMODTRNRS");
	}

	protected String _TRNUID = null;

	protected STATUS _STATUS = null;

	protected String _CLTCOOKIE = null;

	protected BLNFINVACCTINFOMODRS _BLNFINVACCTINFOMODRS = null;

}
