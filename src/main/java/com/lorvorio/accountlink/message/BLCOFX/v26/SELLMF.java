/*
 * Holds an optional INVSELL component plus SELLTYPE, AVGCOSTBASIS and RELFITID text values, and
 * converts them to and from XML under a SELLMF tag. fromXml locates the element, hands the
 * component to setINVSELL(XmlElement) and reads each text child. toXml emits the component first
 * and then the text values in field order. Strings are stored and written without parsing.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SELLMF implements XmlObject
{
	protected INVSELL _INVSELL; //(component)
	protected String _SELLTYPE;
	protected String _AVGCOSTBASIS;
	protected String _RELFITID;

	public SELLMF()
	{
		_INVSELL = null;
		_SELLTYPE = null;
		_AVGCOSTBASIS = null;
		_RELFITID = null;
	}

	public SELLMF(XmlElement root)
	{
		_INVSELL = null;
		_SELLTYPE = null;
		_AVGCOSTBASIS = null;
		_RELFITID = null;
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
		// Takes either the INVSELL element or a parent with an INVSELL child; if neither is found,
		// the field becomes null, so parsing again clears an old component.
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
		// A factory result that is not an INVSELL makes this cast throw ClassCastException.
		_INVSELL = (INVSELL)ObjectFactory.createObject(xml);
	}

	public String getSELLTYPE()
	{
		return _SELLTYPE;
	}

	public void setSELLTYPE(String newValue)
	{
		_SELLTYPE = newValue;
	}

	public String getAVGCOSTBASIS()
	{
		return _AVGCOSTBASIS;
	}

	public void setAVGCOSTBASIS(String newValue)
	{
		_AVGCOSTBASIS = newValue;
	}

	public String getRELFITID()
	{
		return _RELFITID;
	}

	public void setRELFITID(String newValue)
	{
		_RELFITID = newValue;
	}

	public String getXmlTagName()
	{
		return "SELLMF";
	}

	public static String getClassXmlTagName()
	{
		return "SELLMF";
	}

	public boolean isValid()
	{
		// Performs no checks and returns true whatever the fields hold.
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
			return;
		// If no SELLMF element is found, the fields keep their earlier values.
		if(!"SELLMF".equals(xml.getName()))
		{
			xml = xml.getSubElement("SELLMF");
			if(xml == null)
				return;
		}
		setINVSELL(xml);
		setSELLTYPE(xml.getData("SELLTYPE"));
		setAVGCOSTBASIS(xml.getData("AVGCOSTBASIS"));
		setRELFITID(xml.getData("RELFITID"));
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if(stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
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
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("SELLMF", false);
		// Indentation is raised only for formatted streams and lowered again before the end tag,
		// which keeps the caller's indent level balanced.
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// A null component fails the instanceof test and produces no output.
		if(getINVSELL() instanceof XmlObject)
			out.write(null, getINVSELL(), embed_files);
		out.write("SELLTYPE", getSELLTYPE());
		out.write("AVGCOSTBASIS", getAVGCOSTBASIS());
		out.write("RELFITID", getRELFITID());
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("SELLMF");
	}
}
