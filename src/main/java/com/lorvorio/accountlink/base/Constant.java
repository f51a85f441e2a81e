/*
 * Base for constant objects that each wrap one value and print it through toString.
 */
package com.lorvorio.accountlink.base;

public abstract class Constant {
	public static final String toString( Constant cons ) {
		return (cons == null) ? null : cons.toString();
	}

	public String toString() {
		return (_val == null) ? null : _val.toString();
	}
	
	protected Constant(Object val) {
		_val = val;
	}
	
	/**
	 * This method is static, so a call through Constant itself throws, and each subclass declares
	 * its own.
	 */
	public static Object[] getAllTypes() {
		throw new RuntimeException("Not overridden " 
								   + Constant.class);
	}
	
	public Constant () {
		_val = "Not Set";
	}
	
	private Object _val;
}
