// Stand-in for the XML4J class com.ibm.xml.parser.TXText: over Xerces' DOM (TextImpl); only the members this project calls.
package com.ibm.xml.parser;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.TextImpl;

public class TXText extends TextImpl implements Child {

    TXText(CoreDocumentImpl owner, String data) {
        super(owner, data);
    }

    /** True when the parser reported this text as ignorable whitespace (needs a DTD content model). */
    public boolean getIsIgnorableWhitespace() {
        return isIgnorableWhitespace();
    }
}
