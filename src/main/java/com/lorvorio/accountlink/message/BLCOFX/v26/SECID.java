/*
 * Holds one SECID aggregate, a security identifier and the scheme it uses, as two strings. fromXml
 * reads both from a SECID element, and toXml writes them back between SECID tags. REINVEST and
 * RETOFCAP keep lists of these objects.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Financial security identifier.
 */

public class SECID implements XmlObject
{
    protected String _UNIQUEID = null;
    protected String _UNIQUEIDTYPE = null;

    public SECID()
    {
    }

    public SECID( XmlElement xml )
    {
        fromXml( xml );
    }

    // The identifying number for this security.
    public String getUNIQUEID()
    {
        return _UNIQUEID;
    }
    public void setUNIQUEID( String val )
    {
        _UNIQUEID = val;
    }

    // Indicate the scheme used by UNIQUEID.
    public String getUNIQUEIDTYPE()
    {
        return _UNIQUEIDTYPE;
    }
    public void setUNIQUEIDTYPE( String val )
    {
        _UNIQUEIDTYPE = val;
    }

    public String getXmlTagName()
    {
        return getClassXmlTagName();
    }

    public static String getClassXmlTagName()
    {
        return "SECID";
    }

    public boolean isValid()
    {
        return true;
    }

    public void fromXml( XmlElement xml )
    {
        if( xml == null ) return;
        // Accepts the SECID element or a parent searched for one; if none is found, both fields
        // keep their current values.
        if( !SECID.getClassXmlTagName().equals( xml.getName() ) )
        {
            xml = xml.getSubElement( SECID.getClassXmlTagName() );
            if( xml == null ) return;
        }
        // Values are kept as the raw text getData returns, with no check that the identifier fits
        // its stated type.
        setUNIQUEID( xml.getData( "UNIQUEID" ) );
        setUNIQUEIDTYPE( xml.getData( "UNIQUEIDTYPE" ) );
    }

    /**
     * Wraps a plain stream in FormattedOutputStream; an XmlOutputStream is used as passed.
     */
    public void toXml( OutputStream stream, String name, boolean embed_files )
    {
        if( stream instanceof XmlOutputStream )
            toXml( stream, embed_files );
        else
        {
            XmlOutputStream out = new FormattedOutputStream( stream );
            toXml( out, embed_files );
        }
    }

    public void toXml( OutputStream stream, boolean embed_files )
    {
        XmlOutputStream out = null;
        if( stream instanceof XmlOutputStream )
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream( stream );
        out.writeStartTag( "SECID", false );
        // The indent raised here is lowered again before the end tag, so nesting inside a parent's
        // output leaves the parent's indent level unchanged.
        if( out instanceof FormattedOutputStream ) ((FormattedOutputStream)out).incrementIndent();

        out.write( "UNIQUEID", getUNIQUEID() );
        out.write( "UNIQUEIDTYPE", getUNIQUEIDTYPE() );
        
        if( out instanceof FormattedOutputStream ) ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag( "SECID" );
    }
}
