/*
 * Eight payment frequency constants, each labelled with its own name, plus a static list of all of
 * them. The list runs from most frequent to least frequent, weekly first and annually last.
 * Private constructors keep other instances from being made.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.Constant;

public class Frequency extends Constant {
    public static final Frequency FREQUENCY_WEEKLY = new Frequency("FREQUENCY_WEEKLY");
    public static final Frequency FREQUENCY_BI_WEEKLY = new Frequency("FREQUENCY_BI_WEEKLY");
    public static final Frequency FREQUENCY_SEMI_MONTHLY = new Frequency("FREQUENCY_SEMI_MONTHLY");
    public static final Frequency FREQUENCY_MONTHLY = new Frequency("FREQUENCY_MONTHLY");
    public static final Frequency FREQUENCY_BI_MONTHLY = new Frequency("FREQUENCY_BI_MONTHLY");
    public static final Frequency FREQUENCY_QUARTERLY = new Frequency("FREQUENCY_QUARTERLY");
    public static final Frequency FREQUENCY_SEMI_ANNUALLY = new Frequency("FREQUENCY_SEMI_ANNUALLY");
    public static final Frequency FREQUENCY_ANNUALLY = new Frequency("FREQUENCY_ANNUALLY");
    /**
     * Static fields start in textual order, so every constant is set before this array is filled.
     */
    private static Object[] _types = new Object[]{FREQUENCY_WEEKLY, FREQUENCY_BI_WEEKLY, FREQUENCY_SEMI_MONTHLY, FREQUENCY_MONTHLY, FREQUENCY_BI_MONTHLY, FREQUENCY_QUARTERLY, FREQUENCY_SEMI_ANNUALLY, FREQUENCY_ANNUALLY};

    /**
     * Replaces the list for every caller; getAllTypes returns this same array afterwards.
     */
    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    public static Object[] getAllTypes() {
        return _types;
    }

    private Frequency() {
        super();
    }
    private Frequency(String type) {
        super(type);
    }
}
