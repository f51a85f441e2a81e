/*
 * Represents the BL.AL.CONFIRMTRANSRS response, three string fields including a returned value,
 * and converts between it and XML. The element constructor defers to fromXml, which locates the
 * element and copies three child values into the fields. toXml emits the element with those three
 * children in a fixed order and indents them only on a formatted stream.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALCONFIRMTRANSRS
  implements com.lanrilin.xml.XmlObject
{

	protected String _BLALRSID = null;
    public String getBLALRSID() { return _BLALRSID; }
    public void setBLALRSID(String newValue) { _BLALRSID = newValue; }
//	返却ステータス
    protected String _BLALSTATUS = null;
    public String getBLALSTATUS() { return _BLALSTATUS; }
    public void setBLALSTATUS(String newValue) { _BLALSTATUS = newValue; }

//	返却値
    protected String _BLALTRANGRPVALUERS = null;
    public String getBLALTRANGRPVALUERS() { return _BLALTRANGRPVALUERS; }
    public void setBLALTRANGRPVALUERS(String newValue) { _BLALTRANGRPVALUERS = newValue; }

// ---
//  Constructors
//  ---
  public BLALCONFIRMTRANSRS()
  {
  }

  public BLALCONFIRMTRANSRS(com.lanrilin.xml.XmlElement theXmlElement)
  {
    fromXml(theXmlElement);
  }

  public String getXmlTagName()
  {
    return "BL.AL.CONFIRMTRANSRS";
  }

  public static String getClassXmlTagName()
  {
    return "BL.AL.CONFIRMTRANSRS";
  }


  public boolean isValid()
  {
    return true;
  }

  /**
   * Null input returns at once. For an element of another name, a BL.AL.CONFIRMTRANSRS child is
   * looked up, and if none turns up the fields stay untouched.
   */
  public void fromXml(com.lanrilin.xml.XmlElement theXmlElement)
  {
    if (theXmlElement == null)
    {
      return;
    }

    // 自身のタグでなければ子要素から探す
    com.lanrilin.xml.XmlElement xmlElement = theXmlElement;
    if (!"BL.AL.CONFIRMTRANSRS".equals(xmlElement.getName()))
    {
      xmlElement = theXmlElement.getSubElement("BL.AL.CONFIRMTRANSRS");
      if (xmlElement == null)
      {
        return;
      }
    }

	// Each setter receives the getData result directly, with no trimming or check.
	setBLALRSID(xmlElement.getData("BL.AL.RSID"));
    setBLALSTATUS(xmlElement.getData("BL.AL.STATUS"));
    setBLALTRANGRPVALUERS(xmlElement.getData("BL.AL.TRANGRPVALUERS"));

	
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


	/**
	 * Uses the given stream directly when it is already an XmlOutputStream; otherwise it wraps the
	 * stream in a RawOutputStream, which gets no indentation.
	 */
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
		
		xos.writeStartTag("BL.AL.CONFIRMTRANSRS", false);
		
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).incrementIndent();
		}
		
		xos.write("BL.AL.RSID", getBLALRSID());
		xos.write("BL.AL.STATUS", getBLALSTATUS());
		xos.write("BL.AL.TRANGRPVALUERS", getBLALTRANGRPVALUERS());
		
		
		// Must mirror the increment above so the end tag and anything written after it land at the
		// outer indent level.
		if (xos instanceof com.lanrilin.xml.FormattedOutputStream)
		{
			((com.lanrilin.xml.FormattedOutputStream) xos).decrementIndent();
		}

		xos.writeEndTag("BL.AL.CONFIRMTRANSRS");
	}
  
}
