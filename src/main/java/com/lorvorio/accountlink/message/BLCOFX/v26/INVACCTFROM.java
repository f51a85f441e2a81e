package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

/**
 * Binds the INVACCTFROM aggregate: BROKERID, ACCTID and an element whose XML name is
 * BLNF.SUBACCTID.
 */
public class INVACCTFROM implements XmlObject
{

  /*
   * For instances of this class, the following class members
   * represent the elements inside of an INVACCTFROM aggregate.
   * Each element is identified by name.
   */
  protected String                                  _BROKERID     = null;
  protected String                                  _ACCTID       = null;
  /**
   * The field name drops the dot, but the XML name keeps it. Both fromXml and toXml must use
   * "BLNF.SUBACCTID" exactly.
   */
  protected String                                  _BLNFSUBACCTID = null;

  /*
   * Use this constructor to instantiate an empty object.
   */
  public INVACCTFROM ()
  {
  }

  /*
   * Use this constructor to put XML data into the object.
   */
  public INVACCTFROM (XmlElement root)
  {
    fromXml(root);
  }

  /*
   * These methods return, set or add particular members of the object.
   */
  public String getBROKERID ()
  {
    return _BROKERID;
  }

  public void setBROKERID (String newValue)
  {
    _BROKERID = newValue;
    return;
  }

  public String getACCTID ()
  {
    return _ACCTID;
  }

  public void setACCTID (String newValue)
  {
    _ACCTID = newValue;
    return;
  }

  public String getBLNFSUBACCTID ()
  {
    return _BLNFSUBACCTID;
  }

  public void setBLNFSUBACCTID (String newValue)
  {
    _BLNFSUBACCTID = newValue;
    return;
  }

  /*
   * This method returns the name of the element.
   */
  public String getXmlTagName()
  {
    return "INVACCTFROM";
  }

  public static String getClassXmlTagName()
  {
    return "INVACCTFROM";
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

    // Accepts either the INVACCTFROM element or a parent that contains it. If neither is found,
    // all three fields are left as they were.
    if ("INVACCTFROM".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("INVACCTFROM")) == null)
      {
        return;
      }
    }

    setBROKERID(xml.getData("BROKERID"));
    setACCTID(xml.getData("ACCTID"));
    // Reads by the dotted tag name. Any change to this name must be matched in toXml, or the value
    // will not round-trip.
    setBLNFSUBACCTID(xml.getData("BLNF.SUBACCTID"));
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

    // Writes the child elements in the order BROKERID, ACCTID, then BLNF.SUBACCTID.
    out.writeStartTag("INVACCTFROM",false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }
    out.write("BROKERID", getBROKERID());
    out.write("ACCTID", getACCTID());
    out.write("BLNF.SUBACCTID", getBLNFSUBACCTID());

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("INVACCTFROM");
  }

}
