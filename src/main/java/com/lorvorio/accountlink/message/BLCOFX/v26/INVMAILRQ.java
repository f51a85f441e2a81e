package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Wrapper for invmailrq aggregate
 */
public class INVMAILRQ implements XmlObject
{
    /** data members */
    protected INVACCTFROM _INVACCTFROM = null;
    protected MAIL _MAIL = null;

    /** constructors */
    public INVMAILRQ () {}

    public INVMAILRQ (XmlElement _xml)
    {
        // Delegates to fromXml, so an element that neither is nor contains INVMAILRQ leaves both
        // members null rather than failing.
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
        // Accepts either the INVACCTFROM element itself or a parent holding it; only the first
        // matching direct child is taken.
        if (!"INVACCTFROM".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVACCTFROM");
            if (_xml == null)
            {
                _INVACCTFROM = null;
                return;
            }
        }
        // Cannot be true here, since both earlier branches already returned on null; the
        // assignment below runs only with a non-null element.
        if (_xml == null)
        {
            _INVACCTFROM = null;
            return;
        }
        // The cast assumes ObjectFactory maps an INVACCTFROM element to an INVACCTFROM instance;
        // any other type throws ClassCastException.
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
        // Same lookup rule as for INVACCTFROM: the MAIL element itself or a parent that holds one.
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
        // The cast assumes ObjectFactory builds a MAIL for a MAIL element.
        _MAIL = (MAIL)ObjectFactory.createObject(_xml);
    }

    /**
     * Method that retrieves the XML tag associated with this object
     *
     * @return the XML tag associated with this object
     */
    public String getXmlTagName ()
    {
        return "INVMAILRQ";
    }

    /**
     * Method that retrieves the XML tag associated with this type of class
     *
     * @return the XML tag associated with this type of class
     */
    public static String getClassXmlTagName ()
    {
        return "INVMAILRQ";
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
        // Lets callers pass an enclosing element; if no INVMAILRQ child exists, the members keep
        // whatever values they had before.
        if (!"INVMAILRQ".equals(_xml.getName()))
        {
            _xml = _xml.getSubElement("INVMAILRQ");
            if (_xml == null)
            {
                return;
            }
        }
        // Load the contained objects
        setINVACCTFROM (_xml);
        // Each setter clears its member when the child is absent, so loading onto a reused object
        // does not keep stale children.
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
            // A plain stream gets indented output here, while the two-argument toXml wraps plain
            // streams in unindented raw output.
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
        out.writeStartTag ("INVMAILRQ",false);
        // Indentation is raised only for formatted streams and must be lowered again before the
        // end tag, or later siblings are misaligned.
        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // Output data members
        if (getINVACCTFROM() instanceof XmlObject)
            out.write(null, (XmlObject)getINVACCTFROM(), _embed_files);
        // The instanceof check also skips null, so a missing child writes nothing rather than an
        // empty tag.
        if (getMAIL() instanceof XmlObject)
            out.write(null, (XmlObject)getMAIL(), _embed_files);

        if (out instanceof FormattedOutputStream)
        {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag ("INVMAILRQ");
    }
}
