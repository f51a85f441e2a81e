// Stand-in for the XML4J class com.ibm.xml.parser.TXDocument: over Xerces' DOM (DocumentImpl); only the members this project calls.
// Set as Xerces DOMParser's "http://apache.org/xml/properties/dom/document-class-name" (deferred expansion off),
// it makes the parsed elements TXElement and the text nodes TXText.
package com.ibm.xml.parser;

import java.io.IOException;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class TXDocument extends DocumentImpl implements Parent {

    private static TransformerFactory factory;

    public TXDocument() {
        super();
    }

    public Element createElement(String tagName) throws DOMException {
        if (getStrictErrorChecking() && !isXMLName(tagName, "1.1".equals(getXmlVersion())))
            throw new DOMException(DOMException.INVALID_CHARACTER_ERR, "invalid element name: " + tagName);
        return new TXElement(this, tagName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException {
        return new TXElement(this, namespaceURI, qualifiedName);
    }

    public Element createElementNS(String namespaceURI, String qualifiedName, String localpart) throws DOMException {
        return new TXElement(this, namespaceURI, qualifiedName, localpart);
    }

    public Text createTextNode(String data) {
        return new TXText(this, data);
    }

    /** Moves child out of its old parent and document into this one, then appends it. */
    public void addElement(Child child) {
        Node node = child;
        if (node.getOwnerDocument() != this) {
            Node adopted = adoptNode(node);
            if (adopted == null) {              // not adoptable (another DOM implementation): copy it
                if (node.getParentNode() != null)
                    node.getParentNode().removeChild(node);
                adopted = importNode(node, true);
            }
            node = adopted;
        }
        super.appendChild(node);
    }

    /** A node from another document is appended as a deep copy (the original stays where it is). */
    public Node appendChild(Node child) throws DOMException {
        Document owner = child == null ? null : child.getOwnerDocument();
        if (owner != null && owner != this)
            child = importNode(child, true);
        return super.appendChild(child);
    }

    /**
     * Writes node as XML through an identity transform, without an XML declaration; characters
     * outside ASCII become character references, so the text survives any writer encoding.
     */
    static void serialize(Node node, Writer out) throws IOException {
        Transformer t;
        try {
            synchronized (TXDocument.class) {
                if (factory == null)
                    factory = TransformerFactory.newInstance();
                t = factory.newTransformer();
            }
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "US-ASCII");
            t.transform(new DOMSource(node), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException("cannot print node: " + e.getMessage(), e);
        }
        out.flush();
    }
}
