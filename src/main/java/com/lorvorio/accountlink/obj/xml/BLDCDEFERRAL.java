/*
 * Maps a BL.DC.DEFERRAL XML element to and from eight string fields, one nested BLDCTRANSACTIONMIX
 * object and an ordered attribute list. fromXml reads the nested object first, then the strings by
 * child tag name, and then rebuilds the list from name-value pair children. toXml writes the same
 * members back in that order between one start tag and one end tag. Nested objects come from
 * ObjectFactory and are written through the same XmlOutputStream, so formatting applies across the
 * nesting. The attribute list is created with the object and is later emptied in place or replaced
 * by a copy, never set to null by the code shown.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDCDEFERRAL implements XmlObject
{
  protected BLDCTRANSACTIONMIX _BLDCTRANSACTIONMIX = null;
  protected String _BLDCTYPE = null;
  protected String _BLDCPRE_TAX = null;
  protected String _BLDCAMOUNT = null;
  protected String _BLDCSUSPENSION_END_DATE = null;
  protected String _BLALINCREMENT = null;
  protected String _BLALMIN = null;
  protected String _BLALMAX = null;
  protected String _BLALSUSPENDED = null;
  /**
   * Starts empty, so the count, index and add methods work on a new object before fromXml runs.
   */
  protected Vector _BLALATTRIBUTE = new Vector();

  public BLDCDEFERRAL()
  {
  }

  public BLDCDEFERRAL(XmlElement root)
  {
    fromXml(root);
  }

  public BLDCTRANSACTIONMIX getBLDCTRANSACTIONMIX()
  {
    return _BLDCTRANSACTIONMIX;
  }

  public void setBLDCTRANSACTIONMIX(BLDCTRANSACTIONMIX obj)
  {
    _BLDCTRANSACTIONMIX = obj;
  }

  /**
   * Takes the transaction mix element itself or a parent that holds it as a direct child; a null
   * input or a missing child sets the field to null and drops any previous object.
   */
  public void setBLDCTRANSACTIONMIX(XmlElement xml)
  {
    if (xml == null)
    {
      _BLDCTRANSACTIONMIX = null;
      return;
    }
    if (!"BL.DC.TRANSACTIONMIX".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.TRANSACTIONMIX");
      if (xml == null)
      {
        _BLDCTRANSACTIONMIX = null;
        return;
      }
    }

    if (xml == null)
    {
      _BLDCTRANSACTIONMIX = null;
      return;
    }

    // The factory chooses the object type from the element; a result of another type makes this
    // cast throw ClassCastException.
    _BLDCTRANSACTIONMIX = (BLDCTRANSACTIONMIX)ObjectFactory.createObject(xml);
  }

  public String getBLDCTYPE()
  {
    return _BLDCTYPE;
  }

  public void setBLDCTYPE(String newValue)
  {
    _BLDCTYPE = newValue;
  }

  public String getBLDCPRE_TAX()
  {
    return _BLDCPRE_TAX;
  }

  public void setBLDCPRE_TAX(String newValue)
  {
    _BLDCPRE_TAX = newValue;
  }

  public String getBLDCAMOUNT()
  {
    return _BLDCAMOUNT;
  }

  public void setBLDCAMOUNT(String newValue)
  {
    _BLDCAMOUNT = newValue;
  }

  public String getBLDCSUSPENSION_END_DATE()
  {
    return _BLDCSUSPENSION_END_DATE;
  }

  public void setBLDCSUSPENSION_END_DATE(String newValue)
  {
    _BLDCSUSPENSION_END_DATE = newValue;
  }

  public String getBLALINCREMENT()
  {
    return _BLALINCREMENT;
  }

  public void setBLALINCREMENT(String newValue)
  {
    _BLALINCREMENT = newValue;
  }

  public String getBLALMIN()
  {
    return _BLALMIN;
  }

  public void setBLALMIN(String newValue)
  {
    _BLALMIN = newValue;
  }

  public String getBLALMAX()
  {
    return _BLALMAX;
  }

  public void setBLALMAX(String newValue)
  {
    _BLALMAX = newValue;
  }

  public String getBLALSUSPENDED()
  {
    return _BLALSUSPENDED;
  }

  public void setBLALSUSPENDED(String newValue)
  {
    _BLALSUSPENDED = newValue;
  }

  /**
   * Returns the stored list itself, so entries added through it are written by toXml.
   */
  public Vector getBLALATTRIBUTE()
  {
    return _BLALATTRIBUTE;
  }

  /**
   * Indexes outside 0 to size minus one return null; with two entries, both index 2 and index -1
   * return null.
   */
  public BLALATTRIBUTE getBLALATTRIBUTEAt(int index)
  {
    if ( (index >= 0) && (index < _BLALATTRIBUTE.size()) )
    {
      return (BLALATTRIBUTE)_BLALATTRIBUTE.elementAt(index);
    }
    return null;
  }

  public int getBLALATTRIBUTECount()
  {
    if (_BLALATTRIBUTE == null)
      return 0;
    return _BLALATTRIBUTE.size();
  }

  /**
   * Null clears the list in place; any other vector is shallow-copied, so the caller's later
   * changes stay out of this object while the entries remain shared.
   */
  public void setBLALATTRIBUTE(Vector newVector)
  {
    if (newVector == null)
    { _BLALATTRIBUTE.removeAllElements(); }
    else
    { _BLALATTRIBUTE = (Vector)newVector.clone(); }
  }

  /**
   * Rebuilds the list from direct BL.AL.NAMEVALUEPAIR children in document order, skipping other names
   * and null factory results.
   */
  public void setBLALATTRIBUTE(XmlElement xml)
  {
    try
    {
      _BLALATTRIBUTE.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);

        if ("BL.AL.NAMEVALUEPAIR".equals(x.getName()))
        {
          // Class.forName makes sure the class is loadable before its name goes to the factory; if
          // it is not, control goes to the catch.
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
          if (obj != null)
          {
            _BLALATTRIBUTE.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      // The throwable reaches the caller unchanged, and the list keeps the entries built before
      // the failure because it was cleared at the start.
      throw rethrow(e);
    }
  }

  /**
   * A null argument is ignored; duplicates are accepted and appended again.
   */
  public void addBLALATTRIBUTE(BLALATTRIBUTE obj)
  {
    if (obj == null)
      return;
    _BLALATTRIBUTE.addElement(obj);
  }

  /**
   * Only an existing index is replaced; a null object or an out-of-range index is ignored without
   * an error.
   */
  public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index)
  {
    if (obj == null)
      return;
    if ( (index >= 0) && (index < _BLALATTRIBUTE.size()) )
    {
      _BLALATTRIBUTE.setElementAt(obj, index);
    }
    return;
  }

  /**
   * Removes the first entry that equals obj, if there is one; otherwise the list stays as it was.
   */
  public void removeBLALATTRIBUTE(BLALATTRIBUTE obj)
  {
    if (obj == null)
      return;
    _BLALATTRIBUTE.removeElement(obj);
  }

  public void removeBLALATTRIBUTEAt(int index)
  {
    if ( (index >= 0) && (index < _BLALATTRIBUTE.size()) )
    {
      _BLALATTRIBUTE.removeElementAt(index);
    }
    return;
  }

  public String getXmlTagName()
  {
    return "BL.DC.DEFERRAL";
  }
  public static String getClassXmlTagName()
  {
    return "BL.DC.DEFERRAL";
  }

  public boolean isValid()
  {
    return true;
  }

  /**
   * Accepts the deferral element or a parent that holds it as a direct child; otherwise it returns
   * with every field unchanged.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null)
      return;
    if (!"BL.DC.DEFERRAL".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.DEFERRAL");
      if (xml == null)
        return;
    }

    // Receives the deferral element, so the transaction mix must be its direct child; without one
    // the field is reset to null.
    setBLDCTRANSACTIONMIX(xml);
    setBLDCTYPE(xml.getData("BL.DC.TYPE"));
    setBLDCPRE_TAX(xml.getData("BL.DC.PRE_TAX"));
    setBLDCAMOUNT(xml.getData("BL.DC.AMOUNT"));
    setBLDCSUSPENSION_END_DATE(xml.getData("BL.DC.SUSPENSION_END_DATE"));
    setBLALINCREMENT(xml.getData("BL.AL.INCREMENT"));
    setBLALMIN(xml.getData("BL.AL.MIN"));
    setBLALMAX(xml.getData("BL.AL.MAX"));
    setBLALSUSPENDED(xml.getData("BL.AL.SUSPENDED"));
    // Passes this element so its direct BL.AL.NAMEVALUEPAIR children fill the list.
    setBLALATTRIBUTE(xml);
  }

  /**
   * A plain stream is wrapped in a FormattedOutputStream for indented output, while an
   * XmlOutputStream is used as it is.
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
   * Direct callers passing a plain stream get a RawOutputStream, which receives no indent changes
   * below.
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
    out.writeStartTag("BL.DC.DEFERRAL", false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    // A null transaction mix fails the instanceof test, so no element is written for it.
    if (getBLDCTRANSACTIONMIX() instanceof XmlObject)
    {
      out.write(null, (XmlObject)getBLDCTRANSACTIONMIX(), embed_files);
    }
    out.write("BL.DC.TYPE", getBLDCTYPE());
    out.write("BL.DC.PRE_TAX", getBLDCPRE_TAX());
    out.write("BL.DC.AMOUNT", getBLDCAMOUNT());
    out.write("BL.DC.SUSPENSION_END_DATE", getBLDCSUSPENSION_END_DATE());
    out.write("BL.AL.INCREMENT", getBLALINCREMENT());
    out.write("BL.AL.MIN", getBLALMIN());
    out.write("BL.AL.MAX", getBLALMAX());
    out.write("BL.AL.SUSPENDED", getBLALSUSPENDED());
    out.write(null, getBLALATTRIBUTE(), embed_files);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("BL.DC.DEFERRAL");
  }

  // Rethrows the original throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
