package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * XML binding for the <code>BLNF.POSLIST</code> element.
 */
public class BLNFPOSLIST implements XmlObject {

    /**
     * Starts as an empty Vector so the add, remove and index methods never see null.
     */
    protected Vector _BLNFPOS = new Vector();

    /**
     * Default constructor - creates an empty object
     */
    public BLNFPOSLIST() {  }


    /**
     * Constructor - sets up object's values from Xml
     */
    public BLNFPOSLIST(XmlElement xml) {
        fromXml(xml);
    }


    /**
     * @returns the <code>BLNFPOS</code> for this object.
     */
    public Vector getBLNFPOS() {
        // Returns the live Vector, so changes a caller makes to it alter this object.
        return _BLNFPOS;
    }


    /**
     * This method returns the nth <code>BLNFPOS</code> object for this object.
     */
    public BLNFPOS getBLNFPOSAt(int index) {
        // An index out of range yields null instead of an exception.
        if (index < 0 ||
            index >= _BLNFPOS.size()) { return null; }
        return (BLNFPOS)_BLNFPOS.elementAt(index);
    }


    /**
     * This method returns the number of <code>BLNFPOS</code> objects for this object.
     */
    public int getBLNFPOSCount() {
        // Guards only against a null vector; the setters in this class never store null.
        if (_BLNFPOS == null) { return 0; }
        return _BLNFPOS.size();
    }


    /**
     * This method sets all the <code>BLNFPOS</code> objects for this object.
     */
    public void setBLNFPOS(Vector newVector) {
        if (newVector == null) {
            // Null empties the list in place rather than storing null, keeping the field non-null.
            _BLNFPOS.removeAllElements();
        } else {
            // Stores a shallow copy: later changes to the caller's Vector don't show here, but the
            // BLNFPOS objects are shared.
            _BLNFPOS = (Vector)newVector.clone();
        }
    }


    /**
     * This method sets all the <code>BLNFPOS</code> objects for this vector.
     */
    public void setBLNFPOS(XmlElement xml) {

        try {

            // Clears first so that reparsing replaces the list instead of appending to it.
            _BLNFPOS.removeAllElements();

            if (xml == null) {
                return;
            }

            Object obj;
            XmlElement x;
            int num_elements = xml.getNumSubElements();

            // Only direct children are scanned, and the original document order is kept.
            for (int i=0; i<num_elements; i++) {
                x = xml.getSubElementAt(i);

                if ("BLNF.POS".equals(x.getName())) {

                    // The class name comes through Class.forName, so a missing class surfaces as a
                    // checked exception that the catch below rethrows.
                    obj = ObjectFactory.createObject(
                        Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFPOS").getName(),
                        x);
                    // Elements the factory can't build are silently dropped, so the count may be
                    // less than the number of matching tags.
                    if (obj != null) {
                        _BLNFPOS.addElement(obj);
                    }
                }
            }
        } catch (Throwable t) {
            // Rethrows the original exception unwrapped and undeclared, so callers see the true
            // cause.
            throw sneakyThrow(t);
        }

    }


    /**
     * This method adds a <code>BLNFPOS</code> to this vector.
     */
    public void addBLNFPOS(BLNFPOS obj) {
        // Null entries are never added, so every stored element can be written out.
        if (obj == null) { return; }
        _BLNFPOS.addElement(obj);
    }


    /**
     * This method sets a <code>BLNFPOS</code> at the given index in this vector.
     */
    public void setBLNFPOSAt(BLNFPOS obj, int index) {
        if (obj == null) { return; }
        // Out-of-range indexes are ignored instead of extending the list or throwing.
        if (index < 0 || index >= _BLNFPOS.size()) { return; }
        _BLNFPOS.setElementAt(obj, index);
    }


    /**
     * This method removes the <code>BLNFPOS</code> from this vector.
     */
    public void removeBLNFPOS(BLNFPOS obj) {
        if (obj == null) { return; }
        _BLNFPOS.removeElement(obj);
    }


    /**
     * This method removes the <code>BLNFPOS</code> at nth position from this vector.
     */
    public void removeBLNFPOSAt(int index) {
        if (index < 0 || index >= _BLNFPOS.size()) { return; }
        _BLNFPOS.removeElementAt(index);
    }


    /**
     * @return string containing the xml tag this object is associated with.
     */
    public String getXmlTagName() {
        return "BLNF.POSLIST";
    }


    /**
     * @return string containing the xml tag this class is associated with.
     */
    public static String getClassXmlTagName() {
        return "BLNF.POSLIST";
    }


    /**
     * @return whether or not this object is valid
     */
    public boolean isValid() {
        return true;
    }


    /**
     * this sets up the object from a xml with the values inside of it
     */
    public void fromXml(XmlElement xml) {

        if (xml == null) { return; }
        if (!"BLNF.POSLIST".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.POSLIST");
            if (xml == null) { return; }
        }

        // Passes this element itself; its BLNF.POS children are read directly from it.
        setBLNFPOS(xml);
    }


    /**
     * this writes itself out to the output stream 
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream xml_stream = new FormattedOutputStream(stream);
            toXml(xml_stream, embed_files);
        }
    }


    /**
     * this writes itself out to the output stream 
     */
    public void toXml(OutputStream stream, boolean embed_files) {

        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("BLNF.POSLIST", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // Writes each stored element in order; an empty list produces just the start and end tags.
        out.write(null, getBLNFPOS(), embed_files);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BLNF.POSLIST");
    }


    /**
     * Rethrows the given throwable unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked generic cast: at runtime this throws the original throwable, and the declared
        // return type only lets callers write throw.
        throw (T) thrown;
    }


}
