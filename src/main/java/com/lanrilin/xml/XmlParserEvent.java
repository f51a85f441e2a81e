/*
 * Carries the parser, element name and element to an XmlParserListener during a parse. Its removal
 * flag tells the parser whether to detach the finished element from its parent.
 */
package com.lanrilin.xml;

import java.util.EventObject;

public class XmlParserEvent extends EventObject {
  protected XmlParser _parser=null;
  protected String _element_name=null;
  protected XmlElement _element=null;
  /**
   * Defaults to true, so unless an end listener sets false the parser removes the element from its
   * parent.
   */
  protected boolean _remove_from_parent=true;

  public XmlParserEvent(XmlParser parser, 
			String elem_name, 
			XmlElement element) {
    super(parser);
    _parser=parser;
    _element_name=elem_name;
    _element=element;
  }

  public String getElementName() {  return _element_name;  }

  public XmlParser getParser() {  return _parser;  }

  public boolean getRemoveFromParent() {
    return _remove_from_parent;
  }

  public XmlElement getXmlElement() {  return _element;  }

  /** by default, the element will be automatically removed from the parser's tree */
  public void setRemoveFromParent(boolean s) {
    _remove_from_parent=s;
  }
}
