/*
 * Models a request that carries a list of SECRQ entries and converts it to and from XML. fromXml
 * finds the SECLISTRQ element, either as the given element or as its child, and rebuilds the list
 * from its direct SECRQ children. toXml writes the list back inside a SECLISTRQ tag. The getter
 * exposes the live Vector, so changes made through it alter this object.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class SECLISTRQ implements XmlObject {
  protected Vector _SECRQ = new Vector();
  
  public SECLISTRQ() {
  }
  public SECLISTRQ(XmlElement root) {
    fromXml(root);
  }
 
  public Vector getSECRQ() {
    return _SECRQ;
  }
 
  public SECRQ getSECRQAt(int index) {
    if (
      (index < 0) ||
      (index >= _SECRQ.size())
    ) {
      return null;
    }
    return (SECRQ)_SECRQ.elementAt(index);
  }
 
  public int getSECRQCount() {
    if (_SECRQ == null) {
      return 0;
    }
    return _SECRQ.size();
  }
 
  /**
   * Null empties the list in place. Otherwise the field becomes a shallow copy, so the two Vectors
   * no longer share structure but do share the SECRQ objects.
   */
  public void setSECRQ(Vector newVector) {
    if (newVector == null) {
      _SECRQ.removeAllElements();
    }
    else {
      _SECRQ = (Vector)newVector.clone();
    }
  }
 
  public void setSECRQ(XmlElement xml) {
    try {
      // Existing entries are discarded before reading. If the class lookup or the factory throws,
      // the list holds only what was added up to that point, and the catch rethrows the original
      // Throwable unchanged.
      _SECRQ.removeAllElements();
      if (xml == null) {
        return ;
      }
       
      
      int num_elements = xml.getNumSubElements();
      for(int i = 0; i < num_elements; ++i) {
        XmlElement x = xml.getSubElementAt(i);
        if("SECRQ".equals(x.getName())) {
          Object obj = (Object)ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECRQ").getName(), x);
          if(obj != null) {
            _SECRQ.addElement(obj);
          }
        }
      }
    } catch (Throwable ex) {
      sneakyThrow(ex);
    }
  }
 
  public void addSECRQ(SECRQ obj) {
    if (obj == null) {
      return;
    }
    _SECRQ.addElement(obj);
  }
 
  /**
   * Null objects and indexes outside 0 to size-1 are ignored silently; with two entries, index 2
   * changes nothing.
   */
  public void setSECRQAt(SECRQ obj, int index) {
    if (obj == null) {
      return;
    }
    if (
      (index < 0) ||
      (index >= _SECRQ.size())
    ) {
      return;
    }
    _SECRQ.setElementAt(obj, index);
  }
 
  /**
   * Removes only the first entry equal to obj, using Vector's equals-based search; an absent
   * object is a no-op.
   */
  public void removeSECRQ(SECRQ obj) {
    if (obj == null) {
      return;
    }
    _SECRQ.removeElement(obj);
  }
 
  public void removeSECRQAt(int index) {
    if (
      (index < 0) ||
      (index >= _SECRQ.size())
    ) {
      return;
    }
    _SECRQ.removeElementAt(index);
  }
 
  public String getXmlTagName() {
    return "SECLISTRQ";
  }
  public static String getClassXmlTagName() {
    return "SECLISTRQ";
  }
  public boolean isValid() {
    boolean isValid = true;
      return isValid;
  }
 
  public void fromXml(XmlElement xml) {
    if(xml == null) {
      return ;
    }
    if(!"SECLISTRQ".equals(xml.getName())) {
      xml = xml.getSubElement("SECLISTRQ");
      if(xml == null) {
        return ;
      }
    }
 
    setSECRQ(xml);
  }
 
  /**
   * A stream that is already an XmlOutputStream is used as is, and any other is wrapped in a
   * FormattedOutputStream so indentation applies. The two-argument overload instead wraps plain
   * streams in a RawOutputStream.
   */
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
    out.writeStartTag("SECLISTRQ", false);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write((String)null, getSECRQ(), embed_files);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("SECLISTRQ");
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
