package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.base.Constant;

/**
 * Enumerated restriction values; the two constants are the default contents of the type list.
 */
public class AllocationRestriction extends Constant {

	/**
	 * ELIGIBLE
	 */
	public static final AllocationRestriction ELIGIBLE = new AllocationRestriction(
			"ELIGIBLE");

	/**
	 * NOT ELIGIBLE
	 */
	public static final AllocationRestriction NOT_ELIGIBLE = new AllocationRestriction(
			"NOT ELIGIBLE");

	/**
	 * Declared after the constants so both are already created when the array is filled.
	 */
	private static Object[] _types = {
			ELIGIBLE,
			NOT_ELIGIBLE
	};

    /**
     * Public no-argument constructor, leaving the value unset.
     */
    public AllocationRestriction() {}

	private AllocationRestriction(String type) {
		super(type);
	}

	/**
	 * Sets the array of enumerated value type objects
	 * 
	 * @param types
	 */
	public static void setAllTypes(Object[] types) {
		// Replaces the whole list for the class, affecting every caller of getAllTypes.
		_types = types;
	}

	/**
	 * Returns the array of enumerated value types
	 * 
	 * @return Object[]
	 */
	public static Object[] getAllTypes() {
		return _types;
	}
}
