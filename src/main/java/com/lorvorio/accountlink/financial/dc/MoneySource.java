/*
 * Defines EMPLOYER and EMPLOYEE as the two fixed money-source values of a constant type, with a
 * static array listing both.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.Constant;

/**
 * Type safe constants class MoneySource.
 *
 * @see Constant
 */

public class MoneySource extends Constant {

    public static final MoneySource EMPLOYER = new MoneySource("EMPLOYER");

    public static final MoneySource EMPLOYEE = new MoneySource("EMPLOYEE");

    private static Object[] _types;

    static {
      // Both constants are built above this block in textual order, so the array holds no nulls.
      setAllTypes(new Object[] {EMPLOYER, EMPLOYEE});
    }

    private MoneySource() {
    }

    private MoneySource(String type) {
      super(type);
    }

    public static void setAllTypes(Object[] types) {

      _types = types;
    }

    public static Object[] getAllTypes() {

      return _types;
    }
}
