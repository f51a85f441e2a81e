package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.IAccountInfo;

import java.math.BigDecimal;

/**
 * A source has both the balance fields of an account and general account info, and also carries
 * its own vesting, tax and money-source fields.
 */
public interface ISource extends I401kBase, IAccountInfo {

    /**
     * The percentage rate of vesting.
     */
    public BigDecimal getVestedPercentage();

    public void setVestedPercentage(BigDecimal vestedPercentage);

    /**
     * Indicates whether taxes were paid on the original contribution: pre tax,
     * post tax or other.
     */
    public void setTaxesPaid(TaxStatus taxesPaid);

    public TaxStatus getTaxesPaid();

    /**
     * This identifies whether amounts are derived on source from employer or
     * employee.
     */
    public MoneySource getMoneySource();

    public void setMoneySource(MoneySource moneySource);

}
