package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Holds an ordered list of NAMEVALUEPAIR objects. They are read from, and written as, direct
 * children of the body element.
 */
public class Body implements XmlObject {
    ///////////////////////////////////////////////////////////////////////////
    // DECLARATIONS
    ///////////////////////////////////////////////////////////////////////////

    // Element member variables
    protected Vector _NAMEVALUEPAIR = new Vector();

    ///////////////////////////////////////////////////////////////////////////

    // Construction
    public Body() {
    }

    // Construction - from XML
    public Body(XmlElement root) {
        fromXml(root);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ACCESSORS
    ///////////////////////////////////////////////////////////////////////////

    public Vector getNAMEVALUEPAIR() {
        // Returns the live list, not a copy, so changes made through it change this object.
        return _NAMEVALUEPAIR;
    }

    public NAMEVALUEPAIR getNAMEVALUEPAIRAt(int index) {
        // An out-of-range index returns null instead of throwing. The cast can still throw if
        // setNAMEVALUEPAIR(Vector) was given elements of another type.
        if ((index >= 0) && (index < _NAMEVALUEPAIR.size())) {
            return (NAMEVALUEPAIR) _NAMEVALUEPAIR.elementAt(index);
        }

        return null;
    }

    public int getNAMEVALUEPAIRCount() {
        if (_NAMEVALUEPAIR == null) {
            return 0;
        } else {
            return _NAMEVALUEPAIR.size();
        }
    }

    /**
     * A null argument empties the current list in place. Otherwise a shallow copy is kept, so
     * later edits to the caller's Vector are not seen, though the elements are shared. Elements
     * are not type-checked.
     */
    public void setNAMEVALUEPAIR(Vector newVector) {
        if (newVector == null) {
            _NAMEVALUEPAIR.removeAllElements();
        } else {
            _NAMEVALUEPAIR = (Vector) newVector.clone();
        }
    }

    /**
     * Unlike the other XML setters, this one does not search for an enclosing element, so xml must
     * already be the body element.
     */
    public void setNAMEVALUEPAIR(XmlElement xml) {
        // The list is cleared first, so a null element or one with no pairs leaves an empty list
        // rather than the old contents.
        _NAMEVALUEPAIR.removeAllElements();
        if (xml == null) {
            return;
        }

        int num_elements = xml.getNumSubElements();

        for (int i = 0; i < num_elements; i++) {
            // Pull out the next sub element
            XmlElement x = xml.getSubElementAt(i);

            // Children with any other name are skipped and null factory results are dropped, so
            // the count can be lower than the number of child elements.
            if ("NAMEVALUEPAIR".equals(x.getName())) {
                Object obj = ObjectFactory.createObject(com.lorvorio.accountlink.message.document.NAMEVALUEPAIR.class.getName(), x);

                if (obj != null) {
                    _NAMEVALUEPAIR.addElement(obj);
                }
            }
        }
    }

    public void addNAMEVALUEPAIR(NAMEVALUEPAIR obj) {
        if (obj == null) {
            return;
        }

        _NAMEVALUEPAIR.addElement(obj);
    }

    /**
     * A null object or an out-of-range index is silently ignored, and the list never grows here.
     */
    public void setNAMEVALUEPAIRAt(NAMEVALUEPAIR obj, int index) {
        if (obj == null) {
            return;
        }

        if ((index >= 0) && (index < _NAMEVALUEPAIR.size())) {
            _NAMEVALUEPAIR.setElementAt(obj, index);
        }
    }

    public void removeNAMEVALUEPAIR(NAMEVALUEPAIR obj) {
        if (obj == null) {
            return;
        }

        // Removes only the first element equal to obj.
        _NAMEVALUEPAIR.removeElement(obj);
    }

    public void removeNAMEVALUEPAIRAt(int index) {
        if ((index >= 0) && (index < _NAMEVALUEPAIR.size())) {
            _NAMEVALUEPAIR.removeElementAt(index);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // XmlObject Interface Methods
    ///////////////////////////////////////////////////////////////////////////

    // Returns the XML tag that should be used for this class
    public String getXmlTagName() {
        return "body";
    }

    // Returns the XML tag that should be used for this class
    public static String getClassXmlTagName() {
        return "body";
    }

    // Verifies that the data in this object is valid for XML parsing.
    public boolean isValid() {
        return true;
    }

    // Initialize this instance from the XML element
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        // Validate that we can handle this element
        if (!"body".equals(xml.getName())) {
            // check for an enclosing element
            xml = xml.getSubElement("body");
            if (xml == null) {
                return;
            }
        }

        setNAMEVALUEPAIR(xml);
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

        out.writeStartTag("body", false);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }

        // No wrapper name is passed, which matches setNAMEVALUEPAIR reading the pairs straight
        // under body.
        out.write(null, getNAMEVALUEPAIR(), embed_files);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("body");
    }
}
