// Stand-in for the LotusXSL class com.lotus.xsl.XSLTInputSource: an InputSource that can also hold a DOM node,
// turned into a javax.xml.transform Source; only the members this project calls.
package com.lotus.xsl;

import java.io.InputStream;
import java.io.Reader;

import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class XSLTInputSource extends InputSource {

    private Node node;

    public XSLTInputSource(Reader characterStream) {
        super(characterStream);
    }

    public XSLTInputSource(InputStream byteStream) {
        super(byteStream);
    }

    /** The node (for a stylesheet, the xsl:stylesheet element of a namespace-aware DOM). */
    public XSLTInputSource(Node node) {
        this.node = node;
    }

    Source toSource() {
        if (node != null)
            return new DOMSource(node, getSystemId());
        StreamSource s = new StreamSource();
        s.setSystemId(getSystemId());
        s.setPublicId(getPublicId());
        if (getCharacterStream() != null)
            s.setReader(getCharacterStream());
        else
            s.setInputStream(getByteStream());
        return s;
    }
}
