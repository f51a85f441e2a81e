/*
 * Command-line check of the trace path. main attaches a ConsoleServer, joins the arguments with
 * spaces and builds a testTrace. Its constructor registers itself, sets the default level to all
 * and prints the joined text as info. All servers are then removed.
 */
package com.lorvorio.trace;

import java.util.Hashtable;

public class testTrace implements ITrace
{
    private testTrace(String arg)
	{
		Trace.initModule(this);

        Hashtable h = new Hashtable(10);
        h.put("trace.default", "all");
        Trace.setLevel(h);

        Trace.dbgInfo(this, arg);
	}

    public static void main(String[] argAry)
    {
        System.out.println("TRACE" + " = " + testTrace.TRACE);

        if (argAry.length == 0)
		{
			System.out.println(
				"Usage: testTrace String1 [String2 ...]\n"
			);
			return;
		}

		try
		{
			Trace.addServer(new ConsoleServer());
		}
		catch (Exception e)
		{
			System.out.println("main(): " + e.toString());
		}

        String s = new String();
        for (int i = 0; i < argAry.length; i++)
        {
            s += argAry[i] + " ";
        }

        new testTrace(s);

 		Trace.removeAllServers();
        return;
	}
}
