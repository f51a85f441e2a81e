/*
 * Declares an account view that joins the general account contract with the shared balance fields
 * of I401kBase and adds deferral elections, allocations, transfer mixes, loans, money sources,
 * plan limits, sponsor details and flags for which transactions are allowed. Each collection
 * follows one pattern: an array getter, add and remove for a single item, and a setter taking a
 * whole array.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.financial.AllowedFlag;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.ILoan;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * This interface defines the collective and specific attributes or I401kAccount
 */

public interface I401kAccount extends IAccount, I401kBase {

    public Basis getDeferralBasis();

    public void setDeferralBasis(Basis deferralBasis);

    public IAllocation [] getAllocations();

    public void addAllocation(IAllocation allocation);

    public void removeAllocation(IAllocation allocation);

    /**
     * Named in the singular, yet takes a whole array, while addAllocation and removeAllocation act
     * on one item.
     */
    public void setAllocation(IAllocation [] allocation);

    public ITransferBalanceMix [] getTransferBalanceMix();

    public void addTransferBalanceMix(ITransferBalanceMix transferBalanceMix);

    public void removeTransferBalanceMix(ITransferBalanceMix transferBalanceMix);

    public void setTransferBalanceMix(ITransferBalanceMix[] transferBalanceMix);

    public IDeferral [] getDeferrals();

    public void addDeferral(IDeferral deferral);

    public void removeDeferral(IDeferral deferral);

    public void setDeferrals(IDeferral []deferrals);

    /**
     * Pre-tax and post-tax limits each come as a min and max pair; getDeferralMax and
     * setDeferralMax hold a further max with no matching min.
     */
    public BigDecimal getPreTaxDeferralMin();

    public void setPreTaxDeferralMin(BigDecimal deferralMin);

    public BigDecimal getPreTaxDeferralMax();

    public void setPreTaxDeferralMax(BigDecimal deferralMax);

    public void setDeferralMax(BigDecimal deferralMax);

    public BigDecimal getDeferralMax();

    public BigDecimal getPostTaxDeferralMin();

    public void setPostTaxDeferralMin(BigDecimal deferralMin);

    public BigDecimal getPostTaxDeferralMax();

    public void setPostTaxDeferralMax(BigDecimal deferralMax);

    public BigDecimal getNonTaxableContributionBasis();

    public void setNonTaxableContributionBasis(BigDecimal nonTaxableContributionBasis);

    public ILoan [] getLoans();

    public void setLoans(ILoan [] loans);

    public void addLoan(ILoan loan);

    public void removeLoan(ILoan loan );

    /**
     * Has a matching date property, getLoanAvailableBalanceEffectiveDate; the outstanding loan
     * balance below follows the same amount-plus-date shape.
     */
    public BigDecimal getLoanAvailableBalance();

    public void setLoanAvailableBalance(BigDecimal loanAvailableBalance);

    public OfxDateTime getLoanAvailableBalanceEffectiveDate();

    public void setLoanAvailableBalanceEffectiveDate(OfxDateTime loanAvailBalEffectiveDat);

    /**
     * Sponser is spelled this way in all four sponsor methods, so implementations and callers must
     * match it exactly.
     */
    public String getSponserName();

    public void setSponserName(String SponserName);

    public void setSponserID(String SponserID);

    public String getSponserID();

    /**
     * Uses the Boolean wrapper, so callers must allow for null as well as true and false.
     */
    public Boolean isSuspendedPostTax();

    public void setSuspendedPostTax(Boolean isSuspendedPostTax);

    public BigDecimal getPostTaxBasis();

    public void setPostTaxBasis(BigDecimal postTaxBasis);

    /**
     * Each ISource also extends I401kBase, so every source carries the same balance, cost basis
     * and withdrawal fields as the account itself.
     */
    public ISource[] getSources();

    public void addSource(ISource source);

    public void removeSource(ISource source);

    public void setSources(ISource [] sources);

    public BigDecimal getTotalDeferralAmount();

    public void setTotalDeferralAmount(BigDecimal totalDeferralAmount);

    public BigDecimal getOutstandingLoanBalance();

    public void setOutstandingLoanBalance(BigDecimal outStandingLoanBalance);

    public OfxDateTime getOutstandingLoanBalanceEffectiveDate();

    public void setOutstandingLoanBalanceEffectiveDate(OfxDateTime outstandingLoanBalanceEffectiveDate);

    /**
     * The four transaction flags all use the AllowedFlag type from the parent financial package.
     */
    public AllowedFlag getReallocationTransactionAllowed();

    public void setReallocationTransactionAllowed(AllowedFlag reallocationTransactionAllowed);

    public AllowedFlag getFutureElectionsAllowed();

    public void setFutureElectionsAllowed(AllowedFlag futureElectionsAllowed);

    public AllowedFlag getFundToFundTransferAllowed();

    public void setFundToFundTransferAllowed(AllowedFlag fundToFundTransferAllowed);

    public AllowedFlag getDeferralsAllowed();

    public void setDeferralsAllowed(AllowedFlag deferralsAllowed);

    public IEmploymentInfo getEmploymentInfo();

    public void setEmploymentInfo(IEmploymentInfo employmentInfo);

    public String getRulesCode();

    public void setRulesCode(String rulesCode);
}
