/*
 * Delegates trace output and lifecycle calls to a wrapped ITraceServer, skipping each call when
 * none was given. Before forwarding, a message whose bitmask has every IV_PAIRS bit set and whose
 * context is present is handed to the CheckpointWriter stored in that session IValuePairs under
 * ServerKeys.SERVERPARMS.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.accountlink.server.CheckpointWriter;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.ITraceServer;

public class TraceServerProxy implements ITraceServer
{
    private ITraceServer server;
    public
    void
    setLevel( java.util.Hashtable levels )
    {
        if ( server != null )
        {
            server.setLevel( levels );
        }
    }

    public
    void
    deinit()
    {
        if ( server != null )
        {
            server.deinit();
        }
    }

    public
    void
    initModule( ITrace module )
    {
        if ( server != null )
        {
            server.initModule( module );
        }
    }

    public
    void
    Print( ITrace traceClient,Integer iThrCode,String msg,int bitmask,java.util.Date date, Object context )
    throws java.io.IOException
    {
        // checkpoint messages are also written to the session's checkpoint writer
        if ( context != null && (bitmask&ITrace.IV_PAIRS) == ITrace.IV_PAIRS )
        {
            IValuePairs session     = (IValuePairs)context;
            // The object under SERVERPARMS must be a CheckpointWriter here or the cast throws
            // ClassCastException; a missing entry just skips the checkpoint.
            CheckpointWriter parms       = (CheckpointWriter)session.get( ServerKeys.SERVERPARMS );
            
            if ( parms != null )
            {
                parms.printCheckpoint( traceClient, msg, session );
            }
        }
        
        // The context is dropped when forwarding, so the wrapped server never sees the session.
        if ( server != null )
            server.Print( traceClient,iThrCode,msg,bitmask,date,null );
    }
    
    /**
     * A null server is allowed; every forwarding call then does nothing, while checkpoints are
     * still written.
     */
    public
    TraceServerProxy( ITraceServer server )
    throws Exception
    {
        this.server = server;
    }
}
