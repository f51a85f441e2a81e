package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

/**
 * Binds the INCTRAN aggregate, which holds a DTSTART/DTEND range and INCLUDE, all stored as raw
 * strings.
 */
public class INCTRAN implements XmlObject
{

  /*
   * For instances of this class, the following class members
   * represent the elements inside of an INCTRAN aggregate.
   * Each element is identified by name.
   */
  protected String                                  _DTSTART      = null;
  protected String                                  _DTEND        = null;
  protected String                                  _INCLUDE      = null;

  /*
   * Use this constructor to instantiate an empty object.
   */
  public INCTRAN ()
  {
  }

  /*
   * Use this constructor to put XML data into the object.
   */
  public INCTRAN (XmlElement root)
  {
    fromXml(root);
  }

  /*
   * These methods return, set or add particular members of the object.
   */
  public String getDTSTART ()
  {
    return _DTSTART;
  }

  public void setDTSTART (String newValue)
  {
    _DTSTART = newValue;
    return;
  }

  public String getDTEND ()
  {
    return _DTEND;
  }

  public void setDTEND (String newValue)
  {
    _DTEND = newValue;
    return;
  }

  public String getINCLUDE ()
  {
    return _INCLUDE;
  }

  public void setINCLUDE (String newValue)
  {
    _INCLUDE = newValue;
    return;
  }

  /*
   * This method returns the name of the element.
   */
  public String getXmlTagName()
  {
    return "INCTRAN";
  }

  public static String getClassXmlTagName()
  {
    return "INCTRAN";
  }

  /*
   * This method reports whether the object is valid; it always is.
   */

  public boolean isValid ()
  {
    return true;
  }

  /*
   * Use this method to populate an object using XML.
   * If the XML does not contain the data associated with that class
   * then it will not be populated.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null)
    {
      return;
    }

    // Accepts either the INCTRAN element or a parent that contains it. If neither is found,
    // nothing is changed.
    if ("INCTRAN".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("INCTRAN")) == null)
      {
        return;
      }
    }

    // No check is made that DTSTART comes before DTEND. The values are stored exactly as read, and
    // missing ones become null.
    setDTSTART(xml.getData("DTSTART"));
    setDTEND(xml.getData("DTEND"));
    setINCLUDE(xml.getData("INCLUDE"));
  }

  /*
   * Use this method to output the object as XML.
   * This method will handle indentation.
   */
  public void toXml(java.io.OutputStream stream,String indent,boolean embed_files)
  {
    // The indent argument is ignored. A plain stream is wrapped in a FormattedOutputStream so the
    // output is indented.
    if (stream instanceof XmlOutputStream)
    {
      toXml(stream,embed_files);
    }
    else
    {
      XmlOutputStream out = new FormattedOutputStream(stream);
      toXml(out,embed_files);
    }
  }

  /*
   * This version of toXml is called by objects that are not at the root
   * of the XML tree. A stream that is not already an XmlOutputStream
   * is written without indentation.
   */
  public void toXml(java.io.OutputStream stream, boolean embed_files)
  {
    XmlOutputStream out = null;

    if (stream instanceof XmlOutputStream)
    {
      out = (XmlOutputStream)stream;
    }
    else
    {
      out = new RawOutputStream(stream);
    }

    // Writes DTSTART, DTEND and INCLUDE in that order inside the INCTRAN tags.
    out.writeStartTag("INCTRAN",false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write("DTSTART", getDTSTART());
    out.write("DTEND", getDTEND());
    out.write("INCLUDE", getINCLUDE());

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("INCTRAN");
  }

}
