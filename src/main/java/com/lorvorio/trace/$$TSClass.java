/*
 * Holds the trace settings for one class name inside a TraceServer: a class-level mask and a
 * CacheVector of $$TSThread entries. Entries are found by thread hash code with a linear scan and
 * added on first use. setLevel writes one mask to the class and to every thread entry the vector
 * currently holds, and each thread passes it on to its objects.
 */
package com.lorvorio.trace;

import com.lorvorio.utility.CacheVector;

import java.util.Enumeration;

class $$TSClass
{
    public $$TSThread getOrAddThread(Integer hshCode)

    {
        $$TSThread oTSThread = null;
        Enumeration e = this._cvTSThread.elements();
        while (e.hasMoreElements())
        {
            oTSThread = ($$TSThread)e.nextElement();

            // Compares Integer values, so a new Integer with the same number finds the existing entry.
            if (hshCode.equals(oTSThread.hshCode))
            {
                return oTSThread;
            }
        }

        oTSThread = new $$TSThread(hshCode);
        // Entries go in as perishable, so if one is gone, the next lookup for that hash code
        // builds a fresh entry whose mask is USE_DEFAULT.
        this._cvTSThread.addPerishableElement(oTSThread, 60000);
        return oTSThread;
    }

    public void deinit()
    {
        this._cvTSThread.shutDown();
        this._cvTSThread = null;
    }
    public void setLevel(int iTraceMaskOverride)
    {
        this.$bitmask = iTraceMaskOverride;
        Enumeration e = this._cvTSThread.elements();
        while (e.hasMoreElements())
        {
            ((($$TSThread)e.nextElement())).setLevel(iTraceMaskOverride);
        }
    }
    public void finalize()
    {
        this.deinit();
    }

    private CacheVector _cvTSThread;

    protected int $bitmask;
                     //-- constructors --
    private $$TSClass()
    {
        this._cvTSThread = new CacheVector(10000, 5, 5);

        this.$bitmask = ITrace.USE_DEFAULT;
    }

    /**
     * TraceServer passes USE_DEFAULT here from initModule, so the server default applies, or
     * passes an explicit mask from its setLevel overloads.
     */
    public $$TSClass(int iTraceMaskOverride)
    {
        this._cvTSThread = new CacheVector(10000, 5, 5);

        this.$bitmask = iTraceMaskOverride;
    }
}
