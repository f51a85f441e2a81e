package com.lorvorio.utility;

import com.lorvorio.interfaces.IValuePairs;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class HashValueBridge implements Serializable, IValuePairs {

  private Hashtable table;

  public HashValueBridge() { table = new Hashtable(); }
  public HashValueBridge(Hashtable table) { this.table = table; }

	public Object put (Object key, Object data) { return table.put(key , data); }
  public Object get(Object key) { return table.get(key); }
  public Enumeration getAllKeys() { return table.keys(); } /* get all keys for this index */
  public int getSize() { return table.size(); }  /* get size of data in this object */
  /**
   * Hashtable.contains searches values, not keys, despite the parameter name.
   */
  public boolean contains(Object key) { return table.contains(key); }  /* true if some key maps to this value */
  public Object remove(Object key) { return table.remove(key); }  /* remove the entry for this key */

}
