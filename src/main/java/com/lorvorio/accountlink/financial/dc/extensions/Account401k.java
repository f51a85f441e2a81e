/*
 * Presents a generated 401k XML record as an I401kAccount. Typed getters and setters convert
 * BigDecimal, date, Boolean and enum values to and from the record's string fields through
 * Utility, and create nested elements (account, account info, sponsor, allowed flags, base) the
 * first time they are touched. The key-value methods forward to the account element captured in
 * the constructor. Before XML is written, toXml runs _preProcess, which sums security balances and
 * units per security ID, subtracts the transfer-balance sums, and stores the restricted results as
 * attributes on the account.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipationInfo;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.base.extensions.Account;
import com.lorvorio.accountlink.financial.AccountType;
import com.lorvorio.accountlink.financial.AllowedFlag;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.ILoan;
import com.lorvorio.accountlink.financial.ISecurity;
import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.dc.I401kAccount;
import com.lorvorio.accountlink.financial.dc.IAllocation;
import com.lorvorio.accountlink.financial.dc.IDeferral;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.accountlink.financial.dc.ITransferBalanceMix;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.obj.xml.BLALACCOUNT_INFO;
import com.lorvorio.accountlink.obj.xml.BLALADDRESS;
import com.lorvorio.accountlink.obj.xml.BLALCENSUS;
import com.lorvorio.accountlink.obj.xml.BLALSPONSOR;
import com.lorvorio.accountlink.obj.xml.BLDCACCOUNT401K;
import com.lorvorio.accountlink.obj.xml.BLDCALLOWED401K;
import com.lorvorio.accountlink.obj.xml.BLDCBASE401K;
import com.lorvorio.accountlink.obj.xml.BLDCINFO401K;
import com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.OfxDateTime;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extends the generated record so its inherited fields (_BLALACCOUNT, _BLDCALLOCATION and the
 * others) can be read and replaced directly; most interface methods are thin conversions over
 * those fields or over getters of nested elements.
 */
public class Account401k extends BLDCACCOUNT401K
        implements I401kAccount, IHasAttributes, ITrace, IValuePairs {

    private AttributeBase _attributes;
    /**
     * Backing store for the IValuePairs methods, bound once in the constructor to the object then
     * held in _BLALACCOUNT.
     */
    private IValuePairs pairs;

    public Account401k() {
    	Trace.initModule(this);
        // Must run before the cast below; otherwise _BLALACCOUNT could still be null and pairs
        // would be null.
        repIfNullAccount();
        // Creates the account info element as a side effect, since setType calls
        // repIfNullAccountInfo, and stores the type as a string.
        setType(AccountType.DC);
        // The cast throws ClassCastException if the account element does not implement
        // IValuePairs.
        pairs = (IValuePairs) _BLALACCOUNT;
    }

    public IAttribute getAttribute() {
        // Nothing is created here on demand; it relies on the constructor having put an account
        // element in place, and the cast requires that element to implement IHasAttributes.
        IHasAttributes myAccount = (IHasAttributes) super.getBLALACCOUNT();
        return myAccount.getAttribute();
    }

    public Object get(Object id) {
        // Each key-value call is passed unchanged to the account element, so keys written here are
        // the same ones the account element holds.
        return pairs.get(id);
    }

    public Object put(Object id, Object value) {
        return pairs.put(id, value);
    }

    public Enumeration getAllKeys() {
        return pairs.getAllKeys();
    }

    public int getSize() {
        return pairs.getSize();
    }

    public boolean contains(Object key) {
        return pairs.contains(key);
    }

    public Object remove(Object key) {
        return pairs.remove(key);
    }

    public Basis getDeferralBasis() {
        try {
        // The enum class is loaded by name on each call; any failure, including
        // ClassNotFoundException, is rethrown unwrapped through rethrow.
        return (Basis) Utility.convertFromString(super.getBLDCDEFERRAL_BASIS(), Class.forName("com.lorvorio.accountlink.financial.Basis"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setDeferralBasis(Basis deferralBasis1) {
        // A null basis is passed to Utility.convertToString as is; this class adds no null check.
        super.setBLDCDEFERRAL_BASIS(Utility.convertToString(deferralBasis1));
    }

    public IAllocation[] getAllocations() {
        IAllocation[] ret = null;
        Vector v = super.getBLDCALLOCATION();
        // The array is sized from the vector, so an empty allocation list gives a zero-length
        // array, not null.
        ret = new IAllocation[v.size()];
        if (v.size() > 0) {
            v.copyInto(ret);
        }
        return ret;
    }

    public void addAllocation(IAllocation newAllocation) {
        // Null allocations are ignored here, whereas addTransferBalanceMix and addLoan add
        // whatever they are given.
        if (newAllocation != null) {
            _BLDCALLOCATION.addElement(newAllocation);
        }
    }

    public void removeAllocation(IAllocation newAllocation) {
        _BLDCALLOCATION.removeElement(newAllocation);
    }

    public void setAllocation(IAllocation[] deferral) {
        // Replaces the whole list with a fresh Vector built from the array, so earlier allocations
        // are dropped rather than merged.
        _BLDCALLOCATION = Utility.addToVectorIfNotNull(deferral, new Vector());
    }

    public ITransferBalanceMix[] getTransferBalanceMix() {
        Vector v = super.getBLDCTRANSFER_BALANCE_MIX();
        // Returns a new array on each call; changing it does not change the stored vector.
        ITransferBalanceMix[] ret = new ITransferBalanceMix[v.size()];
        v.copyInto(ret);
        return ret;
    }

    public void addTransferBalanceMix(ITransferBalanceMix TransferMix) {
        _BLDCTRANSFER_BALANCE_MIX.addElement(TransferMix);
    }

    public void removeTransferBalanceMix(ITransferBalanceMix TransferMix) {
        _BLDCTRANSFER_BALANCE_MIX.removeElement(TransferMix);
    }

    public void setTransferBalanceMix(ITransferBalanceMix[] TransferMix) {
        // Replaces rather than appends; _preProcess later reads these mixes to build the
        // unrestricted totals per security.
        _BLDCTRANSFER_BALANCE_MIX = Utility.addToVectorIfNotNull(TransferMix, new Vector());
    }

    public IDeferral[] getDeferrals() {
        Vector v = super.getBLDCDEFERRALS();
        IDeferral[] ret = new IDeferral[v.size()];
        v.copyInto(ret);
        return ret;
    }

    public void addDeferral(IDeferral newValue) {
        // The helper's returned vector is stored back, so whatever vector it returns becomes the
        // deferral list.
        _BLDCDEFERRALS = Utility.addToVectorIfNotNull(newValue, _BLDCDEFERRALS);
    }

    public void removeDeferral(IDeferral newValue) {
        _BLDCDEFERRALS.removeElement(newValue);
    }

    public void setDeferrals(IDeferral[] newValue) {
        // Builds a new Vector, so deferrals added earlier through addDeferral are discarded.
        _BLDCDEFERRALS = Utility.addToVectorIfNotNull(newValue, new Vector());
    }

    public BigDecimal getPreTaxDeferralMin() {
        // Amounts are held as strings in the record; Utility.getBigDecimal turns the stored text
        // back into a BigDecimal on each read.
        return Utility.getBigDecimal(super.getBLDCPRE_TAX_DEFERRAL_MIN());
    }

    public void setPreTaxDeferralMin(BigDecimal newValue) {

        super.setBLDCPRE_TAX_DEFERRAL_MIN(Utility.convertBigDecimaltoString(newValue));
    }

    public BigDecimal getPreTaxDeferralMax() {

        return Utility.getBigDecimal(super.getBLDCPRE_TAX_DEFERRAL_MAX());
    }

    public void setPreTaxDeferralMax(BigDecimal newValue) {

        super.setBLDCPRE_TAX_DEFERRAL_MAX(Utility.convertBigDecimaltoString(newValue));
    }

    public void setDeferralMax(BigDecimal newValue) {

        // This limit and the post-tax limits are kept in BLAL-prefixed fields, while the pre-tax
        // limits use BLDC-prefixed ones.
        super.setBLALDEFERRAL_MAX(Utility.convertBigDecimaltoString(newValue));
    }

    public BigDecimal getDeferralMax() {
        return Utility.getBigDecimal(super.getBLALDEFERRAL_MAX());
    }

    public BigDecimal getPostTaxDeferralMin() {
        return Utility.getBigDecimal(super.getBLALPOST_TAX_DEFERRAL_MIN());
    }

    public void setPostTaxDeferralMin(BigDecimal newValue) {
        super.setBLALPOST_TAX_DEFERRAL_MIN(Utility.convertBigDecimaltoString(newValue));
    }

    public BigDecimal getPostTaxDeferralMax() {

        return Utility.getBigDecimal(super.getBLALPOST_TAX_DEFERRAL_MAX());
    }

    public void setPostTaxDeferralMax(BigDecimal newValue) {

        super.setBLALPOST_TAX_DEFERRAL_MAX(Utility.convertBigDecimaltoString(newValue));
    }

    public BigDecimal getNonTaxableContributionBasis() {

        return Utility.getBigDecimal(super.getBLDCNONTAXABLECONTRIBUTIONBASIS());
    }

    public void setNonTaxableContributionBasis(BigDecimal newval) {
        super.setBLDCNONTAXABLECONTRIBUTIONBASIS(Utility.convertBigDecimaltoString(newval));
    }

    public ILoan[] getLoans() {
        Vector v = super.getBLFINLOAN();
        ILoan[] ret = new ILoan[v.size()];
        v.copyInto(ret);
        return ret;
    }

    public void setLoans(ILoan[] loan) {
        _BLFINLOAN = Utility.addToVectorIfNotNull(loan, new Vector());
    }

    public void addLoan(ILoan loan) {
        // Adds without a null check, unlike addAllocation.
        _BLFINLOAN.addElement(loan);
    }

    public void removeLoan(ILoan loan) {
        _BLFINLOAN.removeElement(loan);
    }

    public BigDecimal getLoanAvailableBalance() {
        return Utility.getBigDecimal(super.getBLFINLOAN_AVAILABLE_BALANCE());
    }

    public void setLoanAvailableBalance(BigDecimal newValue) {
        super.setBLFINLOAN_AVAILABLE_BALANCE(Utility.convertBigDecimaltoString(newValue));
    }

    public OfxDateTime getLoanAvailableBalanceEffectiveDate() {
        // Shares the BLFINLOAN_AVAILABLE_BALANCE_EFFDT field with the outstanding-loan date
        // accessors below, so setting either date changes what both getters return.
        return Utility.getOfxDateTime(super.getBLFINLOAN_AVAILABLE_BALANCE_EFFDT());
    }

    public void setLoanAvailableBalanceEffectiveDate(OfxDateTime newValue) {
        super.setBLFINLOAN_AVAILABLE_BALANCE_EFFDT(Utility.convertToString(newValue));
    }

    /**
     * Creates the sponsor element on demand so the sponsor accessors can call into it directly; a
     * read alone therefore leaves an empty sponsor element in place.
     */
    protected void createSponserIfNeeded() {
        if (_BLALSPONSOR == null) {
            _BLALSPONSOR = new BLALSPONSOR();
        }
    }

    public String getSponserName() {
        createSponserIfNeeded();
        return _BLALSPONSOR.getBLALNAME();
    }

    public void setSponserName(String newValue) {
        createSponserIfNeeded();
        _BLALSPONSOR.setBLALNAME(newValue);
    }

    public void setSponserID(String newValue) {
        createSponserIfNeeded();
        _BLALSPONSOR.setBLALID(newValue);
    }

    public String getSponserID() {
        createSponserIfNeeded();
        return _BLALSPONSOR.getBLALID();
    }

    public Boolean isSuspendedPostTax() {
        return Utility.getBoolean(super.getBLDCPOST_TAX_DEFERRAL_SUSPENDED());
    }

    public void setSuspendedPostTax(Boolean newValue) {
        super.setBLDCPOST_TAX_DEFERRAL_SUSPENDED(Utility.convertToString(newValue));
    }

    public BigDecimal getPostTaxBasis() {
        return Utility.getBigDecimal(super.getBLDCPOST_TAX_BASIS());
    }

    public void setPostTaxBasis(BigDecimal newValue) {

        super.setBLDCPOST_TAX_BASIS(Utility.convertBigDecimaltoString(newValue));
    }

    public ISource[] getSources() {
        ISource[] ret = null;
        Vector v = super.getBLDCSOURCE();
        ret = new ISource[v.size()];
        v.copyInto(ret);
        return ret;
    }

    public void addSource(ISource source) {
        // The existing vector is handed to the helper and its result stored back, so a null
        // _BLDCSOURCE is passed in rather than created first here.
        _BLDCSOURCE = Utility.addToVectorIfNotNull(source, _BLDCSOURCE);
    }

    public void removeSource(ISource source) {
        // Guards against a source list that was never set; getSources has no such guard.
        if (_BLDCSOURCE != null) {
            _BLDCSOURCE.removeElement(source);
        }
    }

    public void setSources(ISource[] source) {
        _BLDCSOURCE = Utility.addToVectorIfNotNull(source, new Vector());
    }

    public BigDecimal getTotalDeferralAmount() {
        return Utility.getBigDecimal(super.getBLALDEFERRAL_AMT());
    }

    public void setTotalDeferralAmount(BigDecimal totalDeferralAmount) {
        super.setBLALDEFERRAL_AMT(Utility.convertBigDecimaltoString(totalDeferralAmount));
    }

    public BigDecimal getOutstandingLoanBalance() {
        return Utility.getBigDecimal(super.getBLALOUTSTANDING_LOANBAL());
    }

    public void setOutstandingLoanBalance(BigDecimal totalLoanAmount) {
        super.setBLALOUTSTANDING_LOANBAL(Utility.convertBigDecimaltoString(totalLoanAmount));
    }

    public OfxDateTime getOutstandingLoanBalanceEffectiveDate() {
        // Reads the loan-available date field, the same one getLoanAvailableBalanceEffectiveDate
        // uses.
        return Utility.getOfxDateTime(super.getBLFINLOAN_AVAILABLE_BALANCE_EFFDT());
    }

    public void setOutstandingLoanBalanceEffectiveDate(OfxDateTime newValue) {
        super.setBLFINLOAN_AVAILABLE_BALANCE_EFFDT(Utility.convertToString(newValue));
    }

    //  Allowed element
    public void replaceAllowedIfNeeded() {
        // Creates the allowed-flags element on demand; each flag and rules-code accessor calls
        // this first so it can call into the element directly.
        if (_BLDCALLOWED401K == null) {
            _BLDCALLOWED401K = new BLDCALLOWED401K();
        }
    }

    public AllowedFlag getReallocationTransactionAllowed() {
        try {
        replaceAllowedIfNeeded();
        // The stored flag string is converted into an AllowedFlag by Utility.convertFromString;
        // any failure is rethrown unwrapped.
        return (AllowedFlag) Utility.convertFromString(_BLDCALLOWED401K.getBLDCREALLOCATION_TRANSACTION_FLG(), Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setReallocationTransactionAllowed(AllowedFlag newValue) {
        try {
        String val = null;
        replaceAllowedIfNeeded();
        // A null flag leaves val null, so the stored flag is cleared; otherwise the string
        // returned by Utility.isIn for the flag and the AllowedFlag class is stored.
        if (newValue != null) {
            val = Utility.isIn(newValue, Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        }
        _BLDCALLOWED401K.setBLDCREALLOCATION_TRANSACTION_FLG(val);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AllowedFlag getFutureElectionsAllowed() {
        try {
        replaceAllowedIfNeeded();
        return (AllowedFlag) Utility.convertFromString(_BLDCALLOWED401K.getBLDCFUTURE_ELECTIONS_FLG(), Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setFutureElectionsAllowed(AllowedFlag allowed) {
        try {
        String val = null;
        replaceAllowedIfNeeded();
        if (allowed != null) {
            val = Utility.isIn(allowed, Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        }
        _BLDCALLOWED401K.setBLDCFUTURE_ELECTIONS_FLG(val);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AllowedFlag getFundToFundTransferAllowed() {
        try {
        replaceAllowedIfNeeded();
        return (AllowedFlag) Utility.convertFromString(_BLDCALLOWED401K.getBLDCFUNDTOFUNDTRANSFER_FLG(), Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setFundToFundTransferAllowed(AllowedFlag newValue) {
        try {
        String val = null;
        replaceAllowedIfNeeded();
        if (newValue != null) {
            val = Utility.isIn(newValue, Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
            val = Utility.convertToString(newValue);
        }
        _BLDCALLOWED401K.setBLDCFUNDTOFUNDTRANSFER_FLG(val);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AllowedFlag getDeferralsAllowed() {
        try {
        replaceAllowedIfNeeded();
        return (AllowedFlag) Utility.convertFromString(_BLDCALLOWED401K.getBLDCDEFERRALS_FLG(), Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setDeferralsAllowed(AllowedFlag newValue) {
        try {
        String val = null;
        replaceAllowedIfNeeded();
        if (newValue != null) {
            val = Utility.isIn(newValue, Class.forName("com.lorvorio.accountlink.financial.AllowedFlag"));
        }
        _BLDCALLOWED401K.setBLDCDEFERRALS_FLG(val);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public IEmploymentInfo getEmploymentInfo() {
        // Returns the employment element cast to the interface; no element is created when none is
        // set.
        return (IEmploymentInfo) super.getBLHREMPLOYMENT();
    }

    public void setEmploymentInfo(IEmploymentInfo employment) {
        // Only a BLHREMPLOYMENT instance, or null, passes this cast; any other IEmploymentInfo
        // throws ClassCastException.
        super.setBLHREMPLOYMENT((BLHREMPLOYMENT) employment);
    }

    public String getRulesCode() {
        replaceAllowedIfNeeded();
        return _BLDCALLOWED401K.getBLDCRULESCODE();
    }

    public void setRulesCode(String newval) {
        replaceAllowedIfNeeded();
        _BLDCALLOWED401K.setBLDCRULESCODE(newval);
    }

    public IParticipationInfo getParticipationInfo() {
        return (IParticipationInfo) super.getBLDCINFO401K();
    }

    public void setParticipationInfo(IParticipationInfo info) {
        // Only a BLDCINFO401K instance, or null, passes this cast.
        super.setBLDCINFO401K((BLDCINFO401K) info);
    }

    public ICensusInfo getCensusInfo() {
        // Makes sure the account and its info element exist, although census data is read from the
        // account element itself.
        repIfNullAccountInfo();
        return (ICensusInfo) _BLALACCOUNT.getBLALCENSUS();
    }

    public void setCensusInfo(ICensusInfo censusInfo) {
        repIfNullAccountInfo();
        // Only a BLALCENSUS instance, or null, passes this cast.
        _BLALACCOUNT.setBLALCENSUS((BLALCENSUS) censusInfo);
    }

    public IAddress getAddress() {
        repIfNullAccountInfo();
        return (IAddress) _BLALACCOUNT.getBLALADDRESS();
    }

    public void setAddress(IAddress address) {
        repIfNullAccountInfo();
        // Only a BLALADDRESS instance, or null, passes this cast.
        _BLALACCOUNT.setBLALADDRESS((BLALADDRESS) address);
    }

    //LOBJ basic element
    protected void createBaseIfNeeded() {
        // Creates the base element on demand; every securities and balance accessor below calls
        // this first so it can read or write the element directly.
        if (super.getBLDCBASE401K() == null) {
            super.setBLDCBASE401K(new BLDCBASE401K());
        }
    }

    public ISecurityIdentity[] getSecurities() {
        ISecurityIdentity[] ret = null;
        createBaseIfNeeded();
        // Securities live in the base element, not in the account; _preProcess reads them through
        // this method.
        Vector v = super.getBLDCBASE401K().getBLFINSECURITY();
        ret = new ISecurityIdentity[v.size()];
        v.copyInto(ret);
        return ret;
    }

    public void addSecurity(ISecurityIdentity security) {
        createBaseIfNeeded();
        // The current list is passed to the helper and the returned vector stored back into the
        // base element.
        super.getBLDCBASE401K().setBLFINSECURITY(Utility.addToVectorIfNotNull(security, super.getBLDCBASE401K().getBLFINSECURITY()));
    }

    public void removeSecurity(ISecurityIdentity security) {
        createBaseIfNeeded();
        Vector securities = super.getBLDCBASE401K().getBLFINSECURITY();
        if (securities != null) {
            securities.removeElement(security);
        }
    }

    public void setSecurity(ISecurityIdentity[] security) {
        createBaseIfNeeded();
        // Replaces the base element's whole security list with a new Vector built from the array.
        super.getBLDCBASE401K().setBLFINSECURITY(Utility.addToVectorIfNotNull(security, new Vector()));
    }

    public BigDecimal getCostBasis() {
        createBaseIfNeeded();
        return Utility.getBigDecimal(super.getBLDCBASE401K().getBLDCCOST_BASIS());
    }

    public void setCostBasis(BigDecimal newValue) {
        createBaseIfNeeded();
        // Unlike the account-level amounts above, base-element amounts are written with
        // Utility.convertToString.
        super.getBLDCBASE401K().setBLDCCOST_BASIS(Utility.convertToString(newValue));
    }

    public BigDecimal getVestedBalance() {
        createBaseIfNeeded();
        return Utility.getBigDecimal(super.getBLDCBASE401K().getBLDCVESTED_BALANCE());
    }

    public void setVestedBalance(BigDecimal newValue) {
        createBaseIfNeeded();
        super.getBLDCBASE401K().setBLDCVESTED_BALANCE(Utility.convertToString(newValue));
    }

    public BigDecimal getUninvestedCash() {
        createBaseIfNeeded();
        return Utility.getBigDecimal(super.getBLDCBASE401K().getBLFINUNINVESTED_CASH());
    }

    public void setUninvestedCash(BigDecimal newValue) {
        createBaseIfNeeded();
        super.getBLDCBASE401K().setBLFINUNINVESTED_CASH(Utility.convertToString(newValue));
    }

    public BigDecimal getWithdrawalAmountAvailable() {
        createBaseIfNeeded();
        return Utility.getBigDecimal(super.getBLDCBASE401K().getBLFINWD_AMOUNT_AVL());
    }

    public void setWithdrawalAmountAvailable(BigDecimal newValue) {
        createBaseIfNeeded();
        super.getBLDCBASE401K().setBLFINWD_AMOUNT_AVL(Utility.convertToString(newValue));
    }

    public OfxDateTime getWithdrawalAmountAvailableEffectiveDate() {
        createBaseIfNeeded();
        return Utility.getOfxDateTime(super.getBLDCBASE401K().getBLFINWD_AMOUNT_AVL_EFFDT());
    }

    public void setWithdrawalAmountAvailableEffectiveDate(OfxDateTime newValue) {
        createBaseIfNeeded();
        super.getBLDCBASE401K().setBLFINWD_AMOUNT_AVL_EFFDT(Utility.convertToString(newValue));
    }

    public BigDecimal getUnrestrictedBalance() {
        createBaseIfNeeded();
        return Utility.getBigDecimal(super.getBLDCBASE401K().getBLFINUNRESTRICTED_BAL());
    }

    public void setUnrestrictedBalance(BigDecimal newValue) {
        createBaseIfNeeded();
        super.getBLDCBASE401K().setBLFINUNRESTRICTED_BAL(Utility.convertToString(newValue));
    }

    //ALAC account info
    public String getID() {
        // Ensures both the account and its info element exist, so the chained getter cannot hit a
        // null element.
        repIfNullAccountInfo();
        return _BLALACCOUNT.getBLALACCOUNT_INFO().getBLALID();
    }

    public void setID(String newValue) {
        repIfNullAccountInfo();
        _BLALACCOUNT.getBLALACCOUNT_INFO().setBLALID(newValue);
    }

    public com.lorvorio.accountlink.base.AccountType getType() {
        try {
        repIfNullAccountInfo();
        BLALACCOUNT_INFO info=_BLALACCOUNT.getBLALACCOUNT_INFO();
        // The stored type text is converted with the financial AccountType class and then cast to
        // the base AccountType returned by this method.
        return (com.lorvorio.accountlink.base.AccountType) Utility.convertFromString(_BLALACCOUNT.getBLALACCOUNT_INFO().getBLDCTYPE(), Class.forName("com.lorvorio.accountlink.financial.AccountType"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    protected void repIfNullAccountInfo() {
        // The account must exist before its info element can be read, so this runs first.
        repIfNullAccount();
        BLALACCOUNT_INFO info = _BLALACCOUNT.getBLALACCOUNT_INFO();
        if (info == null) {
            // Only a missing info element is replaced; an existing one, and the values it holds,
            // is kept.
            _BLALACCOUNT.setBLALACCOUNT_INFO(new BLALACCOUNT_INFO());
        }
    }

    protected void repIfNullAccount() {
        // The account is created as an Account, which the constructor then casts to IValuePairs
        // for the key-value methods.
        if (_BLALACCOUNT == null) {
            _BLALACCOUNT = new Account();
        }
    }

    protected void repIfNullDCAccountInfo() {
        if (_BLDCINFO401K == null) {
            _BLDCINFO401K = new BLDCINFO401K();
        }
    }

    public void setType(com.lorvorio.accountlink.base.AccountType newValue) {
        try {
        repIfNullAccount();
        repIfNullAccountInfo();
        BLALACCOUNT_INFO sinfo = _BLALACCOUNT.getBLALACCOUNT_INFO();
        Utility.isIn(newValue, Class.forName("com.lorvorio.accountlink.financial.AccountType"));
        // The type is stored in the account info element as the string Utility.convertToString
        // produces.
        sinfo.setBLDCTYPE(Utility.convertToString(newValue));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getName() {
        repIfNullAccountInfo();
        return _BLALACCOUNT.getBLALACCOUNT_INFO().getBLALNAME();
    }

    public void setName(String newValue) {
        repIfNullAccountInfo();
        _BLALACCOUNT.getBLALACCOUNT_INFO().setBLALNAME(newValue);
    }

    public BigDecimal getBalance() {
        repIfNullAccountInfo();
        // The balance and its date are stored in the account info element, not in the base element
        // that holds the vested and unrestricted balances.
        return Utility.getBigDecimal(_BLALACCOUNT.getBLALACCOUNT_INFO().getBLFINBALANCE());
    }

    public void setBalance(BigDecimal newValue) {
        repIfNullAccountInfo();
        _BLALACCOUNT.getBLALACCOUNT_INFO().setBLFINBALANCE(Utility.convertToString(newValue));
    }

    public OfxDateTime getBalanceEffectiveDate() {
        repIfNullAccountInfo();
        return Utility.getOfxDateTime(_BLALACCOUNT.getBLALACCOUNT_INFO().getBLFINBALANCEDT());
    }

    public void setBalanceEffectiveDate(OfxDateTime newValue) {
        repIfNullAccountInfo();
        _BLALACCOUNT.getBLALACCOUNT_INFO().setBLFINBALANCEDT(Utility.convertToString(newValue));
    }

    public void toXml(OutputStream stream, boolean multiLine) {
        // The restricted-balance attributes are recomputed on each call, before serialising, so
        // they reflect the securities and transfer mixes held at the time of writing.
        _preProcess();
        super.toXml(stream, multiLine);

    }

    /**
     * Builds two per-ID tables, total (securities held) and totalUnrestricted (transfer-balance
     * securities), then stores total minus unrestricted for each ID present in both as attributes
     * on the account, plus a count of those IDs. Example: total for ID A has balance 90 and 9
     * units, unrestricted A has 40 and 4, so SECRESTRICTEDBALA becomes "50.0" and
     * SECRESTRICTEDUNITSA "5.0".
     */
    protected void _preProcess() {
        ISource[] source = getSources();
        boolean securitiesAtSourceLevel = false;
        boolean firstTime = true;
        Hashtable secSummary = new Hashtable();
        Hashtable totalBalance = new Hashtable();
        IAttribute attribute = null;
        Hashtable totalUnrestricted = new Hashtable();
        Hashtable total = new Hashtable();
        SecutityRollUp rollup = null;
        ISecurityIdentity[] securities = null;
        String id = null;
        securities = getSecurities();
        // First pass: totals from account-level securities, one rollup per ID. Hashtable rejects
        // null keys, so a security with a null ID throws NullPointerException at the put.
        for (int i = 0; i < securities.length; i++) {
            id = securities[i].getID();
            rollup = (SecutityRollUp) total.get(id);
            if (rollup == null) {
                rollup = new SecutityRollUp();
                total.put(id, rollup);

            }
            // Each account-level security must also implement ISecurity, or this cast throws
            // ClassCastException.
            rollup.add((ISecurity) securities[i]);
        }
        for (int i = 0; i < source.length; i++) {
            // Every source must implement IHasAttributes; the attribute may be null, which only
            // skips the tagging below.
            attribute = ((IHasAttributes) source[i]).getAttribute();
            securities = source[i].getSecurities();
            securitiesAtSourceLevel = securities.length > 0;
            // A source without securities leaves the totals unchanged.
            if (securitiesAtSourceLevel) {
                // securities published at source level replace the account level totals
                if (firstTime) {
                    // Only the first source with securities discards the account-level table;
                    // later sources add to the same new table. Example: account level holds A at
                    // 100, source 1 holds A at 60 and source 2 A at 30, so total A becomes 90.
                    firstTime = false;
                    total = new Hashtable();
                }
                securities = source[i].getSecurities();
                for (int x = 0; x < securities.length; x++) {
                    id = securities[x].getID();
                    rollup = (SecutityRollUp) total.get(id);
                    if (rollup == null) {
                        rollup = new SecutityRollUp();
                        total.put(id, rollup);

                    }
                    rollup.add((ISecurity) securities[x]);

                }
            }
            if (attribute != null) {
                // getSponserID creates an empty sponsor element if none exists, so this check can
                // add that element just before the XML is written.
                if (getSponserID() != null) {
                    // Each source attribute is tagged with the sponsor ID and the account ID,
                    // which is read from the account info element.
                    attribute.putString("ACCOUNTGROUPID", getSponserID());
                }
                if (getID() != null) {
                    attribute.putString("PARENTID", getID());
                }
            }
        }

        ITransferBalanceMix[] tMix = getTransferBalanceMix();
        ITransferSecurity sourceTSec[];
        for (int i = 0; i < tMix.length; i++) {
            // Second table: units and balances from every transfer-balance mix, summed per
            // security ID across all mixes through the ITransferSecurity overload of add.
            sourceTSec = tMix[i].getSecurities();
            for (int x = 0; x < sourceTSec.length; x++) {
                id = sourceTSec[x].getID();
                rollup = (SecutityRollUp) totalUnrestricted.get(id);
                if (rollup == null) {
                    rollup = new SecutityRollUp();
                    totalUnrestricted.put(id, rollup);

                }
                rollup.add(sourceTSec[x]);
            }

        }
        //ok. now we have sts/market published at the sourced level, as well as unrestricted at the transger balance level, lets roll it up and report on the diff.
        attribute = getAttribute();
        // Only IDs in the total table are reported; an ID that appears only in the
        // transfer-balance table is never visited.
        Enumeration enumeration = total.keys();
        // Counts the IDs reported as restricted; it stays 0 when no ID matches.
        int restrictedTotal = 0;

        while (enumeration.hasMoreElements()) {
            id = (String) enumeration.nextElement();
            rollup = (SecutityRollUp) total.get(id);
            if (totalUnrestricted.get(id) == null) {
                Trace.dbgWarning(this, "found a security with no matching security at the TBAL level - skipping restricted calc for securityid=" + id);
                continue;
            }
            // This counts every ID in the total table that has a transfer-balance match.
            restrictedTotal++;
            // IDs with no matching transfer-balance entry were skipped above, so the restricted
            // units and balance are always computed here.
            rollup.addTransferBalance((SecutityRollUp) totalUnrestricted.get(id));
            if (attribute != null) {
                if (rollup.getrestrictedBalance() != null) {
                    attribute.putString("SECRESTRICTEDBAL" + id, rollup.getrestrictedBalance().toString());
                }
                if (rollup.getrestrictedUnits() != null) {
                    attribute.putString("SECRESTRICTEDUNITS" + id, rollup.getrestrictedUnits().toString());
                }
            }
        }
        if (attribute != null) {
            // The count is stored as decimal text, so no match gives "0".
            attribute.putString("RESTRICTEDTOTAL", new Integer(restrictedTotal).toString());
        }

    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions escape
        // without a throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(e), because this line always throws.
        throw (T) thrown;
    }

/**
 * Per-security accumulator: the ISecurity overload of add sums held balance and units, the
 * ITransferSecurity overload sums the unrestricted ones, and addTransferBalance derives restricted
 * figures as the differences.
 */
private class SecutityRollUp {

        /**
         * Sums are kept in doubles, so decimal amounts can pick up binary rounding, for example
         * 0.1 plus 0.2 gives 0.30000000000000004.
         */
        double _totalUnits;
        double _totalBalance;
        double _unrestrictedUnits;
        double _unrestrictedBalance;
        /**
         * The restricted figures stay 0 until addTransferBalance runs; _preProcess reads them only
         * for IDs it has matched.
         */
        double _restrictedUnits;
        double _restrictedBalance;

        public void add(ITransferSecurity security) {
            // A null security adds nothing, and a null balance or unit count skips only that
            // figure.
            if (security == null) {
                return;
            }
            BigDecimal amount = null;
            amount = security.getBalance();
            if (amount != null) {
                this._unrestrictedBalance += amount.doubleValue();
            }
            amount = security.getNumUnits();
            if (amount != null) {
                this._unrestrictedUnits += amount.doubleValue();
            }


        }

        /**
         * Java picks this overload or the one above by the argument's static type, which is why
         * _preProcess casts account and source securities to ISecurity.
         */
        public void add(ISecurity security) {
            if (security == null) {
                return;
            }
            BigDecimal amount = null;
            amount = security.getBalance();
            if (amount != null) {
                this._totalBalance += amount.doubleValue();
            }
            amount = security.getNumUnits();
            if (amount != null) {
                this._totalUnits += amount.doubleValue();
            }


        }

        /**
         * Assigns rather than accumulates, so it must run after every add for this ID; calling it
         * again recomputes from the current sums. Example: 9 total units minus 4 unrestricted
         * leaves 5 restricted.
         */
        public void addTransferBalance(SecutityRollUp rollup) {
            if (rollup == null) {
                return;
            }
            // Reads the other rollup's unrestricted sums, which only the ITransferSecurity
            // overload of add fills.
            this._restrictedUnits = this._totalUnits - rollup._unrestrictedUnits;
            this._restrictedBalance = this._totalBalance - rollup._unrestrictedBalance;

        }

        public BigDecimal getrestrictedBalance() {
            // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 prints as
            // "0.1".
            return BigDecimal.valueOf(this._restrictedBalance);

        }

        public BigDecimal getrestrictedUnits() {
            // Same conversion as the balance above, so 5 restricted units are reported as "5.0".
            return BigDecimal.valueOf(this._restrictedUnits);

        }
    }

}
