/*
 * Pairs an OO record with BUYTYPE and UNITTYPE strings and maps them to and from an OOBUYMF XML
 * element. fromXml passes the located element to setOO, which builds the nested OO through
 * ObjectFactory, and then reads the two strings by child name; toXml emits the nested OO before
 * BUYTYPE and UNITTYPE.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class OOBUYMF implements XmlObject
{

	protected OO	_OO;
	protected String	_BUYTYPE;
	protected String	_UNITTYPE;

	public OOBUYMF()
	{
		// initialize instance variables
		_OO = null;
		_BUYTYPE = null;
		_UNITTYPE = null;
	} 

	public OOBUYMF(XmlElement root)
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
		// Works whether given the OO element or its parent; a missing OO child sets _OO to null,
		// so a second parse never keeps an earlier OO.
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

	public String getBUYTYPE()
	{
		return _BUYTYPE;
	} 

	public void setBUYTYPE(String newValue)
	{
		_BUYTYPE = newValue;
	} 

	public String getUNITTYPE()
	{
		return _UNITTYPE;
	} 

	public void setUNITTYPE(String newValue)
	{
		_UNITTYPE = newValue;
	} 

	public String getXmlTagName()
	{
		return "OOBUYMF";
	} 

	public static String getClassXmlTagName()
	{
		return "OOBUYMF";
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
		// A mismatched element with no OOBUYMF child makes this a no-op, leaving all three fields
		// unchanged.
		if (!"OOBUYMF".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOBUYMF");
			if (xml == null)
				return ;
		}
		this.setOO(xml);
		this.setBUYTYPE(xml.getData("BUYTYPE"));
		this.setUNITTYPE(xml.getData("UNITTYPE"));
	} 

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// Only a stream that is not already an XmlOutputStream is wrapped here, and it gets a
		// FormattedOutputStream rather than the RawOutputStream used by the two-argument toXml.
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
		out.writeStartTag("OOBUYMF", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		// When _OO is null nothing is written for it, and only BUYTYPE and UNITTYPE appear inside
		// the tags.
		if (this.getOO() instanceof XmlObject)
			out.write((String) null, (XmlObject) this.getOO(), embed_files);
		out.write("BUYTYPE", this.getBUYTYPE());
		out.write("UNITTYPE", this.getUNITTYPE());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("OOBUYMF");
	} 
}
