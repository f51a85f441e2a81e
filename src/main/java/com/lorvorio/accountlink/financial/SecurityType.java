/*
 * Security type constants built from label strings, some with spaces, plus a static list that
 * callers can read or replace.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

public class SecurityType extends Constant {
    public static final SecurityType CUSTOM = new SecurityType("CUSTOM");
    /**
     * The label holds a space, "COMPANY STOCK", not the underscore in the field name.
     */
    public static final SecurityType COMPANY_STOCK = new SecurityType("COMPANY STOCK");
    public static final SecurityType SELF_DIRECTED = new SecurityType("SELF DIRECTED");
    public static final SecurityType MUTUAL_FUND = new SecurityType("MUTUAL FUND");
    public static final SecurityType COLLECTIVE_FUND = new SecurityType("COLLECTIVE FUND");
    /**
     * Keeps declaration order and holds all five constants.
     */
    private static Object[] _types = new Object[]{CUSTOM, COMPANY_STOCK, SELF_DIRECTED, MUTUAL_FUND, COLLECTIVE_FUND};

    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public static Object[] getAllTypes() {
        return _types;
    }

    private SecurityType() {
        super();
    }
    private SecurityType(String type) {
        super(type);
    }
}
