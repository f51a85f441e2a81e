package com.lorvorio.accountlink.base;

/**
 * Participation status constants; only entries placed in _types reach getAllTypes.
 */
public class ParticipationStatus extends Constant {
	// add new constants to the _types array. do not add
	// private constants which do not need to be provided
	// to a selection clients.
	public static void setAllTypes( Object[] types) {
		_types = types;
	}
	
	public static Object[] getAllTypes() {
		return _types;
	}
	
	private ParticipationStatus () {
	}		
	
	private ParticipationStatus (String type) {
		super(type);
	}
		
	/**
	 * The string values are what toString returns for each status.
	 */
	public static final ParticipationStatus ACTIVE      = new ParticipationStatus("ACTIVE");
	public static final ParticipationStatus INELIGIBLE  = new ParticipationStatus("INELIGIBLE");
	public static final ParticipationStatus NEW         = new ParticipationStatus("NEW");
	public static final ParticipationStatus SUSPENDED   = new ParticipationStatus("SUSPENDED");
	
	/**
	 * Must follow the constants, or the array would hold nulls because static fields initialise in
	 * order.
	 */
	private static Object[] _types = new Object[]{
		ACTIVE, INELIGIBLE, NEW, SUSPENDED,
	};
}
