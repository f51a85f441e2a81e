/*
 * Models a transaction request wrapper: the TRNUID, CLTCOOKIE and TAN text values plus a list of
 * SECRQ entries, with conversion to and from XML. fromXml finds the SECLISTTRNRQ element and reads
 * the three values as child data. It then descends into the SECLISTRQ child and collects the SECRQ
 * elements inside it. toXml writes the values and the list in that same order within a
 * SECLISTTRNRQ tag. The list accessors carry SECLISTRQ names but hold SECRQ objects directly; no
 * SECLISTRQ object sits in between.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class SECLISTTRNRQ implements XmlObject {
  protected String _TRNUID = null;
  protected String _CLTCOOKIE = null;
  protected String _TAN = null;
  /**
   * Holds SECRQ instances taken from inside a SECLISTRQ element; getSECLISTRQAt casts each element
   * to SECRQ.
   */
  protected Vector _SECLISTRQ = new Vector();

  
  public SECLISTTRNRQ() {
  }
  public SECLISTTRNRQ(XmlElement root) {
    fromXml(root);
  }
 
  public String getTRNUID() {
    return _TRNUID;
  }
 
  public void setTRNUID(String newValue) {
    _TRNUID = newValue;
  }
 
  public String getCLTCOOKIE() {
    return _CLTCOOKIE;
  }
 
  public void setCLTCOOKIE(String newValue) {
    _CLTCOOKIE = newValue;
  }
 
  public String getTAN() {
    return _TAN;
  }
 
  public void setTAN(String newValue) {
    _TAN = newValue;
  }
 
  public Vector getSECLISTRQ() {
    return _SECLISTRQ;
  }
 
  public SECRQ getSECLISTRQAt(int index) {
    if (
      (index < 0) ||
      (index >= _SECLISTRQ.size())
    ) {
      return null;
    }
    return (SECRQ)_SECLISTRQ.elementAt(index);
  }
 
  public int getSECLISTRQCount() {
    if (_SECLISTRQ == null) {
      return 0;
    }
    return _SECLISTRQ.size();
  }
 
  /**
   * Null empties the list in place. Otherwise a shallow copy replaces it, so later edits to the
   * caller's Vector do not reach this object.
   */
  public void setSECLISTRQ(Vector newVector) {
    if (newVector == null) {
      _SECLISTRQ.removeAllElements();
    }
    else {
      _SECLISTRQ = (Vector)newVector.clone();
    }
  }
 
  public void setSECLISTRQ(XmlElement xml) {
    try {
      _SECLISTRQ.removeAllElements();
      if (xml == null) {
        return ;
      }
       
      // Unlike the list setters in SECLISTRQ and SECLISTMSGSRSV2, this one steps into the
      // SECLISTRQ child first. SECRQ elements placed directly under SECLISTTRNRQ are therefore not
      // collected, and a missing SECLISTRQ child leaves the list empty.
      if(!"SECLISTRQ".equals(xml.getName())) {
       xml = xml.getSubElement("SECLISTRQ");
       if (xml == null) {
         return;
       }
      }
      
      int num_elements = xml.getNumSubElements();
      for(int i = 0; i < num_elements; ++i) {
        XmlElement x = xml.getSubElementAt(i);
        if("SECRQ".equals(x.getName())) {
          // Class lookup failures and factory errors propagate through sneakyThrow, and any
          // entries added so far are kept. Null results are dropped.
          Object obj = (Object)ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECRQ").getName(), x);
          if(obj != null) {
            _SECLISTRQ.addElement(obj);
          }
        }
      }
    } catch (Throwable ex) {
      sneakyThrow(ex);
    }
  }
 
  public void addSECLISTRQ(SECRQ obj) {
    if (obj == null) {
      return;
    }
    _SECLISTRQ.addElement(obj);
  }
 
  public void setSECLISTRQAt(SECRQ obj, int index) {
    if (obj == null) {
      return;
    }
    if (
      (index < 0) ||
      (index >= _SECLISTRQ.size())
    ) {
      return;
    }
    _SECLISTRQ.setElementAt(obj, index);
  }
 
  public void removeSECLISTRQ(SECRQ obj) {
    if (obj == null) {
      return;
    }
    _SECLISTRQ.removeElement(obj);
  }
 
  public void removeSECLISTRQAt(int index) {
    if (
      (index < 0) ||
      (index >= _SECLISTRQ.size())
    ) {
      return;
    }
    _SECLISTRQ.removeElementAt(index);
  }
 
  public String getXmlTagName() {
    return "SECLISTTRNRQ";
  }
  public static String getClassXmlTagName() {
    return "SECLISTTRNRQ";
  }
  public boolean isValid() {
    boolean isValid = true;
      return isValid;
  }
 
  public void fromXml(XmlElement xml) {
    if(xml == null) {
      return ;
    }
    if(!"SECLISTTRNRQ".equals(xml.getName())) {
      xml = xml.getSubElement("SECLISTTRNRQ");
      if(xml == null) {
        return ;
      }
    }
 
    // Each setter overwrites its field, and setSECLISTRQ clears the list first, so reading into an
    // existing object replaces its earlier values.
    setTRNUID(xml.getData("TRNUID"));
    setCLTCOOKIE(xml.getData("CLTCOOKIE"));
    setTAN(xml.getData("TAN"));
    setSECLISTRQ(xml);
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
    out.writeStartTag("SECLISTTRNRQ", false);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write("TRNUID", getTRNUID());

    out.write("CLTCOOKIE", getCLTCOOKIE());

    out.write("TAN", getTAN());

    // The SECLISTRQ name is passed with the list, matching the element that setSECLISTRQ reads
    // entries from.
    out.write("SECLISTRQ", getSECLISTRQ(), embed_files);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("SECLISTTRNRQ");
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
