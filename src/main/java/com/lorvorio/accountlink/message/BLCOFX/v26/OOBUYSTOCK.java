/*
 * Joins an OO record with a BUYTYPE string and turns them into, or reads them from, an OOBUYSTOCK
 * XML element. fromXml locates that element, has setOO build the nested OO from its OO child, then
 * reads BUYTYPE; toXml writes the OO ahead of BUYTYPE inside OOBUYSTOCK tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class OOBUYSTOCK implements XmlObject
{

	protected OO	_OO;
	protected String	_BUYTYPE;

	public OOBUYSTOCK()
	{
		// initialize instance variables
		_OO = null;
		_BUYTYPE = null;
	} 

	public OOBUYSTOCK(XmlElement root)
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
		// Given a parent rather than the OO element, the OO child is looked up; if it is missing,
		// _OO becomes null.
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

	public String getXmlTagName()
	{
		return "OOBUYSTOCK";
	} 

	public static String getClassXmlTagName()
	{
		return "OOBUYSTOCK";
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
		// When xml is neither OOBUYSTOCK nor holds that child, nothing is read and both fields
		// stay as they were.
		if (!"OOBUYSTOCK".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOBUYSTOCK");
			if (xml == null)
				return ;
		}
		this.setOO(xml);
		this.setBUYTYPE(xml.getData("BUYTYPE"));
	} 

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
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
		// An XmlOutputStream is used directly; any other stream is wrapped in a RawOutputStream,
		// unlike the FormattedOutputStream chosen by the three-argument toXml.
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("OOBUYSTOCK", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		// Skipped when _OO is null, so the element then holds only BUYTYPE.
		if (this.getOO() instanceof XmlObject)
			out.write((String) null, (XmlObject) this.getOO(), embed_files);
		out.write("BUYTYPE", this.getBUYTYPE());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("OOBUYSTOCK");
	} 
}
