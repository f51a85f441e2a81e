/*
 * Writes each trace message that passes the mask from getLevel to a file. The file is opened as a
 * buffered stream when the server is constructed, which replaces any existing contents. The stream
 * is flushed after every message.
 */
package com.lorvorio.trace;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 *  Concrete TraceServer implementation for file-based logging.
 *
 */
public class FileServer extends TraceServer
{
	public void Print(ITrace caller, Integer threadID, String msg, int msgcode, 
		Date when, Object context) throws IOException
	{
		int iTm = getLevel(caller, threadID);

		// This IOException makes Trace.Print remove the server.
		if (_bos == null)
		{
			throw new IOException("Null BufferedOutputStream.");
		}

        if ((iTm & msgcode) == 0)
        {
            return;
        }

        String strMsg = this.$formatMessage(caller, threadID, msg, msgcode, when);

        // The text is encoded with the platform default charset.
        _bos.write(strMsg.getBytes());
        _bos.flush();
	}

	public void finalize()
	{
		if (_bos != null)
		{
			try {_bos.close();}
			catch (IOException ignore) {}
		}
	}
                          // -- constructor(s) --
	public FileServer(File sLogFile) throws Exception
	{
		this._bos = new BufferedOutputStream(new FileOutputStream(sLogFile));
	}

	public FileServer() throws Exception
	{
		this(new File("c:\\TEMP\\Trace_FileServer.Log"));
	}

	private BufferedOutputStream _bos;
}
