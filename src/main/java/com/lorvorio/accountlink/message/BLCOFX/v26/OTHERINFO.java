/*
 * Holds a security record made of an optional nested SECINFO plus TYPEDESC, ASSETCLASS and
 * FIASSETCLASS text. fromXml fills the fields from an OTHERINFO element or a parent holding one,
 * building SECINFO through ObjectFactory. toXml writes SECINFO first when present, then the three
 * texts. isValid always returns true.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class OTHERINFO  implements XmlObject 
{

  /**
   * Null when no SECINFO child was parsed, and toXml then writes no SECINFO element.
   */
  protected SECINFO _SECINFO = null;
  protected String _TYPEDESC = null;
  protected String _ASSETCLASS = null;
  protected String _FIASSETCLASS = null;

  public OTHERINFO() 
  {
  }

  public OTHERINFO(XmlElement root) 
  {
    fromXml(root);
  }

  public SECINFO getSECINFO() 
  {
    return _SECINFO;
  }
  
  public void setSECINFO(SECINFO obj)
  {
    _SECINFO = obj;
  }

  /**
   * Accepts the SECINFO element itself or a parent. When the parent has no SECINFO child, the
   * field is reset to null, so a reparse clears an earlier value.
   */
  public void setSECINFO(XmlElement xml) 
  {

    if (xml == null)
    {
      _SECINFO = null;
      return;
    }

    if (!"SECINFO".equals(xml.getName())) 
    {
      xml = xml.getSubElement("SECINFO");

      if (xml == null)
      {
        _SECINFO = null;
        return;
      }
    }

    if (xml == null) 
    {
      _SECINFO = null;
    } 
    else 
    {
      // ObjectFactory picks the class from its name bindings, and the cast fails if SECINFO is
      // bound to an unrelated type.
      _SECINFO = (SECINFO)ObjectFactory.createObject(xml);
    }

  }
  public String getTYPEDESC() 
  {
    return _TYPEDESC;
  }

  public void setTYPEDESC(String newValue) 
  {
    _TYPEDESC = newValue;
  }

  public String getASSETCLASS() 
  {
    return _ASSETCLASS;
  }

  public void setASSETCLASS(String newValue) 
  {
    _ASSETCLASS = newValue;
  }

  public String getFIASSETCLASS() 
  {
    return _FIASSETCLASS;
  }

  public void setFIASSETCLASS(String newValue) 
  {
    _FIASSETCLASS = newValue;
  }

  public String getXmlTagName() 
  {
    return "OTHERINFO";
  }

  public static String getClassXmlTagName() 
  {
    return "OTHERINFO";
  }

  public boolean isValid() 
  {
    return true;
  }

  public void fromXml(XmlElement xml) 
  {

    if (xml == null) 
    {
      return;
    }

    // If the element is not OTHERINFO and has no child by that name, the method returns silently
    // with fields unchanged.
    if (!"OTHERINFO".equals(xml.getName())) 
    {
      xml = xml.getSubElement("OTHERINFO");
      if (xml == null) 
      {
        return;
      }
    }

    // SECINFO is resolved from this element's children before the text fields are read.
    setSECINFO(xml);

    setTYPEDESC(xml.getData("TYPEDESC"));

    setASSETCLASS(xml.getData("ASSETCLASS"));

    setFIASSETCLASS(xml.getData("FIASSETCLASS"));

  }

  public void toXml(OutputStream stream, String indent, boolean embed_files) 
  {
    // An XmlOutputStream is used as is, so outer indentation carries through. Other streams are
    // wrapped for formatted output.
    if (stream instanceof XmlOutputStream)
      toXml(stream, embed_files);
    else 
    {
      XmlOutputStream out = new FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }

  public void toXml(OutputStream stream, boolean embed_files) 
  {

    XmlOutputStream out = null;
    if (stream instanceof XmlOutputStream) 
    {
      out = (XmlOutputStream)stream;
    } 
    else 
    {
      // Unlike the three-argument overload, a plain stream here is wrapped in RawOutputStream.
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("OTHERINFO", false);
    if (out instanceof FormattedOutputStream) 
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    // instanceof is false for null, so a missing SECINFO is skipped instead of written empty.
    if (getSECINFO() instanceof XmlObject) 
    {
      out.write(null, getSECINFO(), embed_files);
    }

    out.write("TYPEDESC", getTYPEDESC());

    out.write("ASSETCLASS", getASSETCLASS());

    out.write("FIASSETCLASS", getFIASSETCLASS());

    // Pairs with the raise above. Without it, later siblings would keep the deeper indent.
    if (out instanceof FormattedOutputStream) 
    {
      ((FormattedOutputStream)out).decrementIndent();
    }

    out.writeEndTag("OTHERINFO");
  }
}
