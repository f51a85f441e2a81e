/*
 * Wraps the generated reallocation XML node behind IReallocationTransaction. The constructors make
 * sure the 401k, base and response child nodes exist, and most accessors then read or write one
 * field of those nodes, converting codes and dates to and from strings through Utility. To-funds
 * live in the superclass list and come back as an ITransactionFund array, so each fund added must
 * be a BLTRANFUND that also implements ITransactionFund, such as TransactionFund.
 */
package com.lorvorio.accountlink.transactions.financial.dc.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.base.extensions.SuccessfulCode;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionType;
import com.lorvorio.accountlink.transactions.exceptions.NoFundsInTransaction;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;
import com.lorvorio.accountlink.transactions.financial.dc.IReallocationTransaction;
import com.lorvorio.accountlink.transactions.obj.xml.BL401KTRANSACTIONINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLREALLOCATIONTRANSACTION;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO;
import com.lorvorio.utility.OfxDateTime;

import java.util.Enumeration;

/**
 * ReallocationTransaction Object
 * This class provides all necessary functions to access and populate a transaction object.
 */
public class ReallocationTransaction extends BLREALLOCATIONTRANSACTION implements IReallocationTransaction {
	
	/**
	 * Private to this class rather than stored in any XML node, so superclass code cannot read or
	 * write it.
	 */
	private String _aLRequestID;
	
	/**
	 *  Empty Constructor. Creates the 401k, base and response info nodes if they are missing.
	 */	
	public ReallocationTransaction() {
		
		super ();
		
		// Each check keeps a node the superclass constructor may already have built and creates
		// only the missing ones, so the accessors below can dereference these fields directly.
		if (_BL401KTRANSACTIONINFO == null)
			_BL401KTRANSACTIONINFO = new BL401KTRANSACTIONINFO();
		
		if (_BLTRANSACTIONBASEINFO == null)
			_BLTRANSACTIONBASEINFO = new BLTRANSACTIONBASEINFO();
		
		if (_BLTRANSACTIONRESPONSEINFO == null)
			_BLTRANSACTIONRESPONSEINFO = new BLTRANSACTIONRESPONSEINFO();
		
	}
	
	/**
	 * Constructor to create a Reallocation Obj.
	 *
	 * ALRequestID is the Account Link request identifier.
	 * ID is the transaction identifier. The transaction starts as not attempted.
	 */	
	public ReallocationTransaction(String ALRequestID, String ID) {
		
		// Must run first so the base and response nodes exist before the ID and success code are
		// written into them.
		this();
		
		_aLRequestID = ALRequestID;	
		_BLTRANSACTIONBASEINFO.setBLTRANSACTIONID(ID);
		// The code is held as a string in the response node; getSuccessful parses it back using
		// SuccessfulCode as the target class.
		_BLTRANSACTIONRESPONSEINFO.setBLSUCCESSFULCODE(Utility.convertToString(SuccessfulCode.NOT_ATTEMPTED));
		
	}
	
	/**
	 * Copies the list into a new array in list order; an empty list throws NoFundsInTransaction
	 * instead of returning an empty array, so callers must catch it.
	 */
	public ITransactionFund[] getToFunds() throws NoFundsInTransaction{
		
		int numTrans = super.getBLTOFUNDCount();
		
		if (numTrans > 0) {
			
			ITransactionFund[] retFunds = new ITransactionFund[numTrans];
			Enumeration eTrans = super.getBLTOFUND().elements();
			
			for (int i=0; i< numTrans; i++) {
				// Each stored element must implement ITransactionFund or this cast throws
				// ClassCastException.
				retFunds[i] = (ITransactionFund) eTrans.nextElement();
			}
			
			return retFunds;
		}
		else {
			throw new NoFundsInTransaction("No funds found in transactions");
		}
		
	}
	
	public void addToFund(ITransactionFund toFund){
		// The argument must be a BLTRANFUND, for example a TransactionFund, or this cast throws
		// ClassCastException.
		super.addBLTOFUND((BLTRANFUND) toFund);
	}
	
	public String getID(){
		return _BLTRANSACTIONBASEINFO.getBLTRANSACTIONID();
	}
	
	public TransactionType getType(){
		// Fixed value that does not depend on any node content.
		return TransactionType.REALLOCATION;
	}
	
	public String getALRequestID() {
		return _aLRequestID;
	}

	public SuccessfulCode getSuccessful() {
		return (SuccessfulCode) Utility.convertFromString(_BLTRANSACTIONRESPONSEINFO.getBLSUCCESSFULCODE(), SuccessfulCode.class);
	}

	public void setSuccessful(SuccessfulCode Successful) {
		_BLTRANSACTIONRESPONSEINFO.setBLSUCCESSFULCODE(Utility.convertToString(Successful));
	}

	public String getStatusCode() {
		return _BLTRANSACTIONRESPONSEINFO.getBLSTATUSCODE();
	}

	public void setStatusCode(String statusCode) {
		_BLTRANSACTIONRESPONSEINFO.setBLSTATUSCODE(statusCode);
	}

	public String getStatusMessage() {
		return _BLTRANSACTIONRESPONSEINFO.getBLSTATUSMESSAGE();
	}

	public void setStatusMessage(String statusMessage) {
		_BLTRANSACTIONRESPONSEINFO.setBLSTATUSMESSAGE(statusMessage);
	}

	public String getConfirmationNumber() {
		return _BLTRANSACTIONRESPONSEINFO.getBLCONFIRMATIONNUMBER();
	}

	public void setConfirmationNumber(String confirmationNumber) {
		_BLTRANSACTIONRESPONSEINFO.setBLCONFIRMATIONNUMBER(confirmationNumber);
	}

	public String getMixID() {
		return _BL401KTRANSACTIONINFO.getBLMIXID();
	}

	public void setMixID(String mixID) {
		_BL401KTRANSACTIONINFO.setBLMIXID(mixID);
	}

	public String getSponsorID() {
		return _BL401KTRANSACTIONINFO.getBLSPONSORID();
	}

	public void setSponsorID(String SponsorID) {
		_BL401KTRANSACTIONINFO.setBLSPONSORID(SponsorID);
	}

	public OfxDateTime getEffectiveDate() {
		// The date is kept in the response node as a string and converted on each read.
		return Utility.getOfxDateTime(_BLTRANSACTIONRESPONSEINFO.getBLEFFECTIVEDATE());
	}

	public void setEffectiveDate(OfxDateTime EffectiveDate) {
		_BLTRANSACTIONRESPONSEINFO.setBLEFFECTIVEDATE(Utility.convertToString(EffectiveDate));
	}

	public String getAccountID() {
		return _BLTRANSACTIONBASEINFO.getBLACCOUNTID();
	}

	public void setAccountID(String AccountID) {
		_BLTRANSACTIONBASEINFO.setBLACCOUNTID(AccountID);
	}

	public Basis getToFundBasis() {
		// Callers must handle a null basis here.
		return null; //Not supported for 401k
	}

	/**
	 * The argument is discarded, so getToFundBasis still returns null afterwards.
	 */
	public void setToFundBasis(Basis ToFundBasis) {
		//Not supported for 401k
	}

}
