package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.transactions.base.IExecutionSet;
import com.lorvorio.accountlink.transactions.base.ITransaction;
import com.lorvorio.accountlink.transactions.exceptions.NoTransactionsFound;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONEXECUTIONSET;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO;
import com.lorvorio.utility.OfxDateTime;

import java.util.Enumeration;
import java.util.Vector;

import lombok.SneakyThrows;

/**
 * A set of transactions assigned an execution model
 * @see com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONEXECUTIONSET BLTRANSACTIONEXECUTIONSET
 */
public class ExecutionSet 
	extends BLTRANSACTIONEXECUTIONSET
	implements IExecutionSet {/**
	 * Return the transactions in this execution set
	 * @return Array of ITransaction objects
	 * @throws NoTransactionsFound 
	 */
	@Override
	public ITransaction[] getTransaction() throws NoTransactionsFound{
		// An empty set throws rather than returning a zero-length array.
		if (super.getBLBASETRANSCount() > 0) {
			int numTrans = super.getBLBASETRANSCount();
			ITransaction[] retTransactions = new ITransaction[numTrans];
			// Walks the underlying Vector in order, so the result keeps insertion order.
			Enumeration eTrans = super.getBLBASETRANS().elements();
			for (int i = 0; i < numTrans; i++) {
				retTransactions[i] = (ITransaction) eTrans.nextElement();
			}
			return retTransactions;
		} else
			throw new NoTransactionsFound("No transactions found in superclass");
	}

	/**
	 * Get all the transactions of a specific type
	 * @param tranType Transaction type to return
	 * @return Array of ITransaction objects of the given type
	 * @throws NoTransactionsFound
	 */
	@Override
	public ITransaction[] getTransaction(TransactionType tranType)
			throws NoTransactionsFound {
		// Sized to the full count as an upper bound. Only matching transactions are added.
		Vector vec = new Vector(super.getBLBASETRANSCount());
		for (int i = 0; i < super.getBLBASETRANSCount(); i++) {
			// Every stored element is cast to ITransaction, so a non-transaction element raises
			// ClassCastException.
			ITransaction thisTransaction = (ITransaction) super
					.getBLBASETRANSAt(i);
			// tranType is the receiver, so a null type argument throws NullPointerException while
			// a transaction with a null type simply fails to match.
			if (tranType.equals(thisTransaction.getType())) {
				vec.addElement(thisTransaction);
			}
		}
		int numTrans = vec.size();
		if (numTrans == 0)
			throw new NoTransactionsFound(
					"No transactions of this type found in superclass");

		ITransaction[] retTransactions = new ITransaction[numTrans];
		for (int i = 0; i < numTrans; i++) {
			retTransactions[i] = (ITransaction) vec.elementAt(i);
		}
		return retTransactions;
	}
	
	/**
	 * Replaces the whole transaction list rather than appending to it.
	 */
	protected void putTransactions(Vector transToPut){
		super.setBLBASETRANS(transToPut);
	}

	/**
	 * SneakyThrows rethrows checked conversion failures without declaring them.
	 */
	@Override
	@SneakyThrows
	public ExecutionModel getExecutionModel() {
		String sModel=super.getBLEXECUTIONMODEL();
		return (ExecutionModel) Utility.convertFromString(sModel, ExecutionModel.class);
	}

	@Override
	public void setExecutionModel(ExecutionModel typeValue) {
		super.setBLEXECUTIONMODEL(Utility.convertToString(typeValue));
	}


	@Override
	public String getStatusCode() {
		// The response getters do not create the response info container, so calling one before
		// any setter can hit a null container.
		return super.getBLTRANSACTIONRESPONSEINFO().getBLSTATUSCODE();
	}
	
	@Override
	public String getConfirmationNumber() {
		return super.getBLTRANSACTIONRESPONSEINFO().getBLCONFIRMATIONNUMBER();
	}
	
	@Override
	public String getStatusMessage() {
		return super.getBLTRANSACTIONRESPONSEINFO().getBLSTATUSMESSAGE();
	}
	
	@Override
	public OfxDateTime getEffectiveDate() {
		return Utility.getOfxDateTime(super.getBLTRANSACTIONRESPONSEINFO().getBLEFFECTIVEDATE());
	}
	
	@Override
	@SneakyThrows
	public SuccessfulCode getSuccessful() {
		String successCode = super.getBLTRANSACTIONRESPONSEINFO().getBLSUCCESSFULCODE(); 
		return (SuccessfulCode)Utility.convertFromString(successCode, SuccessfulCode.class);
	}

	/**
	 * Set the status code of the execution set
	 * @param statusCode
	 */
	public void setStatusCode(String statusCode) {
		// Makes sure the response container exists before writing, because a fresh execution set
		// may not have one yet.
		checkBLTRANSACTIONRESPONSEINFO();
		super.getBLTRANSACTIONRESPONSEINFO().setBLSTATUSCODE(statusCode);
	}

	/**
	 * Set the confirmation number of the execution set
	 * @param confirmationNumber
	 */
	public void setConfirmationNumber(String confirmationNumber) {
		checkBLTRANSACTIONRESPONSEINFO();
		super.getBLTRANSACTIONRESPONSEINFO().setBLCONFIRMATIONNUMBER(confirmationNumber);
	}

	/**
	 * Set the status message for the execution set
	 * @param statusMessage
	 */
	public void setStatusMessage(String statusMessage) {
		checkBLTRANSACTIONRESPONSEINFO();
		super.getBLTRANSACTIONRESPONSEINFO().setBLSTATUSMESSAGE(statusMessage);
	}
	/**
	 * Set the effective date of the execution set
	 * @param effectiveDate
	 */
	public void setEffectiveDate(OfxDateTime effectiveDate) {
		checkBLTRANSACTIONRESPONSEINFO();
		super.getBLTRANSACTIONRESPONSEINFO().setBLEFFECTIVEDATE(Utility.convertToString(effectiveDate));
	}
	
	/**
	 * Set the success status of the execution set
	 * @param successful
	 */
	public void setSuccessful(SuccessfulCode successful) {
		checkBLTRANSACTIONRESPONSEINFO();
		super.getBLTRANSACTIONRESPONSEINFO().setBLSUCCESSFULCODE(Utility.convertToString(successful));
	}
	
	/**
	 * Creates the response info container when it is missing
	 */
	private void checkBLTRANSACTIONRESPONSEINFO(){
		if(super.getBLTRANSACTIONRESPONSEINFO() == null){
			// Assigns the inherited field directly, so the following super getter returns this new
			// container.
			_BLTRANSACTIONRESPONSEINFO = new BLTRANSACTIONRESPONSEINFO();
		}
	}
}
