/*
 * Maps an ACCTINFOTRNRS element to and from an object that holds TRNUID and CLTCOOKIE text plus
 * nested STATUS and ACCTINFORS objects. fromXml finds the element and reads the children in the
 * order TRNUID, STATUS, CLTCOOKIE, ACCTINFORS. It passes the whole element to the two XmlElement
 * setters, so each one picks out its own child and builds it through ObjectFactory. toXml writes
 * the children back in the same order and skips nested objects that are null.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTINFOTRNRS implements XmlObject
{
	protected String _TRNUID = null;

	protected STATUS _STATUS = null;

	protected String _CLTCOOKIE = null;

	protected ACCTINFORS _ACCTINFORS = null;

	public ACCTINFOTRNRS()
	{
	}

	public ACCTINFOTRNRS(XmlElement e)
	{
		fromXml(e);
	}

	public String getTRNUID()
	{
		return _TRNUID;
	}

	public void setTRNUID(String newValue)
	{
		_TRNUID = newValue;
	}

	public STATUS getSTATUS()
	{
		return _STATUS;
	}

	public void setSTATUS(STATUS value)
	{
		_STATUS = value;
	}

	/**
	 * Takes either the STATUS element or any parent of it. A null argument or an absent child sets
	 * the field to null rather than keeping an older value, so parsing a response that has no
	 * STATUS clears it.
	 */
	public void setSTATUS(XmlElement e)
	{
		if (e == null)
		{
			_STATUS = null;
			return;
		}
		if (!"STATUS".equals(e.getName()))
		{
			e = e.getSubElement("STATUS");
			if (e == null)
			{
				_STATUS = null;
				return;
			}
		}
		if (e == null)
		{
			_STATUS = null;
			return;
		}

		_STATUS = (STATUS)ObjectFactory.createObject(e);
	}

	public String getCLTCOOKIE()
	{
		return _CLTCOOKIE;
	}

	public void setCLTCOOKIE(String newValue)
	{
		_CLTCOOKIE = newValue;
	}

	public ACCTINFORS getACCTINFORS()
	{
		return _ACCTINFORS;
	}

	public void setACCTINFORS(ACCTINFORS value)
	{
		_ACCTINFORS = value;
	}

	/**
	 * Uses the same lookup as setSTATUS: the parent passed from fromXml is searched for
	 * ACCTINFORS. The factory result is cast, which throws ClassCastException if it is another
	 * type.
	 */
	public void setACCTINFORS(XmlElement e)
	{
		if (e == null)
		{
			_ACCTINFORS = null;
			return;
		}
		if (!"ACCTINFORS".equals(e.getName()))
		{
			e = e.getSubElement("ACCTINFORS");
			if (e == null)
			{
				_ACCTINFORS = null;
				return;
			}
		}
		if (e == null)
		{
			_ACCTINFORS = null;
			return;
		}

		_ACCTINFORS = (ACCTINFORS)ObjectFactory.createObject(e);
	}

	public String getXmlTagName()
	{
		return "ACCTINFOTRNRS";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTINFOTRNRS";
	}

	public boolean isValid()
	{
		return true;
	}

	/**
	 * Returns without touching any field when the element is null, or when it neither is nor
	 * contains ACCTINFOTRNRS.
	 */
	public void fromXml(XmlElement e)
	{
		if (e == null)
		{
			return;
		}
		if (!"ACCTINFOTRNRS".equals(e.getName()))
		{
			e = e.getSubElement("ACCTINFOTRNRS");
			if (e == null)
			{
				return;
			}
		}

		setTRNUID(e.getData("TRNUID"));

		setSTATUS(e);

		setCLTCOOKIE(e.getData("CLTCOOKIE"));

		setACCTINFORS(e);
	}

	/**
	 * Wraps a plain stream in a FormattedOutputStream so the output is indented. An
	 * XmlOutputStream is passed on as it is.
	 */
	public void toXml(OutputStream out, String tagName, boolean canHaveAttributes)
	{
		if (out instanceof XmlOutputStream)
		{
			toXml(out, canHaveAttributes);
			return;
		}
		XmlOutputStream nout = new FormattedOutputStream(out);
		toXml(nout, canHaveAttributes);
	}

	/**
	 * Children are written in the same order that fromXml reads them, and changing this order
	 * changes the document produced.
	 */
	public void toXml(OutputStream out, boolean embedSGML)
	{
		XmlOutputStream nout = null;
		if (out instanceof XmlOutputStream)
		{
			nout = (XmlOutputStream)out;
		}
		else
		{
			nout = new RawOutputStream(out);
		}
		nout.writeStartTag("ACCTINFOTRNRS", false);
		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).incrementIndent();
		}
		String val = null;

		val = getTRNUID();

		nout.write("TRNUID", val);

		// Skipped when STATUS is null, because null is never an instance of XmlObject.
		if (getSTATUS() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getSTATUS(), embedSGML);
		}

		val = getCLTCOOKIE();

		nout.write("CLTCOOKIE", val);

		if (getACCTINFORS() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getACCTINFORS(), embedSGML);
		}

		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).decrementIndent();
		}
		nout.writeEndTag("ACCTINFOTRNRS");
	}

}
