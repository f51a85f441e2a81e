/*
 * Registers each participation type built by the string constructor in a static Vector, and
 * RK_PARTICIPATION is the one defined here.
 */
package com.lorvorio.accountlink.base;

import java.util.Vector;

public class ParticipationType extends Constant {
	protected ParticipationType () {
	}

	protected ParticipationType (String type) {
		super(type);
		register(this);
	}
	
	private static void register(ParticipationType type) {
		if ( !_types.contains(type) ) {
			_types.addElement(type);
		}
	}
	
	public static boolean contains(Object request) {
		return _types.contains(request);
	}

	public static Object[] getAllTypes() {
		Object[] ret = new Object[_types.size()];
		_types.copyInto(ret);
		return ret;
	}
	
	/**
	 * Must stay above RK_PARTICIPATION: static fields initialize top-down, so register would
	 * otherwise find this Vector null.
	 */
	private static Vector _types = new Vector();
	public static final ParticipationType RK_PARTICIPATION  = new ParticipationType("RK");
}
