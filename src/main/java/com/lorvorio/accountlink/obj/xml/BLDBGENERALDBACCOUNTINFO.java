/*
 * Holds the six text values of a BL.DB.GENERALDBACCOUNTINFO record and converts them to and from
 * XML. fromXml finds the element, either the one passed in or a sub-element with that tag, and
 * fills every field through its setter. toXml writes the start tag, then one child element per
 * field in a fixed order, then the end tag. Fields start as null, and isValid accepts any content.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLDBGENERALDBACCOUNTINFO implements XmlObject
{

  /**
   * Each field holds the raw text of the child element with the matching dotted tag name. Ages and
   * frequency are kept as strings and are never parsed to numbers.
   */
  protected String _BLDBMAXTERMINATIONAGE = null;
  protected String _BLDBPAYMENTFREQUENCY = null;
  protected String _BLDBVESTINGSERVICE = null;
  protected String _BLDBBENEFITSERVICE = null;
  protected String _BLDBNORMALRETIRMENTAGE = null;
  protected String _BLDBMAXCOMMENCEMENTAGE = null;

  public BLDBGENERALDBACCOUNTINFO()
  {
  }

  /**
   * Builds the object straight from XML. If no matching element is found, all six fields stay
   * null.
   */
  public BLDBGENERALDBACCOUNTINFO(XmlElement root)
  {
    fromXml(root);
  }

  public String getBLDBMAXTERMINATIONAGE()
  {
    return _BLDBMAXTERMINATIONAGE;
  }

  public void setBLDBMAXTERMINATIONAGE(String newValue)
  {
    _BLDBMAXTERMINATIONAGE = newValue;
  }

  public String getBLDBPAYMENTFREQUENCY()
  {
    return _BLDBPAYMENTFREQUENCY;
  }

  public void setBLDBPAYMENTFREQUENCY(String newValue)
  {
    _BLDBPAYMENTFREQUENCY = newValue;
  }

  public String getBLDBVESTINGSERVICE()
  {
    return _BLDBVESTINGSERVICE;
  }

  public void setBLDBVESTINGSERVICE(String newValue)
  {
    _BLDBVESTINGSERVICE = newValue;
  }

  public String getBLDBBENEFITSERVICE()
  {
    return _BLDBBENEFITSERVICE;
  }

  public void setBLDBBENEFITSERVICE(String newValue)
  {
    _BLDBBENEFITSERVICE = newValue;
  }

  public String getBLDBNORMALRETIRMENTAGE()
  {
    return _BLDBNORMALRETIRMENTAGE;
  }

  public void setBLDBNORMALRETIRMENTAGE(String newValue)
  {
    _BLDBNORMALRETIRMENTAGE = newValue;
  }

  public String getBLDBMAXCOMMENCEMENTAGE()
  {
    return _BLDBMAXCOMMENCEMENTAGE;
  }

  public void setBLDBMAXCOMMENCEMENTAGE(String newValue)
  {
    _BLDBMAXCOMMENCEMENTAGE = newValue;
  }

  public String getXmlTagName()
  {
    return "BL.DB.GENERALDBACCOUNTINFO";
  }

  public static String getClassXmlTagName()
  {
    return "BL.DB.GENERALDBACCOUNTINFO";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if(xml == null)
      return;

    // Callers may pass either the element itself or its parent. When neither matches, the method
    // returns and leaves the current field values as they were.
    if(!"BL.DB.GENERALDBACCOUNTINFO".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DB.GENERALDBACCOUNTINFO");
      if(xml == null)
        return;
    }

    // Every field is overwritten on each call. A child that is absent therefore takes whatever
    // getData returns for a missing name, rather than keeping an older value.
    setBLDBMAXTERMINATIONAGE(xml.getData("BL.DB.MAXTERMINATIONAGE"));
    setBLDBPAYMENTFREQUENCY(xml.getData("BL.DB.PAYMENTFREQUENCY"));
    setBLDBVESTINGSERVICE(xml.getData("BL.DB.VESTINGSERVICE"));
    setBLDBBENEFITSERVICE(xml.getData("BL.DB.BENEFITSERVICE"));
    setBLDBNORMALRETIRMENTAGE(xml.getData("BL.DB.NORMALRETIRMENTAGE"));
    setBLDBMAXCOMMENCEMENTAGE(xml.getData("BL.DB.MAXCOMMENCEMENTAGE"));
  }

  /**
   * An XmlOutputStream is used as given. A plain stream is wrapped in FormattedOutputStream, so
   * this overload produces indented output while the two-argument overload writes raw.
   */
  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    if(stream instanceof XmlOutputStream)
      toXml(stream, embed_files);
    else
    {
      XmlOutputStream out = new FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }

  public void toXml(OutputStream stream, boolean embed_files)
  {

    XmlOutputStream out = null;

    if(stream instanceof XmlOutputStream)
      out = (XmlOutputStream)stream;
    else
      out = new RawOutputStream(stream);

    out.writeStartTag("BL.DB.GENERALDBACCOUNTINFO", false);
    // Indentation is raised only for a formatted writer and is lowered again before the end tag.
    // This keeps the closing tag aligned with the opening tag and lets later siblings keep their
    // depth.
    if(out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();

        // The order of these calls fixes the order of children in the output. fromXml looks each
        // child up by name, so reading does not depend on this order.
        out.write("BL.DB.MAXTERMINATIONAGE", getBLDBMAXTERMINATIONAGE());
        out.write("BL.DB.PAYMENTFREQUENCY", getBLDBPAYMENTFREQUENCY());
        out.write("BL.DB.VESTINGSERVICE", getBLDBVESTINGSERVICE());
        out.write("BL.DB.BENEFITSERVICE", getBLDBBENEFITSERVICE());
        out.write("BL.DB.NORMALRETIRMENTAGE", getBLDBNORMALRETIRMENTAGE());
        out.write("BL.DB.MAXCOMMENCEMENTAGE", getBLDBMAXCOMMENCEMENTAGE());
    if(out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("BL.DB.GENERALDBACCOUNTINFO");
  }
}
