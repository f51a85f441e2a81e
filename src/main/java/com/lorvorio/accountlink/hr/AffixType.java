/*
 * Defines a closed set of seven affix type values as shared Constant instances, each built from
 * its name string, and keeps them in a registry array that getAllTypes returns. The private
 * constructors stop outside code from creating further values.
 */
package com.lorvorio.accountlink.hr;

import com.lorvorio.accountlink.base.Constant;

public class AffixType extends Constant {
	public static final AffixType ACADEMICGRADE = new AffixType("AcademicGrade");
	public static final AffixType ARISTOCRATICPREFIX = new AffixType("AristocraticPrefix");
	public static final AffixType ARISTOCRATICTITLE = new AffixType("AristocraticTitle");
	public static final AffixType FAMILYNAMEPREFIX = new AffixType("FamilyNamePrefix");
	public static final AffixType FAMILYNAMESUFFIX = new AffixType("FamilyNameSuffix");
	public static final AffixType FORMOFADDRESS = new AffixType("FormOfAddress");
	public static final AffixType GENERATION = new AffixType("Generation");

	private static Object[] _types;

	private AffixType() {
	};

	private AffixType(String newVal) {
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
		// Static initializers run in textual order, so the seven constants already exist here;
		// moving this block above them would fill the array with nulls.
		setAllTypes(new Object[] { ACADEMICGRADE, ARISTOCRATICPREFIX, ARISTOCRATICTITLE, FAMILYNAMEPREFIX, FAMILYNAMESUFFIX,
				FORMOFADDRESS, GENERATION });
	}

}
