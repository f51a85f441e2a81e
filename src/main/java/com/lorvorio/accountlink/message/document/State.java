package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class State implements XmlObject {

    protected String _ReferenceID = null;
    protected String _Process = null;

    /**
     * The default constructor.
     */
    public State()
    {
    }

    /**
     * A constructor that initializes itself from an XmlElement object.
     */
    public State(XmlElement xml)
    {
        fromXml(xml);
    }

    /**
     * Retrieve the referenceID element.
     */
    public String getReferenceID()
    {
        return _ReferenceID;
    }

    /**
     * Set the referenceID element.
     */
    public void setReferenceID(String newValue)
    {
        _ReferenceID = newValue;
    }

    /**
     * Retrieve the process element.
     */
    public String getProcess()
    {
        return _Process;
    }

    /**
     * Set the process element.
     */
    public void setProcess(String newValue)
    {
        _Process = newValue;
    }

    /**
     * Get the name of the XML tag for this node.
     */
    public String getXmlTagName()
    {
        return State.getClassXmlTagName();
    }

    /**
     * Get the name of the XML tag for this class.
     */
    public static String getClassXmlTagName()
    {
        return "state";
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
        if (!State.getClassXmlTagName().equals(xml.getName()))
        {
            xml = xml.getSubElement(State.getClassXmlTagName());
            if (xml == null)
                return;
        }
        setReferenceID(xml.getData("referenceID"));
        setProcess(xml.getData("process"));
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
        out.writeStartTag(State.getClassXmlTagName(), false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // referenceID element
        out.write("referenceID", getReferenceID());
        // process element
        out.write("process", getProcess());
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(State.getClassXmlTagName());
    }

}
