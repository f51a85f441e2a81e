/*
 * Wraps the owning map's current table in a MultipleAccessMapEnumerator with the flag true;
 * ValuesHelper passes false.
 */
package com.lorvorio.utility;

public class KeySetHelper implements IHelper {

	final MultipleAccessMap owner;

	protected KeySetHelper(MultipleAccessMap owner) {
		this.owner = owner;
	}

	public Object help(Object parameter) {
		return new MultipleAccessMapEnumerator(MultipleAccessMap
				.getTable(owner), true);
	}
}
