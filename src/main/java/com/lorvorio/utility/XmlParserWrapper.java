/*
 * Puts a pooled parser behind the IParser interface. Each parse call borrows a Parsers instance
 * from the ResourcePool named by the parser type, applies the stored handlers, parses, and
 * releases the instance back. Handlers and any pending reset are recorded on the wrapper and
 * applied to whichever parser is borrowed next. The last parsed document stays readable through
 * getDocument. setParserType must have chosen a type before the first parse, because the pool is
 * found by that name.
 */
package com.lorvorio.utility;

import com.lorvorio.interfaces.IParser;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.IOException;
import java.util.Locale;

import org.w3c.dom.Document;
import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlParserWrapper implements ITrace, IParser {

	private Document document;
	private Locale locale;

	private DTDHandler dtdHandler;
	private DocumentHandler documentHandler;
	private EntityResolver entityResolver;
	private ErrorHandler errorHandler;
	/**
	 * Serves both as the PoolBag pool name and as the switch that decides whether
	 * parse(InputSource) keeps a document.
	 */
	private String parserType;

	private Parsers parser;
	private ResourcePool pool;

	/**
	 * Set by reset and consumed by the next applyHandlers, since no parser is held between calls.
	 */
	private boolean needsReset = false;

	public static final String SAX_PARSER = "SAXParser";

	public static final String REVALIDATIN_DOM_PARSER = "RevalidatingDOMParser";

	/**
	 * Synchronized so that concurrent calls on one wrapper do not overwrite each other's parser
	 * field.
	 */
	public synchronized void parse(java.lang.String systemId)
			throws org.xml.sax.SAXException, java.io.IOException {

		try {
			acquireParser();
			parser.parse(systemId);
			// Keeps the document for either parser type, unlike the InputSource overload.
			document = parser.getDocument();
		} finally {
			if (parser != null) {
				// Release happens in finally, so the parser returns to the pool even when parse
				// throws.
				parser.release();
			}
		}
	}

	/**
	 * A string representation of the object
	 */
	public String toString() {
		// The current time makes successive strings for the same object differ.
		return super.toString() + " " + System.currentTimeMillis();
	}

	public synchronized void parse(InputSource source)
			throws org.xml.sax.SAXException, java.io.IOException {

		try {
			acquireParser();
			parser.parse(source);
			// Only the revalidating DOM type stores a document; for SAX the document stays null,
			// as cleared during acquire.
			if (parserType.equals(REVALIDATIN_DOM_PARSER)) {
				document = parser.getDocument();
			}
		} finally {
			if (parser != null) {
				parser.release();
			}
		}
	}

	public void setErrorHandler(org.xml.sax.ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	public void setDocumentHandler(org.xml.sax.DocumentHandler documentHandler) {
		this.documentHandler = documentHandler;
	}

	public void setDTDHandler(org.xml.sax.DTDHandler dtdHandler) {
		this.dtdHandler = dtdHandler;
	}

	public void setEntityResolver(org.xml.sax.EntityResolver entityResolver) {
		this.entityResolver = entityResolver;
	}

	/**
	 * A pending reset is applied first and the handlers after it; handlers never set on the
	 * wrapper cause no call.
	 */
	private void applyHandlers() {
		if (needsReset) {
			parser.reset();
			needsReset = false;
		}
		if (errorHandler != null) {
			parser.setErrorHandler(errorHandler);
		}
		if (entityResolver != null) {
			parser.setEntityResolver(entityResolver);
		}
		if (documentHandler != null) {
			parser.setDocumentHandler(documentHandler);
		}
		if (dtdHandler != null) {
			parser.setDTDHandler(dtdHandler);
		}
	}

	public void reset() {

		needsReset = true;

	}

	/**
	 * Any exception is swallowed, leaving the parser field as it was; acquireParser then checks it
	 * for null.
	 */
	private void acquireParserOfType(String parserType) {
		try {
			document = null;
			if (pool == null) {
				pool = PoolBag.getPool(parserType);
			}
			parser = (Parsers) pool.lock();
		} catch (Exception e) {
		}

	}

	private void acquireParser() {
		try {
			document = null;
			parser = null;
			if (pool == null) {
				pool = PoolBag.getPool(parserType);
			}
			parser = (Parsers) pool.lock();
			// A null from lock leads to exactly one retry against a freshly looked-up pool.
			if (parser == null) {
				// retry with a freshly looked-up pool
				pool = null;
				acquireParserOfType(parserType);
				if (parser == null) {
					throw new NullPointerException(
							"Could not obtain a Parser from the ResoucePool");
				}
			}
		} catch (Exception e) {
			// Failures are traced and printed but not rethrown, and applyHandlers still runs
			// afterwards.
			Trace.dbgError(this, null, e);
			System.out.println(e);
		}
		this.applyHandlers();
	}

	public void setLocale(Locale locale) throws SAXException {
		this.locale = locale;
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * Only the two named types are accepted; anything else is traced and thrown, leaving the
	 * previous type in place.
	 */
	public void setParserType(String parserType) throws Exception {
		Trace.dbgInfo(this, "Trying to create a " + parserType);
		if (REVALIDATIN_DOM_PARSER.equals(parserType)) {
			this.parserType = parserType;
		} else if (SAX_PARSER.equals(parserType)) {
			this.parserType = parserType;
		} else {
			Exception e = new Exception("Unknown parser " + parserType);
			Trace.dbgError(this, null, e);
			throw e;
		}
	}

	public XmlParserWrapper() {
		Trace.initModule(this);
	}

	/**
	 * An unknown type is swallowed here, so parserType keeps its earlier value, which is null for
	 * a new wrapper.
	 */
	public XmlParserWrapper(String parserType) {
		try {
			setParserType(parserType);
		} catch (Exception e) {
		}
	}

}
