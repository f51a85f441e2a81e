/*
 * Maps a request message element tagged BL.AL.CACHETRANSRQ to five string fields and back. Reading
 * goes through fromXml, which the element constructor also calls, and which takes each field from
 * the child element of the same tag name. Writing goes through toXml, which emits the start tag,
 * one child per field in a fixed order, then the end tag. The three-argument toXml prepares the
 * stream and hands off to the two-argument form, which does the actual writing.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALCACHETRANSRQ
  implements com.lanrilin.xml.XmlObject
{
	
	/**
	 * Each field starts null and changes only through its setter or a fromXml call that finds the
	 * element.
	 */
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
	
    protected String _BLALTRANGRPNAMERQ = null;
    public String getBLALTRANGRPNAMERQ() { return _BLALTRANGRPNAMERQ; }
    public void setBLALTRANGRPNAMERQ(String newValue) { _BLALTRANGRPNAMERQ = newValue; }
	
    protected String _BLALTRANGRPVALUERQ = null;
    public String getBLALTRANGRPVALUERQ() { return _BLALTRANGRPVALUERQ; }
    public void setBLALTRANGRPVALUERQ(String newValue) { _BLALTRANGRPVALUERQ = newValue; }

  //------------------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------------------
  /** Constructor for BL.AL.CACHETRANSRQ
  */
  public BLALCACHETRANSRQ()
  {
  }

  public BLALCACHETRANSRQ(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.CACHETRANSRQ";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.CACHETRANSRQ";
  }


  public boolean isValid()
  {
    return true;
  }

  /**
   * Accepts the message element itself or a parent that holds it: when the name check fails,
   * getSubElement is asked for the BL.AL.CACHETRANSRQ child instead. A null argument or a missing
   * child returns early and leaves every field as it was.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.CACHETRANSRQ".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.CACHETRANSRQ");
      if (xmlElement == null)
      {
        return;
      }
    }

	// All five fields are overwritten from the children with the matching tags, so a reused object
	// carries no earlier values past this point.
	setBLALRQID(xmlElement.getData("BL.AL.RQID"));
    setBLALAPPID(xmlElement.getData("BL.AL.APPID"));
    setBLALSESSION(xmlElement.getData("BL.AL.SESSION"));
	
    setBLALTRANGRPNAMERQ(xmlElement.getData("BL.AL.TRANGRPNAMERQ"));
    setBLALTRANGRPVALUERQ(xmlElement.getData("BL.AL.TRANGRPVALUERQ"));

  }

	public void toXml(java.io.OutputStream os, String indent, boolean embedFiles)
	{
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			toXml(os, embedFiles);
		}
		else
		{
			// A plain stream is wrapped in a FormattedOutputStream here, so the two-argument toXml
			// sees an XmlOutputStream and indents its children.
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
		
		xos.writeStartTag("BL.AL.CACHETRANSRQ", false);
		
		// The indent is raised only for formatted streams and lowered again below, so the end tag
		// and anything written later return to the outer level.
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		xos.write("BL.AL.RQID", getBLALRQID());
		xos.write("BL.AL.APPID", getBLALAPPID());
		xos.write("BL.AL.SESSION", getBLALSESSION());
		xos.write("BL.AL.TRANGRPNAMERQ", getBLALTRANGRPNAMERQ());
		xos.write("BL.AL.TRANGRPVALUERQ", getBLALTRANGRPVALUERQ());
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.CACHETRANSRQ");
	}
	
}
