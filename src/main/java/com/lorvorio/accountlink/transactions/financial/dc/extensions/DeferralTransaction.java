/*
 * Wraps a generated deferral transaction record and exposes its string-typed fields as typed
 * values for the IDeferralTransaction interface. Each accessor reads or writes one of three nested
 * records, or the deferral amount and basis held directly on the superclass. The three records are
 * the 401K info (mix and sponsor IDs), the base info (transaction and account IDs) and the
 * response info (status, confirmation, effective date, success code). Typed values pass through
 * Utility conversions to and from strings, and the request ID is the only state kept outside the
 * generated record.
 */
package com.lorvorio.accountlink.transactions.financial.dc.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionType;
import com.lorvorio.accountlink.transactions.financial.dc.IDeferralTransaction;
import com.lorvorio.accountlink.transactions.obj.xml.BL401KTRANSACTIONINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLDEFERRALTRANSACTION;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

public class DeferralTransaction extends BLDEFERRALTRANSACTION
		implements IDeferralTransaction {

	/**
	 * Held only in this object, not in any nested record, so only the two-argument constructor
	 * sets it.
	 */
	private String _aLRequestID = null;
	/**
	 * Constructor for DeferralTransaction.
	 */
	public DeferralTransaction() {
		super();
		
		// Each nested record is created only if the superclass constructor left it null, so every
		// accessor below can dereference it without a null check.
		if (_BL401KTRANSACTIONINFO == null)
			_BL401KTRANSACTIONINFO = new BL401KTRANSACTIONINFO();
		
		if (_BLTRANSACTIONBASEINFO == null)
			_BLTRANSACTIONBASEINFO = new BLTRANSACTIONBASEINFO();
			
		if (_BLTRANSACTIONRESPONSEINFO == null)
			_BLTRANSACTIONRESPONSEINFO = new BLTRANSACTIONRESPONSEINFO();
	}
	
	public DeferralTransaction(String ALRequestID, String ID) {
		
		this();
		
		_aLRequestID = ALRequestID;
		
		_BLTRANSACTIONBASEINFO.setBLTRANSACTIONID(ID);
		// A new transaction starts marked NOT_ATTEMPTED, so its stored success code holds that
		// value until setSuccessful records an outcome.
		_BLTRANSACTIONRESPONSEINFO.setBLSUCCESSFULCODE(Utility.convertToString(SuccessfulCode.NOT_ATTEMPTED));
	}
	
	public String getID() {
		return (_BLTRANSACTIONBASEINFO.getBLTRANSACTIONID());
	}

	public TransactionType getType() {
		return (TransactionType.DEFERRAL);
	}
	
	public String getALRequestID() {
		return(_aLRequestID);
	}

	public String getStatusCode() {
		return(_BLTRANSACTIONRESPONSEINFO.getBLSTATUSCODE());
	}
	
	public void setStatusCode(String statusCode) {
		_BLTRANSACTIONRESPONSEINFO.setBLSTATUSCODE(statusCode);
	}
	
	public String getStatusMessage() {
		return(_BLTRANSACTIONRESPONSEINFO.getBLSTATUSMESSAGE());
	}
	
	public void setStatusMessage(String statusMessage) {
		_BLTRANSACTIONRESPONSEINFO.setBLSTATUSMESSAGE(statusMessage);
	}
	
	public String getConfirmationNumber() {
		return(_BLTRANSACTIONRESPONSEINFO.getBLCONFIRMATIONNUMBER());
	}
	
	public void setConfirmationNumber(String confirmationNumber) {
		_BLTRANSACTIONRESPONSEINFO.setBLCONFIRMATIONNUMBER(confirmationNumber);
	}
	
	public BigDecimal getDeferralAmount() {
		// The amount is stored as a string on the superclass, and the getter and setter convert
		// through Utility in each direction.
		return(Utility.getBigDecimal(super.getBLDEFERRALAMOUNT()));
	}

	public void setDeferralAmount(BigDecimal deferralAmount) {
		super.setBLDEFERRALAMOUNT(Utility.convertToString(deferralAmount));
	}

	public Basis getDeferralBasis() {
		try {
			// Class.forName can throw the checked ClassNotFoundException, so any throwable from
			// the lookup or the conversion is rethrown unchanged through sneakyThrow instead of
			// being declared.
			return((Basis)Utility.convertFromString(super.getBLDEFERRALBASIS(),Class.forName("com.lorvorio.accountlink.financial.Basis")));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setDeferralBasis(Basis DeferralBasis) {
		super.setBLDEFERRALBASIS(Utility.convertToString(DeferralBasis));
	}

	public SuccessfulCode getSuccessful() {
		try {
			return((SuccessfulCode)Utility.convertFromString(_BLTRANSACTIONRESPONSEINFO.getBLSUCCESSFULCODE(),Class.forName("com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode")));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setSuccessful(SuccessfulCode successful) {
		_BLTRANSACTIONRESPONSEINFO.setBLSUCCESSFULCODE(Utility.convertToString(successful));
	}

	public String getMixID() {
		return(_BL401KTRANSACTIONINFO.getBLMIXID());
	}

	public void setMixID(String mixID) {
		_BL401KTRANSACTIONINFO.setBLMIXID(mixID);
	}

	public String getSponsorID() {
		return(_BL401KTRANSACTIONINFO.getBLSPONSORID());
	}

	public void setSponsorID(String SponsorID) {
		_BL401KTRANSACTIONINFO.setBLSPONSORID(SponsorID);
	}

	public OfxDateTime getEffectiveDate() {
		return(Utility.getOfxDateTime(_BLTRANSACTIONRESPONSEINFO.getBLEFFECTIVEDATE()));
	}

	public void setEffectiveDate(OfxDateTime EffectiveDate) {
		_BLTRANSACTIONRESPONSEINFO.setBLEFFECTIVEDATE(Utility.convertToString(EffectiveDate));
	}

	public String getAccountID() {
		return(_BLTRANSACTIONBASEINFO.getBLACCOUNTID());
	}

	public void setAccountID(String AccountID) {
		_BLTRANSACTIONBASEINFO.setBLACCOUNTID(AccountID);
	}

	/**
	 * Rethrows any throwable, checked or not, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		// The cast to T is erased, so nothing is checked at runtime and the original throwable
		// propagates. Callers infer T as RuntimeException, and the RuntimeException return type
		// lets them write throw sneakyThrow(e) so the compiler sees the branch end.
		throw (T)e;
	}

}
