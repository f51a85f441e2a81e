/*
 * Holds one sub-account record, made of three text values and a list of nested SECLISTINFO
 * records, and converts it to and from XML. fromXml finds the BLNF.SUBACCTINFO element and copies
 * the three text children into the fields. It then rebuilds the list from the SECLISTINFO children
 * through ObjectFactory. toXml writes the same fields back in a fixed order, followed by the list.
 * The list Vector is the state that the add, set and remove helpers change in place.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

@SuppressWarnings("unchecked")
public class BLNFSUBACCTINFO implements XmlObject
{
	protected String              _BLNFSUBACCTID = null;
	protected String              _BLNFINVSUBACCTDESC = null;
	protected String              _BLNFINVSUBACCTTYPE = null;
	/**
	 * Starts empty. setSECLISTINFO(Vector) either clears it in place or replaces it with a clone,
	 * so the shown methods never assign null to it.
	 */
	protected Vector              _SECLISTINFO = new Vector();

	public BLNFSUBACCTINFO()
	{
	}

	public BLNFSUBACCTINFO(XmlElement root)
	{
		fromXml(root);
	}

	public String getBLNFSUBACCTID()
	{
		return _BLNFSUBACCTID;
	}
 
	public void setBLNFSUBACCTID(String newValue)
	{
		_BLNFSUBACCTID = newValue;
	}
   
	public String getBLNFINVSUBACCTDESC()
	{
		return _BLNFINVSUBACCTDESC;
	}
 
	public void setBLNFINVSUBACCTDESC(String newValue)
	{
		_BLNFINVSUBACCTDESC = newValue;
	}
   
	public String getBLNFINVSUBACCTTYPE()
	{
		return _BLNFINVSUBACCTTYPE;
	}
 
	public void setBLNFINVSUBACCTTYPE(String newValue)
	{
		_BLNFINVSUBACCTTYPE = newValue;
	}
   
	public Vector getSECLISTINFO()
	{
		// Returns the live Vector rather than a copy, so changes made by the caller are what toXml
		// later writes.
		return _SECLISTINFO;
	}

	public SECLISTINFO getSECLISTINFOAt(int index)
	{
		// An index outside 0..size-1 yields null instead of throwing; for example, index 3 on a
		// two-entry list returns null.
		if (index >= 0 && index < _SECLISTINFO.size())
			return (SECLISTINFO)_SECLISTINFO.elementAt(index);

		return null;
	}

	public int getSECLISTINFOCount()
	{
		if (_SECLISTINFO == null)
			return 0;
		return _SECLISTINFO.size();
	}
	
	public void setSECLISTINFO(Vector newVector)
	{
		// A null argument empties the current list in place. Any other Vector is stored as a
		// shallow clone, so later changes to the caller's Vector do not reach this object.
		if (newVector == null)
			_SECLISTINFO.removeAllElements();
		else
			_SECLISTINFO = (Vector)newVector.clone();
	}
	
	public void setSECLISTINFO(XmlElement xml)
	{
		try
		{
		// The list is cleared before the null check, so a null element leaves the list empty
		// rather than unchanged.
		_SECLISTINFO.removeAllElements();
		if (xml == null) return;
		XmlElement x;
		int num_elements = xml.getNumSubElements();
		for (int i = 0; i < num_elements; i++)

		{
			x = xml.getSubElementAt(i);
			 // Only child elements named exactly SECLISTINFO are turned into objects; any other
			 // child is skipped.
			 if("SECLISTINFO".equals(x.getName()))

			{
				// Class.forName resolves the class only to take its name back, and it throws a
				// checked exception if the class is missing; the catch below lets that exception
				// escape unchanged.
				Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO").getName(), x);

				// Factory results that are null are dropped, so the list can end up shorter than
				// the number of SECLISTINFO children.
				if (obj != null) 
					_SECLISTINFO.addElement(obj);
			}
		}
		}
		catch(Throwable e)
		{
			// Writing "throw" in front of the call tells the compiler the method ends here; the
			// helper itself never returns.
			throw rethrow(e);
		}
	}
	
	public void addSECLISTINFO(SECLISTINFO obj)
	{
		if (obj == null) return;
		 _SECLISTINFO.addElement(obj);
	}
	
	public void setSECLISTINFOAt(SECLISTINFO obj, int index)
	{
		if (obj == null) return;
		// An out-of-range index is ignored silently, and a null object is ignored by the check
		// above.
		if (index >= 0 && index < _SECLISTINFO.size())

			_SECLISTINFO.setElementAt(obj, index);
	}
	
	public void removeSECLISTINFO(SECLISTINFO obj)
	{
		if (obj == null) return;
		 // Vector.removeElement removes only the first entry that equals obj.
		 _SECLISTINFO.removeElement(obj);
	}
	
	public void removeSECLISTINFOAt(int index)
	{
		if (index >= 0 && index < _SECLISTINFO.size())

			_SECLISTINFO.removeElementAt(index);
	}
	

	public String getXmlTagName()
	{
		return "BLNF.SUBACCTINFO";
	}

	public static String getClassXmlTagName()
	{
		return "BLNF.SUBACCTINFO";
	}


	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null) return;
		// When the given element is not itself the record, a sub-element with that name is looked
		// up; if none is found, every field keeps its earlier value.
		if (!"BLNF.SUBACCTINFO".equals(xml.getName()))
		{
			xml = xml.getSubElement("BLNF.SUBACCTINFO");

			if (xml == null) return;
		}
		setBLNFSUBACCTID(xml.getData("BLNF.SUBACCTID"));
		setBLNFINVSUBACCTDESC(xml.getData("BLNF.INVSUBACCTDESC"));
		setBLNFINVSUBACCTTYPE(xml.getData("BLNF.INVSUBACCTTYPE"));
		// The record element itself is passed here, so its SECLISTINFO children are the ones
		// scanned.
		setSECLISTINFO(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			toXml(stream, embed_files);
		}
		else
		{
			// A plain stream is wrapped in a FormattedOutputStream here, so this overload gives
			// indented output, while calling the two-argument form directly wraps it in a
			// RawOutputStream.
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;

		if (stream instanceof XmlOutputStream)

			out = (XmlOutputStream) stream;
		else

			out = new RawOutputStream(stream);

		out.writeStartTag("BLNF.SUBACCTINFO", false);
		// Indentation is raised only for formatted streams, and it must be lowered again before
		// the end tag so that sibling elements line up.
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write("BLNF.SUBACCTID", getBLNFSUBACCTID());
		out.write("BLNF.INVSUBACCTDESC", getBLNFINVSUBACCTDESC());
		out.write("BLNF.INVSUBACCTTYPE", getBLNFINVSUBACCTTYPE());
		
		out.write(null, getSECLISTINFO(), embed_files);
	
		if (out instanceof FormattedOutputStream)

		{
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("BLNF.SUBACCTINFO");
	}

	// Rethrows any throwable, including checked ones, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
