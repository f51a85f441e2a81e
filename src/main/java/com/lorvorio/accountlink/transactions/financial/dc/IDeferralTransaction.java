/*
 * Adds a deferral amount, paired with a Basis, to a 401k transaction that already carries sponsor
 * and mix IDs.
 */
package com.lorvorio.accountlink.transactions.financial.dc;

import com.lorvorio.accountlink.financial.Basis;

import java.math.BigDecimal;

public interface IDeferralTransaction extends ITransaction401k{
    public BigDecimal getDeferralAmount();
    public Basis getDeferralBasis();
    public void setDeferralAmount(BigDecimal deferralAmount);
    public void setDeferralBasis(Basis deferralBasis);
}
