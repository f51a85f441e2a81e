/*
 * Models a future-allocations transaction built from three optional single child records and an
 * ordered list of BLTRANFUND entries held under BL.TOFUND. fromXml locates the transaction
 * element, then hands that same element to each child setter. Each setter finds its own child tag
 * and builds the object through a factory, or clears the field when the tag is absent. toXml walks
 * the same members in the same order, skipping null single children and writing the list last. The
 * add, set, get and remove list methods ignore null objects and out-of-range indexes instead of
 * throwing.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLFUTUREALLOCATIONSTRANSACTION implements XmlObject {
    public BLFUTUREALLOCATIONSTRANSACTION() {
    }

    public BLFUTUREALLOCATIONSTRANSACTION(XmlElement xml_el) {
        fromXml(xml_el);
    }

    public BLTRANSACTIONRESPONSEINFO getBLTRANSACTIONRESPONSEINFO() {
        return _BLTRANSACTIONRESPONSEINFO;
    }

    public void setBLTRANSACTIONRESPONSEINFO(BLTRANSACTIONRESPONSEINFO newValue) {
        _BLTRANSACTIONRESPONSEINFO = newValue;
    }

    /**
     * Accepts either the child element itself or its parent; a missing child resets the field to
     * null, so re-parsing an element without this record drops any earlier value.
     */
    public void setBLTRANSACTIONRESPONSEINFO(XmlElement xml_el)   {
        if (xml_el == null) { _BLTRANSACTIONRESPONSEINFO = null; return; }
        if (!"BL.TRANSACTIONRESPONSEINFO".equals(xml_el.getName())) {
            
            xml_el = xml_el.getSubElement("BL.TRANSACTIONRESPONSEINFO");
if (xml_el == null) { _BLTRANSACTIONRESPONSEINFO = null; return; }
        }
        if (xml_el == null) { _BLTRANSACTIONRESPONSEINFO = null; return; }
        // The factory result is cast, so a factory object of another type raises
        // ClassCastException here.
        _BLTRANSACTIONRESPONSEINFO = (BLTRANSACTIONRESPONSEINFO) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml_el);
    }

    public BLTRANSACTIONBASEINFO getBLTRANSACTIONBASEINFO() {
        return _BLTRANSACTIONBASEINFO;
    }

    public void setBLTRANSACTIONBASEINFO(BLTRANSACTIONBASEINFO newValue) {
        _BLTRANSACTIONBASEINFO = newValue;
    }

    /**
     * Same lookup as the response-info setter: a missing BL.TRANSACTIONBASEINFO child leaves the
     * field null.
     */
    public void setBLTRANSACTIONBASEINFO(XmlElement xml_el)   {
        if (xml_el == null) { _BLTRANSACTIONBASEINFO = null; return; }
        if (!"BL.TRANSACTIONBASEINFO".equals(xml_el.getName())) {
            
            xml_el = xml_el.getSubElement("BL.TRANSACTIONBASEINFO");
if (xml_el == null) { _BLTRANSACTIONBASEINFO = null; return; }
        }
        if (xml_el == null) { _BLTRANSACTIONBASEINFO = null; return; }
        _BLTRANSACTIONBASEINFO = (BLTRANSACTIONBASEINFO) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml_el);
    }

    public BL401KTRANSACTIONINFO getBL401KTRANSACTIONINFO() {
        return _BL401KTRANSACTIONINFO;
    }

    public void setBL401KTRANSACTIONINFO(BL401KTRANSACTIONINFO newValue) {
        _BL401KTRANSACTIONINFO = newValue;
    }

    public void setBL401KTRANSACTIONINFO(XmlElement xml_el)   {
        if (xml_el == null) { _BL401KTRANSACTIONINFO = null; return; }
        if (!"BL.401KTRANSACTIONINFO".equals(xml_el.getName())) {
            
            xml_el = xml_el.getSubElement("BL.401KTRANSACTIONINFO");
if (xml_el == null) { _BL401KTRANSACTIONINFO = null; return; }
        }
        if (xml_el == null) { _BL401KTRANSACTIONINFO = null; return; }
        _BL401KTRANSACTIONINFO = (BL401KTRANSACTIONINFO) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml_el);
    }

    
    public Vector getBLTOFUND() {
        return _BLTOFUND;
    }
    /**
     * Returns null rather than throwing for a negative index or one at or past the size.
     */
    public BLTRANFUND getBLTOFUNDAt(int index) {
        if (index < 0 || index >= _BLTOFUND.size()) return null;
        return (BLTRANFUND)_BLTOFUND.elementAt(index);
    }
    public int getBLTOFUNDCount() {
        if (_BLTOFUND == null) return 0;
        return _BLTOFUND.size();
    }
    /**
     * A null argument empties the current list in place, so the field is never set to null.
     * Otherwise the list is replaced by a shallow copy: later changes to the caller's Vector do
     * not reach this object, but the elements themselves are shared.
     */
    public void setBLTOFUND(Vector newVector) {
        if (newVector == null) _BLTOFUND.removeAllElements();
        else _BLTOFUND = (Vector)newVector.clone();
    }
    @SuppressWarnings({"deprecation", "unchecked"})
    public void setBLTOFUND(XmlElement xml_el)   {
        try {
        // Clearing first means each call replaces the list rather than appending, and an absent
        // BL.TOFUND child leaves it empty.
        _BLTOFUND.removeAllElements();
        if (xml_el == null) return;
        if (!"BL.TOFUND".equals(xml_el.getName())) {
            
            xml_el = xml_el.getSubElement("BL.TOFUND");
if (xml_el == null) return;
        }
        int num_elements = xml_el.getNumSubElements();
        for (int i=0; i < num_elements; i++) {
            XmlElement x = xml_el.getSubElementAt(i);
            // Only BL.TRANFUND children are kept, in document order; other tags and null factory
            // results are skipped. For example, children TRANFUND, NOTE, TRANFUND give a list of
            // two.
            if ("BL.TRANFUND".equals(x.getName())) {
                // The factory is given the class name string obtained through Class.forName, so a
                // failed lookup or factory error surfaces through sneakyThrow below as the
                // original exception.
                Object obj = ObjectFactory.createObject(
                    (Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND")).getName(),x);
                if (obj != null) _BLTOFUND.addElement(obj);
            }
        }} catch(Throwable t) { throw sneakyThrow(t); }
    }

    public void addBLTOFUND(BLTRANFUND obj) {
        if (obj == null) return;
        _BLTOFUND.addElement(obj);
    }

    /**
     * Replaces an existing slot only and cannot grow the list; use addBLTOFUND to append.
     */
    public void setBLTOFUNDAt(BLTRANFUND obj,int index) {
        if (obj == null) return;
        if (index < 0 || index >= _BLTOFUND.size()) return;
        _BLTOFUND.setElementAt(obj,index);
    }
    public void removeBLTOFUND(BLTRANFUND obj) {
        if (obj == null) return;
        _BLTOFUND.removeElement(obj);
    }
    public void removeBLTOFUNDAt(int index) {
        if (index < 0 || index >= _BLTOFUND.size()) return;
        _BLTOFUND.removeElementAt(index);
    }
    public String getXmlTagName() {
        return "BL.FUTUREALLOCATIONSTRANSACTION";
    }

    public static String getClassXmlTagName() {
        return "BL.FUTUREALLOCATIONSTRANSACTION";
    }

    public boolean isValid() {
        return true;
    }

    public void fromXml(XmlElement xml_el)   {
        if (xml_el == null) return;
        if (!"BL.FUTUREALLOCATIONSTRANSACTION".equals(xml_el.getName())) {
            
            xml_el = xml_el.getSubElement("BL.FUTUREALLOCATIONSTRANSACTION");
if (xml_el == null) return;
        }

        // Each setter searches this same element for its own child, and the order here matches the
        // order toXml writes them.
        setBLTRANSACTIONRESPONSEINFO(xml_el);
        setBLTRANSACTIONBASEINFO(xml_el);
        setBL401KTRANSACTIONINFO(xml_el);
        setBLTOFUND(xml_el);
        
    }

    public void toXml(OutputStream xml_out,String xmlns,boolean include_files)
    {
        if (xml_out instanceof XmlOutputStream) {
            toXml(xml_out,include_files);
        } else {
            XmlOutputStream xmlout_stream = new FormattedOutputStream(xml_out);
            toXml(xmlout_stream,include_files);
        }
    }
    public void toXml(OutputStream xml_out,boolean include_files)
    {
        XmlOutputStream xml_stream = null;
        if (xml_out instanceof XmlOutputStream) {
            xml_stream = (XmlOutputStream)xml_out;
        } else {
            xml_stream = new RawOutputStream(xml_out);
        }

        xml_stream.writeStartTag("BL.FUTUREALLOCATIONSTRANSACTION",false);
        if (xml_stream instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_stream).incrementIndent();
        }

        // A null field fails instanceof, so absent children produce no output.
        if (getBLTRANSACTIONRESPONSEINFO() instanceof XmlObject) {
            
            xml_stream.write(null, (XmlObject)getBLTRANSACTIONRESPONSEINFO(), include_files);
        }
        if (getBLTRANSACTIONBASEINFO() instanceof XmlObject) {
            
            xml_stream.write(null, (XmlObject)getBLTRANSACTIONBASEINFO(), include_files);
        }
        if (getBL401KTRANSACTIONINFO() instanceof XmlObject) {
            
            xml_stream.write(null, (XmlObject)getBL401KTRANSACTIONINFO(), include_files);
}
        xml_stream.write("BL.TOFUND", getBLTOFUND(), include_files);
        if (xml_stream instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_stream).decrementIndent();
        }
        xml_stream.writeEndTag("BL.FUTUREALLOCATIONSTRANSACTION");

    }

    // Rethrows any throwable unchanged, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates as is.
        throw (T) thrown;
    }

    protected BLTRANSACTIONRESPONSEINFO _BLTRANSACTIONRESPONSEINFO = null;
    protected BLTRANSACTIONBASEINFO _BLTRANSACTIONBASEINFO = null;
    protected BL401KTRANSACTIONINFO _BL401KTRANSACTIONINFO = null;
    /**
     * Starts as an empty Vector so the list methods can call size and add without a null check.
     */
    protected Vector _BLTOFUND = new Vector();

}
