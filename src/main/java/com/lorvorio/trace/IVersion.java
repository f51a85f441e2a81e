package com.lorvorio.trace;

/**
 *  Version information for the trace package.
 *
 */
public interface IVersion
{
    /**
     * Informational constants only.
     */
    public static final String S_VERSION = "0.8.0.0";

    public static final String S_HEADER = "$Header: /products/Framework/Trace/src/com/lorvorio/trace/IVersion.java 4     3/13/00 10:10a Devuser $";
}
