package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

import java.io.OutputStream;

/**
 * Bean for one CHGUSERINFOTRNRQ element: three text children plus one nested CHGUSERINFORQ, read
 * by fromXml and written by toXml in the same order.
 */
public class CHGUSERINFOTRNRQ implements XmlObject
{
  /*
   * XmlName: TRNUID
   */
  protected String _TRNUID = null;
  
  /*
   * XmlName: CLTCOOKIE
   */
  protected String _CLTCOOKIE = null;
  
  /*
   * XmlName: TAN
   */
  protected String _TAN = null;
  
  /*
   * XmlName: CHGUSERINFORQ
   */
  protected CHGUSERINFORQ _CHGUSERINFORQ = null;

  public CHGUSERINFOTRNRQ()
  {
  }
  
  /**
   * Any element that neither is nor directly contains CHGUSERINFOTRNRQ leaves every field at its
   * null default.
   */
  public CHGUSERINFOTRNRQ(XmlElement xml)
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
   * Gets Client cookie.
   *
   * @xmlName CLTCOOKIE  Client cookie.
   * @return String    Client cookie.
   */
  public String getCLTCOOKIE()
  {
    return _CLTCOOKIE;
  }

  /**
   * Sets Client cookie.
   *
   * @param newValue   Client cookie.
   * @xmlName CLTCOOKIE  Client cookie.
   */
  public void setCLTCOOKIE(String newValue)
  {
    _CLTCOOKIE = newValue;
  }

  /**
   * Gets Authentication information.
   *
   * @xmlName TAN  Authentication information.
   * @return String    Authentication information.
   */
  public String getTAN()
  {
    return _TAN;
  }

  /**
   * Sets Authentication information.
   *
   * @param newValue   Authentication information.
   * @xmlName TAN  Authentication information.
   */
  public void setTAN(String newValue)
  {
    _TAN = newValue;
  }

  /**
   * Gets User Info modification request.
   *
   * @xmlName CHGUSERINFORQ  User Info modification request.
   * @return CHGUSERINFORQ    User Info modification request.
   */
  public CHGUSERINFORQ getCHGUSERINFORQ()
  {
    return _CHGUSERINFORQ;
  }

  /**
   * Sets User Info modification request.
   *
   * @param obj   User Info modification request.
   * @xmlName CHGUSERINFORQ  User Info modification request.
   */
  public void setCHGUSERINFORQ(CHGUSERINFORQ obj)
  {
    _CHGUSERINFORQ = obj;
  }

  /**
   * Accepts either the CHGUSERINFORQ element itself or its parent; a null argument or a parent
   * without that child clears the field to null.
   */
  public void setCHGUSERINFORQ(XmlElement xml)
  {
    if (xml == null)
    {
      _CHGUSERINFORQ = null;
      return;
    }
    if(!"CHGUSERINFORQ".equals(xml.getName()))
    {
      xml = xml.getSubElement("CHGUSERINFORQ");
      if(xml == null)
      {
        _CHGUSERINFORQ = null;
        return;
      }
    }
    // This check can never fire, since both earlier paths already return on null, so removing it
    // changes nothing.
    if (xml == null)
    {
      _CHGUSERINFORQ = null;
      return;
    }
    // The factory decides the concrete type from the element; the cast fails with
    // ClassCastException if it returns something that is not a CHGUSERINFORQ.
    _CHGUSERINFORQ = (CHGUSERINFORQ)ObjectFactory.createObject(xml);
  }

  public String getXmlTagName()
  {
    return "CHGUSERINFOTRNRQ";
  }

  public static String getClassXmlTagName()
  {
    return "CHGUSERINFOTRNRQ";
  }

  /**
   * No field is checked, so a request with every field null still counts as valid.
   */
  public boolean isValid()
  {
    return true;
  }

  /**
   * Fields absent from the element are overwritten with whatever getData returns for a missing
   * child, so stale values never survive a reparse.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null) return;
    // Lets the caller pass an enclosing element; only a direct child lookup is tried, not a deep
    // search.
    if(!"CHGUSERINFOTRNRQ".equals(xml.getName()))
    {
      xml = xml.getSubElement("CHGUSERINFOTRNRQ");
      if(xml == null)
        return;
    }
    setTRNUID(xml.getData("TRNUID"));
    setCLTCOOKIE(xml.getData("CLTCOOKIE"));
    setTAN(xml.getData("TAN"));
    setCHGUSERINFORQ(xml);
  }

  /**
   * The indent argument is ignored; plain streams get a FormattedOutputStream here, whereas the
   * two-argument overload wraps them in a RawOutputStream.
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
    out.writeStartTag("CHGUSERINFOTRNRQ",false);
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
    out.write("TRNUID", getTRNUID());
    out.write("CLTCOOKIE", getCLTCOOKIE());
    out.write("TAN", getTAN());
    // A null CHGUSERINFORQ fails the instanceof test, so the child is skipped instead of being
    // written as null.
    if (getCHGUSERINFORQ() instanceof com.lanrilin.xml.XmlObject)
      out.write(null, getCHGUSERINFORQ(), embed_files);
    // Must mirror the increment above, or every later sibling on a shared formatted stream is
    // indented one level too deep.
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("CHGUSERINFOTRNRQ");
  }
}
