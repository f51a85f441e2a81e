/*
 * Holds a list of investment positions split into five vectors, one per element kind, and converts
 * it to and from XML. Reading goes through fromXml, which finds the INVPOSLIST element and hands
 * it to each of the five XmlElement setters. Each setter clears its vector and refills it from the
 * direct children with its tag name, built by ObjectFactory. Writing goes through toXml, which
 * emits the five vectors inside one INVPOSLIST tag. The get, add, set-at and remove methods work
 * on the same vectors, so changes made through them appear in the next toXml.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVPOSLIST implements XmlObject
{
	/**
	 * Each vector starts empty and nothing in this class sets it to null. setPOSMF(Vector) accepts
	 * any contents, and getPOSMFAt casts each element it returns to POSMF.
	 */
	protected Vector _POSMF = new Vector();
	protected Vector _POSSTOCK = new Vector();
	protected Vector _POSDEBT = new Vector();
	protected Vector _POSOPT = new Vector();
	protected Vector _POSOTHER = new Vector();

	/**
	 * Starts with five empty vectors, so every accessor can be used before any XML is read.
	 */
	public INVPOSLIST()
	{
	}
	/**
	 * Works like fromXml on a fresh object: if root is null or holds no INVPOSLIST, all five lists
	 * stay empty.
	 */
	public INVPOSLIST(XmlElement root)
	{
		fromXml(root);
	}

	// Element Get/Set functions


	public Vector getPOSMF()
	{
		// Returns the live vector, not a copy, so edits to it change what toXml writes.
		return _POSMF;
	}
	public POSMF getPOSMFAt(int index)
	{
		// An out-of-range index, including any index on an empty list, gives null instead of
		// throwing.
		if (index < 0 || index >= _POSMF.size())
			return null;
		return (POSMF)_POSMF.elementAt(index);
	}
	public int getPOSMFCount()
	{
		if (_POSMF == null)
			return 0;
		return _POSMF.size();
	}
	public void setPOSMF(Vector newValue)
	{
		// Null empties the current vector in place, so a vector obtained earlier from getPOSMF
		// also ends up empty. A non-null argument is replaced by a shallow clone: later changes to
		// the caller's vector are not seen, but the POSMF objects are shared.
		if (newValue == null)
			_POSMF.removeAllElements();
		else
			_POSMF = (Vector)newValue.clone();
	}
	public void setPOSMF(XmlElement xml) {
        try {
            // Clears first, so each call replaces the list rather than appending to it; null input
            // leaves the list empty.
            _POSMF.removeAllElements();
            if (xml == null)
                return;
        
            // Only direct children are scanned and other tag names are skipped. For example,
            // children POSSTOCK, POSMF, POSMF yield two entries here, in document order.
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement element = xml.getSubElementAt(i);
            
                if ("POSMF".equals(element.getName()))
                {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(com.lorvorio.accountlink.message.BLCOFX.v26.POSMF.class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSMF").getName(), element);
                // A null result from the factory is dropped, so the list may hold fewer entries
                // than there are matching children.
                if (object != null) {
                    _POSMF.addElement(object);
                }
                }
            
        
            }
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, checked ones included, so callers see the
            // factory's own failure. Entries added before the failure stay in the list.
            throw ignoreThrowable(undeclared);
        }
    }

	public void addPOSMF(POSMF obj)
	{
		if (obj == null)
			return;
		_POSMF.addElement(obj);
	}
	public void setPOSMFAt(POSMF obj, int index)
	{
		// Only replaces an existing slot. Null objects and indexes outside 0..size-1 are ignored
		// without error, so this never grows the list; addPOSMF appends.
		if (obj == null)
			return;
		if (index < 0 || index >= _POSMF.size())
			return;
		_POSMF.setElementAt(obj, index);
	}
	public void removePOSMF(POSMF obj)
	{
		if (obj == null)
			return;
		// removeElement drops only the first entry equal to obj and does nothing if none matches.
		_POSMF.removeElement(obj);
	}
	public void removePOSMFAt(int index)
	{
		if (index < 0 || index >= _POSMF.size())
			return;
		_POSMF.removeElementAt(index);
	}


	/**
	 * The POSSTOCK accessors below follow the POSMF ones, with the same null, range and clone
	 * rules. The POSDEBT, POSOPT and POSOTHER groups follow them too.
	 */
	public Vector getPOSSTOCK()
	{
		return _POSSTOCK;
	}
	public POSSTOCK getPOSSTOCKAt(int index)
	{
		if (index < 0 || index >= _POSSTOCK.size())
			return null;
		return (POSSTOCK)_POSSTOCK.elementAt(index);
	}
	public int getPOSSTOCKCount()
	{
		if (_POSSTOCK == null)
			return 0;
		return _POSSTOCK.size();
	}
	public void setPOSSTOCK(Vector newValue)
	{
		if (newValue == null)
			_POSSTOCK.removeAllElements();
		else
			_POSSTOCK = (Vector)newValue.clone();
	}
	public void setPOSSTOCK(XmlElement xml) {
        try {
            _POSSTOCK.removeAllElements();
            if (xml == null)
                return;
        
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement element = xml.getSubElementAt(i);
            
                // Matching is by exact tag name, so a child named POSMF is ignored here even
                // though it sits in the same element.
                if ("POSSTOCK".equals(element.getName()))
                {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(com.lorvorio.accountlink.message.BLCOFX.v26.POSSTOCK.class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSSTOCK").getName(), element);
                if (object != null) {
                    _POSSTOCK.addElement(object);
                }
                }
            
        
            }
        } catch (Throwable undeclared) {
            throw ignoreThrowable(undeclared);
        }
    }

	public void addPOSSTOCK(POSSTOCK obj)
	{
		if (obj == null)
			return;
		_POSSTOCK.addElement(obj);
	}
	public void setPOSSTOCKAt(POSSTOCK obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _POSSTOCK.size())
			return;
		_POSSTOCK.setElementAt(obj, index);
	}
	public void removePOSSTOCK(POSSTOCK obj)
	{
		if (obj == null)
			return;
		_POSSTOCK.removeElement(obj);
	}
	public void removePOSSTOCKAt(int index)
	{
		if (index < 0 || index >= _POSSTOCK.size())
			return;
		_POSSTOCK.removeElementAt(index);
	}


	public Vector getPOSDEBT()
	{
		return _POSDEBT;
	}
	public POSDEBT getPOSDEBTAt(int index)
	{
		if (index < 0 || index >= _POSDEBT.size())
			return null;
		return (POSDEBT)_POSDEBT.elementAt(index);
	}
	public int getPOSDEBTCount()
	{
		if (_POSDEBT == null)
			return 0;
		return _POSDEBT.size();
	}
	public void setPOSDEBT(Vector newValue)
	{
		if (newValue == null)
			_POSDEBT.removeAllElements();
		else
			_POSDEBT = (Vector)newValue.clone();
	}
	public void setPOSDEBT(XmlElement xml) {
        try {
            _POSDEBT.removeAllElements();
            if (xml == null)
                return;
        
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement element = xml.getSubElementAt(i);
            
                if ("POSDEBT".equals(element.getName()))
                {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(com.lorvorio.accountlink.message.BLCOFX.v26.POSDEBT.class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSDEBT").getName(), element);
                if (object != null) {
                    _POSDEBT.addElement(object);
                }
                }
            
        
            }
        } catch (Throwable undeclared) {
            throw ignoreThrowable(undeclared);
        }
    }

	public void addPOSDEBT(POSDEBT obj)
	{
		if (obj == null)
			return;
		_POSDEBT.addElement(obj);
	}
	public void setPOSDEBTAt(POSDEBT obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _POSDEBT.size())
			return;
		_POSDEBT.setElementAt(obj, index);
	}
	public void removePOSDEBT(POSDEBT obj)
	{
		if (obj == null)
			return;
		_POSDEBT.removeElement(obj);
	}
	public void removePOSDEBTAt(int index)
	{
		if (index < 0 || index >= _POSDEBT.size())
			return;
		_POSDEBT.removeElementAt(index);
	}


	public Vector getPOSOPT()
	{
		return _POSOPT;
	}
	public POSOPT getPOSOPTAt(int index)
	{
		if (index < 0 || index >= _POSOPT.size())
			return null;
		return (POSOPT)_POSOPT.elementAt(index);
	}
	public int getPOSOPTCount()
	{
		if (_POSOPT == null)
			return 0;
		return _POSOPT.size();
	}
	public void setPOSOPT(Vector newValue)
	{
		if (newValue == null)
			_POSOPT.removeAllElements();
		else
			_POSOPT = (Vector)newValue.clone();
	}
	public void setPOSOPT(XmlElement xml) {
        try {
            _POSOPT.removeAllElements();
            if (xml == null)
                return;
        
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement element = xml.getSubElementAt(i);
            
                if ("POSOPT".equals(element.getName()))
                {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(com.lorvorio.accountlink.message.BLCOFX.v26.POSOPT.class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSOPT").getName(), element);
                if (object != null) {
                    _POSOPT.addElement(object);
                }
                }
            
        
            }
        } catch (Throwable undeclared) {
            throw ignoreThrowable(undeclared);
        }
    }

	public void addPOSOPT(POSOPT obj)
	{
		if (obj == null)
			return;
		_POSOPT.addElement(obj);
	}
	public void setPOSOPTAt(POSOPT obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _POSOPT.size())
			return;
		_POSOPT.setElementAt(obj, index);
	}
	public void removePOSOPT(POSOPT obj)
	{
		if (obj == null)
			return;
		_POSOPT.removeElement(obj);
	}
	public void removePOSOPTAt(int index)
	{
		if (index < 0 || index >= _POSOPT.size())
			return;
		_POSOPT.removeElementAt(index);
	}


	public Vector getPOSOTHER()
	{
		return _POSOTHER;
	}
	public POSOTHER getPOSOTHERAt(int index)
	{
		if (index < 0 || index >= _POSOTHER.size())
			return null;
		return (POSOTHER)_POSOTHER.elementAt(index);
	}
	public int getPOSOTHERCount()
	{
		if (_POSOTHER == null)
			return 0;
		return _POSOTHER.size();
	}
	public void setPOSOTHER(Vector newValue)
	{
		if (newValue == null)
			_POSOTHER.removeAllElements();
		else
			_POSOTHER = (Vector)newValue.clone();
	}
	public void setPOSOTHER(XmlElement xml) {
        try {
            _POSOTHER.removeAllElements();
            if (xml == null)
                return;
        
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement element = xml.getSubElementAt(i);
            
                if ("POSOTHER".equals(element.getName()))
                {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(com.lorvorio.accountlink.message.BLCOFX.v26.POSOTHER.class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.POSOTHER").getName(), element);
                if (object != null) {
                    _POSOTHER.addElement(object);
                }
                }
            
        
            }
        } catch (Throwable undeclared) {
            throw ignoreThrowable(undeclared);
        }
    }

	public void addPOSOTHER(POSOTHER obj)
	{
		if (obj == null)
			return;
		_POSOTHER.addElement(obj);
	}
	public void setPOSOTHERAt(POSOTHER obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _POSOTHER.size())
			return;
		_POSOTHER.setElementAt(obj, index);
	}
	public void removePOSOTHER(POSOTHER obj)
	{
		if (obj == null)
			return;
		_POSOTHER.removeElement(obj);
	}
	public void removePOSOTHERAt(int index)
	{
		if (index < 0 || index >= _POSOTHER.size())
			return;
		_POSOTHER.removeElementAt(index);
	}

	public String getXmlTagName()
	{
		return "INVPOSLIST";
	}
	public static String getClassXmlTagName()
	{
		return "INVPOSLIST";
	}

	/**
	 * Performs no checks and reports every instance as valid, including one whose five lists are
	 * all empty.
	 */
	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		// Returns before any setter runs when xml is null, or when it is not INVPOSLIST and
		// getSubElement finds no INVPOSLIST child. In that case the lists already held are kept as
		// they were.
		if (xml == null)
			return;
		if (!"INVPOSLIST".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVPOSLIST");
			if (xml == null)
				return;
		}

		// Each setter scans the same element for its own tag only, so the results of these five
		// calls do not depend on their order.
		setPOSMF(xml);
		setPOSSTOCK(xml);
		setPOSDEBT(xml);
		setPOSOPT(xml);
		setPOSOTHER(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embedFile)
	{
		// A stream that is already an XmlOutputStream is used as is. Any other stream is wrapped
		// in a FormattedOutputStream, so the overload below indents the nested elements.
		if (stream instanceof XmlOutputStream)
			toXml((XmlOutputStream)stream, embedFile);
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embedFile);
		}
	}

	public void toXml(OutputStream stream, boolean embedFile)
	{
		XmlOutputStream out = null;
		// Plain streams get a RawOutputStream here, so calling this overload directly gives output
		// without indentation.
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag("INVPOSLIST", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();

		// The fixed order here groups output by kind. Children read as POSSTOCK, POSMF are written
		// back as POSMF, POSSTOCK.
		out.write(null, getPOSMF(), embedFile);
		out.write(null, getPOSSTOCK(), embedFile);
		out.write(null, getPOSDEBT(), embedFile);
		out.write(null, getPOSOPT(), embedFile);
		out.write(null, getPOSOTHER(), embedFile);

		// The indent is stepped back before the end tag so that the closing tag matches the level
		// of the start tag.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("INVPOSLIST");
	}

    // Rethrows any throwable unchecked, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException ignoreThrowable(Throwable thrown) throws T {
        // The cast to the type parameter is not checked at run time, so the original throwable is
        // thrown with its own type. The RuntimeException return type is never produced; it only
        // lets callers write throw ignoreThrowable(...).
        throw (T) thrown;
    }
}
