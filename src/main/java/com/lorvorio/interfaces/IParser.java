/*
 * Adds a reset and a DOM Document result to a SAX Parser.
 */
package com.lorvorio.interfaces;

import org.w3c.dom.Document;
import org.xml.sax.Parser;

public interface IParser extends Parser{
	public void reset();
	public Document getDocument();	
}
