/*
 * Holds a SONRS response as a nested STATUS, a nested FI and string fields, and converts it to and
 * from XML. fromXml finds the SONRS element, reads each string child by name, and hands the
 * element to setSTATUS and setFI, which build their objects through ObjectFactory. toXml emits
 * STATUS first, then the strings, then FI and SESSCOOKIE, inside SONRS tags, and indents only for
 * a FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SONRS implements XmlObject
{
    protected STATUS _STATUS = null;
    protected String _DTSERVER = null;
    protected String _USERKEY = null;
    protected String _TSKEYEXPIRE = null;
    protected String _LANGUAGE = null;
    protected String _COUNTRY = null;
    protected String _DTPROFUP = null;
    protected String _DTACCTUP = null;
    protected FI _FI = null;
    protected String _SESSCOOKIE = null;

    public SONRS()
    {
    }

    /**
     * Builds an empty response when root is null or contains no SONRS element, since fromXml then
     * returns before any setter runs.
     */
    public SONRS(XmlElement root)
    {
        fromXml(root);
    }

    public STATUS getSTATUS()
    {
        return _STATUS;
    }

    public void setSTATUS( STATUS obj )
    {
        _STATUS = obj;
    }

    /**
     * Takes either the STATUS element or its parent. fromXml passes the SONRS element, so the
     * child lookup runs. A null argument or an absent STATUS child sets _STATUS to null rather
     * than keeping the earlier value.
     */
    public void setSTATUS( XmlElement xml )
    {
        if (xml == null)
        {
            _STATUS = null;
            return;
        }
        if (!"STATUS".equals(xml.getName()))
        {
            xml = xml.getSubElement("STATUS");
            if (xml == null)
            {
                _STATUS = null;
                return;
            }
        }
        if (xml == null)
        {
            _STATUS = null;
        }
        else
        {
            // The cast raises ClassCastException if the factory yields a non-STATUS object for
            // this element.
            _STATUS = (STATUS) ObjectFactory.createObject(xml);
        }
    }

    public String getDTSERVER()
    {
        return _DTSERVER;
    }

    public void setDTSERVER( String newValue )
    {
        _DTSERVER = newValue;
    }

    public String getUSERKEY()
    {
        return _USERKEY;
    }

    public void setUSERKEY( String newValue )
    {
        _USERKEY = newValue;
    }

    public String getTSKEYEXPIRE()
    {
        return _TSKEYEXPIRE;
    }

    public void setTSKEYEXPIRE( String newValue )
    {
        _TSKEYEXPIRE = newValue;
    }

    public String getLANGUAGE()
    {
        return _LANGUAGE;
    }

    public void setLANGUAGE( String newValue )
    {
        _LANGUAGE = newValue;
    }

    public String getCOUNTRY()
    {
        return _COUNTRY;
    }

    public void setCOUNTRY( String newValue )
    {
        _COUNTRY = newValue;
    }

    public String getDTPROFUP()
    {
        return _DTPROFUP;
    }

    public void setDTPROFUP( String newValue )
    {
        _DTPROFUP = newValue;
    }

    public String getDTACCTUP()
    {
        return _DTACCTUP;
    }

    public void setDTACCTUP( String newValue )
    {
        _DTACCTUP = newValue;
    }

    public FI getFI()
    {
        return _FI;
    }

    public void setFI( FI obj )
    {
        _FI = obj;
    }

    /**
     * Follows the same lookup as setSTATUS: it accepts the element or its parent and clears the
     * field when nothing is found.
     */
    public void setFI( XmlElement xml )
    {
        if (xml == null)
        {
            _FI = null;
            return;
        }
        if (!"FI".equals(xml.getName()))
        {
            xml = xml.getSubElement("FI");
            if (xml == null)
            {
                _FI = null;
                return;
            }
        }
        if (xml == null)
        {
            _FI = null;
        }
        else
        {
            _FI = (FI) ObjectFactory.createObject(xml);
        }
    }

    public String getSESSCOOKIE()
    {
        return _SESSCOOKIE;
    }

    public void setSESSCOOKIE( String newValue )
    {
        _SESSCOOKIE = newValue;
    }

    //
    // XmlObject interface
    //

    public String getXmlTagName()
    {
        return "SONRS";
    }

    public static String getClassXmlTagName()
    {
        return "SONRS";
    }

    /**
     * Reports true no matter what the fields hold, including a response with no STATUS.
     */
    public boolean isValid()
    {
        boolean valid = true;
        return valid;
    }

    public void fromXml( XmlElement xml )
    {
        if (xml == null)
        {
            return;
        }
        // Returns with all fields unchanged when no SONRS element can be found.
        if (!"SONRS".equals(xml.getName()))
        {
            xml = xml.getSubElement("SONRS");
            if (xml == null)
            {
                return;
            }
        }
        // Passes the SONRS element itself; setSTATUS and setFI each locate their own child.
        setSTATUS( xml );
        setDTSERVER( xml.getData("DTSERVER") );
        setUSERKEY( xml.getData("USERKEY") );
        setTSKEYEXPIRE( xml.getData("TSKEYEXPIRE") );
        setLANGUAGE( xml.getData("LANGUAGE") );
        setCOUNTRY( xml.getData("COUNTRY") );
        setDTPROFUP( xml.getData("DTPROFUP") );
        setDTACCTUP( xml.getData("DTACCTUP") );
        setFI( xml );
        setSESSCOOKIE( xml.getData("SESSCOOKIE") );
    }

    /**
     * Wraps a stream that is not an XmlOutputStream in a FormattedOutputStream, so output through
     * this overload is indented.
     */
    public void toXml( OutputStream stream, String indent, boolean embed_files )
    {
        if (stream instanceof XmlOutputStream)
            toXml(stream, embed_files);
        else
        {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public void toXml( OutputStream stream, boolean embed_files )
    {
        // Wraps a plain stream in RawOutputStream, which skips the indent steps below.
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream) stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("SONRS", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        // A null STATUS fails instanceof, so no STATUS element is written for it.
        if (getSTATUS() instanceof XmlObject)   out.write( null, getSTATUS(), embed_files );
        out.write( "DTSERVER", getDTSERVER() );
        out.write( "USERKEY", getUSERKEY() );
        out.write( "TSKEYEXPIRE", getTSKEYEXPIRE() );
        out.write( "LANGUAGE", getLANGUAGE() );
        out.write( "COUNTRY", getCOUNTRY() );
        out.write( "DTPROFUP", getDTPROFUP() );
        out.write( "DTACCTUP", getDTACCTUP() );
        if (getFI() instanceof XmlObject)   out.write( null, getFI(), embed_files );
        // Match any field added here with a setter call in fromXml so it survives a round trip.
        out.write( "SESSCOOKIE", getSESSCOOKIE() );

        // Undoes the increment above before the end tag, keeping the caller's stream at its
        // original indent.
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("SONRS");
    }

}
