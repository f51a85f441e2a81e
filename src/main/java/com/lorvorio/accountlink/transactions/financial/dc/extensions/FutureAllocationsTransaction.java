/*
 * Wraps a generated future-allocations record so it can be handled as an
 * IFutureAllocationsTransaction, with its target funds kept in the superclass's to-fund list.
 * Funds go in through addFund and come back out as an array from getFunds, which refuses an empty
 * list. The other accessors forward to three nested records created in the constructor: the 401K
 * info, the base info and the response info. The success code and the effective date are converted
 * to and from strings through Utility. The request ID lives only in this object.
 */
package com.lorvorio.accountlink.transactions.financial.dc.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionType;
import com.lorvorio.accountlink.transactions.exceptions.NoFundsInTransaction;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;
import com.lorvorio.accountlink.transactions.financial.dc.IFutureAllocationsTransaction;
import com.lorvorio.accountlink.transactions.obj.xml.BL401KTRANSACTIONINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLFUTUREALLOCATIONSTRANSACTION;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO;
import com.lorvorio.utility.OfxDateTime;

import java.util.Enumeration;

public class FutureAllocationsTransaction extends BLFUTUREALLOCATIONSTRANSACTION
		implements IFutureAllocationsTransaction {

	/**
	 * Not part of the generated record, and only the two-argument constructor sets it, so after
	 * the no-argument constructor it stays null.
	 */
	private String _aLRequestID;
	
	/**
	 * Constructor for FutureAllocationsTransaction.
	 */
	public FutureAllocationsTransaction () {
		super();
		
		// Nested records are built here only when super() did not already supply them, and every
		// getter and setter in the class relies on them being non-null.
		if (_BL401KTRANSACTIONINFO == null)
			_BL401KTRANSACTIONINFO = new BL401KTRANSACTIONINFO();
		
		if (_BLTRANSACTIONBASEINFO == null)
			_BLTRANSACTIONBASEINFO = new BLTRANSACTIONBASEINFO();
			
		if (_BLTRANSACTIONRESPONSEINFO == null)
			_BLTRANSACTIONRESPONSEINFO = new BLTRANSACTIONRESPONSEINFO();
	}
	
	public FutureAllocationsTransaction(String ALRequestID, String ID) {
		
		this();
		
		_aLRequestID = ALRequestID;
		
		_BLTRANSACTIONBASEINFO.setBLTRANSACTIONID(ID);
		// Marks a fresh transaction NOT_ATTEMPTED so its success code holds that value before any
		// result is recorded.
		_BLTRANSACTIONRESPONSEINFO.setBLSUCCESSFULCODE(Utility.convertToString(SuccessfulCode.NOT_ATTEMPTED));
	}
	
	public ITransactionFund[] getFunds() throws NoFundsInTransaction {

		int numTrans;
		// The count is read once and used both to size the array and to bound the loop. With three
		// to-funds the result has length three, in list order. Zero funds throws
		// NoFundsInTransaction instead of returning an empty array.
		if ((numTrans = super.getBLTOFUNDCount()) > 0){
			ITransactionFund[] retFunds = new ITransactionFund[numTrans];
			Enumeration eTrans = super.getBLTOFUND().elements();
			for(int i=0;i<numTrans;i++){
				// Each stored element must implement ITransactionFund for this cast to succeed.
				retFunds[i] = (ITransactionFund)eTrans.nextElement();
			}
			return retFunds;
		} else
			throw new NoFundsInTransaction("No funds found in transactions");
	}

	public void addFund(ITransactionFund toFund) {
		// Only BLTRANFUND instances can be stored, so any other ITransactionFund implementation
		// fails this cast with ClassCastException.
		super.addBLTOFUND((BLTRANFUND)toFund);
	}

	public String getID() {
		return(_BLTRANSACTIONBASEINFO.getBLTRANSACTIONID());
	}

	public TransactionType getType() {
		return(TransactionType.FUTUREALLOCATIONS);
	}

	public String getALRequestID() {
		return(_aLRequestID);
	}

	public SuccessfulCode getSuccessful() {
		try {
			// The class is looked up by name on each call, and its checked ClassNotFoundException,
			// like any other throwable here, passes through sneakyThrow rather than being wrapped.
			return((SuccessfulCode)Utility.convertFromString(_BLTRANSACTIONRESPONSEINFO.getBLSUCCESSFULCODE(),Class.forName("com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode")));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	public void setSuccessful(SuccessfulCode successful) {
		_BLTRANSACTIONRESPONSEINFO.setBLSUCCESSFULCODE(Utility.convertToString(successful));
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
		// Because T is erased, this cast is unchecked and the original throwable propagates. The
		// return type exists only so callers can write throw sneakyThrow(e) and satisfy the
		// compiler's reachability check.
		throw (T)e;
	}
	
}
