package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

import java.io.OutputStream;

/**
 * Bean for one CHGUSERINFOTRNRS element: TRNUID, a nested STATUS, CLTCOOKIE and a nested
 * CHGUSERINFORS, in that element order.
 */
public class CHGUSERINFOTRNRS implements XmlObject
{
  /*
   * XmlName: TRNUID
   */
  protected String _TRNUID = null;
  
  /*
   * XmlName: STATUS
   */
  protected STATUS _STATUS = null;
  
  /*
   * XmlName: CLTCOOKIE
   */
  protected String _CLTCOOKIE = null;
  
  /*
   * XmlName: CHGUSERINFORS
   */
  protected CHGUSERINFORS _CHGUSERINFORS = null;

  public CHGUSERINFOTRNRS()
  {
  }
  
  /**
   * Any element that neither is nor directly contains CHGUSERINFOTRNRS leaves every field null.
   */
  public CHGUSERINFOTRNRS(XmlElement xml)
  {
    fromXml(xml);
  }
  
  /**
   * Gets Transaction Unique Identifier.
   *
   * @xmlName TRNUID  Transaction Unique Identifier.
   * @return String    Transaction Unique Identifier.
   */
  public String getTRNUID()
  {
    return _TRNUID;
  }

  /**
   * Sets Transaction Unique Identifier.
   *
   * @param newValue   Transaction Unique Identifier.
   * @xmlName TRNUID  Transaction Unique Identifier.
   */
  public void setTRNUID(String newValue)
  {
    _TRNUID = newValue;
  }

  /**
   * Gets Status of requested transaction.
   *
   * @xmlName STATUS  Status of requested transaction.
   * @return STATUS    Status of requested transaction.
   */
  public STATUS getSTATUS()
  {
    return _STATUS;
  }

  /**
   * Sets Status of requested transaction.
   *
   * @param obj   Status of requested transaction.
   * @xmlName STATUS  Status of requested transaction.
   */
  public void setSTATUS(STATUS obj)
  {
    _STATUS = obj;
  }

  /**
   * Accepts the STATUS element or its parent; a null argument or no such child sets the field to
   * null.
   */
  public void setSTATUS(XmlElement xml)
  {
    if (xml == null)
    {
      _STATUS = null;
      return;
    }
    if(!"STATUS".equals(xml.getName()))
    {
      xml = xml.getSubElement("STATUS");
      if(xml == null)
      {
        _STATUS = null;
        return;
      }
    }
    // This check cannot fire, because both earlier paths already return on null.
    if (xml == null)
    {
      _STATUS = null;
      return;
    }
    // The cast throws ClassCastException if the factory builds some other type for this element.
    _STATUS = (STATUS)ObjectFactory.createObject(xml);
  }

  /**
   * Gets Client cookie, if supplied.
   *
   * @xmlName CLTCOOKIE  Client cookie, if supplied.
   * @return String    Client cookie, if supplied.
   */
  public String getCLTCOOKIE()
  {
    return _CLTCOOKIE;
  }

  /**
   * Sets Client cookie, if supplied.
   *
   * @param newValue   Client cookie, if supplied.
   * @xmlName CLTCOOKIE  Client cookie, if supplied.
   */
  public void setCLTCOOKIE(String newValue)
  {
    _CLTCOOKIE = newValue;
  }

  /**
   * Gets User Info modification response.
   *
   * @xmlName CHGUSERINFORS  User Info modification response.
   * @return CHGUSERINFORS    User Info modification response.
   */
  public CHGUSERINFORS getCHGUSERINFORS()
  {
    return _CHGUSERINFORS;
  }

  /**
   * Sets User Info modification response.
   *
   * @param obj   User Info modification response.
   * @xmlName CHGUSERINFORS  User Info modification response.
   */
  public void setCHGUSERINFORS(CHGUSERINFORS obj)
  {
    _CHGUSERINFORS = obj;
  }

  /**
   * Same lookup rule as setSTATUS: takes the CHGUSERINFORS element itself or its direct parent,
   * and clears on a miss.
   */
  public void setCHGUSERINFORS(XmlElement xml)
  {
    if (xml == null)
    {
      _CHGUSERINFORS = null;
      return;
    }
    if(!"CHGUSERINFORS".equals(xml.getName()))
    {
      xml = xml.getSubElement("CHGUSERINFORS");
      if(xml == null)
      {
        _CHGUSERINFORS = null;
        return;
      }
    }
    if (xml == null)
    {
      _CHGUSERINFORS = null;
      return;
    }
    _CHGUSERINFORS = (CHGUSERINFORS)ObjectFactory.createObject(xml);
  }

  public String getXmlTagName()
  {
    return "CHGUSERINFOTRNRS";
  }

  public static String getClassXmlTagName()
  {
    return "CHGUSERINFOTRNRS";
  }

  /**
   * Always true, even when TRNUID or STATUS is missing.
   */
  public boolean isValid()
  {
    return true;
  }

  /**
   * STATUS and CHGUSERINFORS get the whole transaction element and find their own child, whereas
   * text fields are read by name here.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null) return;
    if(!"CHGUSERINFOTRNRS".equals(xml.getName()))
    {
      xml = xml.getSubElement("CHGUSERINFOTRNRS");
      if(xml == null)
        return;
    }
    setTRNUID(xml.getData("TRNUID"));
    setSTATUS(xml);
    setCLTCOOKIE(xml.getData("CLTCOOKIE"));
    setCHGUSERINFORS(xml);
  }

  /**
   * The indent argument is ignored; a plain stream is wrapped in a FormattedOutputStream.
   */
  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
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
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      out = (com.lanrilin.xml.XmlOutputStream)stream;
    else
      out = new com.lanrilin.xml.RawOutputStream(stream);
    out.writeStartTag("CHGUSERINFOTRNRS",false);
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
    out.write("TRNUID", getTRNUID());
    // A null STATUS fails instanceof and is omitted rather than written as null.
    if (getSTATUS() instanceof com.lanrilin.xml.XmlObject)
      out.write(null, getSTATUS(), embed_files);
    out.write("CLTCOOKIE", getCLTCOOKIE());
    if (getCHGUSERINFORS() instanceof com.lanrilin.xml.XmlObject)
      out.write(null, getCHGUSERINFORS(), embed_files);
    // Must balance the increment above so that sibling output keeps its indentation.
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("CHGUSERINFOTRNRS");
  }
}
