package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * A grouping of IAccount objects.
 */
public interface IAccountGroup
{
    public String getDescription();
    public String getID();
    public String getRecordKeeperID();
    /**
     * The accounts in this group are returned as an IAccount array.
     */
    public IAccount[] getAccounts();

}
