package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.base.Constant;

/**
 * Constants enumeration describing how execution should be conducted: all or nothing, or one by one
 * @see com.lorvorio.accountlink.base.Constant Constant
 */
public class ExecutionModel extends Constant {

	/**
	 * If any transaction in the batch fails all previous successful transactions will be rolled back
	 */
	public static final ExecutionModel ALL_OR_NONE	= new ExecutionModel("ALL OR NONE");
	/**
	 * Each transaction in the batch is processed individually and will report back its success or failure individually
	 */
	public static final ExecutionModel INDIVIDUAL	= new ExecutionModel("INDIVIDUAL");
	
	/**
	 * Set all possible enumeration locations
	 * @param list List of all value types.
	 */
	public static void setAllTypes(Object[] list){
		// Public setter, so any caller can replace the list of valid values that the static block
		// installs.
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

	/**
	 * Private constructors make the public constants the only instances.
	 */
	private ExecutionModel() {
		super();
	}

	static {
		// Runs after both constants are created, because static fields initialize in textual order
		// before this block. Moving the block above them would store nulls.
		setAllTypes( new Object[] { ALL_OR_NONE, INDIVIDUAL  });
	}

	private ExecutionModel(String type) {
		super(type);
	}
}
