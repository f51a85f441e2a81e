/*
 * Answers each document of an ALDocument according to its type. Handshakes get a built handshake
 * reply. BLC-NF-OFX-V26 and BL.AL.MESSAGE documents are parsed to DOM, and each child element is
 * sent to a QueueWorker handler looked up by the pair {parent element name, element name} in the
 * properties. CUSTOM documents go to the IBase stored in the client's session. Handlers are
 * created by reflection, kept in an expiring cache keyed by that pair, and run either in the
 * calling thread or on a new one; per-request values reach them through a Hashtable in slot 0 of
 * the shared argument array.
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
import com.lorvorio.application.Protocol2;
import com.lorvorio.application.QueueWorker;
import com.lorvorio.interfaces.IFactory;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;
import com.lorvorio.utility.ExpiringCache;
import com.lorvorio.utility.ObjectArrayKey;
import com.lorvorio.utility.SerialHashtable;
import com.lorvorio.utility.XmlParserWrapper;
import com.ibm.xml.parser.TXDocument;
import com.lanrilin.xml.XmlObject;

import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <br>
 * <br>
 * RequestServer dispatches the documents of an AccountLink request
 * to the handlers configured in its properties and collects their responses.
 * <br>
 * <br>
 * Handlers are created on demand and cached; a handler may run in its
 * own thread when configured as threaded.
 *
 */
public class RequestServer implements ITrace {
  /**
   * Maps an ObjectArrayKey of {parent element name, element name} to the ResourceHolder that wraps
   * the created handler; it is built with CACHE_TIMEOUT_MS as its timeout.
   */
  private final ExpiringCache handlerCache = new ExpiringCache(CACHE_TIMEOUT_MS);
  /**
   * Given to every handler this server creates through setValuePairs, so its handlers share one
   * table; cleared in shutdown.
   */
  private final ExpiringCache sharedCache;
  // five hours
  private static final int CACHE_TIMEOUT_MS = 5 * 60 * 60 * 1000;
  /**
   * Static, so every RequestServer shares this status, which the static block fills in once.
   */
  private static STATUS problemStatus;
  private Properties properties;
  private ALUtilities utilities;
  private static Protocol2 responseWriter = new Protocol2();
  /**
   * Serialized by processNodes whenever it is handed a null result object; it carries the
   * parse-problem status set up below.
   */
  private static BLCNFOFXV26 defaultResponse = new BLCNFOFXV26();

  private static final String UTILITIES_LABEL = "UTILITIES";

static {
  // default response reporting a problem in parsing the request

  SIGNONMSGSRSV2 signonSrv = new SIGNONMSGSRSV2();
  SONRS signonRs = new SONRS();
  signonRs.setDTSERVER("DTSERVER GOES HERE");
  signonRs.setLANGUAGE("ENG");
  signonSrv.setSONRS(signonRs);
  problemStatus = new STATUS();
  signonRs.setSTATUS(problemStatus);
  problemStatus.setMESSAGE2("PROBLEMS IN PARSING THE REQUEST");
  defaultResponse.setSIGNONMSGSRSV2(signonSrv);
}
/**
 * Create an xml document from a request.
 * @param  parseThis           
 *      The XML text to parse
 * @return 
 *      the parsed Document
 * @throws Exception
 *      when the provided input cannot be parsed.
 */
private final Document parseDocument(byte[] parseThis) throws Exception {
  // A new parser wrapper is created on every call, and its DOM document is read only after parse
  // returns.
  XmlParserWrapper parser = new XmlParserWrapper("RevalidatingDOMParser");
  parser.parse(new org.xml.sax.InputSource(new java.io.ByteArrayInputStream(parseThis)));
  return parser.getDocument();
}
/**
 * Parse the string passed in.
 * @see #parseDocument
 * @param parseThis 
 *      the string to parse.
 * @return 
 *      the parsed document.
 * @throws Exception
 *      when the specified XML cannot be parsed.
 */
private final Document parseDocumentFromString(String parseThis) throws Exception {
  // getBytes uses the platform default charset to turn the text into bytes.
  return parseDocument(parseThis.getBytes());
}
private void runHandler(ResourceHolder holder) {
  // enabled comes from the handler's ".threaded" property; when true the handler runs on a new
  // thread and this method returns at once, otherwise run finishes before the trace line.
  if (holder.enabled) {
    // create new thread and queue to handler.
    Thread t = new Thread(holder.holder);
    t.start();
  } else {
    holder.holder.run();
  }
  Trace.dbgInfo(this, "Ran handler: " + holder.holder.toString());
}
/**
 * Retrieve the handler for a specific message type.
 *
 * @param parms 
 *        The parameter objects used to create the keys for the handler.
 * @return 
 *        the handler.
 */
private ResourceHolder getHandler(String[] parms) {
  ResourceHolder rc = null;
  ObjectArrayKey oak = null;
  if (parms != null) {
    // The key is built from the array contents, so equal name pairs find the same cached handler.
    oak = new ObjectArrayKey(parms);
    rc  = (ResourceHolder) handlerCache.get(oak);
  } else {
    Trace.dbgError(this, "_getHandler(String[] parms) cannot be null");
  }
  // Without properties no handler can be created, so only the cached handler, or null, is
  // returned.
  if (properties == null) {
    Trace.dbgError(this,"Properties file is null");
    return rc;
  }
  if (rc == null) {
    if (parms == null) {
      Trace.dbgError(this, "_getHandler(String[] parms) is null");
    }
    // The property key is the parameters joined by commas, so {"A","B"} gives "A,B"; its value
    // must be the handler class name.
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < parms.length; i++) {
      if (sb.length() > 0) {
        sb.append(",");
      }
      sb.append(parms[i]);
    }
    Trace.dbgInfo(this,"looking for Handler in prop file "+sb.toString());
    String handlerName = properties.getProperty(sb.toString());
    if (handlerName != null) {
      try {
        Class handlerClass = Class.forName(handlerName);
        // Locking on the class and reading the cache again means two threads that miss the cache
        // for the same key build one handler; the second finds the first one's entry.
        synchronized (handlerClass) {
          rc = (ResourceHolder) handlerCache.get(oak);
          if (rc == null) {
            String ptypes = "java.util.Properties";
            // The handler class must have a public constructor taking a single
            // java.util.Properties.
            Constructor constructor = handlerClass.getConstructor( new Class[] { Class.forName(ptypes) } );
            Properties props = null;
            String url = null;
            try {
              // A handler's own properties are loaded from the URL under "<class name>.props"; if
              // loading fails, the error is logged and the handler is built with null properties.
              url = properties.getProperty(handlerName+".props");
              props = ALUtilities.getPropertiesFile(handlerName,url,false);
            } catch (Exception e) {
              Trace.dbgError(this,"Could not find properties file for "+handlerName+".props"
                +" at url= "+url);
            }
            Object[] args = new Object[] {props};
            Trace.dbgInfo(this,"HANDLER I'm CREATING "+handlerName+" CLASS "+handlerClass+ "HASHCODE="+handlerClass.hashCode());
            // The object must be a QueueWorker; a wrong class or a failing constructor lands in
            // the catch below and leaves rc null.
            QueueWorker handler = (QueueWorker) constructor.newInstance(args);
            handler.setValuePairs(sharedCache);
            // The threaded flag defaults to "false", so a handler runs in the caller's thread
            // unless "<class name>.threaded" is "true" in any letter case.
            rc = new ResourceHolder(null,
                                    handler,
                                    ("true".equalsIgnoreCase(
                                      properties.getProperty(
                                            handlerName+".threaded","false"))
                                    )
                                  );
            handlerCache.put(oak,rc);
          }
        }
      } catch (Exception e) {
        Trace.dbgError(this,"Couldn't create the handler "+handlerName+" "+e.toString());
      }
    } else {
      Trace.dbgError(this,"Couldn't find the handler in prop file "+sb.toString());
    }
  }
  return rc;
}
/**
 * Stop all cached handlers and clear the caches of this request server.
 */
public void shutdown() {
  // Each cached handler is stopped before both caches are cleared, so a later getHandler builds
  // new handlers.
  Enumeration e = handlerCache.values();
  while (e.hasMoreElements()) {
    ResourceHolder h = (ResourceHolder) e.nextElement();
    if (h != null && h.holder != null) h.holder.stop();
    h = null;
  }
  if (handlerCache != null) handlerCache.clear();
  if (sharedCache != null) sharedCache.clear();
}
private byte[] processNodes(String docType,
                        NodeList nodes,
                        Object[] args,
                        Object result,
                        IFactory factory ) {
  java.util.Vector waitObjs = new java.util.Vector();
  // The loop reads item(0) until the live list is empty; other nodes are removed explicitly, and
  // element nodes must leave the list when added to childDoc for the loop to advance.
  while (nodes.getLength() > 0) {
    Node child = nodes.item(0);
    // Only handle elements. Will also ignore CDATA values!!!!!!!!!
    if (Node.ELEMENT_NODE == child.getNodeType()) {
      // waitObjs collects the handler of every element in this request and is passed to each one,
      // and the caller later waits on it.
      ResourceHolder holder = getHandler(new String[] {docType,
                                         child.getNodeName()});
      waitObjs.addElement(holder.holder);
      // Each element is put into its own document and printed to bytes, so the factory builds a
      // typed message object from that element alone.
      TXDocument childDoc = new TXDocument();
      childDoc.addElement((com.ibm.xml.parser.Child)child);
      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      try {
        ((com.ibm.xml.parser.Child)childDoc).print(new java.io.PrintWriter(baos));
      } catch (java.io.IOException ioe) {
        Trace.dbgError(this,"Unable to write request to output stream!",ioe);
      }
      Object xmlObject = factory.createObject(
                           new java.io.ByteArrayInputStream(baos.toByteArray()),
                           null);
      // The handler gets the element object, the shared result, the argument array and the wait
      // list before it is run.
      holder.holder.enqueue(xmlObject, result, args, waitObjs);
      runHandler(holder);
    } else {
      child.getParentNode().removeChild(child);
    }
  }
  // if there are queued handlers
  // then wait for them to complete.
  if (waitObjs.size() > 0) {
    // Size is checked again under the lock before wait, which has no timeout, so this thread
    // blocks until something notifies on waitObjs.
    synchronized (waitObjs) {
      if (waitObjs.size() > 0) {
        try {
          waitObjs.wait();
        } catch (Exception e) {
          Trace.dbgError(this,"Waited 60000 did not complete");
        }
      }
    }
  }
  java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
  // With no result object, the static default response reporting a parse problem is serialized
  // instead.
  if (result == null) {
    result = defaultResponse;
  }
  ((XmlObject)result).toXml(baos, false);
  return baos.toByteArray();
}
private ParmsAndDoc handleCustomRequest(
                       String docName,
                       ALDocument alDoc,
                       CheckpointWriter writer,
                       Object[] handlerArgs)
                       throws Exception
{
  // The session is found by the client's AppID and Session parameters, and the IBase stored there
  // under BASE_SERVER builds the whole reply; writer and handlerArgs are not used here.
  ParmsAndDoc parmsAndDoc = alDoc.getParmsAndDoc(docName);
  IValuePairs clientParms = parmsAndDoc.getParms();
  IValuePairs personSession
    = ALUtilities.getSession((String) clientParms.get(
      "AppID"), (String) clientParms.get("Session"));
  if (personSession == null) throw new Exception("Session does not exist for custom request!");
  IBase base = (IBase) personSession.get(ServerKeys.BASE_SERVER);
  if (base == null) throw new Exception ("Custom server does not exist in session!");
  return base.processCustomRequest(
                docName,
                alDoc.getDocDescription(docName),
                parmsAndDoc.getDoc(),
                parmsAndDoc.getParms(),
                personSession);
}
private ParmsAndDoc handleMessageRequest(
                       String docName,
                       ALDocument alDoc,
                       CheckpointWriter writer,
                       Object[] handlerArgs)
                       throws Exception
{
  ParmsAndDoc parmsAndDoc = alDoc.getParmsAndDoc(docName);
  ParmsAndDoc resultDoc = new ParmsAndDoc();
  Hashtable requestParms = new Hashtable();
  // The raw document bytes are stored under "xmlstream" and are also the data the signature is
  // checked against.
  byte[] sentXml = parmsAndDoc.getDoc().getBytes();
  requestParms.put("xmlstream",sentXml);
  copyValuePairs(parmsAndDoc.getParms(),requestParms);
  // The check uses "appid" and the "sig" bytes decoded by copyValuePairs; on a mismatch the reply
  // carries only an Exception parameter and no document.
  if (! ALUtilities.verifySignature(
    (String) requestParms.get("appid"),
    sentXml, (byte[]) requestParms.get("sig"))
  ) {
    HashValueBridge response = new HashValueBridge();
    response.put("Exception","signature didn't match");
    resultDoc.setParms(response);
    return resultDoc;
  }
  // make the checkpoint writer
  // available in the server parms
  handlerArgs[0] = requestParms;
  requestParms.put(ServerKeys.PERSON,new Person());
  if (writer != null) {
    requestParms.put(ServerKeys.SERVERPARMS, writer);
  }
  requestParms.put(ServerKeys.VERSION,
    ServerKeys.V13);
  // Handlers fill in this BLALMESSAGE response object, which processNodes then serializes.
  BLALMESSAGE blalMessage = new BLALMESSAGE();
  blalMessage.setBLALRESPONSE(new BLALRESPONSE());
  XmlObject resultObject = blalMessage;
  ObjectFactory factory = new ObjectFactory();
  byte[] bytes = null;
  Node child;
  {
    // Handlers are keyed on the first child of the root element: for <R><M><A/></M></R> the lookup
    // key is {"M","A"}.
    child = parseDocumentFromString(parmsAndDoc.getDoc())
                   .getDocumentElement().getFirstChild();
  }
  NodeList nodes = child.getChildNodes();
  bytes =  processNodes(child.getNodeName(),
                        nodes,
                        handlerArgs,
                        resultObject,
                        factory);
  String responseXml = new String(bytes);
  // The returned parameters are built from the whole request table, including the values added
  // above.
  HashValueBridge resultParms = new HashValueBridge(requestParms);
  return new ParmsAndDoc(resultParms,responseXml);
}
private byte[] handleOfxV125Request(
                     byte[] requestBytes,
                     Object[] handlerArgs,
                     CheckpointWriter writer)
                     throws Exception
{
  byte[] result = null;
  // Slot 0 must already hold a Hashtable from the caller; entries are added to it rather than to a
  // new table.
  Hashtable h = (Hashtable) handlerArgs[0];
  h.put(ServerKeys.PERSON,new Person());
  if (writer != null) {
    h.put(ServerKeys.SERVERPARMS,
      writer);
  }
  h.put(ServerKeys.VERSION,
    ServerKeys.V125);
  XmlObject response = new BLCNFOFXV26();
  ObjectFactory2 factory = new ObjectFactory2();
  byte[] bytes = null;
  org.w3c.dom.Document requestXML
     = parseDocument(requestBytes);
  // Here handlers are keyed on the root element itself: for <R><A/></R> the key is {"R","A"}.
  Node child = requestXML.getDocumentElement();
  NodeList nodes = child.getChildNodes();
  bytes =  processNodes(child.getNodeName(),
                        nodes, handlerArgs,
                        response,
                        factory);
  if (bytes == null) return null;
  try {
  // The response text goes through the IXMLDataTypeConverter stored in the request table under its
  // Class object; if it is missing or throws, the error is logged and null is returned.
  result =
      ((IXMLDataTypeConverter) ((Hashtable) handlerArgs[0]).get(
        Class.forName("com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter")))
        .service(new String(bytes), null).getBytes();

  } catch (Exception e) {
    Trace.dbgError(this,"Could not convert response!",e);
  }
  return result;
}
private ParmsAndDoc handleOfxV13Request(
                       String docName,
                       ALDocument alDoc,
                       CheckpointWriter writer,
                       Object[] handlerArgs)
                       throws Exception
{
  ParmsAndDoc parmsAndDoc = alDoc.getParmsAndDoc(docName);
  String receivedDoc = parmsAndDoc.getDoc();
  IValuePairs clientParms = parmsAndDoc.getParms();
  Hashtable requestParms = new Hashtable();
  byte[] sentBytes = receivedDoc.getBytes();
  requestParms.put("xmlstream",sentBytes);
  copyValuePairs(clientParms,requestParms);
  // put these parameters in the hashtable
  // and they will be echoed back to the client
  // in the response.
  handlerArgs[0] = requestParms;
  Person p = new Person();
  requestParms.put(ServerKeys.PERSON,p);
  requestParms.put(ServerKeys.VERSION,ServerKeys.V13);
  if (writer != null) {
    requestParms.put(ServerKeys.SERVERPARMS,writer);
  }
  ObjectFactory2 factory = new ObjectFactory2();
  byte[] bytes = null;
  Node child;
  {
    // Keyed on the root element as on the 1.25 path; the Person p is the result object the
    // handlers receive and serialize.
    child = parseDocumentFromString(parmsAndDoc.getDoc()).getDocumentElement();
  }
  NodeList nodes = child.getChildNodes();
  bytes =  processNodes(child.getNodeName(),
                        nodes,
                        handlerArgs,
                        p,
                        factory);

  String responseXml = new String(bytes);
  // Only keys the client sent are copied back, now with the request table's values, which handlers
  // may have replaced; a key the table lacks is given null.
  Enumeration keys = clientParms.getAllKeys();
  while(keys.hasMoreElements()){
    Object key = keys.nextElement();
    Object value = requestParms.get(key);
    // used to set up client parameters in a server environment
    clientParms.put(key,value);
  }
  ParmsAndDoc reply = new ParmsAndDoc(clientParms,responseXml);
  return reply;
}
private final void copyValuePairs(IValuePairs src, Hashtable target) {
  Enumeration keys = src.getAllKeys();
  while (keys.hasMoreElements()) {
    Object key = keys.nextElement();
    Object value = src.get(key);
    // the signature arrives as encoded text; decode it to bytes
    if ("sig".equals(key)
      && value instanceof String)
    {
      value = ((String) value).getBytes();
      try {
       // The decoded bytes replace the value only when decode succeeds; on failure the raw text
       // bytes are kept.
       value = ALUtilities.decode((byte[]) value, null, 12);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
    target.put(key, value);
  }
}
/**
 * Build the handshake response for a handshake request.
 * @param reqDoc
 *      The parsed handshake request.
 * @param srvParms
 *      The server parameters, logged with the request.
 * @return
 *      the handshake response.
 */
private byte[] handleHandshake(
                 org.w3c.dom.Document reqDoc,
                 IValuePairs srvParms) {
  byte[] result = null;
  Trace.dbgInfo(this,"Received handshake request.", srvParms);
  // The reply is built from the request document alone; srvParms is only traced.
  result = responseWriter.fromDocument(
                    reqDoc).buildHandshakeRs();
  return result;
}
/**
 * Handles a request given as raw bytes plus its type; only HANDSHAKERQ and BLC-NF-OFX-V26 are
 * answered, and any other type or a parse failure returns null. The V26 path runs without a
 * checkpoint writer and needs a Hashtable already in handlerArgs[0].
 */
public byte[] handleRawRequest(String docType,
                               byte[] docBytes,
                               Object[] handlerArgs)
{
  byte[] rawResponse = null;
  try {
  if (docType.equals("HANDSHAKERQ")) {
    rawResponse = handleHandshake(
                   parseDocument(docBytes),
                   null);
  }
  else if (docType.equals("BLC-NF-OFX-V26")) {
    rawResponse = handleOfxV125Request(docBytes, handlerArgs, null);
  }
  } catch (Exception pe) {
    Trace.dbgError(this,"Unable to parse 1.25 xml!",pe);
  }
  return rawResponse;
}
/**
 * Handle each document of the request according to its type
 * and collect the responses.<br>
 * <br>
 * @param alDoc
 *      The document to decompose and deliver to the backend system.
 * @return <br>
 *      the responses, or null when no document was given.
 */
public ALDocument handleRequest(ALDocument alDoc) {
  if (alDoc == null) {
    Trace.dbgInfo(this,"ALDocument sould not be null on handleRequest");
    return null;
  }
  ALDocument alResponse = new ALDocument();
  Enumeration e = alDoc.getDocNames().elements();
  // shared with the handlers; slot 0 receives the request value table
  Object[] handlerArgs = new Object[2];
  while (e.hasMoreElements()) {
    String docName = (String) e.nextElement();
    String docType = alDoc.getDocType(docName);
    String docDescription = alDoc.getDocDescription(docName);
    // Each document gets its own checkpoint writer, whose encoded output is returned under
    // CHECKPOINT with that document's response.
    CheckpointWriter writer = new CheckpointWriter();
    SerialHashtable traceContext = new SerialHashtable();
    traceContext.put(ServerKeys.SERVERPARMS, writer);
    byte bytes[] = null;
    // A failure in one document is logged and leaves that document without a response; the
    // remaining documents are still handled.
    if (docType.equals("HANDSHAKERQ")) {
      try {
        bytes = handleHandshake(
                  parseDocumentFromString(alDoc.get(docName)),
                  traceContext);
        SerialHashtable hashTable = new SerialHashtable();
        hashTable.put(
          "CHECKPOINT", writer.getEncodedOutput());
        ALUtilities.reportCertExpiration("ALServer",hashTable);
        alResponse.putResponse(docName,
            "Accountlink handshake response",
              docType,hashTable, new String(bytes));
      }
      catch (Exception e1) {
      Trace.dbgError(this,"unable to parse xml for Handshake!",e1);
      }
    }
    else if (docType.equals("BLC-NF-OFX-V26")) {
      try {
      // BLC-NF-OFX-V26 documents inside an ALDocument take the 1.3 path, and their responses are
      // given the type "Person".
      ParmsAndDoc parmsAndDoc =
        handleOfxV13Request(
          docName,alDoc,writer,handlerArgs);
      parmsAndDoc.getParms().put("CHECKPOINT", writer.getEncodedOutput());
      alResponse.putResponse(
          docName,
          "Response to:"+docDescription,
          "Person",
          parmsAndDoc.getParms(),
          parmsAndDoc.getDoc());
      }
      catch (Exception e1) {
      Trace.dbgError(this,"1.3 OFXDoc did not parse!",e1);
      }
    }
    else if (docType.equals("BL.AL.MESSAGE")) {
      try {
      ParmsAndDoc parmsAndDoc =
        handleMessageRequest(
          docName,alDoc,writer,handlerArgs);
      parmsAndDoc.getParms().put("CHECKPOINT", writer.getEncodedOutput());
      alResponse.putResponse(
          docName,
          "Response to:"+docDescription,
          docType,
          parmsAndDoc.getParms(),
          parmsAndDoc.getDoc());
      }
      catch (Exception e1) {
        Trace.dbgError(this, "BLALMESSAGE FAILED!", e1);
      }
    } else if (docType.equals("CUSTOM")) {
      try {
        ParmsAndDoc parmsAndDoc =
          handleCustomRequest( docName,
                               alDoc,
                               writer,
                               handlerArgs);
        parmsAndDoc.getParms().put("CHECKPOINT", writer.getEncodedOutput());
        alResponse.putResponse(
            docName,
            "Response to:" + docDescription,
            docType,
            parmsAndDoc.getParms(),
            parmsAndDoc.getDoc());
      } catch (Exception e1) {
        Trace.dbgError(this, "Custom request failed!", e1);
      }
    } else {
      Trace.dbgError(this,"Document "+docName+" in ALDoc must have a valid type");
    }
  }
  return alResponse;
}
/**
 * Create an empty request server for the
 * purpose of servicing API requests.
 *
 */
public RequestServer(Properties props) {
  // Each server gets its own shared cache; the properties are only read, in getHandler, to map
  // handler keys to class names.
  super();
  sharedCache = new ExpiringCache(CACHE_TIMEOUT_MS);
  utilities = ALUtilities.getUtilities();
  Trace.initModule(this);
  properties = props;
}
}
