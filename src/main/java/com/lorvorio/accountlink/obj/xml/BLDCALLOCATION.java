/*
 * Models a BL.DC.ALLOCATION element: an optional transaction mix plus three lists built from
 * BL.AL.NAMEVALUEPAIR children. fromXml finds the element, then hands it to one setter per part.
 * Each setter either reads a named wrapper element (BL.DC.ALLOCATIONS, BL.DC.RESTRICTIONS) or
 * reads the allocation's own direct children. toXml writes the parts back in the same order,
 * naming the two wrappers so a round trip finds them again. The getters return the live lists, so
 * changes made through them show up in later output.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDCALLOCATION implements XmlObject
{

  /**
   * Stays null until set. When it is null, toXml writes nothing for the mix.
   */
  protected BLDCTRANSACTIONMIX _BLDCTRANSACTIONMIX = null;
  /**
   * The lists are created eagerly and are never nulled by the setters shown. Callers can therefore
   * use sizes and index calls without checking for null.
   */
  protected Vector _BLDCALLOCATIONS = new Vector();
  protected Vector _BLDCRESTRICTIONS = new Vector();
  protected Vector _BLALATTRIBUTE = new Vector();

  public BLDCALLOCATION()
  {
  }

  public BLDCALLOCATION(XmlElement root)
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
   * Unlike the list setters, this one clears the field when no mix element is found. A repeated
   * fromXml call therefore drops a mix read earlier.
   */
  public void setBLDCTRANSACTIONMIX(XmlElement xml)
  {
    if(xml == null)
    {
      _BLDCTRANSACTIONMIX = null;
      return;
    }

    if(!"BL.DC.TRANSACTIONMIX".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.TRANSACTIONMIX");
      if(xml == null)
      {
        _BLDCTRANSACTIONMIX = null;
        return;
      }
    }

    if(xml == null)
    {
      _BLDCTRANSACTIONMIX = null;
      return;
    }

    // The factory picks the object from the element. If it returns an object of another type, the
    // cast throws ClassCastException.
    _BLDCTRANSACTIONMIX = (BLDCTRANSACTIONMIX) ObjectFactory
        .createObject(xml);
  }

  public Vector getBLDCALLOCATIONS()
  {
    return _BLDCALLOCATIONS;
  }

  public BLALNAMEVALUEPAIR getBLDCALLOCATIONSAt(int index)
  {
    // An out-of-range index returns null instead of throwing. For example, with 3 entries, index 3
    // or -1 both give null.
    if(index < 0 || index >= _BLDCALLOCATIONS.size())
      return null;

    return (BLALNAMEVALUEPAIR) _BLDCALLOCATIONS.elementAt(index);
  }

  public int getBLDCALLOCATIONSCount()
  {
    if(_BLDCALLOCATIONS == null)
      return 0;

    return _BLDCALLOCATIONS.size();
  }

  /**
   * Passing null empties the current list in place, so references obtained earlier from the getter
   * see it emptied. Passing a list stores a shallow copy, so references obtained earlier no longer
   * track this object.
   */
  public void setBLDCALLOCATIONS(Vector newVector)
  {
    if(newVector == null)
      _BLDCALLOCATIONS.removeAllElements();
    else
      _BLDCALLOCATIONS = (Vector) newVector.clone();
  }

  public void setBLDCALLOCATIONS(XmlElement xml)
  {
    // The list is cleared before parsing. Calling fromXml twice replaces the entries instead of
    // adding to them, and a missing wrapper leaves the list empty.
    _BLDCALLOCATIONS.removeAllElements();
    if(xml == null)
      return;

    if(!"BL.DC.ALLOCATIONS".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.ALLOCATIONS");
      if(xml == null)
        return;
    }

    // Example: a wrapper with two BL.AL.NAMEVALUEPAIR children and one other child yields a count
    // of 2. The other child is skipped, as is any entry for which the factory returns null.
    int num_elements = xml.getNumSubElements();
    for(int i = 0; i < num_elements; i++)
    {
      XmlElement x = xml.getSubElementAt(i);
      if("BL.AL.NAMEVALUEPAIR".equals(x.getName()))
      {
        Object obj = ObjectFactory.createObject(
            BLALNAMEVALUEPAIR.class.getName(), x);
        if(obj != null)
          _BLDCALLOCATIONS.addElement(obj);
      }
    }
  }

  public void addBLDCALLOCATIONS(BLALNAMEVALUEPAIR obj)
  {
    if(obj == null)
      return;

    _BLDCALLOCATIONS.addElement(obj);
  }

  public void setBLDCALLOCATIONSAt(BLALNAMEVALUEPAIR obj, int index)
  {
    if(obj == null)
      return;

    if(index < 0 || index >= _BLDCALLOCATIONS.size())
      return;

    _BLDCALLOCATIONS.setElementAt(obj, index);
  }

  /**
   * Vector.removeElement removes only the first entry equal to the argument, and nothing happens
   * when none matches.
   */
  public void removeBLDCALLOCATIONS(BLALNAMEVALUEPAIR obj)
  {
    if(obj == null)
      return;

    _BLDCALLOCATIONS.removeElement(obj);
  }

  /**
   * An out-of-range index is ignored silently instead of throwing.
   */
  public void removeBLDCALLOCATIONSAt(int index)
  {
    if(index < 0 || index >= _BLDCALLOCATIONS.size())
      return;

    _BLDCALLOCATIONS.removeElementAt(index);
  }

  public Vector getBLDCRESTRICTIONS()
  {
    return _BLDCRESTRICTIONS;
  }

  public BLALNAMEVALUEPAIR getBLDCRESTRICTIONSAt(int index)
  {
    if(index < 0 || index >= _BLDCRESTRICTIONS.size())
      return null;

    return (BLALNAMEVALUEPAIR) _BLDCRESTRICTIONS.elementAt(index);
  }

  public int getBLDCRESTRICTIONSCount()
  {
    if(_BLDCRESTRICTIONS == null)
      return 0;

    return _BLDCRESTRICTIONS.size();
  }

  public void setBLDCRESTRICTIONS(Vector newVector)
  {
    if(newVector == null)
      _BLDCRESTRICTIONS.removeAllElements();
    else
      _BLDCRESTRICTIONS = (Vector) newVector.clone();
  }

  public void setBLDCRESTRICTIONS(XmlElement xml)
  {
    _BLDCRESTRICTIONS.removeAllElements();
    if(xml == null)
      return;

    if(!"BL.DC.RESTRICTIONS".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.RESTRICTIONS");
      if(xml == null)
        return;
    }

    int num_elements = xml.getNumSubElements();
    for(int i = 0; i < num_elements; i++)
    {
      XmlElement x = xml.getSubElementAt(i);
      if("BL.AL.NAMEVALUEPAIR".equals(x.getName()))
      {
        Object obj = ObjectFactory.createObject(
            BLALNAMEVALUEPAIR.class.getName(), x);
        if(obj != null)
          _BLDCRESTRICTIONS.addElement(obj);
      }
    }
  }

  public void addBLDCRESTRICTIONS(BLALNAMEVALUEPAIR obj)
  {
    if(obj == null)
      return;

    _BLDCRESTRICTIONS.addElement(obj);
  }

  public void setBLDCRESTRICTIONSAt(BLALNAMEVALUEPAIR obj, int index)
  {
    if(obj == null)
      return;

    if(index < 0 || index >= _BLDCRESTRICTIONS.size())
      return;

    _BLDCRESTRICTIONS.setElementAt(obj, index);
  }

  public void removeBLDCRESTRICTIONS(BLALNAMEVALUEPAIR obj)
  {
    if(obj == null)
      return;

    _BLDCRESTRICTIONS.removeElement(obj);
  }

  public void removeBLDCRESTRICTIONSAt(int index)
  {
    if(index < 0 || index >= _BLDCRESTRICTIONS.size())
      return;

    _BLDCRESTRICTIONS.removeElementAt(index);
  }

  public Vector getBLALATTRIBUTE()
  {
    return _BLALATTRIBUTE;
  }

  public BLALATTRIBUTE getBLALATTRIBUTEAt(int index)
  {
    if(index < 0 || index >= _BLALATTRIBUTE.size())
      return null;

    return (BLALATTRIBUTE) _BLALATTRIBUTE.elementAt(index);
  }

  public int getBLALATTRIBUTECount()
  {
    if(_BLALATTRIBUTE == null)
      return 0;

    return _BLALATTRIBUTE.size();
  }

  public void setBLALATTRIBUTE(Vector newVector)
  {
    if(newVector == null)
      _BLALATTRIBUTE.removeAllElements();
    else
      _BLALATTRIBUTE = (Vector) newVector.clone();
  }

  public void setBLALATTRIBUTE(XmlElement xml)
  {
    // No wrapper is looked up here. Name-value children sitting directly under the allocation
    // element are collected, which matches toXml writing this list with a null tag name.
    _BLALATTRIBUTE.removeAllElements();
    if(xml == null)
      return;

    int num_elements = xml.getNumSubElements();
    for(int i = 0; i < num_elements; i++)
    {
      XmlElement x = xml.getSubElementAt(i);
      if("BL.AL.NAMEVALUEPAIR".equals(x.getName()))
      {
        Object obj = ObjectFactory.createObject(
            BLALNAMEVALUEPAIR.class.getName(), x);
        if(obj != null)
          _BLALATTRIBUTE.addElement(obj);
      }
    }
  }

  public void addBLALATTRIBUTE(BLALATTRIBUTE obj)
  {
    if(obj == null)
      return;

    _BLALATTRIBUTE.addElement(obj);
  }

  public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index)
  {
    if(obj == null)
      return;

    if(index < 0 || index >= _BLALATTRIBUTE.size())
      return;

    _BLALATTRIBUTE.setElementAt(obj, index);
  }

  public void removeBLALATTRIBUTE(BLALATTRIBUTE obj)
  {
    if(obj == null)
      return;

    _BLALATTRIBUTE.removeElement(obj);
  }

  public void removeBLALATTRIBUTEAt(int index)
  {
    if(index < 0 || index >= _BLALATTRIBUTE.size())
      return;

    _BLALATTRIBUTE.removeElementAt(index);
  }

  public String getXmlTagName()
  {
    return "BL.DC.ALLOCATION";
  }

  public static String getClassXmlTagName()
  {
    return "BL.DC.ALLOCATION";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if(xml == null)
      return;

    // The element can be the allocation itself or its parent. If neither matches, every part keeps
    // its previous value.
    if(!"BL.DC.ALLOCATION".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.ALLOCATION");
      if(xml == null)
        return;
    }

    // Every part is re-read from the same element. Each setter clears its own target first, so
    // leftovers from an earlier call do not survive.
    setBLDCTRANSACTIONMIX(xml);
    setBLDCALLOCATIONS(xml);
    setBLDCRESTRICTIONS(xml);
    setBLALATTRIBUTE(xml);
  }

  /**
   * An XmlOutputStream is used as given. A plain stream is wrapped in FormattedOutputStream, so
   * this overload produces indented output.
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

    // A plain stream is wrapped in RawOutputStream, so output through this overload is unformatted
    // unless the caller supplies a formatting writer.
    if(stream instanceof XmlOutputStream)
      out = (XmlOutputStream) stream;
    else
      out = new RawOutputStream(stream);

    out.writeStartTag("BL.DC.ALLOCATION", false);
    if(out instanceof FormattedOutputStream)
      ((FormattedOutputStream) out).incrementIndent();

    // The instanceof test is false for null, so a missing mix is skipped instead of being written.
    if(getBLDCTRANSACTIONMIX() instanceof XmlObject)
      out.write(null, getBLDCTRANSACTIONMIX(), embed_files);
    // The two lists are written under wrapper tag names that are the same names the matching
    // setters search for when reading.
    out.write("BL.DC.ALLOCATIONS", getBLDCALLOCATIONS(), embed_files);
    out.write("BL.DC.RESTRICTIONS", getBLDCRESTRICTIONS(), embed_files);
    out.write(null, getBLALATTRIBUTE(), embed_files);
    // The indent is lowered only when it was raised, which keeps the end tag at the same depth as
    // the start tag.
    if(out instanceof FormattedOutputStream)
      ((FormattedOutputStream) out).decrementIndent();
    out.writeEndTag("BL.DC.ALLOCATION");
  }
}
