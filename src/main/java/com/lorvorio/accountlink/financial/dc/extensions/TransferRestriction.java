/*
 * Defines the four transfer-restriction constants — open, from only, to only and closed — as
 * Constant instances, each identified by its label string. A static initializer registers all four
 * as the type list, and TransferBalanceMix reads that list through getAllTypes while parsing
 * stored restrictions.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.base.Constant;

public class TransferRestriction extends Constant {
    public static final TransferRestriction OPEN = 
        new TransferRestriction("OPEN");
    public static final TransferRestriction FROM_ONLY =
        new TransferRestriction("FROM ONLY");
    public static final TransferRestriction TO_ONLY =
        new TransferRestriction("TO ONLY");
    public static final TransferRestriction CLOSED =
        new TransferRestriction("CLOSED");

    /**
     * Static initializers run in textual order, so the four constants already exist when this
     * array is filled.
     */
    private static Object[] _types = {OPEN,FROM_ONLY,TO_ONLY,CLOSED};
    static {
        setAllTypes(_types);
    }

    private TransferRestriction() {
        super();
    }

    private TransferRestriction(String type) {
        super(type);
    }

    /**
     * This setter is public, so any caller can replace the registered list.
     */
    public static void setAllTypes(Object[] types) {
        _types = types;
    }
    
    public static Object[] getAllTypes() {
        return _types;
    }
}
