/*
 * Builds an ALDocument from SAX events. startElement clears the text buffer and either opens a
 * DOCUMENT or records a NAMEVALUEPAIR, characters collects text while a DOCUMENT is open, and
 * endElement copies the collected text into the pending name, type or description. When a DOCUMENT
 * closes, its fields and pairs are stored in the shared ALDocument and the pending state is reset,
 * so getDocument holds the full result only after parsing ends.
 */
package com.lorvorio.accountlink.server;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.trace.ITrace;
import com.lorvorio.utility.HashValueBridge;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * SAX handler that builds an ALDocument from its XML form.
 */
public class ALDocumentHandler extends HandlerBase implements ITrace {
  /**
   * Holds only the text since the latest start tag, because startElement clears it;
   * <NAME>acct</NAME> leaves "acct" when NAME closes.
   */
  private StringBuffer textBuffer = new StringBuffer();
  private boolean capturingText;
  private boolean inDocument;
  private ALDocument document;
  private HashValueBridge parms;
  private String docType;
  private String docDescription;
  private String docName;
  private StringBuffer scratch;
  private static final String VALUE_ATTR = "value";
  private static final String NAME_ATTR = "name";
  private static final String NAMEVALUEPAIR_TAG = "NAMEVALUEPAIR";
  private static final String PARMS_TAG = "PARMS";
  private static final String TYPE_TAG = "TYPE";
  private static final String DESCRIPTION_TAG = "DESCRIPTION";
  private static final String NAME_TAG = "NAME";
  private static final String DOCUMENT_TAG = "DOCUMENT";
/**
 * Return the document built from the parsed elements.
 *
 */
public ALDocument getDocument() {
  return document;
}
public void endElement(String name) throws SAXException {
  String text = textBuffer.toString();
  if(inDocument) {
    if(name.equalsIgnoreCase(DOCUMENT_TAG)) {
      inDocument = false;
      capturingText = false;
      // After the store, the next DOCUMENT's pairs go into a new table rather than the one just
      // passed to put.
      document.put(docName,
        docDescription, docType, parms, null);
      parms = new HashValueBridge();
      docName = null;
      docDescription = null;
      docType = null;
    }
    else if(name.equalsIgnoreCase(NAME_TAG)) {
      docName = text;
    }
    else if(name.equalsIgnoreCase(TYPE_TAG)) {
      docType = text;
    }
    else if(name.equalsIgnoreCase(DESCRIPTION_TAG)) {
      docDescription = text;
    }
  }
}
public void characters(char text[], int start, int length) throws SAXException {
  if(capturingText) {
    textBuffer.append(text,start,length);
  }
}
public void startElement(String name, AttributeList attrs)
throws SAXException {
  textBuffer.setLength(0);
  if(name.equalsIgnoreCase(DOCUMENT_TAG)) {
    inDocument = true;
    capturingText = true;
  }
  else if(name.equalsIgnoreCase(NAMEVALUEPAIR_TAG)) {
    if(inDocument) {
      parms.put(attrs.getValue(NAME_ATTR),attrs.getValue(VALUE_ATTR));
    }
    else {
      // Pairs outside any DOCUMENT update values of the whole ALDocument instead of a document's
      // parameter table.
      document.updateValue(attrs.getValue(NAME_ATTR),attrs.getValue(VALUE_ATTR));
    }
  }
}
/**
 * Construct a new AL Document Handler.
 *
 */
public ALDocumentHandler() {
  super();
  scratch = new StringBuffer();
  parms = new HashValueBridge();
  document = new ALDocument();
  inDocument = false;
  capturingText = false;
}
}
