/*
 * Models a response body that wraps a single optional SECLIST and converts it to and from XML.
 * fromXml finds the SECLISTRS element, directly or as a child, and passes it to setSECLIST, which
 * builds the SECLIST from its SECLIST child through ObjectFactory. toXml writes that child, if
 * present, inside a SECLISTRS tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SECLISTRS implements XmlObject {
  protected SECLIST _SECLIST = null;
  
  public SECLISTRS() {
  }
  public SECLISTRS(XmlElement root) {
    fromXml(root);
  }
 
  public SECLIST getSECLIST() {
    return _SECLIST;
  }
 
  public void setSECLIST(SECLIST obj) {
    _SECLIST = obj;
  }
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
     
    // The cast throws ClassCastException if the factory returns an object of another type for this
    // element.
    _SECLIST = (SECLIST)ObjectFactory.createObject(xml);
  }
 
  public String getXmlTagName() {
    return "SECLISTRS";
  }
  public static String getClassXmlTagName() {
    return "SECLISTRS";
  }
  public boolean isValid() {
    boolean isValid = true;
      return isValid;
  }
 
  public void fromXml(XmlElement xml) {
    if(xml == null) {
      return ;
    }
    // When neither the element nor any child is named SECLISTRS, the method returns without
    // resetting the current SECLIST.
    if(!"SECLISTRS".equals(xml.getName())) {
      xml = xml.getSubElement("SECLISTRS");
      if(xml == null) {
        return ;
      }
    }
 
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
    out.writeStartTag("SECLISTRS", false);
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).incrementIndent();
    }
    // A null SECLIST fails the instanceof test, so only the start and end tags are written.
    if((getSECLIST() instanceof XmlObject)) {
      out.write((String)null, (XmlObject)getSECLIST(), embed_files);
    }
    if (out instanceof FormattedOutputStream) {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("SECLISTRS");
  }
}
