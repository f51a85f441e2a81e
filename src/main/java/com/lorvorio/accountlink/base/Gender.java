package com.lorvorio.accountlink.base;

/**
 * Fixed set of gender constants; setAllTypes replaces the whole exposed list.
 */
public class Gender extends Constant {
	// add new constants to the _types array. do not add
	// private constants which do not need to be provided
	// to a selection clients.
	public static void setAllTypes( Object[] types) {
		_types = types;
	}
	
	/**
	 * Returns the live array, not a copy, so callers can change it.
	 */
	public static Object[] getAllTypes() {
		return _types;
	}
	
	private Gender () {
	}
	
	private Gender (String type) {
		super(type);
	}	
		
	public static final Gender MALE   = new Gender("M");
	public static final Gender FEMALE = new Gender("F");

	/**
	 * Must follow MALE and FEMALE, since static fields initialise in order and earlier references
	 * would be null.
	 */
	private static Object[] _types = new Object[]{
		MALE, FEMALE,
	};
}
