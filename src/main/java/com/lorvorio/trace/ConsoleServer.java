package com.lorvorio.trace;

import java.io.PrintWriter;
import java.util.Date;

/**
 *  Concrete derived implementation of TraceServer (abstract base class) to handle system.out messages
 *  Uses unlocked PrintWriter with autoflush on.
 */
public class ConsoleServer extends TraceServer
{
	public void Print(ITrace oTraceClient, Integer hshCode, String strMsg, 
        int iTraceMsgCode, Date dtPosted, Object context) 
    {
		// Only messages whose code shares a bit with the resolved mask are written.
		int iTm = this.getLevel(oTraceClient, hshCode);
		if ((iTm & iTraceMsgCode) != 0)
        {
			//NO CATCH: PrintWriter does not throw exceptions.
            this._pw.println(this.$formatMessage
				(oTraceClient, hshCode, strMsg, iTraceMsgCode, dtPosted));
        }
	}

	private PrintWriter _pw;

                // -- constructors --
	public ConsoleServer() throws Exception
    {
		// Autoflush makes each println reach the console immediately.
		_pw = new PrintWriter(System.out, true);
	}
}
