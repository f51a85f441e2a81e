/*
 * Loads top-level deferral accounts from an account-info response into the participant directory.
 * It walks every INVACCTINFO of every ACCTINFO and skips entries that carry a subaccount id. For
 * each remaining entry it either reloads the account the directory already holds, or it creates,
 * loads and adds a new one.
 */
package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.client.v125.business.Participant2;
import com.lorvorio.accountlink.client.v125.business.DeferralAccount;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;

import java.util.Enumeration;
import java.util.Vector;

class AccountInfoTask extends WorkerTask {

  private ACCTINFOTRNRQ request;
  private ACCTINFOTRNRS response;
  private Object extras[];

  AccountInfoTask(XMLtoBreezeFactory breezeFactory, ACCTINFOTRNRQ req, ACCTINFOTRNRS res, Participant2 part, Vector tasks, Object extras[]) {
    // The base constructor does nothing with its argument, so null is passed.
    super(null);
    request = req;
    this.extras = extras;
    response = res;
    register(part, tasks);
  }

  protected void execute() throws Exception {
    for (Enumeration members = response.getACCTINFORS().getACCTINFO().elements(); members.hasMoreElements();) {
      ACCTINFO acctinfo = (ACCTINFO) members.nextElement();
      for (Enumeration e = acctinfo.getINVACCTINFO().elements(); e.hasMoreElements();) {
        INVACCTINFO invacctinfo = (INVACCTINFO) e.nextElement();
        INVACCTFROM acctfrom = invacctinfo.getINVACCTFROM();
        invacctinfo.getUSPRODUCTTYPE();
        // Only accounts without a subaccount id are loaded here.
        if (acctfrom.getBLNFSUBACCTID() == null || acctfrom.getBLNFSUBACCTID().length() == 0) {
          DeferralAccount account = null;
          // Lookup is by INVACCTFROM. On a hit the existing account is reloaded in place, so the
          // directory keeps the same object.
          if ((account = directory.findAccount(acctfrom)) == null) {
            account = new DeferralAccount();
            account.load(invacctinfo);
            // extras[0] must be a SONRS or the cast throws ClassCastException; a null or empty
            // extras array also throws here.
            directory.addAccount(account, (SONRS) extras[0], acctinfo);
          } else {
            account.load(invacctinfo);
          }
        }
      }
    }
  }
}
