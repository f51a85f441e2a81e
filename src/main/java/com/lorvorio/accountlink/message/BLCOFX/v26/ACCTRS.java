/*
 * Maps an ACCTRS element to and from an object with the same three nested objects and the same SVC
 * and SVC2 text as ACCTRQ, plus SVCSTATUS, SVCSTATUS2 and REASON text. fromXml finds the element,
 * lets each XmlElement setter search it for its own child and build that child through
 * ObjectFactory, and copies the text values with getData. toXml writes everything back in that
 * order inside one ACCTRS tag, adding nested objects only when they are non-null.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTRS implements XmlObject
{
	protected SVCADD _SVCADD = null;

	protected SVCCHG _SVCCHG = null;

	protected SVCDEL _SVCDEL = null;

	protected String _SVC = null;

	protected String _SVC2 = null;

	protected String _SVCSTATUS = null;

	protected String _SVCSTATUS2 = null;

	protected String _REASON = null;

	public ACCTRS()
	{
	}

	public ACCTRS(XmlElement e)
	{
		fromXml(e);
	}

	public SVCADD getSVCADD()
	{
		return _SVCADD;
	}

	public void setSVCADD(SVCADD value)
	{
		_SVCADD = value;
	}

	/**
	 * Works whether it is given the SVCADD element or a parent of it. Both a null argument and a
	 * missing child leave the field null. The factory result is cast to SVCADD, so a different
	 * type from the factory throws ClassCastException.
	 */
	public void setSVCADD(XmlElement e)
	{
		if (e == null)
		{
			_SVCADD = null;
			return;
		}
		if (!"SVCADD".equals(e.getName()))
		{
			e = e.getSubElement("SVCADD");
			if (e == null)
			{
				_SVCADD = null;
				return;
			}
		}
		if (e == null)
		{
			_SVCADD = null;
			return;
		}

		_SVCADD = (SVCADD)ObjectFactory.createObject(e);
	}

	public SVCCHG getSVCCHG()
	{
		return _SVCCHG;
	}

	public void setSVCCHG(SVCCHG value)
	{
		_SVCCHG = value;
	}

	/**
	 * Uses the same lookup and clearing rules as setSVCADD, keyed on the SVCCHG element.
	 */
	public void setSVCCHG(XmlElement e)
	{
		if (e == null)
		{
			_SVCCHG = null;
			return;
		}
		if (!"SVCCHG".equals(e.getName()))
		{
			e = e.getSubElement("SVCCHG");
			if (e == null)
			{
				_SVCCHG = null;
				return;
			}
		}
		if (e == null)
		{
			_SVCCHG = null;
			return;
		}

		_SVCCHG = (SVCCHG)ObjectFactory.createObject(e);
	}

	public SVCDEL getSVCDEL()
	{
		return _SVCDEL;
	}

	public void setSVCDEL(SVCDEL value)
	{
		_SVCDEL = value;
	}

	/**
	 * Uses the same lookup and clearing rules as setSVCADD, keyed on the SVCDEL element.
	 */
	public void setSVCDEL(XmlElement e)
	{
		if (e == null)
		{
			_SVCDEL = null;
			return;
		}
		if (!"SVCDEL".equals(e.getName()))
		{
			e = e.getSubElement("SVCDEL");
			if (e == null)
			{
				_SVCDEL = null;
				return;
			}
		}
		if (e == null)
		{
			_SVCDEL = null;
			return;
		}

		_SVCDEL = (SVCDEL)ObjectFactory.createObject(e);
	}

	public String getSVC()
	{
		return _SVC;
	}

	public void setSVC(String newValue)
	{
		_SVC = newValue;
	}

	public String getSVC2()
	{
		return _SVC2;
	}

	public void setSVC2(String newValue)
	{
		_SVC2 = newValue;
	}

	public String getSVCSTATUS()
	{
		return _SVCSTATUS;
	}

	public void setSVCSTATUS(String newValue)
	{
		_SVCSTATUS = newValue;
	}

	public String getSVCSTATUS2()
	{
		return _SVCSTATUS2;
	}

	public void setSVCSTATUS2(String newValue)
	{
		_SVCSTATUS2 = newValue;
	}

	public String getREASON()
	{
		return _REASON;
	}

	public void setREASON(String newValue)
	{
		_REASON = newValue;
	}

	public String getXmlTagName()
	{
		return "ACCTRS";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTRS";
	}

	/**
	 * Performs no checks and returns true for any combination of set and unset fields.
	 */
	public boolean isValid()
	{
		return true;
	}

	/**
	 * Returns early, leaving the fields unchanged, for a null element or one that neither is nor
	 * contains ACCTRS. Otherwise all eight fields are reassigned from this element.
	 */
	public void fromXml(XmlElement e)
	{
		if (e == null)
		{
			return;
		}
		if (!"ACCTRS".equals(e.getName()))
		{
			e = e.getSubElement("ACCTRS");
			if (e == null)
			{
				return;
			}
		}

		setSVCADD(e);

		setSVCCHG(e);

		setSVCDEL(e);

		setSVC(e.getData("SVC"));

		setSVC2(e.getData("SVC2"));

		setSVCSTATUS(e.getData("SVCSTATUS"));

		setSVCSTATUS2(e.getData("SVCSTATUS2"));

		setREASON(e.getData("REASON"));
	}

	/**
	 * When out is already an XmlOutputStream, the caller's stream is reused as it is. Otherwise a
	 * new FormattedOutputStream is created around it.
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
	 * A plain stream gets a RawOutputStream here, so calling this overload directly produces
	 * unindented output.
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
		nout.writeStartTag("ACCTRS", false);
		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).incrementIndent();
		}
		String val = null;

		// Each of the three nested objects is written only when it is set, and any combination of
		// them can appear.
		if (getSVCADD() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getSVCADD(), embedSGML);
		}

		if (getSVCCHG() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getSVCCHG(), embedSGML);
		}

		if (getSVCDEL() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getSVCDEL(), embedSGML);
		}

		val = getSVC();

		nout.write("SVC", val);

		val = getSVC2();

		nout.write("SVC2", val);

		// The text values are written in the order SVCSTATUS, SVCSTATUS2, REASON, which matches
		// the order in fromXml.
		val = getSVCSTATUS();

		nout.write("SVCSTATUS", val);

		val = getSVCSTATUS2();

		nout.write("SVCSTATUS2", val);

		val = getREASON();

		nout.write("REASON", val);

		// Lowering the indent here balances the increase made after the start tag. Removing one
		// without the other shifts every element written later.
		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).decrementIndent();
		}
		nout.writeEndTag("ACCTRS");
	}

}
