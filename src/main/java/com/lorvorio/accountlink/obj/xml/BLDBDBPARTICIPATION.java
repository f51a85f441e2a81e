/*
 * Holds a BL.DB.DBPARTICIPATION record: an ordered list of BL.DB.DBACCOUNT objects plus optional
 * BL.DB.DBINFO, BL.HR.EMPLOYMENT and BL.AL.PARTICIPATION children, with no text values of its own.
 * fromXml finds the BL.DB.DBPARTICIPATION element and hands it to each XmlElement setter. Each of
 * those setters picks out its own direct children and builds objects through ObjectFactory. toXml
 * writes the account list and then each child that is present, in the order fromXml reads them.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDBDBPARTICIPATION implements XmlObject
{
  /**
   * Created empty so the add, get and remove methods work before any parse.
   * setBLDBDBACCOUNT(XmlElement) empties it in place before refilling it.
   */
  protected Vector _BLDBDBACCOUNT = new Vector();
  protected BLDBDBINFO _BLDBDBINFO = null;
  protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
  protected BLALPARTICIPATION _BLALPARTICIPATION = null;

  public BLDBDBPARTICIPATION()
  {
  }

  public BLDBDBPARTICIPATION(XmlElement root)
  {
    fromXml(root);
  }

  public Vector getBLDBDBACCOUNT()
  {
    return _BLDBDBACCOUNT;
  }

  public BLDBDBACCOUNT getBLDBDBACCOUNTAt(int index)
  {
    if (index >= 0 && index < _BLDBDBACCOUNT.size())
      return (BLDBDBACCOUNT)_BLDBDBACCOUNT.elementAt(index);
    return null;
  }

  public int getBLDBDBACCOUNTCount()
  {
    if (_BLDBDBACCOUNT == null)
      return 0;
    return _BLDBDBACCOUNT.size();
  }

  /**
   * Null empties the existing Vector in place, so a reference obtained earlier from
   * getBLDBDBACCOUNT sees the change. A non-null Vector is cloned, which detaches the old list
   * from this object.
   */
  public void setBLDBDBACCOUNT(Vector newVector)
  {
    if (newVector == null)
      _BLDBDBACCOUNT.removeAllElements();
    else
      _BLDBDBACCOUNT = (Vector)newVector.clone();
  }

  public void setBLDBDBACCOUNT(XmlElement xml)
  {
    try
    {
      _BLDBDBACCOUNT.removeAllElements();
      if (xml == null)
        return;
      // Each direct child named BL.DB.DBACCOUNT becomes one list entry, in document order.
      // Children with other names, such as BL.DB.DBINFO, are left for the other setters.
      int num_elements = xml.getNumSubElements();
      for (int i=0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("BL.DB.DBACCOUNT".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDBDBACCOUNT").getName(), x);
          if (obj != null)
            _BLDBDBACCOUNT.addElement(obj);
        }
      }
    }
    catch (Throwable e)
    {
      // A checked ClassNotFoundException from Class.forName, or anything the factory throws,
      // leaves here unchecked and unwrapped, and the list may already be partly refilled.
      throw sneakyThrow(e);
    }
  }

  public void addBLDBDBACCOUNT(BLDBDBACCOUNT obj)
  {
    if (obj == null)
      return;
    _BLDBDBACCOUNT.addElement(obj);
  }

  /**
   * Replaces only an existing slot. A null object or an index outside 0..size-1 is ignored, so
   * with two accounts index 2 does not append.
   */
  public void setBLDBDBACCOUNTAt(BLDBDBACCOUNT obj, int index)
  {
    if (obj == null)
      return;
    if (index >= 0 && index < _BLDBDBACCOUNT.size())
      _BLDBDBACCOUNT.setElementAt(obj, index);
  }

  /**
   * Vector.removeElement drops only the first entry equal to obj, so later duplicates remain.
   */
  public void removeBLDBDBACCOUNT(BLDBDBACCOUNT obj)
  {
    if (obj == null)
      return;
    _BLDBDBACCOUNT.removeElement(obj);
  }

  public void removeBLDBDBACCOUNTAt(int index)
  {
    if (index >= 0 && index < _BLDBDBACCOUNT.size())
      _BLDBDBACCOUNT.removeElementAt(index);
  }

  public BLDBDBINFO getBLDBDBINFO()
  {
    return _BLDBDBINFO;
  }

  public void setBLDBDBINFO(BLDBDBINFO obj)
  {
    _BLDBDBINFO = obj;
  }

  public void setBLDBDBINFO(XmlElement xml)
  {
    if (xml == null)
    {
      _BLDBDBINFO = null;
      return;
    }
    // fromXml passes the BL.DB.DBPARTICIPATION element, so the lookup goes one level down for a
    // BL.DB.DBINFO child. If that child is missing, any earlier value is cleared.
    if (!"BL.DB.DBINFO".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DB.DBINFO");
      if (xml == null)
      {
        _BLDBDBINFO = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLDBDBINFO = null;
      return;
    }
    _BLDBDBINFO = (BLDBDBINFO)ObjectFactory.createObject(xml);
  }

  public BLHREMPLOYMENT getBLHREMPLOYMENT()
  {
    return _BLHREMPLOYMENT;
  }

  public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj)
  {
    _BLHREMPLOYMENT = obj;
  }

  public void setBLHREMPLOYMENT(XmlElement xml)
  {
    if (xml == null)
    {
      _BLHREMPLOYMENT = null;
      return;
    }
    if (!"BL.HR.EMPLOYMENT".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.HR.EMPLOYMENT");
      if (xml == null)
      {
        _BLHREMPLOYMENT = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLHREMPLOYMENT = null;
      return;
    }
    _BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject(xml);
  }

  public BLALPARTICIPATION getBLALPARTICIPATION()
  {
    return _BLALPARTICIPATION;
  }

  public void setBLALPARTICIPATION(BLALPARTICIPATION obj)
  {
    _BLALPARTICIPATION = obj;
  }

  public void setBLALPARTICIPATION(XmlElement xml)
  {
    if (xml == null)
    {
      _BLALPARTICIPATION = null;
      return;
    }
    if (!"BL.AL.PARTICIPATION".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.PARTICIPATION");
      if (xml == null)
      {
        _BLALPARTICIPATION = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLALPARTICIPATION = null;
      return;
    }
    _BLALPARTICIPATION = (BLALPARTICIPATION)ObjectFactory.createObject(xml);
  }

  public String getXmlTagName()
  {
    return "BL.DB.DBPARTICIPATION";
  }

  public static String getClassXmlTagName()
  {
    return "BL.DB.DBPARTICIPATION";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    // A null or unmatched element returns before any setter runs, so earlier state survives.
    // Otherwise all four fields are replaced or cleared.
    if (!"BL.DB.DBPARTICIPATION".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DB.DBPARTICIPATION");
      if (xml == null)
        return;
    }

    setBLDBDBACCOUNT(xml);
    setBLDBDBINFO(xml);
    setBLHREMPLOYMENT(xml);
    setBLALPARTICIPATION(xml);
  }

  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    // Only a stream that is not an XmlOutputStream gets wrapped here, in a FormattedOutputStream.
    // The two-argument form would wrap it in a RawOutputStream instead and skip the indent calls.
    if (stream instanceof XmlOutputStream)
    {
      toXml(stream, embed_files);
      return;
    }
    XmlOutputStream out = new FormattedOutputStream(stream);
    toXml(out, embed_files);
  }

  public void toXml(OutputStream stream, boolean embed_files)
  {
    XmlOutputStream out = null;
    if (stream instanceof XmlOutputStream)
      out = (XmlOutputStream)stream;
    else
      out = new RawOutputStream(stream);

    out.writeStartTag("BL.DB.DBPARTICIPATION", false);
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();
    out.write(null, getBLDBDBACCOUNT(), embed_files);
    // Null children fail the instanceof test and are left out entirely. The account list is passed
    // to out.write unconditionally, even when it is empty.
    if (getBLDBDBINFO() instanceof XmlObject)
      out.write(null, getBLDBDBINFO(), embed_files);
    if (getBLHREMPLOYMENT() instanceof XmlObject)
      out.write(null, getBLHREMPLOYMENT(), embed_files);
    if (getBLALPARTICIPATION() instanceof XmlObject)
      out.write(null, getBLALPARTICIPATION(), embed_files);
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("BL.DB.DBPARTICIPATION");
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
