/*
 * Java mapping of the BL.DEFERRALTRANSACTION element, holding three child nodes (response, base
 * and 401k info) and the deferral basis and amount strings. fromXml locates the element, then each
 * child setter finds its own sub-element and builds the child through the extensions
 * ObjectFactory. toXml writes the start tag, any non-null children, the two strings and the end
 * tag. No method checks content, and isValid always reports true.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
**  This object represents in Java the extension node; BL:DEFERRALTRANSACTION. Proper use of this 
**  object is to use the get/set methods to access data and then use the toXml() method to generate XML from the contents of 
**	this object.
**
**/
public class BLDEFERRALTRANSACTION implements XmlObject
{

	//////////////////////////////////////////////////////////////////////////
	// Class Data
	//////////////////////////////////////////////////////////////////////////
	protected BLTRANSACTIONRESPONSEINFO _BLTRANSACTIONRESPONSEINFO = null;
	protected BLTRANSACTIONBASEINFO _BLTRANSACTIONBASEINFO = null;
	protected BL401KTRANSACTIONINFO _BL401KTRANSACTIONINFO = null;
	/**
	 * Basis and amount stay raw strings; this class never parses or checks them.
	 */
	protected String _BLDEFERRALBASIS = null;
	protected String _BLDEFERRALAMOUNT = null;

	//////////////////////////////////////////////////////////////////////////
	// Constructor and setup methods
	//////////////////////////////////////////////////////////////////////////
	public BLDEFERRALTRANSACTION(){}

	/**
	 * A null root or one without this element leaves every field at its default null.
	 */
	public BLDEFERRALTRANSACTION(XmlElement root)
	{
		fromXml(root);
	}

	//////////////////////////////////////////////////////////////////////////
	// get/set for each data member/element
	//////////////////////////////////////////////////////////////////////////
	public BLTRANSACTIONRESPONSEINFO getBLTRANSACTIONRESPONSEINFO()
	{
		return _BLTRANSACTIONRESPONSEINFO;
	}
	public void setBLTRANSACTIONRESPONSEINFO(BLTRANSACTIONRESPONSEINFO obj)
	{
		_BLTRANSACTIONRESPONSEINFO = obj;
	}
	/**
	 * Accepts either the BL.TRANSACTIONRESPONSEINFO element itself or a parent holding it; a null
	 * or missing element sets the field to null, so it clears any earlier value instead of keeping
	 * it.
	 */
	public void setBLTRANSACTIONRESPONSEINFO(XmlElement xml)
	{
		if (xml == null)
		{
			_BLTRANSACTIONRESPONSEINFO = null;
			return;
		}
		if (!"BL.TRANSACTIONRESPONSEINFO".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.TRANSACTIONRESPONSEINFO");
			if (xml == null)
			{
				_BLTRANSACTIONRESPONSEINFO = null;
				return;
			}
		}
		if (xml == null)
		{
			_BLTRANSACTIONRESPONSEINFO = null;
			return;
		}
		// The factory result must be a BLTRANSACTIONRESPONSEINFO or this cast throws
		// ClassCastException.
		_BLTRANSACTIONRESPONSEINFO = (BLTRANSACTIONRESPONSEINFO)com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
	}
	public BLTRANSACTIONBASEINFO getBLTRANSACTIONBASEINFO()
	{
		return _BLTRANSACTIONBASEINFO;
	}
	public void setBLTRANSACTIONBASEINFO(BLTRANSACTIONBASEINFO obj)
	{
		_BLTRANSACTIONBASEINFO = obj;
	}
	/**
	 * Same lookup and clearing rules as the response setter, keyed on BL.TRANSACTIONBASEINFO.
	 */
	public void setBLTRANSACTIONBASEINFO(XmlElement xml)
	{
		if (xml == null)
		{
			_BLTRANSACTIONBASEINFO = null;
			return;
		}
		if (!"BL.TRANSACTIONBASEINFO".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.TRANSACTIONBASEINFO");
			if (xml == null)
			{
				_BLTRANSACTIONBASEINFO = null;
				return;
			}
		}
		if (xml == null)
		{
			_BLTRANSACTIONBASEINFO = null;
			return;
		}
		_BLTRANSACTIONBASEINFO = (BLTRANSACTIONBASEINFO)com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
	}
	public BL401KTRANSACTIONINFO getBL401KTRANSACTIONINFO()
	{
		return _BL401KTRANSACTIONINFO;
	}
	public void setBL401KTRANSACTIONINFO(BL401KTRANSACTIONINFO obj)
	{
		_BL401KTRANSACTIONINFO = obj;
	}
	/**
	 * Same lookup and clearing rules, keyed on BL.401KTRANSACTIONINFO; the factory result must
	 * cast to BL401KTRANSACTIONINFO.
	 */
	public void setBL401KTRANSACTIONINFO(XmlElement xml)
	{
		if (xml == null)
		{
			_BL401KTRANSACTIONINFO = null;
			return;
		}
		if (!"BL.401KTRANSACTIONINFO".equals(xml.getName()))
		{
			xml = xml.getSubElement("BL.401KTRANSACTIONINFO");
			if (xml == null)
			{
				_BL401KTRANSACTIONINFO = null;
				return;
			}
		}
		if (xml == null)
		{
			_BL401KTRANSACTIONINFO = null;
			return;
		}
		_BL401KTRANSACTIONINFO = (BL401KTRANSACTIONINFO)com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
	}
	public String getBLDEFERRALBASIS()
	{
		return _BLDEFERRALBASIS;
	}
	public void setBLDEFERRALBASIS(String newValue)
	{
		_BLDEFERRALBASIS=newValue;
	}
	public String getBLDEFERRALAMOUNT()
	{
		return _BLDEFERRALAMOUNT;
	}
	public void setBLDEFERRALAMOUNT(String newValue)
	{
		_BLDEFERRALAMOUNT=newValue;
	}

	//////////////////////////////////////////////////////////////////////////
	// Required methods for XmlObject
	//////////////////////////////////////////////////////////////////////////
	public String getXmlTagName()
	{
		return getClassXmlTagName();
	}
	public static String getClassXmlTagName()
	{
		return "BL.DEFERRALTRANSACTION";
	}

	public boolean isValid()
	{
		return true;
	}
	/**
	 * Unlike the child setters, a null or missing element returns early and leaves every field
	 * unchanged. Passing a parent such as a request element that contains a BL.DEFERRALTRANSACTION
	 * child works, because the child is looked up by tag.
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;
		if (!getClassXmlTagName().equals(xml.getName()))
		{
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		// Each child setter gets the deferral element and searches it for its own tag, so a child
		// absent from the XML becomes null even if it was set before.
		setBLTRANSACTIONRESPONSEINFO(xml);
		setBLTRANSACTIONBASEINFO(xml);
		setBL401KTRANSACTIONINFO(xml);
		setBLDEFERRALBASIS(xml.getData("BL.DEFERRALBASIS"));
		setBLDEFERRALAMOUNT(xml.getData("BL.DEFERRALAMOUNT"));
	}
	/**
	 * An XmlOutputStream is used as it is; any other stream is wrapped in a FormattedOutputStream,
	 * so its output is indented, unlike the two-argument overload, which wraps in RawOutputStream.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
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
		XmlOutputStream out = null; // this will be our XML output stream
		// get or create a XmlOutputStream
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		}
		else
		{
			out = new RawOutputStream(stream);
		}
		// output our tag
		out.writeStartTag(getClassXmlTagName(), false);
		// Indent changes apply only to formatted streams and are undone before the end tag, so the
		// outer indent level is restored.
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		// instanceof is false for null, so a missing child produces no output rather than an
		// error; output order is response, base, 401k, then basis and amount.
		if (getBLTRANSACTIONRESPONSEINFO() instanceof XmlObject)
			out.write(null,getBLTRANSACTIONRESPONSEINFO(), embed_files);
		if (getBLTRANSACTIONBASEINFO() instanceof XmlObject)
			out.write(null,getBLTRANSACTIONBASEINFO(), embed_files);
		if (getBL401KTRANSACTIONINFO() instanceof XmlObject)
			out.write(null,getBL401KTRANSACTIONINFO(), embed_files);
		out.write("BL.DEFERRALBASIS",getBLDEFERRALBASIS());
		out.write("BL.DEFERRALAMOUNT",getBLDEFERRALAMOUNT());
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		// end our tag
		out.writeEndTag(getClassXmlTagName());
	}
}
