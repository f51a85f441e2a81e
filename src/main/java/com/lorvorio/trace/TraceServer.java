/*
 * Base for trace outputs. It keeps a three-level table of masks: class name to $$TSClass, thread
 * hash code to $$TSThread, and object hash code to $$TSObject, plus a server-wide default.
 * initModule registers a traced object under its class, current thread and hash code. getLevel
 * resolves the mask for one message, and the setLevel overloads fill the table from property-style
 * strings or set a class, thread or object mask directly. Subclasses implement Print, call
 * getLevel to filter messages and may use $formatMessage for the text.
 */
package com.lorvorio.trace;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  Base class of all concrete implementations of generic trace server which
 *  the Trace engine calls to process messages from modules.
 *
 */
public abstract class TraceServer implements ITraceServer
{
	public abstract void Print(ITrace oModuleTrace, Integer threadID, String msg,
		int iTraceMsgCode, Date dtSent, Object context) throws IOException;

	public void finalize()
	{
		this.deinit();
	}

	public void deinit()
	{
        Enumeration e = this.$hshClass.elements();
        while (e.hasMoreElements())
        {
            (($$TSClass)e.nextElement()).deinit();
        }
    }

	public void initModule(ITrace oModuleTrace)
	{
        Integer hshThread = new Integer(Thread.currentThread().hashCode());
        Integer hshObject = new Integer(oModuleTrace.hashCode());
		Integer hshInit = new Integer(ITrace.USE_DEFAULT);

        //look up the class entry, creating it if missing
		Class module = oModuleTrace.getClass();
        String strModule = module.getName();
		$$TSClass tsc = null;
        if ((tsc = (($$TSClass)this.$hshClass.get(strModule))) == null)
        {
            // A new class entry starts at USE_DEFAULT, so lookups fall back to the server default
            // until a class level is set.
            tsc = new $$TSClass(hshInit);
            this.$hshClass.put(strModule, tsc);
        }
        $$TSThread tst = tsc.getOrAddThread(hshThread);
        $$TSObject tso;
        // The object is added only if its hash code is not yet known on the current thread.
        if ((tso = tst.getObject(hshObject)) == null)
        {
            tst.addObject(hshObject, oModuleTrace, this.$bCacheMsgs);
        }
	}

	/**
	 *  Does string-class-name lookup, hash->'idx', gets idx'd bitmask keyword
	 */
	public int getLevel(ITrace oModuleTrace, Integer nIdxThread)
    {
        Integer hshObject = new Integer(oModuleTrace.hashCode());

		// Resolution starts from the server default and is narrowed in turn by the class mask and
		// the thread mask, wherever those are not USE_DEFAULT.
		int iTm = $iDefaultLevel;
        $$TSClass ritmClass;

        // An unknown class makes Trace.initModule register the object with every server, while
        // this message still uses the default.
        if ((ritmClass = ($$TSClass)$hshClass.get(oModuleTrace.getClass().getName())) == null)
        {
            Trace.initModule(oModuleTrace);
            return iTm;
        }

        if (ritmClass.$bitmask != ITrace.USE_DEFAULT)
        {
            iTm = ritmClass.$bitmask;
        }

        $$TSThread tst;

        if ((tst = ritmClass.getOrAddThread(nIdxThread)) == null)
        {
            Trace.initModule(oModuleTrace);
            return iTm;
        }

        if (tst.$bitmask != ITrace.USE_DEFAULT)
        {
            iTm = tst.$bitmask;
        }

        $$TSObject tso;
        // A registered object returns its own mask even when that mask is USE_DEFAULT (-1). Since
        // -1 has every bit set, it passes any nonzero code; for example, after initModule with no
        // class level, a SHOW_INFO message passes.
        if ((tso = tst.getObject(hshObject)) == null)
        {
            // An unregistered object is registered now, and this message uses the class or thread
            // mask found so far.
            Trace.initModule(oModuleTrace);
            return iTm;
        }
        else
        {
            return tso.$bitmask;
        }
	}

	/*
	 *  Maps strings in props file format to ints used by system
	 */
    public void setLevel(Hashtable Properties)
	{
		//e.g., trace.default=all
		// only values of keys starting with "trace" are parsed
		String prop;
        Integer initial = new Integer(ITrace.USE_DEFAULT);
        Integer level;
		
        for (Enumeration e = Properties.keys(); e.hasMoreElements(); )
        {
            // Each key starts from USE_DEFAULT. Only keys beginning with "trace" have their value
            // parsed: "all" in any case means Integer.MAX_VALUE, otherwise the value is read as a
            // decimal integer. A value that is missing, not a String or unparsable leaves
            // USE_DEFAULT.
            level = initial;
            prop = (String)e.nextElement();

            if (prop.startsWith(ITrace.S_PROPS_PREFIX))
            {
                try
                {
                    String strValue = (String)Properties.get(prop);
                    if (strValue.equalsIgnoreCase("all"))
                    {
                        level = new Integer(Integer.MAX_VALUE);
                    }
                    else
                    {
                        level = new Integer(strValue);
                    }
                }
                catch (Exception ignore) {}
            }

            // Every key, prefixed or not, is cut after its first dot and applied. For example,
            // "trace.default" sets the server default and "trace.com.x.Foo" sets class com.x.Foo.
            // A key without a dot keeps its whole text, because indexOf returns -1.
            prop = prop.substring(1 + prop.indexOf('.'));
            setLevel(prop, level);
        }
    }

	public void setLevel(String strModuleRoot, Integer iTraceMaskOverride)
	{   //get whole class graph by name
		// null or "default" sets the server-wide default; any other string is taken as a class
		// name.
		if (strModuleRoot == null || strModuleRoot.equals("default"))
		{
            this.$iDefaultLevel = iTraceMaskOverride;
			return;
		}

        $$TSClass ritmClass;
        //update or set a class-level default
        if ((ritmClass = (($$TSClass)this.$hshClass.get(strModuleRoot))) == null)
        {
            ritmClass = new $$TSClass(iTraceMaskOverride);
            this.$hshClass.put(strModuleRoot, ritmClass);
        }
        else
        {
            ritmClass.setLevel(iTraceMaskOverride);
        }
    }

	public void setLevel(String strModuleRoot, Integer iTraceMaskOverride, Integer nThreadID)
	{   //get whole thread graph by class
        $$TSClass ritmClass;
        //update or set a class-level default
        if ((ritmClass = (($$TSClass)this.$hshClass.get(strModuleRoot))) == null)
        {
            // For an unknown class the mask becomes the class mask and no thread entry is made.
            // For a known class only this thread's entry and its objects change.
            ritmClass = new $$TSClass(iTraceMaskOverride);
            this.$hshClass.put(strModuleRoot, ritmClass); //just class base/ none others
        }
        else
        {
            ritmClass.getOrAddThread(nThreadID).setLevel(iTraceMaskOverride);
        }
	}

	public void setLevel(String strModuleRoot, Integer iTraceMaskOverride, Integer nThreadID, Integer nObjectID)
	{   //get whole class graph by name
        $$TSClass ritmClass;
        //update or set a class-level default
        if ((ritmClass = (($$TSClass)this.$hshClass.get(strModuleRoot))) == null)
        {
            ritmClass = new $$TSClass(iTraceMaskOverride);
            this.$hshClass.put(strModuleRoot, ritmClass); //just class base/ none others
        }
        else
        {
            $$TSObject tso = null;
            // The thread entry is created if missing, but the object mask is set only when that
            // object is already registered on the thread.
            if ((tso = ritmClass.getOrAddThread(nThreadID).getObject(nObjectID)) != null)
            {
                tso.$bitmask = iTraceMaskOverride;
            }
        }
	}

	protected String $formatMessage(ITrace oModuleTrace, Integer nIdxThread,
		String strMsg, int iTraceMsgCode, Date dtPosted)
	{
        String result = new String();
        Integer hshObject = new Integer(oModuleTrace.hashCode());
        Class module = oModuleTrace.getClass();
        String ClassNm = module.getName();
		// The pattern "sss" pads seconds to three digits; for example, 7 seconds prints as 007.
		DateFormat dtFmt = new SimpleDateFormat("MM/dd,HH:mm:sss");

        String strMsgCode;
		// The first matching bit wins, so a code with both SHOW_ERRORS and SHOW_WARNINGS is
		// labelled ERROR. A code with none of the three bits, such as SHOW_METHODS, gets ???.
		if ((iTraceMsgCode & ITrace.SHOW_ERRORS) != 0)
		{
            strMsgCode = "*** ERROR:   ";
		}
		else if ((iTraceMsgCode & ITrace.SHOW_WARNINGS) != 0)
		{
            strMsgCode = "*** WARNING: ";
		}
		else if ((iTraceMsgCode & ITrace.SHOW_INFO) != 0)
		{
            strMsgCode = "*** INFO:    ";
		}
		else
		{
            strMsgCode = "*** ???:     ";
		}

        // The result is the label, the message, a newline with an indent, the time, then the
        // thread hash, object hash and full class name, with no trailing newline.
        strMsg = strMsgCode + strMsg + "\n**>          " + dtFmt.format(dtPosted) +" ";
                     //this fmt is testable, testTrace will show what it looks like
        strMsg += "[Th:" + nIdxThread + "/Ob:" + hshObject + "] " + ClassNm;
        return strMsg;
	}

    /**
     * This default is used where no class or thread mask applies; SHOW_NONE (0) passes no message
     * code.
     */
    protected int $iDefaultLevel = ITrace.SHOW_NONE;
    protected Hashtable $hshClass;

    /**
     * This flag is passed to each new $$TSObject and decides whether that entry gets a message
     * Vector.
     */
    protected boolean $bCacheMsgs = false;

                              // -- constructor --
	public TraceServer() throws Exception
    {
        this.$hshClass = new Hashtable();
    }
}
