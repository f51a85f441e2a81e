/*
 * Maps an ACCTRQ element to and from an object with three nested objects (SVCADD, SVCCHG, SVCDEL),
 * two text values (SVC, SVC2) and a nested BLNFACCTADD. fromXml finds the element and hands it to
 * each XmlElement setter. Each setter searches the element for its own child and builds the object
 * through ObjectFactory, while the text values are copied with getData. toXml emits the children
 * in the same order and writes nested objects only when they are set. Nothing here limits how many
 * of the nested objects can be present at once.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTRQ implements XmlObject
{
	protected SVCADD _SVCADD = null;

	protected SVCCHG _SVCCHG = null;

	protected SVCDEL _SVCDEL = null;

	protected String _SVC = null;

	protected String _SVC2 = null;

	/**
	 * Read from and written as the element named BLNF.ACCTADD. The dot appears only in the XML
	 * name, not in the field or accessor names.
	 */
	protected BLNFACCTADD _BLNFACCTADD = null;

	public ACCTRQ()
	{
	}

	public ACCTRQ(XmlElement e)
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
	 * Accepts either the SVCADD element or a parent that contains it. A null argument, or a parent
	 * without that child, sets the field to null, so any earlier value is dropped.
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

	public BLNFACCTADD getBLNFACCTADD()
	{
		return _BLNFACCTADD;
	}

	public void setBLNFACCTADD(BLNFACCTADD value)
	{
		_BLNFACCTADD = value;
	}

	public void setBLNFACCTADD(XmlElement e)
	{
		if (e == null)
		{
			_BLNFACCTADD = null;
			return;
		}
		// The lookup uses the dotted name BLNF.ACCTADD, so an element named BLNFACCTADD would not
		// match and the field would end up null.
		if (!"BLNF.ACCTADD".equals(e.getName()))
		{
			e = e.getSubElement("BLNF.ACCTADD");
			if (e == null)
			{
				_BLNFACCTADD = null;
				return;
			}
		}
		if (e == null)
		{
			_BLNFACCTADD = null;
			return;
		}

		_BLNFACCTADD = (BLNFACCTADD)ObjectFactory.createObject(e);
	}

	public String getXmlTagName()
	{
		return "ACCTRQ";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTRQ";
	}

	/**
	 * Performs no checks and returns true for any state, including an object whose fields are all
	 * null.
	 */
	public boolean isValid()
	{
		return true;
	}

	/**
	 * A null element, or one that neither is nor contains ACCTRQ, returns early and leaves all
	 * fields as they were. Past that point every field is reassigned, so each XmlElement setter
	 * clears its field when its child is absent.
	 */
	public void fromXml(XmlElement e)
	{
		if (e == null)
		{
			return;
		}
		if (!"ACCTRQ".equals(e.getName()))
		{
			e = e.getSubElement("ACCTRQ");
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

		setBLNFACCTADD(e);
	}

	/**
	 * Plain streams are wrapped in a FormattedOutputStream here for indented output. The
	 * two-argument overload wraps them in a RawOutputStream instead.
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
		nout.writeStartTag("ACCTRQ", false);
		// The indent raised here is lowered after the last child, so sibling elements that follow
		// go back to the outer level.
		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).incrementIndent();
		}
		String val = null;

		// Each of the three nested objects is written only when it is non-null, and any
		// combination of them can appear in the output.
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

		// Skipped when null. Its position after SVC2 matches the order in which fromXml reads the
		// children.
		if (getBLNFACCTADD() instanceof XmlObject)
		{
			nout.write((String)null, (XmlObject)getBLNFACCTADD(), embedSGML);
		}

		if (nout instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)nout).decrementIndent();
		}
		nout.writeEndTag("ACCTRQ");
	}

}
