package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.base.Constant;

/**
 * Success indictator of a transaction
 * @see com.lorvorio.accountlink.base.Constant Constant
 */
public class SuccessfulCode extends Constant {

	/**
	 * The transaction was not attempted
	 */
	public static final SuccessfulCode NOT_ATTEMPTED	= new SuccessfulCode("NOT ATTEMPTED");
	/**
	 * The transaction was attempted but unsuccessful
	 */
	public static final SuccessfulCode FAILED		= new SuccessfulCode("FAILED");
	/**
	 * The transaction was attempted but unsuccessful, and was rolled back to preserve integrity
	 */
	public static final SuccessfulCode ROLLED_BACK	= new SuccessfulCode("ROLLED BACK");
	/**
	 * The transaction was successful
	 */
	public static final SuccessfulCode SUCCESSFUL	= new SuccessfulCode("SUCCESSFUL");
	
	/**
	 * Set all possible enumeration locations
	 * @param list List of all value types.
	 */
	public static void setAllTypes(Object[] list){
		_types = list;
	}
	
	/**
	 * Get all possible enumeration locations
	 * @return list List of all possible values this enumeration can hold
	 */
	public static Object[] getAllTypes(){ return _types; }
	
	/**
	 * A list of all the possible value locations
	 */
	private static Object[] _types;

	
	private SuccessfulCode() {
		super();
	}

	static {
		// Runs after all four constants are created, because static fields initialize in
		// declaration order. Moving it earlier would store nulls.
		setAllTypes( new Object[] { NOT_ATTEMPTED, FAILED, ROLLED_BACK, SUCCESSFUL  });
	}

	/**
	 * Private, so only these four constants exist.
	 */
	private SuccessfulCode(String type) {
		super(type);
	}
}
