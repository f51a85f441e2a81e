/*
 * Holds eleven separate ordered lists of child message objects, one per child element kind, and
 * converts them to and from an XML element tree. Parsing starts in the XmlElement constructor or
 * fromXml, which finds the INVOOLIST element and passes it to each list's XmlElement setter. Each
 * setter clears its list and refills it from the matching direct children through ObjectFactory.
 * Callers can also edit each list through add, set-at, remove and remove-at methods, which ignore
 * null objects and out-of-range indexes instead of throwing. toXml writes the lists back, in a
 * fixed order, between one INVOOLIST start tag and one end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Every list field starts as an empty Vector, so the accessors dereference the fields without null
 * checks; only the getXCount methods test for null.
 */
public class INVOOLIST implements XmlObject
{
  /**
   * All eleven lists start empty; fill them with the add methods or with fromXml.
   */
  public INVOOLIST() {}

  /**
   * Parses at once; if xml is null or holds no INVOOLIST element, the object stays as empty as one
   * from the no-argument constructor.
   */
  public INVOOLIST(XmlElement xml)
  {
    fromXml(xml);
  }

  /**
   * Returns the live field, not a copy, so elements added or removed through the returned Vector
   * change this object directly and skip the null check in addOOBUYDEBT.
   */
  public Vector getOOBUYDEBT()
  {
    return this._OOBUYDEBT;
  }

  /**
   * Indexes below 0 or at least size return null rather than throwing; for a list of 3, index 3
   * yields null. The cast assumes every element is an OOBUYDEBT, which the typed add and set-at
   * methods keep but the raw Vector setter and getter do not enforce.
   */
  public OOBUYDEBT getOOBUYDEBTAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYDEBT.size())) {
      return (OOBUYDEBT)this._OOBUYDEBT.elementAt(index);
    }
    return null;
  }

  /**
   * The null test matters only if a subclass assigns null to the protected field, since this class
   * itself never stores null there.
   */
  public int getOOBUYDEBTCount()
  {
    if (this._OOBUYDEBT == null) {
      return 0;
    }
    return this._OOBUYDEBT.size();
  }

  /**
   * A null argument empties the current Vector in place, so any reference already taken from
   * getOOBUYDEBT also becomes empty. A non-null argument is stored as a shallow clone, so later
   * changes to the caller's Vector do not show here, though the element objects are shared.
   */
  public void setOOBUYDEBT(Vector newVector)
  {
    if (newVector == null) {
      this._OOBUYDEBT.removeAllElements();
    } else {
      this._OOBUYDEBT = ((Vector)newVector.clone());
    }
  }

  /**
   * The list is cleared before the null check, so a null element empties it. Only direct
   * sub-elements named exactly OOBUYDEBT are converted and others are skipped. A null from
   * ObjectFactory drops that entry. If anything throws partway through, the entries added before
   * the failure stay in the list.
   */
  public void setOOBUYDEBT(XmlElement xml)
  {
    try
    {
      this._OOBUYDEBT.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOBUYDEBT".equals(x.getName()))
        {
          // getName hands back the same name string, so the lookup's only effect is to require the
          // class to load. A missing class fails here with ClassNotFoundException before
          // ObjectFactory is reached.
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYDEBT").getName(), x);
          if (obj != null) {
            this._OOBUYDEBT.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      // rethrow lets checked exceptions such as ClassNotFoundException escape a method with no
      // throws clause. The throw keyword only satisfies the compiler, because rethrow never
      // returns normally.
      throw rethrow(e);
    }
  }

  /**
   * A null object is ignored, so this method never puts a null entry into the list.
   */
  public void addOOBUYDEBT(OOBUYDEBT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYDEBT.addElement(obj);
  }

  /**
   * Replaces in place only: a null object or an index outside 0 to size-1 makes the call a silent
   * no-op, so it can never append. For a list of 2, index 2 does nothing; use addOOBUYDEBT to grow
   * the list.
   */
  public void setOOBUYDEBTAt(OOBUYDEBT obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOBUYDEBT.size())) {
      this._OOBUYDEBT.setElementAt(obj, index);
    } else {
      return;
    }
  }

  /**
   * Vector.removeElement removes only the first element that is equal by equals, so an object
   * added twice needs two calls to disappear.
   */
  public void removeOOBUYDEBT(OOBUYDEBT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYDEBT.removeElement(obj);
  }

  /**
   * An out-of-range index is ignored; after a removal, later elements shift down one place, so
   * index 1 of a list of 3 moves the old index 2 to index 1.
   */
  public void removeOOBUYDEBTAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYDEBT.size())) {
      this._OOBUYDEBT.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOBUYMF()
  {
    return this._OOBUYMF;
  }

  public OOBUYMF getOOBUYMFAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYMF.size())) {
      return (OOBUYMF)this._OOBUYMF.elementAt(index);
    }
    return null;
  }

  public int getOOBUYMFCount()
  {
    if (this._OOBUYMF == null) {
      return 0;
    }
    return this._OOBUYMF.size();
  }

  /**
   * As with the other Vector setters, null clears the existing list object rather than setting the
   * field to null, which keeps getOOBUYMFAt and the index checks from meeting a null field.
   */
  public void setOOBUYMF(Vector newVector)
  {
    if (newVector == null) {
      this._OOBUYMF.removeAllElements();
    } else {
      this._OOBUYMF = ((Vector)newVector.clone());
    }
  }

  /**
   * Follows the same rules as setOOBUYDEBT(XmlElement) but keeps only children named OOBUYMF.
   * Children of other kinds under the same parent are left for their own setters.
   */
  public void setOOBUYMF(XmlElement xml)
  {
    try
    {
      this._OOBUYMF.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOBUYMF".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYMF").getName(), x);
          if (obj != null) {
            this._OOBUYMF.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOBUYMF(OOBUYMF obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYMF.addElement(obj);
  }

  public void setOOBUYMFAt(OOBUYMF obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOBUYMF.size())) {
      this._OOBUYMF.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOBUYMF(OOBUYMF obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYMF.removeElement(obj);
  }

  public void removeOOBUYMFAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYMF.size())) {
      this._OOBUYMF.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOBUYOPT()
  {
    return this._OOBUYOPT;
  }

  public OOBUYOPT getOOBUYOPTAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYOPT.size())) {
      return (OOBUYOPT)this._OOBUYOPT.elementAt(index);
    }
    return null;
  }

  public int getOOBUYOPTCount()
  {
    if (this._OOBUYOPT == null) {
      return 0;
    }
    return this._OOBUYOPT.size();
  }

  public void setOOBUYOPT(Vector newVector)
  {
    if (newVector == null) {
      this._OOBUYOPT.removeAllElements();
    } else {
      this._OOBUYOPT = ((Vector)newVector.clone());
    }
  }

  /**
   * Walks the full child list again: fromXml calls eleven such setters, so the parent's children
   * are scanned once per kind, eleven times in all.
   */
  public void setOOBUYOPT(XmlElement xml)
  {
    try
    {
      this._OOBUYOPT.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOBUYOPT".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYOPT").getName(), x);
          if (obj != null) {
            this._OOBUYOPT.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOBUYOPT(OOBUYOPT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYOPT.addElement(obj);
  }

  /**
   * Silent on both a null object and a bad index, so callers that need to know whether anything
   * changed must check the index against getOOBUYOPTCount first.
   */
  public void setOOBUYOPTAt(OOBUYOPT obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOBUYOPT.size())) {
      this._OOBUYOPT.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOBUYOPT(OOBUYOPT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYOPT.removeElement(obj);
  }

  public void removeOOBUYOPTAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYOPT.size())) {
      this._OOBUYOPT.removeElementAt(index);
    } else {
      return;
    }
  }

  /**
   * Edits through this returned Vector skip the typed methods, so nothing stops a non-OOBUYOTHER
   * object from entering and later failing the cast in getOOBUYOTHERAt.
   */
  public Vector getOOBUYOTHER()
  {
    return this._OOBUYOTHER;
  }

  public OOBUYOTHER getOOBUYOTHERAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYOTHER.size())) {
      return (OOBUYOTHER)this._OOBUYOTHER.elementAt(index);
    }
    return null;
  }

  public int getOOBUYOTHERCount()
  {
    if (this._OOBUYOTHER == null) {
      return 0;
    }
    return this._OOBUYOTHER.size();
  }

  /**
   * Passing an empty Vector and passing null both leave the list empty. Only the non-null case
   * swaps in a new Vector object, so references held from the getter stop tracking this object.
   */
  public void setOOBUYOTHER(Vector newVector)
  {
    if (newVector == null) {
      this._OOBUYOTHER.removeAllElements();
    } else {
      this._OOBUYOTHER = ((Vector)newVector.clone());
    }
  }

  public void setOOBUYOTHER(XmlElement xml)
  {
    try
    {
      this._OOBUYOTHER.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOBUYOTHER".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYOTHER").getName(), x);
          if (obj != null) {
            this._OOBUYOTHER.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOBUYOTHER(OOBUYOTHER obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYOTHER.addElement(obj);
  }

  public void setOOBUYOTHERAt(OOBUYOTHER obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOBUYOTHER.size())) {
      this._OOBUYOTHER.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOBUYOTHER(OOBUYOTHER obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYOTHER.removeElement(obj);
  }

  public void removeOOBUYOTHERAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYOTHER.size())) {
      this._OOBUYOTHER.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOBUYSTOCK()
  {
    return this._OOBUYSTOCK;
  }

  public OOBUYSTOCK getOOBUYSTOCKAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYSTOCK.size())) {
      return (OOBUYSTOCK)this._OOBUYSTOCK.elementAt(index);
    }
    return null;
  }

  public int getOOBUYSTOCKCount()
  {
    if (this._OOBUYSTOCK == null) {
      return 0;
    }
    return this._OOBUYSTOCK.size();
  }

  public void setOOBUYSTOCK(Vector newVector)
  {
    if (newVector == null) {
      this._OOBUYSTOCK.removeAllElements();
    } else {
      this._OOBUYSTOCK = ((Vector)newVector.clone());
    }
  }

  /**
   * List order follows document order of the matching children. For children OOBUYSTOCK, OOSELLMF,
   * OOBUYSTOCK, the list holds the first at index 0 and the second at index 1, and the OOSELLMF
   * between them is skipped.
   */
  public void setOOBUYSTOCK(XmlElement xml)
  {
    try
    {
      this._OOBUYSTOCK.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOBUYSTOCK".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOBUYSTOCK").getName(), x);
          if (obj != null) {
            this._OOBUYSTOCK.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOBUYSTOCK(OOBUYSTOCK obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYSTOCK.addElement(obj);
  }

  public void setOOBUYSTOCKAt(OOBUYSTOCK obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOBUYSTOCK.size())) {
      this._OOBUYSTOCK.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOBUYSTOCK(OOBUYSTOCK obj)
  {
    if (obj == null) {
      return;
    }
    this._OOBUYSTOCK.removeElement(obj);
  }

  /**
   * Removing by index needs no equals call, so it is the way to drop one of two equal entries by
   * position.
   */
  public void removeOOBUYSTOCKAt(int index)
  {
    if ((index >= 0) && (index < this._OOBUYSTOCK.size())) {
      this._OOBUYSTOCK.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOSELLDEBT()
  {
    return this._OOSELLDEBT;
  }

  public OOSELLDEBT getOOSELLDEBTAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLDEBT.size())) {
      return (OOSELLDEBT)this._OOSELLDEBT.elementAt(index);
    }
    return null;
  }

  public int getOOSELLDEBTCount()
  {
    if (this._OOSELLDEBT == null) {
      return 0;
    }
    return this._OOSELLDEBT.size();
  }

  public void setOOSELLDEBT(Vector newVector)
  {
    if (newVector == null) {
      this._OOSELLDEBT.removeAllElements();
    } else {
      this._OOSELLDEBT = ((Vector)newVector.clone());
    }
  }

  /**
   * The previous contents are always cleared first, so calling it twice with the same element does
   * not double the entries.
   */
  public void setOOSELLDEBT(XmlElement xml)
  {
    try
    {
      this._OOSELLDEBT.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOSELLDEBT".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLDEBT").getName(), x);
          if (obj != null) {
            this._OOSELLDEBT.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOSELLDEBT(OOSELLDEBT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLDEBT.addElement(obj);
  }

  /**
   * Only the slot at index changes; the list size stays the same, so counts taken earlier remain
   * valid.
   */
  public void setOOSELLDEBTAt(OOSELLDEBT obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOSELLDEBT.size())) {
      this._OOSELLDEBT.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOSELLDEBT(OOSELLDEBT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLDEBT.removeElement(obj);
  }

  public void removeOOSELLDEBTAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLDEBT.size())) {
      this._OOSELLDEBT.removeElementAt(index);
    } else {
      return;
    }
  }

  /**
   * Shares the live list, like every getter here; toXml writes whatever this Vector holds at the
   * time of the call.
   */
  public Vector getOOSELLMF()
  {
    return this._OOSELLMF;
  }

  public OOSELLMF getOOSELLMFAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLMF.size())) {
      return (OOSELLMF)this._OOSELLMF.elementAt(index);
    }
    return null;
  }

  public int getOOSELLMFCount()
  {
    if (this._OOSELLMF == null) {
      return 0;
    }
    return this._OOSELLMF.size();
  }

  public void setOOSELLMF(Vector newVector)
  {
    if (newVector == null) {
      this._OOSELLMF.removeAllElements();
    } else {
      this._OOSELLMF = ((Vector)newVector.clone());
    }
  }

  /**
   * A child named OOSELLMF nested deeper than one level is not found, because only getSubElementAt
   * on the given element is used.
   */
  public void setOOSELLMF(XmlElement xml)
  {
    try
    {
      this._OOSELLMF.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOSELLMF".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLMF").getName(), x);
          if (obj != null) {
            this._OOSELLMF.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOSELLMF(OOSELLMF obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLMF.addElement(obj);
  }

  public void setOOSELLMFAt(OOSELLMF obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOSELLMF.size())) {
      this._OOSELLMF.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOSELLMF(OOSELLMF obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLMF.removeElement(obj);
  }

  public void removeOOSELLMFAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLMF.size())) {
      this._OOSELLMF.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOSELLOPT()
  {
    return this._OOSELLOPT;
  }

  public OOSELLOPT getOOSELLOPTAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLOPT.size())) {
      return (OOSELLOPT)this._OOSELLOPT.elementAt(index);
    }
    return null;
  }

  /**
   * Reports 0 for a null field instead of throwing; with the initial empty Vector it also reports
   * 0 until entries are parsed or added.
   */
  public int getOOSELLOPTCount()
  {
    if (this._OOSELLOPT == null) {
      return 0;
    }
    return this._OOSELLOPT.size();
  }

  public void setOOSELLOPT(Vector newVector)
  {
    if (newVector == null) {
      this._OOSELLOPT.removeAllElements();
    } else {
      this._OOSELLOPT = ((Vector)newVector.clone());
    }
  }

  public void setOOSELLOPT(XmlElement xml)
  {
    try
    {
      this._OOSELLOPT.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOSELLOPT".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLOPT").getName(), x);
          if (obj != null) {
            this._OOSELLOPT.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOSELLOPT(OOSELLOPT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLOPT.addElement(obj);
  }

  public void setOOSELLOPTAt(OOSELLOPT obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOSELLOPT.size())) {
      this._OOSELLOPT.setElementAt(obj, index);
    } else {
      return;
    }
  }

  /**
   * Does nothing if obj is not present, and it gives no sign of whether an element was removed.
   */
  public void removeOOSELLOPT(OOSELLOPT obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLOPT.removeElement(obj);
  }

  public void removeOOSELLOPTAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLOPT.size())) {
      this._OOSELLOPT.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOSELLOTHER()
  {
    return this._OOSELLOTHER;
  }

  public OOSELLOTHER getOOSELLOTHERAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLOTHER.size())) {
      return (OOSELLOTHER)this._OOSELLOTHER.elementAt(index);
    }
    return null;
  }

  public int getOOSELLOTHERCount()
  {
    if (this._OOSELLOTHER == null) {
      return 0;
    }
    return this._OOSELLOTHER.size();
  }

  /**
   * The clone is taken once, when the call is made; later calls to addOOSELLOTHER change the
   * clone, not the caller's Vector.
   */
  public void setOOSELLOTHER(Vector newVector)
  {
    if (newVector == null) {
      this._OOSELLOTHER.removeAllElements();
    } else {
      this._OOSELLOTHER = ((Vector)newVector.clone());
    }
  }

  public void setOOSELLOTHER(XmlElement xml)
  {
    try
    {
      this._OOSELLOTHER.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        // The name test calls equals on the constant, so a sub-element with a null name simply
        // fails to match instead of throwing.
        if ("OOSELLOTHER".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLOTHER").getName(), x);
          if (obj != null) {
            this._OOSELLOTHER.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOSELLOTHER(OOSELLOTHER obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLOTHER.addElement(obj);
  }

  public void setOOSELLOTHERAt(OOSELLOTHER obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOSELLOTHER.size())) {
      this._OOSELLOTHER.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOSELLOTHER(OOSELLOTHER obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLOTHER.removeElement(obj);
  }

  public void removeOOSELLOTHERAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLOTHER.size())) {
      this._OOSELLOTHER.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOSELLSTOCK()
  {
    return this._OOSELLSTOCK;
  }

  public OOSELLSTOCK getOOSELLSTOCKAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLSTOCK.size())) {
      return (OOSELLSTOCK)this._OOSELLSTOCK.elementAt(index);
    }
    return null;
  }

  public int getOOSELLSTOCKCount()
  {
    if (this._OOSELLSTOCK == null) {
      return 0;
    }
    return this._OOSELLSTOCK.size();
  }

  public void setOOSELLSTOCK(Vector newVector)
  {
    if (newVector == null) {
      this._OOSELLSTOCK.removeAllElements();
    } else {
      this._OOSELLSTOCK = ((Vector)newVector.clone());
    }
  }

  public void setOOSELLSTOCK(XmlElement xml)
  {
    try
    {
      this._OOSELLSTOCK.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOSELLSTOCK".equals(x.getName()))
        {
          // The class must exist under this exact package name; a rename that leaves this string
          // unchanged surfaces only at parse time, as an unchecked rethrow of
          // ClassNotFoundException.
          Object obj = 
            ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSELLSTOCK").getName(), x);
          if (obj != null) {
            this._OOSELLSTOCK.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOSELLSTOCK(OOSELLSTOCK obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLSTOCK.addElement(obj);
  }

  public void setOOSELLSTOCKAt(OOSELLSTOCK obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOSELLSTOCK.size())) {
      this._OOSELLSTOCK.setElementAt(obj, index);
    } else {
      return;
    }
  }

  /**
   * A null object returns at once, so removeElement is never asked to search for null.
   */
  public void removeOOSELLSTOCK(OOSELLSTOCK obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSELLSTOCK.removeElement(obj);
  }

  public void removeOOSELLSTOCKAt(int index)
  {
    if ((index >= 0) && (index < this._OOSELLSTOCK.size())) {
      this._OOSELLSTOCK.removeElementAt(index);
    } else {
      return;
    }
  }

  public Vector getOOSWITCHMF()
  {
    return this._OOSWITCHMF;
  }

  /**
   * Index checks run against the live size, so an index valid before an add or remove elsewhere
   * may now return null or a different entry.
   */
  public OOSWITCHMF getOOSWITCHMFAt(int index)
  {
    if ((index >= 0) && (index < this._OOSWITCHMF.size())) {
      return (OOSWITCHMF)this._OOSWITCHMF.elementAt(index);
    }
    return null;
  }

  public int getOOSWITCHMFCount()
  {
    if (this._OOSWITCHMF == null) {
      return 0;
    }
    return this._OOSWITCHMF.size();
  }

  public void setOOSWITCHMF(Vector newVector)
  {
    if (newVector == null) {
      this._OOSWITCHMF.removeAllElements();
    } else {
      this._OOSWITCHMF = ((Vector)newVector.clone());
    }
  }

  public void setOOSWITCHMF(XmlElement xml)
  {
    try
    {
      this._OOSWITCHMF.removeAllElements();
      if (xml == null) {
        return;
      }
      int num_elements = xml.getNumSubElements();
      for (int i = 0; i < num_elements; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("OOSWITCHMF".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.OOSWITCHMF").getName(), x);
          if (obj != null) {
            this._OOSWITCHMF.addElement(obj);
          }
        }
      }
    }
    catch (Throwable e)
    {
      throw rethrow(e);
    }
  }

  public void addOOSWITCHMF(OOSWITCHMF obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSWITCHMF.addElement(obj);
  }

  public void setOOSWITCHMFAt(OOSWITCHMF obj, int index)
  {
    if (obj == null) {
      return;
    }

    if ((index >= 0) && (index < this._OOSWITCHMF.size())) {
      this._OOSWITCHMF.setElementAt(obj, index);
    } else {
      return;
    }
  }

  public void removeOOSWITCHMF(OOSWITCHMF obj)
  {
    if (obj == null) {
      return;
    }
    this._OOSWITCHMF.removeElement(obj);
  }

  /**
   * The last list in the field set; its remove rules match every other kind here.
   */
  public void removeOOSWITCHMFAt(int index)
  {
    if ((index >= 0) && (index < this._OOSWITCHMF.size())) {
      this._OOSWITCHMF.removeElementAt(index);
    } else {
      return;
    }
  }

  /**
   * Returns the same constant as getClassXmlTagName, so code that holds only an XmlObject can read
   * the tag.
   */
  public String getXmlTagName()
  {
    return getClassXmlTagName();
  }

  /**
   * fromXml and toXml repeat this literal instead of calling this method, so changing the tag
   * means changing all of them.
   */
  public static String getClassXmlTagName()
  {
    return "INVOOLIST";
  }

  /**
   * Runs no checks and returns true even when every list is empty.
   */
  public boolean isValid()
  {
    return true;
  }

  /**
   * Accepts either the INVOOLIST element itself or a parent whose INVOOLIST child is found through
   * getSubElement. When neither applies, the lists are left untouched rather than cleared.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null) {
      return;
    }
    if (!"INVOOLIST".equals(xml.getName()))
    {
      xml = xml.getSubElement("INVOOLIST");
      if (xml == null) {
        return;
      }
    }
    // From here every list is cleared and rebuilt, so earlier contents, including entries added by
    // hand, are replaced by what this element holds. Kinds with no matching children end up empty.
    setOOBUYDEBT(xml);
    setOOBUYMF(xml);
    setOOBUYOPT(xml);
    setOOBUYOTHER(xml);
    setOOBUYSTOCK(xml);
    setOOSELLDEBT(xml);
    setOOSELLMF(xml);
    setOOSELLOPT(xml);
    setOOSELLOTHER(xml);
    setOOSELLSTOCK(xml);
    setOOSWITCHMF(xml);
  }

  /**
   * Only a plain OutputStream is wrapped, in a FormattedOutputStream, which the two-argument toXml
   * then uses for indentation. A stream that is already an XmlOutputStream is written as it is.
   */
  public void toXml(OutputStream stream, String indent, boolean embed_files)
  {
    if ((stream instanceof XmlOutputStream))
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
   * Here a stream that is not an XmlOutputStream is wrapped in a RawOutputStream, so calling this
   * overload directly with a plain stream gives unindented output, unlike the three-argument form.
   */
  public void toXml(OutputStream stream, boolean embed_files)
  {
    XmlOutputStream out = null;
    if ((stream instanceof XmlOutputStream)) {
      out = (XmlOutputStream)stream;
    } else {
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("INVOOLIST", false);
    // Indentation is raised only for formatted output, so the children nest one level under the
    // start tag; a RawOutputStream gets no indentation calls.
    if ((out instanceof FormattedOutputStream)) {
      ((FormattedOutputStream)out).incrementIndent();
    }

    // Lists are written in this fixed order, buy kinds then sell kinds then the switch kind, which
    // differs from the order the fields are declared in. Each call passes the whole Vector, even
    // when it is empty.
    out.write(null, getOOBUYDEBT(), embed_files);
    out.write(null, getOOBUYMF(), embed_files);
    out.write(null, getOOBUYOPT(), embed_files);
    out.write(null, getOOBUYOTHER(), embed_files);
    out.write(null, getOOBUYSTOCK(), embed_files);
    out.write(null, getOOSELLDEBT(), embed_files);
    out.write(null, getOOSELLMF(), embed_files);
    out.write(null, getOOSELLOPT(), embed_files);
    out.write(null, getOOSELLOTHER(), embed_files);
    out.write(null, getOOSELLSTOCK(), embed_files);
    out.write(null, getOOSWITCHMF(), embed_files);

    // Undoes the increment above before the end tag is written, keeping the two indentation calls
    // paired for formatted output.
    if ((out instanceof FormattedOutputStream)) {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("INVOOLIST");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at run time, so the original throwable, checked or
    // not, is thrown unchanged. The declared RuntimeException return type is never produced; it
    // only lets callers write throw rethrow(e).
    throw (T)thrown;
  }

  /**
   * Raw Vectors hold plain Objects, so each list keeps its element kind only through the typed add
   * and set-at methods and the parsing setters. Each field gets its own empty Vector here, which
   * the getters, index checks and XML setters rely on.
   */
  protected Vector _OOSWITCHMF = new Vector();
  protected Vector _OOSELLOTHER = new Vector();
  protected Vector _OOSELLMF = new Vector();
  protected Vector _OOSELLSTOCK = new Vector();
  protected Vector _OOSELLDEBT = new Vector();
  protected Vector _OOSELLOPT = new Vector();
  protected Vector _OOBUYMF = new Vector();
  protected Vector _OOBUYOTHER = new Vector();
  protected Vector _OOBUYSTOCK = new Vector();
  protected Vector _OOBUYDEBT = new Vector();
  protected Vector _OOBUYOPT = new Vector();
}
