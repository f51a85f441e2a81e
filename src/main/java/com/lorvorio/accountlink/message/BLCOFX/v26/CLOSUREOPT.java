package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Bean for one CLOSUREOPT element. SECID is repeatable and is kept in a Vector; the other fields
 * hold at most one value each.
 */
public class CLOSUREOPT implements XmlObject
{
  /*
   * XmlName: INVTRAN
   */
  protected INVTRAN _INVTRAN = null;
  
  /*
   * XmlName: SECID
   */
  protected Vector _SECID = new Vector();
  
  /*
   * XmlName: OPTACTION
   */
  protected String _OPTACTION = null;
  
  /*
   * XmlName: UNITS
   */
  protected String _UNITS = null;
  
  /*
   * XmlName: SHPERCTRCT
   */
  protected String _SHPERCTRCT = null;
  
  /*
   * XmlName: SUBACCTSEC
   */
  protected String _SUBACCTSEC = null;
  
  /*
   * XmlName: RELFITID
   */
  protected String _RELFITID = null;
  
  /*
   * XmlName: GAIN
   */
  protected String _GAIN = null;

  public CLOSUREOPT()
  {
  }
  
  public CLOSUREOPT(XmlElement xml)
  {
    fromXml(xml);
  }
  
  /**
   * Gets Common transaction info.
   *
   * @xmlName INVTRAN  Common transaction info.
   * @return INVTRAN    Common transaction info.
   */
  public INVTRAN getINVTRAN()
  {
    return _INVTRAN;
  }

  /**
   * Sets Common transaction info.
   *
   * @param obj   Common transaction info.
   * @xmlName INVTRAN  Common transaction info.
   */
  public void setINVTRAN(INVTRAN obj)
  {
    _INVTRAN = obj;
  }

  public void setINVTRAN(XmlElement xml)
  {
    if (xml == null)
    {
      _INVTRAN = null;
      return;
    }
    if(!"INVTRAN".equals(xml.getName()))
    {
      xml = xml.getSubElement("INVTRAN");
      if(xml == null)
      {
        _INVTRAN = null;
        return;
      }
    }
    if (xml == null)
    {
      _INVTRAN = null;
      return;
    }
    _INVTRAN = (INVTRAN)ObjectFactory.createObject(xml);
  }

  /**
   * Gets Unique security ID.
   *
   * @xmlName SECID  Unique security ID.
   * @return Vector    Unique security ID.
   */
  public Vector getSECID()
  {
    return _SECID;
  }

  /**
   * Gets Unique security ID.
   *
   * @xmlName SECID  Unique security ID.
   * @param index Occurance number
   * @return SECID    Unique security ID.
   */
  public SECID getSECIDAt(int index)
  {
    // Out-of-range indexes give null instead of throwing ArrayIndexOutOfBoundsException; with 2
    // entries, index 2 and index -1 both return null.
    if (index < 0 || index >= _SECID.size()) return null;
    return (SECID)_SECID.elementAt(index);
  }

  public int getSECIDCount()
  {
    if (_SECID == null) return 0;
    return _SECID.size();
  }

  /**
   * Sets Unique security ID.
   *
   * @param newVector   Unique security ID.
   * @xmlName SECID  Unique security ID.
   */
  public void setSECID(Vector newVector)
  {
    // Null empties the current list in place, while a non-null argument is cloned, so later
    // changes to the caller's Vector do not show up here.
    if (newVector == null)
      _SECID.removeAllElements();
    else
      _SECID = (Vector)newVector.clone();
  }

  /**
   * Rebuilds the list from direct SECID children only, keeping document order; everything already
   * held is cleared first, even when xml is null.
   */
  public void setSECID(XmlElement xml)
  {
    try
    {
      _SECID.removeAllElements();
      if (xml == null) return;
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("SECID".equals(x.getName()))
        {
          // Entries the factory cannot build come back as null and are dropped, so the count can
          // be lower than the number of SECID tags.
          Object obj = ObjectFactory.createObject(Class.forName(SECID.class.getName()).getName(), x);
          if (obj != null) _SECID.addElement(obj);
        }
      }
    }
    catch (Throwable e)
    {
      // Checked exceptions, for example from Class.forName, pass through unchanged without being
      // wrapped; the list may then be left partly filled.
      throw sneakyThrow(e);
    }
  }

  /**
   * Adds a SECID to the vector.
   *
   * @param obj   Occurance to be added
   * @xmlName SECID  Unique security ID.
   */
  public void addSECID(SECID obj)
  {
    // Null is ignored so the Vector never holds null entries, which toXml would otherwise have to
    // write.
    if (obj == null) return;
    _SECID.addElement(obj);
  }

  /**
   * Sets an item in the SECID vector.
   *
   * @param obj   Occurance to be added
   * @param index Occurance number
   * @xmlName SECID  Unique security ID.
   */
  public void setSECIDAt(SECID obj, int index)
  {
    if (obj == null) return;
    // Out-of-range indexes are silently ignored; this method replaces an entry and never appends
    // one.
    if (index < 0 || index >= _SECID.size()) return;
    _SECID.setElementAt(obj, index);
  }

  /**
   * Removes the SECID occurance.
   *
   * @param obj   Occurance to be removed
   * @xmlName SECID  Unique security ID.
   */
  public void removeSECID(SECID obj)
  {
    if (obj == null) return;
    // Only the first entry equal to obj is removed.
    _SECID.removeElement(obj);
  }

  /**
   * Removes the SECID occurance.
   *
   * @param index Occurance number
   * @xmlName SECID  Unique security ID.
   */
  public void removeSECIDAt(int index)
  {
    if (index < 0 || index >= _SECID.size()) return;
    _SECID.removeElementAt(index);
  }

  /**
   * Gets Closure TYPE.
   *
   * @xmlName OPTACTION  Closure TYPE.
   * @return String    Closure TYPE.
   */
  public String getOPTACTION()
  {
    return _OPTACTION;
  }

  /**
   * Sets Closure TYPE.
   *
   * @param newValue   Closure TYPE.
   * @xmlName OPTACTION  Closure TYPE.
   */
  public void setOPTACTION(String newValue)
  {
    _OPTACTION = newValue;
  }

  /**
   * Gets Number of units.
   *
   * @xmlName UNITS  Number of units.
   * @return String    Number of units.
   */
  public String getUNITS()
  {
    return _UNITS;
  }

  /**
   * Sets Number of units.
   *
   * @param newValue   Number of units.
   * @xmlName UNITS  Number of units.
   */
  public void setUNITS(String newValue)
  {
    _UNITS = newValue;
  }

  /**
   * Gets Shares per contract.
   *
   * @xmlName SHPERCTRCT  Shares per contract.
   * @return String    Shares per contract.
   */
  public String getSHPERCTRCT()
  {
    return _SHPERCTRCT;
  }

  /**
   * Sets Shares per contract.
   *
   * @param newValue   Shares per contract.
   * @xmlName SHPERCTRCT  Shares per contract.
   */
  public void setSHPERCTRCT(String newValue)
  {
    _SHPERCTRCT = newValue;
  }

  /**
   * Gets Subaccount for the security.
   *
   * @xmlName SUBACCTSEC  Subaccount for the security.
   * @return String    Subaccount for the security.
   */
  public String getSUBACCTSEC()
  {
    return _SUBACCTSEC;
  }

  /**
   * Sets Subaccount for the security.
   *
   * @param newValue   Subaccount for the security.
   * @xmlName SUBACCTSEC  Subaccount for the security.
   */
  public void setSUBACCTSEC(String newValue)
  {
    _SUBACCTSEC = newValue;
  }

  /**
   * Gets Related transaction id.
   *
   * @xmlName RELFITID  Related transaction id.
   * @return String    Related transaction id.
   */
  public String getRELFITID()
  {
    return _RELFITID;
  }

  /**
   * Sets Related transaction id.
   *
   * @param newValue   Related transaction id.
   * @xmlName RELFITID  Related transaction id.
   */
  public void setRELFITID(String newValue)
  {
    _RELFITID = newValue;
  }

  /**
   * Gets Gain.
   *
   * @xmlName GAIN  Gain.
   * @return String    Gain.
   */
  public String getGAIN()
  {
    return _GAIN;
  }

  /**
   * Sets Gain.
   *
   * @param newValue   Gain.
   * @xmlName GAIN  Gain.
   */
  public void setGAIN(String newValue)
  {
    _GAIN = newValue;
  }

  public String getXmlTagName()
  {
    return "CLOSUREOPT";
  }

  public static String getClassXmlTagName()
  {
    return "CLOSUREOPT";
  }

  /**
   * Always true; no required field is checked.
   */
  public boolean isValid()
  {
    return true;
  }

  /**
   * SECID is parsed from this element's direct children, so SECID tags nested inside INVTRAN are
   * not picked up.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null) return;
    if(!"CLOSUREOPT".equals(xml.getName()))
    {
      xml = xml.getSubElement("CLOSUREOPT");
      if(xml == null)
        return;
    }
    setINVTRAN(xml);
    setSECID(xml);
    setOPTACTION(xml.getData("OPTACTION"));
    setUNITS(xml.getData("UNITS"));
    setSHPERCTRCT(xml.getData("SHPERCTRCT"));
    setSUBACCTSEC(xml.getData("SUBACCTSEC"));
    setRELFITID(xml.getData("RELFITID"));
    setGAIN(xml.getData("GAIN"));
  }

  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      toXml(stream, embed_files);
    else
    {
      com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }

  public void toXml(OutputStream stream, boolean embed_files)
  {
    com.lanrilin.xml.XmlOutputStream out = null;
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      out = (com.lanrilin.xml.XmlOutputStream)stream;
    else
      out = new com.lanrilin.xml.RawOutputStream(stream);
    out.writeStartTag("CLOSUREOPT",false);
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
    if (getINVTRAN() instanceof com.lanrilin.xml.XmlObject)
      out.write(null, getINVTRAN(), embed_files);
    // The whole Vector is written in one call; an empty list writes no SECID elements.
    out.write(null, getSECID(), embed_files);
    out.write("OPTACTION", getOPTACTION());
    out.write("UNITS", getUNITS());
    out.write("SHPERCTRCT", getSHPERCTRCT());
    out.write("SUBACCTSEC", getSUBACCTSEC());
    out.write("RELFITID", getRELFITID());
    out.write("GAIN", getGAIN());
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("CLOSUREOPT");
  }

  /*
   * Rethrows any throwable unchanged, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
