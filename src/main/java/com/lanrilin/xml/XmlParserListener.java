/*
 * Callbacks an XmlParser runs at the start and end of each element registered by name.
 */
package com.lanrilin.xml;

import java.util.EventListener;

public interface XmlParserListener extends EventListener {
  public void endElement(XmlParserEvent e);
  public void startElement(XmlParserEvent e);
}
