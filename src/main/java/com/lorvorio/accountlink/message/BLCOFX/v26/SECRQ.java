/*
 * Holds a request made of a list of SECID children plus optional TICKER and FIID text, and
 * converts it to and from XML. fromXml finds the SECRQ element, rebuilds the list through
 * setSECID(XmlElement) and copies both text values. toXml writes them back in the order SECID
 * list, TICKER, FIID. The SECID Vector is the mutable state, and getSECID returns it live, so
 * changes made through it alter this object.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class SECRQ implements XmlObject
{
	protected Vector _SECID; //SECID
	protected String _TICKER;
	protected String _FIID;

	public SECRQ()
	{
		_SECID = new Vector();
		_TICKER = null;
		_FIID = null;
	}

	public SECRQ(XmlElement root)
	{
		_SECID = new Vector();
		_TICKER = null;
		_FIID = null;
		fromXml(root);
	}

	public Vector getSECID()
	{
		return _SECID;
	}

	public SECID getSECIDAt(int index)
	{
		// Out-of-range indexes return null rather than throwing: with two entries, index 2 or -1
		// gives null.
		if(index < 0 || index >= _SECID.size())
			return null;
		else
			return (SECID)_SECID.elementAt(index);
	}

	public int getSECIDCount()
	{
		if(_SECID == null)
			return 0;
		else
			return _SECID.size();
	}

	public void setSECID(Vector newVector)
	{
		// Null empties the list in place, so the field stays non-null. Otherwise a shallow clone
		// is kept: later edits to the caller's Vector do not reach this object, but the SECID
		// elements themselves are shared.
		if(newVector == null)
			_SECID.removeAllElements();
		else
			_SECID = (Vector)newVector.clone();
	}

	public void setSECID(XmlElement xml)
	{
		try
		{
			// The list is cleared before the null check, so null input also empties it, and
			// parsing again replaces the entries instead of appending to them.
			_SECID.removeAllElements();
			if(xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for(int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if("SECID".equals(x.getName()))
				{
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
					// Only direct children named SECID are taken, and null factory results are
					// skipped.
					if(obj != null)
						_SECID.addElement(obj);
				}
			}
		}
		catch(Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}

	public void addSECID(SECID obj)
	{
		if(obj == null)
			return;
		_SECID.addElement(obj);
	}

	public void setSECIDAt(SECID obj, int index)
	{
		if(obj == null)
			return;
		if(index >= 0 && index < _SECID.size())
            _SECID.setElementAt(obj, index);
	}

	public void removeSECID(SECID obj)
	{
		if(obj == null)
			return;
		_SECID.removeElement(obj);
	}

	public void removeSECIDAt(int index)
	{
		if(index >= 0 && index < _SECID.size())
			_SECID.removeElementAt(index);
	}

	public String getTICKER()
	{
		return _TICKER;
	}

	public void setTICKER(String newValue)
	{
		_TICKER = newValue;
	}

	public String getFIID()
	{
		return _FIID;
	}

	public void setFIID(String newValue)
	{
		_FIID = newValue;
	}

	public String getXmlTagName()
	{
		return "SECRQ";
	}

	public static String getClassXmlTagName()
	{
		return "SECRQ";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
			return;
		// Accepts the SECRQ element itself or a parent holding one; if neither is found, the
		// object keeps its previous state.
		if(!"SECRQ".equals(xml.getName()))
		{
			xml = xml.getSubElement("SECRQ");
			if(xml == null)
				return;
		}
		setSECID(xml);
		setTICKER(xml.getData("TICKER"));
		setFIID(xml.getData("FIID"));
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
		out.writeStartTag("SECRQ", false);
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		out.write(null, getSECID(), embed_files);
		out.write("TICKER", getTICKER());
		out.write("FIID", getFIID());
		if(out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("SECRQ");
	}

	// rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is unchecked and erased, so a checked throwable such as ClassNotFoundException
		// from setSECID leaves unchanged; the return type only lets callers write throw
		// sneakyThrow(...).
		throw (T)thrown;
	}
}
