package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Wrapper for invmailsyncrs aggregate
 */
public class INVMAILSYNCRS implements XmlObject
{
    /** data members */
    protected String _TOKEN = null;
    protected String _TOKEN2 = null;
    protected String _LOSTSYNC = null;
    protected String _SYNCERROR = null;
    protected INVACCTFROM _INVACCTFROM = null;
    /**
     * Starts non-null so list methods need no null checks.
     */
    protected Vector _INVMAILTRNRS = new Vector();

    /** constructors */
    public INVMAILSYNCRS () {}

    public INVMAILSYNCRS (XmlElement _xml)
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

    public String getLOSTSYNC()
    {
        return _LOSTSYNC;
    }

    public void setLOSTSYNC(String newValue)
    {
        _LOSTSYNC = newValue;
    }

    public String getSYNCERROR()
    {
        return _SYNCERROR;
    }

    public void setSYNCERROR(String newValue)
    {
        _SYNCERROR = newValue;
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

    public Vector getINVMAILTRNRS()
    {
        return _INVMAILTRNRS;
    }

    public INVMAILTRNRS getINVMAILTRNRSAt(int _index)
    {
        // Out-of-range indexes return null instead of throwing.
        if (_index < 0 || _index >= _INVMAILTRNRS.size())
            return null;
        return (INVMAILTRNRS)_INVMAILTRNRS.elementAt(_index);
    }

    public int getINVMAILTRNRSCount()
    {
        if (_INVMAILTRNRS == null)
            return 0;
        return _INVMAILTRNRS.size();
    }

    /**
     * Null empties the current Vector in place; otherwise a shallow copy replaces it and the
     * caller's Vector is not kept.
     */
    public void setINVMAILTRNRS(Vector newVector)
    {
        if (newVector == null)
        {
            _INVMAILTRNRS.removeAllElements();
            return;
        }
        _INVMAILTRNRS = (Vector)newVector.clone();
    }

    public void setINVMAILTRNRS(XmlElement _xml)
    {
        try {
            // Clearing first means a reload never mixes old and new transactions.
            _INVMAILTRNRS.removeAllElements();
            if (_xml == null)
                return;
            int num_elements = _xml.getNumSubElements ();
            // Only direct children named INVMAILTRNRS are taken, in document order.
            for (int i = 0; i < num_elements; i++)
            {
                XmlElement x = _xml.getSubElementAt(i);
                if (("INVMAILTRNRS").equals(x.getName()))
                {
                    // Throws if the class cannot be loaded; a null from the factory is skipped.
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILTRNRS").getName(), x);
                    if (obj != null)
                        _INVMAILTRNRS.addElement(obj);
                }
            }
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    public void addINVMAILTRNRS(INVMAILTRNRS obj)
    {
        // Nulls are rejected so the list holds only INVMAILTRNRS instances for the typed getter.
        if (obj == null)
            return;
        _INVMAILTRNRS.addElement(obj);
    }

    public void setINVMAILTRNRSAt(INVMAILTRNRS obj, int _index)
    {
        if (obj == null)
            return;
        // Out-of-range indexes are ignored silently.
        if (_index < 0 || _index >= _INVMAILTRNRS.size())
            return;
        _INVMAILTRNRS.setElementAt(obj, _index);
    }

    public void removeINVMAILTRNRS(INVMAILTRNRS obj)
    {
        if (obj == null)
            return;
        // Removes only the first equal element.
        _INVMAILTRNRS.removeElement(obj);
    }

    public void removeINVMAILTRNRSAt(int _index)
    {
        if (_index < 0 || _index >= _INVMAILTRNRS.size())
            return;
        _INVMAILTRNRS.removeElementAt(_index);
    }

    /**
     * Method that retrieves the XML tag associated with this object
     *
     * @return the XML tag associated with this object
     */
    public String getXmlTagName ()
    {
        return "INVMAILSYNCRS";
    }

    /**
     * Method that retrieves the XML tag associated with this type of class
     *
     * @return the XML tag associated with this type of class
     */
    public static String getClassXmlTagName ()
    {
        return "INVMAILSYNCRS";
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
        // Accepts an enclosing element; with no INVMAILSYNCRS child the object is left unchanged.
        if (!"INVMAILSYNCRS".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVMAILSYNCRS");
            if (_xml == null)
            {
                return;
            }
        }
        // Load the contained objects
        setTOKEN (_xml.getData("TOKEN"));
        setTOKEN2 (_xml.getData("TOKEN2"));
        setLOSTSYNC (_xml.getData("LOSTSYNC"));
        setSYNCERROR (_xml.getData("SYNCERROR"));
        setINVACCTFROM (_xml);
        // The list is rebuilt, replacing any earlier contents.
        setINVMAILTRNRS (_xml);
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
            // Indented output for plain streams here; raw output in the two-argument form.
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
        out.writeStartTag ("INVMAILSYNCRS",false);
        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // Output data members
        out.write ("TOKEN", getTOKEN());
        out.write ("TOKEN2", getTOKEN2());
        out.write ("LOSTSYNC", getLOSTSYNC());
        out.write ("SYNCERROR", getSYNCERROR());
        if (getINVACCTFROM() instanceof XmlObject)
            out.write(null, (XmlObject)getINVACCTFROM(), _embed_files);
        // Writes all list elements; an empty list adds nothing inside the tag.
        out.write(null, getINVMAILTRNRS(), _embed_files);

        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag ("INVMAILSYNCRS");
    }

    /**
     * Rethrows the given throwable unchanged without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Generic erasure lets the checked throwable escape undeclared and unchanged.
        throw (T) thrown;
    }
}
