/*
 * Builds a copy of a MultipleAccessMap for the map's clone method, which runs it through execute
 * while every bucket lock of the source map is held.
 */
package com.lorvorio.utility;

public class CloneHelper implements IHelper {
    final MultipleAccessMap map;

    @Override
    public Object help(final Object args) {
        // The constructor works out the copy's threshold from capacity times load factor; it is
        // not copied from the source.
        final MultipleAccessMap result = new MultipleAccessMap(
                MultipleAccessMap.getTable(this.map).length, MultipleAccessMap.getLoadFactor(this.map));
        int i = MultipleAccessMap.getTable(this.map).length;
        while (i-- > 0) {
            // Entry.clone copies the whole chain recursively, so the copy gets new entries that
            // point to the same key and value objects; empty buckets stay null.
            MultipleAccessMap.getTable(result)[i] = MultipleAccessMap.getTable(this.map)[i] != null ? (Entry) MultipleAccessMap.getTable(
                    this.map)[i].clone() : null;
        }
        synchronized (MultipleAccessMap.getLock(this.map)) {
            MultipleAccessMap.setCount(result, MultipleAccessMap.getCount(this.map));
        }
        return result;
    }

    protected CloneHelper(final MultipleAccessMap map) {
        this.map = map;
    }
}
