package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * One name/value pair, used as the items of the census phone list under the tag
 * BL.AL.NAMEVALUEPAIR.
 */
public class BLALNAMEVALUEPAIR implements XmlObject
{
	protected String _BLALNAME = null;
	protected String _BLALVALUE = null;

	public BLALNAMEVALUEPAIR()
	{
		super();
	}
	public BLALNAMEVALUEPAIR(XmlElement root)
	{
		this();
		fromXml(root);
	}

	//{{OBJECT-ATTRIBUTE-METHODS
	//---------------
	// BLALNAME
	//---------------

	public String getBLALNAME()
	{
		return _BLALNAME;
	}

	public void setBLALNAME(String newValue)
	{
		_BLALNAME = newValue;
	}


	//------------------
	// BLALVALUE
	//------------------

	public String getBLALVALUE()
	{
		return _BLALVALUE;
	}

	public void setBLALVALUE(String newValue)
	{
		_BLALVALUE = newValue;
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
		// BLALCENSUS.setBLHRPHONE matches child elements against this tag, so changing it stops
		// phones from loading.
		return "BL.AL.NAMEVALUEPAIR";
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
		// Also accepts a parent element holding the pair; if no such child exists, both fields are
		// left as they were.
		if (!getClassXmlTagName().equals(xml.getName()))
		{
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null) return;
		}
		// The child tags are BL.AL.NAME and BL.AL.VALUE, not the field names; toXml writes the
		// same tags so data survives a round trip.
		setBLALNAME(xml.getData("BL.AL.NAME"));
		setBLALVALUE(xml.getData("BL.AL.VALUE"));
	}

	/*
	 * Write the contents of this xml bound object as xml data to
	 * the given output stream.
	 *
	 * The embed_files parameter is not currently used.
	 */
    public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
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
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write("BL.AL.NAME",getBLALNAME());
		out.write("BL.AL.VALUE",getBLALVALUE());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
