/*
 * Maps a BL.ESOP.ESOPINFO XML element to and from a Java object holding two text values (status
 * and officer), a list of benefit-driver objects and two optional nested objects. fromXml locates
 * the element and passes it to each XmlElement-taking setter, which builds nested objects through
 * ObjectFactory. toXml writes the same fields back, in a fixed order, between the element's start
 * and end tags. The benefit-driver list is a Vector that the add, set and remove methods edit in
 * place, while the Vector setter swaps in a shallow copy.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLESOPESOPINFO implements XmlObject {
    protected String _BLALSTATUS = null;
    /**
     * Starts empty, so drivers can be added to a new object without calling a setter first;
     * elements are cast to BLALBENEFITDRIVER only when read by index.
     */
    protected Vector _BLALBENEFITDRIVER = new Vector();
    protected String _BLALOFFICER = null;
    protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
    protected BLHRPARTICIPATION_INFO _BLHRPARTICIPATION_INFO = null;

    public BLESOPESOPINFO() {
    }

    /**
     * Leaves every field at its default (null, or an empty list) when root is null or neither is
     * nor contains a BL.ESOP.ESOPINFO element.
     */
    public BLESOPESOPINFO(XmlElement root) {
        fromXml(root);
    }

    public String getBLALSTATUS() {
        return _BLALSTATUS;
    }

    public void setBLALSTATUS(String newValue) {
        _BLALSTATUS = newValue;
    }

    public Vector getBLALBENEFITDRIVER() {
        return _BLALBENEFITDRIVER;
    }

    /**
     * Returns null rather than throwing for an index outside 0..size-1; with two drivers, index 2
     * or -1 gives null.
     */
    public BLALBENEFITDRIVER getBLALBENEFITDRIVERAt(int index) {
        if (index < 0 || index >= _BLALBENEFITDRIVER.size()) {
            return null;
        }
        return (BLALBENEFITDRIVER) _BLALBENEFITDRIVER.elementAt(index);
    }

    public int getBLALBENEFITDRIVERCount() {
        if (_BLALBENEFITDRIVER == null) {
            return 0;
        }
        return _BLALBENEFITDRIVER.size();
    }

    /**
     * A null argument empties the current Vector in place, so anyone holding it from
     * getBLALBENEFITDRIVER sees the change. Any other Vector replaces the field with a shallow
     * clone: later edits to the caller's Vector do not reach this object, but the driver objects
     * are shared.
     */
    public void setBLALBENEFITDRIVER(Vector newVector) {
        if (newVector == null) {
            _BLALBENEFITDRIVER.removeAllElements();
        } else {
            _BLALBENEFITDRIVER = (Vector) newVector.clone();
        }
    }

    /**
     * Clearing first makes this a full replacement, so a null element leaves the list empty and
     * repeated calls do not append duplicates.
     */
    public void setBLALBENEFITDRIVER(XmlElement xml) {
        try {
            _BLALBENEFITDRIVER.removeAllElements();
            if (xml == null) {
                return;
            }
            int num_elements = xml.getNumSubElements();
            // Only sub-elements named exactly BL.AL.BENEFITDRIVER are converted, in their listed
            // order; other names are skipped, and a null from the factory adds nothing.
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                if ("BL.AL.BENEFITDRIVER".equals(x.getName()) == true) {
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALBENEFITDRIVER").getName(), x);
                    if (obj != null) {
                        _BLALBENEFITDRIVER.addElement(obj);
                    }
                }
            }
        } catch (Throwable ex) {
            // Any failure, including ClassNotFoundException from Class.forName, escapes unchecked
            // and leaves in the list the drivers read before it.
            throw sneakyThrow(ex);
        }
    }

    public void addBLALBENEFITDRIVER(BLALBENEFITDRIVER obj) {
        if (obj == null) {
            return;
        }
        _BLALBENEFITDRIVER.addElement(obj);
    }

    public void setBLALBENEFITDRIVERAt(BLALBENEFITDRIVER obj, int index) {
        if (obj == null) {
            return;
        }
        if (index < 0 || index >= _BLALBENEFITDRIVER.size()) {
            return;
        }
        _BLALBENEFITDRIVER.setElementAt(obj, index);
    }

    public void removeBLALBENEFITDRIVER(BLALBENEFITDRIVER obj) {
        if (obj == null) {
            return;
        }
        _BLALBENEFITDRIVER.removeElement(obj);
    }

    public void removeBLALBENEFITDRIVERAt(int index) {
        if (index < 0 || index >= _BLALBENEFITDRIVER.size()) {
            return;
        }
        _BLALBENEFITDRIVER.removeElementAt(index);
    }

    public String getBLALOFFICER() {
        return _BLALOFFICER;
    }

    public void setBLALOFFICER(String newValue) {
        _BLALOFFICER = newValue;
    }

    public BLHREMPLOYMENT getBLHREMPLOYMENT() {
        return _BLHREMPLOYMENT;
    }

    public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj) {
        _BLHREMPLOYMENT = obj;
    }

    /**
     * Accepts either the BL.HR.EMPLOYMENT element itself or a parent whose getSubElement supplies
     * it. When neither applies, the field is set to null, whereas fromXml leaves fields untouched
     * when its own element is missing.
     */
    public void setBLHREMPLOYMENT(XmlElement xml) {
        if (xml == null) {
            _BLHREMPLOYMENT = null;
            return;
        }
        if ("BL.HR.EMPLOYMENT".equals(xml.getName()) == false) {
            xml = xml.getSubElement("BL.HR.EMPLOYMENT");
            if (xml == null) {
                _BLHREMPLOYMENT = null;
                return;
            }
        }
        if (xml == null) {
            _BLHREMPLOYMENT = null;
            return;
        }
        _BLHREMPLOYMENT = (BLHREMPLOYMENT) ObjectFactory.createObject(xml);
    }

    public BLHRPARTICIPATION_INFO getBLHRPARTICIPATION_INFO() {
        return _BLHRPARTICIPATION_INFO;
    }

    public void setBLHRPARTICIPATION_INFO(BLHRPARTICIPATION_INFO obj) {
        _BLHRPARTICIPATION_INFO = obj;
    }

    public void setBLHRPARTICIPATION_INFO(XmlElement xml) {
        if (xml == null) {
            _BLHRPARTICIPATION_INFO = null;
            return;
        }
        if ("BL.HR.PARTICIPATION_INFO".equals(xml.getName()) == false) {
            xml = xml.getSubElement("BL.HR.PARTICIPATION_INFO");
            if (xml == null) {
                _BLHRPARTICIPATION_INFO = null;
                return;
            }
        }
        if (xml == null) {
            _BLHRPARTICIPATION_INFO = null;
            return;
        }
        _BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO) ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "BL.ESOP.ESOPINFO";
    }

    public static String getClassXmlTagName() {
        return "BL.ESOP.ESOPINFO";
    }

    public boolean isValid() {
        return true;
    }

    /**
     * When xml is not itself BL.ESOP.ESOPINFO, its sub-element of that name is used instead; if
     * there is none, the method returns and no field changes.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if ("BL.ESOP.ESOPINFO".equals(xml.getName()) == false) {
            xml = xml.getSubElement("BL.ESOP.ESOPINFO");
            if (xml == null) {
                return;
            }
        }
        setBLALSTATUS(xml.getData("BL.AL.STATUS"));
        setBLALBENEFITDRIVER(xml);
        setBLALOFFICER(xml.getData("BL.AL.OFFICER"));
        setBLHREMPLOYMENT(xml);
        setBLHRPARTICIPATION_INFO(xml);
    }

    /**
     * An XmlOutputStream is passed through unchanged; any other stream is wrapped in
     * FormattedOutputStream, so this overload gives indented output while the two-argument one
     * wraps plain streams in RawOutputStream.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("BL.ESOP.ESOPINFO", false);
        // The indent is raised only for a FormattedOutputStream and lowered again before the end
        // tag, so the caller's nesting depth is restored.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("BL.AL.STATUS", getBLALSTATUS());
        out.write(null, getBLALBENEFITDRIVER(), embed_files);
        out.write("BL.AL.OFFICER", getBLALOFFICER());
        // instanceof is false for null, so a missing nested object is left out of the output.
        if (getBLHREMPLOYMENT() instanceof XmlObject) out.write(null, getBLHREMPLOYMENT(), embed_files);
        if (getBLHRPARTICIPATION_INFO() instanceof XmlObject) out.write(null, getBLHRPARTICIPATION_INFO(), embed_files);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("BL.ESOP.ESOPINFO");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }

}
