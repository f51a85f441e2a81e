/*
 * Renders the map as text like {a=1, b=2} for its toString method, pairing keys from keys() with
 * values from elements() in step, so both enumerations must list the entries in the same order.
 */
package com.lorvorio.utility;

import java.util.Enumeration;

public class ToStringHelper implements IHelper {
    final MultipleAccessMap map;

    @Override
    public Object help(Object args) {
        String key;
        String val;
        // An empty map gives -1, so the loop is skipped and the result is "{}".
        int maxKey = map.size() - 1;
        StringBuffer returnBuffer = new StringBuffer();
        Enumeration keys = map.keys();
        Enumeration values1 = map.elements();
        returnBuffer.append("{");
        for (int i = 0; i <= maxKey; i++) {
            key = keys.nextElement().toString();
            val = values1.nextElement().toString();
            returnBuffer.append(key + "=" + val);
            // A separator goes only between pairs: with two entries, maxKey is 1, so only i = 0
            // appends ", ".
            if (i < maxKey) {
                returnBuffer.append(", ");
            }
        }
        returnBuffer.append("}");

        return returnBuffer.toString();
    }

    protected ToStringHelper(final MultipleAccessMap map) {
        this.map = map;
    }
}
