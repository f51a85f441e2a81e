/*
 * Mirrors the BL.AL.DISCARDTRANSRS response element in two string fields. fromXml, also invoked by
 * the element constructor, pulls the two child values in. toXml writes the element with those
 * children in order, indenting only when the target is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALDISCARDTRANSRS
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
  public BLALDISCARDTRANSRS()
  {
  }

  public BLALDISCARDTRANSRS(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.DISCARDTRANSRS";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.DISCARDTRANSRS";
  }


  public boolean isValid()
  {
    return true;
  }

  /**
   * The element may be passed directly or as the parent of one. When neither fits, or the argument
   * is null, the call changes nothing.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.DISCARDTRANSRS".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.DISCARDTRANSRS");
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
			// Delegating with a FormattedOutputStream makes the two-argument form take its
			// XmlOutputStream branch and indent the children.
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
		
		xos.writeStartTag("BL.AL.DISCARDTRANSRS", false);
		
		// The indent raised here is lowered after the children, so the stream's indent level is
		// the same before and after this call.
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		xos.write("BL.AL.RSID", getBLALRSID());
		xos.write("BL.AL.STATUS", getBLALSTATUS());
		
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.DISCARDTRANSRS");
	}
  
}
