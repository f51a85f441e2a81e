/*
 * Models a BL.DC.ALLOCATIONS element as a list of BL.AL.NAMEVALUEPAIR objects. fromXml finds the
 * element, clears the list and adds one object per matching child, in document order. toXml writes
 * the wrapper tag around the list. The getter returns the live list, so edits made through it
 * appear in later output.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDCALLOCATIONS implements XmlObject
{

  /**
   * Created eagerly and never set to null by the setters shown, so the count and index methods
   * always have a list to work on.
   */
  protected Vector _BLALNAMEVALUEPAIR = new Vector();

  public BLDCALLOCATIONS()
  {
  }

  public BLDCALLOCATIONS(XmlElement root)
  {
    fromXml(root);
  }

  public Vector getBLALNAMEVALUEPAIR()
  {
    return _BLALNAMEVALUEPAIR;
  }

  public BLALNAMEVALUEPAIR getBLALNAMEVALUEPAIRAt(int index)
  {
    if(index < 0 || index >= _BLALNAMEVALUEPAIR.size())
      return null;

    return (BLALNAMEVALUEPAIR) _BLALNAMEVALUEPAIR.elementAt(index);
  }

  public int getBLALNAMEVALUEPAIRCount()
  {
    if(_BLALNAMEVALUEPAIR == null)
      return 0;

    return _BLALNAMEVALUEPAIR.size();
  }

  /**
   * Null empties the current list in place. A non-null list is replaced by a shallow copy, so
   * references taken earlier from the getter stop tracking this object.
   */
  public void setBLALNAMEVALUEPAIR(
      Vector newVector)
  {
    if(newVector == null)
      _BLALNAMEVALUEPAIR.removeAllElements();
    else
      _BLALNAMEVALUEPAIR = (Vector) newVector
          .clone();
  }

  public void setBLALNAMEVALUEPAIR(XmlElement xml)
  {
    // Clearing first makes each parse a full replacement. It also means a null element leaves the
    // list empty rather than unchanged.
    _BLALNAMEVALUEPAIR.removeAllElements();
    if(xml == null)
      return;

    // Only direct children named BL.AL.NAMEVALUEPAIR count. For example, children A, NAMEVALUEPAIR
    // and NAMEVALUEPAIR give 2 entries, and any factory result of null is dropped.
    int num_elements = xml.getNumSubElements();
    for(int i = 0; i < num_elements; i++)
    {
      XmlElement x = xml.getSubElementAt(i);
      if("BL.AL.NAMEVALUEPAIR".equals(x.getName()))
      {
        Object obj = ObjectFactory.createObject(
            BLALNAMEVALUEPAIR.class.getName(), x);
        if(obj != null)
          _BLALNAMEVALUEPAIR.addElement(obj);
      }
    }
  }

  public void addBLALNAMEVALUEPAIR(BLALNAMEVALUEPAIR obj)
  {
    if(obj == null)
      return;

    _BLALNAMEVALUEPAIR.addElement(obj);
  }

  public void setBLALNAMEVALUEPAIRAt(BLALNAMEVALUEPAIR obj, int index)
  {
    // A null object or an out-of-range index leaves the list unchanged without any error, so the
    // list never holds null entries through this path.
    if(obj == null)
      return;

    if(index < 0 || index >= _BLALNAMEVALUEPAIR.size())
      return;

    _BLALNAMEVALUEPAIR.setElementAt(obj, index);
  }

  public void removeBLALNAMEVALUEPAIR(BLALNAMEVALUEPAIR obj)
  {
    if(obj == null)
      return;

    _BLALNAMEVALUEPAIR.removeElement(obj);
  }

  public void removeBLALNAMEVALUEPAIRAt(int index)
  {
    if(index < 0 || index >= _BLALNAMEVALUEPAIR.size())
      return;

    _BLALNAMEVALUEPAIR.removeElementAt(index);
  }

  public String getXmlTagName()
  {
    return "BL.DC.ALLOCATIONS";
  }

  public static String getClassXmlTagName()
  {
    return "BL.DC.ALLOCATIONS";
  }

  public boolean isValid()
  {
    return true;
  }

  public void fromXml(XmlElement xml)
  {
    if(xml == null)
      return;

    // The caller may pass the element or its parent. If no match is found, the list keeps its
    // previous contents.
    if(!"BL.DC.ALLOCATIONS".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.DC.ALLOCATIONS");
      if(xml == null)
        return;
    }

    setBLALNAMEVALUEPAIR(xml);
  }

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
      out = (XmlOutputStream) stream;
    else
      out = new RawOutputStream(stream);

    out.writeStartTag("BL.DC.ALLOCATIONS", false);
    if(out instanceof FormattedOutputStream)
      ((FormattedOutputStream) out).incrementIndent();

    // The list is written with a null tag because the wrapper tag above already encloses its
    // entries.
    out.write(null, getBLALNAMEVALUEPAIR(), embed_files);
    if(out instanceof FormattedOutputStream)
      ((FormattedOutputStream) out).decrementIndent();
    out.writeEndTag("BL.DC.ALLOCATIONS");
  }
}
