/*
 * Accepts trace messages but produces no output. Print throws IOException for any message code
 * carrying the EVENT_LOG bit, and Trace.Print then removes this server and reports the removal
 * with evtWarning. All its other methods do nothing.
 */
package com.lorvorio.trace;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;

/**
 *  TraceServer implementation for the Win NT event log; not yet implemented.
 *
 */
public class NTEventLogServer implements ITraceServer
{
    public void Print( ITrace oTraceClient, Integer hshCode, String strMsg,
            int iTraceMsgCode, Date dt, Object context)throws IOException
    {
        if (0 != (iTraceMsgCode & ITrace.EVENT_LOG))
        {
            // _LEVEL contains EVENT_LOG, so this test passes whenever the outer one does; for
            // example, code 0x40 alone gives 0x40 & 0x4E = 0x40.
            if (0 != (iTraceMsgCode & _LEVEL))
            {
                throw new IOException("Event Logging not yet implemented.");
            }
        }
    }

    /**
     *  Does nothing.
     *
     * @param oTraceClient ignored
     */
    public void initModule(ITrace oTraceClient)
    {
    }

    public void deinit()
    {
    }

    /**
     *  Does nothing.
     *
     *  @param props ignored
     */
    public void setLevel(Hashtable props)
    {
    }

                            //-- constructor --
    public NTEventLogServer()
    {
    }

    private static final int _LEVEL = ITrace.EVENT_LOG | ITrace.SHOW_ERRORS |
        ITrace.SHOW_WARNINGS | ITrace.SHOW_INFO;

    private static final short _ERROR_TYPE = 0x0001;
    private static final short _WARNING_TYPE = 0x0002;
    private static final short _INFORMATION_TYPE = 0x0004;
}
