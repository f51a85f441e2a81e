/*
 * Wraps a generated one-to-many transfer record as an IFundToFundTransaction, in which a single
 * source fund is paired with one or more target funds. addFromFund accepts at most one from-fund
 * and removeFromFund clears it by ID, while addToFund appends targets. getFromFunds and getToFunds
 * return the funds as arrays and throw NoFundsInTransaction when their list is empty. Separate
 * bases for the from side and the to side are stored as strings and converted through Utility.
 * Accessors reach the nested records through the superclass getters rather than the fields, so
 * they see whatever the two-argument constructor installed.
 */
package com.lorvorio.accountlink.transactions.financial.dc.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionType;
import com.lorvorio.accountlink.transactions.exceptions.FromFundAlreadySet;
import com.lorvorio.accountlink.transactions.exceptions.NoFundsInTransaction;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;
import com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction;
import com.lorvorio.accountlink.transactions.obj.xml.BL401KTRANSACTIONINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLONETOMANYTRANSFERTRANSACTION;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO;
import com.lorvorio.utility.OfxDateTime;

import java.util.Vector;

public class OneToManyTransaction extends BLONETOMANYTRANSFERTRANSACTION
		implements IFundToFundTransaction {

	/**
	 * Kept outside the generated record and set only by the two-argument constructor.
	 */
	private String _aLRequestID;
	
	/**
	 * Constructor for OneToManyTransaction.
	 */
	public OneToManyTransaction() {
		super();
		
		// Fills in any nested record that super() left null, so the no-argument constructor alone
		// yields usable accessors.
		if (_BL401KTRANSACTIONINFO == null)
			_BL401KTRANSACTIONINFO = new BL401KTRANSACTIONINFO();
		
		if (_BLTRANSACTIONBASEINFO == null)
			_BLTRANSACTIONBASEINFO = new BLTRANSACTIONBASEINFO();
			
		if (_BLTRANSACTIONRESPONSEINFO == null)
			_BLTRANSACTIONRESPONSEINFO = new BLTRANSACTIONRESPONSEINFO();
	}
	
	public OneToManyTransaction(String ALRequestID, String ID) {	
		this();
		_aLRequestID = ALRequestID;
		
		// After this(), the base and response records are replaced by fresh ones installed through
		// the superclass setters. The ID and the NOT_ATTEMPTED code are then written on those new
		// objects.
		BLTRANSACTIONBASEINFO	myInfo = new BLTRANSACTIONBASEINFO();
		BLTRANSACTIONRESPONSEINFO	myResponseInfo = new BLTRANSACTIONRESPONSEINFO();
		
		super.setBLTRANSACTIONBASEINFO(myInfo);
		super.setBLTRANSACTIONRESPONSEINFO(myResponseInfo);
		myInfo.setBLTRANSACTIONID(ID);
		myResponseInfo.setBLSUCCESSFULCODE(Utility.convertToString(SuccessfulCode.NOT_ATTEMPTED));
	}

	public Basis getToFundBasis() {
		try {
			// The Basis class is resolved by name on each call, and a ClassNotFoundException or
			// any conversion failure is rethrown as is through sneakyThrow.
			return((Basis)Utility.convertFromString(super.getBLTOFUNDBASIS(),Class.forName("com.lorvorio.accountlink.financial.Basis")));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setToFundBasis(Basis toFundBasis) {
		super.setBLTOFUNDBASIS(Utility.convertToString(toFundBasis));
	}

	public ITransactionFund[] getToFunds() throws NoFundsInTransaction {
		
		ITransactionFund[] aFunds = null;
		
		// An empty to-fund list is reported as an error rather than returned as an empty array.
		if (super.getBLTOFUNDCount() == 0)
			throw new NoFundsInTransaction ("No ToFunds set in this Transaction!");
		
		Vector vToFunds = super.getBLTOFUND();
		
		// Sizing and copying happen under the vector's lock, so another thread synchronizing on it
		// cannot change the size between the two steps. With two to-funds the result has length
		// two, in list order.
		synchronized (vToFunds) {
			aFunds = new ITransactionFund[vToFunds.size()];
			vToFunds.copyInto(aFunds);
		}
		
		return(aFunds);
		
	}

	public void addToFund(ITransactionFund toFund) {
		// Only BLTRANFUND instances are accepted, so other ITransactionFund implementations fail
		// the cast with ClassCastException.
		super.addBLTOFUND((BLTRANFUND)toFund);
	}

	public String getID() {
		// Reads through the superclass getter, so it returns the ID that the two-argument
		// constructor wrote on the record it installed.
		return(super.getBLTRANSACTIONBASEINFO().getBLTRANSACTIONID());
	}

	public TransactionType getType() {
		return(TransactionType.ONETOMANY);
	}

	public String getALRequestID() {
		return(_aLRequestID);
	}

	public String getStatusCode() {
		return(super.getBLTRANSACTIONRESPONSEINFO().getBLSTATUSCODE());
	}

	public void setStatusCode(String statusCode) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLSTATUSCODE(statusCode);
	}
	
	public OfxDateTime getEffectiveDate() {
		return(Utility.getOfxDateTime(super.getBLTRANSACTIONRESPONSEINFO().getBLEFFECTIVEDATE()));
	}

	public void setEffectiveDate(OfxDateTime date) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLEFFECTIVEDATE(Utility.convertToString(date));
	}

	public String getStatusMessage() {
		return(super.getBLTRANSACTIONRESPONSEINFO().getBLSTATUSMESSAGE());
	}

	public void setStatusMessage(String statusMessage) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLSTATUSMESSAGE(statusMessage);
	}

	public String getConfirmationNumber() {
		return(super.getBLTRANSACTIONRESPONSEINFO().getBLCONFIRMATIONNUMBER());
	}

	public void setConfirmationNumber(String confirmationNumber) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLCONFIRMATIONNUMBER(confirmationNumber);
	}

	public Basis getFromFundBasis() {
		try {
			return((Basis)Utility.convertFromString(super.getBLFROMFUNDBASIS(),Class.forName("com.lorvorio.accountlink.financial.Basis")));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setFromFundBasis(Basis fromFundBasis) {
		super.setBLFROMFUNDBASIS(Utility.convertToString(fromFundBasis));
	}

	public ITransactionFund[] getFromFunds() throws NoFundsInTransaction {

		int num;
		// The array is sized from this count, and copyInto fills it in list order. When from-funds
		// are added only through addFromFund, the result has length one.
		if ((num = super.getBLFROMFUNDCount()) == 0)
			throw new NoFundsInTransaction();
		
		Vector vFunds = super.getBLFROMFUND();
		
		ITransactionFund[] aFunds = new ITransactionFund[num];
		vFunds.copyInto(aFunds);

		return(aFunds);
	}

	public SuccessfulCode getSuccessful() {
		try {
			// The string written by the constructor or by setSuccessful is converted back through
			// Utility, and any failure in the class lookup or the conversion is rethrown
			// unchanged.
			return((SuccessfulCode)Utility.convertFromString(super.getBLTRANSACTIONRESPONSEINFO().getBLSUCCESSFULCODE(),Class.forName("com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode")));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setSuccessful(SuccessfulCode successful) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLSUCCESSFULCODE(Utility.convertToString(successful));
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#getAccountID()
	 */
	public String getAccountID() {
		return(super.getBLTRANSACTIONBASEINFO().getBLACCOUNTID());
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#setAccountID(String)
	 */
	public void setAccountID(String id) {
		super.getBLTRANSACTIONBASEINFO().setBLACCOUNTID(id);
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#setSponsorID(String)
	 */
	public void setSponsorID(String id) {
		super.getBL401KTRANSACTIONINFO().setBLSPONSORID(id);
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#getSponsorID()
	 */
	public String getSponsorID() {
		return(super.getBL401KTRANSACTIONINFO().getBLSPONSORID());
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#getMixID()
	 */
	public String getMixID() {
		return(super.getBL401KTRANSACTIONINFO().getBLMIXID());
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#setMixID(String)
	 */
	public void setMixID(String mixID) {
		super.getBL401KTRANSACTIONINFO().setBLMIXID(mixID);
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#removeFromFund(String)
	 */
	public void removeFromFund(String fundID) {
		// only one from fund is allowed, so only the first one is checked
		if (super.getBLFROMFUNDCount() > 0){
			// Given a from-fund with ID F1, removeFromFund("F1") removes it, while any other ID
			// leaves the list as it was.
			BLTRANFUND FUND = super.getBLFROMFUNDAt(0);
			if (FUND.getBLTRANSACTIONFUNDID().equals(fundID))
				super.removeBLFROMFUND(FUND);
		}
	}

	/**
	 * @see com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction#addFromFund(ITransactionFund)
	 */
	public void addFromFund(ITransactionFund fromFund) throws FromFundAlreadySet{
		
		// A second call while a from-fund exists throws FromFundAlreadySet, so to replace the
		// source, call removeFromFund with its ID first.
		if (super.getBLFROMFUNDCount() > 0)
			throw new FromFundAlreadySet("Only one FromFund allowed for OneToMany"); 
		
		super.addBLFROMFUND((BLTRANFUND)fromFund);
	}

	/**
	 * Rethrows any throwable, checked or not, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		// The unchecked cast to the erased T does nothing at runtime, so the throwable escapes
		// with its original type. Callers infer RuntimeException for T and need no throws clause.
		throw (T)e;
	}
}
