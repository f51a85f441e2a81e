/*
 * Fixed account type constants, each built by passing a label string to the base AccountType. Both
 * constructors are private, so these six are the only instances.
 */
package com.lorvorio.accountlink.financial;

public class AccountType extends com.lorvorio.accountlink.base.AccountType {
    /**
     * The label "401k" differs from the constant's name; ParticipationType.DC is built from this
     * constant's toString().
     */
    public static final AccountType DC = new AccountType("401k");

    public static final AccountType PROFIT_SHARING = new AccountType("PROFIT SHARING");

    public static final AccountType MONEY_PURCHASE = new AccountType("MONEY PURCHASE");

    public static final AccountType DB = new AccountType("DB");

    public static final AccountType SO = new AccountType("SO");
    
    public static final AccountType ESOP = new AccountType("ESOP");

    //region Constructors
    private AccountType() {
        super();
    }

    private AccountType(String type) {
        super(type);
    }
}
