package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * OOSWITCHMF - Orders: mutual fund switch request
 */
public class OOSWITCHMF implements XmlObject
{
	/**
	 * Constructor for OOSWITCHMF.
	 */
	public OOSWITCHMF()
	{
		super();
	}

	/**
	 * Constructor for OOSWITCHMF.
	 */
	public OOSWITCHMF(XmlElement xml)
	{
		super();
		fromXml(xml);
	}


	protected OO _OO = null;

	/** 
	 * Get current value for _OO.
	 * @return  _OO
	 */
	public OO getOO()
	{
		return _OO;
	}

	/** 
	 * Set current value for _OO.
	 * @param newValue
	 */
	public void setOO(OO  newValue)
	{
		_OO = newValue;
	}

	/** 
	 * Set current value for _OO.
	 * @param xml
	 */
	public void setOO(XmlElement xml)
	{
		if(xml == null)
		{
			_OO = null;
			return;
		}
		
		// Takes the OO element or its parent; with no OO child the field is reset to null.
		if(!"OO".equals(xml.getName()))
		{
			xml = xml.getSubElement("OO");
			if(xml == null)
			{
				_OO = null;
				return;
			}
		}
		
		if(xml == null)
		{
			_OO = null;
			return;
		}
		

		_OO = (OO)ObjectFactory.createObject(xml);
	}


	/**
	 * Starts as an empty Vector so getters and the XML writer never see null unless a subclass
	 * replaces it.
	 */
	protected Vector _SECID = new Vector();

	/** 
	 * Get current value for _SECID.  Return value will never be null.
	 * @return  _SECID
	 */
	public Vector getSECID()
	{
		// Returns the live list, so callers' changes alter this object directly.
		return _SECID;
	}

	/** 
	 * Get current value for _SECID by index.
	 * @param index
	 * @return  SECID
	 */
	public SECID getSECIDAt(int index)
	{
		// An out-of-range index gives null instead of throwing.
		if(index >= 0 && index < _SECID.size())
		{
			return (SECID)_SECID.elementAt(index);
		}
		else
		{
			return null;
		}
	}

	/** 
	 * Get current count _SECID.
	 * @return int count
	 */
	public int getSECIDCount()
	{
		if(_SECID == null)
		{
			return 0;
		}
		return _SECID.size();
	}

	/** 
	 * Set current value for _SECID.
	 * @param newVector
	 */
	public void setSECID(Vector newVector)
	{
		// Null empties the list in place; otherwise a shallow copy is stored, so later changes to
		// the caller's Vector do not show here.
		if(newVector==null)
		{
			_SECID.removeAllElements();
		}
		else
		{
			_SECID = (Vector)newVector.clone();
		}
	}
	/** 
	 * Set current value for _SECID.
	 * @param xml
	 */
	public void setSECID(XmlElement xml)
	{
		try
		{
			// Earlier entries are cleared first, so a null element leaves an empty list.
			_SECID.removeAllElements();
			if(xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for(int i=0; i<num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				// Only direct children named SECID are taken, in document order; other siblings
				// are skipped.
				if("SECID".equals(x.getName()))
				{
					Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(),x);
					if(obj != null)
					{
						// Null results from the factory are dropped, so the count can be lower
						// than the number of SECID tags.
						_SECID.addElement(obj);
					}
				}	
			}
		}
		catch(Throwable ex)
		{
			// Any failure, including checked exceptions from class lookup, propagates undeclared
			// to the caller.
			throw sneakyThrow(ex);
		}
	}

	/** 
	 * Add value for _SECID.
	 * @param  obj
	 */
	public void addSECID(SECID obj)
	{
		// Null entries are never added, keeping every element a SECID.
		if(obj == null) return;
		_SECID.addElement(obj);
	}

	/** 
	 * Set value for _SECID by index.
	 * @param obj
	 * @param index
	 */
	public void setSECIDAt(SECID  obj, int index)
	{
		if(obj == null) return;
		// Out-of-range indexes and null values are ignored without error.
		if(index >= 0 && index < _SECID.size())
		{
			_SECID.setElementAt(obj, index);
		}
		else
		{
			return;
		}
		return;
	}

	/** 
	 * Remove value for _SECID.
	 * @param  obj
	 */
	public void removeSECID(SECID obj)
	{
		if(obj == null) return;
		// Removes only the first element equal to obj.
		_SECID.removeElement(obj);
	}

	/** 
	 * Remove value for _SECID by index.
	 * @param index
	 */
	public void removeSECIDAt(int index)
	{
		if(index >= 0 && index < _SECID.size())
		{
			_SECID.removeElementAt(index);
		}
		else
		{
			return;
		}
	}



	protected String _UNITTYPE = null;

	/** 
	 * Get current value for _UNITTYPE.
	 * @return  _UNITTYPE
	 */
	public String getUNITTYPE()
	{
		return _UNITTYPE;
	}

	/** 
	 * Set current value for _UNITTYPE.
	 * @param newValue
	 */
	public void setUNITTYPE(String  newValue)
	{
		_UNITTYPE = newValue;
	}



	protected String _SWITCHALL = null;

	/** 
	 * Get current value for _SWITCHALL.
	 * @return  _SWITCHALL
	 */
	public String getSWITCHALL()
	{
		return _SWITCHALL;
	}

	/** 
	 * Set current value for _SWITCHALL.
	 * @param newValue
	 */
	public void setSWITCHALL(String  newValue)
	{
		_SWITCHALL = newValue;
	}



	/**
	 * Get the applicable xml tag name
	 * @return xml tag name
	 */
	public String getXmlTagName()
	{
		return getClassXmlTagName();
	}

	/**
	 * Get the applicable xml tag name
	 * @return xml tag name
	 */
	public static String getClassXmlTagName()
	{
		return "OOSWITCHMF";
	}

	public boolean isValid()
	{
		boolean valid = true;


		return valid;
	}

	public void fromXml(XmlElement xml)
	{
		if(xml == null)
		{
			return;
		}
		
		if(!"OOSWITCHMF".equals(xml.getName()))
		{
			xml = xml.getSubElement("OOSWITCHMF");
			if(xml == null)
			{
				return;
			}
		}


		setOO(xml);

		// SECID entries are read from direct children of OOSWITCHMF, replacing any already held.
		setSECID(xml);

		setUNITTYPE(xml.getData("UNITTYPE"));

		setSWITCHALL(xml.getData("SWITCHALL"));

	}

	/**
	 * The indent argument is unused; a plain stream gets indented output.
	 */
	public void toXml(OutputStream stream, String  indent , boolean embed_files)
	{
		if(stream instanceof XmlOutputStream)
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
		XmlOutputStream out = null;
		if(stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream)stream;
		}
		else
		{
			out = new RawOutputStream(stream);
		}


		out.writeStartTag("OOSWITCHMF" , false);

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).incrementIndent();
		}


		if(getOO() instanceof XmlObject)
		{
			out.write(null,getOO(),embed_files);
		}

		// The whole list is written in order; an empty list adds no SECID elements.
		out.write(null, getSECID(), embed_files);

		out.write("UNITTYPE",getUNITTYPE());

		out.write("SWITCHALL",getSWITCHALL());

		if(out instanceof FormattedOutputStream)
		{
			((FormattedOutputStream)out).decrementIndent();
		}

		out.writeEndTag("OOSWITCHMF");
	}

	/**
	 * Rethrows the given throwable unchanged, checked or not.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets a checked Throwable pass through without wrapping; the declared
		// return type only lets callers write throw.
		throw (T)thrown;
	}
}
