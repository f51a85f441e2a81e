/*
 * Maps a TRANSFER XML element to a record of nested objects, a list of SECID entries and eight
 * text values, and writes it back out. fromXml finds the TRANSFER element and fills each field
 * from it. Nested objects go through their XmlElement setters and ObjectFactory, SECID entries
 * come from a scan of direct children, and text values are read with getData. toXml writes the
 * fields in the same order. The SECID list can also be edited directly through index-checked add,
 * replace and remove methods.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Holds state without locking. The SECID list is a Vector, whose individual calls are
 * synchronized, but sequences such as a bounds check followed by access are not atomic.
 */
public class TRANSFER implements XmlObject {
    protected INVTRAN _INVTRAN = null;
    /**
     * Starts as an empty Vector rather than null, so the list methods can call it without a null
     * check.
     */
    protected Vector _SECID = new Vector();
    /**
     * These eight values are kept as raw element text with no parsing or validation. For example,
     * UNITS "100.50" stays the string "100.50".
     */
    protected String _SUBACCTSEC = null;
    protected String _UNITS = null;
    protected String _TFERACTION = null;
    protected String _POSTYPE = null;
    protected INVACCTFROM _INVACCTFROM = null;
    protected String _AVGCOSTBASIS = null;
    protected String _UNITPRICE = null;
    protected String _DTPURCHASE = null;


    public TRANSFER() {}

    public TRANSFER(XmlElement root) {
        fromXml(root);

    }



    public INVTRAN getINVTRAN() {

        return(_INVTRAN);
    }

    public void setINVTRAN(INVTRAN obj) {
        _INVTRAN = obj;

    }

    /**
     * Uses the element itself if it is named INVTRAN, otherwise its INVTRAN child. A missing child
     * sets the field to null.
     */
    public void setINVTRAN(XmlElement xml) {
        if (xml==null) {
            _INVTRAN = null;
            return;
        }
        if (!"INVTRAN".equals(xml.getName())) {
            xml = xml.getSubElement("INVTRAN");
            if (xml==null) {
                _INVTRAN = null;
                return;
            }
        }
        if (xml==null) {
            _INVTRAN = null;
            return;
        }
        _INVTRAN = (INVTRAN)ObjectFactory.createObject(xml);
    }




    /**
     * Returns the live Vector, not a copy, so changes made through it change this TRANSFER.
     */
    public Vector getSECID() {

        return(_SECID);
    }
    /**
     * Returns null instead of throwing when the index is out of range. With two entries, index 2
     * or -1 gives null.
     */
    public SECID getSECIDAt(int index) {
        if ((index<0) || (index>=_SECID.size())) {
            return(null);
        }
        return((SECID)_SECID.elementAt(index));
    }

    public int getSECIDCount() {
        if (_SECID==null) {
            return(0);
        }
        return(_SECID.size());
    }
    /**
     * Passing null empties the current Vector in place, which also empties any reference obtained
     * from getSECID. A non-null Vector is shallow-copied, so later changes to the caller's Vector
     * are not seen, and its elements are not type-checked.
     */
    public void setSECID(Vector newVector) {
        if (newVector==null) {
            _SECID.removeAllElements();
            return;
        }
        _SECID = (Vector)newVector.clone();

    }

    /**
     * Unlike the single-object setters, this expects the parent element and scans only its direct
     * children. It clears the list first, so repeated parses never accumulate entries. For
     * example, children INVTRAN, SECID, UNITS, SECID give a two-entry list in document order.
     */
    public void setSECID(XmlElement xml) {
        try {
            _SECID.removeAllElements();
            if (xml==null) {
                return;
            }
            int num_elements = xml.getNumSubElements();
            for (int i=0;i<num_elements;i++) {
                XmlElement x = xml.getSubElementAt(i);
                if ("SECID".equals(x.getName())) {
                    // Class.forName may throw the checked ClassNotFoundException, which is why the
                    // body sits in a try block.
                    Object obj = ObjectFactory.createObject((Class.forName(SECID.class.getName())).getName(),x);
                    // Elements the factory cannot turn into an object are dropped, so the count
                    // can be lower than the number of SECID children.
                    if (obj != null) {
                        _SECID.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a ClassCastException or ClassNotFoundException, propagates as
            // thrown, and the list keeps whatever entries were added before it.
            throw rethrow(e);
        }
    }

    public void addSECID(SECID obj) {
        if (obj==null) {
            return;
        }
        _SECID.addElement(obj);
    }
    /**
     * A null obj or an index outside 0..size-1 is ignored silently. This method never appends.
     */
    public void setSECIDAt(SECID obj,int index) {
        if (obj==null) {
            return;
        }
        if ((index<0) || (index>=_SECID.size())) {
            return;
        }
        _SECID.setElementAt(obj,index);
    }
    /**
     * Removes only the first entry equal to obj by equals(), and does nothing if there is no
     * match.
     */
    public void removeSECID(SECID obj) {
        if (obj==null) {
            return;
        }
        _SECID.removeElement(obj);
    }
    /**
     * Later entries shift down one place, so removing index 0 of [a, b] leaves b at index 0.
     */
    public void removeSECIDAt(int index) {
        if ((index<0) || (index>=_SECID.size())) {
            return;
        }
        _SECID.removeElementAt(index);
    }



    public String getSUBACCTSEC() {

        return(_SUBACCTSEC);
    }
    public void setSUBACCTSEC(String newValue) {
        _SUBACCTSEC = newValue;
    }



    public String getUNITS() {

        return(_UNITS);
    }
    public void setUNITS(String newValue) {
        _UNITS = newValue;
    }



    public String getTFERACTION() {

        return(_TFERACTION);
    }
    public void setTFERACTION(String newValue) {
        _TFERACTION = newValue;
    }



    public String getPOSTYPE() {

        return(_POSTYPE);
    }
    public void setPOSTYPE(String newValue) {
        _POSTYPE = newValue;
    }



    public INVACCTFROM getINVACCTFROM() {

        return(_INVACCTFROM);
    }

    public void setINVACCTFROM(INVACCTFROM obj) {
        _INVACCTFROM = obj;

    }

    public void setINVACCTFROM(XmlElement xml) {
        if (xml==null) {
            _INVACCTFROM = null;
            return;
        }
        if (!"INVACCTFROM".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTFROM");
            if (xml==null) {
                _INVACCTFROM = null;
                return;
            }
        }
        if (xml==null) {
            _INVACCTFROM = null;
            return;
        }
        _INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(xml);
    }




    public String getAVGCOSTBASIS() {

        return(_AVGCOSTBASIS);
    }
    public void setAVGCOSTBASIS(String newValue) {
        _AVGCOSTBASIS = newValue;
    }



    public String getUNITPRICE() {

        return(_UNITPRICE);
    }
    public void setUNITPRICE(String newValue) {
        _UNITPRICE = newValue;
    }



    public String getDTPURCHASE() {

        return(_DTPURCHASE);
    }
    public void setDTPURCHASE(String newValue) {
        _DTPURCHASE = newValue;
    }



    public String getXmlTagName() {
        return("TRANSFER");
    }


    public static String getClassXmlTagName() {
        return("TRANSFER");
    }

    public boolean isValid() {
        return(true);
    }


    /**
     * Returns unchanged if no TRANSFER element is found. Otherwise every field is reassigned from
     * the element's children.
     */
    public void fromXml(XmlElement xml) {

        if (xml==null) {
            return;
        }
        if (!"TRANSFER".equals(xml.getName())) {
            xml = xml.getSubElement("TRANSFER");
            if (xml==null) {
                return;
            }
        }
        setINVTRAN(xml);
        // The list is rebuilt from the TRANSFER element's direct SECID children.
        setSECID(xml);
        // Text fields take whatever getData returns for the named child.
        setSUBACCTSEC(xml.getData("SUBACCTSEC"));
        setUNITS(xml.getData("UNITS"));
        setTFERACTION(xml.getData("TFERACTION"));
        setPOSTYPE(xml.getData("POSTYPE"));
        setINVACCTFROM(xml);
        setAVGCOSTBASIS(xml.getData("AVGCOSTBASIS"));
        setUNITPRICE(xml.getData("UNITPRICE"));
        setDTPURCHASE(xml.getData("DTPURCHASE"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        if (stream instanceof XmlOutputStream) {
            toXml(stream,embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out,embed_files);
        }
    }

    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            out = new RawOutputStream(stream);
        }
        // A plain stream becomes a RawOutputStream, and output follows the same field order that
        // fromXml reads.
        out.writeStartTag("TRANSFER",false);
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }
        // A null INVTRAN fails instanceof and writes nothing.
        if (getINVTRAN() instanceof XmlObject) {
            out.write(null,(XmlObject)getINVTRAN(),embed_files);
        }
        // The whole SECID Vector is passed in one call, and how each entry is written is left to
        // the XmlOutputStream.
        out.write(null,getSECID(),embed_files);
        out.write("SUBACCTSEC",getSUBACCTSEC());
        out.write("UNITS",getUNITS());
        out.write("TFERACTION",getTFERACTION());
        out.write("POSTYPE",getPOSTYPE());
        if (getINVACCTFROM() instanceof XmlObject) {
            out.write(null,(XmlObject)getINVACCTFROM(),embed_files);
        }
        out.write("AVGCOSTBASIS",getAVGCOSTBASIS());
        out.write("UNITPRICE",getUNITPRICE());
        out.write("DTPURCHASE",getDTPURCHASE());
        // Decrements the indent raised after the start tag, so that a shared formatted stream
        // stays balanced.
        if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        // Closes the element opened at the start of this method.
        out.writeEndTag("TRANSFER");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
