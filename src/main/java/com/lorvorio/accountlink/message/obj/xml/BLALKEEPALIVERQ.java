/*
 * Converts the BL.AL.KEEPALIVERQ request element to and from an object of three string fields. The
 * constructor that takes an element hands it to fromXml, which finds the element and sets each
 * field from its child tag. toXml writes the element and its three children in a fixed order. Both
 * toXml forms end in the two-argument one, which picks raw or formatted writing from the stream
 * type.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALKEEPALIVERQ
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



  public BLALKEEPALIVERQ()
  {
  }

  public BLALKEEPALIVERQ(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.KEEPALIVERQ";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.KEEPALIVERQ";
  }


  public boolean isValid()
  {
    return true;
  }

  /**
   * Uses the same lookup as the other messages: the argument itself if its name matches, and
   * otherwise its BL.AL.KEEPALIVERQ sub-element. If neither is found, or the argument is null,
   * nothing is set.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.KEEPALIVERQ".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.KEEPALIVERQ");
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
		// When the stream is already an XmlOutputStream, the caller's stream, including its indent
		// level, is written to directly.
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			xos = (com.lanrilin.xml.XmlOutputStream)os;
		}
		else
		{
			xos = new com.lanrilin.xml.RawOutputStream(os);
		}
		
		xos.writeStartTag("BL.AL.KEEPALIVERQ", false);
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		xos.write("BL.AL.RQID", getBLALRQID());
		xos.write("BL.AL.APPID", getBLALAPPID());
		xos.write("BL.AL.SESSION", getBLALSESSION());
		
		// Restores the indent raised before the children so that the end tag lines up with the
		// start tag.
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.KEEPALIVERQ");
	}
	
}
