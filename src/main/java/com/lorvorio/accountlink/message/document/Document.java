package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * One manifest entry, holding name, description and type values plus a list of parameters of
 * whatever types the factory produces.
 */
public class Document implements XmlObject {
    ///////////////////////////////////////////////////////////////////////////
    // DECLARATIONS
    ///////////////////////////////////////////////////////////////////////////

    // Attribute member variables
    protected String _Name = null;
    protected String _Description = null;
    protected String _Type = null;

    // Element member variables
    protected Vector _Parms = new Vector();

    ///////////////////////////////////////////////////////////////////////////

    // Construction
    public Document() {
    }

    // Construction - from XML
    public Document(XmlElement root) {
        fromXml(root);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSORS
    ///////////////////////////////////////////////////////////////////////////

    public String getName() {
        return _Name;
    }

    public void setName(String newValue) {
        _Name = newValue;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String newValue) {
        _Description = newValue;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String newValue) {
        _Type = newValue;
    }

    /**
     * Returns the live list, so edits made through it change this document.
     */
    public Vector getParms() {
        return _Parms;
    }

    /**
     * Returns null for an out-of-range index. Elements are plain Objects because Parms accepts any
     * child element.
     */
    public Object getParmAt(int index) {
        if ((index >= 0) && (index < _Parms.size())) {
            return _Parms.elementAt(index);
        }

        return null;
    }

    public int getParmCount() {
        if (_Parms == null) {
            return 0;
        } else {
            return _Parms.size();
        }
    }

    /**
     * A null argument empties the list in place. Otherwise a shallow copy is stored, which keeps
     * the caller's Vector separate, though the elements are shared.
     */
    public void setParms(Vector newVector) {
        if (newVector == null) {
            _Parms.removeAllElements();
        } else {
            _Parms = (Vector) newVector.clone();
        }
    }

    /**
     * The list is cleared before the lookup, so a missing "Parms" element yields an empty list
     * rather than stale entries.
     */
    public void setParms(XmlElement xml) {
        _Parms.removeAllElements();
        if (xml == null) {
            return;
        }

        // Validate this XML element
        if (!"Parms".equals(xml.getName())) {
            // check for an enclosing element
            xml = xml.getSubElement("Parms");
            if (xml == null) {
                return;
            }
        }

        // Process the sub elements
        int num_elements = xml.getNumSubElements();

        // Every child of "Parms" is converted whatever its name, unlike manifest and body, which
        // filter by tag. Only null factory results are dropped.
        for (int i = 0; i < num_elements; i++) {
            // Create the object
            XmlElement x = xml.getSubElementAt(i);
            Object obj = ObjectFactory.createObject(x);

            // Store the object
            if (obj != null) {
                _Parms.addElement(obj);
            }
        }
    }

    public void addParm(Object obj) {
        if (obj == null) {
            return;
        }

        _Parms.addElement(obj);
    }

    /**
     * A null object or an out-of-range index is ignored.
     */
    public void setParmAt(Object obj, int index) {
        if (obj == null) {
            return;
        }

        if ((index >= 0) && (index < _Parms.size())) {
            _Parms.setElementAt(obj, index);
        }
    }

    public void removeParm(Object obj) {
        if (obj == null) {
            return;
        }

        _Parms.removeElement(obj);
    }

    public void removeParmAt(int index) {
        if ((index >= 0) && (index < _Parms.size())) {
            _Parms.removeElementAt(index);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // XmlObject Interface Methods
    ///////////////////////////////////////////////////////////////////////////

    // Returns the XML tag that should be used for this class
    public String getXmlTagName() {
        return "document";
    }

    // Returns the XML tag that should be used for this class
    public static String getClassXmlTagName() {
        return "document";
    }

    // Verifies that the data in this object is valid for XML parsing.
    public boolean isValid() {
        return true;
    }

    // Initialize this instance from the XML element
    public void fromXml(XmlElement xml) {
        // A null element, or one with no "document" element, leaves all fields as they were.
        if (xml == null) {
            return;
        }

        // Validate that we can handle this element
        if (!"document".equals(xml.getName())) {
            // check for an enclosing element
            xml = xml.getSubElement("document");
            if (xml == null) {
                return;
            }
        }

        // The keys "name", "description" and "TYPE" must match those written in toXml, including
        // the upper-case "TYPE".
        setName(xml.getData("name"));

        setDescription(xml.getData("description"));

        setType(xml.getData("TYPE"));

        setParms(xml);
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

        out.writeStartTag("document", false);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }

        out.write("name", getName());
        out.write("description", getDescription());
        out.write("TYPE", getType());
        // Written under "Parms", the name setParms looks up when reading.
        out.write("Parms", getParms(), embed_files);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("document");
    }
}
