/*
 * Carries a value, a tag and a lazily created Hashtable of key/value pairs, identified by an
 * ObjectArrayKey. Equality and hash codes depend only on that key, never on the pairs, value or
 * tag. A registered callback is told each time setTag runs, with the holder and the new tag as
 * arguments. copy reproduces all of this state into a new holder that shares the same key object.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IValuePairs;

import java.util.Enumeration;
import java.util.Hashtable;

public final class KeyedValueHolder implements IValuePairs {
   private ObjectArrayKey key = null;
   private Hashtable table = null;
   private Object value;
   private Object tag;
   private ICallBack callBack;
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#getAllKeys()
    */
   public synchronized Enumeration getAllKeys() {
      // Creates the table on demand, so callers get an enumeration that is empty at first instead
      // of null.
      if (table == null) {
         table = new Hashtable();
      }
      return table.keys();
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#getSize()
    */
   public int getSize() {
      return table == null ? 0 : table.size();
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#contains(java.lang.Object)
    */
   public boolean contains(Object value) {
      // Hashtable.contains matches values, not keys.
      return table == null ? false : table.contains(value);
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#remove(java.lang.Object)
    */
   public Object remove(Object key) {
      if (table != null) {
         return table.remove(key);
      }
      return null;
   }
   public void putAll(final KeyedValueHolder holder) {
      // Entries go through put one by one, so an equal key already here is overwritten. A source
      // holder with no table changes nothing.
      if (holder == null || holder.table == null) {
         return;
      }
      Object key;
      Enumeration keys = holder.table.keys();
      while (keys.hasMoreElements()) {
         key = keys.nextElement();
         this.put(key, holder.table.get(key));
      }
   }
   public ICallBack getCallBack() {
      return callBack;
   }

   public void setCallBack(final ICallBack callBack) {
      this.callBack = callBack;
   }
   
   public KeyedValueHolder copy() {
      // The new holder shares this key object, so it equals this one, and the table entries are
      // copied shallowly. The tag is assigned directly, so no callback fires while copying.
      final KeyedValueHolder holder = new KeyedValueHolder(key);
      holder.putAll(this);
      holder.callBack = callBack;
      holder.tag = tag;
      holder.value = value;
   
      return holder;
   }

   public Object put(Object key, Object value) {
      if (table == null) {
         table = new Hashtable();
      }
      // Hashtable rejects a null key or value with a NullPointerException.
      return table.put(key, value);
   }
   /* (non-Javadoc)
    * @see com.lorvorio.interfaces.IValuePairs#get(java.lang.Object)
    */
   public Object get(Object key) {
      return table != null ? table.get(key) : null;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(final Object value) {
      this.value = value;
   }

   public Object getTag() {
      return tag;
   }

   public int hashCode() {
      int hash = 0;
      // A holder with no key hashes to 0; otherwise the class name's hash is added to the key's
      // hash.
      if (key != null) {
         hash = key.hashCode() + getClass().getName().hashCode();
      }
      return hash;
   }

   public boolean equals(Object object) {
      try {
         // Only another KeyedValueHolder with an equal key matches; if this holder has no key, the
         // result is false.
         if (key != null && object != null 
               && object.getClass() == this.getClass()) {
            KeyedValueHolder holder2 = (KeyedValueHolder) object;
            return key.equals(holder2.key);
         }
      }
      catch (Exception ignore) {
      }
      return false;
   }

   public void setTag(Object tag) {
      this.tag = tag;
      // Fires after the field is set, so the callback can read the new tag through getTag.
      if (callBack != null) {
         callBack.callBack(this, tag);
      }
   }

   public KeyedValueHolder(final ObjectArrayKey key) {
      this.key = key;
   }

   public KeyedValueHolder(final Object[] vars) {
      key = new ObjectArrayKey(vars);
   }
}
