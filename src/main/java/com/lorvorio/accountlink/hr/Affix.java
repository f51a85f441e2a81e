/*
 * Holds one affix, a type attribute plus its text, and converts it to and from an affix XML
 * element. The XmlElement constructor fills both fields through fromXml, and toXml writes a start
 * tag with the type attribute, then the text, then the end tag. The type is kept as a plain
 * String, so nothing limits it to the TYPE_ constants, which spell the same seven values as the
 * AffixType constants.
 */
package com.lorvorio.accountlink.hr;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class Affix implements XmlObject
{
  public static final String TYPE_ACADEMICGRADE = "AcademicGrade";
  public static final String TYPE_ARISTOCRATICPREFIX = "AristocraticPrefix";
  public static final String TYPE_ARISTOCRATICTITLE = "AristocraticTitle";
  public static final String TYPE_FAMILYNAMEPREFIX = "FamilyNamePrefix";
  public static final String TYPE_FAMILYNAMESUFFIX = "FamilyNameSuffix";
  public static final String TYPE_FORMOFADDRESS = "FormOfAddress";
  public static final String TYPE_GENERATION = "Generation";

  protected String _Type;
  protected String _PCDATA;

  public Affix()
  {
    _Type = null;
    _PCDATA = null;
  }

  public Affix(XmlElement root)
  {
    // Both fields start null, so if root neither is nor contains an affix element, the object
    // stays empty.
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
    return "affix";
  }

  public static String getClassXmlTagName()
  {
    return "affix";
  }

  public boolean isValid()
  {
    return true;
  }

  

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    // A parent element is accepted too. When the given element is not named affix, its affix
    // sub-element is used instead, and if there is none the fields keep their current values.
    if (!"affix".equals(xml.getName()))
    {
      xml = xml.getSubElement("affix");
      if (xml == null)
        return;
    }
    // Both fields are overwritten on each match, so calling fromXml on a filled object replaces
    // its type and text.
    setType(xml.getAttribute("type"));
    setPCDATA(xml.getData());
  }

   public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    // Only a stream that is not already an XmlOutputStream gets wrapped, in a
    // FormattedOutputStream, which the two-argument overload then uses directly rather than
    // wrapping again.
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

    out.writeStartTag("affix", attrs, false);
    // Indent is raised only for formatted output and is lowered again before the end tag, so the
    // indent after this element matches the one before it.
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();

     out.write(null, getPCDATA());

    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();

    out.writeEndTag("affix");
  }

}
