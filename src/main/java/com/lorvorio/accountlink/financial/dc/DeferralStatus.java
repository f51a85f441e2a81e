/*
 * Defines the two deferral states as fixed instances of a constant type and keeps a static array
 * of all of them.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.Constant;

/**
 * Type safe constants class DeferralStatus.
 */

public class DeferralStatus extends Constant {

    public static final DeferralStatus ACTIVE = new DeferralStatus("ACTIVE");
    public static final DeferralStatus SUSPENDED = new DeferralStatus("SUSPENDED");

    private static Object[] _types;

    static {
      // Statics initialize in textual order, so both constants already exist here and the array
      // holds no nulls.
      setAllTypes(new Object[] {SUSPENDED, ACTIVE});
    }

    private DeferralStatus() {
    }

    private DeferralStatus(String type) {
      super(type);
    }

    public static void setAllTypes(Object[] types) {

      _types = types;
    }

    public static Object[] getAllTypes() {

      return _types;
    }
}
