/*
 * Holds one formatted name, a type attribute plus its text, and reads it from or writes it to a
 * formattedName XML element. Reading takes either the element itself or its formattedName child.
 * Writing emits the type attribute, the text and the end tag. The type is a free String: the TYPE_
 * constants give the same three spellings as FormattedNameType, but nothing enforces them.
 */
package com.lorvorio.accountlink.hr;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class FormattedName implements XmlObject
{
  public static final String TYPE_PRESENTATION = "Presentation";
  public static final String TYPE_LEGAL = "Legal";
  public static final String TYPE_SORTORDER = "SortOrder";

  protected String _Type;
  protected String _PCDATA;

  public FormattedName()
  {
    _Type = null;
    _PCDATA = null;
  }

  public FormattedName(XmlElement root)
  {
    // Fields start null, so a root without a matching element yields an empty object.
    _Type = null;
    _PCDATA = null;

    fromXml(root);
  }

  public String getType()
  {
   return _Type;
  }

  public void setType(String enumValue)
  {
    _Type = enumValue;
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
    return "formattedName";
  }

  public static String getClassXmlTagName()
  {
    return "formattedName";
  }

  public boolean isValid()
  {
    return true;
  }

  

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    if (!"formattedName".equals(xml.getName()))
    {
      xml = xml.getSubElement("formattedName");
      if (xml == null)
        return;
    }
    // Both fields are replaced on each match, so the type becomes whatever getAttribute returns,
    // even if an earlier type was set.
    setType(xml.getAttribute("type"));
    setPCDATA(xml.getData());
  }

   public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    // Only non-XML streams get wrapped, in a FormattedOutputStream, which the next overload then
    // uses directly.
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

    XmlAttributeList attrs = new XmlAttributeList();
     attrs.add("type", getType());

    out.writeStartTag("formattedName", attrs, false);
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();

     out.write(null, getPCDATA());

    // The indent is lowered before the end tag, so it matches the indent in effect before this
    // element.
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();

    out.writeEndTag("formattedName");
  }

}
