package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

/**
 * Two basis constants, DOLLAR and PERCENT, with a static list that callers can read or replace.
 */
public class Basis extends Constant {
    public static final Basis DOLLAR = new Basis("DOLLAR");
    public static final Basis PERCENT = new Basis("PERCENT");
    /**
     * Built after both constants, so neither entry is null.
     */
    private static Object[] _types = new Object[]{DOLLAR, PERCENT};

    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    public static Object[] getAllTypes() {
        return _types;
    }

    private Basis() {
        super();
    }

    private Basis(String type) {
        super(type);
    }
}
