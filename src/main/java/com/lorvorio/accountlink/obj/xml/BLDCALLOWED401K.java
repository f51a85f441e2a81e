/*
 * Maps a BL.DC.ALLOWED401K XML element to and from five plain string fields, which the getters and
 * setters expose without checks. fromXml reads each field from the child element with the matching
 * tag name. toXml writes the fields back in the same fixed order between one start tag and one end
 * tag, so reading and then writing keeps the child order. isValid accepts any state, including all
 * fields null.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLDCALLOWED401K implements XmlObject
{
  /**
   * All five fields start null and stay null until a setter or fromXml assigns them; toXml hands
   * each value to the stream as it is.
   */
  protected String _BLDCRULESCODE = null;
  protected String _BLDCREALLOCATION_TRANSACTION_FLG = null;
  protected String _BLDCFUTURE_ELECTIONS_FLG = null;
  protected String _BLDCFUNDTOFUNDTRANSFER_FLG = null;
  protected String _BLDCDEFERRALS_FLG = null;

  public BLDCALLOWED401K()
  {
  }

  public BLDCALLOWED401K(XmlElement root)
  {
    fromXml(root);
  }

  public String getBLDCRULESCODE()
  {
    return _BLDCRULESCODE;
  }

  public void setBLDCRULESCODE(String newValue)
  {
    _BLDCRULESCODE = newValue;
  }

  public String getBLDCREALLOCATION_TRANSACTION_FLG()
  {
    return _BLDCREALLOCATION_TRANSACTION_FLG;
  }

  public void setBLDCREALLOCATION_TRANSACTION_FLG(String newValue)
  {
    _BLDCREALLOCATION_TRANSACTION_FLG = newValue;
  }

  public String getBLDCFUTURE_ELECTIONS_FLG()
  {
    return _BLDCFUTURE_ELECTIONS_FLG;
  }

  public void setBLDCFUTURE_ELECTIONS_FLG(String newValue)
  {
    _BLDCFUTURE_ELECTIONS_FLG = newValue;
  }

  public String getBLDCFUNDTOFUNDTRANSFER_FLG()
  {
    return _BLDCFUNDTOFUNDTRANSFER_FLG;
  }

  public void setBLDCFUNDTOFUNDTRANSFER_FLG(String newValue)
  {
    _BLDCFUNDTOFUNDTRANSFER_FLG = newValue;
  }

  public String getBLDCDEFERRALS_FLG()
  {
    return _BLDCDEFERRALS_FLG;
  }

  public void setBLDCDEFERRALS_FLG(String newValue)
  {
    _BLDCDEFERRALS_FLG = newValue;
  }

  public String getXmlTagName()
  {
    return "BL.DC.ALLOWED401K";
  }
  public static String getClassXmlTagName()
  {
    return "BL.DC.ALLOWED401K";
  }

  public boolean isValid()
  {
    return true;
  }

  /**
   * Accepts either the BL.DC.ALLOWED401K element itself or a parent that holds it as a direct
   * child; if xml is null or neither matches, the method returns and every field keeps its
   * previous value.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    if (!"BL.DC.ALLOWED401K".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.ALLOWED401K");
      if (xml == null)
        return;
    }

    // Each setter receives whatever getData returns for its tag, so a previously set value is
    // overwritten even when that child is absent from this element.
    setBLDCRULESCODE(xml.getData("BL.DC.RULESCODE"));
    setBLDCREALLOCATION_TRANSACTION_FLG(xml.getData("BL.DC.REALLOCATION_TRANSACTION_FLG"));
    setBLDCFUTURE_ELECTIONS_FLG(xml.getData("BL.DC.FUTURE_ELECTIONS_FLG"));
    setBLDCFUNDTOFUNDTRANSFER_FLG(xml.getData("BL.DC.FUNDTOFUNDTRANSFER_FLG"));
    setBLDCDEFERRALS_FLG(xml.getData("BL.DC.DEFERRALS_FLG"));
  }

  /**
   * A plain OutputStream is wrapped in a FormattedOutputStream so nested tags are indented; an
   * XmlOutputStream is passed through unchanged and keeps its own formatting.
   */
  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    if (stream instanceof XmlOutputStream)
    {
      toXml(stream, embed_files);
    }
    else
    {
      XmlOutputStream out = new FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }

  /**
   * Here a plain stream is wrapped in a RawOutputStream instead, which gets no indent changes
   * below; the indent overload delegates to this method.
   */
  public void toXml(OutputStream stream, boolean embed_files)
  {
    XmlOutputStream out = null;
    if (stream instanceof XmlOutputStream)
    {
      out = (XmlOutputStream)stream;
    }
    else
    {
      out = new RawOutputStream(stream);
    }
    // The indent is raised only for a FormattedOutputStream and lowered again before the end tag,
    // so the start and end tags sit at the same level for the enclosing element.
    out.writeStartTag("BL.DC.ALLOWED401K", false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    out.write("BL.DC.RULESCODE", getBLDCRULESCODE());
    out.write("BL.DC.REALLOCATION_TRANSACTION_FLG", getBLDCREALLOCATION_TRANSACTION_FLG());
    out.write("BL.DC.FUTURE_ELECTIONS_FLG", getBLDCFUTURE_ELECTIONS_FLG());
    out.write("BL.DC.FUNDTOFUNDTRANSFER_FLG", getBLDCFUNDTOFUNDTRANSFER_FLG());
    out.write("BL.DC.DEFERRALS_FLG", getBLDCDEFERRALS_FLG());
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("BL.DC.ALLOWED401K");
  }
}
