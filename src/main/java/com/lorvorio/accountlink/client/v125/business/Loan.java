/*
 * Wraps a LOANINFO message object and exposes its fields as strings through ILoan. Every getter
 * that reads LOANINFO returns null until setLOANINFO supplies the object. After that, each getter
 * reads the matching field at call time, so results follow the object currently set. Five getters
 * have no LOANINFO source and return null whatever is set.
 */
package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.ILoan;
import com.lorvorio.accountlink.message.BLCOFX.v26.LOANINFO;

/**
 * An example business class for Loan data.
 */
public final class Loan implements ILoan {

	/**
	 * Sole data source for the getters. It is null until setLOANINFO is called, and each getter
	 * checks it first, so an unset Loan yields nulls rather than a NullPointerException.
	 */
	private LOANINFO _loanInfo;

	/**
	 * Default constructor.
	 */
	public Loan() {
		// doesn't do anything in particular...
	}

	/**
	 * Returns the message value exactly as the string LOANINFO holds. Nothing here parses or
	 * formats it, so callers must handle the number and date formats themselves.
	 */
	public String getLoanID() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANID();
	}

	public String getDescription() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANDESC();
	}

	public String getInitialBalance() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getINITIALLOANBAL();
	}

	public String getStartDate() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANSTARTDATE();
	}

	public String getCurrentBalance() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getCURRENTLOANBAL();
	}

	public String getInterestRate() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANRATE();
	}

	public String getPaymentAmount() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANPMTAMT();
	}

	public String getPaymentFreq() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANPMTFREQ();
	}

	public String getPaymentInitial() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANPMTSINITIAL();
	}

	public String getMaturityDate() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANMATURITYDATE();
	}

	public String getTotalProjectedInterest() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANTOTALPROJINTEREST();
	}

	public String getInterestToDate() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANINTERESTTODATE();
	}

	public String getNextPaymentDate() {
		if (_loanInfo == null) {
			return null;
		}

		return _loanInfo.getLOANNEXTPMTDATE();
	}

	// **************************
	// not supplied by LOANINFO; these always return null
	// **************************
	
	public String getTotalPaymentNumber() {
		return null;
	}

	public String getLastPaymentDate() {
		return null;
	}

	public String Type() {
		return null;
	}

	public String getAnnualPercRate() {
		return null;
	}

	public String getLoanTerm() {
		return null;
	}

	/**
	 * Sets the raw object to use for the concrete implementation.
	 * <br><br>
	 * This method should be exposed for concrete users of this class to access
	 * it directly.
	 */
	public void setLOANINFO(LOANINFO loanInfo) {
		// Replaces the backing object outright. Passing null puts the Loan back into its all-null
		// state, and later getter calls read whichever object was set last.
		_loanInfo = loanInfo;
	}
}
