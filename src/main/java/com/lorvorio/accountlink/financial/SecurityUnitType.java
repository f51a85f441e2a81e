/*
 * Unit type constants for securities, SHARES, UNITS and NAV, with a static list that callers can
 * read or replace.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

public class SecurityUnitType extends Constant {
    public static final SecurityUnitType SHARES = new SecurityUnitType("SHARES");
    public static final SecurityUnitType UNITS = new SecurityUnitType("UNITS");
    public static final SecurityUnitType NAV = new SecurityUnitType("NAV");
    /**
     * Built after all three constants, so no entry is null.
     */
    private static Object[] _types = new Object[]{SHARES, UNITS, NAV};

    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    /**
     * Returns the shared array itself, so writes into it are seen by every caller.
     */
    public static Object[] getAllTypes() {
        return _types;
    }

    private SecurityUnitType() {
        super();
    }
    private SecurityUnitType(String type) {
        super(type);
    }
}
