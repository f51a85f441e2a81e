package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>PINCHRQ</STRONG><P>
 */
public class PINCHRQ
implements XmlObject
{
  /**
   * <STRONG>USERID</STRONG><P>
   */
  protected String _USERID = null;
  
  /**
   * <STRONG>NEWUSERPASS</STRONG><P>
   */
  protected String _NEWUSERPASS = null;
  
  public PINCHRQ () {
  }

  /**
   * Fills the fields from the element at once; a null or non-matching element leaves every field
   * null.
   */
  public PINCHRQ (XmlElement e) {
    fromXml(e);
  }

   public String getUSERID() {
      return _USERID;
   }
   
   public void setUSERID(String newValue) {
      _USERID = newValue;
   }
   
   public String getNEWUSERPASS() {
      return _NEWUSERPASS;
   }
   
   public void setNEWUSERPASS(String newValue) {
      _NEWUSERPASS = newValue;
   }
   

  public String getXmlTagName() {
    return "PINCHRQ";
  }

  public static String getClassXmlTagName() {
    return "PINCHRQ";
  }

  public boolean isValid() {
    return true;
  }

  public void fromXml(XmlElement e) {
    if (e == null) return;
    // Accepts either the PINCHRQ element itself or a parent that holds it, so callers can pass the
    // enclosing transaction element.
    if (!"PINCHRQ".equals(e.getName())) {
      e = e.getSubElement("PINCHRQ");
      if (e == null) return;
    }
    // getData results are stored as they are, so an absent child leaves the field with whatever
    // getData returns for it.
    setUSERID(e.getData("USERID"));
    setNEWUSERPASS(e.getData("NEWUSERPASS"));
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
    // An XmlOutputStream is passed through unchanged so the caller's indentation and encoding
    // state carry over.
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

    oo.writeStartTag("PINCHRQ", false);
    // Indent is raised only for formatted output and must be lowered again before the end tag, or
    // later siblings shift right.
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
    oo.write("USERID", getUSERID());
    oo.write("NEWUSERPASS", getNEWUSERPASS());
    if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
    oo.writeEndTag("PINCHRQ");
  }
}
