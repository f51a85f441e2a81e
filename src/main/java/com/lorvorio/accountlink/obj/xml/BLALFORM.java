package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * XML-bound form record for the BL.AL.FORM element, with four text fields; isValid always returns
 * true.
 */
public class BLALFORM implements XmlObject
{
	protected String _BLALFORMNAME = null;
	protected String _BLALFORMTYPEID = null;
	protected String _BLALFORMID = null;
	protected String _BLALFORMURL = null;

	public BLALFORM()
	{
		super();
	}
	public BLALFORM(XmlElement root)
	{
		this();
		fromXml(root);
	}

	//{{OBJECT-ATTRIBUTE-METHODS
	//------------------
	// BL.AL.FORMNAME
	//------------------

	public String getBLALFORMNAME()
	{
		return _BLALFORMNAME;
	}

	public void setBLALFORMNAME(String newValue)
	{
		_BLALFORMNAME = newValue;
	}


	//------------------
	// BL.AL.FORMTYPEID
	//------------------

	public String getBLALFORMTYPEID()
	{
		return _BLALFORMTYPEID;
	}

	public void setBLALFORMTYPEID(String newValue)
	{
		_BLALFORMTYPEID = newValue;
	}


	//-------------
	// BL.AL.FORMID
	//-------------

	public String getBLALFORMID()
	{
		return _BLALFORMID;
	}

	public void setBLALFORMID(String newValue)
	{
		_BLALFORMID = newValue;
	}


	//------------------
	// BL.AL.FORMURL
	//------------------

	public String getBLALFORMURL()
	{
		return _BLALFORMURL;
	}

	public void setBLALFORMURL(String newValue)
	{
		_BLALFORMURL = newValue;
	}

	//}}OBJECT-ATTRIBUTE-METHODS

	/*
	 * Return the XML tag name that is associated with this class.
	 */
	public String getXmlTagName()
	{
		return getClassXmlTagName();
	}

	/*
	 * Return the XML tag name that is associated with this class.
	 */
	public static String getClassXmlTagName()
	{
		return "BL.AL.FORM";
	}

	public boolean isValid()
	{
		return true;
	}

	/*
	 * Initialize object from an XML tree.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;
		// When given a parent element, the BL.AL.FORM child is used; if it is missing, fromXml
		// returns without clearing existing values.
		if (!getClassXmlTagName().equals(xml.getName()))
		{
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null) return;
		}
		// Each getData result is stored as returned, so a missing child element may overwrite an
		// earlier value.
		setBLALFORMNAME(xml.getData("BL.AL.FORMNAME"));
		setBLALFORMTYPEID(xml.getData("BL.AL.FORMTYPEID"));
		setBLALFORMID(xml.getData("BL.AL.FORMID"));
		setBLALFORMURL(xml.getData("BL.AL.FORMURL"));
	}

	/*
	 * Write the contents of this xml bound object as xml data to
	 * the given output stream.
	 *
	 * The embed_files parameter is not currently used.
	 */
    public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// Calls from this overload pretty-print through a FormattedOutputStream, while the
		// two-argument form falls back to RawOutputStream.
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
			return;
		}
		XmlOutputStream out = new FormattedOutputStream(stream);
		toXml(out, embed_files);
	}

	/*
	 * Write the contents of this xml bound object as xml data to
	 * the given output stream.
	 *
	 * The embed_files parameter is not currently used.
	 */
    public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream) stream;
		}
		else {
			out = new RawOutputStream(stream);
		}
		out.writeStartTag(getClassXmlTagName(), false);
		// The indent is raised only for formatted output and lowered before the end tag, so
		// nesting stays balanced across sibling objects.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write("BL.AL.FORMNAME",getBLALFORMNAME());
		out.write("BL.AL.FORMTYPEID",getBLALFORMTYPEID());
		out.write("BL.AL.FORMID",getBLALFORMID());
		out.write("BL.AL.FORMURL",getBLALFORMURL());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
