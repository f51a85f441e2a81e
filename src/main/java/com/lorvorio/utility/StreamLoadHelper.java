/*
 * Rebuilds the owning map from an ObjectInputStream. It reads four header values, sizes a fresh
 * table and per-slot lock array, then reinserts each key and value pair through put.
 */
package com.lorvorio.utility;

import java.io.ObjectInputStream;

public class StreamLoadHelper implements IHelper {

	final MultipleAccessMap owner;

	protected StreamLoadHelper(MultipleAccessMap owner) {
		this.owner = owner;
	}

	public Object help(Object parameter) {
		try {
			ObjectInputStream s = (ObjectInputStream) parameter;
			// The header order is int, float, int, int; this first int is overwritten by the
			// fourth read.
			int size = s.readInt();
			float loadFactor = s.readFloat();
			int maxSize = s.readInt();
			size = s.readInt();
			// Uses the owner's current load factor, not the one just read; for example, size 100
			// at 0.75 gives 75 + 3 + 5 = 83.
			int capacity = (int) (size * MultipleAccessMap.getLoadFactor(owner)) + 3 + (size / 20);
			// An even capacity larger than size is made odd, so 84 becomes 83.
			if (capacity > size && (capacity & 1) == 0)
				capacity--;
			if ((maxSize > 0) && (capacity > maxSize))
				capacity = maxSize;
			// For example, 83 slots at a load factor of 0.75 give 62.25, rounded to a threshold of
			// 62.
			MultipleAccessMap.setThreshold(owner, Math.round(capacity * loadFactor));
			MultipleAccessMap.setLoadFactor(owner, loadFactor);
			MultipleAccessMap.setLock(owner, new Object());
			MultipleAccessMap.setTable(owner, new Entry[capacity]);
			synchronized (MultipleAccessMap.getLock(owner)) {
				MultipleAccessMap.setCount(owner, 0);
			}
			// The locks are created before the entries are put, one per table slot.
			MultipleAccessMap.setLocks(owner, new Object[capacity]);
			for (int i = 0; i < capacity; i++) {
				MultipleAccessMap.getLocks(owner)[i] = new Object();
			}
			// Reads exactly size pairs, key first and then value.
			while (size > 0) {
				Object key = s.readObject();
				Object value = s.readObject();
				owner.put(key, value);
				size--;
			}
		} catch (Exception e) {
			// Any read or put failure is printed and swallowed, leaving whatever entries were put
			// so far.
			e.printStackTrace();
		}
		return null;
	}
}
