/*
 * Reads and writes the BL.AL.ATTRIBUTE element, whose only content is a list of
 * BL.AL.NAMEVALUEPAIR children held in one Vector. fromXml finds the element, and
 * setBLALNAMEVALUEPAIR(XmlElement) then clears the list and rebuilds it through ObjectFactory.
 * toXml writes the start tag, hands the list to the stream, and writes the end tag. List accessors
 * ignore null objects and out-of-range indexes rather than throwing.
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
 * Holds no state besides the pair list, and isValid returns true whatever it holds, so an empty
 * BL.AL.ATTRIBUTE is accepted.
 */
public class BLALATTRIBUTE implements XmlObject {

    protected Vector _BLALNAMEVALUEPAIR = new Vector();

    public    BLALATTRIBUTE() { }

    public    BLALATTRIBUTE(XmlElement root) { fromXml(root); }

    /**
     * Returns the live list, not a copy; callers that modify it change what toXml writes.
     */
    public    Vector getBLALNAMEVALUEPAIR() { return(_BLALNAMEVALUEPAIR); }
    public    BLALNAMEVALUEPAIR getBLALNAMEVALUEPAIRAt(int index) { if((index < 0) || (index >= _BLALNAMEVALUEPAIR.size())) { return(null); } return((BLALNAMEVALUEPAIR)_BLALNAMEVALUEPAIR.elementAt(index)); }
    public    int getBLALNAMEVALUEPAIRCount() { if(_BLALNAMEVALUEPAIR == null) { return(0); } return(_BLALNAMEVALUEPAIR.size()); }

    /**
     * Stores a shallow Vector.clone copy, sharing the elements with the caller. Null empties the
     * current list instead of replacing it, so the field never becomes null.
     */
    public    void        setBLALNAMEVALUEPAIR(Vector newVector) {
        if(newVector == null)  {
            _BLALNAMEVALUEPAIR.removeAllElements();
        } else {
            _BLALNAMEVALUEPAIR = (Vector)newVector.clone();
        }
    }

    /**
     * Clears first, so reading twice never duplicates entries. It then adds one object per direct
     * BL.AL.NAMEVALUEPAIR child, in document order. Other children are ignored and null factory
     * results are skipped; a null element leaves the list empty.
     */
    public    void        setBLALNAMEVALUEPAIR(XmlElement xml) {
        try  {
            _BLALNAMEVALUEPAIR.removeAllElements();
            if(xml == null) { return; }
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                if("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
                    if(obj != null) {
                        _BLALNAMEVALUEPAIR.addElement(obj);
                    }
                }
            }
        } catch(Throwable e) {
            // Any failure, including ClassNotFoundException, reaches the caller unchanged. Entries
            // added before it stay in the list.
            throw rethrow(e);
        }
    }

    public    void        addBLALNAMEVALUEPAIR(BLALNAMEVALUEPAIR obj) {
        if(obj == null) { return; }
        _BLALNAMEVALUEPAIR.addElement(obj);
    }

    /**
     * Replaces only an existing slot; an index equal to size() does nothing rather than appending.
     */
    public    void        setBLALNAMEVALUEPAIRAt(BLALNAMEVALUEPAIR obj, int index) {
        if(obj == null) { return; }
        if((index < 0) || (index >= _BLALNAMEVALUEPAIR.size())) { return; }
        _BLALNAMEVALUEPAIR.setElementAt(obj, index);
    }

    public    void        removeBLALNAMEVALUEPAIR(BLALNAMEVALUEPAIR obj) {
        if(obj == null) { return; }
        _BLALNAMEVALUEPAIR.removeElement(obj);
    }

    public    void        removeBLALNAMEVALUEPAIRAt(int index) {
        if((index < 0) || (index >= _BLALNAMEVALUEPAIR.size())) { return; }
        _BLALNAMEVALUEPAIR.removeElementAt(index);
    }

    public    String getXmlTagName() { return("BL.AL.ATTRIBUTE"); }
    public    static String getClassXmlTagName() { return("BL.AL.ATTRIBUTE"); }

    public    boolean isValid() { return(true); }

    /**
     * Uses the element itself if it is named BL.AL.ATTRIBUTE, otherwise looks for that name among
     * its sub-elements. If neither matches, the list keeps its current contents.
     */
    public    void        fromXml(XmlElement xml) {
        if(xml == null) { return; }
        if(!"BL.AL.ATTRIBUTE".equals(xml.getName())) {
            xml = xml.getSubElement("BL.AL.ATTRIBUTE");
            if(xml == null) { return; }
        }

        setBLALNAMEVALUEPAIR(xml);
    }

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

        out.writeStartTag("BL.AL.ATTRIBUTE", false);
        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).incrementIndent();
        }

        // The whole Vector goes to the stream with a null tag name, between the BL.AL.ATTRIBUTE
        // tags; the start and end tags are written even when the list is empty.
        out.write(null,getBLALNAMEVALUEPAIR(),embed_files);

        if(out instanceof FormattedOutputStream) {
            ((FormattedOutputStream)out).decrementIndent();
        }
        out.writeEndTag("BL.AL.ATTRIBUTE");
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
