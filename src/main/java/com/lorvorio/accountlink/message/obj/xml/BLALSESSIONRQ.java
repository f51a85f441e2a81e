/*
 * Holds a BL.AL.SESSIONRQ request: one attribute, four text child values and an optional
 * BL.AL.TOKEN child object. fromXml reads all of them from the request element or from a parent
 * holding it. toXml writes them back with the attribute on the start tag and the children in a
 * fixed order.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALSESSIONRQ
  implements com.lanrilin.xml.XmlObject
{
  /**
   * Read and written as an attribute of the BL.AL.SESSIONRQ tag rather than as a child element;
   * the four String fields below hold child element values.
   */
  protected String _BLALTRANSFER;    // attribute
  protected String _BLALRQID;
  protected String _BLALAPPID;
  protected String _BLALCURRENTSESSION;
  protected String _BLALTARGETAPPID;
  protected BLALTOKEN _BLALTOKEN;    // for single BLALTOKEN
  
  public BLALSESSIONRQ()
  {
    _BLALTRANSFER = null;
    _BLALRQID = null;
    _BLALAPPID = null;
    _BLALCURRENTSESSION = null;
    _BLALTARGETAPPID = null;
    _BLALTOKEN = null;
  }
  
  public BLALSESSIONRQ(com.lanrilin.xml.XmlElement xml)
  {
    _BLALTRANSFER = null;
    _BLALRQID = null;
    _BLALAPPID = null;
    _BLALCURRENTSESSION = null;
    _BLALTARGETAPPID = null;
    _BLALTOKEN = null;
    // Fields are nulled first; fromXml then replaces them only if a BL.AL.SESSIONRQ element is
    // found.
    fromXml(xml);
  }
  
  public String getBLALTRANSFER()
  {
    return (_BLALTRANSFER);
  }
  
  public void setBLALTRANSFER(String newValue)
  {
    _BLALTRANSFER = newValue;
  }
  
  public String getBLALRQID()
  {
    return (_BLALRQID);
  }
  
  public void setBLALRQID(String newValue)
  {
    _BLALRQID = newValue;
  }
  
  public String getBLALAPPID()
  {
    return (_BLALAPPID);
  }
  
  public void setBLALAPPID(String newValue)
  {
    _BLALAPPID = newValue;
  }
  
  public String getBLALCURRENTSESSION()
  {
    return (_BLALCURRENTSESSION);
  }
  
  public void setBLALCURRENTSESSION(String newValue)
  {
    _BLALCURRENTSESSION = newValue;
  }
  
  public String getBLALTARGETAPPID()
  {
    return (_BLALTARGETAPPID);
  }
  
  public void setBLALTARGETAPPID(String newValue)
  {
    _BLALTARGETAPPID = newValue;
  }
  
  public BLALTOKEN getBLALTOKEN()
  {
    return (_BLALTOKEN);
  }

  /**
   * Set the BL.AL.TOKEN value.
   * @param obj of type BLALTOKEN
   */
  public void setBLALTOKEN(BLALTOKEN obj)
  {
    _BLALTOKEN = obj;
  }
  
  public void setBLALTOKEN(com.lanrilin.xml.XmlElement xml)
  {
    if (xml == null)
    {
      _BLALTOKEN = null;
      return;
    }
    // Accepts the token element or a parent; fromXml passes the request element, so it takes the
    // sub-element lookup path, and a missing token sets the field to null.
    if (!"BL.AL.TOKEN".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.TOKEN");
      if (xml == null)
      {
        _BLALTOKEN = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLALTOKEN = null;
      return;
    }
    // Only the element goes to the factory; the result is cast to BLALTOKEN, and no exception
    // handling wraps this call.
    _BLALTOKEN = (BLALTOKEN)ObjectFactory.createObject(xml);
  }

  public java.lang.String getXmlTagName()
  {
    // Must match the literal in getClassXmlTagName, fromXml and toXml.
    return "BL.AL.SESSIONRQ";
  }
  
  public static java.lang.String getClassXmlTagName()
  {
    return "BL.AL.SESSIONRQ";
  }
  
  public boolean isValid()
  {
    // No field is checked, so a request with every value null reports valid.
    return true;
  }
  
  public void fromXml(com.lanrilin.xml.XmlElement xml)
  {
    // Null input or a missing request element returns before any setter runs, so earlier values
    // are kept.
    if (xml == null)
      return;
    if (!"BL.AL.SESSIONRQ".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.SESSIONRQ");
      if (xml == null)
        return;
    }
    // Each value is overwritten with whatever the lookup returns, so a value set before this call
    // does not survive a parse that finds the request element.
    setBLALTRANSFER(xml.getAttribute("BL.AL.TRANSFER"));
    setBLALRQID(xml.getData("BL.AL.RQID"));
    setBLALAPPID(xml.getData("BL.AL.APPID"));
    setBLALCURRENTSESSION(xml.getData("BL.AL.CURRENTSESSION"));
    setBLALTARGETAPPID(xml.getData("BL.AL.TARGETAPPID"));
    setBLALTOKEN(xml);
  }
  
  /**
   * Print the XML for this object to the stream provided with formatting.
   */
  public void toXml(java.io.OutputStream stream, java.lang.String indent, boolean embed_files)
  {
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      toXml((com.lanrilin.xml.XmlOutputStream)stream, embed_files);
    else
    {
      com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }
  
  /**
   * Print the XML for this object to the stream provided.
   */
  public void toXml(java.io.OutputStream stream, boolean embed_files)
  {
    com.lanrilin.xml.XmlOutputStream out = null;
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      out = (com.lanrilin.xml.XmlOutputStream)stream;
    else
      out = new com.lanrilin.xml.RawOutputStream(stream);
    
    com.lanrilin.xml.XmlAttributeList attrs = new com.lanrilin.xml.XmlAttributeList();
    // The TRANSFER value is added to the attribute list unconditionally, null included.
    attrs.add("BL.AL.TRANSFER", getBLALTRANSFER());
    out.writeStartTag("BL.AL.SESSIONRQ", attrs, false);
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
    // Text children follow the order in which fromXml reads them, and the token is written last,
    // only when it is non-null.
    out.write("BL.AL.RQID", getBLALRQID());
    out.write("BL.AL.APPID", getBLALAPPID());
    out.write("BL.AL.CURRENTSESSION", getBLALCURRENTSESSION());
    out.write("BL.AL.TARGETAPPID", getBLALTARGETAPPID());
    if (getBLALTOKEN() instanceof com.lanrilin.xml.XmlObject)
      out.write((String)null,getBLALTOKEN(), embed_files);
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("BL.AL.SESSIONRQ");
  }
}
