/*
 * Implements the client side of an AccountLink exchange. buildDocument turns each outstanding
 * request (a BLCNFOFXV26, a BLALMESSAGE or a handshake String) into a keyed entry of the
 * participant's ALDocument. process later walks that document, pairs each request key with its key
 * plus ".RS" response, and dispatches the pair to handleResponse by the request's type parm.
 * ALParms is the shared state: buildDocument maps each key to its request in getCurrentALRequests,
 * and handleResponse looks the request up by that key and drops it from both that map and the
 * outstanding list. handShake only compares protocol numbers and may clear the version in use.
 */
package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.RequestTypes;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.interfaces.IVersionHandler;
import com.lorvorio.accountlink.client.v125.business.Participant;
import com.lorvorio.accountlink.financial.dc.I401kParticipation;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.Protocol;
import com.lorvorio.application.ProtocolException;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;
import com.lanrilin.xml.XmlObject;
import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Vector;

public class VersionHandler implements IVersionHandler, ITrace {

  /**
   * This is the prefix for document keys; buildDocument appends a running counter, giving BL.AL.1,
   * BL.AL.2 and so on.
   */
  public static final String ALPrePend = "BL.AL.";
  /**
   * The Participant built from BLCOFX responses is cached under this key in the participation's
   * value pairs, so later responses reuse it.
   */
  private static final String _myParticipantKey = "al125_key";
  public static final String BLCOFX = BLCNFOFXV26.getClassXmlTagName();
  public static final String HANDSHAKE = "HANDSHAKERQ";
  public static final String BLALMESSAGE = com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE
      .getClassXmlTagName();

  public VersionHandler() {
    Trace.initModule(this);
  }

  /**
   * Takes HIGHESTPROTOCOL from the response parms, the version in use from parms and the preferred
   * version from the HANDSHAKE Protocol. A number that is absent or unparsable counts as 0,
   * because the parse exceptions are swallowed.
   */
  public void handShake(ALParms parms, IValuePairs part, ParmsAndDoc response)
      throws Exception {

    Protocol protocol = (Protocol) part.get(RequestTypes.HANDSHAKE);
    Float fServerWantsBig = null;
    float fServerWants = 0;

    try {
      fServerWantsBig = Float.valueOf(((String) response.getParms().get(
          "HIGHESTPROTOCOL")));
      fServerWants = fServerWantsBig.floatValue();
    } catch (Exception e) {
    }

    Float fUsingBig = parms.getProtocolVersion();
    float fUsing = 0;

    if (fUsingBig != null) {
      fUsing = fUsingBig.floatValue();
    }

    Float whatVerIHaveBig = null;
    float whatVerIHave = 0;

    try {
      whatVerIHaveBig = Float.valueOf(protocol.getPreferredVersion());
      whatVerIHave = whatVerIHaveBig.floatValue();
    } catch (Exception e) {
    }
    
    // If the server wants a higher revision number than I am currently using
    // and I have a greater or equal revision number to what the server wants,
    // clear the protocol version.
    if (fServerWants > fUsing && fServerWants <= whatVerIHave) {
      parms.setProtocolVersion("");
    }

  }

  public boolean handleResponse(Object reqType, IParticipation participation,
      ALParms parms, ParmsAndDoc request, ParmsAndDoc response)
      throws Exception {
    String keyToxml;
    // This is the key buildDocument put in the request parms; it leads back to the original
    // request object in getCurrentALRequests.
    keyToxml = (String) request.getParms().get("key");

    IValuePairs pairs = (IValuePairs) participation;
    Protocol protocol = (Protocol) pairs.get(RequestTypes.HANDSHAKE);
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    byte[] bytes = response.getDoc().getBytes();

    // A missing body is treated as empty, so the handshake branch below sees an empty string and
    // the method returns false.
    if (bytes == null)
      bytes = new String().getBytes();


    if (BLCOFX.toString().equals(reqType)) {
      ByteArrayInputStream streamIn = new ByteArrayInputStream(bytes);
      Object outstanding = parms.getCurrentALRequests().get(keyToxml);

      // The request is forgotten before parsing, so even if parsing fails it is no longer
      // outstanding and the next buildDocument will not include it.
      parms.getCurrentALRequests().remove(keyToxml);
      parms.getOutstandingALRequests().removeElement(outstanding);

      BLCNFOFXV26 ofx = null;
      if (outstanding instanceof BLCNFOFXV26) {
        ofx = (BLCNFOFXV26) outstanding;
        Vector v = parms.getOutstandingALRequests();
        pairs.remove(BLCNFOFXV26.getClassXmlTagName());
        v.removeElement(outstanding);

        BLCNFOFXV26 ofxresponse = (BLCNFOFXV26) ObjectFactory
            .createObject(streamIn);

        Object lpart = null;

        // The Participant is created once per participation and stored under _myParticipantKey, so
        // later responses are loaded into the same object.
        if ((lpart = pairs.get(_myParticipantKey)) == null) {
          lpart = new Participant();
          pairs.put(_myParticipantKey, lpart);
        }

        XMLtoBreezeFactory xml125Factory = new XMLtoBreezeFactory();

        // The first parse has already read the earlier stream, so the factory gets a new stream
        // over the same bytes, together with the participant, the original request and parms.
        streamIn = new ByteArrayInputStream(bytes);
        xml125Factory.createObject(streamIn, new Object[] { lpart, ofx, parms });

        // The participation must implement I401kParticipation, or this cast throws
        // ClassCastException.
        Process125.populateParticipant((Participant) lpart,
            (I401kParticipation) participation, parms.factory, ofx);

        // Each BLCOFX response that has a matching request stores parms.sessioncookie as the
        // participation's security token.
        participation.setSecurityToken(parms.sessioncookie);
      } else {
        Trace.dbgError(this, "Did not find an OFX request object");
      }
      // Returns true even when no matching request object was found, so process reports that case
      // only through the error logged above.
      return true;
    } else
    if (BLALMESSAGE.toString().equals(reqType)) {
      ByteArrayInputStream streamIn = new ByteArrayInputStream(bytes);
      Object outstanding = parms.getCurrentALRequests().get(keyToxml);
      parms.getCurrentALRequests().remove(keyToxml);

      parms.getOutstandingALRequests().removeElement(outstanding);

      BLALMESSAGE message = null;
      parms.getOutstandingALRequests().removeElement(outstanding);
      pairs.remove(com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE
          .getClassXmlTagName());
      // The response is parsed only when the stored request is a BLALMESSAGE; true is returned
      // either way.
      if (outstanding instanceof BLALMESSAGE) {

        message = (BLALMESSAGE) outstanding;
        BLALMESSAGE blalmessage = (BLALMESSAGE) com.lorvorio.accountlink.message.obj.xml.ObjectFactory
            .createObject(streamIn);
      } else {
        Trace.dbgError(this, "Did not find an BLALMESSAGE request object");
      }
      return true;
    } else

    if (HANDSHAKE.equals(reqType)) {
      Object outstanding = parms.getCurrentALRequests().get(keyToxml);

      parms.getCurrentALRequests().remove(keyToxml);
      parms.getOutstandingALRequests().removeElement(outstanding);

      // new String never yields null, so only the empty check matters here; an empty body falls
      // through to return false.
      String handshakers = new String(bytes);

      if (handshakers != null && !"".equals(handshakers)) {
        // The version negotiated from the server's handshake bytes becomes the version in use; a
        // null or empty result raises ProtocolException.
        Protocol yourProtocol = protocol.negotiate(handshakers.getBytes());

        String sVersionToUse = yourProtocol.getNegotiatedVersion();

        if (null != sVersionToUse && false == sVersionToUse.equals("")) {
          parms.setProtocolVersion(sVersionToUse);
          return true;
        } else {
          throw new ProtocolException("Handshaking failed!");
        }
      }
    }

    return false;
  }

  /**
   * Requests are the keys without ".RS", each matched with its key plus ".RS". An exception from
   * handleResponse is swallowed and, like a false return, is logged only as a failed response for
   * that type; a request or response that is missing is logged and the pair is skipped.
   */
  public void process(IParticipation participation, ALParms parms,
      ALDocument doc) throws Exception {
    Trace
        .dbgInfo(
            this,
            "in process(IParticipation participation, ALParms parms, ALDocument doc) throws Exception {");

    java.util.Enumeration _enum = doc
        .keys();

    Trace.dbgInfo(this, "called doc.keys()");

    int rslen = ".RS".length();
    ParmsAndDoc request = null;
    ParmsAndDoc response = null;
    Object type = null;
    String requestKey = null;
    IValuePairs pairs = (IValuePairs) participation;
    Protocol myProtocol = (Protocol) pairs.get(RequestTypes.HANDSHAKE);

    Trace.dbgInfo(this, "entering while (enum.hasMoreElements()) {");
    // Keys are collected and removed from the document after the loop.
    Vector removeLater = new Vector();

    while (_enum.hasMoreElements()) {
      boolean handledResponse = false;
      type = null;

      Trace.dbgInfo(this, "enum.hasMoreElements() returned true");
      requestKey = (String) _enum.nextElement();
      // Both request keys and ".RS" keys are queued, so each key's own entry and its ".RS"
      // companion are removed below.
      removeLater.addElement(requestKey);

      // indexOf is used rather than endsWith, so any key that contains ".RS" anywhere is treated
      // as a response key and handled only through its request.
      if (requestKey.indexOf(".RS") == -1) {
        Trace.dbgInfo(this,
            "ParmsAndDoc request = doc.getParmsAndDoc(requestKey);");
        request = doc
            .getParmsAndDoc(requestKey);

        Trace.dbgInfo(this,
            "ParmsAndDoc response = doc.getParmsAndDoc(requestKey+RS);");
        response = doc.getParmsAndDoc(requestKey + ".RS");

        Trace.dbgInfo(this,
            "called ParmsAndDoc response = doc.getParmsAndDoc(requestKey+RS);");

        if (request != null && response != null) {

          try {
            type = request.getParms().get("type");
            handledResponse = handleResponse(type, participation, parms,
                request, response);
          } catch (Exception e) {
          }
          if (!handledResponse) {
            Trace.dbgError(this, "Could not process response for " + type);
          }
        } else {
          if (request == null && response == null) {
            Trace.dbgError(this, "Could not find a server response or request for "+requestKey + " or "+requestKey+".RS in the document object");
          }
          else
          if (request == null) {
            Trace.dbgError(this, "Could not find a client request for "+requestKey+ " in the document object");
           }
          else
            if (response == null) {
              Trace.dbgError(this, "Could not find a server response for "+requestKey+ "in the document object");
             }  
          Trace.dbgInfo(this,
              "calling continue;");
        }
      }
    }

    Enumeration removeNow = removeLater.elements();
    Object remKey = null;
    while (removeNow.hasMoreElements()) {
      remKey = removeNow.nextElement();

      Trace.dbgInfo(this,
          "doc.remove(requestKey);");
      doc.remove((String) remKey);

      Trace.dbgInfo(this,
          "doc.remove(requestKey+.RS);");
      doc.remove((String) remKey + ".RS");
    }

    Trace
        .dbgInfo(
            this,
            "done process(IParticipation participation, ALParms parms, ALDocument doc) throws Exception {");

  }

  @SneakyThrows
  public ALDocument buildDocument(IParticipation participation, ALParms params) {
    if (participation != null && params != null) {
      ALDocument doc = null;
      IValuePairs pairs = (IValuePairs) participation;
      doc = (ALDocument) (pairs.get(Class
          .forName("com.lorvorio.accountlink.ALDocument")));

      try {

        HashValueBridge bridge = null;
        Object request = null;
        Enumeration enumeration = null;
        String xmlrequest = null;
        Float bigV = null;
        float ver = 0;
        bigV = params.getProtocolVersion();
        String key = null;
        String description = null;

        if (bigV != null) {
          ver = bigV.floatValue();
        } else {
          // Without a negotiated version the app version string decides. A non-numeric value
          // throws NumberFormatException, which the catch below handles, so no entries are added.
          ver = Float.valueOf(params.appversion).floatValue();
        }

        enumeration = params.getOutstandingALRequests().elements();

        int i = 0;
        String signature = null;
        String passcode = null;

        while (enumeration.hasMoreElements()) {
          signature = null;
          passcode = null;
          xmlrequest = null;
          key = null;
          description = null;
          bridge = new HashValueBridge();
          request = enumeration.nextElement();

          if (request instanceof BLCNFOFXV26) {
            xmlrequest = toString((BLCNFOFXV26) request);
            description = "AccountLink BLCOFX";
            bridge.put("type", BLCOFX);
          } else
          if (request instanceof BLALMESSAGE) {
            xmlrequest = toString((BLALMESSAGE) request);
            description = "AccountLink BL.AL.MESSAGE";
            bridge.put("type", BLALMESSAGE);
          } else
            if (request instanceof String) {
              xmlrequest = (String) request;
              description = "AccountLink HANDSHAKE";
              bridge.put("type", HANDSHAKE);
            } else {
              Trace.dbgError(this, "Unknown message request...ignoring");
              continue;
            }

          // Signing and credentials are added only from version 1.25 up; for example, ver 1.2
          // sends only type, xmlstream and key. Float 1.25 equals the double literal exactly,
          // because 1.25 is a binary fraction.
          if (ver >= 1.25) {
            signature = getSignature(params.appid, xmlrequest);
            passcode = getPasscode(params);
            populateRequestParms(params, bridge, passcode, signature);
          
          }
          bridge.put("xmlstream", xmlrequest);
          
          // The pre-increment starts numbering at 1 and counts only accepted requests, because
          // unknown ones continue before reaching this line.
          key = ALPrePend + ++i;
          
          bridge.put("key", key);
          // handleResponse later uses this mapping, through the key parm, to find the request.
          params.getCurrentALRequests().put(key, request);
          doc.put(key, description, bridge.get("type").toString(), bridge, xmlrequest);

        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return doc;
    } else {
      throw new IllegalArgumentException("participation == null || params == null");
    }
  }

  /**
   * Serializes the message object into a String, decoded with ByteArrayOutputStream.toString's
   * platform default charset.
   */
  private String toString(XmlObject req) {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    req.toXml(b, false);
    return b.toString();
  }
  
  /**
   * Signs the XML text with the appid and encodes the signature bytes through ALUtilities.encode.
   * Any failure is logged and null is returned, which populateRequestParms then reports as a
   * missing sig.
   */
  public String getSignature(String appid, String xmlrequest) {
    String signature = null;
    byte[] sig = null;

    try {
      sig = ALUtilities.signRequest(appid, xmlrequest);
      signature = ALUtilities.encode(sig, 12);
    } catch (Exception e) {
      Trace.dbgError(this, "Error signing the request");

    }
    return signature;

  }
  public String getPasscode(ALParms params) {
    // A missing passcode comes back as null, which populateRequestParms only logs.
    return (String) params.props.get("passcode");
  }

  /**
   * Each of passcode, sig, appid and appversion is put only when it is non-null. A null value is
   * left out with a warning, so the request is still built.
   */
  public void populateRequestParms(ALParms params, HashValueBridge bridge,
      String passcode, String signature) {

    if (passcode != null) {
      bridge.put("passcode", passcode);
    } else {
      Trace.dbgWarning(this, "passcode" + "was null");
    }

    if (signature != null) {
      bridge.put("sig", signature);
    } else {
      Trace.dbgWarning(this, "sig was null");
    }

    if (params.appid != null) {
      bridge.put("appid", params.appid);
    } else {
      Trace.dbgWarning(this, "params.appid was null");
    }

    if (params.appversion != null) {
      bridge.put("appversion", params.appversion);
    } else {
      Trace.dbgWarning(this, "params.appversion was null");
    }
  }

}
