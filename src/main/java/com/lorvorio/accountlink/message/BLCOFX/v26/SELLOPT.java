/*
 * Holds an optional INVSELL component plus five text values, OPTSELLTYPE, SHPERCTRCT, RELFITID,
 * RELTYPE and SECURED, and converts them to and from XML under a SELLOPT tag. fromXml finds the
 * element, builds the component through setINVSELL(XmlElement) and copies each text child. toXml
 * writes the component first and then the five values in the same order as the fields. No value is
 * parsed or checked.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SELLOPT implements XmlObject
{
	protected INVSELL _INVSELL; //(component)
	protected String _OPTSELLTYPE;
	protected String _SHPERCTRCT;
	protected String _RELFITID;
	protected String _RELTYPE;
	protected String _SECURED;

	public SELLOPT()
	{
		_INVSELL = null;
		_OPTSELLTYPE = null;
		_SHPERCTRCT = null;
		_RELFITID = null;
		_RELTYPE = null;
		_SECURED = null;
	}

	public SELLOPT(XmlElement root)
	{
		_INVSELL = null;
		_OPTSELLTYPE = null;
		_SHPERCTRCT = null;
		_RELFITID = null;
		_RELTYPE = null;
		_SECURED = null;
		fromXml(root);
	}

	public INVSELL getINVSELL()
	{
		return _INVSELL;
	}

	public void setINVSELL(INVSELL obj)
	{
		_INVSELL = obj;
	}

	public void setINVSELL(XmlElement xml)
	{
		if(xml == null)
		{
		    _INVSELL = null;
			return;
		}
		// The argument may be the INVSELL element or its parent. When no INVSELL is found, the
		// field is set to null, so parsing again removes any earlier component.
		if(!"INVSELL".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVSELL");
			if(xml == null)
			{
			    _INVSELL = null;
				return;
			}
		}
		if(xml == null)
		{
		    _INVSELL = null;
		    return;
		}
		// Throws ClassCastException if the factory yields an object that is not an INVSELL.
		_INVSELL = (INVSELL)ObjectFactory.createObject(xml);
	}

	public String getOPTSELLTYPE()
	{
		return _OPTSELLTYPE;
	}

	public void setOPTSELLTYPE(String newValue)
	{
		_OPTSELLTYPE = newValue;
	}

	public String getSHPERCTRCT()
	{
		return _SHPERCTRCT;
	}

	public void setSHPERCTRCT(String newValue)
	{
		_SHPERCTRCT = newValue;
	}

	public String getRELFITID()
	{
		return _RELFITID;
	}

	public void setRELFITID(String newValue)
	{
		_RELFITID = newValue;
	}

	public String getRELTYPE()
	{
		return _RELTYPE;
	}

	public void setRELTYPE(String newValue)
	{
		_RELTYPE = newValue;
	}

	public String getSECURED()
	{
		return _SECURED;
	}

	public void setSECURED(String newValue)
	{
		_SECURED = newValue;
	}

	public String getXmlTagName()
	{
		return "SELLOPT";
	}

	public static String getClassXmlTagName()
	{
		return "SELLOPT";
	}

	public boolean isValid()
	{
		// No field is inspected; the result is true even when every field is null.
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
			return;
		// A missing SELLOPT element returns early and leaves all six fields unchanged.
		if(!"SELLOPT".equals(xml.getName()))
		{
			xml = xml.getSubElement("SELLOPT");
			if(xml == null)
				return;
		}
		setINVSELL(xml);
		setOPTSELLTYPE(xml.getData("OPTSELLTYPE"));
		setSHPERCTRCT(xml.getData("SHPERCTRCT"));
		setRELFITID(xml.getData("RELFITID"));
		setRELTYPE(xml.getData("RELTYPE"));
		setSECURED(xml.getData("SECURED"));
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if(stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else
		{
			// Because the wrapper is itself an XmlOutputStream, the next call writes through it
			// and its children are indented.
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if(stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("SELLOPT", false);
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// instanceof is false for null, so an absent component is skipped rather than written
		// empty.
		if(getINVSELL() instanceof XmlObject)
			out.write(null, getINVSELL(), embed_files);
		// The text values follow the component in this fixed order, so the output lists its child
		// elements in this sequence.
		out.write("OPTSELLTYPE", getOPTSELLTYPE());
		out.write("SHPERCTRCT", getSHPERCTRCT());
		out.write("RELFITID", getRELFITID());
		out.write("RELTYPE", getRELTYPE());
		out.write("SECURED", getSECURED());
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("SELLOPT");
	}
}
