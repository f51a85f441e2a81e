/*
 * Holds the parsed content of a BL.AL.RESPONSE XML element. Five repeatable child kinds are kept
 * in Vectors, and two optional single children are kept as nullable references. fromXml finds the
 * response element and hands it to one XML-taking setter per child kind: list setters scan the
 * direct sub-elements by tag name, single setters look up one named sub-element, and both build
 * objects through ObjectFactory. toXml writes the same children back in the same fixed order
 * between a BL.AL.RESPONSE start tag and end tag. The Vectors must exist before any XML setter
 * runs, because each of those setters begins by clearing its Vector in place.
 */
package com.lorvorio.accountlink.message.obj.xml;

public class BLALRESPONSE
  implements com.lanrilin.xml.XmlObject
{
  protected java.util.Vector _BLALKEEPALIVERS;    // for multiple BLALKEEPALIVERS
  protected java.util.Vector _BLALLOGOFFRS;    // for multiple BLALLOGOFFRS
  protected java.util.Vector _BLALSESSIONRS;    // for multiple BLALSESSIONRS
  protected java.util.Vector _BLALCACHETRANSRS;    // for multiple BLALCACHETRANSRS
  protected BLALSHOWCACHEDTRANSRS _BLALSHOWCACHEDTRANSRS;    // for single BLALSHOWCACHEDTRANSRS
  protected java.util.Vector _BLALCONFIRMTRANSRS;    // for multiple BLALCONFIRMTRANSRS
  protected BLALDISCARDTRANSRS _BLALDISCARDTRANSRS;    // for single BLALDISCARDTRANSRS
  
  public BLALRESPONSE()
  {
    // Every Vector starts empty and each single child starts null; the list accessors and XML
    // setters dereference the Vectors without a null check.
    _BLALKEEPALIVERS = new java.util.Vector();
    _BLALLOGOFFRS = new java.util.Vector();
    _BLALSESSIONRS = new java.util.Vector();
    _BLALCACHETRANSRS = new java.util.Vector();
    _BLALSHOWCACHEDTRANSRS = null;
    _BLALCONFIRMTRANSRS = new java.util.Vector();
    _BLALDISCARDTRANSRS = null;
  }
  
  public BLALRESPONSE(com.lanrilin.xml.XmlElement xml)
  {
    // Fields are set up before fromXml is called because its list setters call removeAllElements
    // on the Vectors; if xml is null or holds no BL.AL.RESPONSE element, the object stays empty.
    _BLALKEEPALIVERS = new java.util.Vector();
    _BLALLOGOFFRS = new java.util.Vector();
    _BLALSESSIONRS = new java.util.Vector();
    _BLALCACHETRANSRS = new java.util.Vector();
    _BLALSHOWCACHEDTRANSRS = null;
    _BLALCONFIRMTRANSRS = new java.util.Vector();
    _BLALDISCARDTRANSRS = null;
    fromXml(xml);
  }
  
  public java.util.Vector getBLALKEEPALIVERS()
  {
    // Returns the live Vector, not a copy, so changes the caller makes to it change this object; a
    // later setBLALKEEPALIVERS(Vector) with a non-null argument swaps in a different Vector and
    // detaches the one returned here.
    return (_BLALKEEPALIVERS);
  }
  
  public BLALKEEPALIVERS getBLALKEEPALIVERSAt(int index)
  {
    // Out-of-range indexes give null instead of an exception; with two elements, index 2 or -1
    // returns null.
    if (index >= 0 && index < _BLALKEEPALIVERS.size())
      return (BLALKEEPALIVERS)_BLALKEEPALIVERS.elementAt(index);
    return null;
  }
  
  public int getBLALKEEPALIVERSCount()
  {
    if (_BLALKEEPALIVERS == null)
      return 0;
    return _BLALKEEPALIVERS.size();
  }

  /**
   * Set the BL.AL.KEEPALIVERS value.
   * @param newVector of type java.util.Vector; null clears the current contents,
   * otherwise a copy is kept. Note that it is not validated.
   */
  public void setBLALKEEPALIVERS(java.util.Vector newVector)
  {
    // Null empties the existing Vector in place, so references obtained from getBLALKEEPALIVERS
    // see the clear; a non-null argument is shallow-copied by Vector.clone, so later adds and
    // removes on the caller's Vector do not reach this object, though the element objects
    // themselves are shared.
    if (newVector == null)
      _BLALKEEPALIVERS.removeAllElements();
    else
      _BLALKEEPALIVERS = (java.util.Vector)newVector.clone();
  }
  
  public void setBLALKEEPALIVERS(com.lanrilin.xml.XmlElement xml)
  {
    try
    {
      // The list is cleared before the null check, so a null element also leaves it empty;
      // children are matched by exact tag name and kept in document order, and other kinds are
      // skipped. For example, children KEEPALIVERS, SESSIONRS, KEEPALIVERS give a list of two.
      _BLALKEEPALIVERS.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i=0; i<num_elements; i++)
      {
        com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
        if ("BL.AL.KEEPALIVERS".equals(x.getName()))
        {
          // Class.forName loads the class by its full name, and getName hands that same name to
          // the factory, so a class that cannot be loaded fails here with ClassNotFoundException;
          // a null result from the factory is dropped rather than stored.
          Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERS").getName(), x);
          if (obj != null)
            _BLALKEEPALIVERS.addElement(obj);
        }
      }
    }
    catch (Throwable t)
    {
      // Any failure, checked or not, is rethrown unwrapped through sneakyThrow, and the objects
      // already added before it stay in the list.
      throw sneakyThrow(t);
    }
  }
  
  public void addBLALKEEPALIVERS(BLALKEEPALIVERS obj)
  {
    // Null arguments are ignored, so this method never adds a null to the list.
    if (obj == null)
      return;
    _BLALKEEPALIVERS.addElement(obj);
  }
  
  public void setBLALKEEPALIVERSAt(BLALKEEPALIVERS obj, int index)
  {
    if (obj == null)
      return;
    // Replacement only: an index equal to size does not append, and an out-of-range index or a
    // null object changes nothing and reports nothing.
    if (index >= 0 && index < _BLALKEEPALIVERS.size())
      _BLALKEEPALIVERS.setElementAt(obj, index);
  }
  
  public void removeBLALKEEPALIVERS(BLALKEEPALIVERS obj)
  {
    if (obj == null)
      return;
    // Vector.removeElement drops only the first element equal to obj by equals, and does nothing
    // when none matches.
    _BLALKEEPALIVERS.removeElement(obj);
  }
  
  public void removeBLALKEEPALIVERSAt(int index)
  {
    if (index >= 0 && index < _BLALKEEPALIVERS.size())
      _BLALKEEPALIVERS.removeElementAt(index);
  }
  
  public java.util.Vector getBLALLOGOFFRS()
  {
    // The LOGOFFRS, SESSIONRS, CACHETRANSRS and CONFIRMTRANSRS accessors follow the KEEPALIVERS
    // pattern, differing only in tag name and element class.
    return (_BLALLOGOFFRS);
  }
  
  public BLALLOGOFFRS getBLALLOGOFFRSAt(int index)
  {
    if (index >= 0 && index < _BLALLOGOFFRS.size())
      return (BLALLOGOFFRS)_BLALLOGOFFRS.elementAt(index);
    return null;
  }
  
  public int getBLALLOGOFFRSCount()
  {
    if (_BLALLOGOFFRS == null)
      return 0;
    return _BLALLOGOFFRS.size();
  }

  /**
   * Set the BL.AL.LOGOFFRS value.
   * @param newVector of type java.util.Vector; null clears the current contents,
   * otherwise a copy is kept. Note that it is not validated.
   */
  public void setBLALLOGOFFRS(java.util.Vector newVector)
  {
    if (newVector == null)
      _BLALLOGOFFRS.removeAllElements();
    else
      _BLALLOGOFFRS = (java.util.Vector)newVector.clone();
  }
  
  public void setBLALLOGOFFRS(com.lanrilin.xml.XmlElement xml)
  {
    try
    {
      // Same clear-then-scan logic as the KEEPALIVERS setter, matching only BL.AL.LOGOFFRS
      // children.
      _BLALLOGOFFRS.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i=0; i<num_elements; i++)
      {
        com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
        if ("BL.AL.LOGOFFRS".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRS").getName(), x);
          if (obj != null)
            _BLALLOGOFFRS.addElement(obj);
        }
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public void addBLALLOGOFFRS(BLALLOGOFFRS obj)
  {
    if (obj == null)
      return;
    _BLALLOGOFFRS.addElement(obj);
  }
  
  public void setBLALLOGOFFRSAt(BLALLOGOFFRS obj, int index)
  {
    if (obj == null)
      return;
    if (index >= 0 && index < _BLALLOGOFFRS.size())
      _BLALLOGOFFRS.setElementAt(obj, index);
  }
  
  public void removeBLALLOGOFFRS(BLALLOGOFFRS obj)
  {
    if (obj == null)
      return;
    _BLALLOGOFFRS.removeElement(obj);
  }
  
  public void removeBLALLOGOFFRSAt(int index)
  {
    if (index >= 0 && index < _BLALLOGOFFRS.size())
      _BLALLOGOFFRS.removeElementAt(index);
  }
  
  public java.util.Vector getBLALSESSIONRS()
  {
    return (_BLALSESSIONRS);
  }
  
  public BLALSESSIONRS getBLALSESSIONRSAt(int index)
  {
    if (index >= 0 && index < _BLALSESSIONRS.size())
      return (BLALSESSIONRS)_BLALSESSIONRS.elementAt(index);
    return null;
  }
  
  public int getBLALSESSIONRSCount()
  {
    if (_BLALSESSIONRS == null)
      return 0;
    return _BLALSESSIONRS.size();
  }

  /**
   * Set the BL.AL.SESSIONRS value.
   * @param newVector of type java.util.Vector; null clears the current contents,
   * otherwise a copy is kept. Note that it is not validated.
   */
  public void setBLALSESSIONRS(java.util.Vector newVector)
  {
    if (newVector == null)
      _BLALSESSIONRS.removeAllElements();
    else
      _BLALSESSIONRS = (java.util.Vector)newVector.clone();
  }
  
  public void setBLALSESSIONRS(com.lanrilin.xml.XmlElement xml)
  {
    try
    {
      // As with the other list setters, a failing factory call leaves the SESSIONRS elements added
      // so far in place.
      _BLALSESSIONRS.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i=0; i<num_elements; i++)
      {
        com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
        if ("BL.AL.SESSIONRS".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRS").getName(), x);
          if (obj != null)
            _BLALSESSIONRS.addElement(obj);
        }
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public void addBLALSESSIONRS(BLALSESSIONRS obj)
  {
    if (obj == null)
      return;
    _BLALSESSIONRS.addElement(obj);
  }
  
  public void setBLALSESSIONRSAt(BLALSESSIONRS obj, int index)
  {
    if (obj == null)
      return;
    if (index >= 0 && index < _BLALSESSIONRS.size())
      _BLALSESSIONRS.setElementAt(obj, index);
  }
  
  public void removeBLALSESSIONRS(BLALSESSIONRS obj)
  {
    if (obj == null)
      return;
    _BLALSESSIONRS.removeElement(obj);
  }
  
  public void removeBLALSESSIONRSAt(int index)
  {
    if (index >= 0 && index < _BLALSESSIONRS.size())
      _BLALSESSIONRS.removeElementAt(index);
  }
  
  public java.util.Vector getBLALCACHETRANSRS()
  {
    return (_BLALCACHETRANSRS);
  }
  
  public BLALCACHETRANSRS getBLALCACHETRANSRSAt(int index)
  {
    if (index >= 0 && index < _BLALCACHETRANSRS.size())
      return (BLALCACHETRANSRS)_BLALCACHETRANSRS.elementAt(index);
    return null;
  }
  
  public int getBLALCACHETRANSRSCount()
  {
    if (_BLALCACHETRANSRS == null)
      return 0;
    return _BLALCACHETRANSRS.size();
  }

  /**
   * Set the BL.AL.CACHETRANSRS value.
   * @param newVector of type java.util.Vector; null clears the current contents,
   * otherwise a copy is kept. Note that it is not validated.
   */
  public void setBLALCACHETRANSRS(java.util.Vector newVector)
  {
    if (newVector == null)
      _BLALCACHETRANSRS.removeAllElements();
    else
      _BLALCACHETRANSRS = (java.util.Vector)newVector.clone();
  }
  
  public void setBLALCACHETRANSRS(com.lanrilin.xml.XmlElement xml)
  {
    try
    {
      _BLALCACHETRANSRS.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i=0; i<num_elements; i++)
      {
        com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
        if ("BL.AL.CACHETRANSRS".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRS").getName(), x);
          if (obj != null)
            _BLALCACHETRANSRS.addElement(obj);
        }
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public void addBLALCACHETRANSRS(BLALCACHETRANSRS obj)
  {
    if (obj == null)
      return;
    _BLALCACHETRANSRS.addElement(obj);
  }
  
  public void setBLALCACHETRANSRSAt(BLALCACHETRANSRS obj, int index)
  {
    if (obj == null)
      return;
    if (index >= 0 && index < _BLALCACHETRANSRS.size())
      _BLALCACHETRANSRS.setElementAt(obj, index);
  }
  
  public void removeBLALCACHETRANSRS(BLALCACHETRANSRS obj)
  {
    if (obj == null)
      return;
    _BLALCACHETRANSRS.removeElement(obj);
  }
  
  public void removeBLALCACHETRANSRSAt(int index)
  {
    if (index >= 0 && index < _BLALCACHETRANSRS.size())
      _BLALCACHETRANSRS.removeElementAt(index);
  }
  
  public BLALSHOWCACHEDTRANSRS getBLALSHOWCACHEDTRANSRS()
  {
    // May be null: it is null after construction and whenever the last parse found no
    // BL.AL.SHOWCACHEDTRANSRS sub-element.
    return (_BLALSHOWCACHEDTRANSRS);
  }

  /**
   * Set the BL.AL.SHOWCACHEDTRANSRS value.
   * @param obj of type BLALSHOWCACHEDTRANSRS
   */
  public void setBLALSHOWCACHEDTRANSRS(BLALSHOWCACHEDTRANSRS obj)
  {
    // Stores the reference as given, null included; toXml later omits the element when it is null.
    _BLALSHOWCACHEDTRANSRS = obj;
  }
  
  public void setBLALSHOWCACHEDTRANSRS(com.lanrilin.xml.XmlElement xml)
  {
    if (xml == null)
    {
      // A null element clears the field rather than keeping the old value.
      _BLALSHOWCACHEDTRANSRS = null;
      return;
    }
    // Accepts either the BL.AL.SHOWCACHEDTRANSRS element itself or a parent, in which case one
    // sub-element of that name is looked up; fromXml passes the BL.AL.RESPONSE element, so it
    // always takes this lookup path.
    if (!"BL.AL.SHOWCACHEDTRANSRS".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.SHOWCACHEDTRANSRS");
      if (xml == null)
      {
        _BLALSHOWCACHEDTRANSRS = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLALSHOWCACHEDTRANSRS = null;
      return;
    }
    // Only the element is passed to the factory here, with no class name as in the list setters,
    // and the result is cast to BLALSHOWCACHEDTRANSRS; this setter has no try/catch, so failures
    // propagate as thrown.
    _BLALSHOWCACHEDTRANSRS = (BLALSHOWCACHEDTRANSRS)ObjectFactory.createObject(xml);
  }

  public java.util.Vector getBLALCONFIRMTRANSRS()
  {
    return (_BLALCONFIRMTRANSRS);
  }
  
  public BLALCONFIRMTRANSRS getBLALCONFIRMTRANSRSAt(int index)
  {
    if (index >= 0 && index < _BLALCONFIRMTRANSRS.size())
      return (BLALCONFIRMTRANSRS)_BLALCONFIRMTRANSRS.elementAt(index);
    return null;
  }
  
  public int getBLALCONFIRMTRANSRSCount()
  {
    if (_BLALCONFIRMTRANSRS == null)
      return 0;
    return _BLALCONFIRMTRANSRS.size();
  }

  /**
   * Set the BL.AL.CONFIRMTRANSRS value.
   * @param newVector of type java.util.Vector; null clears the current contents,
   * otherwise a copy is kept. Note that it is not validated.
   */
  public void setBLALCONFIRMTRANSRS(java.util.Vector newVector)
  {
    // Null clears in place, while any other Vector replaces the field with a shallow copy, as for
    // KEEPALIVERS.
    if (newVector == null)
      _BLALCONFIRMTRANSRS.removeAllElements();
    else
      _BLALCONFIRMTRANSRS = (java.util.Vector)newVector.clone();
  }
  
  public void setBLALCONFIRMTRANSRS(com.lanrilin.xml.XmlElement xml)
  {
    try
    {
      // Cleared unconditionally, so parsing an element with no CONFIRMTRANSRS children discards
      // any earlier ones.
      _BLALCONFIRMTRANSRS.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      for (int i=0; i<num_elements; i++)
      {
        com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
        if ("BL.AL.CONFIRMTRANSRS".equals(x.getName()))
        {
          Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRS").getName(), x);
          if (obj != null)
            _BLALCONFIRMTRANSRS.addElement(obj);
        }
      }
    }
    catch (Throwable t)
    {
      throw sneakyThrow(t);
    }
  }
  
  public void addBLALCONFIRMTRANSRS(BLALCONFIRMTRANSRS obj)
  {
    if (obj == null)
      return;
    _BLALCONFIRMTRANSRS.addElement(obj);
  }
  
  public void setBLALCONFIRMTRANSRSAt(BLALCONFIRMTRANSRS obj, int index)
  {
    if (obj == null)
      return;
    if (index >= 0 && index < _BLALCONFIRMTRANSRS.size())
      _BLALCONFIRMTRANSRS.setElementAt(obj, index);
  }
  
  public void removeBLALCONFIRMTRANSRS(BLALCONFIRMTRANSRS obj)
  {
    if (obj == null)
      return;
    _BLALCONFIRMTRANSRS.removeElement(obj);
  }
  
  public void removeBLALCONFIRMTRANSRSAt(int index)
  {
    if (index >= 0 && index < _BLALCONFIRMTRANSRS.size())
      _BLALCONFIRMTRANSRS.removeElementAt(index);
  }
  
  public BLALDISCARDTRANSRS getBLALDISCARDTRANSRS()
  {
    return (_BLALDISCARDTRANSRS);
  }

  /**
   * Set the BL.AL.DISCARDTRANSRS value.
   * @param obj of type BLALDISCARDTRANSRS
   */
  public void setBLALDISCARDTRANSRS(BLALDISCARDTRANSRS obj)
  {
    _BLALDISCARDTRANSRS = obj;
  }
  
  public void setBLALDISCARDTRANSRS(com.lanrilin.xml.XmlElement xml)
  {
    if (xml == null)
    {
      _BLALDISCARDTRANSRS = null;
      return;
    }
    // Same lookup rules as setBLALSHOWCACHEDTRANSRS, using the BL.AL.DISCARDTRANSRS tag.
    if (!"BL.AL.DISCARDTRANSRS".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.DISCARDTRANSRS");
      if (xml == null)
      {
        _BLALDISCARDTRANSRS = null;
        return;
      }
    }
    if (xml == null)
    {
      _BLALDISCARDTRANSRS = null;
      return;
    }
    _BLALDISCARDTRANSRS = (BLALDISCARDTRANSRS)ObjectFactory.createObject(xml);
  }

  public java.lang.String getXmlTagName()
  {
    // Same literal as getClassXmlTagName and the tag that fromXml and toXml use; all four must
    // change together.
    return "BL.AL.RESPONSE";
  }
  
  public static java.lang.String getClassXmlTagName()
  {
    return "BL.AL.RESPONSE";
  }
  
  public boolean isValid()
  {
    // Reports valid without checking any field, so empty lists and null single children pass.
    return true;
  }
  
  public void fromXml(com.lanrilin.xml.XmlElement xml)
  {
    // Null input leaves the current contents untouched, unlike the XML setters, which clear on
    // null.
    if (xml == null)
      return;
    // Accepts the response element itself or a parent holding it; if neither is found, the object
    // is left as it was.
    if (!"BL.AL.RESPONSE".equals(xml.getName()))
    {
      xml = xml.getSubElement("BL.AL.RESPONSE");
      if (xml == null)
        return;
    }
    // From here every field is reset from xml: a list with no matching children becomes empty and
    // a missing single child becomes null, so nothing from an earlier parse survives.
    setBLALKEEPALIVERS(xml);
    setBLALLOGOFFRS(xml);
    setBLALSESSIONRS(xml);
    setBLALCACHETRANSRS(xml);
    setBLALSHOWCACHEDTRANSRS(xml);
    setBLALCONFIRMTRANSRS(xml);
    setBLALDISCARDTRANSRS(xml);
  }
  
  /**
   * Print the XML for this object to the stream provided with formatting.
   */
  public void toXml(java.io.OutputStream stream, java.lang.String indent, boolean embed_files)
  {
    // A plain stream is wrapped in FormattedOutputStream so output is indented, while an
    // XmlOutputStream is used as is; both paths delegate to the two-argument toXml.
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      toXml((com.lanrilin.xml.XmlOutputStream)stream, embed_files);
    else
    {
      com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
      toXml(out, embed_files);
    }
  }
  
  /**
   * Print the XML for this object to the stream provided.
   */
  public void toXml(java.io.OutputStream stream, boolean embed_files)
  {
    com.lanrilin.xml.XmlOutputStream out = null;
    // A plain stream gets a RawOutputStream wrapper here, so output is indented only when the
    // caller passes a FormattedOutputStream or uses the three-argument overload.
    if (stream instanceof com.lanrilin.xml.XmlOutputStream)
      out = (com.lanrilin.xml.XmlOutputStream)stream;
    else
      out = new com.lanrilin.xml.RawOutputStream(stream);
    
    out.writeStartTag("BL.AL.RESPONSE", false);
    // The indent is raised after the start tag and lowered before the end tag so children nest one
    // level deeper; other XmlOutputStream kinds skip both steps.
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
    // Children are written in the same order that fromXml reads them, each with a null tag name
    // argument.
    out.write((String)null, getBLALKEEPALIVERS(), embed_files);
    out.write((String)null, getBLALLOGOFFRS(), embed_files);
    out.write((String)null, getBLALSESSIONRS(), embed_files);
    out.write((String)null, getBLALCACHETRANSRS(), embed_files);
    // instanceof is false for null, so an absent single child is skipped entirely instead of being
    // written.
    if (getBLALSHOWCACHEDTRANSRS() instanceof com.lanrilin.xml.XmlObject)
      out.write((String)null,getBLALSHOWCACHEDTRANSRS(), embed_files);
    out.write((String)null, getBLALCONFIRMTRANSRS(), embed_files);
    if (getBLALDISCARDTRANSRS() instanceof com.lanrilin.xml.XmlObject)
      out.write((String)null,getBLALDISCARDTRANSRS(), embed_files);
    if (out instanceof com.lanrilin.xml.FormattedOutputStream)
      ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
    // This method neither flushes nor closes the stream.
    out.writeEndTag("BL.AL.RESPONSE");
  }

  /**
   * Rethrows the given throwable without wrapping it, even if it is checked.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at each throw sneakyThrow(t) call site, so checked
    // throwables need no throws clause; the cast is erased at run time, so the original object is
    // thrown and the method never returns normally.
    throw (T)thrown;
  }
}
