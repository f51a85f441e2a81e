/*
 * Holds a given name as text and maps it to and from a givenName XML element without attributes.
 * The constructor that takes an XmlElement fills the text through fromXml, and the toXml overloads
 * write it back as a start tag, the text and an end tag.
 */
package com.lorvorio.accountlink.hr;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class GivenName implements XmlObject
{
  protected String _PCDATA;

  public GivenName()
  {
    _PCDATA = null;
  }

  public GivenName(XmlElement root)
  {
    _PCDATA = null;

    fromXml(root);
  }
  public String getPCDATA()
  {
   return _PCDATA;
  }

  
  public void setPCDATA(String newValue)
  {
    _PCDATA = newValue;
  }


  public String getXmlTagName()
  {
    return "givenName";
  }

  public static String getClassXmlTagName()
  {
    return "givenName";
  }

  public boolean isValid()
  {
    return true;
  }

  

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    // Accepts either the givenName element or a parent that holds one; if neither is given, the
    // current text is kept.
    if (!"givenName".equals(xml.getName()))
    {
      xml = xml.getSubElement("givenName");
      if (xml == null)
        return;
    }
    setPCDATA(xml.getData());
  }

   public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    // A stream that is not an XmlOutputStream gets a FormattedOutputStream here, so output through
    // this overload passes through the indent calls below. The two-argument overload, called
    // directly with a plain stream, uses a RawOutputStream and skips them.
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
      out = (XmlOutputStream)stream;
    else
      out = new RawOutputStream(stream);


    out.writeStartTag("givenName", false);
    // The indent is raised only for formatted output and is lowered again before the end tag.
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();

    out.write(null, getPCDATA());

    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();

    out.writeEndTag("givenName");
  }

}
