package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>PINCHTRNRS</STRONG><P>
 */
public class PINCHTRNRS
implements XmlObject
{
  /**
   * <STRONG>TRNUID</STRONG><P>
   */
  protected String _TRNUID = null;
  
  /**
   * <STRONG>STATUS</STRONG><P>
   */
  protected STATUS _STATUS = null;
  
  /**
   * <STRONG>CLTCOOKIE</STRONG><P>
   */
  protected String _CLTCOOKIE = null;
  
  /**
   * <STRONG>PINCHRS</STRONG><P>
   */
  protected PINCHRS _PINCHRS = null;
  
  public PINCHTRNRS () {
  }

  public PINCHTRNRS (XmlElement e) {
    fromXml(e);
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
   
   public void setSTATUS(STATUS newValue) {
      _STATUS = newValue;
   }
  
   /**
    * Looks for STATUS either as this element or as its child; when neither is found the field is
    * reset to null.
    */
   public void setSTATUS(XmlElement e) {
      if (e == null) { _STATUS = null; return; }
      if (!"STATUS".equals(e.getName())) {
         e = e.getSubElement("STATUS");
         if (e == null) { _STATUS = null; return; }
      }
      if (e == null) { _STATUS = null; return; }
      // The cast assumes ObjectFactory builds a STATUS for an element named STATUS.
      _STATUS = (STATUS)ObjectFactory.createObject(e);
   }
   
   public String getCLTCOOKIE() {
      return _CLTCOOKIE;
   }
   
   public void setCLTCOOKIE(String newValue) {
      _CLTCOOKIE = newValue;
   }
   
   public PINCHRS getPINCHRS() {
      return _PINCHRS;
   }
   
   public void setPINCHRS(PINCHRS newValue) {
      _PINCHRS = newValue;
   }
  
   /**
    * Looks for PINCHRS either as this element or as its child; when neither is found the field is
    * reset to null.
    */
   public void setPINCHRS(XmlElement e) {
      if (e == null) { _PINCHRS = null; return; }
      if (!"PINCHRS".equals(e.getName())) {
         e = e.getSubElement("PINCHRS");
         if (e == null) { _PINCHRS = null; return; }
      }
      if (e == null) { _PINCHRS = null; return; }
      _PINCHRS = (PINCHRS)ObjectFactory.createObject(e);
   }
   

  public String getXmlTagName() {
    return "PINCHTRNRS";
  }

  public static String getClassXmlTagName() {
    return "PINCHTRNRS";
  }

  public boolean isValid() {
    return true;
  }

  public void fromXml(XmlElement e) {
    if (e == null) return;
    // Accepts either the PINCHTRNRS element itself or a parent that holds it.
    if (!"PINCHTRNRS".equals(e.getName())) {
      e = e.getSubElement("PINCHTRNRS");
      if (e == null) return;
    }
    setTRNUID(e.getData("TRNUID"));
    // Passes the whole transaction element; setSTATUS and setPINCHRS find their nested elements
    // themselves.
    setSTATUS(e);
    setCLTCOOKIE(e.getData("CLTCOOKIE"));
    setPINCHRS(e);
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

    oo.writeStartTag("PINCHTRNRS", false);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
    // Output order is TRNUID, STATUS, CLTCOOKIE, then the response; reordering these calls changes
    // the written message.
    oo.write("TRNUID", getTRNUID());
    // The instanceof tests also reject null, so an absent STATUS or PINCHRS writes nothing.
    if (getSTATUS() instanceof XmlObject) oo.write((String)null,(XmlObject)getSTATUS(), inlcudeBinary);
    oo.write("CLTCOOKIE", getCLTCOOKIE());
    if (getPINCHRS() instanceof XmlObject) oo.write((String)null,(XmlObject)getPINCHRS(), inlcudeBinary);
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
    oo.writeEndTag("PINCHTRNRS");
  }
}
