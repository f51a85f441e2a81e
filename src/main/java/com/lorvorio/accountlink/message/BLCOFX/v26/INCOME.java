/*
 * INCOME holds the data of an INCOME element: a nested INVTRAN, a list of SECID objects, six text
 * fields, and CURRENCY and ORIGCURRENCY objects. fromXml finds the INCOME element, taking either
 * the element passed in or its subelement named INCOME, and fills each field through its setter.
 * Nested aggregates are built by passing their elements to ObjectFactory.createObject. toXml
 * writes the fields back in the same order between INCOME tags, and indents only when the stream
 * is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.util.Vector;

public class INCOME implements XmlObject
{

  /*
   * For instances of this class, the following class members
   * represent the elements inside of an INCOME aggregate.
   * Each element is identified by name.
   */
  protected INVTRAN                                 _INVTRAN      = null;
  /**
   * Starts as an empty Vector so the list methods can call size and addElement at once;
   * setSECID(Vector) replaces it with a shallow clone, so later changes to the caller's vector are
   * not seen here.
   */
  protected Vector                                  _SECID        = new Vector();
  protected String                                  _INCOMETYPE   = null;
  protected String                                  _TOTAL        = null;
  protected String                                  _SUBACCTSEC   = null;
  protected String                                  _SUBACCTFUND  = null;
  protected String                                  _TAXEXEMPT    = null;
  protected String                                  _WITHHOLDING  = null;
  protected CURRENCY                                _CURRENCY     = null;
  protected ORIGCURRENCY                            _ORIGCURRENCY = null;

  /*
   * Use this constructor to instantiate an empty object.
   */
  public INCOME ()
  {
  }

  /*
   * Use this constructor to put XML data into the object.
   */
  public INCOME (XmlElement root)
  {
    // A null root, or one that is neither INCOME nor holds an INCOME subelement, leaves every
    // field at its default.
    fromXml(root);
  }

  /*
   * These methods return, set or add particular members of the object.
   */
  public INVTRAN getINVTRAN ()
  {
    return _INVTRAN;
  }

  public void setINVTRAN (INVTRAN obj)
  {
    _INVTRAN = obj;
    return;
  }

  /**
   * Accepts either the INVTRAN element itself or a parent, in which case the subelement named
   * INVTRAN is used; when neither is found the field is cleared to null rather than left as it
   * was.
   */
  public void setINVTRAN (XmlElement xml)
  {
    if (xml == null)
    {
      _INVTRAN = null;
      return;
    }

    if ("INVTRAN".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("INVTRAN")) == null)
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
    // The cast requires the factory to return an INVTRAN for this element.
    _INVTRAN = (INVTRAN)ObjectFactory.createObject(xml);

  }

  public Vector getSECID ()
  {
    return _SECID;
  }

  /**
   * An out-of-range index returns null instead of throwing; for example, index 2 on a two-element
   * list gives null.
   */
  public SECID getSECIDAt (int index)
  {
    if( (index < 0) || (index >= _SECID.size()) )
    {
      return null;
    }
    return (SECID)_SECID.elementAt(index);
  }

  public int getSECIDCount ()
  {
    if (_SECID == null)
    {
      return 0;
    }
    return _SECID.size();
  }

  /**
   * A null argument empties the current list in place rather than setting the field to null.
   */
  public void setSECID (Vector newVector)
  {
    if (newVector == null)
    {
      _SECID.removeAllElements();
    }
    else
    {
      _SECID = (Vector)newVector.clone();
    }
    return;
  }

  /**
   * Always clears the list first, so an element with no SECID children leaves it empty. Only
   * direct children are scanned, in document order, so xml must be the INCOME element itself, not
   * a parent of it.
   */
  public void setSECID (XmlElement xml)
  {
    try
    {
      _SECID.removeAllElements();
      if (xml == null)
      {
        return;
      }

      XmlElement x;
      Object obj;
      int num_elements = xml.getNumSubElements();

      for (int i=0; i < num_elements; i++)
      {
        x = xml.getSubElementAt(i) ;

        if ("SECID".equals(x.getName()))
        {
          // Class.forName resolves the class before its name is passed on, and throws
          // ClassNotFoundException if it cannot be loaded; a null result from the factory is
          // skipped.
          if ( (obj = ObjectFactory.createObject(Class.forName
                                         ("com.lorvorio.accountlink.message.BLCOFX.v26.SECID" ).getName(),x)) != null )
          {
            _SECID.addElement(obj);
          }
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      // Rethrows the checked exception unchanged, so this method needs no throws clause.
      throw sneakyThrow(e);
    }
  }

  /**
   * Null is ignored; duplicates are kept, since no check is made for an existing entry.
   */
  public void addSECID (SECID obj)
  {
    if (obj == null)
    {
      return;
    }
    _SECID.addElement(obj);
  }

  /**
   * Null objects and out-of-range indexes are ignored silently, so this cannot append: an index
   * equal to the size is rejected.
   */
  public void setSECIDAt (SECID obj, int index)
  {
    if (obj == null)
    {
      return;
    }
    if( (index < 0) || (index >= _SECID.size()) )
    {
      return;
    }
    _SECID.setElementAt(obj, index);
    return;
  }

  /**
   * Vector.removeElement removes only the first entry equal to obj.
   */
  public void removeSECID (SECID obj)
  {
    if (obj == null)
    {
      return;
    }
    _SECID.removeElement(obj);
  }

  /**
   * Later elements shift down one place, so index 0 on the list [a, b] leaves [b].
   */
  public void removeSECIDAt (int index)
  {
    if( (index < 0) || (index >= _SECID.size()) )
    {
      return;
    }
    _SECID.removeElementAt(index);
    return;
  }

  public String getINCOMETYPE ()
  {
    return _INCOMETYPE;
  }

  /**
   * The text setters store the value as given, null included, with no format check.
   */
  public void setINCOMETYPE (String newValue)
  {
    _INCOMETYPE = newValue;
    return;
  }

  public String getTOTAL ()
  {
    return _TOTAL;
  }

  public void setTOTAL (String newValue)
  {
    _TOTAL = newValue;
    return;
  }

  public String getSUBACCTSEC ()
  {
    return _SUBACCTSEC;
  }

  public void setSUBACCTSEC (String newValue)
  {
    _SUBACCTSEC = newValue;
    return;
  }

  public String getSUBACCTFUND ()
  {
    return _SUBACCTFUND;
  }

  public void setSUBACCTFUND (String newValue)
  {
    _SUBACCTFUND = newValue;
    return;
  }

  public String getTAXEXEMPT ()
  {
    return _TAXEXEMPT;
  }

  public void setTAXEXEMPT (String newValue)
  {
    _TAXEXEMPT = newValue;
    return;
  }

  public String getWITHHOLDING ()
  {
    return _WITHHOLDING;
  }

  public void setWITHHOLDING (String newValue)
  {
    _WITHHOLDING = newValue;
    return;
  }

  public CURRENCY getCURRENCY ()
  {
    return _CURRENCY;
  }

  public void setCURRENCY (CURRENCY obj)
  {
    _CURRENCY = obj;
    return;
  }

  /**
   * Same lookup as setINVTRAN, applied to a CURRENCY element.
   */
  public void setCURRENCY (XmlElement xml)
  {
    if (xml == null)
    {
      _CURRENCY = null;
      return;
    }

    if ("CURRENCY".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("CURRENCY")) == null)
      {
        _CURRENCY = null;
        return;
      }
    }

    if (xml == null)
    {
      _CURRENCY = null;
      return;
    }
    _CURRENCY = (CURRENCY)ObjectFactory.createObject(xml);

  }

  public ORIGCURRENCY getORIGCURRENCY ()
  {
    return _ORIGCURRENCY;
  }

  public void setORIGCURRENCY (ORIGCURRENCY obj)
  {
    _ORIGCURRENCY = obj;
    return;
  }

  /**
   * Same lookup as setINVTRAN, applied to an ORIGCURRENCY element.
   */
  public void setORIGCURRENCY (XmlElement xml)
  {
    if (xml == null)
    {
      _ORIGCURRENCY = null;
      return;
    }

    if ("ORIGCURRENCY".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("ORIGCURRENCY")) == null)
      {
        _ORIGCURRENCY = null;
        return;
      }
    }

    if (xml == null)
    {
      _ORIGCURRENCY = null;
      return;
    }
    _ORIGCURRENCY = (ORIGCURRENCY)ObjectFactory.createObject(xml);

  }

  /*
   * This method returns the name of the element.
   */
  public String getXmlTagName()
  {
    return "INCOME";
  }

  public static String getClassXmlTagName()
  {
    return "INCOME";
  }

  /*
   * This method reports whether the object is valid; it always is.
   */

  public boolean isValid ()
  {
    return true;
  }

  /*
   * Use this method to populate an object using XML.
   * If the XML does not contain the data associated with that class
   * then it will not be populated.
   */
  public void fromXml(XmlElement xml)
  {
    if (xml == null)
    {
      return;
    }

    // If no INCOME element is found the method returns with the fields unchanged, not cleared.
    if ("INCOME".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("INCOME")) == null)
      {
        return;
      }
    }

    // Each setter receives the INCOME element; the object setters find their own subelement, and
    // setSECID scans its direct children.
    setINVTRAN(xml);
    setSECID(xml);
    setINCOMETYPE(xml.getData("INCOMETYPE"));
    setTOTAL(xml.getData("TOTAL"));
    setSUBACCTSEC(xml.getData("SUBACCTSEC"));
    setSUBACCTFUND(xml.getData("SUBACCTFUND"));
    setTAXEXEMPT(xml.getData("TAXEXEMPT"));
    setWITHHOLDING(xml.getData("WITHHOLDING"));
    setCURRENCY(xml);
    setORIGCURRENCY(xml);
  }

  /*
   * Use this method to output the object as XML.
   * This method will handle indentation.
   */
  public void toXml(java.io.OutputStream stream,String indent,boolean embed_files)
  {
    // A plain stream is wrapped in a FormattedOutputStream so that root-level output is indented;
    // an existing XmlOutputStream is used as it is.
    if (stream instanceof XmlOutputStream)
    {
      toXml(stream,embed_files);
    }
    else
    {
      XmlOutputStream out = new FormattedOutputStream(stream);
      toXml(out,embed_files);
    }
  }

  /*
   * This version of toXml is called by objects that are not at the root
   * of the XML tree. A stream that is not already an XmlOutputStream
   * is written without indentation.
   */
  public void toXml(java.io.OutputStream stream, boolean embed_files)
  {
    XmlOutputStream out = null;

    if (stream instanceof XmlOutputStream)
    {
      out = (XmlOutputStream)stream;
    }
    else
    {
      // Wrapping the stream in RawOutputStream gives output without indentation.
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("INCOME",false);
    // Must stay paired with the decrement below; otherwise elements written after this one would
    // keep the extra indent.
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }
    // instanceof is false for null, so a missing INVTRAN writes nothing.
    if (getINVTRAN() instanceof XmlObject)
    {
      out.write(null, (XmlObject)getINVTRAN(),embed_files);
    }
    // The whole SECID vector is handed over with a null name, so the elements supply their own
    // tags.
    out.write(null, getSECID(), embed_files);
    out.write("INCOMETYPE", getINCOMETYPE());
    out.write("TOTAL", getTOTAL());
    out.write("SUBACCTSEC", getSUBACCTSEC());
    out.write("SUBACCTFUND", getSUBACCTFUND());
    out.write("TAXEXEMPT", getTAXEXEMPT());
    out.write("WITHHOLDING", getWITHHOLDING());
    if (getCURRENCY() instanceof XmlObject)
    {
      out.write(null, (XmlObject)getCURRENCY(),embed_files);
    }
    if (getORIGCURRENCY() instanceof XmlObject)
    {
      out.write(null, (XmlObject)getORIGCURRENCY(),embed_files);
    }

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("INCOME");
  }

  /*
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
  {
    // The cast is erased at run time, so the original checked exception is thrown as it is. The
    // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler treats
    // that statement as ending the method.
    throw (T)thrown;
  }

}
