/*
 * Base for allocations, deferrals and transfer mixes: an ID and a name.
 */
package com.lorvorio.accountlink.financial.dc;

public interface ITransactionMix {
  public String getID();

  public void setID(String id);

  public String getName();

  public void setName(String name);
}
