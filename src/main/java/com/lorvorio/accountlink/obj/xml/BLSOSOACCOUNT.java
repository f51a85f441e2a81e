/*
 * Converts a BL.SO.SOACCOUNT XML element to and from an object that holds two lists (splits and
 * grants), four single child objects and three strings. fromXml finds the element and hands it
 * whole to each setter. The list setters scan its direct children by tag name and build each entry
 * through ObjectFactory. The single-object setters look up their one named child. toXml writes
 * everything back in a fixed order, writing each of the four single child objects only when it is
 * present. Failures while building list entries are rethrown unwrapped through the private rethrow
 * helper.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.XmlObject;

public class BLSOSOACCOUNT implements XmlObject {
  /**
   * Raw Vector of BLSOSPLIT objects, created empty so the list methods never need a null check;
   * the getter hands out this live Vector, so a caller's changes alter this object directly.
   */
  protected java.util.Vector _BLSOSPLIT = new java.util.Vector();
  protected BLALACCOUNT _BLALACCOUNT = null;
  protected BLALSPONSOR _BLALSPONSOR = null;
  protected BLSOSOINFO _BLSOSOINFO = null;
  protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
  /**
   * Raw Vector of BLSOGRANT objects, kept the same way as the split list.
   */
  protected java.util.Vector _BLSOGRANT = new java.util.Vector();
  protected java.lang.String _BLSOSTOCKSYMBOL = null;
  protected java.lang.String _BLSOSTOCKPRIVEOVERRIDE = null;
  protected java.lang.String _BLSOSTOCKPRICE = null;
  public BLSOSOACCOUNT() {
  }
  public BLSOSOACCOUNT(com.lanrilin.xml.XmlElement xml) {
    fromXml(xml);
  }
  public java.util.Vector getBLSOSPLIT() {
    return(_BLSOSPLIT);
  }
  /**
   * An index outside 0 to size minus one returns null instead of throwing, so callers must check
   * the result.
   */
  public BLSOSPLIT getBLSOSPLITAt(int n) {
    if (n < 0 || n >= _BLSOSPLIT.size())
      return(null);
    return((BLSOSPLIT)_BLSOSPLIT.elementAt(n));
  }
  public int getBLSOSPLITCount() {
    if (_BLSOSPLIT == null)
      return(0);
    return(_BLSOSPLIT.size());
  }
  /**
   * A null argument empties the current Vector in place, so a reference obtained earlier from
   * getBLSOSPLIT sees it emptied too; otherwise a shallow clone replaces the field, so later
   * changes to the caller's Vector do not reach this object although the elements are shared.
   */
  public void setBLSOSPLIT(java.util.Vector new_value) {
    if (new_value == null)
      _BLSOSPLIT.removeAllElements();
    else
      _BLSOSPLIT = (java.util.Vector)new_value.clone();
  }
  /**
   * Clears the list first, then adds one BLSOSPLIT for each direct child tagged BL.SO.SPLIT,
   * keeping document order; a null element just leaves the list empty.
   */
  public void setBLSOSPLIT(com.lanrilin.xml.XmlElement xml) {
    try {
      _BLSOSPLIT.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      Object obj = null;
      com.lanrilin.xml.XmlElement x = null;
      for (int i = 0; i < num_elements; i++) {
        x = xml.getSubElementAt(i);
        if (!"BL.SO.SPLIT".equals(x.getName()))
          continue;
        // Class.forName makes sure BLSOSPLIT can be loaded and yields the same class name string;
        // a missing class throws ClassNotFoundException, which the catch below passes on.
        obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLSOSPLIT").getName(), x);
        // A null from the factory skips that child, so the list can end up shorter than the number
        // of matching children.
        if (obj == null)
          continue;
        _BLSOSPLIT.addElement(obj);
      }
    } catch (Throwable t) {
      // Any failure, checked or not, propagates without wrapping; entries added before the failure
      // remain, because the list was cleared before the loop.
      throw rethrow(t);
    }
  }
  public void addBLSOSPLIT(BLSOSPLIT obj) {
    if (obj == null)
      return;
    _BLSOSPLIT.addElement(obj);
  }
  /**
   * A null object or an index outside the current size is ignored without any error, so this never
   * grows the list.
   */
  public void setBLSOSPLITAt(BLSOSPLIT obj, int n) {
    if (obj == null)
      return;
    if (n < 0 || n >= _BLSOSPLIT.size())
      return;
    _BLSOSPLIT.setElementAt(obj, n);
  }
  /**
   * Vector.removeElement removes only the first entry that equals the argument.
   */
  public void removeBLSOSPLIT(BLSOSPLIT obj) {
    if (obj == null)
      return;
    _BLSOSPLIT.removeElement(obj);
  }
  public void removeBLSOSPLITAt(int n) {
    if (n < 0 || n >= _BLSOSPLIT.size())
      return;
    _BLSOSPLIT.removeElementAt(n);
  }
  public BLALACCOUNT getBLALACCOUNT() {
    return(_BLALACCOUNT);
  }
  public void setBLALACCOUNT(BLALACCOUNT new_value) {
    _BLALACCOUNT = new_value;
  }
  /**
   * A null element, or a parent with no BL.AL.ACCOUNT child, sets the field to null, so calling
   * this through fromXml clears an account that is absent from the input. The factory gets only
   * the element, and its result is cast, so it throws ClassCastException if the factory builds
   * some other type.
   */
  public void setBLALACCOUNT(com.lanrilin.xml.XmlElement xml) {
    if (xml == null) {
      _BLALACCOUNT = null;
      return;
    }
    if (!"BL.AL.ACCOUNT".equals(xml.getName())) {
      xml = xml.getSubElement("BL.AL.ACCOUNT");
      if (xml == null) {
        _BLALACCOUNT = null;
        return;
      }
    }
    if (xml == null)
      _BLALACCOUNT = null;
    else
      _BLALACCOUNT = (BLALACCOUNT)ObjectFactory.createObject(xml);
  }
  public BLALSPONSOR getBLALSPONSOR() {
    return(_BLALSPONSOR);
  }
  public void setBLALSPONSOR(BLALSPONSOR new_value) {
    _BLALSPONSOR = new_value;
  }
  /**
   * Same lookup and clearing rules as the BL.AL.ACCOUNT setter, for the BL.AL.SPONSOR child.
   */
  public void setBLALSPONSOR(com.lanrilin.xml.XmlElement xml) {
    if (xml == null) {
      _BLALSPONSOR = null;
      return;
    }
    if (!"BL.AL.SPONSOR".equals(xml.getName())) {
      xml = xml.getSubElement("BL.AL.SPONSOR");
      if (xml == null) {
        _BLALSPONSOR = null;
        return;
      }
    }
    if (xml == null)
      _BLALSPONSOR = null;
    else
      _BLALSPONSOR = (BLALSPONSOR)ObjectFactory.createObject(xml);
  }
  public BLSOSOINFO getBLSOSOINFO() {
    return(_BLSOSOINFO);
  }
  public void setBLSOSOINFO(BLSOSOINFO new_value) {
    _BLSOSOINFO = new_value;
  }
  /**
   * Same lookup and clearing rules as the BL.AL.ACCOUNT setter, for the BL.SO.SOINFO child.
   */
  public void setBLSOSOINFO(com.lanrilin.xml.XmlElement xml) {
    if (xml == null) {
      _BLSOSOINFO = null;
      return;
    }
    if (!"BL.SO.SOINFO".equals(xml.getName())) {
      xml = xml.getSubElement("BL.SO.SOINFO");
      if (xml == null) {
        _BLSOSOINFO = null;
        return;
      }
    }
    if (xml == null)
      _BLSOSOINFO = null;
    else
      _BLSOSOINFO = (BLSOSOINFO)ObjectFactory.createObject(xml);
  }
  public BLHREMPLOYMENT getBLHREMPLOYMENT() {
    return(_BLHREMPLOYMENT);
  }
  public void setBLHREMPLOYMENT(BLHREMPLOYMENT new_value) {
    _BLHREMPLOYMENT = new_value;
  }
  /**
   * Same lookup and clearing rules as the BL.AL.ACCOUNT setter, for the BL.HR.EMPLOYMENT child.
   */
  public void setBLHREMPLOYMENT(com.lanrilin.xml.XmlElement xml) {
    if (xml == null) {
      _BLHREMPLOYMENT = null;
      return;
    }
    if (!"BL.HR.EMPLOYMENT".equals(xml.getName())) {
      xml = xml.getSubElement("BL.HR.EMPLOYMENT");
      if (xml == null) {
        _BLHREMPLOYMENT = null;
        return;
      }
    }
    if (xml == null)
      _BLHREMPLOYMENT = null;
    else
      _BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject(xml);
  }
  public java.util.Vector getBLSOGRANT() {
    return(_BLSOGRANT);
  }
  public BLSOGRANT getBLSOGRANTAt(int n) {
    if (n < 0 || n >= _BLSOGRANT.size())
      return(null);
    return((BLSOGRANT)_BLSOGRANT.elementAt(n));
  }
  public int getBLSOGRANTCount() {
    if (_BLSOGRANT == null)
      return(0);
    return(_BLSOGRANT.size());
  }
  public void setBLSOGRANT(java.util.Vector new_value) {
    if (new_value == null)
      _BLSOGRANT.removeAllElements();
    else
      _BLSOGRANT = (java.util.Vector)new_value.clone();
  }
  /**
   * Rebuilds the grant list the same way the split list is rebuilt, from direct children tagged
   * BL.SO.GRANT.
   */
  public void setBLSOGRANT(com.lanrilin.xml.XmlElement xml) {
    try {
      _BLSOGRANT.removeAllElements();
      if (xml == null)
        return;
      int num_elements = xml.getNumSubElements();
      Object obj = null;
      com.lanrilin.xml.XmlElement x = null;
      for (int i = 0; i < num_elements; i++) {
        x = xml.getSubElementAt(i);
        if (!"BL.SO.GRANT".equals(x.getName()))
          continue;
        obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLSOGRANT").getName(), x);
        if (obj == null)
          continue;
        _BLSOGRANT.addElement(obj);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  public void addBLSOGRANT(BLSOGRANT obj) {
    if (obj == null)
      return;
    _BLSOGRANT.addElement(obj);
  }
  public void setBLSOGRANTAt(BLSOGRANT obj, int n) {
    if (obj == null)
      return;
    if (n < 0 || n >= _BLSOGRANT.size())
      return;
    _BLSOGRANT.setElementAt(obj, n);
  }
  public void removeBLSOGRANT(BLSOGRANT obj) {
    if (obj == null)
      return;
    _BLSOGRANT.removeElement(obj);
  }
  public void removeBLSOGRANTAt(int n) {
    if (n < 0 || n >= _BLSOGRANT.size())
      return;
    _BLSOGRANT.removeElementAt(n);
  }
  public java.lang.String getBLSOSTOCKSYMBOL() {
    return(_BLSOSTOCKSYMBOL);
  }
  public void setBLSOSTOCKSYMBOL(java.lang.String new_value) {
    _BLSOSTOCKSYMBOL = new_value;
  }
  public java.lang.String getBLSOSTOCKPRIVEOVERRIDE() {
    return(_BLSOSTOCKPRIVEOVERRIDE);
  }
  public void setBLSOSTOCKPRIVEOVERRIDE(java.lang.String new_value) {
    _BLSOSTOCKPRIVEOVERRIDE = new_value;
  }
  public java.lang.String getBLSOSTOCKPRICE() {
    return(_BLSOSTOCKPRICE);
  }
  public void setBLSOSTOCKPRICE(java.lang.String new_value) {
    _BLSOSTOCKPRICE = new_value;
  }
  public java.lang.String getXmlTagName() {
    return("BL.SO.SOACCOUNT");
  }
  public static java.lang.String getClassXmlTagName() {
    return("BL.SO.SOACCOUNT");
  }
  /**
   * Returns true without checking any field or child object.
   */
  public boolean isValid() {
    return(true);
  }
  /**
   * When the element is found, every list and child object is rebuilt and every string reassigned,
   * so nothing from an earlier parse survives in a reused instance; when it is not found the
   * method returns early and everything is left as it was.
   */
  public void fromXml(com.lanrilin.xml.XmlElement xml) {
    if (xml == null)
      return;
    if (!"BL.SO.SOACCOUNT".equals(xml.getName())) {
      xml = xml.getSubElement("BL.SO.SOACCOUNT");
      if (xml == null)
        return;
    }
    // Each setter receives this BL.SO.SOACCOUNT element itself: the list setters scan its direct
    // children, and the single-object setters, seeing a different tag name, look up their own
    // child.
    setBLSOSPLIT(xml);
    setBLALACCOUNT(xml);
    setBLALSPONSOR(xml);
    setBLSOSOINFO(xml);
    setBLHREMPLOYMENT(xml);
    setBLSOGRANT(xml);
    setBLSOSTOCKSYMBOL(xml.getData("BL.SO.STOCKSYMBOL"));
    setBLSOSTOCKPRIVEOVERRIDE(xml.getData("BL.SO.STOCKPRIVEOVERRIDE"));
    setBLSOSTOCKPRICE(xml.getData("BL.SO.STOCKPRICE"));
  }
  public void toXml(java.io.OutputStream out, java.lang.String indent_str, boolean embed_files) {
    if (out instanceof com.lanrilin.xml.XmlOutputStream)
      toXml(out, embed_files);
    else {
      com.lanrilin.xml.XmlOutputStream xout = new com.lanrilin.xml.FormattedOutputStream(out);
      toXml(xout, embed_files);
    }
  }
  public void toXml(java.io.OutputStream out, boolean embed_files) {
    com.lanrilin.xml.XmlOutputStream xout = null;
    if (out instanceof com.lanrilin.xml.XmlOutputStream)
      xout = (com.lanrilin.xml.XmlOutputStream)out;
    else
      xout = new com.lanrilin.xml.RawOutputStream(out);
    xout.writeStartTag("BL.SO.SOACCOUNT", false);
    if (xout instanceof com.lanrilin.xml.FormattedOutputStream) {
      com.lanrilin.xml.FormattedOutputStream fxout = (com.lanrilin.xml.FormattedOutputStream)xout;
      fxout.incrementIndent();
    }
    // Both lists are written without a check because their fields start as empty Vectors, while
    // the four single child objects are written only when non-null, since instanceof is false for
    // null.
    xout.write(null, getBLSOSPLIT(), embed_files);
    if (getBLALACCOUNT() instanceof XmlObject)
      xout.write(null, getBLALACCOUNT(), embed_files);
    if (getBLALSPONSOR() instanceof XmlObject)
      xout.write(null, getBLALSPONSOR(), embed_files);
    if (getBLSOSOINFO() instanceof XmlObject)
      xout.write(null, getBLSOSOINFO(), embed_files);
    if (getBLHREMPLOYMENT() instanceof XmlObject)
      xout.write(null, getBLHREMPLOYMENT(), embed_files);
    xout.write(null, getBLSOGRANT(), embed_files);
    // The three strings are written after all child objects, in this fixed order whatever the
    // input order was.
    xout.write("BL.SO.STOCKSYMBOL", getBLSOSTOCKSYMBOL());
    xout.write("BL.SO.STOCKPRIVEOVERRIDE", getBLSOSTOCKPRIVEOVERRIDE());
    xout.write("BL.SO.STOCKPRICE", getBLSOSTOCKPRICE());
    // Lowering the indent before the end tag undoes the increase above, so the caller's stream is
    // left at its original indent.
    if (xout instanceof com.lanrilin.xml.FormattedOutputStream) {
      com.lanrilin.xml.FormattedOutputStream fxout = (com.lanrilin.xml.FormattedOutputStream)xout;
      fxout.decrementIndent();
    }
    xout.writeEndTag("BL.SO.SOACCOUNT");
  }
  // Rethrows any throwable, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable leaves
    // unchanged, and the RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
