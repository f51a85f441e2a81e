package com.lorvorio.interfaces;

/**
 * Debugging interface.
 *
 */

public interface IDebuggable {

	/**
	 * Highest positive int, so any level compared against it is at most equal.
	 */
	public static final int DEBUG_LEVEL_MAX = 0x7fffffff;
	/**
	 * Flag bits for masks; bits 6 to 13 have no constant here.
	 */
	public static final int DEBUG_FLAG_BIT_15 = 0x8000;
	public static final int DEBUG_FLAG_BIT_14 = 0x4000;
	public static final int DEBUG_FLAG_BIT_5 = 0x20;
	public static final int DEBUG_FLAG_BIT_4 = 0x10;
	public static final int DEBUG_FLAG_BIT_3 = 0x08;
	public static final int DEBUG_FLAG_BIT_2 = 0x04;
	public static final int DEBUG_FLAG_BIT_1 = 0x02;
	public static final int DEBUG_FLAG_BIT_0 = 0x01;
	public static final int DEBUG_NONE = 0x0000;
	/**
	 * All 32 bits set, which is -1 as an int; levels compared as signed numbers treat it as the
	 * lowest value.
	 */
	public static final int DEBUG_ALL = 0xffffffff;

	/**
	 * Get the current debug level of this debuggable.
	 */
	public int getDebugLevel();

	/**
	 * Associate a debug printer to this debuggable.
	 */
	public void setDebugServer( IDebugPrinter dprinter );

	/**
	 * Set debug level for this debuggable.
	 */
	public void setDebugLevel( int level );

}
