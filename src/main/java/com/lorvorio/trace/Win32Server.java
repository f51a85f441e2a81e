/*
 * Sends trace messages that pass getLevel to the Windows debugger output through the native
 * OutputDebugStringA method. Its format is shorter than $formatMessage: class name without
 * package, severity, thread and object hash codes, message, then the time received. The first
 * successful constructor loads the native library and records this in the static _initd flag.
 * Until then, Print outputs nothing.
 */
package com.lorvorio.trace;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Win32Server extends TraceServer
{
	public static native void OutputDebugStringA(String str);
	private static boolean _initd = false;

	public void Print(ITrace oTraceClient, Integer nTh, String strMsg, int iTraceMsgCode, 
		Date dtPosted, Object context) throws IOException
	{
		int iTm = this.getLevel(oTraceClient, nTh);
		if (_initd && (this.getLevel(oTraceClient, nTh) & iTraceMsgCode) != 0)
        {
            Integer hshOb = new Integer(oTraceClient.hashCode());
			Class C = oTraceClient.getClass();
            String ClassNm = C.getName();

            //strip off the package name.
            ClassNm = ClassNm.substring(ClassNm.lastIndexOf('.') + 1);

            String strMsgCode;
			DateFormat dtFmt = new SimpleDateFormat("MM/dd,HH:mm:sss");

			if ((iTraceMsgCode & ITrace.SHOW_ERRORS) != 0)
			{
				strMsgCode = ClassNm + " [ERROR, ";
			}
			else if ((iTraceMsgCode & ITrace.SHOW_WARNINGS) != 0)
			{
				strMsgCode = ClassNm + " [warn,  ";
			}
			else if ((iTraceMsgCode & ITrace.SHOW_INFO) != 0)
			{
				strMsgCode = ClassNm + " [info,  ";
			}
            else
            {
                // When none of the three severity bits is set, the class name is left out of the
                // prefix.
                strMsgCode = "(???) ";
            }

            OutputDebugStringA(strMsgCode + "Th:" + nTh + "/Ob:" + hshOb + "]: " + strMsg +
                "(rec'd at " + dtFmt.format(dtPosted) + ")");
		}
	}

                                                //-- constructor(s) --
	public Win32Server() throws Exception
	{
		if (!_initd)
		{
			try
			{
				System.loadLibrary("OutputDebugStringA");
				_initd = true;
			}
			catch (UnsatisfiedLinkError e)
			{
				// A load failure surfaces as a checked Exception, so no server is created and
				// _initd stays false for the next attempt.
				throw new Exception(e.getMessage());
			}
		}
	}
}
