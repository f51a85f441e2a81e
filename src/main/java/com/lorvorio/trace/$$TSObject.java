/*
 * Stores the trace mask for one traced object on one thread, starting at USE_DEFAULT, along with
 * its hash code, its client and, when requested, a message Vector.
 */
package com.lorvorio.trace;

import java.util.Vector;

class $$TSObject implements ITrace
{
	protected int $bitmask;

	public $$TSObject(Integer hshCode, ITrace oTraceTarget, boolean bCreateMsgCache)
	{
		this._hshCode = hshCode;
		this.$bitmask = ITrace.USE_DEFAULT;
		this.$traceClient = oTraceTarget;

        if (bCreateMsgCache)
        {
            $vMessages = new Vector(50, 20);
        }
	}

    //msg cache: may be used as needed by derived classes
    protected Vector $vMessages;
	protected ITrace $traceClient;

	private Integer _hshCode;
                         //-- constructor --
	private $$TSObject() {}
}
