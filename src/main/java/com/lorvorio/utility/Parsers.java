package com.lorvorio.utility;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IParser;
import com.lorvorio.interfaces.IResourceHandler;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xerces.parsers.SAXParser;
import org.w3c.dom.Document;
import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The pooled parser behind XmlParserWrapper. A handler of the "SAXParser" pool is a SAX parser;
 * any other pool ("RevalidatingDOMParser") gets a DOM parser whose documents are built of the
 * com.ibm.xml.parser TX classes, so that nodes can be moved and printed as the server does.
 */
public class Parsers implements IParser, IResourceHandler {

    private ICallBack _listener;
    private String _resourceName;
    private DOMParser _domParser;
    private SAXParser _saxParser;

    public void init(Hashtable props, String resourceName) throws Exception {
        _resourceName = resourceName;
        // Exactly one of the two parsers is set between init and deinit; every call below picks by
        // which one.
        if (XmlParserWrapper.SAX_PARSER.equals(resourceName)) {
            _saxParser = new SAXParser();
        } else {
            _domParser = new DOMParser();
            // Makes the DOM parser build its documents from this class.
            _domParser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
                                   "com.ibm.xml.parser.TXDocument");
            // Only with deferred expansion off does the parser use the document class named above,
            // and the whole tree is then built during parse.
            _domParser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
        }
    }

    public void init(ResourceBundle rb, String resourceName) throws Exception {
        // The bundle is not read; the properties are not used either.
        init((Hashtable)null, resourceName);
    }

    public void parse(InputSource source) throws SAXException, IOException {
        if (_saxParser != null) _saxParser.parse(source);
        else _domParser.parse(source);
    }

    public void parse(String systemId) throws SAXException, IOException {
        if (_saxParser != null) _saxParser.parse(systemId);
        else _domParser.parse(systemId);
    }

    public Document getDocument() {
        // A SAX pool's parser has no document and returns null.
        return _domParser == null ? null : _domParser.getDocument();
    }

    /**
     * Drops the last document; the parser resets the rest of its state at each parse.
     */
    public void reset() {
        // Lets the last tree be collected while the parser sits in its pool; take it with
        // getDocument before this, since afterwards there is none.
        if (_domParser != null)
            _domParser.dropDocumentReferences();
    }

    public void setLocale(Locale locale) throws SAXException {
        if (_saxParser != null) _saxParser.setLocale(locale);
        else _domParser.setLocale(locale);
    }

    public void setErrorHandler(ErrorHandler handler) {
        if (_saxParser != null) _saxParser.setErrorHandler(handler);
        else _domParser.setErrorHandler(handler);
    }

    public void setEntityResolver(EntityResolver resolver) {
        if (_saxParser != null) _saxParser.setEntityResolver(resolver);
        else _domParser.setEntityResolver(resolver);
    }

    /**
     * SAX parsers only: a DOM parser builds its document itself.
     */
    public void setDocumentHandler(DocumentHandler handler) {
        if (_saxParser != null) _saxParser.setDocumentHandler(handler);
    }

    public void setDTDHandler(DTDHandler handler) {
        // A DOM parser ignores the DTD handler.
        if (_saxParser != null) _saxParser.setDTDHandler(handler);
    }

    public void setListener(ICallBack listener) {
        _listener = listener;
    }

    public boolean keepAlive() {
        return true;
    }

    /**
     * Hands the parser back to its pool.
     */
    public void release() {
        // With no listener set, the parser goes back nowhere.
        if (_listener != null)
            _listener.callBack(this, new Integer(RESOURCE_FLAG_BIT_29));
    }

    /**
     * Takes the parser out of its pool for good.
     */
    public void deinit() {
        if (_listener != null)
            _listener.callBack(this, new Integer(RESOURCE_FLAG_BIT_30));
        // Cleared so a release after deinit does nothing.
        _listener = null;
        _domParser = null;
        _saxParser = null;
    }

    public int getLastStatus() {
        // Always 0.
        return 0;
    }

    public String getResourceName() {
        return _resourceName;
    }
}
