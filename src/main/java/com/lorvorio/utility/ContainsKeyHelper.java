/*
 * Reports, as a Boolean, whether the given key is in the owning map's hash table.
 */
package com.lorvorio.utility;

public class ContainsKeyHelper implements IHelper {

	final MultipleAccessMap owner;

	protected ContainsKeyHelper(MultipleAccessMap owner) {
		this.owner = owner;
	}

	public Object help(Object parameter) {
		Object key = parameter;

		Entry e;

		int hash = key.hashCode();
		// Masking the sign bit keeps the index non-negative; for example, hash -7 masks to
		// 2147483641 and is then reduced modulo the table length.
		int index = (hash & 0x7FFFFFFF) % MultipleAccessMap.getTable(owner).length;
		e = MultipleAccessMap.getTable(owner)[index];
		for (; e != null; e = e.next) {
			if ((e.hash == hash) && e.key.equals(key)) {
				return new Boolean(true);
			}
		}
		return new Boolean(false);
	}
}
