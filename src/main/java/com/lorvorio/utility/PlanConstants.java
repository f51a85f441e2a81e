package com.lorvorio.utility;

/**
 * String and int constants used for plan data; the string values are matched as they stand, so
 * changing spelling or case changes what is matched.
 */
public class PlanConstants {

    // Enumeration: SecurityType
    // This corresponds to a major grouping of security types; e.g. Company Stock for managed stock types.
    public static final String SECURITY_TYPE_SELF_DIRECTED = "Self Directed";
    public static final String SECURITY_TYPE_CUSTOM = "Custom";
    public static final String SECURITY_TYPE_COLLECTIVE_FUND = "Collective Fund";
    public static final String SECURITY_TYPE_COMPANY_STOCK = "Company Stock";
    public static final String SECURITY_TYPE_MUTUTAL_FUND = "Mutual Fund";

    // Enumeration: SecurityIDType
    // SecurityIDType will be used to provide a way to specify the source type of the
    // SecurityID.
    public static final String SECURITY_IDTYPE_TICKER = "TICKER";
    public static final String SECURITY_IDTYPE_PRIVATE = "PRIVATE";
    public static final String SECURITY_IDTYPE_CUSIP = "CUSIP";

    // Enumeration: SubAccountType
    // SubAccountType is used to represent different contribution types of fund.
    // This corresponds to a type of account in a retirement account.
    // Currently the following enumerated values are understood:
    // Rollover;                - Rollover sub account.
    // Profit Sharing;          - Profit sharing contributions.
    // Company Match;           - Employer match contributions.
    // After Tax;               - Employee After-tax contributions.
    // Before Tax;              - Employee before-tax contributions.
    public static final String SUBACCOUNT_TYPE_ROLLOVER = "Rollover";
    public static final String SUBACCOUNT_TYPE_PROFIT_SHARING = "Profit Sharing";
    public static final String SUBACCOUNT_TYPE_COMPANY_MATCH = "Company Match";
    public static final String SUBACCOUNT_TYPE_AFTER_TAX = "After Tax";
    public static final String SUBACCOUNT_TYPE_BEFORE_TAX = "Before Tax";

    // Enumeration: LoanType
    // This is used to identify the various types of special loan profiles that apply to the plan.
    // Its indicated what type of a loan a participant is taking.
    // LoanType can be: General, Residential, Consolidation.
    //
    // Loan Type Enumerations:
    // Consolidation - Consolidation loan.
    // General - General loan.
    // Residential - Residential loan.
    public static final String LOAN_TYPE_CONSOLIDATION = "Consolidation";
    public static final String LOAN_TYPE_GENERAL = "General";
    public static final String LOAN_TYPE_RESIDENTIAL = "Residential";

    /**
     * Payment frequencies are counts of payments per year, so 12 monthly payments or 26 bi-weekly
     * payments make up one year.
     */
    public static final int LOAN_PAYMENT_FREQUENCY_ANNUARLY = 1;
    public static final int LOAN_PAYMENT_FREQUENCY_QUARTERLY = 4;
    public static final int LOAN_PAYMENT_FREQUENCY_MONTHLY = 12;
    public static final int LOAN_PAYMENT_FREQUENCY_SEMI_MONTHLY = 24;
    public static final int LOAN_PAYMENT_FREQUENCY_BI_WEEKLY = 26;
    public static final int LOAN_PAYMENT_FREQUENCY_WEEKLY = 52;

    // Enumeration: AccountType
    // Types of Accounts
    // IRS type of an account (ugma, trust, tda, etc.)
    public static final String ACCOUNT_TYPE_UGMA = "UGMA";
    public static final String ACCOUNT_TYPE_TRUST = "TRUST";
    public static final String ACCOUNT_TYPE_TDA = "TDA";
    public static final String ACCOUNT_TYPE_NORMAL = "NORMAL";
    public static final String ACCOUNT_TYPE_SIMPLE = "SIMPLE";
    public static final String ACCOUNT_TYPE_SARSEP = "SARSEP";
    public static final String ACCOUNT_TYPE_OTHER = "OTHER";
    public static final String ACCOUNT_TYPE_KEOGH = "KEOGH";
    public static final String ACCOUNT_TYPE_IRA = "IRA";
    public static final String ACCOUNT_TYPE_403B = "403B";
    public static final String ACCOUNT_TYPE_401K = "401K";

    /**
     * Deferral status values; like the other string constants here they are compared by their
     * exact text.
     */
    public static final String DEFERRAL_STATUS_REJECTED = "Rejected";
    public static final String DEFERRAL_STATUS_ACTIVE = "Active";
    public static final String DEFERRAL_STATUS_PENDING = "Pending";
    public static final String DEFERRAL_STATUS_AVAILABLE = "Available";

    /**
     * Deferral frequencies are also payments per year and hold the same numbers as the loan
     * frequencies, so the two sets can be swapped numerically.
     */
    public static final int DEFERRAL_FREQUENCY_ANNUARLY = 1;
    public static final int DEFERRAL_FREQUENCY_QUARTERLY = 4;
    public static final int DEFERRAL_FREQUENCY_MONTHLY = 12;
    public static final int DEFERRAL_FREQUENCY_SEMI_MONTHLY = 24;
    public static final int DEFERRAL_FREQUENCY_BI_WEEKLY = 26;
    public static final int DEFERRAL_FREQUENCY_WEEKLY = 52;

}
