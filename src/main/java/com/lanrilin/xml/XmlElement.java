/*
 * Holds one node of a parsed XML tree: a name, character data, an optional attribute list, an
 * ordered list of child elements, a parent link and an opaque user-data slot. Constructing an
 * element with a non-null parent appends it to that parent's children, so a tree is built top-down
 * by construction alone. Name lookups ignore case, return the first match in child order, and
 * return null when the name is null or nothing matches. When the element is flagged as a file, its
 * data holds a file path instead of content, and finalize deletes that file unless deletion was
 * switched off.
 */
package com.lanrilin.xml;

import com.lanrilin.util.Base64Codec;

import java.io.File;
import java.util.Vector;

public class XmlElement {
  protected String _name=null;
  protected char[] _data=null;
  protected XmlAttributeList _attributes=null;
  protected boolean _is_file=false;  
  protected boolean _delete_file_on_finalize=true;  
  protected XmlElement _parent=null;
  /**
   * Children in insertion order; getSubElements hands out this same Vector, so changes made
   * through it change the tree.
   */
  protected Vector _sub_elements=new Vector();
  protected Object _user_data=null;

  public XmlElement() {    super();  }

  public XmlElement(XmlElement parent, String name, char[] data, XmlAttributeList attributes) {
    super();
    _parent=parent;
    _name=name;
    _data=data;
    _attributes=attributes;
    // Registration happens here, so callers must not also call addSubElement on the parent or the
    // child would be listed twice.
    if (parent != null) {
      parent.addSubElement(this);
    }
  }


  public
  void addSubElement(XmlElement e) {
    _sub_elements.addElement(e);
  }

  public void
  finalize() {
    // All three conditions must hold; clearing the flag afterwards makes a second call do nothing.
    if ((_is_file == true) && 
	(_delete_file_on_finalize == true) && 
	(_data != null)) {
      // For a file element the data chars are the path of the file, not its content.
      File f=new File(new String(_data));
      f.delete();
      _delete_file_on_finalize=false;
    }
  }

  public XmlElement
  findElement(String name) {
    XmlElement e;

    if (name == null) return null;
    int size=_sub_elements.size();

    // Linear scan in child order, so with children named "Item" and "item", findElement("ITEM")
    // returns the first one.
    for (int i=0; i < size; i++) {
      e=getSubElementAt(i);
      if (name.equalsIgnoreCase(e.getName()))
	return e;
    }
    return null;
  }

  public static XmlElement
  findElement(XmlElement[] e, String name) {
    if ((e == null) || (name == null)) return null;

    int n=e.length;

    for (int i=0; i < n; i++) {
      if (name.equalsIgnoreCase(e[i].getName())) 
	return e[i];
    }
    return null;
  }

  public String
  getAttribute(String name) {
    if (_attributes != null) {
      return _attributes.getValue(name);
    }
    else {
      return null;
    }
  }

  public static String
  getAttribute(XmlElement[] e, String elem, String attr) {
    XmlElement tmp=findElement(e,elem);
    if (tmp != null) {
      return tmp.getAttribute(attr);
    }
    return null;
  }

  public XmlAttributeList
  getAttributeList() {
    return _attributes;
  }

  public String getData() {
    if (_data != null) {
      // Surrounding whitespace is removed, so "  abc\n" comes back as "abc"; use getUntrimmedData
      // to keep it.
      return (new String(_data)).trim();
    }
    else {
      return null;
    }
  }

  public String
  getData(String name) {
    XmlElement e=findElement(name);
    if (e == null) return null;
    return e.getData();
  }

  public static String
  getData(XmlElement[] e, String name) {
    XmlElement tmp=findElement(e,name);
    if (tmp != null) {
      return tmp.getData();
    }
    return null;
  }

  /**
   * Base64-decodes the named child's text; a positive length demands an exact decoded size (length
   * 16 against 15 decoded bytes throws), while zero or a negative length skips the check.
   */
  public static byte[]
  getDdatFromXml(XmlElement e, String name, int length) {
    String str=e.getData(name);
    if (str == null) return null;
    byte[] tmp=Base64Codec.decode(str.getBytes());

    if ((length > 0) && (length != tmp.length))
      throw new RuntimeException("Problem decoding DDAT: length="+length+", decoded.length="+tmp.length);
    return tmp;
  }

  public boolean
  getDeleteFileOnFinalize() {
    return _delete_file_on_finalize;
  }

  public String getName() {  return _name;  }


  public int
  getNumSubElements() {
    return _sub_elements.size();
  }

  public XmlElement
  getParent() {
    return _parent;
  }

  public XmlElement
  getSubElement(String name) {
    return findElement(name);
  }

  public XmlElement
  getSubElementAt(int idx) {
    // An out-of-range index yields null rather than an exception.
    if ((idx < 0) || (idx >= _sub_elements.size())) {
      return null;
    }
    else {
      return (XmlElement)_sub_elements.elementAt(idx);
    }
  }

  public Vector
  getSubElements() {
    return _sub_elements;
  }

  public String getUntrimmedData() {
    if (_data != null) {
      return new String(_data);
    }
    else {
      return null;
    }
  }

  public String
  getUntrimmedData(String name) {
    XmlElement e=findElement(name);
    if (e == null) return null;
    return e.getUntrimmedData();
  }

  public static String
  getUntrimmedData(XmlElement[] e, String name) {
    XmlElement tmp=findElement(e,name);
    if (tmp != null) {
      return tmp.getUntrimmedData();
    }
    return null;
  }

  public Object getUserData() {  return _user_data;  }

  public boolean isFile() {  return _is_file;  }

  public boolean
  removeSubElement(XmlElement e) {
    if (e == null) return false;

    // Removes only the first matching entry and reports whether one was found.
    return _sub_elements.removeElement(e);
  }

  public void setAttribute(String name,String val) {
    if (name == null) return;

    // The first attribute creates the list with add; later calls go through replace on the
    // existing list.
    if (_attributes == null) {
      _attributes=new XmlAttributeList();
      _attributes.add(name,val);
    }
    else {
      _attributes.replace(name,val);
    }
  }

  public void
  setAttributeList(XmlAttributeList attrs) {
    _attributes=attrs;
  }

  public void
  setData(String data) {
    if (data != null) {
      // Stores a fresh char array, whereas setData(char[]) keeps the caller's array itself.
      _data=data.toCharArray();
    }
    else {
      _data=null;
    }
  }

  public void
  setData(char[] data) {
    _data=data;
  }

  public void
  setDeleteFileOnFinalize(boolean b) {
    _delete_file_on_finalize=b;
  }

  public void
  setIsFile(boolean b) {  _is_file=b;  }

  public void
  setName(String name) {  _name=name;  }

  public void
  setParent(XmlElement p) {  _parent=p;  }

  public void setUserData(Object obj) {  _user_data=obj;  }
}
