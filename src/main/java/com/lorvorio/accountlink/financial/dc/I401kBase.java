package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * This interface defines the collective and specific attributes or I401kAccountBase
 */

public interface I401kBase {

    /**
     * Both accounts and sources extend this interface, so these balance fields exist at both
     * levels.
     */
    public ISecurityIdentity[] getSecurities();

    public void addSecurity(ISecurityIdentity security);

    public void removeSecurity( ISecurityIdentity security );

    /**
     * setSecurity replaces the whole array, while add and remove change one entry at a time.
     */
    public void setSecurity(ISecurityIdentity []security);

    /**
     * The total Cost Basis, by participant, before withholding taxes. For 5500-K-1, this
     * provides calculations of capital gains or losses within the account during separation or
     * transfer.
     */
    public BigDecimal getCostBasis();

    public void setCostBasis(BigDecimal costBasis);

    /**
     * The total vested dollar balances within the account.
     * 
     */
    public BigDecimal getVestedBalance();

    public void setVestedBalance(BigDecimal vestedBalance);

    /**
     * Cash and cash balances in the account.
     * 
     */
    public BigDecimal getUninvestedCash();

    public void setUninvestedCash(BigDecimal uninvestedCash);

    /**
     * Total amount available for withdrawal as defined by the OfxServer.
     * 
     */
    public BigDecimal getWithdrawalAmountAvailable();

    public void setWithdrawalAmountAvailable(BigDecimal withdrawalAmountAvilable);

    /**
     * The withdrawal amount has its own effective date, which is set separately from the amount.
     */
    public OfxDateTime getWithdrawalAmountAvailableEffectiveDate();

    public void setWithdrawalAmountAvailableEffectiveDate(OfxDateTime dateTime);

    /**
     * Presents unrestricted vested balances relevant for loan availability calculations.
     * 
     */
    public BigDecimal getUnrestrictedBalance();

    public void setUnrestrictedBalance(BigDecimal unrestrictedBalance);
}
