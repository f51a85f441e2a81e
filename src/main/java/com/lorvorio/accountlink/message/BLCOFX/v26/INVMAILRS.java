package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Wrapper for invmailrs aggregate
 */
public class INVMAILRS implements XmlObject
{
    /** data members */
    protected INVACCTFROM _INVACCTFROM = null;
    protected MAIL _MAIL = null;

    /** constructors */
    public INVMAILRS () {}

    public INVMAILRS (XmlElement _xml)
    {
        // Delegates to fromXml; an element without INVMAILRS leaves both members null.
        fromXml(_xml);
    }

    /** get/set methods */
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
        // Accepts the INVACCTFROM element itself or a parent holding it.
        if (!"INVACCTFROM".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVACCTFROM");
            if (_xml == null)
            {
                _INVACCTFROM = null;
                return;
            }
        }
        // Cannot be true here, since the earlier branches returned on null.
        if (_xml == null)
        {
            _INVACCTFROM = null;
            return;
        }
        // The cast relies on ObjectFactory producing an INVACCTFROM for this element.
        _INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(_xml);
    }

    public MAIL getMAIL()
    {
        return _MAIL;
    }

    public void setMAIL (MAIL _obj)
    {
        _MAIL = _obj;
    }

    public void setMAIL (XmlElement _xml)
    {
        if (_xml == null)
        {
            _MAIL = null;
            return;
        }
        // Same lookup rule: the MAIL element itself or its parent.
        if (!"MAIL".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("MAIL");
            if (_xml == null)
            {
                _MAIL = null;
                return;
            }
        }
        if (_xml == null)
        {
            _MAIL = null;
            return;
        }
        // The cast relies on ObjectFactory producing a MAIL for this element.
        _MAIL = (MAIL)ObjectFactory.createObject(_xml);
    }

    /**
     * Method that retrieves the XML tag associated with this object
     *
     * @return the XML tag associated with this object
     */
    public String getXmlTagName ()
    {
        return "INVMAILRS";
    }

    /**
     * Method that retrieves the XML tag associated with this type of class
     *
     * @return the XML tag associated with this type of class
     */
    public static String getClassXmlTagName ()
    {
        return "INVMAILRS";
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
        // Accepts an enclosing element; with no INVMAILRS child the object is left unchanged.
        if (!"INVMAILRS".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVMAILRS");
            if (_xml == null)
            {
                return;
            }
        }
        // Load the contained objects
        setINVACCTFROM (_xml);
        // The setters null their member when the child is missing, so reloading clears old values.
        setMAIL (_xml);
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
            // Indented output for plain streams here; the two-argument form uses raw output
            // instead.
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
        out.writeStartTag ("INVMAILRS",false);
        // Increment and decrement must stay paired around the children for correct indentation.
        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // Output data members
        if (getINVACCTFROM() instanceof XmlObject)
            out.write(null, (XmlObject)getINVACCTFROM(), _embed_files);
        // A null child is skipped entirely, with no empty tag written.
        if (getMAIL() instanceof XmlObject)
            out.write(null, (XmlObject)getMAIL(), _embed_files);

        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag ("INVMAILRS");
    }
}
