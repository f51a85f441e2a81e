/*
 * Serializes a MultipleAccessMap for the map's writeObject, which runs it through execute with
 * every bucket lock held, so the buckets cannot change while they are written.
 */
package com.lorvorio.utility;

import java.io.ObjectOutputStream;

public class ObjectWriteHelper implements IHelper{
    final MultipleAccessMap map;

    @Override
    public Object help(Object args) {
        try {
            // args must be the stream passed to writeObject.
            ObjectOutputStream s = (ObjectOutputStream) args;
            // Write out the threshold and loadfactor
            s.writeInt(MultipleAccessMap.getThreshold(map));
            s.writeFloat(MultipleAccessMap.getLoadFactor(map));

            // Write out number of buckets
            s.writeInt(MultipleAccessMap.getTable(map).length);

            // Write out size (number of Mappings)
            int cnt;
            synchronized (MultipleAccessMap.getLock(map)){
                cnt= MultipleAccessMap.getCount(map);
                // The entry count goes out before the pairs so a reader knows how many to read;
                // for two entries the stream holds threshold, load factor, bucket count, 2, then
                // k1, v1, k2, v2.
                s.writeInt(cnt);
            }
            // Write out keys and values (alternating)
            for (int index = MultipleAccessMap.getTable(map).length-1; index >= 0; index--) {
                Entry entry = MultipleAccessMap.getTable(map)[index];

                while (entry != null) {
                    s.writeObject(entry.key);
                    s.writeObject(entry.value);
                    entry = entry.next;
                }
            }
        }
        catch (Exception ee) {
            // help declares no checked exceptions, so an IOException reaches writeObject's caller
            // wrapped in a RuntimeException.
            throw new RuntimeException(ee);
        }
        return null;
    }

    protected ObjectWriteHelper(final MultipleAccessMap map) {
        this.map = map;
    }
}
