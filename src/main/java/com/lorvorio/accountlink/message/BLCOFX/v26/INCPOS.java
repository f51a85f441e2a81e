package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

/**
 * Binds the INCPOS aggregate, which holds two optional text elements: DTASOF and INCLUDE.
 */
public class INCPOS implements XmlObject
{

  /*
   * For instances of this class, the following class members
   * represent the elements inside of an INCPOS aggregate.
   * Each element is identified by name.
   */
  protected String                                  _DTASOF       = null;
  protected String                                  _INCLUDE      = null;

  /*
   * Use this constructor to instantiate an empty object.
   */
  public INCPOS ()
  {
  }

  /*
   * Use this constructor to put XML data into the object.
   */
  public INCPOS (XmlElement root)
  {
    fromXml(root);
  }

  /*
   * These methods return, set or add particular members of the object.
   */
  public String getDTASOF ()
  {
    return _DTASOF;
  }

  public void setDTASOF (String newValue)
  {
    _DTASOF = newValue;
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
    return "INCPOS";
  }

  public static String getClassXmlTagName()
  {
    return "INCPOS";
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

    // Accepts either the INCPOS element or a parent that contains it. If neither is found, the
    // fields keep their current values.
    if ("INCPOS".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("INCPOS")) == null)
      {
        return;
      }
    }

    // Values pass through as raw strings with no date or flag parsing. Absent elements become
    // null.
    setDTASOF(xml.getData("DTASOF"));
    setINCLUDE(xml.getData("INCLUDE"));
  }

  /*
   * Use this method to output the object as XML.
   * This method will handle indentation.
   */
  public void toXml(java.io.OutputStream stream,String indent,boolean embed_files)
  {
    // The indent argument is ignored. A stream that is not already an XmlOutputStream is wrapped
    // so the output is indented.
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

    // Child elements are written in the order DTASOF, then INCLUDE, between the indent changes.
    out.writeStartTag("INCPOS",false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write("DTASOF", getDTASOF());
    out.write("INCLUDE", getINCLUDE());

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("INCPOS");
  }

}
