/*
 * Reads and writes the BL.AL.ADDRESS XML element. fromXml finds the element, copies nine named
 * child texts into string fields, then rebuilds the attribute list from BL.AL.NAMEVALUEPAIR
 * children. toXml writes the same tags back in a fixed order between the element's start and end
 * tags. All list accessors share one Vector. Index-based accessors ignore out-of-range indexes
 * instead of throwing. A null argument does nothing, except in the two setBLALATTRIBUTE overloads,
 * where null clears the list.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Maps the BL.AL.ADDRESS element to plain string fields plus a list of BL.AL.NAMEVALUEPAIR children.
 * Every field starts null, and isValid always returns true, so no field is required.
 */
public class BLALADDRESS implements XmlObject {

    protected       String _BLALLINE1      =  null;
    protected       String _BLALLINE2      =  null;
    protected       String _BLALSTATE      =  null;
    protected       String _BLALCITY      =  null;
    protected       String _BLHRMAIL_CODE      =  null;
    protected       String _BLALCOUNTRY      =  null;
    protected       String _BLALEFFECTIVE_DATE      =  null;
    protected       String _BLHRPOSTAL_CODE      =  null;
    protected       String _BLHRPOSTAL_CODE_PLUS_FOUR      =  null;
    /**
     * Never null: the Vector setter clears on null instead of assigning, and clone of a non-null
     * Vector is non-null. So the list methods call size() without a null check.
     */
    protected Vector _BLALATTRIBUTE = new Vector();

    public    BLALADDRESS() { }

    /**
     * If root is null or holds no BL.AL.ADDRESS, the result matches the no-argument constructor:
     * all fields null and an empty list.
     */
    public    BLALADDRESS(XmlElement root) { fromXml(root); }

    public    String getBLALLINE1() { return(_BLALLINE1); }
    public    void        setBLALLINE1(String newValue) { _BLALLINE1 = newValue; }

    public    String getBLALLINE2() { return(_BLALLINE2); }
    public    void        setBLALLINE2(String newValue) { _BLALLINE2 = newValue; }

    public    String getBLALSTATE() { return(_BLALSTATE); }
    public    void        setBLALSTATE(String newValue) { _BLALSTATE = newValue; }

    public    String getBLALCITY() { return(_BLALCITY); }
    public    void        setBLALCITY(String newValue) { _BLALCITY = newValue; }

    public    String getBLHRMAIL_CODE() { return(_BLHRMAIL_CODE); }
    public    void        setBLHRMAIL_CODE(String newValue) { _BLHRMAIL_CODE = newValue; }

    public    String getBLALCOUNTRY() { return(_BLALCOUNTRY); }
    public    void        setBLALCOUNTRY(String newValue) { _BLALCOUNTRY = newValue; }

    public    String getBLALEFFECTIVE_DATE() { return(_BLALEFFECTIVE_DATE); }
    public    void        setBLALEFFECTIVE_DATE(String newValue) { _BLALEFFECTIVE_DATE = newValue; }

    public    String getBLHRPOSTAL_CODE() { return(_BLHRPOSTAL_CODE); }
    public    void        setBLHRPOSTAL_CODE(String newValue) { _BLHRPOSTAL_CODE = newValue; }

    public    String getBLHRPOSTAL_CODE_PLUS_FOUR() { return(_BLHRPOSTAL_CODE_PLUS_FOUR); }
    public    void        setBLHRPOSTAL_CODE_PLUS_FOUR(String newValue) { _BLHRPOSTAL_CODE_PLUS_FOUR = newValue; }

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes what toXml
     * writes.
     */
    public    Vector getBLALATTRIBUTE() { return(_BLALATTRIBUTE); }
    /**
     * An index outside 0..size()-1 gives null rather than an exception; with 2 entries, index 2 or
     * -1 returns null.
     */
    public    BLALATTRIBUTE getBLALATTRIBUTEAt(int index) { if((index < 0) || (index >= _BLALATTRIBUTE.size())) { return(null); } return((BLALATTRIBUTE)_BLALATTRIBUTE.elementAt(index)); }
    public    int getBLALATTRIBUTECount() { if(_BLALATTRIBUTE == null) { return(0); } return(_BLALATTRIBUTE.size()); }

    /**
     * Vector.clone makes a shallow copy, so later changes to the caller's Vector do not reach this
     * object, though the elements themselves are shared. Null keeps the current Vector and empties
     * it.
     */
    public    void        setBLALATTRIBUTE(Vector newVector) {
        if(newVector == null)  {
            _BLALATTRIBUTE.removeAllElements();
        } else {
            _BLALATTRIBUTE = (Vector)newVector.clone();
        }
    }

    /**
     * Clears the list first, so reading twice never duplicates entries; a null element leaves the
     * list empty. Only direct children named BL.AL.NAMEVALUEPAIR are read, in document order, and the
     * factory's null results are skipped.
     */
    public    void        setBLALATTRIBUTE(XmlElement xml) {
        try  {
            _BLALATTRIBUTE.removeAllElements();
            if(xml == null) { return; }
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                if("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
                    // Class.forName forces the class to load, so a missing class fails here; the
                    // name handed to the factory is the same string.
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
                    if(obj != null) {
                        _BLALATTRIBUTE.addElement(obj);
                    }
                }
            }
        } catch(Throwable e) {
            // A ClassNotFoundException or any factory error reaches the caller unchanged. Entries
            // added before the failure stay in the list, since it was cleared before the loop.
            throw rethrow(e);
        }
    }

    public    void        addBLALATTRIBUTE(BLALATTRIBUTE obj) {
        if(obj == null) { return; }
        _BLALATTRIBUTE.addElement(obj);
    }

    /**
     * Only replaces an existing slot and never grows the list; index size() is ignored, so use
     * addBLALATTRIBUTE to append.
     */
    public    void        setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index) {
        if(obj == null) { return; }
        if((index < 0) || (index >= _BLALATTRIBUTE.size())) { return; }
        _BLALATTRIBUTE.setElementAt(obj, index);
    }

    /**
     * Vector.removeElement drops only the first entry equal to obj by equals; later duplicates
     * remain.
     */
    public    void        removeBLALATTRIBUTE(BLALATTRIBUTE obj) {
        if(obj == null) { return; }
        _BLALATTRIBUTE.removeElement(obj);
    }

    public    void        removeBLALATTRIBUTEAt(int index) {
        if((index < 0) || (index >= _BLALATTRIBUTE.size())) { return; }
        _BLALATTRIBUTE.removeElementAt(index);
    }

    public    String getXmlTagName() { return("BL.AL.ADDRESS"); }
    public    static String getClassXmlTagName() { return("BL.AL.ADDRESS"); }

    public    boolean isValid() { return(true); }

    /**
     * Accepts either the BL.AL.ADDRESS element itself or a parent holding it as a sub-element; if
     * neither matches, the object is left unchanged. Each string field is then overwritten with
     * getData for its tag, so values set earlier are replaced rather than merged.
     */
    public    void        fromXml(XmlElement xml) {
        if(xml == null) { return; }
        if(!"BL.AL.ADDRESS".equals(xml.getName())) {
            xml = xml.getSubElement("BL.AL.ADDRESS");
            if(xml == null) { return; }
        }

        setBLALLINE1(xml.getData("BL.AL.LINE1"));
        setBLALLINE2(xml.getData("BL.AL.LINE2"));
        setBLALSTATE(xml.getData("BL.AL.STATE"));
        setBLALCITY(xml.getData("BL.AL.CITY"));
        setBLHRMAIL_CODE(xml.getData("BL.HR.MAIL_CODE"));
        setBLALCOUNTRY(xml.getData("BL.AL.COUNTRY"));
        setBLALEFFECTIVE_DATE(xml.getData("BL.AL.EFFECTIVE_DATE"));
        setBLHRPOSTAL_CODE(xml.getData("BL.HR.POSTAL_CODE"));
        setBLHRPOSTAL_CODE_PLUS_FOUR(xml.getData("BL.HR.POSTAL_CODE_PLUS_FOUR"));
        setBLALATTRIBUTE(xml);
    }

    /**
     * An XmlOutputStream passed in is used as is. Any other stream is wrapped in
     * FormattedOutputStream, whereas the two-argument overload wraps plain streams in
     * RawOutputStream.
     */
    public    void        toXml(OutputStream stream, String indent, boolean embed_files) {
        if(stream instanceof XmlOutputStream) {
            toXml(stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public    void        toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if(stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }

        // The increment here and the decrement before the end tag must stay paired, or everything
        // written after this element on a shared FormattedOutputStream is indented one level off.
        out.writeStartTag("BL.AL.ADDRESS", false);
        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // These tags are written in this fixed order whether or not each field is set; what a null
        // value produces is left to XmlOutputStream.write.
        out.write("BL.AL.LINE1", getBLALLINE1());
        out.write("BL.AL.LINE2", getBLALLINE2());
        out.write("BL.AL.STATE", getBLALSTATE());
        out.write("BL.AL.CITY", getBLALCITY());
        out.write("BL.HR.MAIL_CODE", getBLHRMAIL_CODE());
        out.write("BL.AL.COUNTRY", getBLALCOUNTRY());
        out.write("BL.AL.EFFECTIVE_DATE", getBLALEFFECTIVE_DATE());
        out.write("BL.HR.POSTAL_CODE", getBLHRPOSTAL_CODE());
        out.write("BL.HR.POSTAL_CODE_PLUS_FOUR", getBLHRPOSTAL_CODE_PLUS_FOUR());
        // The null name lets each attribute write its own BL.AL.NAMEVALUEPAIR tag. Child order must
        // match the order fromXml expects only if readers depend on it, since getData reads by
        // name.
        out.write(null, getBLALATTRIBUTE(), embed_files);

        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BL.AL.ADDRESS");
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
