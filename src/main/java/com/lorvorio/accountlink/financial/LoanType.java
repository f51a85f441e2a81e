/*
 * Loan type constants that extend the base AccountType, with a static list that callers can read
 * or replace.
 */
package com.lorvorio.accountlink.financial;

/**
 * Extending the base AccountType lets these constants go into ILoan.setType.
 */
public class LoanType extends com.lorvorio.accountlink.base.AccountType {
    public static final LoanType GENERAL = new LoanType("GENERAL");
    public static final LoanType RESIDENTIAL = new LoanType("RESIDENTIAL");
    public static final LoanType NONE = new LoanType("NONE");
    public static final LoanType CONSOLIDATION = new LoanType("CONSOLIDATION");
    /**
     * Built after all four constants, so no entry is null.
     */
    private static Object[] _types = new Object[]{GENERAL, RESIDENTIAL, NONE, CONSOLIDATION};

    public static void setAllTypes(Object[] value) {
        _types = value;
    }

    public static Object[] getAllTypes() {
        return _types;
    }

    //region Constructors
    private LoanType() {
        super();
    }

    private LoanType(String type) {
        super(type);
    }
}
