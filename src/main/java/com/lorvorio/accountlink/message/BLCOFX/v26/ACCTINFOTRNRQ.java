/*
 * Maps an ACCTINFOTRNRQ XML element to and from an object that holds three text values and one
 * nested ACCTINFORQ. fromXml finds the element and copies the TRNUID, CLTCOOKIE and TAN text. It
 * then hands the element to setACCTINFORQ(XmlElement), which builds the nested object through
 * ObjectFactory. toXml writes the same children back in that fixed order between one start tag and
 * one end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTINFOTRNRQ implements XmlObject
{
	protected String _TRNUID = null;

	protected String _CLTCOOKIE = null;

	protected String _TAN = null;

	protected ACCTINFORQ _ACCTINFORQ = null;

	public ACCTINFOTRNRQ()
	{
	}

	public ACCTINFOTRNRQ(XmlElement e)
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

	public String getCLTCOOKIE()
	{
		return _CLTCOOKIE;
	}

	public void setCLTCOOKIE(String newValue)
	{
		_CLTCOOKIE = newValue;
	}

	public String getTAN()
	{
		return _TAN;
	}

	public void setTAN(String newValue)
	{
		_TAN = newValue;
	}

	public ACCTINFORQ getACCTINFORQ()
	{
		return _ACCTINFORQ;
	}

	public void setACCTINFORQ(ACCTINFORQ value)
	{
		_ACCTINFORQ = value;
	}

	/**
	 * Accepts either the ACCTINFORQ element itself or a parent that contains it, so fromXml can
	 * pass its own element. A null argument or a missing child clears the field. The cast throws
	 * ClassCastException if the factory builds another type for that element.
	 */
	public void setACCTINFORQ(XmlElement e)
	{
		if (e == null)
		{
			_ACCTINFORQ = null;
			return;
		}
		if (!"ACCTINFORQ".equals(e.getName()))
		{
			e = e.getSubElement("ACCTINFORQ");
			if (e == null)
			{
				_ACCTINFORQ = null;
				return;
			}
		}
		if (e == null)
		{
			_ACCTINFORQ = null;
			return;
		}

		_ACCTINFORQ = (ACCTINFORQ)ObjectFactory.createObject(e);
	}

	public String getXmlTagName()
	{
		return "ACCTINFOTRNRQ";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTINFOTRNRQ";
	}

	public boolean isValid()
	{
		return true;
	}

	/**
	 * A null element, or one that neither is nor contains ACCTINFOTRNRQ, returns early and leaves
	 * every field unchanged. Otherwise all four fields are reassigned.
	 */
	public void fromXml(XmlElement e)
	{
		if (e == null)
		{
			return;
		}
		if (!"ACCTINFOTRNRQ".equals(e.getName()))
		{
			e = e.getSubElement("ACCTINFOTRNRQ");
			if (e == null)
			{
				return;
			}
		}

		setTRNUID(e.getData("TRNUID"));

		setCLTCOOKIE(e.getData("CLTCOOKIE"));

		setTAN(e.getData("TAN"));

		setACCTINFORQ(e);
	}

	/**
	 * A plain stream is wrapped in a FormattedOutputStream here. The two-argument overload wraps
	 * one in a RawOutputStream instead, so whether the output is indented depends on which method
	 * is called.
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
		nout.writeStartTag("ACCTINFOTRNRQ", false);
		// The indent raised here must be lowered before the end tag so that elements written after
		// this one stay at their own level.
		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).incrementIndent();
		}
		String val = null;

		val = getTRNUID();

		nout.write("TRNUID", val);

		val = getCLTCOOKIE();

		nout.write("CLTCOOKIE", val);

		val = getTAN();

		nout.write("TAN", val);

		// A null child fails the instanceof test, so no ACCTINFORQ element is written while the
		// field is unset.
		if (getACCTINFORQ() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getACCTINFORQ(), embedSGML);
		}

		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).decrementIndent();
		}
		nout.writeEndTag("ACCTINFOTRNRQ");
	}

}
