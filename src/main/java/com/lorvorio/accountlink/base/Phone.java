package com.lorvorio.accountlink.base;

/**
 * Phone location constants used as keys by ICensusInfo phone methods.
 */
public class Phone extends Constant {
	// add new constants to the _types array. do not add
	// private constants which do not need to be provided
	// to a selection clients.
	public static void setAllTypes( Object[] types) {
	_types = types;
	}
	
	public static Object[] getAllTypes() {
		return _types;
	}
	
	private Phone () {
	}
	
	private Phone (String type) {
		super(type);
	}
	
	public static final Phone DAY = new Phone("D");
	public static final Phone NIGHT = new Phone("N");
	public static final Phone CELL = new Phone("C");
	public static final Phone WORK = new Phone("W");
	/**
	 * FAX uses a two-letter code, unlike the others.
	 */
	public static final Phone FAX  = new Phone("FX");

	/**
	 * Must follow all five constants, or it would hold nulls.
	 */
	private static Object[] _types = new Object[]{
		DAY, NIGHT, CELL, WORK, FAX
	};
}
