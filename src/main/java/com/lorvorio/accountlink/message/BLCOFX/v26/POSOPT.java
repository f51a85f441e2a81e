package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>POSOPT</STRONG><P>
 */
public class POSOPT
implements XmlObject
{
  /**
   * <STRONG>INVPOS</STRONG><P>
   */
  protected INVPOS _INVPOS = null;
  
  /**
   * <STRONG>SECURED</STRONG><P>
   */
  protected String _SECURED = null;
  
  public POSOPT () {
  }

  public POSOPT (XmlElement e) {
    fromXml(e);
  }

   public INVPOS getINVPOS() {
      return _INVPOS;
   }
   
   public void setINVPOS(INVPOS newValue) {
      _INVPOS = newValue;
   }
  
   /**
    * Looks for INVPOS either as this element or as its child; when neither is found the field is
    * reset to null.
    */
   public void setINVPOS(XmlElement e) {
      if (e == null) { _INVPOS = null; return; }
      if (!"INVPOS".equals(e.getName())) {
         e = e.getSubElement("INVPOS");
         if (e == null) { _INVPOS = null; return; }
      }
      if (e == null) { _INVPOS = null; return; }
      // The cast assumes ObjectFactory builds an INVPOS for an element named INVPOS.
      _INVPOS = (INVPOS)ObjectFactory.createObject(e);
   }
   
   public String getSECURED() {
      return _SECURED;
   }
   
   public void setSECURED(String newValue) {
      _SECURED = newValue;
   }
   

  public String getXmlTagName() {
    return "POSOPT";
  }

  public static String getClassXmlTagName() {
    return "POSOPT";
  }

  public boolean isValid() {
    return true;
  }

  public void fromXml(XmlElement e) {
    if (e == null) return;
    // Accepts either the POSOPT element itself or a parent that holds it.
    if (!"POSOPT".equals(e.getName())) {
      e = e.getSubElement("POSOPT");
      if (e == null) return;
    }
    // Passes the POSOPT element itself; setINVPOS finds the nested INVPOS.
    setINVPOS(e);
    setSECURED(e.getData("SECURED"));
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

    oo.writeStartTag("POSOPT", false);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
    // INVPOS goes before SECURED; the instanceof test also skips a null INVPOS.
    if (getINVPOS() instanceof XmlObject) oo.write((String)null,(XmlObject)getINVPOS(), inlcudeBinary);
    oo.write("SECURED", getSECURED());
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
    oo.writeEndTag("POSOPT");
  }
}
