/*
 * Defines three employee status values, ACTIVE, TERMINATED and RETIRED, as shared Constant
 * instances and registers them at class load for getAllTypes. Private constructors keep the set
 * closed.
 */
package com.lorvorio.accountlink.hr;

import com.lorvorio.accountlink.base.Constant;

public class EmployeeStatus extends Constant {
	public static final EmployeeStatus ACTIVE =  new EmployeeStatus("ACTIVE");
	public static final EmployeeStatus TERMINATED =  new EmployeeStatus("TERMINATED");
	public static final EmployeeStatus RETIRED =  new EmployeeStatus("RETIRED");
	
	private static Object[] _types;

	private EmployeeStatus() {
	};

	private EmployeeStatus(String newVal) {
		super(newVal);
	}

	public static void setAllTypes(Object[] types) {
		_types = types;
	}

	public static Object[] getAllTypes() {
		return _types;
	}
	// Registers all values of this type
	static {
		// This block must stay below the three constant declarations, because static initializers
		// run top to bottom.
		setAllTypes(new Object[] { ACTIVE, TERMINATED, RETIRED});
	}

}
