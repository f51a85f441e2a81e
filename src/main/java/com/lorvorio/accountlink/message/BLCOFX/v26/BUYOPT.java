/*
 * Maps a BUYOPT element made of a nested INVBUY object and two text values, OPTBUYTYPE and
 * SHPERCTRCT. Parsing starts at the BUYOPT element, found directly or as a child. INVBUY is built
 * by setINVBUY through ObjectFactory, and the two text children are copied as they are.
 * Serialising writes INVBUY, OPTBUYTYPE, SHPERCTRCT in that order within BUYOPT tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BUYOPT implements XmlObject
{
  protected INVBUY _INVBUY = null;
  protected String _OPTBUYTYPE = null;
  protected String _SHPERCTRCT = null;

  public BUYOPT()
  {
  }

  public BUYOPT(XmlElement e)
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
   * Resolves INVBUY from the element or its parent and stores null when it is absent, replacing
   * any earlier value. ObjectFactory's result is cast to INVBUY, so it must build that type for
   * this tag.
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
  
  public String getOPTBUYTYPE()
  {
    return _OPTBUYTYPE;
  }

  public void setOPTBUYTYPE(String v)
  {
    _OPTBUYTYPE = v; 
  }

  public String getSHPERCTRCT()
  {
    return _SHPERCTRCT;
  }

  public void setSHPERCTRCT(String v)
  {
    _SHPERCTRCT = v; 
  }

  public String getXmlTagName() { return "BUYOPT";};
  public static String getClassXmlTagName() { return "BUYOPT";};
  /**
   * Always true; nothing is checked.
   */
  public boolean isValid() { return true;};
  public void fromXml(XmlElement e)
  {
    if (e == null) return;
    // If BUYOPT is neither the element nor a child of it, the method returns early and every field
    // keeps its current value.
    if (!"BUYOPT".equals(e.getName())) {
      e = e.getSubElement("BUYOPT");
      if (e == null) return;
    }


    setINVBUY(e);
    setOPTBUYTYPE(e.getData("OPTBUYTYPE"));
    setSHPERCTRCT(e.getData("SHPERCTRCT"));
  }
  
  public void toXml(OutputStream os, String enc, boolean writeFiles)
  {
      // Chooses formatted output for plain streams before delegating; an existing XmlOutputStream
      // is reused unchanged.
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
      xmlOut.writeStartTag("BUYOPT", false);
      // The increment here and the decrement before the end tag must stay paired so that siblings
      // written afterwards keep the right depth.
      if (xmlOut instanceof FormattedOutputStream) {
      ((FormattedOutputStream)xmlOut).incrementIndent();
     }
     
      // An unset INVBUY is skipped because instanceof is false for null.
      if ((getINVBUY()) instanceof XmlObject) {
          xmlOut.write(null,getINVBUY(), writeFiles);
      }
    xmlOut.write("OPTBUYTYPE", getOPTBUYTYPE());
    xmlOut.write("SHPERCTRCT", getSHPERCTRCT());

      if (xmlOut instanceof FormattedOutputStream) {
	  ((FormattedOutputStream)xmlOut).decrementIndent();
      }
      xmlOut.writeEndTag("BUYOPT");
  }
  
}
