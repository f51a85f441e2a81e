/*
 * Maps an INVBAL element to Java fields and back: four text amounts, two optional nested objects
 * built by ObjectFactory, a BAL list, and three BLNF text values. fromXml finds INVBAL as the
 * given element or its direct child and calls every setter in field order. The nested setters and
 * setBALLIST each locate their own child element. Unlike the lists in INVACCTINFO, BAL items are
 * read from inside a BALLIST child, and toXml writes the list under the BALLIST tag name so a
 * later read finds them again.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVBAL implements XmlObject {
    protected String _AVAILCASH = null;
    protected String _MARGINBALANCE = null;
    protected String _SHORTBALANCE = null;
    protected String _BUYPOWER = null;
    /**
     * Both nested objects are null until set and are left out of toXml while null.
     */
    protected BLNFCONTRIBUTIONINFO _BLNFCONTRIBUTIONINFO = null;
    protected BLNFDISBURSEMENTINFO _BLNFDISBURSEMENTINFO = null;
    /**
     * Starts empty and holds BAL objects; getBALAt casts each element to BAL.
     */
    protected Vector _BALLIST = new Vector();
    protected String _BLNFTAXEXEMPT = null;
    protected String _BLNFHCE = null;
    protected String _BLNFLOCATION = null;

    public INVBAL() {
        // default constructor
    }

    public INVBAL(XmlElement root) {
        // A null root, or one without INVBAL, leaves every field at its default.
        fromXml(root);
    }

    // methods for AVAILCASH
    // - get
    public String getAVAILCASH() {
        return _AVAILCASH;
    }

    // - set
    public void setAVAILCASH(String newValue) {
        _AVAILCASH = newValue;
    }

    // methods for MARGINBALANCE
    // - get
    public String getMARGINBALANCE() {
        return _MARGINBALANCE;
    }

    // - set
    public void setMARGINBALANCE(String newValue) {
        _MARGINBALANCE = newValue;
    }

    // methods for SHORTBALANCE
    // - get
    public String getSHORTBALANCE() {
        return _SHORTBALANCE;
    }

    // - set
    public void setSHORTBALANCE(String newValue) {
        _SHORTBALANCE = newValue;
    }

    // methods for BUYPOWER
    // - get
    public String getBUYPOWER() {
        return _BUYPOWER;
    }

    // - set
    public void setBUYPOWER(String newValue) {
        _BUYPOWER = newValue;
    }

    // methods for BLNFCONTRIBUTIONINFO
    // - get
    public BLNFCONTRIBUTIONINFO getBLNFCONTRIBUTIONINFO() {
        return _BLNFCONTRIBUTIONINFO;
    }

    // - set (direct)
    public void setBLNFCONTRIBUTIONINFO(BLNFCONTRIBUTIONINFO obj) {
        _BLNFCONTRIBUTIONINFO = obj;
    }

    // - set (from XML)
    public void setBLNFCONTRIBUTIONINFO(XmlElement xml) {
        // Null clears the field; otherwise it takes the BLNF.CONTRIBUTIONINFO element or that
        // direct child, and a missing child also clears it.
        if (xml == null) {
            _BLNFCONTRIBUTIONINFO = null;
            return;
        }

        if (!"BLNF.CONTRIBUTIONINFO".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.CONTRIBUTIONINFO");
            if (xml == null) {
                _BLNFCONTRIBUTIONINFO = null;
                return;
            }
        }

        if (xml == null) {
            _BLNFCONTRIBUTIONINFO = null;
            return;
        }
        // The cast assumes ObjectFactory yields a BLNFCONTRIBUTIONINFO for this element.
        _BLNFCONTRIBUTIONINFO = (BLNFCONTRIBUTIONINFO) ObjectFactory.createObject(xml);
    }

    // methods for BLNFDISBURSEMENTINFO
    // - get
    public BLNFDISBURSEMENTINFO getBLNFDISBURSEMENTINFO() {
        return _BLNFDISBURSEMENTINFO;
    }

    // - set (direct)
    public void setBLNFDISBURSEMENTINFO(BLNFDISBURSEMENTINFO obj) {
        _BLNFDISBURSEMENTINFO = obj;
    }

    // - set (from XML)
    public void setBLNFDISBURSEMENTINFO(XmlElement xml) {
        // Same lookup as setBLNFCONTRIBUTIONINFO(XmlElement), for BLNF.DISBURSEMENTINFO.
        if (xml == null) {
            _BLNFDISBURSEMENTINFO = null;
            return;
        }

        if (!"BLNF.DISBURSEMENTINFO".equals(xml.getName())) {
            xml = xml.getSubElement("BLNF.DISBURSEMENTINFO");
            if (xml == null) {
                _BLNFDISBURSEMENTINFO = null;
                return;
            }
        }

        if (xml == null) {
            _BLNFDISBURSEMENTINFO = null;
            return;
        }
        _BLNFDISBURSEMENTINFO = (BLNFDISBURSEMENTINFO) ObjectFactory.createObject(xml);
    }

    // methods for BALLIST
    // - get
    public Vector getBALLIST() {
        // Returns the live Vector; edits by a caller change what toXml writes.
        return _BALLIST;
    }

    /**
     * An index out of range returns null; with three BALs, index 3 or -1 gives null.
     */
    public BAL getBALAt(int index) {
        if (index < 0 || index >= _BALLIST.size()) {
            return null;
        }
        return (BAL) _BALLIST.elementAt(index);
    }

    public int getBALCount() {
        if (_BALLIST == null) {
            return 0;
        }
        return _BALLIST.size();
    }

    // - set
    public void setBALLIST(Vector newVector) {
        // Null empties the list in place; otherwise it holds a shallow clone that shares the BAL
        // elements.
        if (newVector == null) {
            _BALLIST.removeAllElements();
        } else {
            _BALLIST = (Vector) newVector.clone();
        }
    }

    /**
     * Clears first, so a null element or a missing BALLIST leaves the list empty. Given INVBAL, it
     * descends to BALLIST and keeps only its direct BAL children, in document order.
     */
    public void setBALLIST(XmlElement xml) {
        try {
            _BALLIST.removeAllElements();
            if (xml == null) {
                return;
            }
            if (!"BALLIST".equals(xml.getName())) {
                xml = xml.getSubElement("BALLIST");
                if (xml == null) {
                    return;
                }
            }
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                if ("BAL".equals(x.getName())) {
                    // Loading the class by name throws if BAL can't be found; the catch passes
                    // that on.
                    Object obj = ObjectFactory.createObject(Class.forName(
                            "com.lorvorio.accountlink.message.BLCOFX.v26.BAL").getName(), x);
                    if (obj != null) {
                        _BALLIST.addElement(obj);
                    }
                }
            }
        } catch (Throwable ex) {
            // Any throwable, checked ones included, reaches the caller unchanged.
            throw rethrow(ex);
        }

    }

    // - add (vector)
    public void addBAL(BAL obj) {
        if (obj == null) {
            return;
        }
        _BALLIST.addElement(obj);
    }

    /**
     * Null or an index outside 0..size-1 is ignored; this never appends.
     */
    public void setBALAt(BAL obj, int index) {
        if (obj == null) {
            return;
        }
        if (index < 0 || index >= _BALLIST.size()) {
            return;
        }
        _BALLIST.setElementAt(obj, index);
    }

    // - remove
    public void removeBAL(BAL obj) {
        // Removes only the first element equal to obj.
        if (obj == null) {
            return;
        }
        _BALLIST.removeElement(obj);
    }

    /**
     * An index out of range is ignored instead of throwing.
     */
    public void removeBALAt(int index) {
        if (index < 0 || index >= _BALLIST.size()) {
            return;
        }
        _BALLIST.removeElementAt(index);
    }

    // methods for BLNFTAXEXEMPT
    // - get
    public String getBLNFTAXEXEMPT() {
        return _BLNFTAXEXEMPT;
    }

    // - set
    public void setBLNFTAXEXEMPT(String newValue) {
        _BLNFTAXEXEMPT = newValue;
    }

    // methods for BLNFHCE
    // - get
    public String getBLNFHCE() {
        return _BLNFHCE;
    }

    // - set
    public void setBLNFHCE(String newValue) {
        _BLNFHCE = newValue;
    }

    // methods for BLNFLOCATION
    // - get
    public String getBLNFLOCATION() {
        return _BLNFLOCATION;
    }

    // - set
    public void setBLNFLOCATION(String newValue) {
        _BLNFLOCATION = newValue;
    }

    public String getXmlTagName() {
        return getClassXmlTagName();
    }

    public static String getClassXmlTagName() {
        return "INVBAL";
    }

    public boolean isValid() {

        // Always true; no field is checked.
        return true;
    }

    /**
     * It returns early on null or a missing INVBAL, so old values stay. Otherwise each field is
     * replaced, including the nested objects and the list, which are cleared when their elements
     * are absent.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        if (!"INVBAL".equals(xml.getName())) {
            xml = xml.getSubElement("INVBAL");
            if (xml == null) {
                return;
            }
        }

        setAVAILCASH(xml.getData("AVAILCASH"));
        setMARGINBALANCE(xml.getData("MARGINBALANCE"));
        setSHORTBALANCE(xml.getData("SHORTBALANCE"));
        setBUYPOWER(xml.getData("BUYPOWER"));
        setBLNFCONTRIBUTIONINFO(xml);
        setBLNFDISBURSEMENTINFO(xml);
        // Passes INVBAL; setBALLIST finds the BALLIST child itself.
        setBALLIST(xml);
        setBLNFTAXEXEMPT(xml.getData("BLNF.TAXEXEMPT"));
        setBLNFHCE(xml.getData("BLNF.HCE"));
        setBLNFLOCATION(xml.getData("BLNF.LOCATION"));
    }

    /**
     * A plain stream gets a FormattedOutputStream for indented output; an XmlOutputStream passes
     * through.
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
     * A plain stream gets a RawOutputStream here, with no indentation.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }

        // The indent rise must be undone after the children, or later siblings keep the extra
        // indent.
        out.writeStartTag(getClassXmlTagName(), false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }
        out.write("AVAILCASH", getAVAILCASH());
        out.write("MARGINBALANCE", getMARGINBALANCE());
        out.write("SHORTBALANCE", getSHORTBALANCE());
        out.write("BUYPOWER", getBUYPOWER());
        if (getBLNFCONTRIBUTIONINFO() instanceof XmlObject) {
            out.write(null, getBLNFCONTRIBUTIONINFO(), embed_files);
        }
        if (getBLNFDISBURSEMENTINFO() instanceof XmlObject) {
            out.write(null, getBLNFDISBURSEMENTINFO(), embed_files);
        }
        // Passes BALLIST as the tag name rather than null, matching the BALLIST child that
        // setBALLIST reads from.
        out.write("BALLIST", getBALLIST(), embed_files);
        out.write("BLNF.TAXEXEMPT", getBLNFTAXEXEMPT());
        out.write("BLNF.HCE", getBLNFHCE());
        out.write("BLNF.LOCATION", getBLNFLOCATION());

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag(getClassXmlTagName());

    }

    // throws any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the return type
        // lets callers write throw rethrow(ex).
        throw (T) thrown;
    }

}
