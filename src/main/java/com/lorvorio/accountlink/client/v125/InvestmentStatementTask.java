/*
 * Applies one investment statement response to the account or subaccount it names. With no
 * subaccount id, execute looks up a DeferralAccount in the directory; otherwise it looks up a
 * SubaccountRecord. A missing target raises an Exception naming the broker and account ids. The
 * statement is stored on the target, and positions are loaded through XMLtoBreezeFactory only when
 * the request included INCPOS and the response carries a position list. The 401(k) section is
 * loaded only for top-level accounts whose request set INC401K to Y.
 */
package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.client.v125.business.Participant2;
import com.lorvorio.accountlink.client.v125.business.DeferralAccount;
import com.lorvorio.accountlink.client.v125.business.SubaccountRecord;
import com.lorvorio.accountlink.message.BLCOFX.v26.INCPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVPOSLIST;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRS;
import com.lorvorio.trace.Trace;

import java.util.Vector;

class InvestmentStatementTask extends WorkerTask {

  private INVSTMTTRNRQ request;
  private INVSTMTTRNRS response;
  private Object extras[];
  final XMLtoBreezeFactory breezeFactory;

  InvestmentStatementTask(XMLtoBreezeFactory breezeFactory,
      INVSTMTTRNRQ request, INVSTMTTRNRS response, Participant2 part,
      Vector tasks, Object extras[]) {
    
    super(null); 
    this.breezeFactory = breezeFactory;
    this.request = request;
    this.extras = extras;
    this.response = response;
    register(part, tasks);
  }

  protected void execute() throws Exception {
    // The target is chosen from the response's account ids, while the error messages below take
    // ACCTID and the subaccount id from the request.
    INVACCTFROM acctfrom = response.getINVSTMTRS().getINVACCTFROM();
    INVSTMTRQ stmtRequest = request.getINVSTMTRQ();
    INVSTMTRS stmtResponse = response.getINVSTMTRS();
    INCPOS incPosRequest = stmtRequest.getINCPOS();


    // Without a subaccount id the statement belongs to a top-level account.
    if (acctfrom.getBLNFSUBACCTID() == null || acctfrom.getBLNFSUBACCTID().length() == 0) {
      DeferralAccount account = super.directory.findAccount(acctfrom);
      if (account == null)
        throw new Exception(
            (new StringBuilder())
                .append(
                         "process(INVSTMTMSGSRQV2 req, INVSTMTMSGSRSV2 res, Participant part), no account found ACCTGROUPID=")
                .append(response.getINVSTMTRS().getINVACCTFROM().getBROKERID()).append(" ACCTID=").append(
                    request.getINVSTMTRQ().getINVACCTFROM().getACCTID()).toString());
      account.setStatement(response.getINVSTMTRS());
      // A request with INCPOS asked for positions. If the response has no INVPOSLIST, that is only
      // logged as a warning and the stored statement stays in place.
      if (incPosRequest != null) {
        INVPOSLIST invPosRes = stmtResponse.getINVPOSLIST();
        if (invPosRes == null) {
          Trace.dbgWarning(this, "REQUEST FOR INCPOS NOT FULLFILLED");
        } else {
          XMLtoBreezeFactory.loadPositions(breezeFactory, invPosRes.getPOSMF(), invPosRes.getPOSSTOCK(),
                 invPosRes.getPOSDEBT(), invPosRes.getPOSOPT(), 
                 invPosRes.getPOSOTHER(), account);
        }
      }
      // Calling equalsIgnoreCase on the literal lets a null INC401K simply skip the load; both y
      // and Y enable it.
      if ("Y".equalsIgnoreCase(stmtRequest.getINC401K())) {
        Trace.dbgInfo(this, "REQUEST FOR INC401K");
        // account is non-null here, because a missing account has already thrown above.
        XMLtoBreezeFactory.load401k(breezeFactory, stmtResponse.getINV401K(), account);
      }
    } else {
      // Subaccounts are found with getAccount rather than findAccount and yield a
      // SubaccountRecord; no 401(k) data is loaded on this branch.
      SubaccountRecord record = super.directory.getAccount(acctfrom);
      if (record == null)
        throw new Exception(
            (new StringBuilder())
                .append(
                         "process(INVSTMTMSGSRQV2 req, INVSTMTMSGSRSV2 res, Participant part), no account found ACCTGROUPID=")
                .append(response.getINVSTMTRS().getINVACCTFROM().getBROKERID()).append(" ACCTID=").append(
                    request.getINVSTMTRQ().getINVACCTFROM().getACCTID()).append(" SUBBACCTID=")
                .append(request.getINVSTMTRQ().getINVACCTFROM().getBLNFSUBACCTID()).toString());
      record.setINVSTMTRS(response.getINVSTMTRS());
      if (incPosRequest != null) {
        INVPOSLIST positions = stmtResponse.getINVPOSLIST();
        if (positions == null) {
          // This is the same unfulfilled-position case as above, but it is logged as an error
          // rather than a warning.
          Trace.dbgError(this, "REQUEST FOR INCPOS NOT FULLFILLED");
        } else {
          XMLtoBreezeFactory.loadPositions(breezeFactory, positions.getPOSMF(), positions.getPOSSTOCK(),
                 positions.getPOSDEBT(), positions.getPOSOPT(), 
                 positions.getPOSOTHER(), record);
        }
      }
    }


  }
}
