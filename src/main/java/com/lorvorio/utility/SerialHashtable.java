package com.lorvorio.utility;

import com.lorvorio.interfaces.IValuePairs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Dictionary;
import java.util.Enumeration;

/**
 * SerialHashtable is a serializable hash table.
 */
public class SerialHashtable extends Dictionary
   implements Serializable, Cloneable, IValuePairs {
   
   /**
    * Only threshold and loadFactor go through default serialization; the table and count are
    * rebuilt by readObject from the capacity, count and pairs that writeObject appends.
    */
   private static final long serialVersionUID = 1421746759512286392L;
   private transient HashEntry table[];
   private transient int count;
   private int threshold;
   private float loadFactor;
   
   
   private void readObject(final ObjectInputStream stream) 
      throws IOException, ClassNotFoundException {
   
      stream.defaultReadObject();
      
      // Read the original capacity and the element count
      final int originalCapacity = stream.readInt();
      final int elements = stream.readInt();
      
      // Sizes the rebuilt table from the element count rather than the old capacity. With 100
      // elements and load factor 0.75 this is 75 + 5 + 3 = 83.
      int newCapacity = (int) (elements * loadFactor) + (elements / 20) + 3;

      // An even size is made odd, so (hash & 0x7FFFFFFF) % length does not lean on the low bit of
      // the hash alone.
      if (newCapacity > elements && (newCapacity & 1) == 0) {
         newCapacity--;
      }

      // Never grows past the capacity that was written out; a zero written capacity skips the cap.
      if( (originalCapacity > 0) && (newCapacity > originalCapacity) ) {
         newCapacity = originalCapacity;
      }
      
      // A stream that reports zero elements gives a table of length 3, so put never takes a modulo
      // by zero.
      table = new HashEntry[newCapacity];
      count = 0;
      
      // Each pair goes through put, so entries are rehashed into the new table and the threshold
      // read from the stream still drives growth.
      for (int i = elements; i > 0; i--) {
         put(stream.readObject(), stream.readObject());
      }
   
   }
   
   private void writeObject(final ObjectOutputStream stream) 
      throws IOException {
      
      // The default fields must be written before the extra ints, in the same order readObject
      // reads them.
      stream.defaultWriteObject();
      
      // Write the capacity and the element count
      stream.writeInt(table.length);
      stream.writeInt(count);

      // Write out the key/value objects
      for (int index = table.length - 1; index >= 0; index--) {
         HashEntry entry = table[index];

         while (entry != null) {
            // Inside HashEntry the field named value holds the key and the field named key holds
            // the value; this write order puts the key first, matching put(key, value) in
            // readObject.
            final Object key = entry.value;
            final Object value = entry.key;
            stream.writeObject(key);
            stream.writeObject(value);
            entry = entry.next;
         }
      }
   
   }

   public String toString() {

      // avail is the index of the last entry, so the separator is skipped after it. For an empty
      // table the loop never runs and "{}" results.
      final int avail = size() - 1;
      final StringBuffer buf = new StringBuffer();
      final Enumeration k = keys();
      final Enumeration e = elements();

      int i = 0;
      buf.append("{");
      // keys() and elements() walk the same table, so the two enumerations stay paired as long as
      // the table does not change during the walk.
      for (; i <= avail; ++i) {
         final String sKey = k.nextElement().toString();
         final String sValue = e.nextElement().toString();
         buf.append(sKey + "=" + sValue);
         if (i < avail) {
            buf.append(", ");
         }
      }
      buf.append("}");

      return buf.toString();
   }

   public Object clone() {
      
      try {
         final SerialHashtable ht = (SerialHashtable)super.clone();
         // Buckets get a new array so that a later put or remove on either table does not relink
         // the other's chains.
         ht.table = new HashEntry[table.length];

         for (int i = table.length; i-- > 0;) {
            ht.table[i] = (table[i] != null) ? (HashEntry) table[i].clone()
                                             : null;
         }
         
         
         return ht;
      }
      catch (final CloneNotSupportedException e) {
         // ignore
      }
      
      // Reached only if super.clone refuses, which cannot happen because the class is Cloneable.
      throw new InternalError();
   
   }

   /**
    * Clears this hashtable so that it contains no keys.
    */
   public void clear() {
      
      // Slots are cleared in place, so capacity and threshold are kept.
      final HashEntry tbl[] = table;
      
      for (int index = tbl.length; --index >= 0;) {
         tbl[index] = null;
      }
      
      count = 0;
   
   }

   /**
    * Removes the key (and its corresponding value) from this hashtabletable.
    * 
    * @param key The key that needs to be removed.
    * @return The value to which the key had been mapped in this hashtable, or 
    * null if the key did not have a mapping.
    */
   public Object remove(final Object k) {
      
      final HashEntry tab[] = table;
      // A null key throws NullPointerException here.
      final int hash = k.hashCode();
      // The mask drops the sign bit so a negative hash still gives an index in [0, length).
      final int index = (hash & 0x7FFFFFFF) % tab.length;

      for (HashEntry e = tab[index], prev = null; e != null; 
      prev = e, e = e.next) {
         // The stored hash is checked first, so equals runs only on likely matches.
         if ((e.hash == hash) && e.value.equals(k)) {
            if (prev != null) {
               prev.next = e.next;
            }
            else {
               tab[index] = e.next;
            }
            
            count--;
            // Returns the stored value, which HashEntry keeps in its key field.
            return e.key;
         }
      }
      
      return null;
   
   }

   /**
    * Maps the specified key to the specified value in this hashtable. Neither 
    * the key nor the value can be null.
    * 
    * The value can be retrieved by calling the get method with a key that is 
    * equal to the original key.
    * 
    * @param key The hashtable key.
    * @param value The value.
    * @return The previous value of the specified key in this hashtable, or null
    *  if it did not have one.
    * @exception NullPointerException if the key or value is null. 
    */
   public Object put(final Object name, final Object value) {
      
      // Make sure the value is not null
      if (value == null) {
         // A null key instead fails at the hashCode call.
         throw new NullPointerException();
      }
      
      // Makes sure the key is not already in the hashtable.
      final HashEntry tab[] = table;
      final int hash = name.hashCode();
      final int index = (hash & 0x7FFFFFFF) % tab.length;
      HashEntry entry = null;
      
      for (entry = tab[index]; entry != null; entry = entry.next) {
         // An existing key keeps its entry and position; only the value is swapped and count does
         // not change.
         if( entry.hash == hash && entry.value.equals(name)) {
            final Object old = entry.key;
            entry.key = value;
            return old;
         }
      }

      // Growth happens only when a new entry is needed. The recursive call runs again against the
      // grown table, because tab and index belong to the old one.
      if (count >= threshold) {
         // Rehash the table if the threshold is exceeded
         rehash();
         return put(name, value);
      }

      // Creates the new entry.
      entry = new HashEntry();   
      entry.hash = hash;
      entry.value = name;
      entry.key = value;
      // New entries go in at the head of the bucket chain.
      entry.next = tab[index];
      tab[index] = entry;
      count++;
      
      return null;
   
   }

   /**
    * Rehashes the contents of the hashtable into a hashtable with a larger 
    * capacity. This method is called automatically when the number of keys in
    *  the hashtable exceeds this hashtable's capacity and load factor.
    */
   protected void rehash() {
      
      final int oldCapacity = table.length;
      final HashEntry oldTable[] = table;

      // Doubling plus one keeps the capacity odd. 101 becomes 203 and the threshold becomes 152 at
      // 0.75.
      final int newCapacity = oldCapacity * 2 + 1;
      final HashEntry newTable[] = new HashEntry[newCapacity];

      // The threshold follows the new capacity, so put stops growing until count reaches it again.
      threshold = (int) (newCapacity * loadFactor);
      table = newTable;
      
      for (int i = oldCapacity; i-- > 0;) {
         
         // next is saved before the entry is relinked into the new table, because the relink
         // overwrites it.
         for (HashEntry old = oldTable[i]; old != null;) {
            final HashEntry e = old;
            old = old.next;
   
            // The index uses the cached hash, so keys are not asked for hashCode again.
            final int index = (e.hash & 0x7FFFFFFF) % newCapacity;
            e.next = newTable[index];
            newTable[index] = e;
         }
      }

   }

   /**
    * Returns the value to which the specified key is mapped in this hashtable.
    * 
    * @param key A key in the hashtable.
    * @return The value to which the key is mapped in this hashtable;
    * null if the key is not mapped to any value in this hashtable.
    * @see #put
    */
   public Object get(final Object name) {
      
      final HashEntry tab[] = table;
      final int hash = name.hashCode();
      final int index = (hash & 0x7FFFFFFF) % tab.length;
      
      for (HashEntry e = tab[index]; e != null; e = e.next) {
         if ((e.hash == hash) && e.value.equals(name)) {
            return e.key;
         }
      }
      
      return null;
   
   }
   
   /**
    * Tests if the specified object is a key in this hashatable.
    * 
    * @param key Possible key.
    * @return true if the specified object is a key in this hashtable; false 
    * otherwise.
    * @exception NullPointerException If the key is null.
    * @see #contains
    */
   public boolean containsKey(final Object name) {
      
      final HashEntry tab[] = table;
      final int hash = name.hashCode();
      final int index = (hash & 0x7FFFFFFF) % tab.length;
      
      for (HashEntry e = tab[index]; e != null; e = e.next) {
         if ((e.hash == hash) && e.value.equals(name)) {
            return true;
         }
      }
      
      return false;
   
   }

   /** 
    * Tests if the specified object is a value in this hashtable.
    * 
    * @param key Possible value.
    * @return true if the specified object is a value in this hashtable; false 
    * otherwise.
    * @see #containsKey
    */
   public boolean contains(final Object k) {
      
      // Matching is on stored values, through a scan of every bucket.
      if (k == null) {
         throw new NullPointerException();
      }
      
      final HashEntry tab[] = table;
      for (int index = tab.length; index-- > 0;) {
         for (HashEntry e = tab[index]; e != null; e = e.next) {
            if (e.key.equals(k)) {
               return true;
            }
         }
      }
      
      return false;
   
   }

   /**
    * Returns an enumeration of the values in this 
    * hashtable. Use the Enumeration methods on the returned object to fetch
    * the elements sequentially.
    * 
    * @return The values of this hashtable.
    * @see java.util.Enumeration
    * @see #keys
    * @see #elements
    */
   public Enumeration elements() {
      return new HashEntryEnumerator(table, false);
   }

   /**
    * Returns an Enumeration of the keys in this hashtable. Use the
    * Enumeration methods on the returned object to fetch the elements 
    * sequentially.
    * 
    * @return The keys in this hashtable.
    * @see java.util.Enumeration
    * @see #elements
    */
   public Enumeration getAllKeys() {
      return new HashEntryEnumerator(table, true);
   }
   
   
   /**
    * Returns an Enumeration of the keys in this hashtable. Use the
    * Enumeration methods on the returned object to fetch the elements 
    * sequentially.
    * 
    * @return The keys in this hashtable.
    * @see java.util.Enumeration
    * @see #elements
    */
   public Enumeration keys() {
      return new HashEntryEnumerator(table, true);
   }

   /**
    * Tests if this hashtable maps no keys to values.
    * 
    * @return true if this hashtable maps no keys to values; false otherwise.
    */
   public boolean isEmpty() {
      // count is kept by put, remove and clear, so no scan is needed.
      return (count == 0) ? true : false;
   }
   
   /**
    * Returns the number of entries in this hashtable.
    * 
    * @return The number of keys in this hastable.
    */
   public int getSize() {
      return count;
   }

   /**
    * Returns the number of keys in this hastable.
    * 
    * @return The number of keys in this hastable.
    */
   public int size() {
      return count;
   }
   
   /**
    * Constructs a new, empty hashtable with a default capacity and load factor,
    * which is 0.75.
    */
   public SerialHashtable() {
      // The default capacity of 101 is odd; at 0.75 the first growth comes at 75 entries.
      this(101, 0.75F);
   }

   /**
    * Constructs a new, empty hashtable with the specified initial capacity 
    * and default load factor, which is 0.75.
    * 
    * @param initialCapacity the initial capacity of the hashtable
    * @exception IllegalArgumentException if the initial capacity is not
    * positive.
    */
   public SerialHashtable(final int initialCapacity) {
      this(initialCapacity, 0.75F);
   }

   /**
    * Constructs a new, empty hashtable with the specified initial capacity
    * and the specified load factor.
    * 
    * @param initialCapacity The initial capacity of the hashtable.
    * @param loadFactor The load factor of the hashtable.
    * @exception IllegalArgumentException If the initial capacity is not
    * positive, or if the load factor is non-positive.
    */
   public SerialHashtable(final int initialCapacity, final float loadFactor) {
      // A capacity of zero would make every index calculation divide by zero.
      if( initialCapacity <= 0 || loadFactor <= 0.0 ) {
         throw new IllegalArgumentException();
      }
      
      this.loadFactor = loadFactor;
      this.table = new HashEntry[initialCapacity];
      
      threshold = (int) (initialCapacity * loadFactor);
   }


}
