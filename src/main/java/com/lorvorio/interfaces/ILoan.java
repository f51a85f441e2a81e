package com.lorvorio.interfaces;

/**
* Title:        Loan<p>
* Description:  This class represents an Loan for a given Account in the Data Repository.<p>
 */

public interface ILoan {

	/**
	 * Loan amounts, rates and dates all come back as strings; callers parse them and handle the
	 * formats themselves.
	 */
	public String getLoanID();

	public String getDescription();

	public String getInitialBalance();

	public String getStartDate();

	public String getCurrentBalance();

	public String getInterestRate();

	public String getPaymentAmount();

	public String getPaymentFreq();

	public String getPaymentInitial();

	public String getMaturityDate();

	public String getTotalProjectedInterest();

	public String getInterestToDate();

	public String getNextPaymentDate();

	/**
	 * The name has no get prefix, so bean-style property lookup will not find it as a property.
	 */
	public String Type();

	public String getLoanTerm();

	public String getTotalPaymentNumber();

	public String getLastPaymentDate();

	/**
	 * Get annual percentage rate (APR).
	 */
	public String getAnnualPercRate();
}
