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

/**
 * An example business class for Participant data.
 */
public class Participant implements IParticipant, IParticipant_Modify {

	/**
	 * Default constructor.
	 */
	public Participant() {
		// doesn't do anything in particular...
	}

	/**
	 * Constructor which accepts UserID and Password
	 */
	public Participant(String userID, String password) {
		// These credentials are only reported by getID and getPassword while no SONRQ has been
		// set.
		_userid = userID;
		_password = password;
	}

	/**
	 * Sets the raw SONRQ object related to this Participant.
	 * <br><br>
	 * This method should be exposed for concrete users of this class to access
	 * it directly.
	 */
	public void setSONRQ(SONRQ sonrq) {
		_sonrq = sonrq;
	}

	/**
	 * Sets the raw SONRS object related to this Participant.
	 * <br><br>
	 * This method should be exposed for concrete users of this class to access
	 * it directly.
	 */
	public void setSONRS(SONRS sonrs) {
		_sonrs = sonrs;
	}

	/**
	 * Sets the raw BLNFUSERINFORS object related to this Participant.
	 * <br><br>
	 * This method should be exposed for concrete users of this class to access
	 * it directly.
	 */
	public void setBLNFUSERINFORS(BLNFUSERINFORS userinfo) {
		_userinfo = userinfo;
	}

	/**
	 * The order of the groups is the Hashtable enumeration order, not the order they were added
	 * in.
	 */
	public IAccountGroup[] getAccountGroups() {
		//Create a temporary IAccountGroup[] to fill
		Enumeration temp = _accountGroups.elements();
		// The array is sized from the current count, so with no groups the result is an empty
		// array, never null.
		IAccountGroup[] ret = new IAccountGroup[_accountGroups.size()];

		int count = 0;
		while (temp.hasMoreElements()) {
			ret[count++] = (IAccountGroup) temp.nextElement();
		}

		//return the temp IAccountGroup
		return ret;
	}
	
	public String getID() {
		// A SONRQ takes precedence over the constructor credentials once it is set, even if its
		// own user id is null.
		if (_sonrq == null) {
			//gets userid from login
			return _userid;
		}

		return _sonrq.getUSERID();
	}

	public String getPassword() {
		if (_sonrq == null) {
			//gets password from login
			return _password;
		}

		return _sonrq.getUSERPASS();
	}

	public String getFirstName() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getFIRSTNAME();
	}

	public String getGender() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getBLNFGENDER();
	}

	public String getBirthdate() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getDATEBIRTH();
	}

	/**
	 * The cookie comes only from the SONRS; setSessionCookie on this class does not change what is
	 * returned here.
	 */
	public String getSessionCookie() {
		if (_sonrs == null) {
			return null;
		}

		return _sonrs.getSESSCOOKIE();
	}

	public String getLastName() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getLASTNAME();
	}

	public Object[] getMsgStrings(String lang) {
		return null;
	}

	/**
	 * Returns the given <code>Account</code> based on the given 
	 * <code>INVACCTFROM</code>.  If the given <code>Account</code> does
	 * not exists, then <code>null</code> is returned.
	 */
	public Account getAccountByID(INVACCTFROM acctFrom) {
		// try to get account
		AccountGroup ag = 
						(AccountGroup) _accountGroups.get(acctFrom.getBROKERID());
		// Groups are keyed by broker id, so an INVACCTFROM whose broker id matches no group gives
		// null rather than an error.
		if (ag != null) {
			return ag.getAccountByID(acctFrom.getACCTID());
		} else {
			return null;
		}
	}
	
	/**
	 * Adds this <code>Account</code> to the given <code>Account</code> object
	 * representing this <code>Participant</code>.
	 */
	public void addAccount(Account account, SONRS sonrs, ACCTINFO acctinfo) {
		// get the AccountGroup object if created
		String id = account.getAccountGroupID();
		// The account group id of the account is the Hashtable key, and Hashtable rejects a null
		// key, so the account must carry a non-null group id.
		AccountGroup ag = (AccountGroup) _accountGroups.get(id);

		// create new AccountGroup and add to local records
		if (ag == null) {
			// The SONRS and ACCTINFO are only applied when the group is first created; later calls
			// for the same group id ignore the arguments they pass.
			ag = new AccountGroup(id);
			// add recordkeeper specific information
			ag.setRecordKeeperInfo(sonrs);
			// add account group specific information
			ag.setAccountGroupInfo(acctinfo);
			// remember the recordkeeper information
			ag.setRecordKeeperInfo(sonrs);
			// add the new created account group to local records
			_accountGroups.put(id, ag);
		}

		// now add the account into that account group
		ag.addAccount(account);
	}

	public Subaccount getSubAccountByID(INVACCTFROM acctfrom) {

		// try to get an account and then return the subaccount off of that
		Account tempAccount = getAccountByID(acctfrom);
		if (tempAccount != null) {

			// The lookup goes participant, then account group by broker id, then account by
			// account id, then subaccount by subaccount id; a miss at any step gives null.
			return (Subaccount) tempAccount
							.getSubaccountByID(acctfrom.getBLNFSUBACCTID());
		}

		return null;
	}

	public String getEmailAddress() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getEMAIL();
	}

	public String getFullName() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getBLNFFULLNAME();
	}

	public String getAddress1() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getADDR1();
	}

	public String getAddress2() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getADDR2();
	}

	public String getCity() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getCITY();
	}

	public String getState() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getSTATE();
	}

	public String getPostalCode() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getPOSTALCODE();
	}

	public String getHireDate() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getBLNFDATEHIRE();
	}

	public String getCurrentSalary() {
		if (_userinfo == null) {
			return null;
		}

		return _userinfo.getBLNFCURRENTSALARY();
	}

	/**************************************************************************
	 * The below methods are for the Multi-Participant Aggregation
	 **************************************************************************/

	/**
	 * Creates a new <code>ParticipantInfo</code> holding the given record
	 * keeper id, user id and password, and adds it to the Participant
	 * information vector.
	 */
	public void createParticInfo(String rkID, String userID, String password) {
		createParticInfo(rkID, userID, password, null);
	}

	/**
	 * A null cookie selects the three-argument constructor; otherwise the fourth value is stored
	 * as the one-time password, not as the session cookie.
	 */
	public void createParticInfo(String rkID, String userID, String password,
					String sessionCookie) {
		if (_vParticInfo == null) {
			// The vector is created on first use, so getParticInfos returns null until
			// createParticInfo has been called at least once.
			_vParticInfo = new Vector();
		}

		if (sessionCookie == null) {
			// Entries are appended without any check for duplicates, so the same record keeper can
			// appear more than once.
			_vParticInfo.addElement(new ParticipantInfo(rkID, userID, password));
		} else {
			_vParticInfo.addElement(new ParticipantInfo(rkID, userID, password,
							sessionCookie));
		}
	}
	
	// does nothing
	public void setSessionCookie(String sessionCookie) {
	}

	/**
	 * Getter method for Participant information vector.
	 * 
	 * @return
	 */
	public Vector getParticInfos() {
		// The live vector is returned, so changes made by the caller alter this participant's
		// list.
		return _vParticInfo;
	}

	// inner classes
	/**
	 * Inner class which acts like a struct to hold the Participant information
	 * for the Multi-Participant Aggregation.
	 */
	public class ParticipantInfo {

		// members
		private String _recordKeeperID = null;
		/**
		 * Both constructors are private, so entries can only be made through createParticInfo on
		 * the enclosing Participant.
		 */
		private String _userID = null;
		private String _password = null;
		private Object _requestObject = null;
		private String _oneTimePassword = null;
		private String _sessionCookie = null;

		private ParticipantInfo(String rkID, String userID, String password) {
			_recordKeeperID = rkID;
			_userID = userID;
			_password = password;
		}

		private ParticipantInfo(String rkID, String userID, String password,
						String token) {
			_recordKeeperID = rkID;
			_userID = userID;
			_password = password;
			// The token goes into the one-time password and leaves the session cookie null; the
			// cookie is only set through setSessionCookie.
			_oneTimePassword = token;
		}

		/**
		 * Setter method for the request object.
		 * 
		 * @param requestObject
		 */
		public void setRequestObject(Object requestObject) {
			this._requestObject = requestObject;
		}

		public void setSessionCookie(String sessionCookie) {
			this._sessionCookie = sessionCookie;
		}

		// ---------------------------------------------------------
		// getters
		// ---------------------------------------------------------

		public Object getRequestObject() {
			return _requestObject;
		}

		public String getUserID() {
			return _userID;
		}

		public String getPassword() {
			return _password;
		}

		public String getRecordKeeperID() {
			return _recordKeeperID;
		}

		public String getOneTimePassword() {
			return _oneTimePassword;
		}

		public String getSessionCookie() {
			return this._sessionCookie;
		}
	}

	// public members
	public Vector _vParticInfo = null;

	// private members
	private SONRQ _sonrq;
	private SONRS _sonrs;
	private BLNFUSERINFORS _userinfo;
	private String _userid; //holds userid if only logged with userid/password
	private String _password; //holds password if only logged with
								//userid/password
	private Hashtable _accountGroups = new Hashtable(30);
	private AccountGroup lnkAccountGroup;
	
	/* A quick note of the architecture of the Participant
	 * 
	 * Within the Participant, there are "account groups" which are just a bunch
	 * of accounts that have the same account group id.
	 * 
	 * Lastly, within each account there are subaccounts.
	 */
}
