package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.PropertyKeys;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.interfaces.IAppServerHandler;
import com.lorvorio.comms.xml.HTTPRequest;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;

import crysec.SSL.SSLParams;

import java.io.Reader;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * A class that can be set to
 * extend in defining the serverhandler of an alextension
 * @ingroup APPVERSION_FILELIST
 * @publicsection 
*/

public class DefaultServerHandler implements IAppServerHandler, ITrace{
    public static final String SERVER_PROTOCOL_HEADER = "HIGHESTPROTOCOL";
	/**
	 * The first instance becomes the shared _trace used by the static sendRequest. The unlocked
	 * check avoids locking once it is set, and setTrace checks again.
	 */
	public DefaultServerHandler() {
		Trace.initModule(this);
	    if(_trace == null){
	        setTrace();
	    }
	}
    private final synchronized void setTrace(){
        if(_trace == null)
            _trace = this;
    }
    
    public void processResponse(IValuePairs response, ALParms alParms){
        //do nothing yet
    }
    
    protected static void sendRequest(ALParms parent, HTTPRequest comms, String data[],StringBuffer buff)throws Exception{
        // new Boolean(String) is true only for "true" in any case, so a missing USE_HTTPS entry
        // means a plain connection.
        boolean secure = new Boolean(parent.props.getProperty(PropertyKeys.USE_HTTPS.toString())).booleanValue();
        Reader r = null;
        if (secure){
            SSLParams protocol = new SSLParams();
            try{
                // Any value of the ssl.debug system property turns on SSL debug output.
                protocol.setDebug(System.getProperty("ssl.debug") != null);
                protocol.setClientCipherSuites( new short[] {
                        22
                } );
                comms.setSecure(true, protocol);
            }catch(Exception e){
                Trace.dbgError(_trace,"Unable to set secure connection");
                throw e;
            }
        }
        // send out the request to the server; this blocks while the response is read
        try{
            // The reply is read one char at a time until -1 and appended to the caller's buffer.
            r = comms.request(data);
            int ibyte;
            while ((ibyte = r.read()) != -1){
                buff.append(((char)ibyte));
            }
        }catch(Throwable t){
            // on plain connections errors are ignored and the buffer keeps whatever was read;
            // a failed secure exchange is reported to the caller
            if(secure){
                Trace.dbgError(_trace,"Secure request failed");
                if(t instanceof Exception)
                    throw (Exception)t;
                if(t instanceof Error)
                    throw (Error)t;
                throw new Exception(t.toString());
            }
        } 
    }
    
    /**
     * Use internal java classes for communication with the independent server.
     * This implements version 125 and uses HTTP to
     * send requests to the server
     */
    public Object processRequest(ALDocument parent, IValuePairs connectParms, ALParms alParms)throws Exception{
        // Each key of the document is one request. Only BLCOFX and HANDSHAKERQ requests are sent,
        // and all others are skipped with no response stored.
        Properties serverConnectionParms = alParms.props;
        Enumeration requestTypes = parent.keys();
        while(requestTypes.hasMoreElements()){
            final Vector vstrParms = new Vector(); 
            final String currKey = (String)requestTypes.nextElement();
            final ParmsAndDoc requestAndResponse = parent.getParmsAndDoc(currKey);
            IValuePairs properties = requestAndResponse.getParms();
            requestAndResponse.getDoc();
            Object tmp = properties.get("type");
            //ensure the requeste typ is to be processed by the appversion specific handler
            if(VersionHandler.BLCOFX.equals(tmp) || "HANDSHAKERQ".equals(tmp)){
                // we're ok
            }
            else{
                Trace.dbgWarning(this,"Skipping an unkown request for 1.25");
                continue;
            }
            
            Enumeration allKeys = properties.getAllKeys();
            while(allKeys.hasMoreElements()){
                String ckeyInner = null;
                String cvalueInner = null;
                int i = 0;
                
                ckeyInner = allKeys.nextElement().toString();
                // "key" and "type" only route the request inside the client and are not sent as
                // parameters.
                if("key".equals(ckeyInner) || "type".equals(ckeyInner)){
                    continue;
                }
                else{
                    cvalueInner = properties.get(ckeyInner).toString();
                }
                Trace.dbgInfo(this,cvalueInner);
                String sentence = null;
                // On a non-secure connection the stream is sent twice, both times URL-encoded: "<a
                // b>" becomes "req=%3Ca+b%3E" and "xmlstream=%3Ca+b%3E". On a secure connection
                // only "xmlstream=<a b>" goes out.
                if( ("xmlstream".equals(ckeyInner)) && alParms.secure == false){
                    cvalueInner = URLEncoder.encode(cvalueInner);
                    sentence = "req=" + cvalueInner;
                    vstrParms.addElement(sentence);
                }
                sentence = ckeyInner + "=" + cvalueInner;
                vstrParms.addElement(sentence);
            }
            // convert the vector into an array of strings
            String[] data = new String[vstrParms.size()];
            vstrParms.copyInto(data);
            StringBuffer imBuff = new StringBuffer();
            // A new HTTPRequest is made for each request, so the header read below belongs to this
            // reply.
            HTTPRequest comms = new HTTPRequest(serverConnectionParms.getProperty(PropertyKeys.URL.toString()), PropertyKeys.cookie.toString());
            sendRequest(alParms,comms,data,imBuff);
            HashValueBridge vsBridge = new HashValueBridge();
            // The protocol header is added to vsBridge after it has been handed to putResponse.
            parent.putResponse(currKey,"response from server",(String)null,vsBridge, imBuff.toString());
            /*
             * Protocol header is
             * "HIGHESTPROTOCOL" float
             */
            try{
                //put in the 1.25 protocol marker
               vsBridge.put(SERVER_PROTOCOL_HEADER,getProtocolHeader(comms) + "");
            }catch(Exception e){
               Trace.dbgInfo(this, "protocol version not obtained, this is not an error if communicating to a pre 1.25 server");
            }
        }
        return parent;
    }
    
    /**
     * Reads the "HIGHESTPROTOCOL" header sent by the server as a float.
     * Returns 0 if the header is missing or can not be parsed.
     */
    public float getProtocolHeader(HTTPRequest con)
    {
        // A header of "1.25" gives 1.25. A missing header, an empty one, or "abc" gives 0.
        float fServerWants = 0.0F;
        String sServerWants = con.getHeader( SERVER_PROTOCOL_HEADER );
        if (null != sServerWants && !sServerWants.equals(""))
        {
            try
            {
                fServerWants = Float.valueOf( sServerWants ).floatValue();
            }
            catch (NumberFormatException n)
            {
                // not a number, keep 0
            }
        }
        return fServerWants;
    }
    private static int NUMBER_OF_AL_PARAMS = 3;
	/**
	 * Shared trace module, set by the first instance
	 */
	static protected ITrace _trace;
}
