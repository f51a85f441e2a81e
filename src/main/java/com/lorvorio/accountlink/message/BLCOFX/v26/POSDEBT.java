package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>POSDEBT</STRONG><P>
 */
public class POSDEBT
implements XmlObject
{
  /**
   * <STRONG>INVPOS</STRONG><P>
   */
  protected INVPOS _INVPOS = null;
  
  public POSDEBT () {
  }

  public POSDEBT (XmlElement e) {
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
   

  public String getXmlTagName() {
    return "POSDEBT";
  }

  public static String getClassXmlTagName() {
    return "POSDEBT";
  }

  public boolean isValid() {
    return true;
  }

  public void fromXml(XmlElement e) {
    if (e == null) return;
    // Accepts either the POSDEBT element itself or a parent that holds it.
    if (!"POSDEBT".equals(e.getName())) {
      e = e.getSubElement("POSDEBT");
      if (e == null) return;
    }
    // INVPOS is the only child, so a POSDEBT without one parses to an object whose single field is
    // null.
    setINVPOS(e);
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

    oo.writeStartTag("POSDEBT", false);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
    // The instanceof test also rejects null, so a missing INVPOS leaves an empty POSDEBT element.
    if (getINVPOS() instanceof XmlObject) oo.write((String)null,(XmlObject)getINVPOS(), inlcudeBinary);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
    oo.writeEndTag("POSDEBT");
  }
}
