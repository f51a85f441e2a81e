/*
 * Holds a currency rate and symbol as plain strings and maps them to and from a CURRENCY XML
 * element; fromXml copies the two child values by tag name, and toXml writes the start tag, the
 * CURRATE and CURSYM children in that order, then the end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

import java.io.OutputStream;

public class CURRENCY implements XmlObject
{
  /*
   * XmlName: CURRATE
   */
  protected String _CURRATE = null;
  
  /*
   * XmlName: CURSYM
   */
  protected String _CURSYM = null;

  public CURRENCY()
  {
  }
  
  /**
   * Delegates to fromXml, so a null element, or one with no CURRENCY element to find, leaves both
   * fields null.
   */
  public CURRENCY(XmlElement xml)
  {
    fromXml(xml);
  }
  
  /**
   * Gets Currency rate.
   *
   * @xmlName CURRATE  Currency rate.
   * @return String    Currency rate.
   */
  public String getCURRATE()
  {
    return _CURRATE;
  }

  /**
   * Sets Currency rate.
   *
   * @param newValue   Currency rate.
   * @xmlName CURRATE  Currency rate.
   */
  public void setCURRATE(String newValue)
  {
    _CURRATE = newValue;
  }

  /**
   * Gets Currency symbol.
   *
   * @xmlName CURSYM  Currency symbol.
   * @return String    Currency symbol.
   */
  public String getCURSYM()
  {
    return _CURSYM;
  }

  /**
   * Sets Currency symbol.
   *
   * @param newValue   Currency symbol.
   * @xmlName CURSYM  Currency symbol.
   */
  public void setCURSYM(String newValue)
  {
    _CURSYM = newValue;
  }

  public String getXmlTagName()
  {
    return "CURRENCY";
  }

  public static String getClassXmlTagName()
  {
    return "CURRENCY";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if (xml == null) return;
    // When the given element is not CURRENCY itself, a CURRENCY sub-element is looked up instead;
    // if none exists the method returns without touching the fields, so values set earlier are
    // kept.
    if(!"CURRENCY".equals(xml.getName()))
    {
      xml = xml.getSubElement("CURRENCY");
      if(xml == null)
        return;
    }
    setCURRATE(xml.getData("CURRATE"));
    setCURSYM(xml.getData("CURSYM"));
  }

  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    // An XmlOutputStream is used as given; any other stream is wrapped in a FormattedOutputStream
    // so the output is indented.
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      toXml(stream, embed_files);
    else
    {
      com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }

  public void toXml(OutputStream stream, boolean embed_files)
  {
    com.lanrilin.xml.XmlOutputStream out = null;
    // A plain stream is wrapped in a RawOutputStream here, so plain streams get formatted output
    // only through the three-argument overload.
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      out = (com.lanrilin.xml.XmlOutputStream)stream;
    else
      out = new com.lanrilin.xml.RawOutputStream(stream);
    out.writeStartTag("CURRENCY",false);
    // The indent is raised only for formatted streams and lowered again before the end tag, so the
    // children sit one level deeper than CURRENCY.
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
    out.write("CURRATE", getCURRATE());
    out.write("CURSYM", getCURSYM());
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("CURRENCY");
  }
}
