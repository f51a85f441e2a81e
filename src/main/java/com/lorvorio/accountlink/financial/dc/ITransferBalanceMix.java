/*
 * A named mix holding an array of transfer securities, with add, remove and whole-array set.
 */
package com.lorvorio.accountlink.financial.dc;

public interface ITransferBalanceMix extends ITransactionMix {

  public ITransferSecurity[] getSecurities();

  public void addSecurity(ITransferSecurity transferSecurity);

  public void removeSecurity(ITransferSecurity transferSecurity);

  public void setSecurity(ITransferSecurity[] transferSecurity);
}
