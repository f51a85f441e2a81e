// Stand-in for the LotusXSL class com.lotus.xsl.XSLTResultTarget: where a transform writes, as a
// javax.xml.transform Result; only the members this project calls.
package com.lotus.xsl;

import java.io.OutputStream;

import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

public class XSLTResultTarget {

    private final OutputStream out;

    public XSLTResultTarget(OutputStream out) {
        this.out = out;
    }

    Result toResult() {
        return new StreamResult(out);
    }
}
