/*
 * Gathers participations into a map where each one is both key and value, and holds a separate
 * request map handed out to callers.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.SerialHashtable;

public class MasterParticipation {
	public MasterParticipation(String rkid) {
	}
	
	public void addParticipations(IParticipation[] participation) {
		for ( int x = 0; x < participation.length; x++ ) {
			// Null slots are skipped, and a participation already in the map is not put again.
			if ( (participation[x] != null) && ( !_map.contains(participation[x]) ) ) {
				_map.put(participation[x], participation[x]);
			}
		}
	}
	
	public boolean contains(Object o) {
		return _map.contains(o);
	}
	
	public IValuePairs getRequests() {
		return _requests;
	}
	
	private IValuePairs         _requests = new SerialHashtable();
	private SerialHashtable     _map = new SerialHashtable();
}
