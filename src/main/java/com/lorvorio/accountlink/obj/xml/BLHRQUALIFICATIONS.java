/*
 * Converts a BL.HR.QUALIFICATIONS XML element whose only content is text to and from an object
 * that keeps that text in one string field.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.XmlObject;

public class BLHRQUALIFICATIONS implements XmlObject {
  protected java.lang.String _PCDATA = null;
  public BLHRQUALIFICATIONS() {
  }
  public BLHRQUALIFICATIONS(com.lanrilin.xml.XmlElement xml) {
    fromXml(xml);
  }
  public java.lang.String getPCDATA() {
    return(_PCDATA);
  }
  public void setPCDATA(java.lang.String new_value) {
    _PCDATA = new_value;
  }
  public java.lang.String getXmlTagName() {
    return("BL.HR.QUALIFICATIONS");
  }
  public static java.lang.String getClassXmlTagName() {
    return("BL.HR.QUALIFICATIONS");
  }
  public boolean isValid() {
    return(true);
  }
  public void fromXml(com.lanrilin.xml.XmlElement xml) {
    if (xml == null)
      return;
    // If the given element is not BL.HR.QUALIFICATIONS itself, a child with that name is looked up
    // instead; when neither exists the method returns and leaves the stored text unchanged rather
    // than clearing it.
    if (!"BL.HR.QUALIFICATIONS".equals(xml.getName())) {
      xml = xml.getSubElement("BL.HR.QUALIFICATIONS");
      if (xml == null)
        return;
    }
    setPCDATA(xml.getData());
  }
  /**
   * A plain stream is wrapped in a FormattedOutputStream here, so this overload gives indented
   * output, while the two-argument overload wraps a plain stream in a RawOutputStream.
   */
  public void toXml(java.io.OutputStream out, java.lang.String indent_str, boolean embed_files) {
    if (out instanceof com.lanrilin.xml.XmlOutputStream)
      toXml(out, embed_files);
    else {
      com.lanrilin.xml.XmlOutputStream xout = new com.lanrilin.xml.FormattedOutputStream(out);
      toXml(xout, embed_files);
    }
  }
  public void toXml(java.io.OutputStream out, boolean embed_files) {
    com.lanrilin.xml.XmlOutputStream xout = null;
    if (out instanceof com.lanrilin.xml.XmlOutputStream)
      xout = (com.lanrilin.xml.XmlOutputStream)out;
    else
      xout = new com.lanrilin.xml.RawOutputStream(out);
    xout.writeStartTag("BL.HR.QUALIFICATIONS", false);
    // The indent is raised only for a FormattedOutputStream and lowered again before the end tag,
    // so the closing tag lines up with the start tag.
    if (xout instanceof com.lanrilin.xml.FormattedOutputStream) {
      com.lanrilin.xml.FormattedOutputStream fxout = (com.lanrilin.xml.FormattedOutputStream)xout;
      fxout.incrementIndent();
    }
    xout.write(null, getPCDATA());
    if (xout instanceof com.lanrilin.xml.FormattedOutputStream) {
      com.lanrilin.xml.FormattedOutputStream fxout = (com.lanrilin.xml.FormattedOutputStream)xout;
      fxout.decrementIndent();
    }
    xout.writeEndTag("BL.HR.QUALIFICATIONS");
  }
}
