/*
 * Maps a BUYSTOCK element holding a nested INVBUY object and a BUYTYPE text value. Reading
 * resolves BUYSTOCK directly or as a child, builds INVBUY through setINVBUY and ObjectFactory, and
 * copies BUYTYPE. Writing emits INVBUY and then BUYTYPE inside BUYSTOCK start and end tags, which
 * is the order fromXml reads them in.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BUYSTOCK implements XmlObject
{
  protected INVBUY _INVBUY = null;
  protected String _BUYTYPE = null;

  public BUYSTOCK()
  {
  }

  public BUYSTOCK(XmlElement e)
  {
    fromXml(e);
  }

  
  public INVBUY getINVBUY()
  {
    return _INVBUY;
  }

  public void setINVBUY(INVBUY v)
  {
    _INVBUY = v;
  }

  /**
   * Finds INVBUY in the element or under it; when it is absent, the field is set to null,
   * overwriting earlier data. ObjectFactory must return an INVBUY here or the cast throws.
   */
  public void setINVBUY(XmlElement e)
  {
    if (e == null) {
      _INVBUY = null;
      return;
    }

    if (!"INVBUY".equals(e.getName())) {
      e = e.getSubElement("INVBUY");
      if (e == null) {
        _INVBUY = null;
        return;
      }
    }
  if (e == null) {
      _INVBUY = null;
  } else {
      _INVBUY = (INVBUY)ObjectFactory.createObject(e);
    }
  }
  
  public String getBUYTYPE()
  {
    return _BUYTYPE;
  }

  public void setBUYTYPE(String v)
  {
    _BUYTYPE = v; 
  }

  public String getXmlTagName() { return "BUYSTOCK";};
  public static String getClassXmlTagName() { return "BUYSTOCK";};
  /**
   * Returns true unconditionally, so a BUYSTOCK without INVBUY or BUYTYPE still counts as valid.
   */
  public boolean isValid() { return true;};
  public void fromXml(XmlElement e)
  {
    if (e == null) return;
    // A missing BUYSTOCK element makes the method return without touching any field.
    if (!"BUYSTOCK".equals(e.getName())) {
      e = e.getSubElement("BUYSTOCK");
      if (e == null) return;
    }


    setINVBUY(e);
    setBUYTYPE(e.getData("BUYTYPE"));
  }
  
  public void toXml(OutputStream os, String enc, boolean writeFiles)
  {
      // Wraps plain streams as formatted output, then delegates to the two-argument toXml, which
      // reuses the wrapper because it is already an XmlOutputStream.
      if (!(os instanceof XmlOutputStream)) {
	  XmlOutputStream xmlOut = new FormattedOutputStream(os);
	  toXml(xmlOut, writeFiles);
      } else {
	  toXml(os, writeFiles);
      }
  }
  public void toXml(OutputStream os, boolean writeFiles)
  {
      XmlOutputStream xmlOut = null;
      if (os instanceof XmlOutputStream) {
	  xmlOut = (XmlOutputStream)os;
      } else {
	  xmlOut = new RawOutputStream(os);
      }
      xmlOut.writeStartTag("BUYSTOCK", false);
      if (xmlOut instanceof FormattedOutputStream) {
      ((FormattedOutputStream)xmlOut).incrementIndent();
     }
     
      // A null INVBUY fails instanceof, so only BUYTYPE is passed to write.
      if ((getINVBUY()) instanceof XmlObject) {
          xmlOut.write(null,getINVBUY(), writeFiles);
      }
    xmlOut.write("BUYTYPE", getBUYTYPE());

      if (xmlOut instanceof FormattedOutputStream) {
	  ((FormattedOutputStream)xmlOut).decrementIndent();
      }
      xmlOut.writeEndTag("BUYSTOCK");
  }
  
}
