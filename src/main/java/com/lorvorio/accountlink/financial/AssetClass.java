package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

/**
 * Asset class constants built from label strings, with a static list that callers can read or
 * replace.
 */
public class AssetClass extends Constant {
    public static final AssetClass FOREIGN = new AssetClass("FOREIGN");
    public static final AssetClass CASH = new AssetClass("CASH");
    public static final AssetClass GROWTH = new AssetClass("GROWTH");
    public static final AssetClass INCOME = new AssetClass("INCOME");
    public static final AssetClass STOCK = new AssetClass("STOCK");
    public static final AssetClass BOND = new AssetClass("BOND");
    public static final AssetClass OTHER = new AssetClass("OTHER");
    /**
     * Holds six of the seven constants: OTHER is not in it, so code that walks getAllTypes never
     * meets OTHER.
     */
    private static Object[] _types = new Object[]{FOREIGN, CASH, GROWTH, INCOME, STOCK, BOND};

    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    /**
     * Returns the shared array itself, so writes into it change it for every caller.
     */
    public static Object[] getAllTypes() {
        return _types;
    }

    private AssetClass() {
        super();
    }
    private AssetClass(String type) {
        super(type);
    }
}
