/*
 * Holds a BL.DB.GATT record of five text values, all kept as strings with no parsing and no checks
 * between them. fromXml finds the BL.DB.GATT element, either the one given or a direct child of
 * it, and copies each value from getData under its own tag. toXml writes the values back in the
 * same order between BL.DB.GATT tags.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLDBGATT implements XmlObject
{
  /**
   * Stays null until it is set or parsed. Nothing here relates PROJECTIONMIN to PROJECTIONMAX, so
   * a minimum above the maximum is kept as given.
   */
  protected String _BLDBPROJECTION = null;
  protected String _BLDBPROJECTIONMIN = null;
  protected String _BLDBPROJECTIONMAX = null;
  protected String _BLDBPROJECTIONOVERRIDE = null;
  protected String _BLDBPROJECTIONINCREMENT = null;

  public BLDBGATT()
  {
  }

  public BLDBGATT(XmlElement root)
  {
    fromXml(root);
  }

  public String getBLDBPROJECTION()
  {
    return _BLDBPROJECTION;
  }

  public void setBLDBPROJECTION(String newValue)
  {
    _BLDBPROJECTION = newValue;
  }

  public String getBLDBPROJECTIONMIN()
  {
    return _BLDBPROJECTIONMIN;
  }

  public void setBLDBPROJECTIONMIN(String newValue)
  {
    _BLDBPROJECTIONMIN = newValue;
  }

  public String getBLDBPROJECTIONMAX()
  {
    return _BLDBPROJECTIONMAX;
  }

  public void setBLDBPROJECTIONMAX(String newValue)
  {
    _BLDBPROJECTIONMAX = newValue;
  }

  public String getBLDBPROJECTIONOVERRIDE()
  {
    return _BLDBPROJECTIONOVERRIDE;
  }

  public void setBLDBPROJECTIONOVERRIDE(String newValue)
  {
    _BLDBPROJECTIONOVERRIDE = newValue;
  }

  public String getBLDBPROJECTIONINCREMENT()
  {
    return _BLDBPROJECTIONINCREMENT;
  }

  public void setBLDBPROJECTIONINCREMENT(String newValue)
  {
    _BLDBPROJECTIONINCREMENT = newValue;
  }

  public String getXmlTagName()
  {
    return "BL.DB.GATT";
  }

  public static String getClassXmlTagName()
  {
    return "BL.DB.GATT";
  }

  /**
   * Returns true for any field values, including all of them null.
   */
  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    // Accepts the BL.DB.GATT element or its parent. If neither is found, the existing values are
    // kept rather than cleared.
    if (!"BL.DB.GATT".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DB.GATT");
      if (xml == null)
        return;
    }

    // Each getData result is stored as returned, so a tag missing from the element still
    // overwrites the previous value with whatever getData gives for it.
    setBLDBPROJECTION(xml.getData("BL.DB.PROJECTION"));
    setBLDBPROJECTIONMIN(xml.getData("BL.DB.PROJECTIONMIN"));
    setBLDBPROJECTIONMAX(xml.getData("BL.DB.PROJECTIONMAX"));
    setBLDBPROJECTIONOVERRIDE(xml.getData("BL.DB.PROJECTIONOVERRIDE"));
    setBLDBPROJECTIONINCREMENT(xml.getData("BL.DB.PROJECTIONINCREMENT"));
  }

  /**
   * Wraps a plain stream in a FormattedOutputStream so the children get indented, while an
   * XmlOutputStream goes straight through.
   */
  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    if (stream instanceof XmlOutputStream)
    {
      toXml(stream, embed_files);
      return;
    }
    XmlOutputStream out = new FormattedOutputStream(stream);
    toXml(out, embed_files);
  }

  public void toXml(OutputStream stream, boolean embed_files)
  {
    XmlOutputStream out = null;
    if (stream instanceof XmlOutputStream)
      out = (XmlOutputStream)stream;
    else
      out = new RawOutputStream(stream);

    out.writeStartTag("BL.DB.GATT", false);
    // The indent changes only for a FormattedOutputStream. A RawOutputStream from the other branch
    // writes the five values with no indent calls.
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();
    out.write("BL.DB.PROJECTION", getBLDBPROJECTION());
    out.write("BL.DB.PROJECTIONMIN", getBLDBPROJECTIONMIN());
    out.write("BL.DB.PROJECTIONMAX", getBLDBPROJECTIONMAX());
    out.write("BL.DB.PROJECTIONOVERRIDE", getBLDBPROJECTIONOVERRIDE());
    out.write("BL.DB.PROJECTIONINCREMENT", getBLDBPROJECTIONINCREMENT());
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("BL.DB.GATT");
  }


}
