/*
 * Holds one OO record, made of string fields, a list of SECID children and an optional CURRENCY
 * child, and converts it to and from XML. fromXml fills every field through the setters from the
 * children of an OO element, and toXml writes them back as child elements inside OO tags. The
 * SECID Vector is created in the no-argument constructor, and none of the methods here set it to
 * null: they clear it or replace it with a copy.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import lombok.SneakyThrows;

import java.io.OutputStream;
import java.util.Vector;

public class OO implements XmlObject
{

	protected String	_FITID;
	protected String	_SRVRTID;
	protected String	_SRVRTID2;
	/**
	 * Keeps SECID objects in insertion order; getSECID returns this same Vector, so a caller that
	 * changes it changes this record.
	 */
	protected Vector _SECID;
	protected String	_DTPLACED;
	protected String	_UNITS;
	protected String	_SUBACCT;
	protected String	_DURATION;
	protected String	_RESTRICTION;
	protected String	_MINUNITS;
	protected String	_LIMITPRICE;
	protected String	_STOPPRICE;
	protected String	_MEMO;
	protected String	_MEMO2;
	protected CURRENCY	_CURRENCY;

	public OO()
	{
		// initialize instance variables
		_FITID = null;
		_SRVRTID = null;
		_SRVRTID2 = null;
		_SECID = new Vector();
		_DTPLACED = null;
		_UNITS = null;
		_SUBACCT = null;
		_DURATION = null;
		_RESTRICTION = null;
		_MINUNITS = null;
		_LIMITPRICE = null;
		_STOPPRICE = null;
		_MEMO = null;
		_MEMO2 = null;
		_CURRENCY = null;
	} 

	public OO(XmlElement root)
	{
		// this() must run first so that _SECID exists before fromXml clears and refills it;
		// otherwise setSECID(XmlElement) would throw a NullPointerException.
		this();
		this.fromXml(root);
	} 

	public String getFITID()
	{
		return _FITID;
	} 

	public void setFITID(String newValue)
	{
		_FITID = newValue;
	} 

	public String getSRVRTID()
	{
		return _SRVRTID;
	} 

	public void setSRVRTID(String newValue)
	{
		_SRVRTID = newValue;
	} 

	public String getSRVRTID2()
	{
		return _SRVRTID2;
	} 

	public void setSRVRTID2(String newValue)
	{
		_SRVRTID2 = newValue;
	} 

	public Vector getSECID()
	{
		return _SECID;
	} 

	public SECID getSECIDAt(int index)
	{
		// An out-of-range index yields null rather than an exception: with two entries, index 2 or
		// -1 both give null.
		if (index >= 0 && index < _SECID.size())
			return (SECID) _SECID.elementAt(index);
		return null;
	} 

	public int getSECIDCount()
	{
		if (_SECID == null)
			return 0;
		return _SECID.size();
	} 

	public void setSECID(Vector newVector)
	{
		// Null empties the current list in place instead of storing null. Any other Vector is
		// copied with clone, which is a shallow copy, so later changes to the caller's Vector do
		// not reach this record, though the elements are shared.
		if (newVector == null)
			_SECID.removeAllElements();
		else
			_SECID = (Vector) newVector.clone();
	} 

	@SneakyThrows
	public void setSECID(XmlElement xml)
	{
		// Earlier entries are dropped even when xml is null, so each call replaces the whole list.
		_SECID.removeAllElements();
		if (xml == null)
			return ;
		XmlElement x = null;
		Object obj = null;
		int num_elements = xml.getNumSubElements();
		// Only direct children are scanned; each one named SECID becomes one entry, in document
		// order, and a null result from the factory is skipped.
		for (int i = 0; i < num_elements; ++i)
		{
			x = xml.getSubElementAt(i);
			if ("SECID".equals(x.getName()))
			{
				// @SneakyThrows lets the checked ClassNotFoundException from Class.forName escape
				// without a throws clause.
				obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
				if (obj != null)
					_SECID.addElement(obj);
			}
		}
	} 

	public void addSECID(SECID obj)
	{
		if (obj == null)
			return ;
		_SECID.addElement(obj);
	} 

	public void setSECIDAt(SECID obj, int index)
	{
		if (obj == null)
			return ;
		if (index >= 0 && index < _SECID.size())
			_SECID.setElementAt(obj, index);
	} 

	public void removeSECID(SECID obj)
	{
		if (obj == null)
			return ;
		// Vector.removeElement drops only the first element equal to obj, so a duplicate entry
		// stays in the list.
		_SECID.removeElement(obj);
	} 

	public void removeSECIDAt(int index)
	{
		if (index >= 0 && index < _SECID.size())
			_SECID.removeElementAt(index);
	} 

	public String getDTPLACED()
	{
		return _DTPLACED;
	} 

	public void setDTPLACED(String newValue)
	{
		_DTPLACED = newValue;
	} 

	public String getUNITS()
	{
		return _UNITS;
	} 

	public void setUNITS(String newValue)
	{
		_UNITS = newValue;
	} 

	public String getSUBACCT()
	{
		return _SUBACCT;
	} 

	public void setSUBACCT(String newValue)
	{
		_SUBACCT = newValue;
	} 

	public String getDURATION()
	{
		return _DURATION;
	} 

	public void setDURATION(String newValue)
	{
		_DURATION = newValue;
	} 

	public String getRESTRICTION()
	{
		return _RESTRICTION;
	} 

	public void setRESTRICTION(String newValue)
	{
		_RESTRICTION = newValue;
	} 

	public String getMINUNITS()
	{
		return _MINUNITS;
	} 

	public void setMINUNITS(String newValue)
	{
		_MINUNITS = newValue;
	} 

	public String getLIMITPRICE()
	{
		return _LIMITPRICE;
	} 

	public void setLIMITPRICE(String newValue)
	{
		_LIMITPRICE = newValue;
	} 

	public String getSTOPPRICE()
	{
		return _STOPPRICE;
	} 

	public void setSTOPPRICE(String newValue)
	{
		_STOPPRICE = newValue;
	} 

	public String getMEMO()
	{
		return _MEMO;
	} 

	public void setMEMO(String newValue)
	{
		_MEMO = newValue;
	} 

	public String getMEMO2()
	{
		return _MEMO2;
	} 

	public void setMEMO2(String newValue)
	{
		_MEMO2 = newValue;
	} 

	public CURRENCY getCURRENCY()
	{
		return _CURRENCY;
	} 

	public void setCURRENCY(CURRENCY obj)
	{
		_CURRENCY = obj;
	} 

	public void setCURRENCY(XmlElement xml)
	{
		if (xml == null)
		{
			_CURRENCY = null;
			return ;
		}
		// Takes either the CURRENCY element itself or a parent such as OO; when no CURRENCY child
		// exists the field becomes null, clearing any earlier value.
		if (!"CURRENCY".equals(xml.getName()))
		{
			xml = xml.getSubElement("CURRENCY");
			if (xml == null)
			{
				_CURRENCY = null;
				return ;
			}
		}
		if (xml == null)
		{
			_CURRENCY = null;
			return ;
		}
		_CURRENCY = (CURRENCY) ObjectFactory.createObject(xml);
	} 

	public String getXmlTagName()
	{
		return "OO";
	} 

	public static String getClassXmlTagName()
	{
		return "OO";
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
		// Accepts the OO element or a parent holding one; when neither matches, the method returns
		// and all fields keep their previous values.
		if (!"OO".equals(xml.getName()))
		{
			xml = xml.getSubElement("OO");
			if (xml == null)
				return ;
		}
		this.setFITID(xml.getData("FITID"));
		this.setSRVRTID(xml.getData("SRVRTID"));
		this.setSRVRTID2(xml.getData("SRVRTID2"));
		this.setSECID(xml);
		this.setDTPLACED(xml.getData("DTPLACED"));
		this.setUNITS(xml.getData("UNITS"));
		this.setSUBACCT(xml.getData("SUBACCT"));
		this.setDURATION(xml.getData("DURATION"));
		this.setRESTRICTION(xml.getData("RESTRICTION"));
		this.setMINUNITS(xml.getData("MINUNITS"));
		this.setLIMITPRICE(xml.getData("LIMITPRICE"));
		this.setSTOPPRICE(xml.getData("STOPPRICE"));
		this.setMEMO(xml.getData("MEMO"));
		this.setMEMO2(xml.getData("MEMO2"));
		this.setCURRENCY(xml);
	} 

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// A target that is not an XmlOutputStream is wrapped in a FormattedOutputStream here,
		// while the two-argument toXml wraps it in a RawOutputStream instead.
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
		out.writeStartTag("OO", false);
		// Indent is raised only for formatted output and lowered again before the end tag, so the
		// stream leaves this method at the indent level it had on entry.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write("FITID", this.getFITID());
		out.write("SRVRTID", this.getSRVRTID());
		out.write("SRVRTID2", this.getSRVRTID2());
		out.write((String) null, this.getSECID(), embed_files);
		out.write("DTPLACED", this.getDTPLACED());
		out.write("UNITS", this.getUNITS());
		out.write("SUBACCT", this.getSUBACCT());
		out.write("DURATION", this.getDURATION());
		out.write("RESTRICTION", this.getRESTRICTION());
		out.write("MINUNITS", this.getMINUNITS());
		out.write("LIMITPRICE", this.getLIMITPRICE());
		out.write("STOPPRICE", this.getSTOPPRICE());
		out.write("MEMO", this.getMEMO());
		out.write("MEMO2", this.getMEMO2());
		// A null CURRENCY fails the instanceof test, so no CURRENCY element is written.
		if (this.getCURRENCY() instanceof XmlObject)
			out.write((String) null, (XmlObject) this.getCURRENCY(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("OO");
	} 
}
