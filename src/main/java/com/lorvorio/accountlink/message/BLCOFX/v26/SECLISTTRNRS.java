/*
 * Models a transaction response wrapper holding a TRNUID, an optional STATUS, a CLTCOOKIE and an
 * optional SECLISTRS, with conversion to and from XML. fromXml finds the SECLISTTRNRS element and
 * fills each field from its children, building the two object fields through ObjectFactory. toXml
 * writes them back in the order TRNUID, STATUS, CLTCOOKIE, SECLISTRS inside a SECLISTTRNRS tag.
 * SECLISTMSGSRSV2 builds its list from elements of this kind.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SECLISTTRNRS implements XmlObject {
  protected String _TRNUID = null;
  protected STATUS _STATUS = null;
  protected String _CLTCOOKIE = null;
  protected SECLISTRS _SECLISTRS = null;

  
  public SECLISTTRNRS() {
  }
  public SECLISTTRNRS(XmlElement root) {
    fromXml(root);
  }
 
  public String getTRNUID() {
    return _TRNUID;
  }
 
  public void setTRNUID(String newValue) {
    _TRNUID = newValue;
  }
 
  public STATUS getSTATUS() {
    return _STATUS;
  }
 
  public void setSTATUS(STATUS obj) {
    _STATUS = obj;
  }
  /**
   * Takes the STATUS element or a parent holding one. With no STATUS child the field becomes null,
   * so a reparse clears a previously set status.
   */
  public void setSTATUS(XmlElement xml) {
    if(xml == null) {
      _STATUS = null;
      return ;
    }
    if(!"STATUS".equals(xml.getName())) {
      xml = xml.getSubElement("STATUS");
      if(xml == null) {
        _STATUS = null;
        return ;
      }
    }
    if (xml == null) {
      _STATUS = null;
      return;
    }
     
    _STATUS = (STATUS)ObjectFactory.createObject(xml);
  }
 
  public String getCLTCOOKIE() {
    return _CLTCOOKIE;
  }
 
  public void setCLTCOOKIE(String newValue) {
    _CLTCOOKIE = newValue;
  }
 
  public SECLISTRS getSECLISTRS() {
    return _SECLISTRS;
  }
 
  public void setSECLISTRS(SECLISTRS obj) {
    _SECLISTRS = obj;
  }
  public void setSECLISTRS(XmlElement xml) {
    if(xml == null) {
      _SECLISTRS = null;
      return ;
    }
    if(!"SECLISTRS".equals(xml.getName())) {
      xml = xml.getSubElement("SECLISTRS");
      if(xml == null) {
        _SECLISTRS = null;
        return ;
      }
    }
    if (xml == null) {
      _SECLISTRS = null;
      return;
    }
     
    // The cast throws ClassCastException if the factory returns another type. A null result is
    // stored as is and later skipped by toXml.
    _SECLISTRS = (SECLISTRS)ObjectFactory.createObject(xml);
  }
 
  public String getXmlTagName() {
    return "SECLISTTRNRS";
  }
  public static String getClassXmlTagName() {
    return "SECLISTTRNRS";
  }
  public boolean isValid() {
    boolean isValid = true;
      return isValid;
  }
 
  public void fromXml(XmlElement xml) {
    if(xml == null) {
      return ;
    }
    if(!"SECLISTTRNRS".equals(xml.getName())) {
      xml = xml.getSubElement("SECLISTTRNRS");
      if(xml == null) {
        return ;
      }
    }
 
    // Each child is fetched by its tag name, while toXml emits the children in a fixed order.
    setTRNUID(xml.getData("TRNUID"));
    setSTATUS(xml);
    setCLTCOOKIE(xml.getData("CLTCOOKIE"));
    setSECLISTRS(xml);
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
    out.writeStartTag("SECLISTTRNRS", false);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write("TRNUID", getTRNUID());
    // Object fields are written only when non-null, since instanceof is false for null, while the
    // string fields are always passed to write.
    if((getSTATUS() instanceof XmlObject)) {
      out.write((String)null, (XmlObject)getSTATUS(), embed_files);
    }
    out.write("CLTCOOKIE", getCLTCOOKIE());
    if((getSECLISTRS() instanceof XmlObject)) {
      out.write((String)null, (XmlObject)getSECLISTRS(), embed_files);
    }
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("SECLISTTRNRS");
  }
}
