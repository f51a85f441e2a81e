/*
 * Carries the three string fields of a BL.AL.CONFIRMTRANSRQ request and moves them between that
 * XML element and the object. Parsing goes through fromXml, which the element constructor calls,
 * and reads each field from a child tag. Serializing goes through toXml, which writes children
 * under the same tag names that fromXml reads, in a fixed order.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALCONFIRMTRANSRQ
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



  public BLALCONFIRMTRANSRQ()
  {
  }

  public BLALCONFIRMTRANSRQ(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.CONFIRMTRANSRQ";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.CONFIRMTRANSRQ";
  }


  /**
   * Always reports true. No field is checked, so an object whose fields are all null still passes.
   */
  public boolean isValid()
  {
    return true;
  }

  /**
   * Given, for example, a wrapper element whose name is not BL.AL.CONFIRMTRANSRQ, the method looks
   * up a child of that name and reads from it. A null argument or a missing child ends the call
   * with no field changed.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.CONFIRMTRANSRQ".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.CONFIRMTRANSRQ");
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
			// Wrapping the stream in a FormattedOutputStream before delegating means the
			// two-argument toXml treats it as an XmlOutputStream and applies indentation.
			com.lanrilin.xml.XmlOutputStream xos = new com.lanrilin.xml.FormattedOutputStream(os);
			toXml(xos, embedFiles);
		}
	}


	public void toXml(java.io.OutputStream os, boolean embedFiles)
	{
		com.lanrilin.xml.XmlOutputStream xos = null;
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			xos = (com.lanrilin.xml.XmlOutputStream)os;
		}
		else
		{
			xos = new com.lanrilin.xml.RawOutputStream(os);
		}
		
		xos.writeStartTag("BL.AL.CONFIRMTRANSRQ", false);
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		xos.write("BL.AL.RQID", getBLALRQID());
		xos.write("BL.AL.APPID", getBLALAPPID());
		xos.write("BL.AL.SESSION", getBLALSESSION());
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.CONFIRMTRANSRQ");
	}
	
}
