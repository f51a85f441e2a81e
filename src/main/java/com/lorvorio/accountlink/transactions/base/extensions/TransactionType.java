/*
 * Defines the fixed transaction kinds as shared constant instances built on Constant, and records
 * them in a static list that setAllTypes can replace.
 */
package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.base.Constant;

/**
 * A collection of transaction types.
 *
 * @see com.lorvorio.accountlink.base.Constant
 */
public class TransactionType extends Constant {
	public final static TransactionType DEFERRAL = new TransactionType("DEFERRAL");
	
	public final static TransactionType FUTUREALLOCATIONS = new TransactionType("FUTUREALLOCATIONS");

	public final static TransactionType ONETOMANY = new TransactionType("ONETOMANY");
	
	public final static TransactionType REALLOCATION = new TransactionType("REALLOCATION");
	
	public final static TransactionType SUBSCRIPTION = new TransactionType("SUBSCRIPTION");
	
	private static Object[] _types;
	
	static {
		// Runs after the five constants above are created, because static fields initialize in
		// textual order, so the list holds no nulls.
		TransactionType.setAllTypes(new Object[] {TransactionType.DEFERRAL, TransactionType.FUTUREALLOCATIONS, TransactionType.ONETOMANY, TransactionType.REALLOCATION, TransactionType.SUBSCRIPTION});
	}
	
	/**
	 * Private constructors keep other code from creating new types.
	 */
	private TransactionType() {
	}
	
	private TransactionType(String type) {
		super(type);
	}

	/**
	 * Sets the valid types of transactions.
	 * @param types Object[]
	 */
	public static void setAllTypes(Object[] types) {
		// Replaces the whole list; getAllTypes returns this same array, not a copy.
		TransactionType._types = types;
	}
	
	public static Object[] getAllTypes() {
		return TransactionType._types;
	}

}
