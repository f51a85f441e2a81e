// Stand-in for the XML4J interface com.ibm.xml.parser.Child: a DOM node that can print itself; only the members this project calls.
package com.ibm.xml.parser;

import java.io.IOException;
import java.io.Writer;

public interface Child extends org.w3c.dom.Node {

    /** Writes this node as XML (no XML declaration) and flushes the writer. */
    default void print(Writer out) throws IOException {
        TXDocument.serialize(this, out);
    }
}
