package com.lorvorio.utility;

class HashEntry {
    int hash;
    Object key;
    Object value;
    HashEntry next;

    /**
     * Copies this entry together with the rest of its chain.
     */
    protected Object clone() {
	// The copy shares its key and value but duplicates the chain recursively, so a very long chain
	// can overflow the stack.
	HashEntry clone = new HashEntry();
	clone.hash = hash;
	clone.value = value;
	clone.key = key;
	clone.next = (next != null) ? (HashEntry) next.clone() : null;
	return clone;
    }
}
