package com.lorvorio.application;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Negotiates a protocol version between two parties by exchanging HANDSHAKERQ and HANDSHAKERS XML
 * streams. supportedVersions is held as ",a,b," so a version can be matched with indexOf(",v,")
 * without "5" matching "5.5".
 */
public class Protocol2
implements ITrace
{
        private String supportedVersions;
        private String preferredVersion;
        private String negotiatedVersion;
        
        public static URL propertiesUrl;
        public static Properties properties;
        
        //tags in the handshake stream
        public final static String PREFERRED_TAG     = "PREFERRED";
        public final static String NEGOTIATED_TAG    = "NEGOTIATED";
        public final static String SUPPORTED_TAG     = "SUPPORTED";
        
        //tags for valid response and request
        public final static String HANDSHAKERS_TAG   = "HANDSHAKERS";
        public final static String HANDSHAKERQ_TAG   = "HANDSHAKERQ";
        
        public final static String PROPERTIES_FILE_NAME = "protocol.properties";
        
        /**
         * Works out where protocol.properties lives once per class load. Failures are only
         * printed, which leaves propertiesUrl or properties null and makes the no-argument
         * constructor throw later.
         */
        static
        {
            try
            {
                String buff = InstallDirectory.get( PROPERTIES_FILE_NAME );
                if( buff == null )
                    buff = InstallDirectory.get() + PROPERTIES_FILE_NAME;
                    
                propertiesUrl = new URL( buff );
                properties = new Properties();
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
            }
        }
       
        
        /**
         * Recursively removes ignorable whitespace text nodes below the element
         */
        private void stripWhitespace( org.w3c.dom.Element node )
        {
            // The next sibling is captured before the current node is removed, because removing it
            // breaks the sibling chain the loop walks.
            Node child = node.getFirstChild();
            Node nextChild = node.getFirstChild();
        
            while (nextChild != null)
            {
                child = nextChild;
                nextChild = child.getNextSibling();
        
                // Only the IBM parser's node types are recognised, so a document from any other
                // DOM implementation passes through unchanged.
                if (child instanceof com.ibm.xml.parser.TXText)
                {
                    if (((com.ibm.xml.parser.TXText) child).getIsIgnorableWhitespace())
                    {
                        node.removeChild(child);
                    }
                }
                else if (child instanceof com.ibm.xml.parser.TXElement)
                {
                    stripWhitespace((org.w3c.dom.Element) child);
                }
            }
        }
        
        /**
         * Builds response or request
         * @param response boolean indicating response or request
         * @return the handshake stream as bytes
         */
        private byte[] buildHandshake( boolean response )
        {
            // The root tag tells the receiver whether it has a request or a response, and only a
            // response carries NEGOTIATED.
            StringBuffer buff = response ? new StringBuffer( "<" + HANDSHAKERS_TAG + ">" )
                    : new StringBuffer( "<" + HANDSHAKERQ_TAG + ">" );

            //append to the handshake stream
            if (preferredVersion != null)
                buff.append("<" + PREFERRED_TAG + ">").append(preferredVersion).append("</" + PREFERRED_TAG + ">");

            if (response && negotiatedVersion != null)
                buff.append("<" + NEGOTIATED_TAG + ">").append(negotiatedVersion).append("</" + NEGOTIATED_TAG + ">");

            // Splitting on commas skips the empty tokens left by the leading and trailing commas,
            // so ",5,6," yields only 5 and 6.
            if  (supportedVersions != null)
            {
                //tokenize versions from local supported versions
                StringTokenizer tk = new StringTokenizer(supportedVersions, ",");
                while (tk.hasMoreTokens())
                    buff.append("<" + SUPPORTED_TAG + ">").append(tk.nextToken()).append("</" + SUPPORTED_TAG + ">");
            }

            if( response )
                buff.append( "</" + HANDSHAKERS_TAG + ">" );
            else
                buff.append( "</" + HANDSHAKERQ_TAG + ">" );
            
            Trace.dbgInfo(this, "Built handshake stream: " + buff.toString());
            return buff.toString().getBytes();
        }

       /**
        * Construct a handshake stream in response to a request from other party
        * @return a byte array containing the handshake stream to send to other party
        */
       public byte[] buildHandshakeRs()
       {
           return buildHandshake( true );
       }
       
       /**
        * Build handshake which we'd like to send to other party to initiate handshake
        * @return byte array containing handshake stream
        */
       public byte[] buildHandshakeRq()
       {
           return buildHandshake( false );
       }

       
       /**
        * Compare this protocol (specifically the preferred version) to the specified object.
        * @param The object to compare this protocol
        */
       public boolean equals(Object obj)
       {
           // The instanceof test already rejects null, so the first check is redundant but
           // harmless.
           if ((obj == null) || !(obj instanceof Protocol2))
               return false;

           // Only the preferred versions are compared, and this throws if the other object has a
           // null preferred version.
           return ((Protocol2) obj).getPreferredVersion().equals(this.getPreferredVersion());
       }

       /**
        * The doc has just been parsed. Take the info from the tags
        *      - preferred
        *      - negotiated (responses only)
        *      - supported (optional)
        * Determine the negotiated value, if any.
        *
        * @param doc the parsed handshake document
        * @return Protocol2 holding the negotiated version
        */
       public Protocol2 fromDocument(org.w3c.dom.Document doc)
       {
           //just leave unncessary input
           if( null == doc ) return new Protocol2( "" );
           
           // Local names shadow the fields; further down, the this. prefix marks our own values.
           String negotiatedVersion  = "";  // may not be present
           String preferredVersion   = "";
           
           //Get the root tag
           Element ele = doc.getDocumentElement();
           
           stripWhitespace( ele );
           
           String rootTag = ele.getNodeName();

           //get the node containing preferred value
           Node  version = doc.getElementsByTagName(PREFERRED_TAG).item(0);
           // item(0) is null when the document has no PREFERRED tag, so that tag is in effect
           // required.
           if( version.hasChildNodes() )
           {
               //value held in child text node
               preferredVersion = version.getChildNodes().item( 0 ).getNodeValue();
           }

           //we'll just initiate negotiated to be preferred, if this isn't a response
           negotiatedVersion = preferredVersion;
          
           //extract negotiated if response
           if( rootTag.equals( HANDSHAKERS_TAG ) )
           {
               version = doc.getElementsByTagName( NEGOTIATED_TAG ).item( 0 );
               // For a response the negotiated value comes only from NEGOTIATED; if the tag is
               // empty the preferred value is not used in its place.
               negotiatedVersion = "";
               if( version != null && version.hasChildNodes() )
                   negotiatedVersion = version.getChildNodes().item( 0 ).getNodeValue();
           }
           
           //all versions supported by the other party
           String knownVersions = "";
           
           //given a list of versions to compare against, search for first common version
           NodeList tempNodeList = doc.getElementsByTagName( SUPPORTED_TAG );
        
           int supportedNodesCount = tempNodeList.getLength();
           String supportedVersionsThere[] = null;
           // The array stays null when there are no SUPPORTED tags; the loops below then never
           // index it.
           if( supportedNodesCount > 0 )
               supportedVersionsThere = new String[supportedNodesCount];
           
           StringBuffer supportBuff = new StringBuffer();
           
           for( int i = 0; i < supportedNodesCount; i ++ )
           {
               version = tempNodeList.item( i );
               if( version.hasChildNodes() )
               {
                   String nodeValue = version.getChildNodes().item( 0 ).getNodeValue();
                   // Each value is wrapped as ",v," so "5" and "5.5" become ",5,5.5," and both can
                   // be found with indexOf.
                   supportBuff.append( "," ).append( nodeValue ).append( "," );
                   // An empty SUPPORTED tag leaves a null slot, and the later search then looks
                   // for ",null,".
                   supportedVersionsThere[ i ] = nodeValue;
               }
           }
         
           //Set list of supported versions which we'll be sending in return
           knownVersions = supportBuff.toString();
           
           //if their negotiated version is our preferred one
           //or one that we support
           //use that. 
           if( negotiatedVersion.equals( this.preferredVersion ) ||
               ( this.supportedVersions.indexOf( "," + negotiatedVersion + "," ) > -1 ) )
           {
               return new Protocol2( preferredVersion, negotiatedVersion, knownVersions );
           }
           else//no match
           {
               //if we don't work with their negotiated, but they
               //support our preferred, that will do
               if( knownVersions.indexOf( "," + this.preferredVersion + "," ) > -1 )
                   return new Protocol2( preferredVersion, this.preferredVersion, knownVersions );

               //find any version that we're both prepared to work with
               for( int i = 0; i < supportedNodesCount; i ++ )
                   if( this.supportedVersions.indexOf( "," + supportedVersionsThere[i] + "," ) > -1 )
                       return new Protocol2( preferredVersion, supportedVersionsThere[i], knownVersions );
               
               //no common had been found
               return new Protocol2( preferredVersion, "", knownVersions );
           }
       }
       
       /**
        * Allow requester to alter its negotiated version based on incoming
        * Protocol. We can override only if the incoming options/preferred
        * make matching against our own protocol
        *  
        * @param in the protocol received from the other party
        */
       public void renegotiate( Protocol2 in )
       {
           // Only the negotiated version on in is changed; this object is left as it is.
           if( null == in )
               return;
               
           String inNegotiatedVersion = in.getNegotiatedVersion();
           //already negotiated
           if( inNegotiatedVersion != null
               && inNegotiatedVersion.equals( preferredVersion ) )
               return;
              
           String inPreferredVersion = in.getPreferredVersion();
           String inSupportedVersions = in.getSupportedVersions();
           
           //if the preferred version is here
           if ( ( preferredVersion != null && preferredVersion.equals( inPreferredVersion ) )
             || ( inSupportedVersions != null && inSupportedVersions.indexOf( "," + preferredVersion + "," ) > -1 ) )
           {
               //force renegotiation to be our preferred
               in.setNegotiatedVersion( preferredVersion );
           }
           else//see if we can take their preferred
           if( supportedVersions.indexOf( "," + inPreferredVersion + "," ) > -1 )
           {
               //override
               in.setNegotiatedVersion( inPreferredVersion );
           }
           else//see if there is any version we'd both be happy to negotiate
           {
               //walk through our own supported versions in order
               StringTokenizer tk = new StringTokenizer( this.supportedVersions, "," );
               while( tk.hasMoreTokens() )
               {
                   String token = tk.nextToken();
                   if( inSupportedVersions != null && inSupportedVersions.indexOf( "," + token + "," ) > -1 )
                   {
                       in.setNegotiatedVersion( token );
                       return;
                   }
               }
               
               //had to use an empty version as no valid versions had been found
               in.setNegotiatedVersion( "" );
           }
       }
       
       /**
        * Parses a handshake stream from the other party and negotiates against it
        * @return the negotiated Protocol2
        */
       public Protocol2 negotiate( byte[] path )
       {
           // ALUtilities.parse may return null, and fromDocument turns that into a Protocol2 whose
           // negotiated version is "".
           return fromDocument( ALUtilities.parse( path ) );
       }

       /**
        * Get all versions supported
        *
        * @return comma separated String of versions supported
        */
       public String getSupportedVersions()
       {
         return supportedVersions;
       }

       /**
        * Builds and sets the negotiated version to version specified
        * @param version String indicates the version to set.
        */
       public void setNegotiatedVersion( String version )
       {
           // Throws NullPointerException if version is null.
           negotiatedVersion = new String( version );
       }
       
       /**
        * Get the currently negotiated version
        *
        * @return String the negotiated version
        */
       public String getNegotiatedVersion()
       {
           return negotiatedVersion;
       }

       /**
        * Return the preferred version
        *
        * @return String
        */
       public String getPreferredVersion()
       {
           return preferredVersion;
       }

       /**
        * Instantiate the protocol from the specified parameters
        *
        * @param preferred  String
        * @param negotiated String
        * @param supported String
        */
       public Protocol2( String preferred, String negotiated, String supported )
       {

           //set the negotiated version
           negotiatedVersion = negotiated;

           //set the preferred version
           preferredVersion  = preferred;

           //set the supported versions
           supportedVersions = supported;
       }

       /**
        * Create a new protocol object with the specified negotiated version
        *
        * @param version String
        */
       public Protocol2(String version)
       {
           // Nothing else is set, so fromDocument and renegotiate fail on such an object because
           // its supported list is null.
           this.negotiatedVersion = version;
           this.preferredVersion = null;
           this.supportedVersions = null;
       }

       public Protocol2()
       {
           try
           {
               Trace.dbgInfo( this, "Trying to open url:" + propertiesUrl );
               URLConnection conn = propertiesUrl.openConnection();
               // The file is read again on every construction and loaded into the shared static
               // Properties, so concurrent constructions share that one object.
               properties.load( conn.getInputStream() );
               
               negotiatedVersion = null;
               preferredVersion = properties.getProperty( "myPreferred", "" );
               // Both ends are wrapped in commas for indexOf matching; a missing entry gives ",,"
               // with no versions. On an IOException every field stays null.
               supportedVersions = "," + properties.getProperty( "mySupported", "" ) + ",";
           }
           catch (IOException ioexp)
           {
               Trace.dbgError(this, "Could not open/load protocol props");
           }
       }
}
