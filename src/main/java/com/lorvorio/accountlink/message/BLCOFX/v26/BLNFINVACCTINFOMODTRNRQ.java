/*
 * Mirrors the BLNF.INVACCTINFOMODTRNRQ XML element, which pairs the text values TRNUID, CLTCOOKIE
 * and TAN with one optional nested BLNF.INVACCTINFOMODRQ request. fromXml reads the three texts
 * with getData and passes the element to the XmlElement setter for the nested request. toXml
 * writes the three texts, then the nested request if it is set.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFINVACCTINFOMODTRNRQ implements XmlObject
{
	public BLNFINVACCTINFOMODTRNRQ()
	{
	}

	public BLNFINVACCTINFOMODTRNRQ(XmlElement root)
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

	public String getCLTCOOKIE()
	{
		return _CLTCOOKIE;
	}

	public void setCLTCOOKIE(String newValue)
	{
		_CLTCOOKIE = newValue;
	}

	public String getTAN()
	{
		return _TAN;
	}

	public void setTAN(String newValue)
	{
		_TAN = newValue;
	}

	public BLNFINVACCTINFOMODRQ getBLNFINVACCTINFOMODRQ()
	{
		return _BLNFINVACCTINFOMODRQ;
	}

	public void setBLNFINVACCTINFOMODRQ(BLNFINVACCTINFOMODRQ obj)
	{
		_BLNFINVACCTINFOMODRQ = obj;
	}

	/**
	 * Finds the nested request as the element itself or under a parent, and clears the field when
	 * none is present. For example, parsing a BLNF.INVACCTINFOMODTRNRQ element with no
	 * BLNF.INVACCTINFOMODRQ child leaves this field null while the three texts are still read.
	 */
	public void setBLNFINVACCTINFOMODRQ(XmlElement xml)
	{
		if (xml == null)
		{
			_BLNFINVACCTINFOMODRQ = null;
			return;
		}
		if (!"BLNF.INVACCTINFOMODRQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVACCTINFOMODRQ");
			if (xml == null)
			{
				_BLNFINVACCTINFOMODRQ = null;
				return;
			}
		}
		if (xml == null)
		{
			_BLNFINVACCTINFOMODRQ = null;
			return;
		}
		_BLNFINVACCTINFOMODRQ = (BLNFINVACCTINFOMODRQ)ObjectFactory.createObject(xml);
	}

	public String getXmlTagName()
	{
		return "BLNF.INVACCTINFOMODTRNRQ";
	}

	static public String getClassXmlTagName()
	{
		return "BLNF.INVACCTINFOMODTRNRQ";
	}

	public boolean isValid()
	{
		return true;
	}

	/**
	 * Nothing is reset when the element is missing; otherwise all four fields are reassigned from
	 * this element.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
		{
			return;
		}
		if (!"BLNF.INVACCTINFOMODTRNRQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVACCTINFOMODTRNRQ");
			if (xml == null)
			{
				return;
			}
		}
		setTRNUID(xml.getData("TRNUID"));
		setCLTCOOKIE(xml.getData("CLTCOOKIE"));
		setTAN(xml.getData("TAN"));
		setBLNFINVACCTINFOMODRQ(xml);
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
	 * Field order here fixes the order of child elements in the output: TRNUID, CLTCOOKIE, TAN,
	 * then the nested request.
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
		out.writeStartTag("BLNF.INVACCTINFOMODTRNRQ", false);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write("TRNUID", getTRNUID());
		out.write("CLTCOOKIE", getCLTCOOKIE());
		out.write("TAN", getTAN());
		// A null nested request is skipped, while the texts above are passed to write even when
		// null.
		if (getBLNFINVACCTINFOMODRQ() instanceof XmlObject)
		{
			out.write(null, getBLNFINVACCTINFOMODRQ(), embed_files);
		}
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.INVACCTINFOMODTRNRQ");
	}

	protected String _TRNUID = null;

	protected String _CLTCOOKIE = null;

	protected String _TAN = null;

	protected BLNFINVACCTINFOMODRQ _BLNFINVACCTINFOMODRQ = null;

}
