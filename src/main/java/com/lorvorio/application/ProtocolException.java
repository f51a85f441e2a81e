package com.lorvorio.application;

/**
 * Provides a class for throwing exceptions specific to Protocol
 * events.
 *
 */
public class ProtocolException extends java.lang.Exception {

    /**
     * Blank default constructor.
     */
    public ProtocolException () {
    }
    
    /**
     * Message specified constructor.
     */
    public ProtocolException (String sMessage) {
        // Call inherited constructor
        super(sMessage);
    }
}
