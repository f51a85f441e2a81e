package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>PINCHTRNRQ</STRONG><P>
 */
public class PINCHTRNRQ
implements XmlObject
{
  /**
   * <STRONG>TRNUID</STRONG><P>
   */
  protected String _TRNUID = null;
  
  /**
   * <STRONG>CLTCOOKIE</STRONG><P>
   */
  protected String _CLTCOOKIE = null;
  
  /**
   * <STRONG>TAN</STRONG><P>
   */
  protected String _TAN = null;
  
  /**
   * <STRONG>PINCHRQ</STRONG><P>
   */
  protected PINCHRQ _PINCHRQ = null;
  
  public PINCHTRNRQ () {
  }

  public PINCHTRNRQ (XmlElement e) {
    fromXml(e);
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
   
   public PINCHRQ getPINCHRQ() {
      return _PINCHRQ;
   }
   
   public void setPINCHRQ(PINCHRQ newValue) {
      _PINCHRQ = newValue;
   }
  
   /**
    * Looks for PINCHRQ either as this element or as its child; when neither is found the field is
    * reset to null, not left unchanged.
    */
   public void setPINCHRQ(XmlElement e) {
      if (e == null) { _PINCHRQ = null; return; }
      if (!"PINCHRQ".equals(e.getName())) {
         e = e.getSubElement("PINCHRQ");
         if (e == null) { _PINCHRQ = null; return; }
      }
      if (e == null) { _PINCHRQ = null; return; }
      // The cast assumes ObjectFactory builds a PINCHRQ for an element named PINCHRQ; any other
      // type would throw ClassCastException here.
      _PINCHRQ = (PINCHRQ)ObjectFactory.createObject(e);
   }
   

  public String getXmlTagName() {
    return "PINCHTRNRQ";
  }

  public static String getClassXmlTagName() {
    return "PINCHTRNRQ";
  }

  public boolean isValid() {
    return true;
  }

  public void fromXml(XmlElement e) {
    if (e == null) return;
    // Accepts either the PINCHTRNRQ element itself or a parent that holds it.
    if (!"PINCHTRNRQ".equals(e.getName())) {
      e = e.getSubElement("PINCHTRNRQ");
      if (e == null) return;
    }
    setTRNUID(e.getData("TRNUID"));
    setCLTCOOKIE(e.getData("CLTCOOKIE"));
    setTAN(e.getData("TAN"));
    // Passes the whole transaction element; setPINCHRQ finds the nested PINCHRQ itself.
    setPINCHRQ(e);
  }
  
  /**
   * Writes to the output stream, wrapping a plain stream
   * in a FormattedOutputStream.
   * @param o The output stream to write to.
   * @param indent The unused optional indentation parameter.
   * @param inlcudeBinary True to include binary data,
   * false to not include binary data.
   */
  public void toXml(OutputStream o, String indent, boolean inlcudeBinary) {
    // An XmlOutputStream is passed through unchanged so nested objects share one indentation
    // state.
    if (o instanceof XmlOutputStream) {
      // An XmlOutputStream takes care of managing
      // some formatting and encoding issues.
      toXml(o, inlcudeBinary);
    }
    else {
      // Create an XmlOutputStream that prints the output
      // indented.
      XmlOutputStream oo = new FormattedOutputStream(o);
      toXml(oo, inlcudeBinary);
    }
  }
  
  /**
   * Writes to the output stream.
   * @param o The output stream to write to.
   * @param inlcudeBinary True to include binary data,
   * false to not include binary data.
   */
  public void toXml(OutputStream o, boolean inlcudeBinary) {
    XmlOutputStream oo = null;
    if (o instanceof XmlOutputStream) {
      // An XmlOutputStream takes care of managing
      // some formatting and encoding issues.
      oo = (XmlOutputStream)o;
    }
    else {
      // A plain OutputStream is a byte sink.  It expects
      // only data.
      oo = new RawOutputStream(o);
    }

    oo.writeStartTag("PINCHTRNRQ", false);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
    // Children are written in this fixed order, so the output keeps TRNUID, CLTCOOKIE, TAN, then
    // the request.
    oo.write("TRNUID", getTRNUID());
    oo.write("CLTCOOKIE", getCLTCOOKIE());
    oo.write("TAN", getTAN());
    // The instanceof test also rejects null, so a missing request writes no element at all.
    if (getPINCHRQ() instanceof XmlObject) oo.write((String)null,(XmlObject)getPINCHRQ(), inlcudeBinary);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
    oo.writeEndTag("PINCHTRNRQ");
  }
}
