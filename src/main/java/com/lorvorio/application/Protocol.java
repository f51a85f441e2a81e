package com.lorvorio.application;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.ibm.xml.parser.TXElement;
import com.ibm.xml.parser.TXText;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Protocol handles all the protocol handshaking for server versions and
 * different request documents.
 *
 **/
public class Protocol implements ITrace {

    public static final String PROPS_FILENAME =       "protocol.properties";
    public static final String HANDSHAKE_REQUEST =    "HANDSHAKERQ";
    public static final String HANDSHAKE_RESPONSE =   "HANDSHAKERS";
    public static final String SUPPORTED_TAG =        "SUPPORTED";
    public static final String NEGOTIATED_TAG =       "NEGOTIATED";
    public static final String PREFERRED_TAG =        "PREFERRED";

    public static Properties _props;

    public static URL        _url;

    static {
        try {
            // The value is used as a URL, so it must carry a scheme such as "file:"; a plain path
            // throws MalformedURLException and leaves _url null.
            String sPropsPathAndName =
                InstallDirectory.get(PROPS_FILENAME);
            if (null == sPropsPathAndName) {
                // Falls back to the install directory plus the file name, which must likewise form
                // a valid URL.
                sPropsPathAndName =
                    InstallDirectory.get()+PROPS_FILENAME;
            }
            _url =
                new URL(sPropsPathAndName);
            _props =
                new Properties();
        } catch (MalformedURLException mue) {
            mue.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create a new Protocol object and populate it with the server
     * preferred version and server supported versions loaded from
     * the protocol properties.
     */
    public Protocol () {
        try {
            Trace.dbgInfo(this, "Trying to open url:"+_url);
            URLConnection httpscon = _url.openConnection();
           // Loads into the shared static Properties, so every Protocol built with this
           // constructor re-reads the file into the same object.
           _props.load(httpscon.getInputStream());
            _sNegotiatedVersion =  null;
            _sMyPreferredVersion =  _props.getProperty("myPreferred", "");
            // Wrapping the list in commas lets indexOf(","+v+",") match whole entries only:
            // "1.0,2.0" becomes ",1.0,2.0," and ",1.0," matches while ",1," does not.
            _sMySupportedVersions = ",";
            _sMySupportedVersions += _props.getProperty("mySupported", "");
            _sMySupportedVersions += ",";
        }
        catch(IOException ioe) {
            Trace.dbgError(this, "Could not open/load protocol props");
        }
    }

    /**
     * Specifying the negotiated version only
     */
    public Protocol (String aVersion) {
        _sNegotiatedVersion =  aVersion;
        _sMyPreferredVersion =  null;
        _sMySupportedVersions = null;
    }

    /**
     * Full Constructor.
     */
    public Protocol (String sPreferred, String sNegotiated, String sSupported) {
        _sNegotiatedVersion = sNegotiated;
        _sMyPreferredVersion = sPreferred;
        _sMySupportedVersions = sSupported;
    }

    /**
     * Get the preferred version.
     */
    public String getPreferredVersion () { return _sMyPreferredVersion; }

    /**
     * Get the negotiated version. This is the version that will be used
     * once negotiation has occurred.
     */
    public String getNegotiatedVersion () { return _sNegotiatedVersion; }

    /**
     * Explicitly set the negotiated version.
     */
    public void setNegotiatedVersion (String sVersion) {
        _sNegotiatedVersion = new String (sVersion);
    }

    /**
     * Get the supported versions as a comma-delimited string
     */
    public String getSupportedVersions () { return _sMySupportedVersions; }

    /**
     * Negotiate the protocol with another object with bytestream given.
     */
    public Protocol negotiate (byte[] bStream) {
        Document incomingDoc = ALUtilities.parse(bStream);
        return negotiate(incomingDoc);
    }

    /**
     * Given an object to renegotiate with, it will attempt to negotiate
     * just as the negotiate() method might have done except this time it
     * will set the negotiated version on the given object and NOT create
     * a new Protocol object.
     */
    public void renegotiate (Protocol yours) {

        if (null == yours) return;

        // Has the counterparty already negotiated my preferred version?
        String sYourNegotiated = yours.getNegotiatedVersion();
        if (null != sYourNegotiated) {
          // A counterparty that already settled on my preferred version keeps it unchanged.
          if (sYourNegotiated.equals(_sMyPreferredVersion)) // don't overrule
            return;                                         // incoming choice
        }

        String sYourVersion    = yours.getPreferredVersion();
        String sYourSupported  = yours.getSupportedVersions();

        // You prefer or support my preferred version
        if ((null != _sMyPreferredVersion) &&
            (_sMyPreferredVersion.equals(sYourVersion)) ||
            ((null != sYourSupported) &&
             (sYourSupported.indexOf(","+_sMyPreferredVersion+",") >-1))) {

            yours.setNegotiatedVersion(_sMyPreferredVersion);
        }

        // I support your preferred version
        else if (_sMySupportedVersions.indexOf(","+sYourVersion+",") > -1) {
            yours.setNegotiatedVersion(sYourVersion);
        }

        // Otherwise take the first of my supported versions that you support,
        // or an empty version if there is none.
        else {
            StringTokenizer supportedTok = new StringTokenizer(
                                                  _sMySupportedVersions,",");
            while(supportedTok.hasMoreTokens()) {
                String compareVersion = supportedTok.nextToken();
                if (sYourSupported != null &&
                    (sYourSupported.indexOf(","+compareVersion+",") > -1)) {
                    yours.setNegotiatedVersion(compareVersion);
                    return;
                }
            }
            // An empty string records that negotiation found no common version.
            yours.setNegotiatedVersion("");
        }
    }
   
    /**
     * Negotiate the protocol with another object with
     * respect to OUR server preferred version and OUR supported versions.
     * For a handshake response the counterparty's negotiated version is
     * checked, otherwise its preferred version.
     */
    public Protocol negotiate (Document incomingDoc) {

      // A missing document yields a Protocol whose negotiated version is empty.
      if (null == incomingDoc) return new Protocol("");

      String sCompareVersion = "";
      String sYourSupported = "";
      String sYourVersion = "";
      String sYourNegotiatedVersion = "";

      NodeList versionList;
      Node    versionNode;
      Element top = incomingDoc.getDocumentElement();
      // Ignorable whitespace is removed first so item(0) of each version element is its text node.
      _removeWhiteSpaceNodes(top);

      String handshakeType = top.getNodeName();

      // get at the preferred and negotiated versions for this counterparty
      //
      versionList = incomingDoc.getElementsByTagName(PREFERRED_TAG);
      versionNode = versionList.item(0);

      if (versionNode.hasChildNodes()) {
        sYourVersion = versionNode.getChildNodes().item(0).getNodeValue();
      }

      // A response is judged by the version the counterparty already negotiated; a request by its
      // preferred version.
      if (handshakeType.equals(HANDSHAKE_RESPONSE)) {

        versionList = incomingDoc.getElementsByTagName(NEGOTIATED_TAG);
        versionNode = versionList.item(0);

        if (versionNode != null && versionNode.hasChildNodes()) { // one negotiated version only

          sYourNegotiatedVersion = versionNode.getChildNodes().item(0).
                                                              getNodeValue();
        }
        
        sCompareVersion = sYourNegotiatedVersion;
      }

      else {
        sCompareVersion = sYourVersion;
      }

      // get all the supported versions
      //
      NodeList supportedVersions = incomingDoc.getElementsByTagName(SUPPORTED_TAG);
      int iLength = supportedVersions.getLength();
      String yoursTemp[] = null;
      // Entries stay null for SUPPORTED elements without text, and with no SUPPORTED elements the
      // array stays null and the loop below never runs.
      if (iLength > 0) yoursTemp = new String[iLength];
      Node suppNode;
      String sVersion;
      StringBuffer youreBuff = new StringBuffer();

      // accumulate a list of versions you support
      for (int i=0; i<iLength; i++) {
        suppNode = supportedVersions.item(i);
        if (suppNode.hasChildNodes()) {
          sVersion = suppNode.getChildNodes().item(0).getNodeValue();
          // Same comma-wrapped form as the server list so whole-entry indexOf checks work.
          youreBuff.append(",").append(sVersion).append(",");
          yoursTemp[i]=sVersion;
        }
      }

      sYourSupported = youreBuff.toString();

      // #1 Yes, I support what you do
      if (sCompareVersion.equals(_sMyPreferredVersion) ||
          _sMySupportedVersions.indexOf(","+sCompareVersion+",") > -1) {
          // the compared version becomes the negotiated one below
      }  

      // #2 Yes, you support my preferred version
      else if (sYourSupported.indexOf(","+_sMyPreferredVersion+",") > -1) {
          // The counterparty supports my preferred version, so that becomes the negotiated one.
          return new Protocol(sYourVersion, _sMyPreferredVersion, sYourSupported);
      }

      // #3 Take the first of your supported versions that I support,
      // or an empty version if there is none.
      else {
        for (int j=0; j<iLength; j++) {
          if (_sMySupportedVersions.indexOf(","+yoursTemp[j]+",") > -1) {
              return new Protocol(sYourVersion, yoursTemp[j], sYourSupported);
          }
        }
        return new Protocol(sYourVersion, "", sYourSupported);
      }

      // Reached only from case #1: the compared version is accepted as negotiated.
      return new Protocol(sYourVersion, sCompareVersion, sYourSupported);
    }

    /**
     * Standard equals override.
     */
    public boolean equals (Object proto) {
        if (proto != null && proto instanceof Protocol) {
            Protocol toCompare = (Protocol)proto;
            // Only preferred versions are compared; negotiated and supported versions do not
            // affect equality.
            return toCompare.getPreferredVersion().equals(this.getPreferredVersion());
        }
        
        return false;
    }

    /**
     * Builds a handshake request stream.
     */
    public byte[] buildHandshakeRq () {
        return _buildIt(false);
    }
    
    /**
     * Builds a handshake response stream.
     */
    public byte[] buildHandshakeRs () {
        return _buildIt(true);
    }
    
    /**
     * Internal method to build the handshake stream represented by this object. 
     */
    private byte[] _buildIt (boolean bIsResponse) {
        StringBuffer imBuff = bIsResponse ? new StringBuffer("<"+HANDSHAKE_RESPONSE+">") :
                              new StringBuffer("<"+HANDSHAKE_REQUEST+">");
        // Null fields are omitted, so a Protocol built with only a negotiated version emits just
        // the root and, for a response, NEGOTIATED.
        if(_sMyPreferredVersion != null)
            imBuff.append("<"+PREFERRED_TAG+">")
              .append(_sMyPreferredVersion)
              .append("</"+PREFERRED_TAG+">");
        if(bIsResponse && _sNegotiatedVersion != null)
              imBuff.append("<"+NEGOTIATED_TAG+">")
                .append(_sNegotiatedVersion)
                .append("</"+NEGOTIATED_TAG+">");

        if(_sMySupportedVersions != null) {
            // StringTokenizer skips empty tokens, so the leading and trailing commas add no empty
            // SUPPORTED elements.
            StringTokenizer supportedTok = new StringTokenizer(_sMySupportedVersions,",");
            while(supportedTok.hasMoreTokens()) {
                imBuff.append("<"+SUPPORTED_TAG+">")
                    .append(supportedTok.nextToken())
                        .append("</"+SUPPORTED_TAG+">");
            }
        }
        
        if(bIsResponse)
            imBuff.append("</"+HANDSHAKE_RESPONSE+">");
        else
            imBuff.append("</"+HANDSHAKE_REQUEST+">");

        Trace.dbgInfo(this, "Built handshake stream: "+imBuff.toString());
        // Encoded with the platform default charset.
        return imBuff.toString().getBytes();
    }

    /**
     * Recursively removes ignorable whitespace text nodes below the given element.
     */
    private void _removeWhiteSpaceNodes (Element e) {
      Node n1 = e.getFirstChild();
      Node n2 = e.getFirstChild();

      while(n1 != null) {
        n2 = n1;
        // The next sibling is taken before any removal so deleting n2 does not break the walk.
        n1 = n2.getNextSibling();
        if(n2 instanceof TXText) {
          if (((TXText)n2).getIsIgnorableWhitespace())
            e.removeChild(n2);
        }
        else if(n2 instanceof TXElement) {
          _removeWhiteSpaceNodes((Element)n2);
        }
      }
    }

    //// INSTANCE VARIABLES

    /** Negotiated version. Should be valued only if negotiation has
     * just occurred.
     */
    private String  _sNegotiatedVersion;
    
    /** Server preferred protocol version for ALL requests. */
    private String  _sMyPreferredVersion;
    
    /** Supported protocol versions that server can respond to. */
    private String  _sMySupportedVersions;

} // end Protocol
