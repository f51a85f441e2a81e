/*
 * Routes incoming AccountLink request documents to handler classes and collects their replies. The
 * ALDocument entry point walks each named document and picks a path by its doc type: handshake,
 * BLC-NF-OFX-V26, BL.AL.MESSAGE or CUSTOM. It then attaches a response under the same name. A
 * byte-array entry point covers only the handshake and OFX types. The XML paths parse the
 * document, split the request element's children into single-element documents, and look up a
 * handler for each element in the properties, keyed by parent name and element name. Handlers are
 * created once, cached and given a shared data cache, then initialized with the request object, a
 * response shell and a shared parameter array, and run inline or on their own thread; the filled
 * shell is serialized as the reply.
 */
package com.lorvorio.accountlink.server;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.extensions.Person;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.STATUS;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.message.obj.xml.BLALRESPONSE;
import com.lorvorio.accountlink.message.obj.xml.ObjectFactory;
import com.lorvorio.accountlink.server.interfaces.IBase;
import com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.application.Protocol;
import com.lorvorio.interfaces.IFactory;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ObjectArrayKey;
import com.lorvorio.utility.ExpiringCache;
import com.lorvorio.utility.HashValueBridge;
import com.lorvorio.utility.SerialHashtable;
import com.lorvorio.utility.XmlParserWrapper;
import com.ibm.xml.parser.Child;
import com.ibm.xml.parser.Parent;
import com.ibm.xml.parser.TXDocument;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Implements ITrace so it can register itself with Trace in the constructor and pass itself as the
 * source of every log call.
 */
public class MessageDelegator implements ITrace {

    private static final String UTILS = "UTILITIES";
    /**
     * Passed as the constructor argument to both expiring caches below.
     */
    private static final int CACHETABLESIZE = 18000000;
      
    private static Protocol _myProtocol = new Protocol();
    private static BLCNFOFXV26 _badResponse = new BLCNFOFXV26();
    private static STATUS tempSTATUS;
    /**
     * Replaces the objects made by the field initializers and builds the fallback reply used when
     * a response shell is null: a sign-on response whose status message reports a parsing problem.
     * _badResponse is one shared instance, so every use of it serializes the same objects.
     */
    static
    {
        _myProtocol = new Protocol();
        _badResponse = new BLCNFOFXV26();
        SIGNONMSGSRSV2 badSIGNONMSGSRSV2 = new SIGNONMSGSRSV2();
        SONRS tempSONRS = new SONRS();
        tempSONRS.setDTSERVER("DTSERVER GOES HERE");
        tempSONRS.setLANGUAGE("ENG");
        badSIGNONMSGSRSV2.setSONRS(tempSONRS);
        tempSTATUS = new STATUS();
        tempSONRS.setSTATUS(tempSTATUS);
        tempSTATUS.setMESSAGE2("PROBLEMS IN PARSING THE REQUEST");
        _badResponse.setSIGNONMSGSRSV2(badSIGNONMSGSRSV2);
    }

    /**
     * The properties map "parent,element" keys to handler class names and hold the per-handler
     * ".props" and ".threaded" entries read in _getHandler; a null map makes every handler lookup
     * fail.
     */
    public MessageDelegator(Properties props) {
        super();
        Trace.initModule(this);
        _props = props;
    }

    /**
     * Transform the input xml stream into an output xml stream
     */
    public ALDocument handleRequest(ALDocument alDoc) {

        // A null input yields a null result rather than an empty document.
        if (alDoc == null) {
            Trace.dbgInfo(this, "ALDocument sould not be null on handleRequest");
            return null;
        }

        // Responses are stored under each request's own name. A document whose processing throws,
        // or whose type is unknown, is only logged and gets no entry, so the result may hold fewer
        // documents than the request.
        ALDocument responseDoc = new ALDocument();
        // respond to each request specifically
        Enumeration requestDocs = alDoc.getDocNames().elements();
        // One array is reused for every document in the loop. The OFX and BL.AL.MESSAGE paths
        // overwrite slot 0 with their own parameter table and handlers receive this array, so a
        // table from an earlier document stays there until it is replaced.
        Object[] oArray = new Object[2];
        while (requestDocs.hasMoreElements()) {

            String docName = (String) requestDocs.nextElement();
            String docType = alDoc.getDocType(docName);
            String docDescription = alDoc.getDocDescription(docName);
            ServerParms sparms = new ServerParms();

            // The trace context only carries the ServerParms into the handshake path, where it is
            // passed to the log call.
            SerialHashtable traceContext = new SerialHashtable();
            traceContext.put(ServerKeys.SERVERPARMS, sparms);
            SerialHashtable outparms = null;
            // Pass in the parms and get parms back for protocols that need it (Handshake)

            if (docType.equals("HANDSHAKERQ")) {
                try {
                    Document doc = _callParser(alDoc.get(docName));
                    byte[] resp = _processHandshakeRequest(doc, traceContext);
                    outparms = new SerialHashtable();
                    // getAndResetChecpoint is called once per document, so each response carries
                    // only the checkpoint gathered since the last reset.
                    outparms.put("CHECKPOINT", sparms.getAndResetChecpoint());
                    // The handshake parms hold the checkpoint plus whatever the certificate-expiry
                    // report adds before they are attached.
                    ALUtilities.reportCertExpiration("ALServer", outparms);
                    responseDoc.putResponse(docName,
                            "Accountlink handshake response",
                            docType, // Doctype happens to be HANDSHAKERQ
                            outparms, new String(resp));
                } catch (Exception e) {
                    Trace.dbgError(this, "unable to parse xml for Handshake!", e);
                }
            } else if (docType.equals ( "BLC-NF-OFX-V26")) {
                try {
                    // The same sparms object is stored in the parameter table for handlers and
                    // then read here for the checkpoint, so both see one instance.
                    ParmsAndDoc response = _processOFXREQUEST(docName, alDoc, sparms, oArray);
                    response.getParms().put("CHECKPOINT", sparms.getAndResetChecpoint());
                    // We use the docName as an identifier to connect
                    // the response with its original request
                    responseDoc.putResponse(docName,
                            "Response to:" + docDescription,
                            "Person",
                            response.getParms(),
                            response.getDoc());
                } catch (Exception e) {
                    Trace.dbgError(this, "1.3 OFXDoc did not parse!", e);
                }
            } else if (docType.equals("BL.AL.MESSAGE")) {
                try {
                    
                    ParmsAndDoc response = _processBLALMESSAGE(docName, alDoc, sparms, oArray);
                    // On a signature mismatch the returned parms hold only the Exception entry and
                    // no doc is set; CHECKPOINT is still added to those parms before the reply is
                    // stored.
                    response.getParms().put("CHECKPOINT", sparms.getAndResetChecpoint());
                    // We use the docName as an identifier
                    // to connect the response with its original request
                    responseDoc.putResponse(docName,
                            "Response to:" + docDescription,
                            docType, // Doctype happens to be BL.AL.MESSAGE
                            response.getParms(),
                            response.getDoc());
                            
                } catch (Exception e) {
                    Trace.dbgError(this, "BLALMESSAGE FAILED!", e);
                }
                
            
               } else if (docType.equals("CUSTOM")) {
                try {
                    // Unlike the XML paths, the custom server builds the whole reply. sparms is
                    // not handed on to it, yet its checkpoint is still reset and attached.
                    ParmsAndDoc response = _processCUSTOM(docName, alDoc, sparms, oArray);
                    
                    // We use the docName as an identifier to connect
                    // the response with its original request
                    response.getParms().put("CHECKPOINT", sparms.getAndResetChecpoint());
                    responseDoc.putResponse(docName, "Response to:" + docDescription,
                            //Doctype happens to be CUSTOM
                            docType, response.getParms(), response.getDoc());
                } catch (Exception e) {

                    Trace.dbgError(this, "Custom request failed!", e);
                }
            } else // bad type
            {

                // Unknown types are logged and skipped; processing continues with the next
                // document.
                Trace.dbgError(this, "Document " + docName + " in ALDoc must have a valid type");
            }
        }
        return responseDoc;
    }

    /**
     * Send in an xml stream of a specific doc type and get an output xml stream
     */
    public byte[] handleRequest(String type, byte[] bytes,
            Object[] parms) {

        // Stays null for any type other than HANDSHAKERQ or BLC-NF-OFX-V26, and when parsing or
        // processing throws.
        byte[] returnBytes = null;
        try {
            if (type.equals("HANDSHAKERQ")) {
                // No logging context is passed, so the handshake log entry carries none.
                returnBytes = _processHandshakeRequest(_callParser(bytes), null);
            } else if (type.equals("BLC-NF-OFX-V26")) {
                // parms[0] must already hold a Hashtable, which the OFX path fills and reads the
                // converter from. Server parms are always null here, so no SERVERPARMS entry is
                // set.
                returnBytes = _processOFXREQUEST(bytes, parms,null);
            }
        //Something can happen here so report the error and continue
        } catch (Exception e) {
            
            Trace.dbgError(this, "Unable to parse 1.25 xml!", e);
        }
        return returnBytes;
    }

    /**
     * Negotiates the protocol for a handshake request and builds the
     * handshake response.
     */
    private byte[] _processHandshakeRequest(Document handrq, IValuePairs loggingwrapper) {

        Trace.dbgInfo(this, "Received handshake request.", loggingwrapper);
        // The static protocol object is shared by all requests; negotiate returns a Protocol from
        // which the reply bytes are built.
        Protocol negotiated = _myProtocol.negotiate(handrq);
        return negotiated.buildHandshakeRs();
    }

    private final void _convertToHashtableandSwitchSig(IValuePairs ivpairs, Hashtable hash) {
        // Copies every pair into the Hashtable. Hashtable rejects null values, so a key whose
        // value is null makes put throw a NullPointerException.
        Enumeration allKeys = ivpairs.getAllKeys();
        while (allKeys.hasMoreElements()) {
            Object key = allKeys.nextElement();
            Object val = ivpairs.get(key);
            // decode the signature
            if ("sig".equals(key)) {
                // Only a String signature is decoded; a value of any other type is copied
                // unchanged.
                if (val instanceof String) {
                    val = ((String) val).getBytes();
                    try {
                        // If decoding throws, the stack trace is printed and val keeps the raw
                        // bytes of the string, so the table still receives a byte array.
                        val = ALUtilities.decode((byte[]) val, null, 12);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
            hash.put(key, val);
        }
    }

    private ParmsAndDoc _processOFXREQUEST(String name, ALDocument alDoc, ServerParms sparms, Object[] sharedArray) throws Exception {
        ParmsAndDoc temp = alDoc.getParmsAndDoc(name);
        String xmlstream = temp.getDoc();
        IValuePairs ivpairs = temp.getParms();
        Hashtable hash = new Hashtable();

        // The raw request bytes are stored before the parms are copied, so a parm named xmlstream
        // would replace them.
        hash.put("xmlstream", xmlstream.getBytes());
        _convertToHashtableandSwitchSig(ivpairs, hash);
        // Placing the table in the shared array makes it the one parameter table that every
        // handler of this request reads and writes.
        sharedArray[0] = hash;
        Person p = new Person();
        hash.put(ServerKeys.PERSON, p);
        hash.put(ServerKeys.VERSION, ServerKeys.V13);

        if (sparms != null) {
            hash.put(ServerKeys.SERVERPARMS, sparms);
        }

        // The Person itself is the response shell, so it is what _delegateRequests serializes and
        // it must be an XmlObject.
        Object responseShell = p;

        IFactory factory = new ObjectFactory2();
        Document doc = _callParser(temp.getDoc());
        Element request = doc.getDocumentElement();
        NodeList requests = request.getChildNodes();
        // The root element's name is the first half of each handler key, and its children are the
        // individual requests.
        String responseDoc = new String(_delegateRequests(request.getNodeName(), requests,
                sharedArray, responseShell, factory));
        // repackage the parms for the response
        Enumeration allKeys = ivpairs.getAllKeys();
        while (allKeys.hasMoreElements()) {
            Object key = allKeys.nextElement();
            ivpairs.put(key, hash.get(key));
        }
        ParmsAndDoc response = new ParmsAndDoc(ivpairs, responseDoc);
        return response;
    }

    private byte[] _processOFXREQUEST(byte[] bytes, Object[] parms, ServerParms sparms) throws Exception {
        byte[] returnBytes = null;

        // The caller owns the table in parms[0]; the Person, version and server parms are added to
        // it in place and remain there after the call.
        Hashtable table = (Hashtable) parms[0];
        table.put(ServerKeys.PERSON, new Person());

        if (sparms != null) {
            table.put(ServerKeys.SERVERPARMS, sparms);
        }
        table.put(ServerKeys.VERSION, ServerKeys.V125);

        // A fresh OFX response object is the shell here, in contrast to the Person used by the
        // ALDocument path.
        Object responseShell = new BLCNFOFXV26();
        IFactory factory = new ObjectFactory2();
        Document doc = null;
        doc = _callParser(bytes);
        Element request = doc.getDocumentElement();
        NodeList requests = request.getChildNodes();
        byte[] tempBytes = _delegateRequests(request.getNodeName(), requests,
                parms, responseShell, factory);
        if (tempBytes != null) {
            try {
                // The converter is looked up with the Class object of the interface as its key,
                // not a string, so whatever stores it must use that same key.
                IXMLDataTypeConverter converter = (IXMLDataTypeConverter) (
                        (Hashtable) parms[0]).get(Class.forName(
                        "com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter"));
                // a refused sign-on sets no converter: its reply goes back as it is
                String returnString = converter == null ? new String(tempBytes)
                        : converter.service(new String(tempBytes),null);
                // The platform default charset is used both to turn the serialized reply into a
                // string and to encode the result.
                returnBytes = returnString.getBytes();
            } catch (Exception e) {
                
                // A conversion failure is logged and the method returns null instead of the
                // unconverted reply.
                Trace.dbgError(this, "Could not convert response!", e);
            }
        }
        return returnBytes;
    }

    private ParmsAndDoc _processBLALMESSAGE(String name, ALDocument alDoc, ServerParms sparms, Object[] sharedArray) throws Exception {
        ParmsAndDoc temp = alDoc.getParmsAndDoc(name);
        ParmsAndDoc response = new ParmsAndDoc();
        Hashtable table = new Hashtable();
        // The signature is checked over these exact bytes: the document string encoded with the
        // platform default charset.
        byte[] xmlstream = temp.getDoc().getBytes();
        table.put("xmlstream", xmlstream);
        IValuePairs ivpairs = temp.getParms();
        _convertToHashtableandSwitchSig(ivpairs, table);
        // The app id key is lowercase here, while the custom path reads AppID. By now sig holds a
        // byte array when the request sent it as a string.
        String appID = (String) table.get("appid");
        byte[] sig = (byte[]) table.get("sig");

        // A failed check returns before the shared array is updated, so slot 0 still holds
        // whatever an earlier document left there.
        if (ALUtilities.verifySignature(appID, xmlstream, sig) == false) {
            HashValueBridge parms = new HashValueBridge();
            parms.put("Exception", "signature didn't match");
            response.setParms(parms);
            return response;
        }
        // Only after verification does the table become the shared parameter table for handlers.
        sharedArray[0] = table;

        table.put(ServerKeys.PERSON, new Person());

        if (sparms != null) {
            table.put(ServerKeys.SERVERPARMS, sparms);
        }
        table.put(ServerKeys.VERSION, ServerKeys.V13);

        // The response shell is a message with an empty response part attached.
        BLALMESSAGE message = new BLALMESSAGE();
        message.setBLALRESPONSE(new BLALRESPONSE());
        Object responseShell = message;
        IFactory factory = new ObjectFactory();
        Document doc = null;
        doc = _callParser(temp.getDoc());
        Element tempRq = doc.getDocumentElement();
        // The request wrapper is the first child of the root, not the root itself. Its name forms
        // the first half of each handler key and its children are the individual requests.
        Node request = tempRq.getFirstChild();
        NodeList requests = request.getChildNodes();
        String responseDoc = new String(_delegateRequests(request.getNodeName(), requests,
                sharedArray, responseShell, factory));

        // The whole table is returned as parms. Unlike the OFX path, entries added during
        // processing, including the Person and server parms, go back with the reply.
        HashValueBridge bridge = new HashValueBridge(table);

        response = new ParmsAndDoc(bridge, responseDoc);
        return response;
    }
  
    /**
     * Process a custom request by handing it to the custom server stored
     * in the session named by the request parms.
     */
    private ParmsAndDoc _processCUSTOM(String name, ALDocument alDoc, ServerParms sparms, Object[] sharedArray)
            throws Exception {
        ParmsAndDoc temp = alDoc.getParmsAndDoc(name);
        IValuePairs parms = temp.getParms();
        // The session is found from the AppID and Session parms. Both exceptions below are caught
        // and logged by handleRequest, so the request then gets no response.
        IValuePairs session = ALUtilities.getSession((String) parms.get("AppID"),
                (String) parms.get("Session"));
        if (session == null) {
            throw new Exception("Session does not exist for custom request!");
        }
        IBase customServer = (IBase
                ) session.get(ServerKeys.BASE_SERVER);
        if (customServer == null) {
            throw new Exception("Custom server does not exist in session!");
        }
        // The custom server receives the session, the raw doc and the parms; sparms and the shared
        // array are not used on this path.
        return customServer.processCustomRequest(
                name,
                alDoc.getDocDescription(name),
                temp.getDoc(), temp.getParms(), session);
    }

    /**
     * Runs a handler for each request element and serializes the response shell
     */
    private byte[] _delegateRequests(String docType, NodeList requests,
            Object[] parms, Object responseShell, IFactory factory) {

        // Every handler is added here before it runs and is also given this vector in initialize.
        // The vector lists the handlers of this document and is the lock the method waits on.
        Vector handlers = new Vector();
        // The child list is live and each branch removes item 0, which is what advances the loop;
        // a branch that left the node in place would loop forever.
        while (requests.getLength() > 0) {

            Node request = requests.item(0);
            if (Node.ELEMENT_NODE
                    == request.getNodeType()) {

                // The key pairs the parent's name with this element's name: a parent named A with
                // a child B looks up the property "A,B".
                MyHandler theHandler = _getHandler(
                        new String[]{
                            docType,
                            request.getNodeName()
                        });
                if (theHandler == null) {
                    // no handler for this element (logged by _getHandler): it is dropped and the others are handled
                    request.getParentNode().removeChild(request);
                    continue;
                }

                // Handlers are cached per key, so repeated elements of the same name reuse one
                // instance. That instance is initialized again before each run and appears in the
                // vector more than once.
                handlers.addElement(theHandler.handler);

                // moving the request into its own document also removes it from the list
                TXDocument tempDoc = new TXDocument();
                ((Parent) tempDoc).addElement(
                        (Child) request);

                ByteArrayOutputStream builtRequest =
                        new ByteArrayOutputStream();
                try {
                    ((Child) tempDoc).print(
                            new PrintWriter(
                            builtRequest));
                } catch (IOException e) {

                    Trace.dbgError(this, "Unable to write request to output stream!", e);
                }
                // The single-element document is serialized and read back by the factory, which
                // turns it into the typed request object handed to the handler.
                Object o = factory.createObject(
                        new ByteArrayInputStream(
                        builtRequest.toByteArray()),
                        null);
                // Every handler of one document gets the same response shell and parameter array,
                // so they all work on one reply.
                theHandler.handler.initialize(o,
                        responseShell, parms, handlers);
                // A threaded handler may still be running while the next element is processed.
                _callHandler(theHandler);
            } else {
                request.getParentNode().removeChild(request);
            }
        }
        if (handlers.size()
                > 0) {
            // The size is checked again under the lock so no wait starts if the vector emptied
            // after the first check.
            synchronized (handlers) {
                // already done if zero
                if (handlers.size()
                        > 0) {
                    try {
                        // wait has no timeout and returns only after another thread calls notify
                        // or notifyAll on this vector while holding its lock.
                        handlers.wait();
                    } catch (Exception e) {

                        // An interrupt or other failure of the wait is logged and serialization
                        // goes ahead.
                        Trace.dbgError(this, "Waited 60000 did not complete");
                    }
                }
            }
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // too bad we could not get a response back

        if (responseShell == null) {
            // The fallback shell is the static sign-on error reply built in the static block.
            responseShell = _badResponse;
        }
        ((XmlObject) responseShell).toXml(output,
                false);
        return output.toByteArray();
    }

    
    /**
     * Cleanup
     */
    public void stop() {

        // Each cached handler is stopped before the caches are cleared, so the next request builds
        // fresh handler instances from the properties.
        Enumeration enumeration = _handlers.values();
        while (
                enumeration.hasMoreElements()) {

            MyHandler h = (MyHandler) enumeration.nextElement();
            if (h != null
                    && h.handler != null) {
                h.handler.stop();
            }
            h = null;
        }

        if (_handlers != null) {
            _handlers.clear();
        }

        if (_data != null) {
            // Every handler was given this same cache, so clearing it affects all of them.
            _data.clear();
        }
    }

    /**
     * Returns null, after logging, when the properties are missing, no class is mapped for the
     * key, or creation fails; the caller then drops the element.
     */
    private MyHandler _getHandler(String[] parms) {
        MyHandler h = null;
        ObjectArrayKey m = null;
        if (parms != null) {
            m = new ObjectArrayKey(parms);
            // Keys are ObjectArrayKey wrappers of the name array, so a new wrapper holding the
            // same names finds the cached handler.
            h = (MyHandler) _handlers.get(m);
        } else {
            Trace.dbgError(this, "_getHandler(String[] parms) cannot be null");
        }

        if (_props == null) {
            Trace.dbgError(this, "Properties file is null");
        } // look up the handler
        else if (h == null) {
            // create the handler to handle the parms
            if (parms == null) {
                Trace.dbgError(this, "_getHandler(String[] parms) is null");
            }
            // concatenate the parms separated by commas so as to look it up in the handler prop file
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i
                    < parms.length; i++) {

                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(parms[i]);
            }

            Trace.dbgInfo(this, "looking for Handler in prop file " + sb);
            String handler = _props.getProperty(sb.toString());
            if (handler
                    != null) {
            try {
                    // Locking on the Class object serializes creation for handlers of that class.
                    // The cache is read again inside the lock, so two threads that miss at once
                    // still create only one instance per key.
                    Class c = Class.forName(handler);
                    synchronized (c){
                        h = (MyHandler) _handlers.get(m);
                        if (h == null) {
                            Constructor constructor = c.getConstructor(
                                    new Class[]{
                                        Class.forName("java.util.Properties")
                                    });
                            Properties p = null;
                            String url = null;
                            try {
                                // Each handler's own settings come from the URL under the property
                                // "<class name>.props". If loading throws, the handler is
                                // constructed with null properties.
                                url = _props.getProperty(handler + ".props");
                                p = ALUtilities.getPropertiesFile(handler, url, false);
                            } catch (Exception e) {
                                Trace.dbgError(this, "Could not find properties file for " + handler + ".props at url= " + url);
                            }
                            Trace.dbgInfo(this, "HANDLER I'm CREATING " + handler + " CLASS " + c + "HASHCODE=" + c.hashCode());
                            // The class must be a BaseHandler with a public constructor taking
                            // Properties; otherwise the exception is logged and null is returned.
                            BaseHandler theHandler = (BaseHandler) constructor.newInstance(
                                    new Object[]{
                                        p
                                    });
                            // All handlers share the one _data cache, so an entry one handler
                            // stores there is visible to the others.
                            theHandler.setSharedCache(_data);
                            // Threading is set per handler class by "<class name>.threaded". Only
                            // "true", in any letter case, makes it run on its own thread; an
                            // absent or other value runs it inline.
                            _handlers.put(m,
                                    h = new MyHandler(theHandler,
                                    "true".equalsIgnoreCase(
                                    _props.getProperty(handler + ".threaded",
                                    "false"))));
                        }

                    }
                } catch (Exception e) {
                    Trace.dbgError(this, "Couldn't create the handler " + handler + " " + e);
                }
            } else {

                Trace.dbgError(this, "Couldn't find the handler in prop file " + sb);
            }
        }
        return h;
    }

    private void _callHandler(MyHandler handler) {

        // BaseHandler is passed to the Thread constructor, so it is a Runnable. The threaded
        // branch returns at once and nothing here joins the thread.
        if (handler.threaded) {

            Thread t = new Thread(handler.handler);
            t.

                    start();
        } else {
            handler.handler.run();
        }

        // For threaded handlers this is logged after start, not after completion.
        Trace.dbgInfo(this, "Ran handler: " + handler.handler.toString());
    }

    /**
     * The string is encoded with the platform default charset before parsing.
     */
    private final Document _callParser(String xml) throws Exception {
        return _callParser(xml.getBytes());
    }

    private final Document _callParser(byte[] xml) throws Exception {
        // A new parser is built for every call, so parsing holds no state between requests.
        XmlParserWrapper parser = new XmlParserWrapper("RevalidatingDOMParser");
        parser.parse(new InputSource(new ByteArrayInputStream(xml)));
        return parser.getDocument();
    }
    // used to hold the handlers created from the property files

    private class MyHandler {

        /**
         * A null handler passed to the constructor leaves this null, and stop checks for that.
         */
        BaseHandler handler = null;
        boolean threaded = false;

        MyHandler(BaseHandler h, boolean t) {
            threaded = t;
            if (h
                    != null) {
                handler = h;
            }
        }
    }
    /**
     * Handlers are cached here by ObjectArrayKey until they expire or stop clears the cache.
     */
    private final ExpiringCache _handlers = new ExpiringCache(
            CACHETABLESIZE);
    /**
     * Given to every handler as its shared cache in _getHandler.
     */
    private final ExpiringCache _data = new ExpiringCache(
            CACHETABLESIZE);

    /**
     * Set once by the constructor and read on each handler cache miss.
     */
    private Properties _props;
    private ALUtilities _utils = ALUtilities.getUtilities();
}
