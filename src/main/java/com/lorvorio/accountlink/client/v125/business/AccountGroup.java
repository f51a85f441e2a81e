/*
 * Keeps a group's accounts in a Hashtable keyed by account ID, along with the group's description
 * and record keeper ID read from message objects set on it. getAccounts copies the table into an
 * array in the table's enumeration order, which need not match the order accounts were added.
 */
package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.IAccount;
import com.lorvorio.accountlink.client.v125.interfaces.IAccountGroup;
import com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;

import java.util.Enumeration;
import java.util.Hashtable;

public final class AccountGroup implements IAccountGroup {

	private String _accountGroup;
	private ACCTINFO _info;
	
	public AccountGroup(String accountGroup) {
		_accountGroup = accountGroup;
	}

	public IAccount[] getAccounts() {
		IAccount[] temp = new IAccount[_accts.size()];
		int count = 0;
		for(Enumeration enumeration = _accts.elements(); enumeration.hasMoreElements();)
		{
			temp[count++] = (IAccount)enumeration.nextElement();
		}
		return temp;
	}
	
	public Account getAccountByID(String id) {
		Account account = (Account)_accts.get(id);
		return account;
	}

	public String getID() {
		return _accountGroup;
	}
	
	public String getDescription() {
		if(_info == null) {return null;}
		return _info.getDESC();
	}
		
	/**
	 * An account with an ID already present replaces the earlier one. Hashtable rejects null keys,
	 * so an Account whose getID() returns null makes this throw NullPointerException.
	 */
	public void addAccount(Account account) {
		_accts.put(account.getID(), account);
	}
	
	public void setRecordKeeperInfo(SONRS res){
		_SONRS = res;
	}
	
	public void setAccountGroupInfo(ACCTINFO acctinfo){
		_info = acctinfo;
	}
	
	/**
	 * Returns null until setRecordKeeperInfo supplies a response, or when that response has no FI.
	 */
	public String getRecordKeeperID(){
		if(_SONRS == null){return null;}
		
		if(_SONRS.getFI() == null){return null;}
		
		return _SONRS.getFI().getFID();
	}
	
	private Hashtable _accts = new Hashtable(30);
	private SONRS _SONRS;
}
