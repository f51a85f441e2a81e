package com.lorvorio.trace;

public interface ITrace
{
    public static final boolean TRACE = true;

    public static final String S_PROPS_PREFIX = "trace";

    /**
     *  A request for Tracing to start using the default initialization.
     *  Value is -1
     */
    public static final int USE_DEFAULT = -1;
    /**
     * The mask is tested with bitwise AND against a message code, so 0 shows nothing and MAX_VALUE
     * every flag bit.
     */
    public static final int SHOW_NONE = 0;
    public static final int SHOW_ALL = Integer.MAX_VALUE;


    /**
     *  Exceptions will be thrown by assertions.
     *  This bit has no effect on what is or is not output.
     */
    public static final int THROW_ASSERTS = 0x1;


    /**
     * Single-bit flags; a message code may combine several, as the evt* calls do with EVENT_LOG.
     */
    public static final int SHOW_ERRORS = 0x2;  //   (messages sent through Trace.dbgError() and Trace.evtError())
    public static final int SHOW_WARNINGS = 0x4; //  (messages sent through Trace.dbgWarning() and Trace.evtWarning())
    public static final int SHOW_INFO = 0x8;     //   (messages sent through Trace.dbgInfo() and Trace.evtInfo())


    public static final int SHOW_METHODS = 0x10; //   messages sent through Trace.dbgMethod()
    public static final int SHOW_USAGE = 0x80;


    /**
     *  Preserves files created for debugging that would ordinarily be automatically destroyed
     *  when a normal no-errors process takes place in the framework.
     */
    public static final int KEEP_TEMPFILES = 0x20;


    /*
     *  Marks messages meant for the Windows NT Event Log
     */
    public static final int EVENT_LOG = 0x40;


    public static final int IV_PAIRS = 0x100; //set on messages that carry an IValuePairs context

}
