package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.exceptions.DataConversionException;
import com.lorvorio.accountlink.client.v125.exceptions.DeferralMayNotBeExpressedAsRequestedException;
import com.lorvorio.accountlink.client.v125.exceptions.NoCommonExpressedAsException;
import com.lorvorio.accountlink.client.v125.exceptions.UnableToProcessDeferralInfoRqstException;
import com.lorvorio.accountlink.client.v125.interfaces.IAccount;
import com.lorvorio.accountlink.client.v125.interfaces.IBaseAccount;
import com.lorvorio.accountlink.client.v125.interfaces.ILoan;
import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.client.v125.interfaces.ISubaccount;
import com.lorvorio.accountlink.message.BLCOFX.v26.BAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCONTRIBUTIONINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVBAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO;
import com.lorvorio.utility.ObjectArrayKey;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A concrete implementation of an account
 */
public class Account implements IAccount {
	/**
	 * Shared constant returned by isPostTaxDeferralSuspended when no contribution info is present,
	 * so callers always get a non-null Boolean.
	 */
	public static final Boolean FALSE = new Boolean(false);
	
	private INVACCTFROM _invacctfrom;
	private INVSTMTRS _INVSTMTRS;
	private INVACCTINFO _invacctinfo;
	
	/**
	 * Returns null when no statement or no balance block has been set; setINVSTMTRS is the only
	 * way to supply them.
	 */
	public String getLocationCode(){
		if(_INVSTMTRS == null){
			return null;
		}
		if(_INVSTMTRS.getINVBAL() == null){
			return null;
		}
		INVBAL tempINVBAL = _INVSTMTRS.getINVBAL(); 		
		return tempINVBAL.getBLNFLOCATION();
	}
	
	public String getHCE(){
		if(_INVSTMTRS == null){
			return null;
		}
		if(_INVSTMTRS.getINVBAL() == null){
			return null;
		}
		INVBAL tempINVBAL = _INVSTMTRS.getINVBAL(); 		
		return tempINVBAL.getBLNFHCE();
	}
	
	
	/**
	 * Subaccounts are keyed by their ID and loans by loan ID; adding one with an existing key
	 * replaces the earlier entry, so each ID appears once.
	 */
	private Hashtable _subaccounts = new Hashtable(20);
	/**
	 * Securities are keyed by the pair (ID, ID type), so the same ID under two different ID types
	 * gives two separate entries.
	 */
	private Hashtable _securities = new Hashtable(20);
	private Hashtable _loans = new Hashtable(20);
	
	public void addSubAccount(ISubaccount sub) {
		_subaccounts.put(sub.getID(), sub);
	}

	public void addSecurity(ISecurity security) {
		// The key is built the same way as in getSecurityByID; the two must stay in step or
		// lookups will miss.
		_securities.put(new ObjectArrayKey(new Object[] {security.getID(),security.getIdType()}), security);
	}

	public void addLoan(ILoan loan) {
		_loans.put(loan.getLoanID(), loan);
	}

	public ISubaccount getSubaccountByID(String id) {
		return (ISubaccount)_subaccounts.get(id);
	}

	/**
	 * Builds a fresh array from the table on each call; order follows Hashtable enumeration, not
	 * insertion order, so callers must not rely on it.
	 */
	public ISubaccount[] getSubAccounts() {
		ISubaccount[] temp = new ISubaccount[_subaccounts.size()];
		int count = 0;

		for (Enumeration enumeration = _subaccounts.elements(); enumeration
				.hasMoreElements();) {
			temp[count++] = (ISubaccount) enumeration.nextElement();
		}
		return temp;
	}

	public String getID() {
		if (_invacctfrom == null) {
			return null;
		}
		return _invacctfrom.getACCTID();
	}

	public String getDescription() {
		if (_invacctinfo == null) {
			return null;
		}
		return _invacctinfo.getINVACCTDESC();
	}
	
	public String getType() {
		if (_invacctinfo == null) {
			return null;
		}
		return _invacctinfo.getUSPRODUCTTYPE();
	}
	
	public String getDeferralFrequency() {
		if (_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null) {
			return null;
		}
		BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();
		return tempBLNFCONTRIBUTIONINFO.getBLNFCONTRIBFREQ();
	}
	
	public String getDeferralAmount() {
		if (_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null) {
			return null;
		}
		BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();
		return tempBLNFCONTRIBUTIONINFO.getBLNFCONTRIBAMOUNT();
	}
	
	public String getDeferralPerc() {
		if (_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null) {
			return null;
		}
		BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();
		return tempBLNFCONTRIBUTIONINFO.getBLNFCONTPERC();
	}
	
	public String getAvailBalance(){
		if(_INVSTMTRS == null){
			return null;
		}
		if(_INVSTMTRS.getINVBAL() == null){
			return null;
		}
		INVBAL tempINVBAL = _INVSTMTRS.getINVBAL(); 		
		
		return tempINVBAL.getAVAILCASH();
	}
	
	/**
	 * Returns FALSE rather than null when contribution info is missing, so "not suspended" and
	 * "unknown" look the same to callers.
	 */
	public Boolean isPostTaxDeferralSuspended(){
		if (
			_INVSTMTRS 									== null || 
			_INVSTMTRS.getINVBAL() 						== null || 
			_INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null
		) {
			return FALSE;
		}
		BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();
		// Only the exact flag "1" (case is irrelevant for a digit) counts as suspended; any other
		// value, including null, yields false.
		return new Boolean(("1".equalsIgnoreCase(tempBLNFCONTRIBUTIONINFO.getBLNFSUSPENDPOSTTAX())));
	}
	
	public String getDeferralStatus(){
		if(_invacctinfo == null){
			return null;
		}
		return _invacctinfo.getSVCSTATUS2();
	}
	
	/**
	 * A balance entry of type AMOUNT named COST BASIS wins over the summed subaccounts and is
	 * returned as the host sent it, without rescaling.
	 */
	public String getCostBasis(){
		//See if we can pull the cost basis directly from the balance list
		if(_INVSTMTRS != null && _INVSTMTRS.getINVBAL() != null){
			// Assumes getBALLIST() never returns null once a balance block is present.
			for(Enumeration eBAL = _INVSTMTRS.getINVBAL().getBALLIST().elements();eBAL.hasMoreElements();){
				BAL tBAL = (BAL)eBAL.nextElement();
				if("AMOUNT".equals(tBAL.getBALTYPE()) && "COST BASIS".equals(tBAL.getNAME())){
					return tBAL.getVALUE();
				}
			}
		}
		BigDecimal bigdTotalCostBasis = null;
		//Initialize the BigDecimal total.
		try{
			bigdTotalCostBasis =  new BigDecimal("0.0");
		}
		catch(Exception e){
			return "";
		}
		
		//Sum up the cost basis for each subaccount. Use exclude tax exempt.
		ISubaccount[] subAccounts = getSubAccounts();
		if (subAccounts != null && subAccounts.length > 0)
		{
			for (int iSubIdx = 0; iSubIdx < subAccounts.length; iSubIdx++)
			{
				//If the subaccount is tax exempt, don't include its cost basis.
				Boolean boolIsTaxExempt = subAccounts[iSubIdx].isTaxExempt();
				// Only subaccounts that report tax exempt as an explicit false are summed; a null
				// flag leaves the subaccount out.
				if (boolIsTaxExempt != null && !boolIsTaxExempt.booleanValue())
				{
					//Add the cost basis for the current subaccount.
					String strCostBasis = subAccounts[iSubIdx].getCostBasis();
					if (strCostBasis != null && strCostBasis.length() > 0)
					{
						try
						{
							BigDecimal bigdCostBasis = new BigDecimal(strCostBasis); 
							bigdTotalCostBasis = bigdTotalCostBasis.add(bigdCostBasis);
						}
						catch(Exception e)
						{
							// A value that cannot be parsed is logged and skipped, so one bad
							// subaccount lowers the total instead of failing the call.
							String msg = new String ( "Attempting to convert cost basis string '" +
									strCostBasis + "' to Bigdecimal.");
							System.out.println(msg);
							e.printStackTrace();	
						}
					}
				}
			}
		}
		
		// Rounds to cents, e.g. 1234.565 becomes 1234.57.
		bigdTotalCostBasis = bigdTotalCostBasis.setScale(2, BigDecimal.ROUND_HALF_UP);
		//It is not an error if the cost basis values add up to 0.
		//If they do, then return null.
		if (bigdTotalCostBasis.doubleValue() > 0)
		{
			return bigdTotalCostBasis.toString();	
		}
		else
		{
			return null;
		}
	}
	
	public String getRestrictedBalance(){
		return null;
	}
	
	public ISecurity[] getSecurities() {
		ISecurity[] temp = new ISecurity[_securities.size()];
		int count = 0;

		for (Enumeration enumeration = _securities.elements(); enumeration
				.hasMoreElements();) {
			temp[count++] = (ISecurity) enumeration.nextElement();
		}
		return temp;
	}

	public ILoan[] getLoans() {
		ILoan[] temp = new ILoan[_loans.size()];
		int count = 0;

		for (Enumeration enumeration = _loans.elements(); enumeration
				.hasMoreElements();) {
			temp[count++] = (ILoan) enumeration.nextElement();
		}
		return temp;
	}

	public INVACCTFROM getINVACCTFROM() {
		return _invacctfrom;
	}

	public ISecurity getSecurityByID(String id, String type) {
		ObjectArrayKey array = new ObjectArrayKey(new Object[] { id, type });
		return (ISecurity) _securities.get(array);
	}

	public ILoan getLoanByID(String id) {
		return (ILoan) _loans.get(id);
	}

	public Object[] getMsgStrings(String key) {
		return null;
	}

	public String getAccountGroupID() {
		if (_invacctfrom == null) {
			return null;
		}
		return _invacctfrom.getBROKERID();
	}

	public void setINVSTMTRS(INVSTMTRS invstmtrs) {
		_INVSTMTRS = invstmtrs;
	}

	/**
	 * Replacing the account info also replaces the account ID source; passing null clears both
	 * fields but keeps the securities and subaccounts already collected.
	 */
	public void setINVACCTINFO(INVACCTINFO invacctinfo) {
		_invacctinfo = invacctinfo;
		_invacctfrom = _invacctinfo == null ? null : _invacctinfo.getINVACCTFROM();
		if (_invacctinfo != null) {
			// Assumes the SECLISTINFO and BLNFSUBACCTINFO vectors are non-null when account info
			// is given.
			Vector avail = _invacctinfo.getSECLISTINFO();

			for (Enumeration availEnum = avail.elements(); availEnum
					.hasMoreElements();) {
				SECLISTINFO tempSECLISTINFO = (SECLISTINFO) availEnum
						.nextElement();
				Vector securs = tempSECLISTINFO.getSECID();

				for (Enumeration secureEnum = securs.elements(); secureEnum
						.hasMoreElements();) {
					SECID tempSECID = (SECID) secureEnum.nextElement();

					// An account-level security already known by (ID, type) is kept as is; only
					// new ones are added, so calling this again does not create duplicates.
					if (getSecurityByID(tempSECID.getUNIQUEID(), tempSECID
							.getUNIQUEIDTYPE()) == null) {
						ISecurity tempSecurity = new Security();
						((Security) tempSecurity).setSECID(tempSECID);

						addSecurity(tempSecurity);
					}
				}
			}

			Vector subaccounts = invacctinfo.getBLNFSUBACCTINFO();

			for (Enumeration subs = subaccounts.elements(); subs
					.hasMoreElements();) {
				BLNFSUBACCTINFO tempBLNFSUBACCTINFO = (BLNFSUBACCTINFO) subs
						.nextElement();
				ISubaccount saccount = null;

				// An existing subaccount is reused and given the new info, so repeated calls
				// refresh it rather than adding a second copy.
				if ((saccount = getSubaccountByID(tempBLNFSUBACCTINFO
						.getBLNFSUBACCTID())) == null) {
					saccount = new Subaccount();
					((Subaccount) saccount)
							.setBLNFSUBACCTINFO(tempBLNFSUBACCTINFO);
					addSubAccount(saccount);
				} else {
					((Subaccount) saccount)
							.setBLNFSUBACCTINFO(tempBLNFSUBACCTINFO);
				}

				//add secinfo to subaccount
				Vector secinfo = tempBLNFSUBACCTINFO.getSECLISTINFO();

				for (Enumeration secs = secinfo.elements(); secs
						.hasMoreElements();) {
					SECLISTINFO tempSECLISTINFO = (SECLISTINFO) secs
							.nextElement();
					Vector secidV = tempSECLISTINFO.getSECID();

					for (Enumeration secE = secidV.elements(); secE
							.hasMoreElements();) {
						Security tempSecirity = null;
						SECID tempSECID = (SECID) secE.nextElement();

						// Unlike the account-level list, a security already on the subaccount gets
						// its SECID replaced with the latest one.
						if ((tempSecirity = (Security) ((Subaccount) saccount)
								.getSecurity(tempSECID.getUNIQUEID(),
										tempSECID.getUNIQUEIDTYPE())) == null) {
							tempSecirity = new Security();

							tempSecirity.setSECID(tempSECID);
							((Subaccount) saccount).addSecurity(tempSecirity);
						} else {
							tempSecirity.setSECID(tempSECID);
						}
					}
				}
			}
		}
	}


	/**
	 * Calculates and returns this account's annual pre tax deferral in the
	 * requested deferral format (express as). This is an aggregate amount
	 * summing all current pre tax deferrals for all pre tax subaccounts within
	 * this account. If the (account) deferral is zero (which may be perfectly
	 * valid, such as a participant that is contributing $0), then this method
	 * returns 0.
	 * 
	 * This method will throw an exception if it is unable to provide the
	 * account pre tax deferral in the requested express as format.
	 * 
	 * @param preTaxExpressAs
	 *            The format that this method will use to express the account
	 *            deferral.
	 * @return the deferral calculated for this account in the requested
	 *         expressed as format
	 * @throws DeferralMayNotBeExpressedAsRequestedException
	 *             Thrown if the deferral cannot be expressed in the requested
	 *             format. Use the deferralMayBeExpressedAs() method to
	 *             determine what formats the deferral may be expressed in.
	 * @throws DataConversionException
	 *             Thrown if the deferral is not null or zero, however, either
	 *             the compute frequency or deferral amount, as returned by the
	 *             host was not able to be converted to a bigdecimal.
	 */
	public BigDecimal getAnnualPreTaxDeferral(int preTaxExpressAs)
			throws NoCommonExpressedAsException, DataConversionException,
			DeferralMayNotBeExpressedAsRequestedException,
			UnableToProcessDeferralInfoRqstException {
		BigDecimal bigdAnnualPreTaxDeferral = null;

		//Initialize the pre tax deferral
		try {
			bigdAnnualPreTaxDeferral = new BigDecimal("0");
		} catch (Exception e) {
			throw new DataConversionException();
		}

		//If the specified express as is not supported, then throw an exception.
		if (!deferralMayBeExpressedAs(preTaxExpressAs)) {
			throw new DeferralMayNotBeExpressedAsRequestedException();
		}

		//Calculate the current pre tax deferral as specified in the desired
		// "express as" format (1 = tax exempt subaccounts).
		bigdAnnualPreTaxDeferral = getAnnualDeferral(preTaxExpressAs, PRE_TAX);

		return bigdAnnualPreTaxDeferral;
	}

	/**
	 * Calculates and returns this account's annual post tax deferral in the
	 * requested deferral format (express as). This is an aggregate amount
	 * summing all current post tax deferrals for all post tax subaccounts within
	 * this account. If the (account) deferral is zero (which may be perfectly
	 * valid, such as a participant that is contributing $0), then this method
	 * returns 0.
	 * 
	 * This method will throw an exception if it is unable to provide the
	 * account post tax deferral in the requested express as format.
	 * 
	 * @param postTaxExpressAs
	 *            the format that this method will use to express the account
	 *            deferral
	 * @return the deferral calculated for this account in the requested
	 *         expressed as format
	 * @throws DeferralMayNotBeExpressedAsRequestedException
	 *             Thrown if the deferral cannot be expressed in the requested
	 *             format. Use the deferralMayBeExpressedAs() method to
	 *             determine what formats the deferral may be expressed in.
	 * @throws DataConversionException
	 *             Thrown if the deferral is not null or zero, however, the
	 *             returned frequency or deferral amount returned by the host is
	 *             not able to be converted to a bigdecimal.
	 */
	public BigDecimal getAnnualPostTaxDeferral(int postTaxExpressAs)
			throws NoCommonExpressedAsException, DataConversionException,
			DeferralMayNotBeExpressedAsRequestedException,
			UnableToProcessDeferralInfoRqstException {
		BigDecimal bigdAnnualPostTaxDeferral = null;

		//Initialize the post tax deferral
		try {
			bigdAnnualPostTaxDeferral = new BigDecimal("0");
		} catch (Exception e) {
			throw new DataConversionException();
		}

		//If the specified express as is not supported, then throw an exception.
		if (!deferralMayBeExpressedAs(postTaxExpressAs)) {
			throw new DeferralMayNotBeExpressedAsRequestedException();
		}

		//Calculate the current post tax deferral as specified in the desired
		// "express as" format (2 = subaccounts that are not tax exempt).
		bigdAnnualPostTaxDeferral = getAnnualDeferral(postTaxExpressAs, POST_TAX);

		return bigdAnnualPostTaxDeferral;

	}// end getAnnualPostTaxDeferral

	/**
	 * Calculates and returns this account's annual deferral in dollars.
	 * 
	 * @param accountToCalc
	 *            The account (ISubaccount) to calculate the annual deferral
	 *            from.
	 * @return the deferral calculated for this account
	 * @throws DataConversionException
	 *             Thrown if the deferral is not null or zero, however, either
	 *             the compute frequency or deferral amount, as returned by the
	 *             host was not able to be converted to a bigdecimal.
	 */
	private BigDecimal calcAnnualDollarDeferral(IBaseAccount accountToCalc)
			throws DataConversionException,
			UnableToProcessDeferralInfoRqstException {

		//Initialize the annual deferral. A big decimal is used so as to hold
		//the precision of the calculations provided by the host.
		//All processing of deferral values will use big decimals.
		BigDecimal bigAnnualDeferral = null;// BigDecimal
		try {
			bigAnnualDeferral = new BigDecimal("0.0");
		} catch (Exception e) {
			throw new DataConversionException();
		}

		//Get the account deferral amount (dollars). Calculate the annual
		// deferral.
		String strDeferralAmount = accountToCalc.getDeferralAmount();
		if (strDeferralAmount != null && strDeferralAmount.length() > 0) {
			//We have a deferral amount, so determine the calc frequency.
			String strFreq = accountToCalc.getDeferralFrequency();
			if (strFreq != null && strFreq.length() > 0) {
				//Convert the string deferral amount to a big decimal.
				// Pass on any conversion errors.
				try {
					bigAnnualDeferral = new BigDecimal(strDeferralAmount);
				} catch (Exception e) {
					//Handle the error.
					//Set a more explanatory message (the given exception
					// message is confusing).
					String msg = new String	 ( "Attempting to convert deferral amount string '" +
							strDeferralAmount + "' to Bigdecimal. Account: " +
							accountToCalc.getID()); 															
					throw new DataConversionException(msg);
				}

				try {
					// The frequency is used directly as a multiplier per year, so it must be a
					// number such as 12 or 26, not a code.
					BigDecimal bigdFreq = new BigDecimal(strFreq);
					bigAnnualDeferral = bigAnnualDeferral.multiply(bigdFreq);
				} catch (Exception e) {
					//Handle the error.
					//Set a more explanatory message (the given exception
					// message is confusing).
					String msg = new String	(
							"Attempting to convert frequency string '" + strFreq + "' to Bigdecimal. Account: " +
							accountToCalc.getID());	 				
					throw new DataConversionException(msg);
				}
			}
		}
		return bigAnnualDeferral;
	}// end calcAnnualDollarDeferral

	/**
	 * Calculates and returns this account's annual deferral in the requested
	 * deferral format (express as). This is an aggregate amount summing all
	 * current pre or post tax deferrals for all like subaccounts within
	 * this account.
	 * 
	 * If this account deferral is zero (which may be perfectly valid, such as a
	 * participant that is contributing $0), then this method returns 0.
	 * 
	 * This method will throw an exception if it is unable to provide the
	 * account deferral in the requested express as format.
	 * 
	 * @param expressAs
	 *            the format that this method will use to express the account
	 *            deferral. 1 = dollars, 2 = percent.
	 * @param preOrPostTax
	 *            1 aggregates the tax exempt (pre tax) subaccounts, 2
	 *            aggregates the subaccounts that are not tax exempt (post
	 *            tax).
	 * @return the deferral calculated for this account in the requested
	 *         expressed as format
	 * @throws DeferralMayNotBeExpressedAsRequestedException
	 *             Thrown if the deferral cannot be expressed in the requested
	 *             format. Use the deferralMayBeExpressedAs() method to
	 *             determine what formats the deferral may be expressed in.
	 * @throws DataConversionException
	 *             Thrown if the deferral is not null or zero, however, the
	 *             returned frequency or deferral amount returned by the host is
	 *             not able to be converted to a bigdecimal.
	 */
	private BigDecimal getAnnualDeferral(int expressAs, int preOrPostTax)
			throws NoCommonExpressedAsException, DataConversionException,
			DeferralMayNotBeExpressedAsRequestedException,
			UnableToProcessDeferralInfoRqstException {
		//If the specified express as is not supported, then throw an exception.
		if (!deferralMayBeExpressedAs(expressAs)) {
			throw new DeferralMayNotBeExpressedAsRequestedException();
		}

		//Initialize the deferral
		BigDecimal bigdDeferral = null;
		try {
			bigdDeferral = new BigDecimal("0.0");
		} catch (Exception e) {
			throw new DataConversionException();
		}

		//Determine pre or post tax deferrals.
		ISubaccount[] subAccounts = getSubAccounts();
		if (subAccounts != null && subAccounts.length > 0) {
			for (int iSubIdx = 0; iSubIdx < subAccounts.length; iSubIdx++) {
				//Whether the subaccount is tax exempt decides which total it belongs to.
				Boolean boolIsTaxExempt = subAccounts[iSubIdx].isTaxExempt();

				//Post tax (2): subaccounts not known to be tax exempt.
				//Pre tax (1): tax exempt subaccounts.
				if (((preOrPostTax == POST_TAX)
						&& (boolIsTaxExempt == null || !boolIsTaxExempt
								.booleanValue()))
						|| ((preOrPostTax == PRE_TAX)
								&& (boolIsTaxExempt != null && boolIsTaxExempt
										.booleanValue()))) {
					//Add the deferral for the current subaccount. If the
					// deferral data cannot be converted to BigDecimals, pass
					// the
					//error on.
					if (expressAs == DEFERRAL_EXPRESSED_AS_DOLLARS) {
						bigdDeferral = bigdDeferral
								.add(calcAnnualDollarDeferral(subAccounts[iSubIdx]));

					} else if (expressAs == DEFERRAL_EXPRESSED_AS_PERCENT) {
						String strDeferralPerc = subAccounts[iSubIdx]
								.getDeferralPerc();
						if (strDeferralPerc != null
								&& strDeferralPerc.length() > 0) {
							try {
								BigDecimal bigdDeferralPerc = new BigDecimal(
										strDeferralPerc);
								bigdDeferral = bigdDeferral
										.add(bigdDeferralPerc);
							} catch (Exception e) {
								String msg = new String ( 
										"Attempting to convert deferral percentage string '" +
										strDeferralPerc + "' to Bigdecimal.");
								throw new DataConversionException(msg);
							}
						}
					}
				}
			}
		}

		return bigdDeferral;
	}

	/**
	 * Cached result of setDeferralMayBeExpressedAs; 0 also means "not computed yet", so an account
	 * whose answer is 0 is recomputed on every call.
	 */
	private int deferralMayBeExpressedAs = 0;

	/**
	 * The cache is never reset, so subaccounts added after the first call are not taken into
	 * account.
	 */
	public int getDeferralMayBeExpressedAs() throws NoCommonExpressedAsException,
			UnableToProcessDeferralInfoRqstException {
		//If the deferral has not already been determined, then run the method
		// now.
		if (deferralMayBeExpressedAs == 0) {
			setDeferralMayBeExpressedAs();
		}

		return deferralMayBeExpressedAs;

	}

	/**
	 * Informs the caller whether this account deferral may be expressed in
	 * the requested format.
	 * 
	 * Returns true if all subaccount deferral may be expressed in the
	 * (expressAs) format. Otherwise, returns false.
	 * 
	 * Valid values for the expressAs parameter are 1 = dollars and
	 * 2 = percent. The account itself may be expressed as: 0 = neither
	 * dollars nor percent, 1 = dollars only, 2 = percent only,
	 * 3 = dollars and percent.
	 * 
	 * @param expressAs
	 *            The expressed as type being queries - Dollars or Percent.
	 * @return boolean True if the requested expressed as parameter is valid for
	 *         all subaccounts within the account, false otherwise.
	 */
	public boolean deferralMayBeExpressedAs(int expressAs)
			throws NoCommonExpressedAsException,
			UnableToProcessDeferralInfoRqstException {
		//Initialize the default result to false
		boolean bMayBeExpressedAs = false;

		//Based on the value for expressAs that the caller wants us to check
		// for,
		//return true if we are able to use this format for our deferral.
		switch (getDeferralMayBeExpressedAs()) {
		case 0:
			//Nothing to do - the result is already false.
			break;
		case DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS:
			//This account deferral may only be expressed in dollars.
			//So then only return true if the caller has asked about dollars.
			if (expressAs == DEFERRAL_EXPRESSED_AS_DOLLARS) {
				bMayBeExpressedAs = true;
			}
			break;
		case DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT:
			//This account deferral may ony be expressed as a percent.
			//So then only return true if the caller has asked about percent.
			if (expressAs == DEFERRAL_EXPRESSED_AS_PERCENT) {
				bMayBeExpressedAs = true;
			}
			break;
		case DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC:
			//If the caller has asked about either Dollars or Percent, then
			// this
			//type may be expressed as that type.
			if (expressAs == DEFERRAL_EXPRESSED_AS_DOLLARS
					|| expressAs == DEFERRAL_EXPRESSED_AS_PERCENT) {
				bMayBeExpressedAs = true;
			}
			break;
		default:
			//Do nothing. The boolean will already be false.
		}

		return bMayBeExpressedAs;
	}

	/**
	 * Sets whether the (account) contribution/deferral amount for all
	 * subaccounts may be expressed as dollars and/or percent.
	 * 
	 * Analyzes all subaccount deferral amounts and subaccount deferral
	 * percentage data to determine whether the deferral is expressed as dollars
	 * or percent (or both) for all subaccounts.
	 */
	private void setDeferralMayBeExpressedAs()
			throws NoCommonExpressedAsException,
			UnableToProcessDeferralInfoRqstException {
		//Initialize flags used to aggregate common express as data for all
		// sub accounts.
		boolean bDollarsSupported = true;
		boolean bPercentSupported = true;

		//Run through all of the sub accounts to find out what they will
		// support.
		ISubaccount[] subAccounts = getSubAccounts();
		// With no subaccounts the result is 0 and no exception is thrown; the exception below only
		// fires when subaccounts exist.
		if (subAccounts == null || subAccounts.length < 1) {
			//There are no sub accounts, no reason to continue processing.
			bDollarsSupported = false;
			bPercentSupported = false;
		} else {
			for (int iSubIdx = 0; iSubIdx < subAccounts.length; iSubIdx++) {
				//Check whether all sub accounts support deferral amounts by
				// dollars.
				if (bDollarsSupported) {
					// A format is supported only if every subaccount has a non-empty value for it;
					// one missing value disables it for the whole account.
					if (subAccounts[iSubIdx].getDeferralAmount() == null
							|| subAccounts[iSubIdx].getDeferralAmount()
									.length() < 1) {
						bDollarsSupported = false;
					}
				}

				//Check whether all sub accounts support deferral amounts by
				// percent.
				if (bPercentSupported) {

					if (subAccounts[iSubIdx].getDeferralPerc() == null
							|| subAccounts[iSubIdx].getDeferralPerc().length() < 1) {
						bPercentSupported = false;
					}
				}
			}//end for each subaccount
		}

		//Given the aggregated data for all subaccounts, set the privat
		// variable
		//that indicates the deferral for this account may be expressed as dollars
		//or percent (or both).
		if (bDollarsSupported && bPercentSupported) {
			deferralMayBeExpressedAs = DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC;
		} else if (bDollarsSupported) {
			deferralMayBeExpressedAs = DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS;
		} else if (bPercentSupported) {
			deferralMayBeExpressedAs = DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT;
		} else {
			deferralMayBeExpressedAs = 0;

			//Subaccounts exist, but we could not find common express as data.
			if (subAccounts != null && subAccounts.length > 0) {
				// The field is set to 0 before this throw, so the next call runs the analysis
				// again and throws again.
				throw new NoCommonExpressedAsException(
						"Subaccounts exist - but we can not find common 'express as' data in each of them. ");
			}
		}
	}// end setDeferralMayBeExpressedAs
}
