/*
 * Describes an allocation as a named mix that maps security IDs to percentages.
 */
package com.lorvorio.accountlink.financial.dc;

import java.math.BigDecimal;

public interface IAllocation extends ITransactionMix {

  public String[] getSecurities();

  public void addSecurity(String securityId, BigDecimal allocationPercent);

  public void removeSecurity(String securityId);

  /**
   * Looks up the percent given to addSecurity for that ID.
   */
  public BigDecimal getPercent(String securityId);
}
