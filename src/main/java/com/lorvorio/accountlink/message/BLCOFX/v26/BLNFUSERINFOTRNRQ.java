/*
 * Wraps one user-info request in a transaction envelope that carries a transaction id, a client
 * cookie and a TAN value, and converts it to and from XML. fromXml reads the three text values and
 * then delegates to setBLNFUSERINFORQ(XmlElement), which finds the nested BLNF.USERINFORQ element
 * and has ObjectFactory build it. toXml writes the text values first and then the nested request,
 * if there is one.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFUSERINFOTRNRQ  implements XmlObject
{
	protected String              _TRNUID = null;
	protected String              _CLTCOOKIE = null;
	protected String              _TAN = null;
	/**
	 * Stays null when no nested request is present; toXml then leaves it out.
	 */
	protected BLNFUSERINFORQ      _BLNFUSERINFORQ = null;

	public BLNFUSERINFOTRNRQ()
	{
	}

	public BLNFUSERINFOTRNRQ(XmlElement root)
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
   
	public BLNFUSERINFORQ getBLNFUSERINFORQ()
	{
		return _BLNFUSERINFORQ;
	}
 
	public void setBLNFUSERINFORQ(BLNFUSERINFORQ obj)
	{
		_BLNFUSERINFORQ = obj;
	}
	
	/**
	 * Unlike fromXml, this method clears the field to null when the element or the nested
	 * BLNF.USERINFORQ child is missing, so a fresh parse never keeps an old request.
	 */
	public void setBLNFUSERINFORQ(XmlElement xml)
	{
		if (xml == null)

			{
				_BLNFUSERINFORQ = null;
				return;
			}

		if (!"BLNF.USERINFORQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.USERINFORQ");

			if (xml == null) 
			{
				_BLNFUSERINFORQ = null;
				return;
			}
		}
		if (xml == null)  { _BLNFUSERINFORQ = null; return; }
		
		
		// The factory's result is cast directly, so a factory that returned some other type for
		// this element would raise ClassCastException here.
		_BLNFUSERINFORQ = (BLNFUSERINFORQ) ObjectFactory.createObject(xml);
	}

	public String getXmlTagName()
	{
		return "BLNF.USERINFOTRNRQ";
	}

	public static String getClassXmlTagName()
	{
		return "BLNF.USERINFOTRNRQ";
	}


	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;
		// A missing BLNF.USERINFOTRNRQ element leaves every field unchanged, including the nested
		// request.
		if (!"BLNF.USERINFOTRNRQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.USERINFOTRNRQ");

			if (xml == null) return;
		}
		setTRNUID(xml.getData("TRNUID"));
		setCLTCOOKIE(xml.getData("CLTCOOKIE"));
		setTAN(xml.getData("TAN"));
		// The envelope element itself is passed here, so the nested request is found as its
		// BLNF.USERINFORQ child.
		setBLNFUSERINFORQ(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			// Plain streams get indented output through this overload, while the two-argument form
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

		out.writeStartTag("BLNF.USERINFOTRNRQ", false);
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write("TRNUID", getTRNUID());
		out.write("CLTCOOKIE", getCLTCOOKIE());
		out.write("TAN", getTAN());
		// instanceof is false for null, so a missing nested request is simply left out rather than
		// written as an empty element.
		if (getBLNFUSERINFORQ() instanceof XmlObject)
			out.write(null, getBLNFUSERINFORQ(), embed_files);
	
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.USERINFOTRNRQ");
	}

}
