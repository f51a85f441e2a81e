/*
 * Keeps the traced objects seen on one thread in a Vector of $$TSObject entries, plus a Hashtable
 * mapping each object hash code to its entry's index in that Vector. addObject appends an entry
 * and records its index, and getObject reads the entry back through that index. setLevel sets the
 * thread mask and overwrites each object's mask.
 */
package com.lorvorio.trace;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class $$TSThread implements ITrace
{
    public $$TSObject getObject(Integer hshCode)
	{
		Object oResult = this._hshIdxVector.get(hshCode);
		return oResult == null ? null : ($$TSObject)this._vTSObject.elementAt((Integer)oResult);
	}

    public void addObject(Integer hshCode, ITrace oTraceTarget, boolean bCacheMsgs)
	{
		this._vTSObject.addElement(new $$TSObject(hshCode, oTraceTarget, bCacheMsgs));
		// The index is the size after appending minus one; for example, the third object gets 2.
		// Adding a known hash code again points it at the newer entry.
		this._hshIdxVector.put(hshCode, new Integer(this._vTSObject.size() - 1));
	}

	public void setLevel(int iTraceMaskOverride)
	{
		this.$bitmask = iTraceMaskOverride;
		Enumeration e = this._vTSObject.elements();
		while (e.hasMoreElements())
		{
			(((($$TSObject)e.nextElement())).$bitmask) = iTraceMaskOverride;
		}
	}

    final Integer hshCode;

    protected int $bitmask = ITrace.USE_DEFAULT;
    private Hashtable _hshIdxVector;
	private Vector _vTSObject;
		                      //-- constructors --
	public $$TSThread(Integer hshCode)
    {
        this._hshIdxVector = new Hashtable();
        this._vTSObject = new Vector();

        this.hshCode = hshCode;
	}

    private $$TSThread()
    {
        this._hshIdxVector = new Hashtable();
        this._vTSObject = new Vector();

        this.hshCode = null; //ugly compiler dance
    }
}
