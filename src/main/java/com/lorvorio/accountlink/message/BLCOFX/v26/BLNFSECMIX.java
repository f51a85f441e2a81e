package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * XML binding for the <code>BLNF.SECMIX</code> element.
 */
public class BLNFSECMIX implements XmlObject {

    /**
     * Starts as an empty Vector so the add, remove and index methods never see null.
     */
    protected Vector _SECID = new Vector();
    protected String _BLNFMIXVALUE = null;
    protected String _BLNFFROMTO = null;

    /**
     * Default constructor - creates an empty object
     */
    public BLNFSECMIX() {  }


    /**
     * Constructor - sets up object's values from Xml
     */
    public BLNFSECMIX(XmlElement xml) {
        fromXml(xml);
    }


    /**
     * @returns the <code>SECID</code> for this object.
     */
    public Vector getSECID() {
        // Returns the live Vector, so changes a caller makes to it alter this object.
        return _SECID;
    }


    /**
     * This method returns the nth <code>SECID</code> object for this object.
     */
    public SECID getSECIDAt(int index) {
        // An index out of range yields null instead of an exception.
        if (index < 0 ||
            index >= _SECID.size()) { return null; }
        return (SECID)_SECID.elementAt(index);
    }


    /**
     * This method returns the number of <code>SECID</code> objects for this object.
     */
    public int getSECIDCount() {
        if (_SECID == null) { return 0; }
        return _SECID.size();
    }


    /**
     * This method sets all the <code>SECID</code> objects for this object.
     */
    public void setSECID(Vector newVector) {
        // Null empties the list in place; otherwise it stores a shallow copy that shares the SECID
        // objects.
        if (newVector == null) {
            _SECID.removeAllElements();
        } else {
            _SECID = (Vector)newVector.clone();
        }
    }


    /**
     * This method sets all the <code>SECID</code> objects for this vector.
     */
    public void setSECID(XmlElement xml) {

        try {

            // Clears first so that reparsing replaces the list instead of appending to it.
            _SECID.removeAllElements();

            if (xml == null) {
                return;
            }

            Object obj;
            XmlElement x;
            int num_elements = xml.getNumSubElements();

            // Scans only direct children; SECID elements are collected in document order and other
            // children are skipped.
            for (int i=0; i<num_elements; i++) {
                x = xml.getSubElementAt(i);

                if ("SECID".equals(x.getName())) {

                    // The class name comes through Class.forName, so a missing class surfaces as a
                    // checked exception that the catch below rethrows.
                    obj = ObjectFactory.createObject(
                        Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(),
                        x);
                    // Elements the factory can't build are dropped, so the count may be less than
                    // the number of SECID tags.
                    if (obj != null) {
                        _SECID.addElement(obj);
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
     * This method adds a <code>SECID</code> to this vector.
     */
    public void addSECID(SECID obj) {
        // Null entries are never added, so every stored element can be written out.
        if (obj == null) { return; }
        _SECID.addElement(obj);
    }


    /**
     * This method sets a <code>SECID</code> at the given index in this vector.
     */
    public void setSECIDAt(SECID obj, int index) {
        if (obj == null) { return; }
        // Out-of-range indexes are ignored instead of extending the list or throwing.
        if (index < 0 || index >= _SECID.size()) { return; }
        _SECID.setElementAt(obj, index);
    }


    /**
     * This method removes the <code>SECID</code> from this vector.
     */
    public void removeSECID(SECID obj) {
        if (obj == null) { return; }
        _SECID.removeElement(obj);
    }


    /**
     * This method removes the <code>SECID</code> at nth position from this vector.
     */
    public void removeSECIDAt(int index) {
        if (index < 0 || index >= _SECID.size()) { return; }
        _SECID.removeElementAt(index);
    }


    /**
     * @returns the <code>BLNFMIXVALUE</code> for this object.
     */
    public String getBLNFMIXVALUE() {
        return _BLNFMIXVALUE;
    }


    /**
     * This method sets the <code>BLNFMIXVALUE</code> for this object.
     */
    public void setBLNFMIXVALUE(String newValue) {
        _BLNFMIXVALUE = newValue;
    }


    /**
     * @returns the <code>BLNFFROMTO</code> for this object.
     */
    public String getBLNFFROMTO() {
        return _BLNFFROMTO;
    }


    /**
     * This method sets the <code>BLNFFROMTO</code> for this object.
     */
    public void setBLNFFROMTO(String newValue) {
        _BLNFFROMTO = newValue;
    }


    /**
     * @return string containing the xml tag this object is associated with.
     */
    public String getXmlTagName() {
        return "BLNF.SECMIX";
    }


    /**
     * @return string containing the xml tag this class is associated with.
     */
    public static String getClassXmlTagName() {
        return "BLNF.SECMIX";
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
        // When neither this element nor a matching child is found, the object keeps its previous
        // values.
        if (!"BLNF.SECMIX".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.SECMIX");
            if (xml == null) { return; }
        }

        // Passes this element itself; its SECID children are read from it before the two text
        // fields.
        setSECID(xml);
        setBLNFMIXVALUE(xml.getData("BLNF.MIXVALUE"));
        setBLNFFROMTO(xml.getData("BLNF.FROMTO"));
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

        out.writeStartTag("BLNF.SECMIX", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // SECID elements go out first, then MIXVALUE and FROMTO, matching the order fromXml reads
        // them.
        out.write(null, getSECID(), embed_files);
        out.write("BLNF.MIXVALUE", getBLNFMIXVALUE());
        out.write("BLNF.FROMTO", getBLNFFROMTO());

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BLNF.SECMIX");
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
