/*
 * Wraps the owning map's current table in a MultipleAccessMapEnumerator with the flag false;
 * KeySetHelper passes true.
 */
package com.lorvorio.utility;

public class ValuesHelper implements IHelper {

	final MultipleAccessMap owner;

	protected ValuesHelper(MultipleAccessMap owner) {
		this.owner = owner;
	}

	public Object help(Object parameter) {
		return new MultipleAccessMapEnumerator(
				MultipleAccessMap.getTable(owner), false);
	}
}
