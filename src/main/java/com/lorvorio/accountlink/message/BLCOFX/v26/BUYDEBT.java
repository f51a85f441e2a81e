/*
 * Maps a BUYDEBT element that holds a nested INVBUY object and an ACCRDINT text value. Reading
 * accepts the element or a parent of it, and setINVBUY then finds the INVBUY child itself and
 * builds it through ObjectFactory. Writing puts INVBUY first and ACCRDINT second inside BUYDEBT
 * tags, the same order in which fromXml reads them.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BUYDEBT implements XmlObject
{
  protected INVBUY _INVBUY = null;
  protected String _ACCRDINT = null;

  public BUYDEBT()
  {
  }

  public BUYDEBT(XmlElement e)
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
   * Looks for INVBUY in the element or beneath it and clears the field when none is found, so
   * re-reading a BUYDEBT without INVBUY drops the earlier value. The factory result is cast, so it
   * must be an INVBUY.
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
  
  public String getACCRDINT()
  {
    return _ACCRDINT;
  }

  public void setACCRDINT(String v)
  {
    _ACCRDINT = v; 
  }

  public String getXmlTagName() { return "BUYDEBT";};
  public static String getClassXmlTagName() { return "BUYDEBT";};
  public boolean isValid() { return true;};
  public void fromXml(XmlElement e)
  {
    if (e == null) return;
    // An element that is not BUYDEBT and has no BUYDEBT child leaves the object as it was.
    if (!"BUYDEBT".equals(e.getName())) {
      e = e.getSubElement("BUYDEBT");
      if (e == null) return;
    }


    setINVBUY(e);
    setACCRDINT(e.getData("ACCRDINT"));
  }
  
  public void toXml(OutputStream os, String enc, boolean writeFiles)
  {
      // Only targets that are not already an XmlOutputStream get wrapped; an existing
      // XmlOutputStream is passed through so its current indentation carries into this element.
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
      xmlOut.writeStartTag("BUYDEBT", false);
      if (xmlOut instanceof FormattedOutputStream) {
      ((FormattedOutputStream)xmlOut).incrementIndent();
     }
     
      // Skipped when INVBUY is null, because instanceof is false for null.
      if ((getINVBUY()) instanceof XmlObject) {
          xmlOut.write(null,getINVBUY(), writeFiles);
      }
    xmlOut.write("ACCRDINT", getACCRDINT());

      if (xmlOut instanceof FormattedOutputStream) {
	  ((FormattedOutputStream)xmlOut).decrementIndent();
      }
      xmlOut.writeEndTag("BUYDEBT");
  }
  
}
