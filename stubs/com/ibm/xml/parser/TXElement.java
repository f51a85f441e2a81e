// Stand-in for the XML4J class com.ibm.xml.parser.TXElement: over Xerces' DOM (ElementNSImpl); only the members this project calls.
package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.ElementNSImpl;

public class TXElement extends ElementNSImpl implements Child {

    /** Plain (DOM Level 1, non-namespace) element, as from createElement. */
    TXElement(CoreDocumentImpl owner, String tagName) {
        super(owner, tagName);
    }

    /** Namespace element; checks the name as createElementNS(uri, qname) must. */
    TXElement(CoreDocumentImpl owner, String namespaceURI, String qualifiedName) {
        super(owner, namespaceURI, qualifiedName);
    }

    /** Namespace element with its local part already split off (the parser's path). */
    TXElement(CoreDocumentImpl owner, String namespaceURI, String qualifiedName, String localName) {
        super(owner, namespaceURI, qualifiedName, localName);
    }
}
