// Stand-in for the XML4J interface com.ibm.xml.parser.Parent: a node that takes children; only the members this project calls.
package com.ibm.xml.parser;

public interface Parent extends Child {

    /** Appends child, first moving it out of its old parent (and old document). */
    void addElement(Child child);
}
