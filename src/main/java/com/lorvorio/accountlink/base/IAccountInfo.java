/*
 * Declares the get/set pairs for an account's basic data: identifier, type, name, and a balance
 * with the date it took effect.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

public interface IAccountInfo {	
	String      getID();
	void        setID( String newValue );
	
	AccountType getType();
	void        setType( AccountType newValue );

	String      getName();
	void        setName( String newValue );
    
	BigDecimal  getBalance();
	void        setBalance( BigDecimal newValue );
    
	OfxDateTime getBalanceEffectiveDate();
	void        setBalanceEffectiveDate( OfxDateTime newValue );
}
