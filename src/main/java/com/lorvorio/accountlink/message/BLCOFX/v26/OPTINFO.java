/*
 * Holds an option security record and converts it to and from XML. fromXml reads a SECINFO child,
 * six text fields and any number of SECID children from an element, and toXml writes them back in
 * a fixed order. SECINFO and SECID items are built through ObjectFactory, so the classes they
 * become depend on its bindings. None of the methods here set the SECID list to null. Most list
 * mutators ignore null items and out-of-range indexes instead of throwing.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class OPTINFO implements XmlObject 
{

  /**
   * The nested security block. It stays null when the parsed element has no SECINFO child, and
   * toXml then leaves it out.
   */
  protected SECINFO _SECINFO = null;
  protected String _OPTTYPE = null;
  protected String _STRIKEPRICE = null;
  protected String _DTEXPIRE = null;
  protected String _SHPERCTRCT = null;
  /**
   * SECID items in order, starting empty.
   */
  protected Vector _SECID = new Vector();
  protected String _ASSETCLASS = null;
  protected String _FIASSETCLASS = null;

  public OPTINFO() 
  {
     }

  public OPTINFO(XmlElement root) 
  {
    // Parsing happens during construction. An element that neither is OPTINFO nor contains one
    // leaves every field at its default.
    fromXml(root);
  }

  public SECINFO getSECINFO() 
  {
    return _SECINFO;
  }
  
  public void setSECINFO(SECINFO obj)
  {
    _SECINFO = obj;
  }

  /**
   * Accepts either the SECINFO element itself or a parent holding a SECINFO sub-element. If
   * neither is found, the field is cleared instead of kept, so reparsing drops an earlier value.
   */
  public void setSECINFO(XmlElement xml) 
  {

    if (xml == null)
    {
      _SECINFO = null;
      return;
    }

    if (!"SECINFO".equals(xml.getName())) 
    {
      xml = xml.getSubElement("SECINFO");

      if (xml == null)
      {
        _SECINFO = null;
        return;
      }
    }

    if (xml == null) 
    {
      _SECINFO = null;
    } 
    else 
    {
      // The concrete class comes from ObjectFactory's name bindings, and this cast fails if
      // SECINFO is bound to some other type.
      _SECINFO = (SECINFO)ObjectFactory.createObject(xml);
    }

  }
  public String getOPTTYPE() 
  {
    return _OPTTYPE;
  }

  public void setOPTTYPE(String newValue) 
  {
    _OPTTYPE = newValue;
  }

  public String getSTRIKEPRICE() 
  {
    return _STRIKEPRICE;
  }

  public void setSTRIKEPRICE(String newValue) 
  {
    _STRIKEPRICE = newValue;
  }

  public String getDTEXPIRE() 
  {
    return _DTEXPIRE;
  }

  public void setDTEXPIRE(String newValue) 
  {
    _DTEXPIRE = newValue;
  }

  public String getSHPERCTRCT() 
  {
    return _SHPERCTRCT;
  }

  public void setSHPERCTRCT(String newValue) 
  {
    _SHPERCTRCT = newValue;
  }

  /**
   * Returns the live list, so callers that add or remove through it change this object directly.
   */
  public Vector getSECID()
  {
    return _SECID;
  }
  
  public SECID getSECIDAt(int index)
  {
    
    // Out-of-range indexes give null instead of an exception. With 3 items, index 3 or -1 returns
    // null.
    if (index < 0 || index >= _SECID.size())
      return null;
    return (SECID)_SECID.elementAt(index);
  }
  
  public int getSECIDCount()
  {

    if (_SECID == null)
      return 0;
    return _SECID.size();
  }

  /**
   * A null argument empties the list instead of storing null. Otherwise the list becomes a shallow
   * copy (Vector.clone). Later changes to the caller's vector do not show here, but the SECID
   * objects themselves are shared.
   */
  public void setSECID(Vector newVector)
  {
    if (newVector == null)
      _SECID.removeAllElements();
    else
      _SECID = (Vector)newVector.clone();
  }

  public void setSECID(XmlElement xml)
  {
    
    try
    {
       // Clearing first means each parse replaces the list, and a null element leaves it empty.
       _SECID.removeAllElements();
      if (xml == null)
          return;

      int count = xml.getNumSubElements();
      // Only direct children named SECID are taken, in document order. Other children are skipped,
      // and so are null factory results. Example: children SECINFO, OPTTYPE, SECID, SECID yield
      // two items.
      for (int i = 0; i < count; i++)
      {
        XmlElement x = xml.getSubElementAt(i);
        if ("SECID".equals(x.getName()))
        {
          // Class.forName resolves the class before the factory builds the item, so a missing
          // class raises ClassNotFoundException, which is caught below.
          Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
          if (obj != null)
            _SECID.addElement(obj);
        }
      }
    } 
    catch (Throwable e) 
    {
      // The throwable leaves the method as is, checked ones included, so callers see the original
      // failure and not a wrapper.
      throw rethrow(e);
    }
  }

  public void addSECID(SECID obj)
  {
    if (obj == null)
      return;
    _SECID.addElement(obj);
  }
  
  /**
   * Replaces in place only. A null object, or an index outside 0..size-1, is ignored silently, so
   * this never grows the list.
   */
  public void setSECIDAt(SECID obj, int index)
  {
    if (obj == null)
      return;

    if (index < 0 || index >= _SECID.size())
    {
      return;
    }

    _SECID.setElementAt(obj, index);  
  }

  /**
   * Vector.removeElement drops only the first item equal to obj and leaves later duplicates.
   */
  public void removeSECID(SECID obj)
  {
    if (obj == null)
      return;
    _SECID.removeElement(obj);
  }
  
  public void removeSECIDAt(int index)
  {
    if (index < 0 || index >= _SECID.size())
    {
      return;
    }

    _SECID.removeElementAt(index);      
  }




  public String getASSETCLASS() 
  {
    return _ASSETCLASS;
  }

  public void setASSETCLASS(String newValue) 
  {
    _ASSETCLASS = newValue;
  }

  public String getFIASSETCLASS() 
  {
    return _FIASSETCLASS;
  }

  public void setFIASSETCLASS(String newValue) 
  {
    _FIASSETCLASS = newValue;
  }

  public String getXmlTagName() 
  {
    return "OPTINFO";
  }

  public static String getClassXmlTagName() 
  {
    return "OPTINFO";
  }

  public boolean isValid() 
  {
    return true;
  }

  public void fromXml(XmlElement xml) 
  {

    if (xml == null) 
    {
      return;
    }

    // Accepts either the OPTINFO element itself or a parent holding one. With neither, the method
    // returns and existing values stay.
    if (!"OPTINFO".equals(xml.getName())) 
    {
      xml = xml.getSubElement("OPTINFO");
      if (xml == null) 
      {
        return;
      }
    }

    // SECINFO and SECID are read from this element's children. Each text field is overwritten with
    // what getData returns, even when that child is absent.
    setSECINFO(xml);

    setOPTTYPE(xml.getData("OPTTYPE"));

    setSTRIKEPRICE(xml.getData("STRIKEPRICE"));

    setDTEXPIRE(xml.getData("DTEXPIRE"));

    setSHPERCTRCT(xml.getData("SHPERCTRCT"));

    setSECID(xml);

    setASSETCLASS(xml.getData("ASSETCLASS"));

    setFIASSETCLASS(xml.getData("FIASSETCLASS"));

  }

  public void toXml(OutputStream stream, String indent, boolean embed_files) 
  {
    // An XmlOutputStream is reused so its indentation carries into this element. Any other stream
    // is wrapped in a FormattedOutputStream here.
    if (stream instanceof XmlOutputStream)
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
    if (stream instanceof XmlOutputStream) 
    {
      out = (XmlOutputStream)stream;
    } 
    else 
    {
      // A plain stream passed straight to this overload gets RawOutputStream output, unlike the
      // three-argument overload.
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("OPTINFO", false);
    // The indent is raised for the children and lowered before the end tag. The two calls must
    // stay paired so later siblings line up.
    if (out instanceof FormattedOutputStream) 
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    // instanceof is false for null, so an absent SECINFO writes nothing.
    if (getSECINFO() instanceof XmlObject) 
    {
      out.write(null, getSECINFO(), embed_files);
    }

    out.write("OPTTYPE", getOPTTYPE());

    out.write("STRIKEPRICE", getSTRIKEPRICE());

    out.write("DTEXPIRE", getDTEXPIRE());

    out.write("SHPERCTRCT", getSHPERCTRCT());

    // Writes the SECID items with no tag name given, as for SECINFO above.
    out.write(null, getSECID(), embed_files);

    out.write("ASSETCLASS", getASSETCLASS());

    out.write("FIASSETCLASS", getFIASSETCLASS());

    if (out instanceof FormattedOutputStream) 
    {
      ((FormattedOutputStream)out).decrementIndent();
    }

    out.writeEndTag("OPTINFO");
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is erased, so this cast is never checked. The call site infers an unchecked T, so no
    // throws clause is needed. The RuntimeException return type only lets callers write throw
    // rethrow(e).
    throw (T)thrown;
  }
}
