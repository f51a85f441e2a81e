/*
 * Wraps another ITraceServer and passes trace output and lifecycle calls through to it, skipping
 * each call when no server was given. Before forwarding, a message whose bitmask has the IV_PAIRS
 * bits set and whose context is present is treated as a checkpoint: the context is read as a
 * session IValuePairs, and the ServerParms stored there under ServerKeys.SERVERPARMS records it.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.ServerParms;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.ITraceServer;

public class TraceServer implements ITraceServer
{
    private     ITraceServer   _server;
    
    /**
     * A null server is accepted; forwarding is then skipped, but checkpoints are still recorded.
     */
    public
    TraceServer(
        ITraceServer    server
    )
    throws Exception
    {
        _server     = server;
    }

    public
    void
    Print( ITrace traceClient,Integer iThrCode,String msg,int bitmask,java.util.Date date, Object context ) throws java.io.IOException
    {
        // checkpoint messages are also recorded in the session's server parameters
        if ( context != null && (bitmask&ITrace.IV_PAIRS) == ITrace.IV_PAIRS )
        {
            IValuePairs session     = (IValuePairs)context;
            ServerParms parms       = (ServerParms)session.get( ServerKeys.SERVERPARMS );
            
            if ( parms != null )
            {
                parms.addCheckPoint( traceClient, msg, session );
            }
        }
        
        // The wrapped server receives null in place of the context, so the session object goes no
        // further than this class.
        if ( _server != null )
            _server.Print( traceClient,iThrCode,msg,bitmask,date,null );
    }


    public
    void
    initModule( ITrace module )
    {
        if ( _server != null )
        {
            _server.initModule( module );
        }
    }

    public
    void
    deinit()
    {
        if ( _server != null )
        {
            _server.deinit();
        }
    }

    public
    void
    setLevel( java.util.Hashtable levels )
    {
        if ( _server != null )
        {
            _server.setLevel( levels );
        }
    }
}
