/*
 * Models a message-set response that holds a list of SECLISTTRNRS transaction wrappers and one
 * optional SECLIST, and converts both to and from XML. fromXml finds the SECLISTMSGSRSV2 element,
 * fills the list from its direct SECLISTTRNRS children and takes the SECLIST from its SECLIST
 * child. toXml writes the list and then the SECLIST inside a SECLISTMSGSRSV2 tag. The list getter
 * returns the live Vector, so edits made through it change this object.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class SECLISTMSGSRSV2 implements XmlObject {
  protected Vector _SECLISTTRNRS = new Vector();
  protected SECLIST _SECLIST = null;
  
  public SECLISTMSGSRSV2() {
  }
  public SECLISTMSGSRSV2(XmlElement root) {
    fromXml(root);
  }
 
  public Vector getSECLISTTRNRS() {
    return _SECLISTTRNRS;
  }
 
  /**
   * Out-of-range indexes return null instead of throwing; with three entries, both 3 and -1 give
   * null.
   */
  public SECLISTTRNRS getSECLISTTRNRSAt(int index) {
    if (
      (index < 0) ||
      (index >= _SECLISTTRNRS.size())
    ) {
      return null;
    }
    return (SECLISTTRNRS)_SECLISTTRNRS.elementAt(index);
  }
 
  public int getSECLISTTRNRSCount() {
    if (_SECLISTTRNRS == null) {
      return 0;
    }
    return _SECLISTTRNRS.size();
  }
 
  /**
   * A null argument empties the current list in place. A non-null one swaps in a shallow copy, so
   * later changes to the caller's Vector are not seen here, but the elements themselves are
   * shared.
   */
  public void setSECLISTTRNRS(Vector newVector) {
    if (newVector == null) {
      _SECLISTTRNRS.removeAllElements();
    }
    else {
      _SECLISTTRNRS = (Vector)newVector.clone();
    }
  }
 
  public void setSECLISTTRNRS(XmlElement xml) {
    try {
      // Clearing first means a reparse replaces the list rather than appending to it. If creating
      // an element throws, the list keeps only the elements added before the failure.
      _SECLISTTRNRS.removeAllElements();
      if (xml == null) {
        return ;
      }
       
      
      int num_elements = xml.getNumSubElements();
      for(int i = 0; i < num_elements; ++i) {
        XmlElement x = xml.getSubElementAt(i);
        if("SECLISTTRNRS".equals(x.getName())) {
          // Resolving the class by name first makes a missing class surface as
          // ClassNotFoundException, which the catch rethrows unchanged through sneakyThrow. Null
          // results from the factory are skipped.
          Object obj = (Object)ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRS").getName(), x);
          if(obj != null) {
            _SECLISTTRNRS.addElement(obj);
          }
        }
      }
    } catch (Throwable ex) {
      sneakyThrow(ex);
    }
  }
 
  public void addSECLISTTRNRS(SECLISTTRNRS obj) {
    if (obj == null) {
      return;
    }
    _SECLISTTRNRS.addElement(obj);
  }
 
  public void setSECLISTTRNRSAt(SECLISTTRNRS obj, int index) {
    if (obj == null) {
      return;
    }
    if (
      (index < 0) ||
      (index >= _SECLISTTRNRS.size())
    ) {
      return;
    }
    _SECLISTTRNRS.setElementAt(obj, index);
  }
 
  public void removeSECLISTTRNRS(SECLISTTRNRS obj) {
    if (obj == null) {
      return;
    }
    _SECLISTTRNRS.removeElement(obj);
  }
 
  public void removeSECLISTTRNRSAt(int index) {
    if (
      (index < 0) ||
      (index >= _SECLISTTRNRS.size())
    ) {
      return;
    }
    _SECLISTTRNRS.removeElementAt(index);
  }
 
  public SECLIST getSECLIST() {
    return _SECLIST;
  }
 
  public void setSECLIST(SECLIST obj) {
    _SECLIST = obj;
  }
  /**
   * Accepts either the SECLIST element itself or a parent, and looks one level down for it. When
   * no SECLIST is found the field is reset to null, unlike fromXml, which leaves state untouched
   * when its own tag is missing.
   */
  public void setSECLIST(XmlElement xml) {
    if(xml == null) {
      _SECLIST = null;
      return ;
    }
    if(!"SECLIST".equals(xml.getName())) {
      xml = xml.getSubElement("SECLIST");
      if(xml == null) {
        _SECLIST = null;
        return ;
      }
    }
    if (xml == null) {
      _SECLIST = null;
      return;
    }
     
    _SECLIST = (SECLIST)ObjectFactory.createObject(xml);
  }
 
  public String getXmlTagName() {
    return "SECLISTMSGSRSV2";
  }
  public static String getClassXmlTagName() {
    return "SECLISTMSGSRSV2";
  }
  public boolean isValid() {
    boolean isValid = true;
      return isValid;
  }
 
  public void fromXml(XmlElement xml) {
    if(xml == null) {
      return ;
    }
    if(!"SECLISTMSGSRSV2".equals(xml.getName())) {
      xml = xml.getSubElement("SECLISTMSGSRSV2");
      if(xml == null) {
        return ;
      }
    }
 
    setSECLISTTRNRS(xml);
    setSECLIST(xml);
  }
 
  public void toXml(OutputStream stream, String indent, boolean embed_files) {
    if (stream instanceof XmlOutputStream) {
      toXml(stream, embed_files);
      return;
    }
    XmlOutputStream out = new FormattedOutputStream(stream);
    toXml(out, embed_files);
  }
 
  public void toXml(OutputStream stream, boolean embed_files) {
    XmlOutputStream out = null;
    if (stream instanceof XmlOutputStream) {
      out = (XmlOutputStream)stream;
    }
    else {
      out = new RawOutputStream(stream);
    }
    out.writeStartTag("SECLISTMSGSRSV2", false);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write((String)null, getSECLISTTRNRS(), embed_files);

    
    // The SECLIST is written only when set, because instanceof is false for null.
    if((getSECLIST() instanceof XmlObject)) {
      out.write((String)null, (XmlObject)getSECLIST(), embed_files);
    }
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("SECLISTMSGSRSV2");
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
