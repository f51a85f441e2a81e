package com.lorvorio.utility;

/** A convenient holder class for a key and value pair stored internally in the
  * map.
*/
    class Entry {
        int hash;
        Object key;
        Object value;
        Entry next;

        protected Object clone() {
            Entry  entry = new Entry();
            entry.hash = hash;
            entry.key = key;
            entry.value = value;
            // Clones the rest of the chain recursively, so very long chains make deep recursion.
            entry.next = (next != null) ? (Entry) next.clone() : null;
            return entry;
        }
    }
