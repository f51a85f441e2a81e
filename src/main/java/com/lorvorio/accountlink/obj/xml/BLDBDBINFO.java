/*
 * Holds a BL.DB.DBINFO record: two text values, an ordered list of BL.AL.BENEFITDRIVER objects,
 * and optional BL.HR.EMPLOYMENT and BL.HR.PARTICIPATION_INFO children. fromXml finds the
 * BL.DB.DBINFO element and passes that same element to each field's setter. The XmlElement setters
 * each pick out their own child elements and build objects through ObjectFactory. toXml writes the
 * fields back in the same order between BL.DB.DBINFO tags, and indents the children only when the
 * output is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDBDBINFO implements XmlObject
{
  protected String _BLALSTATUS = null;
  protected String _BLALOFFICER = null;
  /**
   * Created empty so the list methods work before any parse. The XmlElement and null-Vector
   * setters empty it in place, while the Vector setter swaps in a shallow copy.
   */
  protected Vector _BLALBENEFITDRIVER = new Vector();
  protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
  protected BLHRPARTICIPATION_INFO _BLHRPARTICIPATION_INFO = null;

  public BLDBDBINFO()
  {
  }

  public BLDBDBINFO(XmlElement root)
  {
    fromXml(root);
  }

  public String getBLALSTATUS()
  {
    return _BLALSTATUS;
  }

  public void setBLALSTATUS(String newValue)
  {
    _BLALSTATUS = newValue;
  }

  public String getBLALOFFICER()
  {
    return _BLALOFFICER;
  }

  public void setBLALOFFICER(String newValue)
  {
    _BLALOFFICER = newValue;
  }

  public Vector getBLALBENEFITDRIVER()
  {
    return _BLALBENEFITDRIVER;
  }

  /**
   * A negative index, or one at or past the size, returns null instead of throwing; with three
   * entries, index 3 gives null.
   */
  public BLALBENEFITDRIVER getBLALBENEFITDRIVERAt(int index)
  {
    if (index >= 0 && index < _BLALBENEFITDRIVER.size())
      return (BLALBENEFITDRIVER)_BLALBENEFITDRIVER.elementAt(index);
    return null;
  }

  public int getBLALBENEFITDRIVERCount()
  {
    if (_BLALBENEFITDRIVER == null)
      return 0;
    return _BLALBENEFITDRIVER.size();
  }

  /**
   * Null empties the current list. Otherwise the field gets a clone, so later changes to the
   * caller's Vector don't show up here, though the element objects themselves are shared.
   */
  public void setBLALBENEFITDRIVER(Vector newVector)
  {
    if (newVector == null)
      _BLALBENEFITDRIVER.removeAllElements();
    else
      _BLALBENEFITDRIVER = (Vector)newVector.clone();
  }

  public void setBLALBENEFITDRIVER(XmlElement xml)
  {
    try
    {
      _BLALBENEFITDRIVER.removeAllElements();
      if (xml == null)
        return;
      // Only direct children are scanned. For children DRIVER, OTHER, DRIVER the loop runs i =
      // 0..2 and adds two objects, skipping index 1.
      int num_elements = xml.getNumSubElements();
      for (int i=0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("BL.AL.BENEFITDRIVER".equals(x.getName()))
        {
          // Class.forName fails with ClassNotFoundException if the class is absent, and otherwise
          // yields the same fully qualified name; a null result from the factory is dropped.
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALBENEFITDRIVER").getName(), x);
          if (obj != null)
            _BLALBENEFITDRIVER.addElement(obj);
        }
      }
    }
    catch (Throwable e)
    {
      // Checked failures such as ClassNotFoundException leave here unchanged and undeclared, and
      // any entries added before the failure stay in the list.
      throw sneakyThrow(e);
    }
  }

  public void addBLALBENEFITDRIVER(BLALBENEFITDRIVER obj)
  {
    if (obj == null)
      return;
    _BLALBENEFITDRIVER.addElement(obj);
  }

  public void setBLALBENEFITDRIVERAt(BLALBENEFITDRIVER obj, int index)
  {
    if (obj == null)
      return;
    if (index >= 0 && index < _BLALBENEFITDRIVER.size())
      _BLALBENEFITDRIVER.setElementAt(obj, index);
  }

  public void removeBLALBENEFITDRIVER(BLALBENEFITDRIVER obj)
  {
    if (obj == null)
      return;
    _BLALBENEFITDRIVER.removeElement(obj);
  }

  public void removeBLALBENEFITDRIVERAt(int index)
  {
    if (index >= 0 && index < _BLALBENEFITDRIVER.size())
      _BLALBENEFITDRIVER.removeElementAt(index);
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
    // Accepts either the BL.HR.EMPLOYMENT element itself or its parent, which is what fromXml
    // passes. If neither matches, the field is reset to null rather than kept.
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

  public BLHRPARTICIPATION_INFO getBLHRPARTICIPATION_INFO()
  {
    return _BLHRPARTICIPATION_INFO;
  }

  public void setBLHRPARTICIPATION_INFO(BLHRPARTICIPATION_INFO obj)
  {
    _BLHRPARTICIPATION_INFO = obj;
  }

  public void setBLHRPARTICIPATION_INFO(XmlElement xml)
  {
    if (xml == null)
    {
      _BLHRPARTICIPATION_INFO = null;
      return;
    }
    if (!"BL.HR.PARTICIPATION_INFO".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.HR.PARTICIPATION_INFO");
      if (xml == null)
      {
        _BLHRPARTICIPATION_INFO = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLHRPARTICIPATION_INFO = null;
      return;
    }
    _BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO)ObjectFactory.createObject(xml);
  }

  public String getXmlTagName()
  {
    return "BL.DB.DBINFO";
  }

  public static String getClassXmlTagName()
  {
    return "BL.DB.DBINFO";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    // A null element, or one that neither is BL.DB.DBINFO nor has it as a child, leaves every
    // field untouched. Once the element is found, all five fields are overwritten, and the strings
    // get whatever getData returns.
    if (!"BL.DB.DBINFO".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DB.DBINFO");
      if (xml == null)
        return;
    }

    setBLALSTATUS(xml.getData("BL.AL.STATUS"));
    setBLALOFFICER(xml.getData("BL.AL.OFFICER"));
    setBLALBENEFITDRIVER(xml);
    setBLHREMPLOYMENT(xml);
    setBLHRPARTICIPATION_INFO(xml);
  }

  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    // An XmlOutputStream passes through as is. Any other stream is wrapped in a
    // FormattedOutputStream, so the two-argument toXml takes its indenting branch.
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

    out.writeStartTag("BL.DB.DBINFO", false);
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).incrementIndent();
    out.write("BL.AL.STATUS", getBLALSTATUS());
    out.write("BL.AL.OFFICER", getBLALOFFICER());
    out.write(null, getBLALBENEFITDRIVER(), embed_files);
    // instanceof is false for null, so an unset child writes nothing at all rather than an empty
    // element.
    if (getBLHREMPLOYMENT() instanceof XmlObject)
      out.write(null, getBLHREMPLOYMENT(), embed_files);
    if (getBLHRPARTICIPATION_INFO() instanceof XmlObject)
      out.write(null, getBLHRPARTICIPATION_INFO(), embed_files);
    if (out instanceof FormattedOutputStream)
      ((FormattedOutputStream)out).decrementIndent();
    out.writeEndTag("BL.DB.DBINFO");
  }

  // Rethrows any throwable, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
