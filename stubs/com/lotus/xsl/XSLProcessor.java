// Stand-in for the LotusXSL class com.lotus.xsl.XSLProcessor: runs a stylesheet through javax.xml.transform
// (the JDK's XSLTC unless another TransformerFactory is configured); only the members this project calls.
package com.lotus.xsl;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;

public class XSLProcessor {

    private final TransformerFactory factory;

    public XSLProcessor() {
        factory = TransformerFactory.newInstance();
    }

    /** Transforms xml with the stylesheet xsl and writes the result to out. */
    public void process(XSLTInputSource xml, XSLTInputSource xsl, XSLTResultTarget out) throws TransformerException {
        factory.newTransformer(xsl.toSource()).transform(xml.toSource(), out.toResult());
    }

    /** Nothing is kept between runs, so there is nothing to reset. */
    public void reset() {
    }
}
