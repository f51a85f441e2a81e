/*
 * Extends the security balance type with vested and unrestricted amounts, their unit counts, a
 * vested percent and a taxable-contributions flag, each as a getter and setter pair.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.ISecurityBal;

import java.math.BigDecimal;

public interface I401kSecurityBal extends ISecurityBal {

    public BigDecimal getUnrestrictedBalance();

    public void setUnrestrictedBalance(BigDecimal unrestrictedBalance);

    public BigDecimal getVestedPercent();

    public void setVestedBalance(BigDecimal vestedBalance);

    public BigDecimal getNumUnrestrictedUnits();

    public void setNumUnrestrictedUnits(BigDecimal numUnrestrictedUnits);

    public BigDecimal getNumVestedUnits();

    public void setNumVestedUnits(BigDecimal numVestedUnits);

    public Boolean areContributionsTaxable();

    /**
     * This setter shares the name areContributionsTaxable with the getter, told apart only by its
     * Boolean parameter.
     */
    public void areContributionsTaxable(Boolean contributionsTaxable);

    public BigDecimal getVestedBalance();

    public void setVestedPercent(BigDecimal vestedPercent);
}
