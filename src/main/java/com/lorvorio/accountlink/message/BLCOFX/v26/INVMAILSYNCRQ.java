package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Wrapper for invmailsyncrq aggregate
 */
public class INVMAILSYNCRQ implements XmlObject
{
    /** data members */
    protected String _TOKEN = null;
    protected String _TOKEN2 = null;
    protected String _TOKENONLY = null;
    protected String _REFRESH = null;
    protected String _REJECTIFMISSING = null;
    protected String _INCIMAGES = null;
    protected String _USEHTML = null;
    protected INVACCTFROM _INVACCTFROM = null;
    /**
     * Starts non-null so list methods can call size and add without null checks.
     */
    protected Vector _INVMAILTRNRQ = new Vector();

    /** constructors */
    public INVMAILSYNCRQ () {}

    public INVMAILSYNCRQ (XmlElement _xml)
    {
        fromXml(_xml);
    }

    /** get/set methods */
    public String getTOKEN()
    {
        return _TOKEN;
    }

    public void setTOKEN(String newValue)
    {
        _TOKEN = newValue;
    }

    public String getTOKEN2()
    {
        return _TOKEN2;
    }

    public void setTOKEN2(String newValue)
    {
        _TOKEN2 = newValue;
    }

    public String getTOKENONLY()
    {
        return _TOKENONLY;
    }

    public void setTOKENONLY(String newValue)
    {
        _TOKENONLY = newValue;
    }

    public String getREFRESH()
    {
        return _REFRESH;
    }

    public void setREFRESH(String newValue)
    {
        _REFRESH = newValue;
    }

    public String getREJECTIFMISSING()
    {
        return _REJECTIFMISSING;
    }

    public void setREJECTIFMISSING(String newValue)
    {
        _REJECTIFMISSING = newValue;
    }

    public String getINCIMAGES()
    {
        return _INCIMAGES;
    }

    public void setINCIMAGES(String newValue)
    {
        _INCIMAGES = newValue;
    }

    public String getUSEHTML()
    {
        return _USEHTML;
    }

    public void setUSEHTML(String newValue)
    {
        _USEHTML = newValue;
    }

    public INVACCTFROM getINVACCTFROM()
    {
        return _INVACCTFROM;
    }

    public void setINVACCTFROM (INVACCTFROM _obj)
    {
        _INVACCTFROM = _obj;
    }

    public void setINVACCTFROM (XmlElement _xml)
    {
        if (_xml == null)
        {
            _INVACCTFROM = null;
            return;
        }
        if (!"INVACCTFROM".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVACCTFROM");
            if (_xml == null)
            {
                _INVACCTFROM = null;
                return;
            }
        }
        if (_xml == null)
        {
            _INVACCTFROM = null;
            return;
        }
        _INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(_xml);
    }

    public Vector getINVMAILTRNRQ()
    {
        return _INVMAILTRNRQ;
    }

    public INVMAILTRNRQ getINVMAILTRNRQAt(int _index)
    {
        // Out-of-range indexes return null instead of throwing.
        if (_index < 0 || _index >= _INVMAILTRNRQ.size())
            return null;
        return (INVMAILTRNRQ)_INVMAILTRNRQ.elementAt(_index);
    }

    public int getINVMAILTRNRQCount()
    {
        if (_INVMAILTRNRQ == null)
            return 0;
        return _INVMAILTRNRQ.size();
    }

    /**
     * On null the existing Vector is emptied in place, so a reference obtained earlier from the
     * getter sees the change; otherwise a shallow copy replaces it and earlier references no
     * longer track it.
     */
    public void setINVMAILTRNRQ(Vector newVector)
    {
        if (newVector == null)
        {
            _INVMAILTRNRQ.removeAllElements();
            return;
        }
        // Shallow copy: the caller's Vector is not kept, but its elements are shared.
        _INVMAILTRNRQ = (Vector)newVector.clone();
    }

    public void setINVMAILTRNRQ(XmlElement _xml)
    {
        try {
            // Clears first, so a null element or one with no matching children leaves an empty
            // list.
            _INVMAILTRNRQ.removeAllElements();
            if (_xml == null)
                return;
            int num_elements = _xml.getNumSubElements ();
            // Scans only direct children and keeps their order; children with other names are
            // ignored.
            for (int i = 0; i < num_elements; i++)
            {
                XmlElement x = _xml.getSubElementAt(i);
                if (("INVMAILTRNRQ").equals(x.getName()))
                {
                    // Class.forName only yields the class name and throws if the class cannot be
                    // loaded; a null result from the factory is dropped.
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILTRNRQ").getName(), x);
                    if (obj != null)
                        _INVMAILTRNRQ.addElement(obj);
                }
            }
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    public void addINVMAILTRNRQ(INVMAILTRNRQ obj)
    {
        // Nulls are never stored, which keeps the typed casts in getINVMAILTRNRQAt safe from null
        // entries.
        if (obj == null)
            return;
        _INVMAILTRNRQ.addElement(obj);
    }

    public void setINVMAILTRNRQAt(INVMAILTRNRQ obj, int _index)
    {
        if (obj == null)
            return;
        // Out-of-range indexes are silently ignored rather than throwing.
        if (_index < 0 || _index >= _INVMAILTRNRQ.size())
            return;
        _INVMAILTRNRQ.setElementAt(obj, _index);
    }

    public void removeINVMAILTRNRQ(INVMAILTRNRQ obj)
    {
        if (obj == null)
            return;
        // Removes only the first element equal to obj.
        _INVMAILTRNRQ.removeElement(obj);
    }

    public void removeINVMAILTRNRQAt(int _index)
    {
        if (_index < 0 || _index >= _INVMAILTRNRQ.size())
            return;
        _INVMAILTRNRQ.removeElementAt(_index);
    }

    /**
     * Method that retrieves the XML tag associated with this object
     *
     * @return the XML tag associated with this object
     */
    public String getXmlTagName ()
    {
        return "INVMAILSYNCRQ";
    }

    /**
     * Method that retrieves the XML tag associated with this type of class
     *
     * @return the XML tag associated with this type of class
     */
    public static String getClassXmlTagName ()
    {
        return "INVMAILSYNCRQ";
    }

    /** xml methods */

    /**
     * Method that is called to determine if this object is valid.
     *
     * @return true if this object is valid; false otherwise
     */
    public boolean isValid ()
    {
        // For this wrapper, we're going to assume that it is always valid
        return true;
    }

    /**
     * Method that is called to load this object with data from an
     * XML element.
     *
     * @param _xml  the XML element from which to load data into this
     *              object
     */
    public void fromXml (XmlElement _xml)
    {
        if (_xml == null)
        {
            // NULL reference
            return;
        }
        // Accepts an enclosing element; with no INVMAILSYNCRQ child nothing is changed.
        if (!"INVMAILSYNCRQ".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVMAILSYNCRQ");
            if (_xml == null)
            {
                return;
            }
        }
        // Load the contained objects
        setTOKEN (_xml.getData("TOKEN"));
        setTOKEN2 (_xml.getData("TOKEN2"));
        setTOKENONLY (_xml.getData("TOKENONLY"));
        setREFRESH (_xml.getData("REFRESH"));
        setREJECTIFMISSING (_xml.getData("REJECTIFMISSING"));
        setINCIMAGES (_xml.getData("INCIMAGES"));
        setUSEHTML (_xml.getData("USEHTML"));
        setINVACCTFROM (_xml);
        // Rebuilds the list from scratch, dropping any transactions added before loading.
        setINVMAILTRNRQ (_xml);
    }

    /**
     * Method that is called to output this object as XML.
     *
     * @param _stream  the output stream to which to write the XML data
     * @param _indent  not used by this class
     * @param _embed_files  whether contained files are embedded in the
     *                      <code>_stream</code>; passed on to the
     *                      contained objects
     */
    public void toXml (OutputStream _stream, String _indent, boolean _embed_files)
    {
        // Connect the stream with an XmlOutputStream
        if (_stream instanceof XmlOutputStream)
        {
            toXml (_stream, _embed_files);
        }
        else
        {
            // Plain streams get indented output here; the two-argument form writes raw.
            XmlOutputStream out = new FormattedOutputStream(_stream);
            toXml (out, _embed_files);
        }
    }

    /**
     * Method that is called to output this object as XML.
     *
     * @param _stream  the output stream to which to write the XML data
     * @param _embed_files  whether contained files are embedded in the
     *                      <code>_stream</code>; passed on to the
     *                      contained objects
     */
    public void toXml (OutputStream _stream, boolean _embed_files)
    {
        XmlOutputStream out = null;
        if (_stream instanceof XmlOutputStream)
        {
            out = (XmlOutputStream)_stream;
        }
        else
        {
            out = new RawOutputStream(_stream);
        }
        // Output the tag
        out.writeStartTag ("INVMAILSYNCRQ",false);
        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // Output data members
        out.write ("TOKEN", getTOKEN());
        out.write ("TOKEN2", getTOKEN2());
        out.write ("TOKENONLY", getTOKENONLY());
        out.write ("REFRESH", getREFRESH());
        out.write ("REJECTIFMISSING", getREJECTIFMISSING());
        out.write ("INCIMAGES", getINCIMAGES());
        out.write ("USEHTML", getUSEHTML());
        if (getINVACCTFROM() instanceof XmlObject)
            out.write(null, (XmlObject)getINVACCTFROM(), _embed_files);
        // Writes every stored element of the list; an empty list writes nothing between the tags.
        out.write(null, getINVMAILTRNRQ(), _embed_files);

        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag ("INVMAILSYNCRQ");
    }

    /**
     * Rethrows the given throwable unchanged without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so the original throwable propagates as-is; the
        // declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
