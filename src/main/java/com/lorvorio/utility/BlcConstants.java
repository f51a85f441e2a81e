/*
 * Holds shared constant values: deferral and loan-payment frequencies, deferral statuses, and the
 * type strings for accounts, loans, subaccounts, security ids and securities. The frequency values
 * are the number of such periods in a year, from 52 for weekly down to 1 for annually.
 */
package com.lorvorio.utility;

/**
 * Only static final primitives and strings, which Java compiles into the code that reads them, so
 * changing a value needs those callers recompiled.
 */
public class BlcConstants {
	// Deferral frequencies
	public static final int DEFERRAL_FREQUENCY_WEEKLY=52;
	public static final int DEFERRAL_FREQUENCY_BI_WEEKLY=26;
	public static final int DEFERRAL_FREQUENCY_SEMI_MONTHLY=24;
	public static final int DEFERRAL_FREQUENCY_MONTHLY=12;
	public static final int DEFERRAL_FREQUENCY_QUARTERLY=4;
	public static final int DEFERRAL_FREQUENCY_ANNUARLY=1;
	
	// Deferral statuses
	public static final String DEFERRAL_STATUS_AVAILABLE="Available";
	/**
	 * Status strings are mixed case, and String.equals comparisons against them are case
	 * sensitive.
	 */
	public static final String DEFERRAL_STATUS_PENDING="Pending";
	public static final String DEFERRAL_STATUS_ACTIVE="Active";
	public static final String DEFERRAL_STATUS_REJECTED="Rejected";
	
	// Account types
	public static final String ACCOUNT_TYPE_401K = "401K";
	/**
	 * Account type values are upper-case codes, unlike the mixed-case loan, subaccount and
	 * security type strings.
	 */
	public static final String ACCOUNT_TYPE_403B = "403B";
	public static final String ACCOUNT_TYPE_IRA = "IRA";
	public static final String ACCOUNT_TYPE_KEOGH = "KEOGH";
	public static final String ACCOUNT_TYPE_OTHER = "OTHER";
	public static final String ACCOUNT_TYPE_SARSEP = "SARSEP";
	public static final String ACCOUNT_TYPE_SIMPLE = "SIMPLE";
	public static final String ACCOUNT_TYPE_NORMAL = "NORMAL";
	public static final String ACCOUNT_TYPE_TDA = "TDA";
	public static final String ACCOUNT_TYPE_TRUST = "TRUST";
	public static final String ACCOUNT_TYPE_UGMA = "UGMA";
	
	// Loan payment frequencies
	public static final int LOAN_PAYMENT_FREQUENCY_WEEKLY=52;
	/**
	 * Same numbers as the deferral frequencies, so 12 means monthly in either set.
	 */
	public static final int LOAN_PAYMENT_FREQUENCY_BI_WEEKLY=26;
	public static final int LOAN_PAYMENT_FREQUENCY_SEMI_MONTHLY=24;
	public static final int LOAN_PAYMENT_FREQUENCY_MONTHLY=12;
	public static final int LOAN_PAYMENT_FREQUENCY_QUARTERLY=4;
	public static final int LOAN_PAYMENT_FREQUENCY_ANNUARLY=1;
	
	// Loan types
	public static final String LOAN_TYPE_RESIDENTIAL = "Residential";
	public static final String LOAN_TYPE_GENERAL = "General";
	public static final String LOAN_TYPE_CONSOLIDATION = "Consolidation";
	
	// Subaccount types
	public static final String SUBACCOUNT_TYPE_BEFORE_TAX="Before Tax";
	public static final String SUBACCOUNT_TYPE_AFTER_TAX="After Tax";
	public static final String SUBACCOUNT_TYPE_COMPANY_MATCH="Company Match";
	public static final String SUBACCOUNT_TYPE_PROFIT_SHARING="Profit Sharing";
	public static final String SUBACCOUNT_TYPE_ROLLOVER="Rollover";
	
	// Security Id Types 
	public static final String SECURITY_IDTYPE_CUSIP = "CUSIP";
	public static final String SECURITY_IDTYPE_PRIVATE = "PRIVATE";
	public static final String SECURITY_IDTYPE_TICKER = "TICKER";
	
	// Security
	public static final String SECURITY_TYPE_MUTUTAL_FUND = "Mutual Fund";
	public static final String SECURITY_TYPE_COMPANY_STOCK = "Company Stock";
	public static final String SECURITY_TYPE_COLLECTIVE_FUND = "Collective Fund";
	public static final String SECURITY_TYPE_CUSTOM = "Custom";
	public static final String SECURITY_TYPE_SELF_DIRECTED = "Self Directed";
}
