package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class Message implements XmlObject {

    protected String _MessageID = null;
    protected String _Sent = null;

    /**
     * The default constructor.
     */
    public Message()
    {
    }

    /**
     * A constructor that initializes itself from an XmlElement object.
     */
    public Message(XmlElement xml)
    {
        fromXml(xml);
    }

    /**
     * Retrieve the messageID element.
     */
    public String getMessageID()
    {
        return _MessageID;
    }

    /**
     * Set the messageID element.
     */
    public void setMessageID(String newValue)
    {
        _MessageID = newValue;
    }

    /**
     * Retrieve the sent element.
     */
    public String getSent()
    {
        return _Sent;
    }

    /**
     * Set the sent element.
     */
    public void setSent(String newValue)
    {
        _Sent = newValue;
    }

    /**
     * Get the name of the XML tag for this node.
     */
    public String getXmlTagName()
    {
        return Message.getClassXmlTagName();
    }

    /**
     * Get the name of the XML tag for this class.
     */
    public static String getClassXmlTagName()
    {
        return "message";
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
        if (!Message.getClassXmlTagName().equals(xml.getName()))
        {
            xml = xml.getSubElement(Message.getClassXmlTagName());
            if (xml == null)
                return;
        }
        setMessageID(xml.getData("messageID"));
        setSent(xml.getData("sent"));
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
        // form the start tag for this element
        out.writeStartTag(Message.getClassXmlTagName(), false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // messageID element
        out.write("messageID", getMessageID());
        // sent element
        out.write("sent", getSent());
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(Message.getClassXmlTagName());
    }

}
