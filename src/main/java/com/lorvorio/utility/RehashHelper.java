/*
 * Grows the owning map's table from n to 2n+1 slots, for example from 11 to 23. Each entry is
 * moved to its new bucket, and the per-slot lock array is extended so that existing slots keep
 * their lock objects.
 */
package com.lorvorio.utility;

public class RehashHelper implements IHelper {

	final MultipleAccessMap owner;

	protected RehashHelper(MultipleAccessMap owner) {
		this.owner = owner;
	}

	public Object help(Object parameter) {
		int oldCapacity = MultipleAccessMap.getTable(owner).length;
		Entry[] oldMap = MultipleAccessMap.getTable(owner);

		int newCapacity = oldCapacity * 2 + 1;

		Entry[] newMap = new Entry[newCapacity];

		Entry old, e;
		for (int i = oldCapacity; i-- > 0;) {
			// Entries are reused and pushed onto the head of their new chain, so the order within
			// a chain can reverse.
			for (old = oldMap[i]; old != null;) {
				e = old;
				old = old.next;

				int index = (e.hash & 0x7FFFFFFF) % newCapacity;
				e.next = newMap[index];
				newMap[index] = e;
			}
		}

		Object[] newLocks = new Object[newCapacity];
		for (int i = 0; i < oldCapacity; i++) {
			newLocks[i] = MultipleAccessMap.getLocks(owner)[i];
		}
		for (int i = oldCapacity; i < newCapacity; i++) {
			newLocks[i] = new Object();
		}
		MultipleAccessMap.setLocks(owner, newLocks);
		// For example, 23 slots at load factor 0.75 give 17.25, truncated to a threshold of 17.
		MultipleAccessMap.setThreshold(owner, (int) (newCapacity * MultipleAccessMap.getLoadFactor(owner)));
		// The table is swapped in last, after the locks and the threshold are in place.
		MultipleAccessMap.setTable(owner, newMap);
		// Returns a marker string rather than null.
		return new String("need to unlock");
	}
}
