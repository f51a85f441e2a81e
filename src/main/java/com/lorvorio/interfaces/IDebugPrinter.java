/*
 * Receives debug text together with the debuggable object that produced it.
 */
package com.lorvorio.interfaces;

/**
 * Debug printer interface.
 * 
 */


public interface IDebugPrinter {

	public void print( IDebuggable debuggee, String str );

}
