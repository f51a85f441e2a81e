/*
 * Payment rate constants whose labels are the number of payments per year as decimal strings. For
 * example, WEEKLY is "52" and QUARTERLY is "4". A label has to be parsed to be used as a number.
 */
package com.lorvorio.accountlink.financial;

public class PaymentsPerYear extends com.lorvorio.accountlink.base.AccountType {
    /**
     * Fifty-two weeks in a year give the label "52".
     */
    public static final PaymentsPerYear WEEKLY = new PaymentsPerYear("52");
    public static final PaymentsPerYear BI_WEEKLY = new PaymentsPerYear("26");
    public static final PaymentsPerYear SEMI_MONTHLY = new PaymentsPerYear("24");
    public static final PaymentsPerYear MONTHLY = new PaymentsPerYear("12");
    /**
     * Every second month gives six payments, so the label is "6".
     */
    public static final PaymentsPerYear BI_MONTHLY = new PaymentsPerYear("6");
    public static final PaymentsPerYear QUARTERLY = new PaymentsPerYear("4");
    public static final PaymentsPerYear SEMI_ANNUALLY = new PaymentsPerYear("2");
    public static final PaymentsPerYear ANNUALLY = new PaymentsPerYear("1");
    /**
     * The order is mixed, so this list is not
     * sorted by count.
     */
    private static Object[] _types = new Object[]{WEEKLY, BI_MONTHLY, SEMI_MONTHLY, MONTHLY, BI_WEEKLY, QUARTERLY, SEMI_ANNUALLY, ANNUALLY};

    /**
     * Replaces the shared list for all callers; a new array can use any order.
     */
    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    public static Object[] getAllTypes() {
        return _types;
    }

    //region Constructors
    private PaymentsPerYear() {
        super();
    }

    private PaymentsPerYear(String type) {
        super(type);
    }
}
