package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.client.v125.interfaces.ISubaccount;
import com.lorvorio.accountlink.message.BLCOFX.v26.BAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCONTRIBUTIONINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVBAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.utility.ObjectArrayKey;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A business class for Subaccount data backed by an INVSTMTRS and a
 * BLNFSUBACCTINFO.
 */
public final class SubaccountRecord implements ISubaccount {

	private INVSTMTRS invStmtRs;
	private BLNFSUBACCTINFO acctInfo;

	public String getType() {
		return acctInfo == null ? null : acctInfo.getBLNFINVSUBACCTTYPE();
	}

	public String getAvailBalance() {
		// Null is returned when the statement, the balance or the available cash is missing.
		return invStmtRs != null && invStmtRs.getINVBAL() != null && invStmtRs.getINVBAL().getAVAILCASH() != null ? invStmtRs.getINVBAL().getAVAILCASH() : null;
	}

	public Boolean isTaxExempt() {
		Boolean output = null;
		if(invStmtRs != null && invStmtRs.getINVBAL() != null){
			INVBAL invbal = invStmtRs.getINVBAL();
			// Only "1", in any case, counts as tax exempt; a missing flag gives FALSE, while
			// missing balance data gives null.
			output = new Boolean ("1".equalsIgnoreCase(invbal.getBLNFTAXEXEMPT()));
		}
		return output;
	}

	public String getDeferralFrequency() {
		BLNFCONTRIBUTIONINFO tempContInfo = invStmtRs != null && invStmtRs.getINVBAL() != null ? invStmtRs.getINVBAL().getBLNFCONTRIBUTIONINFO() : null;
		return tempContInfo != null ? tempContInfo.getBLNFCONTRIBFREQ() : null;
	}

	public String getDeferralStatus() {
		BLNFCONTRIBUTIONINFO tempContInfo = invStmtRs != null && invStmtRs.getINVBAL() != null ? invStmtRs.getINVBAL().getBLNFCONTRIBUTIONINFO() : null;
		// This returns the contribution amount, the same field as getDeferralAmount.
		return tempContInfo != null ? tempContInfo.getBLNFCONTRIBAMOUNT() : null;
	}

	public String getDeferralAmount() {
		BLNFCONTRIBUTIONINFO tempContInfo = invStmtRs != null && invStmtRs.getINVBAL() != null ? invStmtRs.getINVBAL().getBLNFCONTRIBUTIONINFO() : null;
		return tempContInfo != null ? tempContInfo.getBLNFCONTRIBAMOUNT() : null;
	}
	
	public String getDeferralPerc() {
		BLNFCONTRIBUTIONINFO tempContInfo = invStmtRs != null && invStmtRs.getINVBAL() != null ? invStmtRs.getINVBAL().getBLNFCONTRIBUTIONINFO() : null;
		return tempContInfo != null ? tempContInfo.getBLNFCONTPERC() : null;
	}

	public String getCostBasis() {
		// Get the costbasis hold element if available
		if (invStmtRs == null || invStmtRs.getINVBAL() == null) {
			return null;
		}

		// Search within the list of BAL
		Enumeration enumeration = invStmtRs.getINVBAL().getBALLIST().elements();

		// Search the elements for the correct cost basis field in the BALTYPE
		// and NAME field of each BALTYPE
		while (enumeration.hasMoreElements()) {
			BAL bal = (BAL) enumeration.nextElement();
			// Will check the name fields and send back the first costbasis
			// value
			if ("AMOUNT".equals(bal.getBALTYPE())
					&& ("COST BASIS".equals(bal.getNAME()))) {
				return bal.getVALUE();
			}
		}
		// the tag wasn't found so send an empty string back
		return "";
	}
	

	private Hashtable securities = new Hashtable(10);
	
	/**
	 * Adds the given <code>ISecurity</code> object to the local record of
	 * security records.
	 */
	public void addSecurity(ISecurity security) {
		// The key is the pair of id and id type, so a security with the same pair replaces the
		// earlier one.
		securities.put(new ObjectArrayKey(new Object[] { security.getID(), security.getIdType() }), security);
	}

	/**
	 * Obtain the given <code>Security</code> object based on the given ID and
	 * ID type.
	 */
	public ISecurity getSecurity(String id, String idType) {
		// A lookup only hits when both id and id type match those of the stored security.
		return (ISecurity) securities.get(new ObjectArrayKey(new Object[] { id, idType }));
	}

	/**
	 * Obtain the local record of security records.
	 */
	public ISecurity[] getSecurities() {

		// Sized from the current count, so an empty table gives an empty array in enumeration
		// order.
		ISecurity[] result = new ISecurity[securities.size()];

		Enumeration enumeration = securities.elements();
		int i = 0;
		while (enumeration.hasMoreElements()) {
			result[i++] = (ISecurity) enumeration.nextElement();
		}

		return result;
	}

	/**
	 * Need access to this for locally setting the subaccount details.
	 */
	public void setINVSTMTRS(INVSTMTRS invStmtRs) {
		this.invStmtRs = invStmtRs;
	}

	/**
	 * Need access to this for locally setting the account details.
	 */
	public void setBLNFSUBACCTINFO(BLNFSUBACCTINFO acctInfo) {
		this.acctInfo = acctInfo;
	}

	public String getID() {
		return acctInfo == null ? null : acctInfo.getBLNFSUBACCTID();
	}

	public Object[] getMsgStrings(String lang) {
		return null;
	}

	public String getDescription() {
		return acctInfo == null ? null : acctInfo.getBLNFINVSUBACCTDESC();
	}

}
