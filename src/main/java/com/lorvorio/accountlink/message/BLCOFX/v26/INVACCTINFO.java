/*
 * Maps an INVACCTINFO XML element to Java fields and back. fromXml finds the element, which is
 * either the element passed in or a direct child of it. It then builds the nested INVACCTFROM
 * through ObjectFactory, reads seven text values with getData, and collects two lists from direct
 * children named BLNF.SUBACCTINFO and SECLISTINFO. toXml writes the same values in the same order
 * between INVACCTINFO start and end tags, and indents only when the stream is a
 * FormattedOutputStream. Both lists are raw Vectors that start empty, and their getters return the
 * live Vector.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVACCTINFO implements XmlObject {
    /**
     * Stays null until set; toXml writes nothing for it while null, because null fails the
     * instanceof XmlObject test.
     */
    protected INVACCTFROM	_INVACCTFROM		= null;
    protected String		_INVACCTDESC		= null;
    protected String		_USPRODUCTTYPE		= null;
    protected String		_CHECKING			= null;
    protected String		_SVCSTATUS			= null;
    protected String		_SVCSTATUS2			= null;
    protected String		_INVACCTTYPE		= null;
    protected String		_REASON				= null;
    /**
     * Starts as an empty Vector, so the list methods can call it without a null check; the At
     * accessors cast each element to BLNFSUBACCTINFO.
     */
    protected Vector		_BLNFSUBACCTINFO	= new Vector();
    protected String		_OPTIONLEVEL		= null;
    protected Vector		_SECLISTINFO		= new Vector();

    public INVACCTINFO() {
        // default constructor
    }

    /**
     * Fills fields through fromXml; a null root, or one without an INVACCTINFO element, leaves
     * every field at its default.
     */
    public INVACCTINFO(XmlElement root) {
        fromXml(root);
    }

    // methods for INVACCTFROM
    // - get
    public INVACCTFROM getINVACCTFROM() {
        return _INVACCTFROM;
    }

    // - set (direct)
    public void setINVACCTFROM(INVACCTFROM obj) {
        _INVACCTFROM = obj;
    }

    // - set (from XML)
    public void setINVACCTFROM(XmlElement xml) {
        // A null element clears the nested object instead of keeping an older value.
        if (xml == null) {
            _INVACCTFROM = null;
            return;
        }

        // Accepts the INVACCTFROM element itself or its parent, looking only one level down;
        // fromXml passes the INVACCTINFO element, so the lookup path is the one used.
        if (!"INVACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTFROM");
            if (xml == null) {
                _INVACCTFROM = null;
                return;
            }
        }

        if (xml == null) {
            _INVACCTFROM = null;
            return;
        }
        // ObjectFactory picks the object from the element, and the cast assumes it yields an
        // INVACCTFROM.
        _INVACCTFROM = (INVACCTFROM) ObjectFactory.createObject(xml);
    }

    // methods for INVACCTDESC
    // - get
    public String getINVACCTDESC() {
        return _INVACCTDESC;
    }

    // - set
    public void setINVACCTDESC(String newValue) {
        _INVACCTDESC = newValue;
    }

    // methods for USPRODUCTTYPE
    // - get
    public String getUSPRODUCTTYPE() {
        return _USPRODUCTTYPE;
    }

    // - set
    public void setUSPRODUCTTYPE(String newValue) {
        _USPRODUCTTYPE = newValue;
    }

    // methods for CHECKING
    // - get
    public String getCHECKING() {
        return _CHECKING;
    }

    // - set
    public void setCHECKING(String newValue) {
        _CHECKING = newValue;
    }

    // methods for SVCSTATUS
    // - get
    public String getSVCSTATUS() {
        return _SVCSTATUS;
    }

    // - set
    public void setSVCSTATUS(String newValue) {
        _SVCSTATUS = newValue;
    }

    // methods for SVCSTATUS2
    // - get
    public String getSVCSTATUS2() {
        return _SVCSTATUS2;
    }

    // - set
    public void setSVCSTATUS2(String newValue) {
        _SVCSTATUS2 = newValue;
    }

    // methods for INVACCTTYPE
    // - get
    public String getINVACCTTYPE() {
        return _INVACCTTYPE;
    }

    // - set
    public void setINVACCTTYPE(String newValue) {
        _INVACCTTYPE = newValue;
    }

    // methods for REASON
    // - get
    public String getREASON() {
        return _REASON;
    }

    // - set
    public void setREASON(String newValue) {
        _REASON = newValue;
    }

    // methods for BLNFSUBACCTINFO
    // - get
    public Vector getBLNFSUBACCTINFO() {
        // Returns the live Vector, so a caller's edits change this object and what toXml writes.
        return _BLNFSUBACCTINFO;
    }

    /**
     * An index out of range returns null rather than throwing; with two elements, index 2 gives
     * null.
     */
    public BLNFSUBACCTINFO getBLNFSUBACCTINFOAt(int index) {
        if (index < 0 || index >= _BLNFSUBACCTINFO.size()) {
            return null;
        }
        return (BLNFSUBACCTINFO) _BLNFSUBACCTINFO.elementAt(index);
    }

    public int getBLNFSUBACCTINFOCount() {
        if (_BLNFSUBACCTINFO == null) {
            return 0;
        }
        return _BLNFSUBACCTINFO.size();
    }

    // - set
    public void setBLNFSUBACCTINFO(Vector newVector) {
        // Null empties the current Vector in place; otherwise it holds a shallow clone, so later
        // adds to the caller's Vector don't show here, though the elements are shared.
        if (newVector == null) {
            _BLNFSUBACCTINFO.removeAllElements();
        } else {
            _BLNFSUBACCTINFO = (Vector) newVector.clone();
        }
    }

    /**
     * Clears first, so a null element leaves an empty list. Only direct children of the given
     * element are scanned, in document order, and other names are skipped; this is why fromXml
     * passes the INVACCTINFO element itself.
     */
    public void setBLNFSUBACCTINFO(XmlElement xml) {
        try {
            _BLNFSUBACCTINFO.removeAllElements();
            if (xml == null) {
                return;
            }
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                if ("BLNF.SUBACCTINFO".equals(x.getName())) {
                    // Class.forName(...).getName() gives back the same name string but throws if
                    // the class can't be loaded; the catch below passes that on.
                    Object obj = ObjectFactory.createObject(Class.forName(
                        "com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO").getName(), x);
                    if (obj != null) {
                        _BLNFSUBACCTINFO.addElement(obj);
                    }
                }
            }
        }
        catch (Throwable ex) {
            // Passes the original throwable, checked or not, to the caller unchanged.
            throw rethrow(ex);
        }

    }

    // - add (vector)
    public void addBLNFSUBACCTINFO(BLNFSUBACCTINFO obj) {
        // Null is ignored; the object goes at the end.
        if (obj == null) {
            return;
        }
        _BLNFSUBACCTINFO.addElement(obj);
    }

    /**
     * Only replaces an existing slot: null or an index outside 0..size-1 is silently ignored, so
     * index == size does not append.
     */
    public void setBLNFSUBACCTINFOAt(BLNFSUBACCTINFO obj, int index) {
        if (obj == null) {
            return;
        }
        if (index < 0 || index >= _BLNFSUBACCTINFO.size()) {
            return;
        }
        _BLNFSUBACCTINFO.setElementAt(obj, index);
    }

    // - remove
    public void removeBLNFSUBACCTINFO(BLNFSUBACCTINFO obj) {
        // Removes only the first element equal to obj, as Vector.removeElement does.
        if (obj == null) {
            return;
        }
        _BLNFSUBACCTINFO.removeElement(obj);
    }

    /**
     * An index out of range is ignored instead of throwing.
     */
    public void removeBLNFSUBACCTINFOAt(int index) {
        if (index < 0 || index >= _BLNFSUBACCTINFO.size()) {
            return;
        }
        _BLNFSUBACCTINFO.removeElementAt(index);
    }

    // methods for OPTIONLEVEL
    // - get
    public String getOPTIONLEVEL() {
        return _OPTIONLEVEL;
    }

    // - set
    public void setOPTIONLEVEL(String newValue) {
        _OPTIONLEVEL = newValue;
    }

    // methods for SECLISTINFO
    // - get
    public Vector getSECLISTINFO() {
        return _SECLISTINFO;
    }

    /**
     * Same rules as the BLNFSUBACCTINFO accessors, applied to the SECLISTINFO Vector.
     */
    public SECLISTINFO getSECLISTINFOAt(int index) {
        if (index < 0 || index >= _SECLISTINFO.size()) {
            return null;
        }
        return (SECLISTINFO) _SECLISTINFO.elementAt(index);
    }

    public int getSECLISTINFOCount() {
        if (_SECLISTINFO == null) {
            return 0;
        }
        return _SECLISTINFO.size();
    }

    // - set
    public void setSECLISTINFO(Vector newVector) {
        if (newVector == null) {
            _SECLISTINFO.removeAllElements();
        } else {
            _SECLISTINFO = (Vector) newVector.clone();
        }
    }

    /**
     * Works like setBLNFSUBACCTINFO(XmlElement), collecting direct children named SECLISTINFO
     * instead.
     */
    public void setSECLISTINFO(XmlElement xml) {
        try {
            _SECLISTINFO.removeAllElements();
            if (xml == null) {
                return;
            }
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                if ("SECLISTINFO".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject(Class.forName(
                        "com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO").getName(), x);
                    if (obj != null) {
                        _SECLISTINFO.addElement(obj);
                    }
                }
            }
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }

    }

    // - add (vector)
    public void addSECLISTINFO(SECLISTINFO obj) {
        if (obj == null) {
            return;
        }
        _SECLISTINFO.addElement(obj);
    }

    public void setSECLISTINFOAt(SECLISTINFO obj, int index) {
        if (obj == null) {
            return;
        }
        if (index < 0 || index >= _SECLISTINFO.size()) {
            return;
        }
        _SECLISTINFO.setElementAt(obj, index);
    }

    // - remove
    public void removeSECLISTINFO(SECLISTINFO obj) {
        if (obj == null) {
            return;
        }
        _SECLISTINFO.removeElement(obj);
    }

    public void removeSECLISTINFOAt(int index) {
        if (index < 0 || index >= _SECLISTINFO.size()) {
            return;
        }
        _SECLISTINFO.removeElementAt(index);
    }

    public String getXmlTagName() {
        return getClassXmlTagName();
    }

    public static String getClassXmlTagName() {
        return "INVACCTINFO";
    }

    /**
     * Always true; no field is checked.
     */
    public boolean isValid() {

        return true;
    }

    /**
     * If xml is null or has no INVACCTINFO, it returns early and existing field values stay.
     * Otherwise every setter runs, so each field is overwritten by whatever the element holds.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }

        if (!"INVACCTINFO".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTINFO");
            if (xml == null) {
                return;
            }
        }

        // Passes the INVACCTINFO element; setINVACCTFROM descends to its INVACCTFROM child.
        setINVACCTFROM(xml);
        setINVACCTDESC(xml.getData("INVACCTDESC"));
        setUSPRODUCTTYPE(xml.getData("USPRODUCTTYPE"));
        setCHECKING(xml.getData("CHECKING"));
        setSVCSTATUS(xml.getData("SVCSTATUS"));
        setSVCSTATUS2(xml.getData("SVCSTATUS2"));
        setINVACCTTYPE(xml.getData("INVACCTTYPE"));
        setREASON(xml.getData("REASON"));
        // Passes the INVACCTINFO element so that its direct children are scanned for list items.
        setBLNFSUBACCTINFO(xml);
        setOPTIONLEVEL(xml.getData("OPTIONLEVEL"));
        setSECLISTINFO(xml);
    }

    /**
     * A plain stream is wrapped in a FormattedOutputStream so the output is indented; an
     * XmlOutputStream is used as it is.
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
     * A plain stream here gets a RawOutputStream, so indented output needs the three-argument
     * overload.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }

        // The indent rise must be matched by the decrement after the children, or following
        // siblings stay indented.
        out.writeStartTag(getClassXmlTagName(), false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).incrementIndent();
        }

        if (getINVACCTFROM() instanceof XmlObject) {
            out.write(null, getINVACCTFROM(), embed_files);
        }
        out.write("INVACCTDESC", getINVACCTDESC());
        out.write("USPRODUCTTYPE", getUSPRODUCTTYPE());
        out.write("CHECKING", getCHECKING());
        out.write("SVCSTATUS", getSVCSTATUS());
        out.write("SVCSTATUS2", getSVCSTATUS2());
        out.write("INVACCTTYPE", getINVACCTTYPE());
        out.write("REASON", getREASON());
        // Lists go with a null tag name, in the same position as fromXml reads them.
        out.write(null, getBLNFSUBACCTINFO(), embed_files);
        out.write("OPTIONLEVEL", getOPTIONLEVEL());
        out.write(null, getSECLISTINFO(), embed_files);

        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag(getClassXmlTagName());

    }

    // throws any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original object; the RuntimeException return type lets
        // callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
