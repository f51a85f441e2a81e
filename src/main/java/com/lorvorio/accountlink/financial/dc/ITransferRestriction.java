/*
 * Keeps transfer restrictions keyed by fund ID, with getRestrictionFundIDs listing the IDs that
 * getRestriction accepts.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.financial.dc.extensions.TransferRestriction;

public interface ITransferRestriction {

  public TransferRestriction getRestriction( String fundId );

  public void addTransferRestriction( String fundId , TransferRestriction transferRestriction );

  public String[] getRestrictionFundIDs();

}
