/*
 * Holds a SONRQ request as string fields plus one nested FI object, and converts it to and from
 * XML. fromXml finds the SONRQ element, copies each named child's text through its setter, and
 * passes the whole element to setFI, which builds the nested object through ObjectFactory. toXml
 * writes the same children back in a fixed order between SONRQ start and end tags. It indents only
 * when the target is a FormattedOutputStream, and a plain stream decides which wrapper is used.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SONRQ implements XmlObject
{
    protected String _DTCLIENT = null;
    protected String _USERID = null;
    protected String _USERPASS = null;
    protected String _ONETIMEPASS = null;
    protected String _USERKEY = null;
    protected String _GENUSERKEY = null;
    protected String _LANGUAGE = null;
    protected String _COUNTRY = null;
    protected FI _FI = null;
    protected String _SESSCOOKIE = null;
    protected String _APPID = null;
    protected String _APPVER = null;

    public SONRQ()
    {
    }

    /**
     * Leaves every field null when root is null or holds no SONRQ element, because fromXml returns
     * early in those cases.
     */
    public SONRQ(XmlElement root)
    {
        fromXml(root);
    }

    public String getDTCLIENT()
    {
        return _DTCLIENT;
    }

    public void setDTCLIENT( String newValue )
    {
        _DTCLIENT = newValue;
    }

    public String getUSERID()
    {
        return _USERID;
    }

    public void setUSERID( String newValue )
    {
        _USERID = newValue;
    }

    public String getUSERPASS()
    {
        return _USERPASS;
    }

    public void setUSERPASS( String newValue )
    {
        _USERPASS = newValue;
    }

    public String getONETIMEPASS()
    {
        return _ONETIMEPASS;
    }

    public void setONETIMEPASS( String newValue )
    {
        _ONETIMEPASS = newValue;
    }

    public String getUSERKEY()
    {
        return _USERKEY;
    }

    public void setUSERKEY( String newValue )
    {
        _USERKEY = newValue;
    }

    public String getGENUSERKEY()
    {
        return _GENUSERKEY;
    }

    public void setGENUSERKEY( String newValue )
    {
        _GENUSERKEY = newValue;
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

    public FI getFI()
    {
        return _FI;
    }

    public void setFI( FI obj )
    {
        _FI = obj;
    }

    /**
     * Accepts either the FI element itself or a parent of it. For example, fromXml passes the
     * SONRQ element, so getSubElement("FI") picks its child. A null argument or a missing child
     * clears _FI instead of keeping the old object.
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
            // The cast throws ClassCastException if the factory returns something other than an FI
            // for this element.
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

    public String getAPPID()
    {
        return _APPID;
    }

    public void setAPPID( String newValue )
    {
        _APPID = newValue;
    }

    public String getAPPVER()
    {
        return _APPVER;
    }

    public void setAPPVER( String newValue )
    {
        _APPVER = newValue;
    }

    //
    // XmlObject interface
    //

    public String getXmlTagName()
    {
        return "SONRQ";
    }

    public static String getClassXmlTagName()
    {
        return "SONRQ";
    }

    /**
     * Returns true without reading any field, so even a request with nothing set reports valid.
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
        // Lets callers pass a parent element. When no SONRQ element is found, the method returns
        // and every field keeps its previous value.
        if (!"SONRQ".equals(xml.getName()))
        {
            xml = xml.getSubElement("SONRQ");
            if (xml == null)
            {
                return;
            }
        }
        // Once an element is found, every field is overwritten with what getData returns for it,
        // so earlier setter calls or parses do not survive.
        setDTCLIENT( xml.getData("DTCLIENT") );
        setUSERID( xml.getData("USERID") );
        setUSERPASS( xml.getData("USERPASS") );
        setONETIMEPASS( xml.getData("ONETIMEPASS") );
        setUSERKEY( xml.getData("USERKEY") );
        setGENUSERKEY( xml.getData("GENUSERKEY") );
        setLANGUAGE( xml.getData("LANGUAGE") );
        setCOUNTRY( xml.getData("COUNTRY") );
        // Gets the SONRQ element itself, not a child, because setFI does its own FI lookup.
        setFI( xml );
        setSESSCOOKIE( xml.getData("SESSCOOKIE") );
        setAPPID( xml.getData("APPID") );
        setAPPVER( xml.getData("APPVER") );
    }

    public void toXml( OutputStream stream, String indent, boolean embed_files )
    {
        // Uses an XmlOutputStream as it is and wraps any other stream in a FormattedOutputStream.
        // Through this overload a plain stream therefore gets indented output, where the
        // two-argument overload would give raw output.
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
        XmlOutputStream out = null;
        // Wraps a plain stream in RawOutputStream, so the indent calls below are skipped for it.
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream) stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("SONRQ", false);
        // Raises the indent after the start tag and lowers it before the end tag, which places
        // children one level deeper; the two calls must stay paired.
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        // Keep this list matched with the setters in fromXml, or a field will be lost on a
        // write-then-read round trip.
        out.write( "DTCLIENT", getDTCLIENT() );
        out.write( "USERID", getUSERID() );
        out.write( "USERPASS", getUSERPASS() );
        out.write( "ONETIMEPASS", getONETIMEPASS() );
        out.write( "USERKEY", getUSERKEY() );
        out.write( "GENUSERKEY", getGENUSERKEY() );
        out.write( "LANGUAGE", getLANGUAGE() );
        out.write( "COUNTRY", getCOUNTRY() );
        // instanceof is false for null, so an unset FI writes nothing at all.
        if (getFI() instanceof XmlObject)   out.write( null, getFI(), embed_files );
        out.write( "SESSCOOKIE", getSESSCOOKIE() );
        out.write( "APPID", getAPPID() );
        out.write( "APPVER", getAPPVER() );

        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("SONRQ");
    }

}
