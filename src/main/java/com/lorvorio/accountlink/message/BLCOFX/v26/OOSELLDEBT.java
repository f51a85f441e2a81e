package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * OOSELLDEBT - Orders: debt sell request
 */
public class OOSELLDEBT implements XmlObject
{
	/**
	 * Constructor for OOSELLDEBT.
	 */
	public OOSELLDEBT()
	{
		super();
	}

	/**
	 * Constructor for OOSELLDEBT.
	 */
	public OOSELLDEBT(XmlElement xml)
	{
		// Builds from the element; if neither it nor a direct child is named OOSELLDEBT, OO stays
		// null.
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
		
		// Accepts either the OO element itself or a parent holding it; with no OO child the field
		// is cleared to null rather than kept.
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
		

		// ObjectFactory picks the concrete object for the element; the cast assumes it yields an
		// OO.
		_OO = (OO)ObjectFactory.createObject(xml);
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
		return "OOSELLDEBT";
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
		
		// Lets callers pass the OOSELLDEBT element or its parent; any other element is ignored and
		// leaves fields unchanged.
		if(!"OOSELLDEBT".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOSELLDEBT");
			if(xml == null)
			{
				return;
			}
		}


		setOO(xml);

	}

	/**
	 * The indent argument is unused; a plain stream gets formatted, indented output here.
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
			// Without an XmlOutputStream the other overload writes raw, unindented output.
			out = new RawOutputStream(stream);
		}


		out.writeStartTag("OOSELLDEBT" , false);

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}


		// The instanceof test also skips a null OO, so no empty element is written.
		if(getOO() instanceof XmlObject)
		{
			out.write(null,getOO(),embed_files);
		}

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}

		out.writeEndTag("OOSELLDEBT");
	}
}
