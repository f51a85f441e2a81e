package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.transactions.base.ISubscriptionTransaction;
import com.lorvorio.accountlink.transactions.obj.xml.BLSUBSCRIPTIONTRANSACTION;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO;
import com.lorvorio.utility.OfxDateTime;

import lombok.SneakyThrows;

/**
 * This class is a wrapper of the generated XML class.
 * It adds the standard methods of the ITransaction and IMessage interfaces.
 */
public class SubscriptionTransaction 
	extends BLSUBSCRIPTIONTRANSACTION 
	implements ISubscriptionTransaction {
	/**
	 * Class constructor automatically instantiating all XML containers
	 * This is necessary to avoid null pointer exceptions during details calls
	 */
	public SubscriptionTransaction(){
		// Guards on fields the generated superclass may already have set, so existing containers
		// are kept.
		if(_BLTRANSACTIONBASEINFO==null){
			_BLTRANSACTIONBASEINFO = new BLTRANSACTIONBASEINFO();			
		}
		if(_BLTRANSACTIONRESPONSEINFO==null){
			_BLTRANSACTIONRESPONSEINFO = new BLTRANSACTIONRESPONSEINFO();			
		}
	}
	/**
	 * Constructor creating a NOT ATTEMPTED subscription transaction with the
	 * provided ALRequestID and ID to be used in processing transactions
	 * @param alRequestID Account Link Request ID
	 * @param ID Transaction ID
	 */
	public SubscriptionTransaction(String alRequestID,String ID){
		// Runs the no-arg constructor first. The containers it creates are then replaced just
		// below by fresh ones.
		this();
		// Kept only in this object and not written into the XML containers, so it is lost if the
		// object is rebuilt from XML alone.
		_alRequestID = alRequestID;
		//construct XML containers
		BLTRANSACTIONBASEINFO myBaseInfo = new BLTRANSACTIONBASEINFO();
		BLTRANSACTIONRESPONSEINFO myResponseInfo = new BLTRANSACTIONRESPONSEINFO();
		super.setBLTRANSACTIONBASEINFO(myBaseInfo);
		super.setBLTRANSACTIONRESPONSEINFO(myResponseInfo);
		//set the ID of the user created transaction
		myBaseInfo.setBLTRANSACTIONID(ID);
		//ensure the default code is set to not attempted
		myResponseInfo.setBLSUCCESSFULCODE(Utility.convertToString(SuccessfulCode.NOT_ATTEMPTED));
	}
	/**
	 * Returns the user generated/assigned ID passed in the constructor
	 * @return ID
	 */
	public String getID(){
		return super.getBLTRANSACTIONBASEINFO().getBLTRANSACTIONID();
	}
	
	/**
	 * Unconditionally returns a SUBSCRIPTION transaction type
	 * @return TransactionType.SUBSCRIPTION
	 */
	public TransactionType getType(){
		return TransactionType.SUBSCRIPTION;
	}
	
	/**
	 * Returns the Account Link request ID passed in the constructor
	 * @return request ID
	 */
	public String getALRequestID(){
		return _alRequestID;
	}
	
	@Override
	public String getStatusCode() {
		// Reads the field directly. This is equivalent to the super getter only while nothing
		// overrides that getter.
		return _BLTRANSACTIONRESPONSEINFO.getBLSTATUSCODE();
	}

	@Override
	public OfxDateTime getEffectiveDate() {
		return Utility.getOfxDateTime(super.getBLTRANSACTIONRESPONSEINFO().getBLEFFECTIVEDATE());
	}
	
	@Override
	public void setAccountID(String accountID) {
		// Relies on the constructor having created base info. An object whose base info was set to
		// null will throw here.
		super.getBLTRANSACTIONBASEINFO().setBLACCOUNTID(accountID);;		
	}
	
	@Override
	public void setStatusCode(String statusCode) {
		_BLTRANSACTIONRESPONSEINFO.setBLSTATUSCODE(statusCode);
	}
	
	@Override
	public String getStatusMessage() {
		return super.getBLTRANSACTIONRESPONSEINFO().getBLSTATUSMESSAGE();
	}

	@Override
	public void setStatusMessage(String statusMessage) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLSTATUSMESSAGE(statusMessage);
	}
	
	@Override
	public String getConfirmationNumber() {
		return super.getBLTRANSACTIONRESPONSEINFO().getBLCONFIRMATIONNUMBER();
	}
	
	@Override
	public void setConfirmationNumber(String confirmationNumber) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLCONFIRMATIONNUMBER(confirmationNumber);;		
	}

	@Override
	@SneakyThrows
	public SuccessfulCode getSuccessful() {
		// SneakyThrows lets a conversion failure escape unchecked. For an object built with the
		// two-argument constructor the stored code starts as NOT ATTEMPTED.
		String successful =  super.getBLTRANSACTIONRESPONSEINFO().getBLSUCCESSFULCODE(); 
		return (SuccessfulCode)Utility.convertFromString(successful, SuccessfulCode.class);
	}
	
	@Override
	public void setSuccessful(SuccessfulCode successful) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLSUCCESSFULCODE(Utility.convertToString(successful));		
	}
	
	@Override
	public Boolean getSubscriptionFlag() {
		// Converts the stored string code into a Boolean with the utility, and setSubscriptionFlag
		// below writes it back the same way.
		return Utility.convertIntrnalStringCodetoBoolean(super.getBLSUBSCRIPTIONFLAG());
	}
	
	@Override
	public void setSubscriptionFlag(Boolean subscriptionFlag) {
		super.setBLSUBSCRIPTIONFLAG(Utility.convertBooleanToIntrnalStringCode(subscriptionFlag));	
	}

	@Override
	public void setEffectiveDate(OfxDateTime EffectiveDate) {
		super.getBLTRANSACTIONRESPONSEINFO().setBLEFFECTIVEDATE(Utility.convertToString(EffectiveDate));
	}
	
	@Override
	public String getAccountID() {
		return super.getBLTRANSACTIONBASEINFO().getBLACCOUNTID();
	}
	
	/**
	 * Stays null when the no-arg constructor is used.
	 */
	private String _alRequestID=null;
}
