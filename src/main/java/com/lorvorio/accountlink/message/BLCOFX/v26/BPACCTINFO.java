/*
 * Maps a BPACCTINFO XML element to and from a nested BANKACCTFROM object and three text fields:
 * SVCSTATUS, SVCSTATUS2 and REASON. fromXml accepts the element itself or a parent of it. It hands
 * the element to setBANKACCTFROM, which locates and builds its own child through ObjectFactory,
 * and then copies the three text values. toXml emits the same four children in that order inside
 * BPACCTINFO start and end tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BPACCTINFO implements XmlObject
{
  protected BANKACCTFROM _BANKACCTFROM = null;
  protected String _SVCSTATUS = null;
  protected String _SVCSTATUS2 = null;
  protected String _REASON = null;

  public BPACCTINFO()
  {
  }

  public BPACCTINFO(XmlElement e)
  {
    fromXml(e);
  }

  
  public BANKACCTFROM getBANKACCTFROM()
  {
    return _BANKACCTFROM;
  }

  public void setBANKACCTFROM(BANKACCTFROM v)
  {
    _BANKACCTFROM = v;
  }

  /**
   * Takes the BANKACCTFROM element or its parent; a missing child sets the field to null rather
   * than keeping an old value. The factory result is cast to BANKACCTFROM, which throws if
   * ObjectFactory builds a different type for this element.
   */
  public void setBANKACCTFROM(XmlElement e)
  {
    if (e == null) {
      _BANKACCTFROM = null;
      return;
    }

    if (!"BANKACCTFROM".equals(e.getName())) {
      e = e.getSubElement("BANKACCTFROM");
      if (e == null) {
        _BANKACCTFROM = null;
        return;
      }
    }
  if (e == null) {
      _BANKACCTFROM = null;
  } else {
      _BANKACCTFROM = (BANKACCTFROM)ObjectFactory.createObject(e);
    }
  }
  
  public String getSVCSTATUS()
  {
    return _SVCSTATUS;
  }

  public void setSVCSTATUS(String v)
  {
    _SVCSTATUS = v; 
  }

  public String getSVCSTATUS2()
  {
    return _SVCSTATUS2;
  }

  public void setSVCSTATUS2(String v)
  {
    _SVCSTATUS2 = v; 
  }

  public String getREASON()
  {
    return _REASON;
  }

  public void setREASON(String v)
  {
    _REASON = v; 
  }

  public String getXmlTagName() { return "BPACCTINFO";};
  public static String getClassXmlTagName() { return "BPACCTINFO";};
  /**
   * Returns true unconditionally, so no field is treated as required.
   */
  public boolean isValid() { return true;};
  public void fromXml(XmlElement e)
  {
    if (e == null) return;
    // When the given element is neither BPACCTINFO nor contains it, the method returns without
    // changing anything.
    if (!"BPACCTINFO".equals(e.getName())) {
      e = e.getSubElement("BPACCTINFO");
      if (e == null) return;
    }


    // Receives the BPACCTINFO element rather than the account child, because the setter finds
    // BANKACCTFROM itself.
    setBANKACCTFROM(e);
    setSVCSTATUS(e.getData("SVCSTATUS"));
    setSVCSTATUS2(e.getData("SVCSTATUS2"));
    setREASON(e.getData("REASON"));
  }
  
  public void toXml(OutputStream os, String enc, boolean writeFiles)
  {
      // A plain stream is wrapped for formatted output here, whereas the two-argument toXml would
      // wrap it as raw output instead.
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
      xmlOut.writeStartTag("BPACCTINFO", false);
      // The indent increment is matched by the decrement before the end tag, so the children sit
      // one level deeper than BPACCTINFO.
      if (xmlOut instanceof FormattedOutputStream) {
      ((FormattedOutputStream)xmlOut).incrementIndent();
     }
     
      // A null BANKACCTFROM fails the instanceof test, so no account element is written; the three
      // text fields below are still passed to write.
      if ((getBANKACCTFROM()) instanceof XmlObject) {
          xmlOut.write(null,getBANKACCTFROM(), writeFiles);
      }
    xmlOut.write("SVCSTATUS", getSVCSTATUS());
    xmlOut.write("SVCSTATUS2", getSVCSTATUS2());
    xmlOut.write("REASON", getREASON());

      if (xmlOut instanceof FormattedOutputStream) {
	  ((FormattedOutputStream)xmlOut).decrementIndent();
      }
      xmlOut.writeEndTag("BPACCTINFO");
  }
  
}
