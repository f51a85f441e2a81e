package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Delivery details of a message: optional message, to and from parts, each in its own child
 * element.
 */
public class Delivery implements XmlObject {
    ///////////////////////////////////////////////////////////////////////////
    // DECLARATIONS
    ///////////////////////////////////////////////////////////////////////////

    // Element member variables
    protected Message _Message = null;
    protected To _To = null;
    protected From _From = null;

    ///////////////////////////////////////////////////////////////////////////

    // Construction
    public Delivery() {
    }

    // Construction - from XML
    public Delivery(XmlElement root) {
        fromXml(root);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSORS
    ///////////////////////////////////////////////////////////////////////////

    public Message getMessage() {
        return _Message;
    }

    public void setMessage(Message obj) {
        _Message = obj;
    }

    /**
     * Accepts the message element or its parent. If neither is named "message", the field is set
     * to null, so re-reading XML without that element drops any earlier value. A factory result of
     * another type throws ClassCastException at the cast.
     */
    public void setMessage(XmlElement xml) {
        if (xml == null) {
            _Message = null;
            return;
        }

        // Find the correct element
        if (!"message".equals(xml.getName())) {
            xml = xml.getSubElement("message");
            if (xml == null) {
                _Message = null;
                return;
            }
        }

        // Create the object
        if (xml == null) {
            _Message = null;
        } else {
            Object obj = ObjectFactory.createObject(xml);
            _Message = (Message) obj;
        }
    }

    public To getTo() {
        return _To;
    }

    public void setTo(To obj) {
        _To = obj;
    }

    /**
     * Follows the same rules as setMessage, for the "to" element.
     */
    public void setTo(XmlElement xml) {
        if (xml == null) {
            _To = null;
            return;
        }

        // Find the correct element
        if (!"to".equals(xml.getName())) {
            xml = xml.getSubElement("to");
            if (xml == null) {
                _To = null;
                return;
            }
        }

        // Create the object
        if (xml == null) {
            _To = null;
        } else {
            Object obj = ObjectFactory.createObject(xml);
            _To = (To) obj;
        }
    }

    public From getFrom() {
        return _From;
    }

    public void setFrom(From obj) {
        _From = obj;
    }

    /**
     * Follows the same rules as setMessage, for the "from" element.
     */
    public void setFrom(XmlElement xml) {
        if (xml == null) {
            _From = null;
            return;
        }

        // Find the correct element
        if (!"from".equals(xml.getName())) {
            xml = xml.getSubElement("from");
            if (xml == null) {
                _From = null;
                return;
            }
        }

        // Create the object
        if (xml == null) {
            _From = null;
        } else {
            Object obj = ObjectFactory.createObject(xml);
            _From = (From) obj;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // XmlObject Interface Methods
    ///////////////////////////////////////////////////////////////////////////

    // Returns the XML tag that should be used for this class
    public String getXmlTagName() {
        return "delivery";
    }

    // Returns the XML tag that should be used for this class
    public static String getClassXmlTagName() {
        return "delivery";
    }

    // Verifies that the data in this object is valid for XML parsing.
    public boolean isValid() {
        return true;
    }

    // Initialize this instance from the XML element
    public void fromXml(XmlElement xml) {
        // A null element, or one with no "delivery" element, returns with all three fields
        // unchanged. Otherwise each field is replaced, by null when its element is absent.
        if (xml == null) {
            return;
        }

        // Validate that we can handle this element
        if (!"delivery".equals(xml.getName())) {
            // check for an enclosing element
            xml = xml.getSubElement("delivery");
            if (xml == null) {
                return;
            }
        }

        // Children are found by name, so their order in the input does not matter. Output always
        // uses the order message, to, from.
        setMessage(xml);

        setTo(xml);

        setFrom(xml);
    }

    // Serialize to an XML stream, formatted unless it already is an XML stream
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        // Use the specialized XML stream when possible
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            // FormattedOutputStream is an XmlOutputStream, so the overload below uses it directly
            // rather than wrapping it raw.
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    // Serialize to an XML stream
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;

        // Wrap the output stream in an XmlOutputStream
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("delivery", false);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }

        // instanceof also filters out null, so an absent part produces no element at all.
        if (getMessage() instanceof XmlObject) {
            out.write(null, (XmlObject) getMessage(), embed_files);
        }

        if (getTo() instanceof XmlObject) {
            out.write(null, (XmlObject) getTo(), embed_files);
        }

        if (getFrom() instanceof XmlObject) {
            out.write(null, (XmlObject) getFrom(), embed_files);
        }

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("delivery");
    }
}
