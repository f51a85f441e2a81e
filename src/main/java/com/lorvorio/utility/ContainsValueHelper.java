/*
 * Scans every bucket chain of the owning map's table, from the last slot down to slot 0, and
 * reports as a Boolean whether any entry's value equals the given one.
 */
package com.lorvorio.utility;

public class ContainsValueHelper implements IHelper { 

	final MultipleAccessMap owner;


	protected ContainsValueHelper(MultipleAccessMap owner) {
		this.owner = owner; 
	}
	
	public synchronized Object help(Object parameter) {
		Object value = parameter;

		for (int i = MultipleAccessMap.getTable(owner).length; i-- > 0;) {
			for (Entry e = MultipleAccessMap.getTable(owner)[i]; e != null; e = e.next) {
				if (e.value.equals(value)) {
					return new Boolean(true);
				}
			}
		}
		return new Boolean(false);
	} 
}
