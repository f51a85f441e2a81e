package com.lanrilin.xml;

import java.util.Vector;

/**<P>The class XmlAttributeList provides an internal representation of 
attributes that belong to xml-tags.</P>
<br>
*/

public class XmlAttributeList {
    
    /**
     * Parallel lists: the name at index i belongs to the value at index i. Every add and remove
     * must change both together to keep them aligned.
     */
    protected Vector _names;
    protected Vector _values;
    
    /**
     * Constructs an empty attribute list.
     */
    public XmlAttributeList() {
        _names = new Vector();
        _values = new Vector();
    }

    /**
     * add a float attribute to attribute list
     * @param name the name of the attribute
     * @param value the value of the attribute
     */
      
    public void add(String name, float value) {
        // Unlike add(String,String), this does not check for a null name; such an entry still
        // counts in getLength but is skipped by the writers.
        _names.addElement(name);
        _values.addElement(Float.toString(value));
    }
    
    /**
     * add an integer attribute to attribute list
     * @param name  the name of the attribute
     * @param value the value of the attribute
     */
    public void add(String name, int value) {
        _names.addElement(name);
        _values.addElement(Integer.toString(value));
    }
    
    /**
     * add a string attribute to attribute list
     * @param name  the name of the attribute
     * @param value the value of the attribute
     */
    public void add(String name, String value) {
        // A null name is rejected; a null value is kept and later skipped when the tag is written.
        if (name == null) return;
        // Duplicate names are allowed; lookups by name find only the first.
        _names.addElement(name);
        _values.addElement(value);
    }

    /**
     * add a boolean attribute to attribute list
     * @param name  the name of the attribute
     * @param value the value of the attribute
     */
    public void add(String name, boolean value) {
        _names.addElement(name);
        _values.addElement(new Boolean(value).toString());
    }
    
    /**
     * Clears this XmlAttributeList so that it contain no attributes.
     */
    public void clear() {
        _names.removeAllElements();
        _values.removeAllElements();
    }
    
    /**
     * get the number of attributes in attribute list.
     *
     * @return the length of attribute list
     */
    public int getLength() {
        return _names.size();
    }

    /**
     * Retrieves the <i>i</i><sup>th</sup> attribute's 
     * name.  
     *
     * @param i the index of the attribute
     * @return the name of this attribute
     */
    public String getName(int i) {
        try {
            // An index out of range returns null instead of throwing, so -1 from indexOf maps to
            // null.
            return (String) _names.elementAt(i);
        } catch(ArrayIndexOutOfBoundsException aioobe) {
            return null;
        }
    }

    /**
     * Retrieves the <i>i</i><sup>th</sup> attribute's 
     * value.  
     *
     * @param i the index of the attribute
     * @return the value of the specified attribute
     */
    public String getValue(int i) {
        try {
            return (String) _values.elementAt(i);
        } catch(ArrayIndexOutOfBoundsException aioobe) {
            return null;
        }
    }

    /**
     * Retrieves the value of the attribute named according to the
     * given <code>name</code>.
     */
    public String getValue(String name) {
        // A missing name gives index -1, which getValue(int) turns into null.
        return getValue(_names.indexOf(name));
    }

    /**
     * Removes the attribute named using the provided name.
     */
    public void remove(String name) {
        // Only the first entry with this name is removed.
        int index = _names.indexOf(name);
        if (index >= 0) {
            _names.removeElementAt(index);
            _values.removeElementAt(index);
        }
    }

    /**
     * Replaces the value of the attribute identified by 
     * the given <code>name</code>.
     */
    public void replace(String name, String value) {
        int index = _names.indexOf(name);
        if (index >= 0) {
            // Only the first matching entry is changed; if the name is absent it is added, and a
            // null name is ignored.
            _values.setElementAt((Object)value, index);
        } else {
            add(name, value);
        }
    }
}
