/*
 * Adapts a named ResourcePool of IXmlTransformer instances to the IXmlTransformer interface. Each
 * transform borrows a processor from the pool, runs it and hands it back. The pool is looked up in
 * PoolBag by name on first use and then cached.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.IResourceHandler;
import com.lorvorio.interfaces.IXmlTransformer;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import org.xml.sax.InputSource;

public class PooledParser implements IXmlTransformer, ITrace {

	private IXmlTransformer parser;
	private ResourcePool pool;
	private String poolName;

	public static final String REVALIDATIN_DOM_PARSER = "RevalidatingDOMParser";

	public void transform(InputSource xml, InputSource xsl, Object handler) throws Exception {
		try {
			// A failure to obtain a processor lands in the same catch and is traced and rethrown
			// like a transform error.
			lockParser();
			parser.transform(xml, xsl, handler);
		} catch (Exception e) {
			Trace.evtError(this, "Could not lock the processor" + this + e);
			throw e;
		} finally {
			// release the xlst processor
			if (parser != null) {
				((IResourceHandler) parser).release();
				// Clearing the field after release means reset has no effect between transform
				// calls.
				parser = null;
			}
		}
	}
	
	/**
	 * Acts only while a processor is held.
	 */
	public void reset() {
		if (parser != null) {
			parser.reset();
		}		
	}

	private void lockParser() throws Exception {
		if (pool == null) {
			pool = PoolBag.getPool(poolName);
			if (pool == null) {
				System.out.println("couldn't find " + poolName);
			}
		}
		// If PoolBag had no pool under this name, this throws NullPointerException, which
		// transform traces and rethrows.
		parser = (IXmlTransformer) pool.lock();

	}

	public PooledParser() {
		Trace.initModule(this);
	}

	/**
	 * lockParser needs a pool name; the no-argument constructor leaves it null.
	 */
	public PooledParser(String poolName) {
		this();
		this.poolName = poolName;
	}
}
