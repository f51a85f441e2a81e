/*
 * Defines the three formatted name type values, PRESENTATION, LEGAL and SORTORDER, as shared
 * Constant instances, collected into the array that getAllTypes returns. Private constructors keep
 * other code from adding values.
 */
package com.lorvorio.accountlink.hr;

import com.lorvorio.accountlink.base.Constant;

public class FormattedNameType extends Constant {
	public static final FormattedNameType PRESENTATION =  new FormattedNameType("Presentation");
	public static final FormattedNameType LEGAL =  new FormattedNameType("Legal");
	public static final FormattedNameType SORTORDER =  new FormattedNameType("SortOrder");
	
	private static Object[] _types;

	private FormattedNameType() {
	};

	private FormattedNameType(String newVal) {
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
		// This block must stay after the constant declarations, since static initializers run in
		// order and would otherwise store nulls.
		setAllTypes(new Object[] { PRESENTATION, LEGAL, SORTORDER });
	}

}
