/*
 * Keeps a static registry of account types: the string constructor adds each new instance, and
 * getAllTypes returns a copy of it.
 */
package com.lorvorio.accountlink.base;

import java.util.Vector;

public class AccountType extends Constant {
	/**
	 * This constructor does not register the instance, and its value stays the Constant default.
	 */
	public AccountType () {
	}

	protected AccountType (String type) {
		super(type);
		register(this);
	}
	
	private static void register(AccountType type) {
		if ( !_types.contains(type) ) {
			_types.addElement(type);
		}
	}
	
	public static boolean contains(Object request) {
		return _types.contains(request);
	}

	public static Object[] getAllTypes() {
		Object[] ret = new Object[_types.size()];
		_types.copyInto(ret);
		return ret;
	}
	
	private static Vector _types = new Vector();
}
