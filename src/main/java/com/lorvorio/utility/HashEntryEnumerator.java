package com.lorvorio.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;

class HashEntryEnumerator implements Enumeration {
    HashEntry[] buckets;
    HashEntry current;
    int index;
    boolean useValues;

    /**
     * Enumerates the keys, or the values if useValues is set, of the given buckets.
     */
    HashEntryEnumerator(HashEntry[] buckets, boolean useValues) {
	this.buckets = buckets;
	this.useValues = useValues;
	// The scan runs from the last bucket down to index 0.
	index = buckets.length;
    }

    /**
     * This method may throw NoSuchElementException.
     */
    public Object nextElement() {
	// The scan advances past empty buckets only while no entry is pending from the current chain.
	if (current == null) {
	    while (index-- > 0) {
		if ((current = buckets[index]) != null)
		    break;
	    }
	}

	if (current != null) {
	    HashEntry hE = current;
	    current = hE.next;
	    return (useValues ? hE.value : hE.key);
	} else {
	    throw new NoSuchElementException("NonSynchronizedMapEnumerator");
	}
    }

    /**
     * This method is used to identify the end of the enumeration.
     */
    public boolean hasMoreElements() {
	if (current != null)
	    return true;

	// hasMoreElements also advances the bucket scan, so nextElement then uses the current entry it
	// set.
	while (index-- > 0) {
	    if ((current = buckets[index]) != null)
		return true;
	}
	return false;
    }
}
