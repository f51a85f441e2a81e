package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.util.Vector;

/**
 * Binds the INV401K aggregate, which holds a list of LOANINFO children kept in document order.
 */
public class INV401K implements XmlObject
{

  /*
   * For instances of this class, the following class members
   * represent the elements inside of an INV401K aggregate.
   * Each element is identified by name.
   */
  protected Vector                                  _LOANINFO     = new Vector();

  /*
   * Use this constructor to instantiate an empty object.
   */
  public INV401K ()
  {
  }

  /*
   * Use this constructor to put XML data into the object.
   */
  public INV401K (XmlElement root)
  {
    fromXml(root);
  }

  /*
   * These methods return, set or add particular members of the object.
   */
  public Vector getLOANINFO ()
  {
    // Returns the live Vector. Callers that change it change what toXml writes.
    return _LOANINFO;
  }

  public LOANINFO getLOANINFOAt (int index)
  {
    if( (index < 0) || (index >= _LOANINFO.size()) )
    {
      return null;
    }
    return (LOANINFO)_LOANINFO.elementAt(index);
  }

  public int getLOANINFOCount ()
  {
    if (_LOANINFO == null)
    {
      return 0;
    }
    return _LOANINFO.size();
  }

  /**
   * A null argument empties the list in place. Any other Vector is shallow-cloned, so the LOANINFO
   * objects inside it are still shared with the caller.
   */
  public void setLOANINFO (Vector newVector)
  {
    if (newVector == null)
    {
      _LOANINFO.removeAllElements();
    }
    else
    {
      _LOANINFO = (Vector)newVector.clone();
    }
    return;
  }

  /**
   * Replaces the list with the direct LOANINFO children of xml, in order. Other children are
   * skipped, and entries the factory returns as null are dropped.
   */
  public void setLOANINFO (XmlElement xml)
  {
    try
    {
      _LOANINFO.removeAllElements();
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

        if ("LOANINFO".equals(x.getName()))
        {
          if ( (obj = ObjectFactory.createObject(Class.forName
                                         ("com.lorvorio.accountlink.message.BLCOFX.v26.LOANINFO" ).getName(),x)) != null )
          {
            _LOANINFO.addElement(obj);
          }
        }
      }
    }
    catch (ClassNotFoundException e)
    {
      // Passes on the checked ClassNotFoundException without declaring it.
      throw sneakyThrow(e);
    }
  }

  /**
   * Null is ignored and duplicates are kept.
   */
  public void addLOANINFO (LOANINFO obj)
  {
    if (obj == null)
    {
      return;
    }
    _LOANINFO.addElement(obj);
  }

  /**
   * A null object or an index outside 0 to size-1 makes this a silent no-op.
   */
  public void setLOANINFOAt (LOANINFO obj, int index)
  {
    if (obj == null)
    {
      return;
    }
    if( (index < 0) || (index >= _LOANINFO.size()) )
    {
      return;
    }
    _LOANINFO.setElementAt(obj, index);
    return;
  }

  /**
   * Removes only the first entry equal to obj.
   */
  public void removeLOANINFO (LOANINFO obj)
  {
    if (obj == null)
    {
      return;
    }
    _LOANINFO.removeElement(obj);
  }

  public void removeLOANINFOAt (int index)
  {
    if( (index < 0) || (index >= _LOANINFO.size()) )
    {
      return;
    }
    _LOANINFO.removeElementAt(index);
    return;
  }

  /*
   * This method returns the name of the element.
   */
  public String getXmlTagName()
  {
    return "INV401K";
  }

  public static String getClassXmlTagName()
  {
    return "INV401K";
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

    // Accepts either the INV401K element or a parent that contains it. If neither is found, the
    // list keeps its current contents.
    if ("INV401K".equals(xml.getName()) == false)
    {
      if ( (xml = xml.getSubElement("INV401K")) == null)
      {
        return;
      }
    }

    setLOANINFO(xml);
  }

  /*
   * Use this method to output the object as XML.
   * This method will handle indentation.
   */
  public void toXml(java.io.OutputStream stream,String indent,boolean embed_files)
  {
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
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("INV401K",false);
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }
    // An empty list writes nothing between the tags.
    out.write(null, getLOANINFO(), embed_files);

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }
    out.writeEndTag("INV401K");
  }

  /*
   * Rethrows a checked exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
  {
    throw (T)thrown;
  }

}
