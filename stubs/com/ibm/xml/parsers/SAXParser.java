// Stand-in for the XML4J class com.ibm.xml.parsers.SAXParser: Xerces' SAX parser under the old name, so that
// org.xml.sax.helpers.ParserFactory can make it as a SAX1 org.xml.sax.Parser; only the members this project calls.
// It does not validate, and it does not fetch a DOCTYPE's external DTD (the project ships none).
package com.ibm.xml.parsers;

public class SAXParser extends org.apache.xerces.parsers.SAXParser {

    public SAXParser() {
        super();
        try {
            setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (org.xml.sax.SAXException e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
