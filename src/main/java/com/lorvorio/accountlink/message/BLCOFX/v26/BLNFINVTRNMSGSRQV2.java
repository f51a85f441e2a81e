/*
 * Mirrors the BLNF.INVTRNMSGSRQV2 XML element as a list of BLNF.INVACCTINFOMODTRNRQ transaction
 * objects held in a Vector. fromXml finds the element and passes it to the XmlElement setter,
 * which clears the list and rebuilds it from the matching child elements. The remaining methods
 * read, replace, add and remove entries by object or index. toXml writes the whole Vector between
 * the element's tags in one call.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLNFINVTRNMSGSRQV2 implements XmlObject
{
	/**
	 * The Vector is created before anything else because the setters call removeAllElements and
	 * addElement on it without a null check.
	 */
	public BLNFINVTRNMSGSRQV2()
	{
		_BLNFINVACCTINFOMODTRNRQ = new Vector();
	}

	public BLNFINVTRNMSGSRQV2(XmlElement root)
	{
		_BLNFINVACCTINFOMODTRNRQ = new Vector();
		fromXml(root);
	}

	/**
	 * Returns the live Vector, so changes made through it alter this object directly.
	 */
	public java.util.Vector getBLNFINVACCTINFOMODTRNRQ()
	{
		return _BLNFINVACCTINFOMODTRNRQ;
	}

	/**
	 * An out-of-range index returns null instead of throwing.
	 */
	public BLNFINVACCTINFOMODTRNRQ getBLNFINVACCTINFOMODTRNRQAt(int index)
	{
		if (index >= 0 && index < _BLNFINVACCTINFOMODTRNRQ.size())
		{
			return (BLNFINVACCTINFOMODTRNRQ)
				_BLNFINVACCTINFOMODTRNRQ.elementAt(index);
		}
		return null;
	}

	public int getBLNFINVACCTINFOMODTRNRQCount()
	{
		if (_BLNFINVACCTINFOMODTRNRQ == null)
		{
			return 0;
		}
		return _BLNFINVACCTINFOMODTRNRQ.size();
	}

	/**
	 * A null argument empties the current list in place. Otherwise the field is replaced by a
	 * shallow clone, so later changes to the caller's Vector are not seen, but the elements
	 * themselves are shared.
	 */
	public void setBLNFINVACCTINFOMODTRNRQ(java.util.Vector newVector)
	{
		if (newVector == null)
		{
			_BLNFINVACCTINFOMODTRNRQ.removeAllElements();
		} else {
			_BLNFINVACCTINFOMODTRNRQ = (java.util.Vector)newVector.clone();
		}
	}

	public void setBLNFINVACCTINFOMODTRNRQ(XmlElement xml)
	{
		try
		{
			_BLNFINVACCTINFOMODTRNRQ.removeAllElements();
			if (xml == null)
			{
				return;
			}
			// Only sub-elements named exactly BLNF.INVACCTINFOMODTRNRQ are kept. For example,
			// sub-elements named BLNF.INVACCTINFOMODTRNRQ, STATUS and BLNF.INVACCTINFOMODTRNRQ
			// leave two entries, provided the factory returns non-null for both.
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if ("BLNF.INVACCTINFOMODTRNRQ".equals(x.getName()))
				{
					Object obj =
						ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTINFOMODTRNRQ").getName(),
							x);
					if (obj != null)
					{
						_BLNFINVACCTINFOMODTRNRQ.addElement(obj);
					}
				}
			}
		}catch (Throwable ex)
		{
			// Any failure, including ClassNotFoundException from Class.forName, propagates
			// unchanged as the original throwable.
			throw rethrow(ex);
		}
	}

	public void addBLNFINVACCTINFOMODTRNRQ(
		BLNFINVACCTINFOMODTRNRQ obj)
	{
		if (obj == null)
		{
			return;
		}
		_BLNFINVACCTINFOMODTRNRQ.addElement(obj);
	}

	/**
	 * Only replaces an existing slot. A null object or an index outside 0 to size-1 is ignored
	 * silently, so this cannot append.
	 */
	public void setBLNFINVACCTINFOMODTRNRQAt(
		BLNFINVACCTINFOMODTRNRQ obj, int index)
	{
		if (obj == null)
		{
			return;
		}
		if (index >= 0 && index < _BLNFINVACCTINFOMODTRNRQ.size())
		{
			_BLNFINVACCTINFOMODTRNRQ.setElementAt(obj, index);
		}
	}

	public void removeBLNFINVACCTINFOMODTRNRQ(
		BLNFINVACCTINFOMODTRNRQ obj)
	{
		if (obj == null)
		{
			return;
		}
		_BLNFINVACCTINFOMODTRNRQ.removeElement(obj);
	}

	public void removeBLNFINVACCTINFOMODTRNRQAt(int index)
	{
		if (index >= 0 && index < _BLNFINVACCTINFOMODTRNRQ.size())
		{
			_BLNFINVACCTINFOMODTRNRQ.removeElementAt(index);
		}
	}

	public String getXmlTagName()
	{
		return "BLNF.INVTRNMSGSRQV2";
	}

	static public String getClassXmlTagName()
	{
		return "BLNF.INVTRNMSGSRQV2";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null)
		{
			return;
		}
		if (!"BLNF.INVTRNMSGSRQV2".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.INVTRNMSGSRQV2");
			if (xml == null)
			{
				return;
			}
		}
		setBLNFINVACCTINFOMODTRNRQ(xml);
		return;

	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else
		{
			XmlOutputStream out =
				new com.lanrilin.xml.FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		} else {
			out = new com.lanrilin.xml.RawOutputStream(stream);
		}
		out.writeStartTag("BLNF.INVTRNMSGSRQV2", false);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write(null, getBLNFINVACCTINFOMODTRNRQ(), embed_files);
		if (out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.INVTRNMSGSRQV2");
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Returning RuntimeException lets callers write throw rethrow(ex), so the compiler treats
		// the catch branch as ending there.
		throw (T)thrown;
	}

	protected java.util.Vector _BLNFINVACCTINFOMODTRNRQ = null;

}
