package com.lorvorio.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Walks the buckets from the highest index down and follows each chain, returning either keys or
 * values.
 */
class MultipleAccessMapEnumerator implements Enumeration {
    Entry[] table;
    int     index;
    Entry   currentEntry;
    boolean returnKeys;

    /**
     * Returns the next element of the MultipleAccessMap
     * Implemented for the <code>java.util.Enumeration</code> 
     * interface
     */
    public Object nextElement() {
            if (currentEntry == null) {
                // Skips empty buckets; when index drops below zero the walk is over and
                // currentEntry stays null.
                while ((index-- > 0)&& ((currentEntry = table[index]) == null)) {
                }
            }
            if (currentEntry != null) {
                Entry e = currentEntry;
                //find the next entry
                currentEntry = e.next;
                return returnKeys ? e.key : e.value;
            } else
                throw new NoSuchElementException("MultipleAccessMapEnumerator");
    }


    /**
     * Tests if there are more elements passible via 
     * <code>nextElement</code>.
     * Implemented for the <code>java.util.Enumeration</code> 
     * interface
     */
    public boolean hasMoreElements() {
            if (currentEntry != null) {
                return true;
            }
            // hasMoreElements moves index forward and caches the found entry in currentEntry, so
            // the next nextElement call returns that entry.
            while (index-- > 0) {
                if ((currentEntry = table[index]) != null) {
                    return true;
                }
            }
            return false;
    }

    /**
     * Creates a new MultipleAccessMapEnumerator over the given buckets,
     * returning either the keys or the values.
     */
    MultipleAccessMapEnumerator(Entry table[], boolean keys) {
        this.table = table;
        this.returnKeys = keys;
        // Starting at the table length lets the first decrement land on the last bucket.
        index = table.length;
    }
}
