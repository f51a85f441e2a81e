package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class NAMEVALUEPAIR implements XmlObject {

    protected String _NAME = null;
    protected String _VALUE = null;

    /**
     * The default constructor.
     */
    public NAMEVALUEPAIR()
    {
    }

    /**
     * A constructor that initializes itself from an XmlElement object.
     */
    public NAMEVALUEPAIR(XmlElement xml)
    {
        fromXml(xml);
    }

    /**
     * Retrieve the name attribute.
     */
    public String getNAME()
    {
        return _NAME;
    }

    /**
     * Set the name attribute.
     */
    public void setNAME(String newValue)
    {
        _NAME = newValue;
    }

    /**
     * Retrieve the value attribute.
     */
    public String getVALUE()
    {
        return _VALUE;
    }

    /**
     * Set the value attribute.
     */
    public void setVALUE(String newValue)
    {
        _VALUE = newValue;
    }

    /**
     * Get the name of the XML tag for this node.
     */
    public String getXmlTagName()
    {
        return NAMEVALUEPAIR.getClassXmlTagName();
    }

    /**
     * Get the name of the XML tag for this class.
     */
    public static String getClassXmlTagName()
    {
        return "NAMEVALUEPAIR";
    }

    /**
     * Check the state of this object.
     * Returns true if valid, false otherwise.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * Deserialize from an XML element.
     */
    public void fromXml(XmlElement xml)
    {
        if (xml == null)
            return;
        if (!NAMEVALUEPAIR.getClassXmlTagName().equals(xml.getName()))
        {
            xml = xml.getSubElement(NAMEVALUEPAIR.getClassXmlTagName());
            if (xml == null)
                return;
        }
        setNAME(xml.getAttribute("name"));
        setVALUE(xml.getAttribute("value"));
    }

    /**
     * Serialize to an XML stream.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        if (stream instanceof XmlOutputStream)
        {
            this.toXml(stream, embed_files);
        }
        else
        {
            XmlOutputStream out = new FormattedOutputStream(stream);
            this.toXml(out, embed_files);
        }
    }

    /**
     * Serialize to an XML stream.
     */
    public void toXml(OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);
        XmlAttributeList attrs = new XmlAttributeList();
        attrs.add("value", getVALUE());
        attrs.add("name", getNAME());
        // form the start tag for this element
        out.writeStartTag(NAMEVALUEPAIR.getClassXmlTagName(), attrs, false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(NAMEVALUEPAIR.getClassXmlTagName());
    }

}
