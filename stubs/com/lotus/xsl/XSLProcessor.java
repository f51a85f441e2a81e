// Stand-in for the LotusXSL class com.lotus.xsl.XSLProcessor: runs a stylesheet through javax.xml.transform
// (the JDK's XSLTC unless another TransformerFactory is configured); only the members this project calls.
package com.lotus.xsl;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XSLProcessor {

    private final TransformerFactory factory;

    public XSLProcessor() {
        factory = TransformerFactory.newInstance();
    }

    /** Transforms xml with the stylesheet xsl and writes the result to out. */
    public void process(XSLTInputSource xml, XSLTInputSource xsl, XSLTResultTarget out) throws TransformerException {
        factory.newTransformer(stylesheet(xsl)).transform(xml.toSource(), out.toResult());
    }

    /** Nothing is kept between runs, so there is nothing to reset. */
    public void reset() {
    }

    /**
     * XSLTC reads a DOM stylesheet only from a Document node: a stylesheet element stands for its
     * document when it is that document's root, otherwise a copy of it is put in a new document.
     */
    private static Source stylesheet(XSLTInputSource xsl) {
        Source s = xsl.toSource();
        Node n = s instanceof DOMSource ? ((DOMSource) s).getNode() : null;
        if (n == null || n.getNodeType() == Node.DOCUMENT_NODE)
            return s;
        Document owner = n.getOwnerDocument();
        if (owner.getDocumentElement() != n) {
            Document copy = owner.getImplementation().createDocument(null, null, null);
            copy.appendChild(copy.importNode(n, true));
            owner = copy;
        }
        return new DOMSource(owner, s.getSystemId());
    }
}
