package com.lorvorio.accountlink.base;

/**
 * Marital status constants; only entries in _types are exposed through getAllTypes.
 */
public class MaritalStatus extends Constant {
	// add new constants to the _types array. do not add
	// private constants which do not need to be provided
	// to a selection clients.
	public static void setAllTypes( Object[] types) {
		_types = types;
	}
	
	public static Object[] getAllTypes() {
		return _types;
	}
	
	private MaritalStatus () {
	}
	
	private MaritalStatus (String status) {
		super(status);
	}
	
	public static final MaritalStatus SINGLE    = new MaritalStatus("S");
	public static final MaritalStatus MARRIED   = new MaritalStatus("M");

	/**
	 * Must follow SINGLE and MARRIED; static fields initialise in order.
	 */
	private static Object[] _types = new Object[]{
		SINGLE, MARRIED,
	};
}
