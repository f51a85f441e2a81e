/*
 * Models an XML element tree. Each element has a name, a text, a Hashtable of attributes, an int
 * flag and a Vector of children created on first add. toString serializes recursively, attributes
 * and flag excluded. copy rebuilds the tree, and collectDescendants searches it depth first by
 * name.
 */
package com.lorvorio.utility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class XmlElement2 {
   private String name;
   private Hashtable attributes;
   private String text = null;
   private Vector children;
   private int flag;
   
   private void appendXml(StringBuffer buffer) {
      buffer.append("<" + name + ">");
      // A leaf writes its text, and a null text comes out as the word null. An element with any
      // children writes only them.
      if (children == null) {
         buffer.append(text);
      }
      else {
         XmlElement2 e;
         Enumeration en = children.elements();
         while (en.hasMoreElements()) {
            e = (XmlElement2) en.nextElement(); 
            e.appendXml(buffer);
         }
      }
      buffer.append("</" + name + ">");
   }
   
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      appendXml(buffer);
      return buffer.toString();
   }
   
   public final XmlElement2 copy() {
      // Attributes are copied into a new table and children recursively, so the copy shares no
      // containers with this tree. The flag is not carried over and starts at 0.
      final XmlElement2 copy = new XmlElement2(name, text, attributes);
      if (children != null) {
         Enumeration e = children.elements();
         while (e.hasMoreElements()) {
            copy.addChild(((XmlElement2) e.nextElement()).copy());
         }
      }
      return copy;
   }
   
   public final void addChild(final XmlElement2 child) {
      if (child == null) 
         return;
      if (children == null) {
         children = new Vector();
      }
      children.addElement(child);
   }
   
   /**
    * Returns null, not an empty enumeration, when no child was ever added.
    */
   public final Enumeration getChildren() {
      if (children != null) {
         return children.elements();
      }
      return null;
   }
   
   /**
    * Looks at direct children only. Returns null when there are no children or no name, otherwise
    * a possibly empty enumeration.
    */
   public final Enumeration getChildrenByName(final String name) {
      Enumeration result = null;
      
      if (children != null && name != null) {
         Vector childVector = new Vector(children.size());
         Enumeration e = children.elements();
         XmlElement2 thisElement = null;
         
         while (e.hasMoreElements()) {
            thisElement = (XmlElement2) e.nextElement();
            if (thisElement.name.equals(name)) {
               childVector.addElement(thisElement);
            }
         }
         result = childVector.elements();
      }
      
      return result;
      
   }   
   
   public final void collectDescendants(final String name, final Vector vector, final String[] stoppers) {
      if (children == null) {
         return;
      }
      final Enumeration childrenNodes = children.elements();
      if (childrenNodes == null || name == null) {
         return;
      }
      
      XmlElement2 thisElement;
      String thisName;
      
      while (childrenNodes.hasMoreElements()) {
         thisElement = (XmlElement2) childrenNodes.nextElement();
         thisName = thisElement.getName();
         // A match is collected before its subtree is searched. A child named in stoppers,
         // collected first if it matches, ends this level's scan: with children A, STOP, B and
         // name B, B is never reached.
         if (name.equals(thisName)) {
            vector.addElement(thisElement);
         }
         if (stoppers != null) {
            for (int i = 0; i < stoppers.length; i++) {
               if (stoppers[i].equals(thisName)) {
                  return;
               }
            }
         }
         thisElement.collectDescendants(name, vector, stoppers);
      }
   }
   
   public final Hashtable getAttributes() {
      return attributes;
   }

   public String getText() {
      return text;
   }
   
   public final void setFlag(final int flag) {
      this.flag = flag;
   }
   
   public final int getFlag() {
      return flag;
   }
   
   public final String getName() {
      return name;
   }
   
   public String getAttribute(final String key) {
      return (String) attributes.get(key);
   }
   
   public void reset() {
      // Children and the flag survive a reset; the attribute table is emptied in place.
      text = null;
      attributes.clear();
      name = null;
   }
   
   public final void setText(final String text) {
      this.text = text;
   }
   
   public final void setName(final String name) {
      this.name = name;
   }
   
   public void setAttributes(final Hashtable newAttributes) {
      String key = null, value = null;
      if (newAttributes == null) {
         return;
      }
      // The same table is emptied and refilled, so references from getAttributes stay valid. Keys
      // must be Strings.
      attributes.clear();
      Enumeration e = newAttributes.keys();
      while (e.hasMoreElements()) {
         key = (String) e.nextElement();
         attributes.put(key, newAttributes.get(key));
      }
   }
   
   public XmlElement2(final String name, final String text, final Hashtable attr) {
      this.name = null;
      // Created before setAttributes runs, since that method fills this table rather than making
      // one.
      attributes = new Hashtable(5);
      setName(name);
      setText(text);
      setAttributes(attr);
   }
}
