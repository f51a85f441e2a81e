package com.lorvorio.trace;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;

/**
 * Interface that must be implemented by all objects in the Trace Hierarchy.
 */
public interface ITraceServer
{
    /**
     * Called once a server is removed from Trace.
     */
    public void deinit();

    /*  may be used after initial attach of Trace Server to the Trace.
     */
    public void initModule(ITrace oTraceClient);

    /**
     * Takes "trace.<module>" keys mapped to "all" or a decimal mask.
     */
    public void setLevel(Hashtable props);

    /**
     * Throwing any exception makes Trace remove this server.
     */
    public void Print(ITrace oTraceClient, Integer nThreadID, String strMsg,
        int iTraceMsgCode, Date dtPosted, Object context) throws IOException;
}
