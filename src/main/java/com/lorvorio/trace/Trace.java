/*
 * Static front end of the trace system, built around a shared Vector of ITraceServer objects. The
 * dbg and evt helpers only choose a mask of ITrace bits and call Print. Print appends any
 * exception's stack trace to the text, stamps one Date and hands the message to each server in
 * turn with the current thread's hash code. Each server decides from its own levels whether to
 * output the message. A server whose Print throws is removed and deinitialised, and its removal is
 * sent on as a warning.
 */
package com.lorvorio.trace;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.NestingException;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Works with subclasses of TraceServer to send client-provided messages to
 *       wherever TraceServer directs them.
 *
 */
public final class Trace implements ITrace
{
    public static void initModule(ITrace oTraceClient)
	{
        for (Enumeration e = _vTraceSvr.elements(); e.hasMoreElements(); )
        {
            ((ITraceServer)e.nextElement()).initModule(oTraceClient);
        }
	}

    public static void setLevel(Hashtable vars)
    {
        for (Enumeration e = _vTraceSvr.elements(); e.hasMoreElements(); )
        {
            ((ITraceServer)e.nextElement()).setLevel(vars);
        }
    }

	/**
	 *  Single entry point through which all processing occurs.
     *  @param eMsg  May be NULL.
	 */
	public static void Print(ITrace oTraceClient, String strMsg, 
		int iTraceMsgCode, Object context, Throwable eMsg)
    {
        // With no servers, this returns before any stack trace text is built.
        if (_vTraceSvr.size() == 0)
        {
            return;
        }

		Enumeration e = _vTraceSvr.elements();
		Date dtPosted = new Date();
		ITraceServer oTrsvr = null;

		if (eMsg != null)
		{
            if (eMsg instanceof NestingException)
            {   //show me the stack, show me the PARENT stack!
                strMsg += "\n" + ((NestingException)eMsg).getStackTrace_2();
            }
            else
            {   //capture the stack trace as a string
                // Any Throwable other than a NestingException is printed into a byte buffer, and
                // that text is appended after a newline.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                PrintWriter pw = new PrintWriter(bos, true);
                eMsg.printStackTrace(pw);
                strMsg += "\n" + bos.toString();
            }
		}

        // how far the loop got, reported in the warning below
        final int F_NONE = 1;
        final int F_SRV = 2;
        int stage = F_NONE;
		while (e.hasMoreElements())
		{
			try
			{
                oTrsvr = (ITraceServer)e.nextElement();
                // stage stays F_NONE only if the failure comes before the first server is fetched;
                // from then on it is F_SRV.
                stage = F_SRV;
				oTrsvr.Print(oTraceClient, 
                             new Integer(Thread.currentThread().hashCode()),
                             strMsg, iTraceMsgCode, dtPosted, context);
			}
            catch (Exception ex)
			{
				// remove the server.
                removeServer(oTrsvr);
				// The failing server has already been removed, so this warning reaches only the
				// remaining servers through a fresh Print call.
				evtWarning((ITrace)null, "Removing Trace Server2 " + oTrsvr.getClass().getName() +
                "\n" + ex.toString() + " DID its throw a NPE?"+stage 
                + " msg=" + strMsg + " msgcode=" + iTraceMsgCode
                 + "date=" + dtPosted + "context=" + context);

            }
		}
	}
 
    /**
     *  Handles dbgAssertions and informs on failure.
     *
     * @param bExpr the asserted condition
     * @param e thrown when the condition is false
     */
	public static void dbgAssert(ITrace oTraceClient, boolean bExpr, RuntimeException e)
	{
		// On a false condition the exception is reported twice, once as "Assertion Failed" with
		// its stack and once by dbgError with a null message. It is then thrown whether or not
		// THROW_ASSERTS is set.
		if (!bExpr)
		{
			Trace.Print(oTraceClient, "Assertion Failed", 
				ITrace.SHOW_ERRORS, null, e);
			dbgError(oTraceClient, null, e);
			throw e;
		}
	}

	public static void dbgMethod(ITrace oTraceClient, String strMethodName)
	{
        Trace.Print(oTraceClient, "Entering " + strMethodName, ITrace.SHOW_METHODS, null, null);
	}

	public static void dbgInfo(ITrace oTraceClient, String strMsg)
	{
        Trace.Print(oTraceClient, strMsg, ITrace.SHOW_INFO, null, null);
	}

    /**
     * Overloads taking IValuePairs add IV_PAIRS to the code and pass the pairs as context; the
     * servers in this package print only the text.
     */
    public static void dbgInfo(ITrace oTraceClient, String strMsg, IValuePairs vPairs)
	{
        Trace.Print(oTraceClient, strMsg, ITrace.SHOW_INFO | ITrace.IV_PAIRS,
            vPairs, null);
	}

	public static void dbgWarning(ITrace oTraceClient, String strWarning)
	{
        Trace.Print(oTraceClient, strWarning, ITrace.SHOW_WARNINGS, null, null);
	}

	public static void dbgWarning(ITrace oTraceClient, String strWarning, IValuePairs vPairs)
	{
        Trace.Print(oTraceClient, strWarning, ITrace.SHOW_WARNINGS | ITrace.IV_PAIRS,
            vPairs, null);
	}

	public static void dbgError(ITrace oTraceClient, String strMsg)
	{
        Trace.Print(oTraceClient, strMsg, ITrace.SHOW_ERRORS, null, null);
	}

	public static void dbgError(ITrace oTraceClient, String strMsg, IValuePairs vPairs)
	{
		Trace.Print(oTraceClient, strMsg, ITrace.SHOW_ERRORS | ITrace.IV_PAIRS,
            vPairs, null);
	}

	public static void dbgError(ITrace oTraceClient, String strMsg, Throwable eMsg)
	{
		Trace.Print(oTraceClient, strMsg, ITrace.SHOW_ERRORS, null, eMsg);
	}

	public static void dbgError(ITrace oTraceClient, String strMsg, Throwable eMsg, 
		IValuePairs vPairs)
	{
		Trace.Print(oTraceClient, strMsg, ITrace.SHOW_ERRORS | ITrace.IV_PAIRS,
            vPairs, eMsg);
	}

	/**
	 * The evt helpers add EVENT_LOG to the code, which is the bit NTEventLogServer reacts to.
	 */
	public static void evtInfo(ITrace oTraceClient, String strMsg)
	{
		Trace.Print(oTraceClient, strMsg, ITrace.SHOW_INFO | ITrace.EVENT_LOG, 
			null, null);
	}

	public static void evtWarning(ITrace oTraceClient, String strMsg)
	{
		Trace.Print(oTraceClient, strMsg, ITrace.SHOW_WARNINGS | ITrace.EVENT_LOG, 
			null, null);
	}

    public static void evtError(ITrace oTraceClient, String strMsg)
    {
        Trace.Print(oTraceClient, strMsg, ITrace.SHOW_ERRORS | ITrace.EVENT_LOG,
            null, null);
    }

	public static void evtError(ITrace oTraceClient, String strMsg, Throwable eMsg)
    {
		Trace.Print(oTraceClient, strMsg, ITrace.SHOW_ERRORS | ITrace.EVENT_LOG, 
			null, eMsg);
    }


	public static void addServer(ITraceServer oServer)
	{
        // A server already in the list, judged by equals, is not added a second time.
        if (_vTraceSvr.contains(oServer))
        {
            return;
        }

        _vTraceSvr.addElement(oServer);
		System.out.println("Trace: added " + oServer.getClass().getName());
    }

	public static boolean removeServer(ITraceServer oServer)
	{
		boolean bResult = _vTraceSvr.removeElement(oServer);
		// deinit runs only for a server that was actually in the list.
		if (bResult)
        {
            oServer.deinit();
        }
		return bResult;
	}


	public static void removeAllServers()
	{
    	// Index 0 is always removed because each removal shifts the rest down; the loop ends when
    	// the Vector is empty.
    	while (_vTraceSvr.size() > 0 )
        {
            Trace.removeServer((ITraceServer)_vTraceSvr.elementAt(0));
        }
	}

    public static final void traceAll()
    {
        //sets the default level of every server to all
        Hashtable h = new Hashtable(10);
        // TraceServer.setLevel cuts this key to "default" and turns "all" into Integer.MAX_VALUE,
        // so every server's default level shows every bit.
        h.put("trace.default", "all");
        Trace.setLevel(h);
    }
    private static Vector _vTraceSvr = new Vector(5, 1);

                                         //-- constructor(s) -- no access
    private Trace() {}
}
