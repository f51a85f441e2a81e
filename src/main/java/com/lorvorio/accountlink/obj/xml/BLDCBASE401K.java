/*
 * Maps a BL.DC.BASE401K XML element to and from six string fields, one nested BLALCENSUS object
 * and an ordered list of BLFINSECURITY objects. fromXml fills the string fields by child tag name
 * and passes the whole element to the census and security setters. toXml writes every member back
 * in the same order inside one start tag and one end tag. The census and the list entries are
 * built through ObjectFactory and are written through the same XmlOutputStream, so formatting
 * carries through the nesting. The security list is created with the object and is later emptied
 * in place or replaced by a copy, never set to null by the code shown.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDCBASE401K implements XmlObject
{
  protected String _BLDCCOST_BASIS = null;
  protected String _BLDCVESTED_BALANCE = null;
  protected String _BLFINUNINVESTED_CASH = null;
  protected String _BLFINWD_AMOUNT_AVL_EFFDT = null;
  protected String _BLFINWD_AMOUNT_AVL = null;
  protected BLALCENSUS _BLALCENSUS = null;
  protected String _BLFINUNRESTRICTED_BAL = null;
  /**
   * Starts empty rather than null, so the count, index, add and remove methods work before any
   * parsing.
   */
  protected Vector _BLFINSECURITY = new Vector();

  public BLDCBASE401K()
  {
  }

  public BLDCBASE401K(XmlElement root)
  {
    fromXml(root);
  }

  public String getBLDCCOST_BASIS()
  {
    return _BLDCCOST_BASIS;
  }

  public void setBLDCCOST_BASIS(String newValue)
  {
    _BLDCCOST_BASIS = newValue;
  }

  public String getBLDCVESTED_BALANCE()
  {
    return _BLDCVESTED_BALANCE;
  }

  public void setBLDCVESTED_BALANCE(String newValue)
  {
    _BLDCVESTED_BALANCE = newValue;
  }

  public String getBLFINUNINVESTED_CASH()
  {
    return _BLFINUNINVESTED_CASH;
  }

  public void setBLFINUNINVESTED_CASH(String newValue)
  {
    _BLFINUNINVESTED_CASH = newValue;
  }

  public String getBLFINWD_AMOUNT_AVL_EFFDT()
  {
    return _BLFINWD_AMOUNT_AVL_EFFDT;
  }

  public void setBLFINWD_AMOUNT_AVL_EFFDT(String newValue)
  {
    _BLFINWD_AMOUNT_AVL_EFFDT = newValue;
  }

  public String getBLFINWD_AMOUNT_AVL()
  {
    return _BLFINWD_AMOUNT_AVL;
  }

  public void setBLFINWD_AMOUNT_AVL(String newValue)
  {
    _BLFINWD_AMOUNT_AVL = newValue;
  }

  public BLALCENSUS getBLALCENSUS()
  {
    return _BLALCENSUS;
  }

  public void setBLALCENSUS(BLALCENSUS obj)
  {
    _BLALCENSUS = obj;
  }

  /**
   * Accepts the census element itself or a parent that holds it as a direct child; a null input or
   * a missing child clears the field instead of keeping the old object.
   */
  public void setBLALCENSUS(XmlElement xml)
  {
    if (xml == null)
    {
      _BLALCENSUS = null;
      return;
    }
    if (!"BL.AL.CENSUS".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.CENSUS");
      if (xml == null)
      {
        _BLALCENSUS = null;
        return;
      }
    }

    if (xml == null)
    {
      _BLALCENSUS = null;
      return;
    }

    // The factory picks the object from the element, and this cast throws ClassCastException if
    // the result is not a BLALCENSUS.
    _BLALCENSUS = (BLALCENSUS)ObjectFactory.createObject(xml);
  }

  public String getBLFINUNRESTRICTED_BAL()
  {
    return _BLFINUNRESTRICTED_BAL;
  }

  public void setBLFINUNRESTRICTED_BAL(String newValue)
  {
    _BLFINUNRESTRICTED_BAL = newValue;
  }

  /**
   * Returns the stored list, not a copy, so changes made through it appear in later toXml output.
   */
  public Vector getBLFINSECURITY()
  {
    return _BLFINSECURITY;
  }

  /**
   * Indexes out of range, including negative ones, return null instead of throwing; with three
   * entries, index 3 returns null.
   */
  public BLFINSECURITY getBLFINSECURITYAt(int index)
  {
    if ( (index >= 0) && (index < _BLFINSECURITY.size()) )
    {
      return (BLFINSECURITY)_BLFINSECURITY.elementAt(index);
    }
    return null;
  }

  public int getBLFINSECURITYCount()
  {
    if (_BLFINSECURITY == null)
      return 0;
    return _BLFINSECURITY.size();
  }

  /**
   * A null argument empties the current list in place, while a non-null vector is shallow-copied,
   * so later changes to the caller's vector do not reach this object but the element objects stay
   * shared.
   */
  public void setBLFINSECURITY(Vector newVector)
  {
    if (newVector == null)
    { _BLFINSECURITY.removeAllElements(); }
    else
    { _BLFINSECURITY = (Vector)newVector.clone(); }
  }

  /**
   * Rebuilds the list from the direct BL.FIN.SECURITY children of the given element in document
   * order; other child names and null factory results are skipped, and a null element leaves the
   * list empty.
   */
  public void setBLFINSECURITY(XmlElement xml)
  {
    try
    {
      _BLFINSECURITY.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);

        if ("BL.FIN.SECURITY".equals(x.getName()))
        {
          // Class.forName confirms the class can be loaded before its name goes to the factory; a
          // ClassNotFoundException reaches the catch below.
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLFINSECURITY").getName(), x);
          if (obj != null)
          {
            _BLFINSECURITY.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      // Any failure reaches the caller unchanged, and because the list was cleared first, it keeps
      // only the entries added before the failure.
      throw rethrow(e);
    }
  }

  public void addBLFINSECURITY(BLFINSECURITY obj)
  {
    if (obj == null)
      return;
    _BLFINSECURITY.addElement(obj);
  }

  /**
   * Only an existing index is replaced; a null object or an out-of-range index leaves the list
   * unchanged without an error.
   */
  public void setBLFINSECURITYAt(BLFINSECURITY obj, int index)
  {
    if (obj == null)
      return;
    if ( (index >= 0) && (index < _BLFINSECURITY.size()) )
    {
      _BLFINSECURITY.setElementAt(obj, index);
    }
    return;
  }

  /**
   * removeElement drops only the first entry that equals obj and leaves the list unchanged if none
   * matches.
   */
  public void removeBLFINSECURITY(BLFINSECURITY obj)
  {
    if (obj == null)
      return;
    _BLFINSECURITY.removeElement(obj);
  }

  public void removeBLFINSECURITYAt(int index)
  {
    if ( (index >= 0) && (index < _BLFINSECURITY.size()) )
    {
      _BLFINSECURITY.removeElementAt(index);
    }
    return;
  }

  public String getXmlTagName()
  {
    return "BL.DC.BASE401K";
  }
  public static String getClassXmlTagName()
  {
    return "BL.DC.BASE401K";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    if (!"BL.DC.BASE401K".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.BASE401K");
      if (xml == null)
        return;
    }

    setBLDCCOST_BASIS(xml.getData("BL.DC.COST_BASIS"));
    setBLDCVESTED_BALANCE(xml.getData("BL.DC.VESTED_BALANCE"));
    setBLFINUNINVESTED_CASH(xml.getData("BL.FIN.UNINVESTED_CASH"));
    setBLFINWD_AMOUNT_AVL_EFFDT(xml.getData("BL.FIN.WD_AMOUNT_AVL_EFFDT"));
    setBLFINWD_AMOUNT_AVL(xml.getData("BL.FIN.WD_AMOUNT_AVL"));
    // The BL.DC.BASE401K element itself is passed, so the census setter finds the census as a
    // direct child or clears the field.
    setBLALCENSUS(xml);
    setBLFINUNRESTRICTED_BAL(xml.getData("BL.FIN.UNRESTRICTED_BAL"));
    setBLFINSECURITY(xml);
  }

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
    out.writeStartTag("BL.DC.BASE401K", false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    out.write("BL.DC.COST_BASIS", getBLDCCOST_BASIS());
    out.write("BL.DC.VESTED_BALANCE", getBLDCVESTED_BALANCE());
    out.write("BL.FIN.UNINVESTED_CASH", getBLFINUNINVESTED_CASH());
    out.write("BL.FIN.WD_AMOUNT_AVL_EFFDT", getBLFINWD_AMOUNT_AVL_EFFDT());
    out.write("BL.FIN.WD_AMOUNT_AVL", getBLFINWD_AMOUNT_AVL());
    // A null census fails the instanceof test, so no census element is written.
    if (getBLALCENSUS() instanceof XmlObject)
    {
      out.write(null, (XmlObject)getBLALCENSUS(), embed_files);
    }
    out.write("BL.FIN.UNRESTRICTED_BAL", getBLFINUNRESTRICTED_BAL());
    // The list is written after the unrestricted balance, matching the order fromXml reads the
    // children in.
    out.write(null, getBLFINSECURITY(), embed_files);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("BL.DC.BASE401K");
  }

  // Rethrows the original throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
