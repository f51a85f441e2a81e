/*
 * Maps an ORIGCURRENCY element's CURRATE and CURSYM text children to two string fields, and writes
 * them back in the same order. fromXml and toXml are the only way in and out. isValid always
 * returns true, so neither value is checked.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ORIGCURRENCY  implements XmlObject 
{

  protected String _CURRATE = null;
  protected String _CURSYM = null;

  public ORIGCURRENCY() 
  {
     }

  public ORIGCURRENCY(XmlElement root) 
  {
    // Construction parses at once. An element without ORIGCURRENCY leaves both fields null.
    fromXml(root);
  }


  public String getCURRATE() 
  {
    return _CURRATE;
  }

  public void setCURRATE(String newValue) 
  {
    _CURRATE = newValue;
  }

  public String getCURSYM() 
  {
    return _CURSYM;
  }

  public void setCURSYM(String newValue) 
  {
    _CURSYM = newValue;
  }

  public String getXmlTagName() 
  {
    return "ORIGCURRENCY";
  }

  public static String getClassXmlTagName() 
  {
    return "ORIGCURRENCY";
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

    // Accepts the element itself or a parent with an ORIGCURRENCY child. Otherwise the method
    // returns and leaves the fields untouched.
    if (!"ORIGCURRENCY".equals(xml.getName())) 
    {
      xml = xml.getSubElement("ORIGCURRENCY");
      if (xml == null) 
      {
        return;
      }
    }

    setCURRATE(xml.getData("CURRATE"));

    setCURSYM(xml.getData("CURSYM"));

  }

  public void toXml(OutputStream stream, String indent, boolean embed_files) 
  {
    // Reusing an existing XmlOutputStream keeps its indentation. A plain stream gets a
    // FormattedOutputStream wrapper.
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
      // A plain stream passed straight to this overload gets RawOutputStream output instead.
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("ORIGCURRENCY", false);
    // The indent raised here and lowered before the end tag must stay paired so elements written
    // afterwards line up.
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    out.write("CURRATE", getCURRATE());

    out.write("CURSYM", getCURSYM());

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }

    out.writeEndTag("ORIGCURRENCY");
  }
}
