package com.lanrilin.xml;

import java.io.OutputStream;

/**
 * Objects that write themselves as XML and rebuild their state from a parsed element.
 * XmlObjectFactory builds them with a no-arg constructor.
 */
public interface XmlObject {
  /** builds XML stream of this object
   *  @os the stream to write the XML to
   */
  public void toXml(OutputStream os, boolean file_list);
  /**
   * Same as above but with the outer tag name given by the caller.
   */
  public void toXml(OutputStream os, String tag_name, boolean file_list);

  /** initializes this object w/contents of XmlElement
   *  @e the XmlElement structure contain the object's internal state
   */
  public void fromXml(XmlElement e);

  /** is this object's content valid? */
  public boolean isValid();


  /** return the XML tag name this object uses for its outer tag */
  public String  getXmlTagName();
}
