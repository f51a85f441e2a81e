/*
 * Wraps an object array as a key whose equality and hash follow its elements position by position.
 * hashCode and computeHash give the same sum. equals compares the lengths, then each pair of
 * elements, and treats a null array like an empty one, both hashing to 0.
 */
package com.lorvorio.utility;

public class ObjectArrayKey {
   private Object[] items;

   /**
    * Returns a copy, so changing it leaves this key alone; the constructor and setItems keep the
    * caller's array itself.
    */
   public synchronized Object[] getItems() {
      Object[] copy = null;
      if (items != null) {
         copy = new Object[items.length];
         System.arraycopy(items, 0, copy, 0, items.length);
      }
      return copy;
   }
   public synchronized void setItems(Object[] items) {
      this.items = items;
   }
   
   public int computeHash() {
      int total = 0;
      if (items != null) {
         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               // Example: items {a, null, c} give a.hashCode() + c.hashCode() + 20. A null slot
               // adds nothing, not even its index term.
               total += (items[i].hashCode() + (10 * i));
            }
         }
      }
      return total;
   }
   
   public int hashCode() {
      int total = 0;
      if (items != null) {
         for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
               total += (items[i].hashCode() + (10 * i));
            }
         }
      }
      return total;
   }

   public boolean equals(Object object) {
      if (object == null || !(object instanceof ObjectArrayKey)) {
         return false;
      }
      ObjectArrayKey other = (ObjectArrayKey) object;
      int n = 0, N = 0;
      int i;
      if (items != null) {
         n = items.length;
      }
      if (other.items != null) {
         N = other.items.length;
      }
      if (N != n) {
         return false;
      }
      for (i = 0; i < N; i++) {
         // Two nulls at the same position match; a null against a non-null does not.
         if (items[i] != null) {
            if (!items[i].equals(other.items[i])) {
               return false;
            }
         }
         else if (other.items[i] != null) {
            return false;
         }
      }
      return true;
   }
   
   public ObjectArrayKey(Object[] items) {
      this.items = items;
   }
}
