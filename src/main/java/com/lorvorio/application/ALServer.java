package com.lorvorio.application;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.server.EnvelopeParser;
import com.lorvorio.accountlink.server.MessageDelegator;
import com.lorvorio.interfaces.IAppObject;
import com.lorvorio.interfaces.IServer;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.PoolBag;
import com.lorvorio.utility.XmlParserWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.Properties;

import org.xml.sax.InputSource;

/**
 * AccountLink Server class.  This class is used to provide a framework for the 
 * AccountLink Server.
 *
 * The ALController offers an implementation of the IServer and IAppObject
 * interfaces.
 *
 **/
public final class ALServer extends BaseController implements ITrace, IAppObject, IServer {

  /**
   * Constant representing the AccountLink Utilities document element.
   */
  public static final String UTILS = 
    "UTILITIES";

  /**
   * Document element of requests that are handed on as a raw byte stream.
   */
  public static final String OLDREQUEST =         
    "BLC-NF-OFX-V26";

  /**
   * Constructor accepts a Properties object representing startup properties.
   * The startup properties represent values for the implementing server that 
   * were set during the installation of AccountLink.  These values may
   * include default paths for accessing server files, and other server 
   * specific information.
   *
   * @param props Startup properties for AccountLink.
   */
  public ALServer(Properties props) { 
    Trace.initModule(this);
    if (props == null)
      Trace.dbgError(this, "Properties file can not be null on ALController creation");
    // the parser and XSL pools the server's properties define
    try {
      PoolBag.initSingleton(props);
    } catch (Exception e) {
      Trace.dbgError(this, "Could not set up the pools " + e);
    }
    //
    // Get the message delegator instance
    //
    _myDelegator = new MessageDelegator(props);
  }

  public final String getPreferredProtocolVersion() {
    return _myProtocol.getPreferredVersion();
  }
   
  /**
   * Method to respond (process) an incoming message.  This method will
   * handle the incoming request object and return a response object.  The 
   * response object <code>Object</code> can be any type determined by the
   * implementing developer.
   *
   * @param request Request object for the message to respond to.
   * @param params Parameters <code>Object[]</code> passed into the 
   *      <code>service</code> method, which should be passed along to
   *      the MessageDelegator.
   *
   * @return The response <code>Object</code> returned from processing the 
   *      request object.
   *
   * @throws Exception General method exception.
   */
  public final Object service(Object request, Object[] params) throws Exception { 
    byte[]            buffer        = null;
    ALDocument        msg           = new ALDocument();
    XmlParserWrapper  p             = null;
    // A null request leaves the cast harmless; the empty array below keeps _getFirstTag from
    // dereferencing null.
    byte[]            req           = (byte[])request;

    // An empty array has no '>' so the first tag is null and the request falls through to the XML
    // parse branch.
    if (request == null) 
      req = new byte[0];//in case it was null

    //
    // The old supported way of dispatching a message was to just pass the XML
    // stream along as byte[].  Now we don't really want a byte[] so we will 
    // check the first element of the inbound message, and if it matches
    // a certain profile, we'll pass along the byte[].  
    //
    String firstTag = _getFirstTag(req);
    // Requests with this document element skip parsing and go to the delegator as raw bytes, along
    // with the caller's params.
    if (ALServer.OLDREQUEST.equals(firstTag)) {
      try {
        // params[0] is expected to be a Hashtable; if it is missing or another type the exception
        // is swallowed and the request is still dispatched without the "xmlstream" entry.
        Hashtable v = (Hashtable)params[0];
        //
        // add the xmlstream to the parameter vector    
        //
        v.put("xmlstream", req);

      } catch (Exception e) {}//just in case we've changed the Object[] params
  
      buffer = _myDelegator.handleRequest(ALServer.OLDREQUEST, req, params);

    } else if (Protocol.HANDSHAKE_REQUEST.equals(firstTag)) { 
      // Handshake requests are dispatched with null params, so the delegator gets no caller
      // parameters for them.
      buffer = _myDelegator.handleRequest(Protocol.HANDSHAKE_REQUEST, req, null);
    
    } else {

      // Any parse, delegation or serialization failure is printed and then rethrown to the
      // caller.
      try {
        //
        // Set up a new stream from a byte
        // array based on the bytes that have
        // been passed as input.
        //
        ByteArrayInputStream baStream = new ByteArrayInputStream(req);
    
        //
        // Get an instance of our parser class, 
        // and set the document, dtd and code handlers,
        // using our EnvelopeParser.
        //
        p = new XmlParserWrapper("SAXParser");

        EnvelopeParser eparser = new EnvelopeParser();
    
        // The same EnvelopeParser serves as document, DTD and entity handler, so the ALDocument it
        // builds reflects all three callbacks.
        p.setDocumentHandler(eparser);
        p.setDTDHandler(eparser);  
        p.setEntityResolver(eparser);     
    
        //
        // Parse the input stream.
        //

        p.parse(new InputSource(baStream));

        ALDocument doc     = eparser.getDocument();

        //
        // Get the appropriate response file from the document handler.
        //
        msg = _myDelegator.handleRequest(doc);
     
        //
        // Write the ALDocument object into the ByteArrayOutputStream
        // as a serialized bytestream.
        //

        ByteArrayOutputStream baos = new ByteArrayOutputStream();  

        //
        // Write the DOM Document (MSG) object into the ByteArrayOutputStream
        //
        msg.toXml(baos, false);   // don't set to pretty print

        //
        // Get the bytestream from the ByteArrayOutputStream
        //
        buffer = baos.toByteArray();    
      } catch (Exception e) {
        e.printStackTrace();
        throw e;
      }
    }
    //
    // Return the objected that was serialized, converted to a byte stream.
    //
    return buffer;
  }
  
  /**
   * Nothing is released per session here.
   */
  public void logoff(IValuePairs session) {
	// left blank for now
  }
  
  /**
   * Allows a gentle shutdown of listening threads, etc.
   */
  public void stop() {
    // The delegator is shared by all ALServer instances, so stopping one stops dispatch for every
    // instance.
    _myDelegator.stop();
  }

  /**
   * Helper method to strip the first element name from a given incoming stream
   */
  private final String _getFirstTag(byte[] stream) {
    // Scanning starts at index 1 to skip the leading '<' and stops at the first '>', so
    // "<HANDSHAKERQ>" yields "HANDSHAKERQ". Attributes or an XML declaration before the root would
    // be included in the returned text and match no known tag.
    StringBuffer    tag = new StringBuffer();

    for (int i = 1; i < stream.length; i++) {
      // Each byte is widened to a char, so only single-byte characters compare as intended.
      char c = (char)stream[i];
      if (c == '>') {//the element has ended 
        Trace.dbgInfo(this, "Got first tag=" + tag);
        return tag.toString();
      } else {
        tag.append(c);
      }
    }
    //if we get here this is not good
    //since we didn't find a closing bracket
    Trace.dbgWarning(this, "Stream given to server not xml!");
    // Returning null sends the request down the XML parse branch, since null never equals either
    // known tag.
    return null;
  }


  // Instance vars
  private ALUtilities                 _utils = ALUtilities.getUtilities();

  /**
   * Static, so each new ALServer replaces the delegator used by every instance.
   */
  private static MessageDelegator     _myDelegator;
  /**
   * Created once at class load, reading the protocol properties at that point.
   */
  private static com.lorvorio.application.Protocol _myProtocol = new com.lorvorio.application.Protocol();

}
