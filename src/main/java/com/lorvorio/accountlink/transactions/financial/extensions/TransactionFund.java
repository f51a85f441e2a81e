/*
 * Adapts the generated BLTRANFUND node to ITransactionFund: the fund ID is passed through
 * unchanged, and the amount is stored as a string that Utility converts to and from BigDecimal on
 * each set and get.
 */
package com.lorvorio.accountlink.transactions.financial.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND;

import java.math.BigDecimal;

public class TransactionFund extends BLTRANFUND implements ITransactionFund {
	
	public TransactionFund(){
		super();
	}
	
	/**
	 * Because the class both extends BLTRANFUND and implements ITransactionFund, its instances
	 * pass the casts in ReallocationTransaction's addToFund and getToFunds.
	 */
	public TransactionFund(String FundID, BigDecimal FundAmount){
		
		super();
		
		super.setBLTRANSACTIONFUNDID(FundID);
		super.setBLTRANSACTIONFUNDAMOUNT(Utility.convertBigDecimaltoString(FundAmount));
	}

	public String getFundID() {
		return super.getBLTRANSACTIONFUNDID();
	}


	public BigDecimal getFundAmount() {
		return Utility.getBigDecimal(super.getBLTRANSACTIONFUNDAMOUNT());
	}

	public void setFundID(String FundID) {
		super.setBLTRANSACTIONFUNDID(FundID);
		
	}


	public void setFundAmount(BigDecimal FundAmount) {
		super.setBLTRANSACTIONFUNDAMOUNT(Utility.convertBigDecimaltoString(FundAmount));
		
	}
	
}
