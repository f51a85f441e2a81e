/*
 * Describes one deferral election as a named mix with a pre-tax flag, amount, basis, its own min,
 * max and increment, a status and a suspension end date.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * This interface represents common 401K deferral element.
 */

public interface IDeferral extends ITransactionMix {

  /**
   * Returns the Boolean wrapper, so it may be null as well as true or false.
   */
  public Boolean isPreTax();

  public void setPreTax(Boolean preTax);

  public BigDecimal getAmount();

  public void setAmount(BigDecimal amount);

  public Basis getBasis();

  public void setBasis(Basis basis);

  public OfxDateTime getDeferralSuspensionEndDate();

  public void setDeferralSuspensionEndDate(OfxDateTime deferralSuspensionEndDate);

  public BigDecimal getDeferralIncrement();

  public void setDeferralIncrement(BigDecimal deferralIncrement);

  public BigDecimal getDeferralMin();

  public void setDeferralMin(BigDecimal deferralMin);

  public BigDecimal getDeferralMax();

  public void setDeferralMax(BigDecimal deferralMax);

  /**
   * Status takes the DeferralStatus constants ACTIVE or SUSPENDED.
   */
  public DeferralStatus getDeferralStatus();

  public void setDeferralStatus(DeferralStatus deferralStatus);

}
