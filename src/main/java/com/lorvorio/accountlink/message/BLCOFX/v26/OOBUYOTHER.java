/*
 * Wraps an OO record with a UNITTYPE string and converts the pair to and from an OOBUYOTHER XML
 * element. fromXml finds the element, lets setOO build the nested OO from its OO child, then reads
 * UNITTYPE; toXml writes the nested OO and then UNITTYPE between OOBUYOTHER tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class OOBUYOTHER implements XmlObject
{

	protected OO	_OO;
	protected String	_UNITTYPE;

	public OOBUYOTHER()
	{
		// initialize instance variables
		_OO = null;
		_UNITTYPE = null;
	} 

	public OOBUYOTHER(XmlElement root)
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
		// Accepts the OO element itself or a parent; when the OO child is absent, _OO is reset to
		// null rather than left as before.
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
		return "OOBUYOTHER";
	} 

	public static String getClassXmlTagName()
	{
		return "OOBUYOTHER";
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
		// Without an OOBUYOTHER element to read, the method returns and _OO and _UNITTYPE keep
		// their values.
		if (!"OOBUYOTHER".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOBUYOTHER");
			if (xml == null)
				return ;
		}
		this.setOO(xml);
		this.setUNITTYPE(xml.getData("UNITTYPE"));
	} 

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// Plain streams get a FormattedOutputStream wrapper here; the two-argument toXml would use
		// a RawOutputStream instead.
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
		out.writeStartTag("OOBUYOTHER", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		// The nested OO is written only when present, since a null OO fails the instanceof test.
		if (this.getOO() instanceof XmlObject)
			out.write((String) null, (XmlObject) this.getOO(), embed_files);
		out.write("UNITTYPE", this.getUNITTYPE());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("OOBUYOTHER");
	} 
}
