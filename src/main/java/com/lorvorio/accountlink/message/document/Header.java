package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Header of a message, holding optional delivery details and an ordered manifest of Document
 * entries.
 */
public class Header implements XmlObject {
    ///////////////////////////////////////////////////////////////////////////
    // DECLARATIONS
    ///////////////////////////////////////////////////////////////////////////

    // Element member variables
    protected Delivery _Delivery = null;
    protected Vector _Manifest = new Vector();

    ///////////////////////////////////////////////////////////////////////////

    // Construction
    public Header() {
    }

    // Construction - from XML
    public Header(XmlElement root) {
        fromXml(root);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSORS
    ///////////////////////////////////////////////////////////////////////////

    public Delivery getDelivery() {
        return _Delivery;
    }

    public void setDelivery(Delivery obj) {
        _Delivery = obj;
    }

    /**
     * Accepts the delivery element or its parent. If neither is named "delivery", the field
     * becomes null. A factory result that is not a Delivery throws ClassCastException.
     */
    public void setDelivery(XmlElement xml) {
        if (xml == null) {
            _Delivery = null;
            return;
        }

        // Find the correct element
        if (!"delivery".equals(xml.getName())) {
            xml = xml.getSubElement("delivery");
            if (xml == null) {
                _Delivery = null;
                return;
            }
        }

        // Create the object
        if (xml == null) {
            _Delivery = null;
        } else {
            Object obj = ObjectFactory.createObject(xml);
            _Delivery = (Delivery) obj;
        }
    }

    public Vector getManifest() {
        // Returns the live list, not a copy.
        return _Manifest;
    }

    /**
     * An out-of-range index returns null. The cast throws if setManifest(Vector) was given
     * elements that are not Documents.
     */
    public Document getManifestAt(int index) {
        if ((index >= 0) && (index < _Manifest.size())) {
            return (Document) _Manifest.elementAt(index);
        }

        return null;
    }

    public int getManifestCount() {
        if (_Manifest == null) {
            return 0;
        } else {
            return _Manifest.size();
        }
    }

    /**
     * A null argument empties the list in place. Otherwise a shallow copy is kept, which shares
     * its elements with the caller's Vector.
     */
    public void setManifest(Vector newVector) {
        if (newVector == null) {
            _Manifest.removeAllElements();
        } else {
            _Manifest = (Vector) newVector.clone();
        }
    }

    public void setManifest(XmlElement xml) {
        // The list is cleared first, so a missing "manifest" element leaves an empty manifest
        // rather than the old one.
        _Manifest.removeAllElements();
        if (xml == null) {
            return;
        }

        // Validate this XML element
        if (!"manifest".equals(xml.getName())) {
            // check for an enclosing element
            xml = xml.getSubElement("manifest");
            if (xml == null) {
                return;
            }
        }

        // Process the sub elements
        int num_elements = xml.getNumSubElements();

        for (int i = 0; i < num_elements; i++) {
            // Pull out the next sub element
            XmlElement x = xml.getSubElementAt(i);

            // Compares against Document's own tag name, so the reader follows any change to it.
            // Other children are skipped, and null factory results are dropped.
            if (Document.getClassXmlTagName().equals(x.getName())) {
                Object obj = ObjectFactory.createObject(com.lorvorio.accountlink.message.document.Document.class.getName(), x);

                if (obj != null) {
                    _Manifest.addElement(obj);
                }
            }
        }
    }

    public void addManifest(Document obj) {
        if (obj == null) {
            return;
        }

        _Manifest.addElement(obj);
    }

    /**
     * A null object or an out-of-range index is ignored.
     */
    public void setManifestAt(Document obj, int index) {
        if (obj == null) {
            return;
        }

        if ((index >= 0) && (index < _Manifest.size())) {
            _Manifest.setElementAt(obj, index);
        }
    }

    /**
     * Removes only the first equal entry.
     */
    public void removeManifest(Document obj) {
        if (obj == null) {
            return;
        }

        _Manifest.removeElement(obj);
    }

    public void removeManifestAt(int index) {
        if ((index >= 0) && (index < _Manifest.size())) {
            _Manifest.removeElementAt(index);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // XmlObject Interface Methods
    ///////////////////////////////////////////////////////////////////////////

    // Returns the XML tag that should be used for this class
    public String getXmlTagName() {
        return "header";
    }

    // Returns the XML tag that should be used for this class
    public static String getClassXmlTagName() {
        return "header";
    }

    // Verifies that the data in this object is valid for XML parsing.
    public boolean isValid() {
        return true;
    }

    // Initialize this instance from the XML element
    public void fromXml(XmlElement xml) {
        // A null element, or one with no "header" element, leaves delivery and manifest unchanged.
        if (xml == null) {
            return;
        }

        // Validate that we can handle this element
        if (!"header".equals(xml.getName())) {
            // check for an enclosing element
            xml = xml.getSubElement("header");
            if (xml == null) {
                return;
            }
        }

        setDelivery(xml);

        setManifest(xml);
    }

    // Serialize to an XML stream, formatted unless it already is an XML stream
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        // Use the specialized XML stream when possible
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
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

        out.writeStartTag("header", false);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }

        // A null delivery is skipped entirely, but the manifest below is written even when it is
        // empty.
        if (getDelivery() instanceof XmlObject) {
            out.write(null, (XmlObject) getDelivery(), embed_files);
        }

        // Written under "manifest", the name setManifest reads back.
        out.write("manifest", getManifest(), embed_files);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("header");
    }
}
