package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.IAccountGroup;
import com.lorvorio.accountlink.client.v125.interfaces.IParticipant;
import com.lorvorio.accountlink.client.v125.interfaces.IParticipant_Modify;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFORS;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Participant2 implements IParticipant_Modify, IParticipant {
  private String id;
  private String password;
  private SONRQ signonRequest;
  private BLNFUSERINFORS userInfo;
  private SONRS  signonResponse;
  private Hashtable accountGroups;
  private AccountGroup2 accountGroup;
  
  /**
   * Null until the first addParticInfo call; callers of getParticInfos must expect null rather
   * than an empty Vector.
   */
  public Vector particInfos = null;

  public Vector getParticInfos() {
    return particInfos;
  }
  
  /**
   * Ignored; the session cookie is only read from the signon response.
   */
  public void setSessionCookie(String sessionCookie) {
    
  }
  
  /**
   * @param name 
   * @param address 
   * @param phone 
   * @param email 
   */
  public void addParticInfo(String name, String address, String phone, String email){
    if(particInfos == null) {
      particInfos = new Vector();
    }
    // A null email goes to the three-argument constructor, so the entry's email stays null either
    // way.
    if(email == null) {
      particInfos.addElement(new ParticipantInfo(name, address, phone));
    } else {
      particInfos.addElement(new ParticipantInfo(name, address, phone, email));
    }
  }

  public void createParticInfo(String name, String address, String phone) {
	 this.addParticInfo(name, address, phone, null);
  }
  
  /**
   *
   * @return the users current salary information.
   */
  public String getCurrentSalary() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getBLNFCURRENTSALARY();
  }

  /**
   *
   * @return hire date
   */
  public String getHireDate() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getBLNFDATEHIRE();
  }

  /**
   *
   * @return postal code
   */
  public String getPostalCode() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getPOSTALCODE();
  }

  /**
   *
   * @return state
   */
  public String getState() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getSTATE();
  }

  /**
   *
   * @return city
   */
  public String getCity() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getCITY();
  }

  /**
   *
   * @return second address line
   */
  public String getAddress2() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getADDR2();
  }

  /**
   *
   * @return first address line
   */
  public String getAddress1() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getADDR1();
  }

  /**
   * Get participants full name.
   * @return full name
   */
  public String getFullName() {
    if (userInfo == null) {
       return null;
    }
    return userInfo.getBLNFFULLNAME();
  }

  /**
   *
   * @return email address
   */
  public String getEmailAddress() {
    if (userInfo == null) {
       return null;
    }
    return userInfo.getEMAIL();
  }

  public SubaccountRecord getAccount(INVACCTFROM accountIdentifier) {
    DeferralAccount account = this.findAccount(accountIdentifier);
    if (account != null) {
      // The cast assumes that getSubAccount returns a SubaccountRecord for any match. It is null
      // when the group or the account is not found.
      SubaccountRecord record = (SubaccountRecord) account.getSubAccount(accountIdentifier.getBLNFSUBACCTID());
      return record;
    }
    return null;
  }

  /**
   * Groups are keyed by the account's group ID. Signon and account info are stored only when a
   * group is first created, so later calls for the same group keep the first values.
   */
  public void addAccount(DeferralAccount account, SONRS signon, ACCTINFO acctInfo) {
    String arKey = account.getAcctFrom().getBROKERID();
    AccountGroup2 accountGroup = (AccountGroup2) accountGroups.get(arKey);
    if (accountGroup == null) {
      accountGroup =  new AccountGroup2(arKey);
      accountGroup.setSignonResponse(signon);
      accountGroup.setAccountInfo(acctInfo);
      accountGroup.setSignonResponse(signon);
      accountGroups.put(arKey, accountGroup);
    }
    accountGroup.addAccount(account);
  }

  public DeferralAccount findAccount(INVACCTFROM accountIdentifier) {
       DeferralAccount account = null;

         // A null group ID throws, because Hashtable rejects null keys.
         AccountGroup2 accountGroup = (AccountGroup2) accountGroups.get(accountIdentifier.getBROKERID());

         if (accountGroup != null) {
           account = accountGroup.findAccount(accountIdentifier.getACCTID());
         }

    return account;
  }

  /**
   *
   * @param localeString
   * @return null
   */
  public Object[] getMsgStrings(String localeString) {
     return null;
  }

  /**
   *
   * @return last name of participant
   */
  public String getLastName() {
    if (userInfo == null) {
       return null;
    }
    return userInfo.getLASTNAME();
  }

  /**
   *
   * @return Session cookie id for this participants signon session
   */
  public String getSessionCookie() {
    if (signonResponse == null) {
      return null;
    }
    return signonResponse.getSESSCOOKIE();
  }

  /**
   *
   * @return date of birth for this participant
   */
  public String getBirthdate() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getDATEBIRTH();
  }

  /**
   *
   * @return users gender
   */
  public String getGender() {
    if (userInfo == null) {
      return null;
    }
    return userInfo.getBLNFGENDER();
  }

  /**
   *
   * @return first name of user
   */
  public String getFirstName() {
    if (userInfo == null) {
       return null;
    }
    return userInfo.getFIRSTNAME();
  }

  /**
   *
   * @return password for participant.
   */
  public String getPassword() {
    // Values from a signon request take precedence over the ones given to the constructor. Once a
    // request is set, its values are returned even if they are null.
    if (signonRequest == null) {
      return password;
    }
    return signonRequest.getUSERPASS();
  }

  /**
   *
   * @return ID of participant.
   */
  public String getID() {
    if (signonRequest == null) {
      return id;
    }
    return signonRequest.getUSERID();
  }

  /**
   *
   * @return an array of <code>AccountGroup</code> objects
   */
  public IAccountGroup[] getAccountGroups() {
    // The order follows the Hashtable's iteration and is not the order of insertion. The array
    // length matches size(), which assumes no concurrent changes.
    Enumeration e = accountGroups.elements();
    IAccountGroup[] groups = new IAccountGroup[accountGroups.size()];
    int i = 0;
    while (e.hasMoreElements()) {
      IAccountGroup accountGroup = (IAccountGroup) e.nextElement();
      groups[i++] = accountGroup;
    } // end of while loop through account groups

    return groups;
  }

  public void setUserInfo(BLNFUSERINFORS ui) {
    userInfo = ui;
  } // end of setUserInfo


  public void setSignonResponse(SONRS signon) {
    signonResponse = signon;
  } // end of setSignonResponse

  public void setSignonRequest(SONRQ signon) {
    signonRequest = signon;
  } // end of setSignonRequest


  /**
   *
   * @param theId
   * @param thePassword
   */
  public Participant2(String theId, String thePassword) {
    // The initial capacity is only a sizing hint; the table still grows past 30.
    accountGroups = new Hashtable(30);
     this.id = theId;
     this.password = thePassword;
  } // end of Participant(id, password) constructor

  /**
   * ID and password stay null until a signon request is set.
   */
  public Participant2() {
    accountGroups = new Hashtable(30);
  }


}
