/*
 * Maps a BL.ESOP.ESOPPARTICIPATION XML element to and from a Java object that groups an optional
 * BLESOPESOPINFO, a list of account objects, and optional employment and participation objects.
 * fromXml finds the element and hands it to each XmlElement-taking setter, which selects its own
 * child element and builds the object through ObjectFactory. toXml writes the same children inside
 * the element's tags and leaves each nested object's markup to the output stream. The account list
 * is one Vector edited in place by add, set and remove, and replaced by a shallow copy through the
 * Vector setter.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLESOPESOPPARTICIPATION implements XmlObject {
    protected BLESOPESOPINFO _BLESOPESOPINFO = null;
    /**
     * Created empty, so accounts can be added without a prior setter call; elements are cast to
     * BLESOPESOPACCOUNT only when read by index.
     */
    protected Vector _BLESOPESOPACCOUNT = new Vector();
    protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
    protected BLALPARTICIPATION _BLALPARTICIPATION = null;

    public BLESOPESOPPARTICIPATION() {
    }

    /**
     * Builds the object from root through fromXml; a null or unmatched root leaves the nested
     * objects null and the account list empty.
     */
    public BLESOPESOPPARTICIPATION(XmlElement root) {
        fromXml(root);
    }

    public BLESOPESOPINFO getBLESOPESOPINFO() {
        return _BLESOPESOPINFO;
    }

    public void setBLESOPESOPINFO(BLESOPESOPINFO obj) {
        _BLESOPESOPINFO = obj;
    }

    /**
     * The element may be BL.ESOP.ESOPINFO itself or a parent whose getSubElement supplies it. If
     * neither applies, the field becomes null, so a call with unrelated XML clears any earlier
     * value.
     */
    public void setBLESOPESOPINFO(XmlElement xml) {
        if (xml == null) {
            _BLESOPESOPINFO = null;
            return;
        }
        if ("BL.ESOP.ESOPINFO".equals(xml.getName()) == false) {
            xml = xml.getSubElement("BL.ESOP.ESOPINFO");
            if (xml == null) {
                _BLESOPESOPINFO = null;
                return;
            }
        }
        if (xml == null) {
            _BLESOPESOPINFO = null;
            return;
        }
        _BLESOPESOPINFO = (BLESOPESOPINFO) ObjectFactory.createObject(xml);
    }

    public Vector getBLESOPESOPACCOUNT() {
        return _BLESOPESOPACCOUNT;
    }

    public BLESOPESOPACCOUNT getBLESOPESOPACCOUNTAt(int index) {
        if (index < 0 || index >= _BLESOPESOPACCOUNT.size()) {
            return null;
        }
        return (BLESOPESOPACCOUNT) _BLESOPESOPACCOUNT.elementAt(index);
    }

    public int getBLESOPESOPACCOUNTCount() {
        if (_BLESOPESOPACCOUNT == null) {
            return 0;
        }
        return _BLESOPESOPACCOUNT.size();
    }

    /**
     * Passing null empties the existing Vector, and any caller holding it from
     * getBLESOPESOPACCOUNT sees that. A non-null Vector is shallow-cloned, so the list itself is
     * not shared with the caller but its account objects are.
     */
    public void setBLESOPESOPACCOUNT(Vector newVector) {
        if (newVector == null) {
            _BLESOPESOPACCOUNT.removeAllElements();
        } else {
            _BLESOPESOPACCOUNT = (Vector) newVector.clone();
        }
    }

    /**
     * Emptying the list first makes this a full replacement: calling it twice on the same element
     * yields one copy of each account, not two.
     */
    public void setBLESOPESOPACCOUNT(XmlElement xml) {
        try {
            _BLESOPESOPACCOUNT.removeAllElements();
            if (xml == null) {
                return;
            }
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Only sub-elements named exactly BL.ESOP.ESOPACCOUNT are converted, in their
                // listed order; others are skipped, as are null results from the factory.
                if ("BL.ESOP.ESOPACCOUNT".equals(x.getName()) == true) {
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLESOPESOPACCOUNT").getName(), x);
                    if (obj != null) {
                        _BLESOPESOPACCOUNT.addElement(obj);
                    }
                }
            }
        } catch (Throwable ex) {
            // Checked exceptions, such as ClassNotFoundException from Class.forName, propagate
            // without a throws clause; accounts added before the failure stay in the list.
            throw sneakyThrow(ex);
        }
    }

    public void addBLESOPESOPACCOUNT(BLESOPESOPACCOUNT obj) {
        if (obj == null) {
            return;
        }
        _BLESOPESOPACCOUNT.addElement(obj);
    }

    /**
     * Only replaces an existing slot: a null object or an index outside 0..size-1 returns without
     * change, so the list never grows here.
     */
    public void setBLESOPESOPACCOUNTAt(BLESOPESOPACCOUNT obj, int index) {
        if (obj == null) {
            return;
        }
        if (index < 0 || index >= _BLESOPESOPACCOUNT.size()) {
            return;
        }
        _BLESOPESOPACCOUNT.setElementAt(obj, index);
    }

    public void removeBLESOPESOPACCOUNT(BLESOPESOPACCOUNT obj) {
        if (obj == null) {
            return;
        }
        _BLESOPESOPACCOUNT.removeElement(obj);
    }

    public void removeBLESOPESOPACCOUNTAt(int index) {
        if (index < 0 || index >= _BLESOPESOPACCOUNT.size()) {
            return;
        }
        _BLESOPESOPACCOUNT.removeElementAt(index);
    }

    public BLHREMPLOYMENT getBLHREMPLOYMENT() {
        return _BLHREMPLOYMENT;
    }

    public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj) {
        _BLHREMPLOYMENT = obj;
    }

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

    public BLALPARTICIPATION getBLALPARTICIPATION() {
        return _BLALPARTICIPATION;
    }

    public void setBLALPARTICIPATION(BLALPARTICIPATION obj) {
        _BLALPARTICIPATION = obj;
    }

    /**
     * Follows the same lookup and null-clearing rules as setBLESOPESOPINFO, for the
     * BL.AL.PARTICIPATION element.
     */
    public void setBLALPARTICIPATION(XmlElement xml) {
        if (xml == null) {
            _BLALPARTICIPATION = null;
            return;
        }
        if ("BL.AL.PARTICIPATION".equals(xml.getName()) == false) {
            xml = xml.getSubElement("BL.AL.PARTICIPATION");
            if (xml == null) {
                _BLALPARTICIPATION = null;
                return;
            }
        }
        if (xml == null) {
            _BLALPARTICIPATION = null;
            return;
        }
        _BLALPARTICIPATION = (BLALPARTICIPATION) ObjectFactory.createObject(xml);
    }

    public String getXmlTagName() {
        return "BL.ESOP.ESOPPARTICIPATION";
    }

    public static String getClassXmlTagName() {
        return "BL.ESOP.ESOPPARTICIPATION";
    }

    public boolean isValid() {
        return true;
    }

    /**
     * If xml is not BL.ESOP.ESOPPARTICIPATION, its sub-element of that name is used instead; when
     * none exists the method returns before any setter runs, so existing values survive.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        if ("BL.ESOP.ESOPPARTICIPATION".equals(xml.getName()) == false) {
            xml = xml.getSubElement("BL.ESOP.ESOPPARTICIPATION");
            if (xml == null) {
                return;
            }
        }
        setBLESOPESOPINFO(xml);
        setBLESOPESOPACCOUNT(xml);
        setBLHREMPLOYMENT(xml);
        setBLALPARTICIPATION(xml);
    }

    /**
     * Plain streams are wrapped in FormattedOutputStream for indented output, whereas the
     * two-argument overload wraps them in RawOutputStream.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    /**
     * Reusing a given XmlOutputStream lets this object and its nested objects write to one stream
     * at one indent level.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("BL.ESOP.ESOPPARTICIPATION", false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        // Each nested object is written only when its field is non-null and an XmlObject. The
        // account Vector is always passed to the stream, even when it is empty.
        if (getBLESOPESOPINFO() instanceof XmlObject) out.write(null, getBLESOPESOPINFO(), embed_files);
        out.write(null, getBLESOPESOPACCOUNT(), embed_files);
        if (getBLHREMPLOYMENT() instanceof XmlObject) out.write(null, getBLHREMPLOYMENT(), embed_files);
        if (getBLALPARTICIPATION() instanceof XmlObject) out.write(null, getBLALPARTICIPATION(), embed_files);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("BL.ESOP.ESOPPARTICIPATION");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At run time the cast is not checked, so the original throwable is rethrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }

}
