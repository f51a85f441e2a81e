/*
 * Defines ACTIVE and CLOSED as Constant instances made through a private constructor, with a
 * static list of all status values that the list's setter can replace.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

/**
 * Whether a security is open for new money or closed.
 */
public class SecurityStatus extends Constant {
    public static final SecurityStatus ACTIVE = new SecurityStatus("ACTIVE");
    public static final SecurityStatus CLOSED = new SecurityStatus("CLOSED");
    private static Object[] _types = new Object[]{ACTIVE, CLOSED};

    /**
     * The given array itself becomes the list getAllTypes returns, in place of ACTIVE and CLOSED.
     */
    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    public static Object[] getAllTypes() {
        return _types;
    }

    private SecurityStatus(String type) {
        super(type);
    }
}
