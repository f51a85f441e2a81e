package com.lorvorio.accountlink.transactions.financial.dc;

/**
 * A 401k transaction, identified by its sponsor and fund mix.
 *
 */
public interface ITransaction401k extends com.lorvorio.accountlink.transactions.base.ITransaction{
    /**
     * Every 401k transaction carries a sponsor and a fund mix ID, set separately from the amounts.
     */
    public String getMixID();
    public String getSponsorID();
    public void setMixID(String mixID);
    public void setSponsorID(String sponsorID);
}
