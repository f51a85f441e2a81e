package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class To implements XmlObject {

    protected String _Address = null;
    protected State _State = null;

    /**
     * The default constructor.
     */
    public To()
    {
    }

    /**
     * A constructor that initializes itself from an XmlElement object.
     */
    public To(XmlElement xml)
    {
        fromXml(xml);
    }

    /**
     * Retrieve the address element.
     */
    public String getAddress()
    {
        return _Address;
    }

    /**
     * Set the address element.
     */
    public void setAddress(String newValue)
    {
        _Address = newValue;
    }

    /**
     * Retrieve the state object.
     */
    public State getState()
    {
        return _State;
    }

    /**
     * Set the state object.
     */
    public void setState(State obj)
    {
        _State = obj;
    }

    /**
     * Set the state object from an XML element.
     */
    public void setState(XmlElement xml)
    {
        if (xml == null)
        {
            _State = null;
            return;
        }
        if (!State.getClassXmlTagName().equals(xml.getName()))
        {
            xml = xml.getSubElement(State.getClassXmlTagName());
            if (xml == null)
            {
                _State = null;
                return;
            }
        }
        if (xml == null)
        {
            _State = null;
            return;
        }
        _State = (State)ObjectFactory.createObject(xml);
    }

    /**
     * Get the name of the XML tag for this node.
     */
    public String getXmlTagName()
    {
        return To.getClassXmlTagName();
    }

    /**
     * Get the name of the XML tag for this class.
     */
    public static String getClassXmlTagName()
    {
        return "to";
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
        if (!To.getClassXmlTagName().equals(xml.getName()))
        {
            xml = xml.getSubElement(To.getClassXmlTagName());
            if (xml == null)
                return;
        }
        setAddress(xml.getData("address"));
        setState(xml);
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
        out.writeStartTag(To.getClassXmlTagName(), false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // address element
        out.write("address", getAddress());
        // state object
        if (getState() instanceof XmlObject)
            out.write(null, getState(), embed_files);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(To.getClassXmlTagName());
    }

}
