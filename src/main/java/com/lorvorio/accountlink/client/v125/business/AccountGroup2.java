package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.IAccount;
import com.lorvorio.accountlink.client.v125.interfaces.IAccountGroup;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;

import java.util.Enumeration;
import java.util.Hashtable;

public final class AccountGroup2 implements IAccountGroup {
  private SONRS signonResponse;
  // accounts keyed by their ID
  private Hashtable accounts = new Hashtable(30);
  private String id;
  private ACCTINFO accountInfo;

  public String getRecordKeeperID() {
    // Null when there is no signon response or it has no record keeper, so both checks must stay
    // ahead of the getFID call.
    if (signonResponse == null || signonResponse.getFI() == null) {
      return null;
    }
    return signonResponse.getFI().getFID();
  }

  /**
   *
   * @param acctInfo The element that represents the account.
   */
  public void setAccountInfo(ACCTINFO acctInfo) {
    accountInfo = acctInfo;

  } // end of setAccountInfo
  
  /**
   * 
   * @param signonResp
   */
  public void setSignonResponse(SONRS signonResp) {
    signonResponse = signonResp;
  } // end of setSignonResponse
  
  /**
   *
   * @param account
   */
  public void addAccount(DeferralAccount account) {
    // A second account with the same ID replaces the first. A null ID throws, because Hashtable
    // rejects null keys.
    accounts.put(account.getID(), account);
  }

  public String getDescription() {
    if (accountInfo == null) return null;
    return accountInfo.getDESC();
  }

  /**
   *
   * @return id
   */
  public String getID() {
    return id;
  }

  /**
   *
   * @param accountIdentifier
   * @return the matching account, or null
   */
  public DeferralAccount findAccount(String accountIdentifier) {
    DeferralAccount account = null;

    // A null identifier throws instead of returning null, because Hashtable rejects null keys.
    account = (DeferralAccount) accounts.get(accountIdentifier);
    return account;
  }

  /**
   *
   * @return array of accounts
   */
  public IAccount[] getAccounts(){
    // The order follows the Hashtable's iteration and is not the order in which accounts were
    // added.
    Enumeration e = accounts.elements();
    IAccount[] accountArray = new IAccount[accounts.size()];
    int i = 0;
    while (e.hasMoreElements()) {
      IAccount act = (IAccount) e.nextElement();

      accountArray[i++] = act;
    } // end of while loop through accounts
    return accountArray;
  }
  /**
   *
   * @param theId
   */
  public AccountGroup2(String theId) {

    id = theId;

  }
}
