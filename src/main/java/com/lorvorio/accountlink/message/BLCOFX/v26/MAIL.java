/*
 * Holds eight optional text fields of a MAIL element and converts them to and from XML. fromXml
 * reads each child element's data by tag name into the setters, and toXml writes the values back
 * as child elements, in a fixed order, inside one MAIL tag. No field is required, and isValid
 * accepts any state.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;

public class MAIL
    implements com.lanrilin.xml.XmlObject
{
    protected String _USERID;
    protected String _DTCREATED;
    protected String _FROM;
    protected String _TO;
    protected String _SUBJECT;
    protected String _MSGBODY;
    protected String _INCIMAGES;
    protected String _USEHTML;

    public MAIL()
    {
        _USERID = null;
        _DTCREATED = null;
        _FROM = null;
        _TO = null;
        _SUBJECT = null;
        _MSGBODY = null;
        _INCIMAGES = null;
        _USEHTML = null;
    }

    /**
     * The fields are nulled before reading, so every field stays null when fromXml finds no MAIL
     * element.
     */
    public MAIL(com.lanrilin.xml.XmlElement xml)
    {
        _USERID = null;
        _DTCREATED = null;
        _FROM = null;
        _TO = null;
        _SUBJECT = null;
        _MSGBODY = null;
        _INCIMAGES = null;
        _USEHTML = null;
        fromXml(xml);
    }

    public String getUSERID()
    {
        return _USERID;
    }

    public void setUSERID(String newValue)
    {
        _USERID = newValue;
    }

    public String getDTCREATED()
    {
        return _DTCREATED;
    }

    public void setDTCREATED(String newValue)
    {
        _DTCREATED = newValue;
    }

    public String getFROM()
    {
        return _FROM;
    }

    public void setFROM(String newValue)
    {
        _FROM = newValue;
    }

    public String getTO()
    {
        return _TO;
    }

    public void setTO(String newValue)
    {
        _TO = newValue;
    }

    public String getSUBJECT()
    {
        return _SUBJECT;
    }

    public void setSUBJECT(String newValue)
    {
        _SUBJECT = newValue;
    }

    public String getMSGBODY()
    {
        return _MSGBODY;
    }

    public void setMSGBODY(String newValue)
    {
        _MSGBODY = newValue;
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

    public String getXmlTagName()
    {
        return "MAIL";
    }

    public static String getClassXmlTagName()
    {
        return "MAIL";
    }

    /**
     * Returns true whatever the fields hold, including all null.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * Accepts either the MAIL element itself or a parent that holds one. For a null argument, or a
     * parent with no MAIL child, it returns and leaves every field as it was.
     */
    public void fromXml(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
            return;
        if(!"MAIL".equals(xml.getName()))
        {
            xml = xml.getSubElement("MAIL");
            if(xml == null)
                return;
        }
        // Once an element is found, each field is overwritten with whatever getData returns for
        // its tag, so earlier values are replaced, not merged.
        setUSERID(xml.getData("USERID"));
        setDTCREATED(xml.getData("DTCREATED"));
        setFROM(xml.getData("FROM"));
        setTO(xml.getData("TO"));
        setSUBJECT(xml.getData("SUBJECT"));
        setMSGBODY(xml.getData("MSGBODY"));
        setINCIMAGES(xml.getData("INCIMAGES"));
        setUSEHTML(xml.getData("USEHTML"));
    }

    /**
     * A stream that is already an XmlOutputStream is used as it is. Any other stream is wrapped in
     * a FormattedOutputStream, which the two-argument form then recognises and indents.
     */
    public void toXml(java.io.OutputStream stream, String indent, boolean embed_files)
    {
        if(stream instanceof com.lanrilin.xml.XmlOutputStream)
            toXml(stream, embed_files);
        else
        {
            com.lanrilin.xml.XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    /**
     * A plain stream is wrapped in a RawOutputStream here, so output from this form is indented
     * only when the caller passes a FormattedOutputStream.
     */
    public void toXml(java.io.OutputStream stream, boolean embed_files)
    {
        com.lanrilin.xml.XmlOutputStream out = null;
        if(stream instanceof com.lanrilin.xml.XmlOutputStream)
            out = (com.lanrilin.xml.XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);
        out.writeStartTag("MAIL", false);
        // Indent is raised only for formatted output and lowered again before the end tag, so the
        // nesting level is restored when this method returns.
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // This order fixes the order of child elements in the output; fromXml reads by name and
        // does not depend on it.
        out.write("USERID", getUSERID());
        out.write("DTCREATED", getDTCREATED());
        out.write("FROM", getFROM());
        out.write("TO", getTO());
        out.write("SUBJECT", getSUBJECT());
        out.write("MSGBODY", getMSGBODY());
        out.write("INCIMAGES", getINCIMAGES());
        out.write("USEHTML", getUSEHTML());
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("MAIL");
    }
}
