/*
 * Empties a MultipleAccessMap for the map's clear method, which runs it through execute so that
 * every bucket lock is held while it works.
 */
package com.lorvorio.utility;

public class ClearHelper implements IHelper {
    final MultipleAccessMap map;

    @Override
    public Object help(final Object args) {
        int i = MultipleAccessMap.getTable(this.map).length;
        while (--i >= 0) {
            MultipleAccessMap.getTable(this.map)[i] = null;
        }
        // The count is read and changed under the map-wide lock, so the reset takes that lock too.
        synchronized (MultipleAccessMap.getLock(this.map)) {
            MultipleAccessMap.setCount(this.map, 0);
        }
        return null;
    }

    protected ClearHelper(final MultipleAccessMap map) {
        this.map = map;
    }
}
