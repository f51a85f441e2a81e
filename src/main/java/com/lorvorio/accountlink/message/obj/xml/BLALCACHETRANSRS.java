/*
 * Holds a response message tagged BL.AL.CACHETRANSRS as two string fields and converts it to and
 * from XML. fromXml, also run by the element constructor, fills the fields from the children of
 * that tag. toXml writes the start tag, the two children in order, then the end tag.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALCACHETRANSRS
  implements com.lanrilin.xml.XmlObject
{

	protected String _BLALRSID = null;
    public String getBLALRSID() { return _BLALRSID; }
    public void setBLALRSID(String newValue) { _BLALRSID = newValue; }
//	返却ステータス
    protected String _BLALSTATUS = null;
    public String getBLALSTATUS() { return _BLALSTATUS; }
    public void setBLALSTATUS(String newValue) { _BLALSTATUS = newValue; }


// ---
//  Constructors
//  ---
  public BLALCACHETRANSRS()
  {
  }

  public BLALCACHETRANSRS(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.CACHETRANSRS";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.CACHETRANSRS";
  }


  public boolean isValid()
  {
    return true;
  }

  /**
   * Works on the element itself or finds it as a sub-element of what it is given. On null, or when
   * neither matches, the fields keep their prior values.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.CACHETRANSRS".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.CACHETRANSRS");
      if (xmlElement == null)
      {
        return;
      }
    }

	setBLALRSID(xmlElement.getData("BL.AL.RSID"));
    setBLALSTATUS(xmlElement.getData("BL.AL.STATUS"));

	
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
		if (os instanceof com.lanrilin.xml.XmlOutputStream)
		{
			xos = (com.lanrilin.xml.XmlOutputStream)os;
		}
		else
		{
			// A plain stream with no XML wrapper is written through a RawOutputStream, so the
			// indent steps below are skipped.
			xos = new com.lanrilin.xml.RawOutputStream(os);
		}
		
		xos.writeStartTag("BL.AL.CACHETRANSRS", false);
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		// Children come out in this order, RSID then STATUS, and fromXml looks them up by these
		// same tag names.
		xos.write("BL.AL.RSID", getBLALRSID());
		xos.write("BL.AL.STATUS", getBLALSTATUS());
		
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.CACHETRANSRS");
	}
  
}
