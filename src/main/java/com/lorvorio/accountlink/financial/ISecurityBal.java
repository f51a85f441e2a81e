package com.lorvorio.accountlink.financial;

import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * Holdings of one security as of its balance effective date.
 */
public interface ISecurityBal {
    //region Getters/Setters
    /**
     * As of ${BalanceEffectiveDate}, the balance of the security.
     */
    BigDecimal getBalance();

    /**
     * Balance is meant to be read together with getBalanceEffectiveDate.
     */
    void setBalance(BigDecimal value);

    /**
     * The date the balance was recorded, or valued.
     */
    OfxDateTime getBalanceEffectiveDate();

    void setBalanceEffectiveDate(OfxDateTime value);

    /**
     * The number of units of the security held.
     */
    BigDecimal getNumUnits();

    /**
     * BigDecimal, so holdings of fractional units can be stored.
     */
    void setNumUnits(BigDecimal value);
    //endregion Getters/Setters
}
