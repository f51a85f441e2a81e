package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * OOSELLMF - Orders: mutual fund sell request
 */
public class OOSELLMF implements XmlObject
{
	/**
	 * Constructor for OOSELLMF.
	 */
	public OOSELLMF()
	{
		super();
	}

	/**
	 * Constructor for OOSELLMF.
	 */
	public OOSELLMF(XmlElement xml)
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
		
		// The OO lookup accepts the OO element or its parent; if it is absent the field becomes
		// null.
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
		

		// The cast assumes ObjectFactory returns an OO for an OO element.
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



	protected String _SELLALL = null;

	/** 
	 * Get current value for _SELLALL.
	 * @return  _SELLALL
	 */
	public String getSELLALL()
	{
		return _SELLALL;
	}

	/** 
	 * Set current value for _SELLALL.
	 * @param newValue
	 */
	public void setSELLALL(String  newValue)
	{
		_SELLALL = newValue;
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
		return "OOSELLMF";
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
		
		// Accepts the OOSELLMF element or a parent containing it; otherwise nothing is read.
		if(!"OOSELLMF".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOSELLMF");
			if(xml == null)
			{
				return;
			}
		}


		// setOO receives the OOSELLMF element and finds its OO child; the text fields are read
		// from direct children, and a missing tag gives whatever getData returns for it.
		setOO(xml);

		setSELLTYPE(xml.getData("SELLTYPE"));

		setUNITTYPE(xml.getData("UNITTYPE"));

		setSELLALL(xml.getData("SELLALL"));

	}

	/**
	 * The indent argument is unused; a plain stream is wrapped for formatted output.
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


		out.writeStartTag("OOSELLMF" , false);

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}


		// A null OO fails the instanceof test and is left out.
		if(getOO() instanceof XmlObject)
		{
			out.write(null,getOO(),embed_files);
		}

		// Children are written in the same order fromXml reads them: OO, SELLTYPE, UNITTYPE,
		// SELLALL.
		out.write("SELLTYPE",getSELLTYPE());

		out.write("UNITTYPE",getUNITTYPE());

		out.write("SELLALL",getSELLALL());

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}

		out.writeEndTag("OOSELLMF");
	}
}
