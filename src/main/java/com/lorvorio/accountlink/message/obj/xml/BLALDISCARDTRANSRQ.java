/*
 * Binds the BL.AL.DISCARDTRANSRQ request element to three string fields. fromXml, reached from the
 * element constructor as well, reads the three child tags into the fields, and toXml writes them
 * back as children of a BL.AL.DISCARDTRANSRQ element. getXmlTagName and getClassXmlTagName return
 * the same tag that both directions hard-code, so changing the tag means editing every one of
 * these literals together.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALDISCARDTRANSRQ
  implements com.lanrilin.xml.XmlObject
{
	
	protected String _BLALRQID = null;
    public String getBLALRQID() { return _BLALRQID; }
    public void setBLALRQID(String newValue) { _BLALRQID = newValue; }
//	アプリケーションID
    protected String _BLALAPPID = null;
    public String getBLALAPPID() { return _BLALAPPID; }
    public void setBLALAPPID(String newValue) { _BLALAPPID = newValue; }

//	セッション
    protected String _BLALSESSION = null;
    public String getBLALSESSION() { return _BLALSESSION; }
    public void setBLALSESSION(String newValue) { _BLALSESSION = newValue; }



  public BLALDISCARDTRANSRQ()
  {
  }

  public BLALDISCARDTRANSRQ(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.DISCARDTRANSRQ";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.DISCARDTRANSRQ";
  }


  public boolean isValid()
  {
    return true;
  }

  /**
   * Reads from the given element when its name is the message tag, and otherwise from its
   * BL.AL.DISCARDTRANSRQ sub-element. Null input or no match returns with the fields unchanged.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.DISCARDTRANSRQ".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.DISCARDTRANSRQ");
      if (xmlElement == null)
      {
        return;
      }
    }

	setBLALRQID(xmlElement.getData("BL.AL.RQID"));
    setBLALAPPID(xmlElement.getData("BL.AL.APPID"));
    setBLALSESSION(xmlElement.getData("BL.AL.SESSION"));

	
  }

	public void toXml(java.io.OutputStream os, String indent, boolean embedFiles)
	{
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			toXml(os, embedFiles);
		}
		else
		{
			com.lanrilin.xml.XmlOutputStream xos = new com.lanrilin.xml.FormattedOutputStream(os);
			toXml(xos, embedFiles);
		}
	}


	public void toXml(java.io.OutputStream os, boolean embedFiles)
	{
		com.lanrilin.xml.XmlOutputStream xos = null;
		// An XmlOutputStream is used as it is, keeping any indent state it carries; any other
		// stream gets a RawOutputStream wrapper.
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			xos = (com.lanrilin.xml.XmlOutputStream)os;
		}
		else
		{
			xos = new com.lanrilin.xml.RawOutputStream(os);
		}
		
		xos.writeStartTag("BL.AL.DISCARDTRANSRQ", false);
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		// These three children are written in the same order that fromXml reads them, one per
		// field.
		xos.write("BL.AL.RQID", getBLALRQID());
		xos.write("BL.AL.APPID", getBLALAPPID());
		xos.write("BL.AL.SESSION", getBLALSESSION());
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.DISCARDTRANSRQ");
	}
	
}
