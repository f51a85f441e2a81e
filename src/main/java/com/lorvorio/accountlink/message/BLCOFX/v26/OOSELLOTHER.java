package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * OOSELLOTHER - Orders: other sell request
 */
public class OOSELLOTHER implements XmlObject
{
	/**
	 * Constructor for OOSELLOTHER.
	 */
	public OOSELLOTHER()
	{
		super();
	}

	/**
	 * Constructor for OOSELLOTHER.
	 */
	public OOSELLOTHER(XmlElement xml)
	{
		super();
		fromXml(xml);
	}


	protected OO _OO = null;

	/** 
	 * Get current value for _OO.
	 * @return  _OO
	 */
	public OO getOO()
	{
		return _OO;
	}

	/** 
	 * Set current value for _OO.
	 * @param newValue
	 */
	public void setOO(OO  newValue)
	{
		_OO = newValue;
	}

	/** 
	 * Set current value for _OO.
	 * @param xml
	 */
	public void setOO(XmlElement xml)
	{
		if(xml == null)
		{
			_OO = null;
			return;
		}
		
		// Takes the OO element or its parent; with no OO child the field is reset to null.
		if(!"OO".equals(xml.getName()))
		{
			xml = xml.getSubElement("OO");
			if(xml == null)
			{
				_OO = null;
				return;
			}
		}
		
		if(xml == null)
		{
			_OO = null;
			return;
		}
		

		// The cast assumes ObjectFactory returns an OO for this element.
		_OO = (OO)ObjectFactory.createObject(xml);
	}


	protected String _UNITTYPE = null;

	/** 
	 * Get current value for _UNITTYPE.
	 * @return  _UNITTYPE
	 */
	public String getUNITTYPE()
	{
		return _UNITTYPE;
	}

	/** 
	 * Set current value for _UNITTYPE.
	 * @param newValue
	 */
	public void setUNITTYPE(String  newValue)
	{
		_UNITTYPE = newValue;
	}



	/**
	 * Get the applicable xml tag name
	 * @return xml tag name
	 */
	public String getXmlTagName()
	{
		return getClassXmlTagName();
	}

	/**
	 * Get the applicable xml tag name
	 * @return xml tag name
	 */
	public static String getClassXmlTagName()
	{
		return "OOSELLOTHER";
	}

	public boolean isValid()
	{
		boolean valid = true;


		return valid;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
		{
			return;
		}
		
		// Accepts the OOSELLOTHER element or a parent containing it; otherwise nothing changes.
		if(!"OOSELLOTHER".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOSELLOTHER");
			if(xml == null)
			{
				return;
			}
		}


		// OO is resolved as a child of the OOSELLOTHER element; UNITTYPE is read as direct child
		// text.
		setOO(xml);

		setUNITTYPE(xml.getData("UNITTYPE"));

	}

	/**
	 * The indent argument is unused; a plain stream gets indented output.
	 */
	public void toXml(OutputStream stream, String  indent , boolean embed_files)
	{
		if(stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if(stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		}
		else
		{
			out = new RawOutputStream(stream);
		}


		out.writeStartTag("OOSELLOTHER" , false);

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}


		// A null OO is skipped because instanceof is false for null.
		if(getOO() instanceof XmlObject)
		{
			out.write(null,getOO(),embed_files);
		}

		out.write("UNITTYPE",getUNITTYPE());

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}

		out.writeEndTag("OOSELLOTHER");
	}
}
