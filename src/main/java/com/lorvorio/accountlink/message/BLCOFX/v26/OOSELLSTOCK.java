package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * OOSELLSTOCK - Orders: stock sell request
 */
public class OOSELLSTOCK implements XmlObject
{
	/**
	 * Constructor for OOSELLSTOCK.
	 */
	public OOSELLSTOCK()
	{
		super();
	}

	/**
	 * Constructor for OOSELLSTOCK.
	 */
	public OOSELLSTOCK(XmlElement xml)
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


	protected String _SELLTYPE = null;

	/** 
	 * Get current value for _SELLTYPE.
	 * @return  _SELLTYPE
	 */
	public String getSELLTYPE()
	{
		return _SELLTYPE;
	}

	/** 
	 * Set current value for _SELLTYPE.
	 * @param newValue
	 */
	public void setSELLTYPE(String  newValue)
	{
		_SELLTYPE = newValue;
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
		return "OOSELLSTOCK";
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
		
		// Accepts the OOSELLSTOCK element or a parent containing it; otherwise nothing changes.
		if(!"OOSELLSTOCK".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOSELLSTOCK");
			if(xml == null)
			{
				return;
			}
		}


		// OO is resolved as a child of the OOSELLSTOCK element; SELLTYPE is read as direct child
		// text.
		setOO(xml);

		setSELLTYPE(xml.getData("SELLTYPE"));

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


		out.writeStartTag("OOSELLSTOCK" , false);

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}


		// A null OO is skipped because instanceof is false for null.
		if(getOO() instanceof XmlObject)
		{
			out.write(null,getOO(),embed_files);
		}

		out.write("SELLTYPE",getSELLTYPE());

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}

		out.writeEndTag("OOSELLSTOCK");
	}
}
