/*
 * Security symbol kinds, CUSIP, TICKER and PRIVATE, with a static list that callers can read or
 * replace.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

public class SymbolType extends Constant {
    public static final SymbolType CUSIP = new SymbolType("CUSIP");
    public static final SymbolType TICKER = new SymbolType("TICKER");
    public static final SymbolType PRIVATE = new SymbolType("PRIVATE");
    /**
     * The order CUSIP, PRIVATE, TICKER differs from declaration order, so getAllTypes lists
     * PRIVATE second.
     */
    private static Object[] _types = new Object[]{CUSIP, PRIVATE, TICKER };

    public static void setAllTypes(Object[] value) { _types = value; }

    public static Object[] getAllTypes() {
        return _types;
    }

    private SymbolType() {
        super();
    }
    private SymbolType(String type) {
        super(type);
    }
}
