/*
 * Three flag constants plus a static list of all of them that callers can read or replace.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

public class AllowedFlag extends Constant {
    public static final AllowedFlag ALLOWED = new AllowedFlag("ALLOWED");
    public static final AllowedFlag ALLOWED_WITH_PENDING = new AllowedFlag("ALLOWED WPENDING");
    public static final AllowedFlag NOT_ALLOWED = new AllowedFlag("NOT ALLOWED");
    /**
     * Static fields start in textual order, so the three constants already exist when this array
     * is built.
     */
    private static Object[] _types = new Object[]{ALLOWED, ALLOWED_WITH_PENDING, NOT_ALLOWED};

    /**
     * Replaces the list for every caller, since it is one static field.
     */
    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it change what all callers see.
     */
    public static Object[] getAllTypes() {
        return _types;
    }

    private AllowedFlag() {
        super();
    }
    private AllowedFlag(String type) {
        super(type);
    }
}
