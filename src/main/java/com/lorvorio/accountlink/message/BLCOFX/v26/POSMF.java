package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>POSMF</STRONG><P>
 */
public class POSMF
implements XmlObject
{
  /**
   * <STRONG>INVPOS</STRONG><P>
   */
  protected INVPOS _INVPOS = null;
  
  /**
   * <STRONG>UNITSSTREET</STRONG><P>
   */
  protected String _UNITSSTREET = null;
  
  /**
   * <STRONG>UNITSUSER</STRONG><P>
   */
  protected String _UNITSUSER = null;
  
  /**
   * <STRONG>REINVDIV</STRONG><P>
   */
  protected String _REINVDIV = null;
  
  /**
   * <STRONG>REINVCG</STRONG><P>
   */
  protected String _REINVCG = null;
  
  public POSMF () {
  }

  public POSMF (XmlElement e) {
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
   
   public String getUNITSSTREET() {
      return _UNITSSTREET;
   }
   
   public void setUNITSSTREET(String newValue) {
      _UNITSSTREET = newValue;
   }
   
   public String getUNITSUSER() {
      return _UNITSUSER;
   }
   
   public void setUNITSUSER(String newValue) {
      _UNITSUSER = newValue;
   }
   
   public String getREINVDIV() {
      return _REINVDIV;
   }
   
   public void setREINVDIV(String newValue) {
      _REINVDIV = newValue;
   }
   
   public String getREINVCG() {
      return _REINVCG;
   }
   
   public void setREINVCG(String newValue) {
      _REINVCG = newValue;
   }
   

  public String getXmlTagName() {
    return "POSMF";
  }

  public static String getClassXmlTagName() {
    return "POSMF";
  }

  public boolean isValid() {
    return true;
  }

  public void fromXml(XmlElement e) {
    if (e == null) return;
    // Accepts either the POSMF element itself or a parent that holds it.
    if (!"POSMF".equals(e.getName())) {
      e = e.getSubElement("POSMF");
      if (e == null) return;
    }
    // Passes the POSMF element itself; setINVPOS finds the nested INVPOS.
    setINVPOS(e);
    // Units and reinvest flags stay text as received; no numeric or flag checks are made.
    setUNITSSTREET(e.getData("UNITSSTREET"));
    setUNITSUSER(e.getData("UNITSUSER"));
    setREINVDIV(e.getData("REINVDIV"));
    setREINVCG(e.getData("REINVCG"));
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

    oo.writeStartTag("POSMF", false);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
    // INVPOS is written first, ahead of the scalar children; the instanceof test also skips it
    // when null.
    if (getINVPOS() instanceof XmlObject) oo.write((String)null,(XmlObject)getINVPOS(), inlcudeBinary);
    oo.write("UNITSSTREET", getUNITSSTREET());
    oo.write("UNITSUSER", getUNITSUSER());
    oo.write("REINVDIV", getREINVDIV());
    oo.write("REINVCG", getREINVCG());
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
    oo.writeEndTag("POSMF");
  }
}
