/*
 * Holds an OO record together with AUCTION and DTAUCTION strings and converts them to and from an
 * OOBUYDEBT XML element. fromXml hands the located element to setOO, which builds the nested OO
 * through ObjectFactory, then reads the two strings by child name; toXml writes the nested OO
 * first and the two strings after it inside OOBUYDEBT tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class OOBUYDEBT implements XmlObject
{

	protected OO	_OO;
	protected String	_AUCTION;
	protected String	_DTAUCTION;

	public OOBUYDEBT()
	{
		// initialize instance variables
		_OO = null;
		_AUCTION = null;
		_DTAUCTION = null;
	} 

	public OOBUYDEBT(XmlElement root)
	{
		this();
		this.fromXml(root);
	} 

	public OO getOO()
	{
		return _OO;
	} 

	public void setOO(OO obj)
	{
		_OO = obj;
	} 

	public void setOO(XmlElement xml)
	{
		if (xml == null)
		{
			_OO = null;
			return ;
		}
		// Accepts the OO element itself or a parent holding one; when none is found _OO becomes
		// null, discarding any earlier value.
		if (!"OO".equals(xml.getName()))
		{
			xml = xml.getSubElement("OO");
			if (xml == null)
			{
				_OO = null;
				return ;
			}
		}
		if (xml == null)
		{
			_OO = null;
			return ;
		}
		_OO = (OO) ObjectFactory.createObject(xml);
	} 

	public String getAUCTION()
	{
		return _AUCTION;
	} 

	public void setAUCTION(String newValue)
	{
		_AUCTION = newValue;
	} 

	public String getDTAUCTION()
	{
		return _DTAUCTION;
	} 

	public void setDTAUCTION(String newValue)
	{
		_DTAUCTION = newValue;
	} 

	public String getXmlTagName()
	{
		return "OOBUYDEBT";
	} 

	public static String getClassXmlTagName()
	{
		return "OOBUYDEBT";
	} 

	public boolean isValid()
	{
		boolean valid = true;
		return valid;
	} 

	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return ;
		// If the element is neither OOBUYDEBT nor holds one, nothing is read and all three fields
		// keep their values.
		if (!"OOBUYDEBT".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOBUYDEBT");
			if (xml == null)
				return ;
		}
		this.setOO(xml);
		this.setAUCTION(xml.getData("AUCTION"));
		this.setDTAUCTION(xml.getData("DTAUCTION"));
	} 

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// Plain streams are wrapped in a FormattedOutputStream here, while the two-argument toXml
		// wraps them in a RawOutputStream.
		if (stream instanceof XmlOutputStream)
			this.toXml(stream, embed_files);
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			this.toXml(out, embed_files);
		}
	} 

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("OOBUYDEBT", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		// A null OO fails the instanceof test, so the element is then written with only AUCTION
		// and DTAUCTION inside.
		if (this.getOO() instanceof XmlObject)
			out.write((String) null, (XmlObject) this.getOO(), embed_files);
		out.write("AUCTION", this.getAUCTION());
		out.write("DTAUCTION", this.getDTAUCTION());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("OOBUYDEBT");
	} 
}
