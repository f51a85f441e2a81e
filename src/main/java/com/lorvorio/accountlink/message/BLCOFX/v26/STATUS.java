/*
 * Holds a STATUS element's CODE, SEVERITY, MESSAGE and MESSAGE2 text as strings and converts them
 * to and from XML. fromXml reads each child by name, and toXml writes them back in the same order
 * inside STATUS tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class STATUS implements XmlObject
{
    protected String _CODE = null;
    protected String _SEVERITY = null;
    protected String _MESSAGE = null;
    protected String _MESSAGE2 = null;

    public STATUS()
    {
    }

    /**
     * Leaves all four fields null if root is null or contains no STATUS element.
     */
    public STATUS(XmlElement root)
    {
        fromXml(root);
    }

    public String getCODE()
    {
        return _CODE;
    }

    public void setCODE( String newValue )
    {
        _CODE = newValue;
    }

    public String getSEVERITY()
    {
        return _SEVERITY;
    }

    public void setSEVERITY( String newValue )
    {
        _SEVERITY = newValue;
    }

    public String getMESSAGE()
    {
        return _MESSAGE;
    }

    public void setMESSAGE( String newValue )
    {
        _MESSAGE = newValue;
    }

    public String getMESSAGE2()
    {
        return _MESSAGE2;
    }

    public void setMESSAGE2( String newValue )
    {
        _MESSAGE2 = newValue;
    }

    //
    // XmlObject interface
    //

    public String getXmlTagName()
    {
        return "STATUS";
    }

    public static String getClassXmlTagName()
    {
        return "STATUS";
    }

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
        // Accepts a parent element and looks up its STATUS child. If that child is absent, the
        // method returns and the previous field values stay.
        if (!"STATUS".equals(xml.getName()))
        {
            xml = xml.getSubElement("STATUS");
            if (xml == null)
            {
                return;
            }
        }
        // Overwrites all four fields with what getData returns, replacing any earlier values.
        setCODE( xml.getData("CODE") );
        setSEVERITY( xml.getData("SEVERITY") );
        setMESSAGE( xml.getData("MESSAGE") );
        setMESSAGE2( xml.getData("MESSAGE2") );
    }

    public void toXml( OutputStream stream, String indent, boolean embed_files )
    {
        // Indents output for a plain stream by wrapping it in a FormattedOutputStream.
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
        // Wraps a plain stream in RawOutputStream, so no indentation is applied.
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream) stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("STATUS", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        // Keep these writes matched with the reads in fromXml so each field survives a round trip.
        out.write( "CODE", getCODE() );
        out.write( "SEVERITY", getSEVERITY() );
        out.write( "MESSAGE", getMESSAGE() );
        out.write( "MESSAGE2", getMESSAGE2() );

        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("STATUS");
    }

}
