package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.interfaces.IAppServerHandler;
import com.lorvorio.application.ALServer;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.InstallDirectory;
import com.lorvorio.comms.xml.HTTPRequest;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;
import com.lorvorio.utility.ThreadReference;

import java.io.Reader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * A class that can be set to
 * extend in defining the serverhandler of an alextension
 * @ingroup APPVERSION_FILELIST
 * @publicsection 
*/

public class InlineServerHandler implements IAppServerHandler, ITrace{
    public static final String SERVER_PROTOCOL_HEADER = "HIGHESTPROTOCOL";
    
    /**
     * One ALServer is kept per thread through ThreadReference and built on first use from
     * alserver2.properties. The class lock makes threads build their servers one at a time.
     */
    protected ALServer getServer(String version)throws Exception{
        ALServer server = null;
        server= (ALServer)ThreadReference.get(Class.forName("com.lorvorio.application.ALServer"));
        if(server == null){
            synchronized(Class.forName("com.lorvorio.application.ALServer")){
                String confFile = InstallDirectory.get("alserver2.properties");
                Properties props = ALUtilities.getPropertiesFile(confFile,confFile,false);
                server=new ALServer(props);
                ThreadReference.put(Class.forName("com.lorvorio.application.ALServer"), server);
            }    
        }
        return server;
    }
    
    /**
     * inparms may be null, and then the server gets an empty table. Hashtable rejects null values,
     * so every parameter must have one. The server's preferred protocol version is written to
     * outparms under HIGHESTPROTOCOL.
     */
    protected byte[] callServer(byte[] xml, IValuePairs inparms, IValuePairs outparms,String version) throws Exception{
        ALServer server = getServer(version);
        // copy the inparms, decoding the signature
        Hashtable requestParms = new Hashtable(); 
        if(inparms != null){
            Enumeration _keys = inparms.getAllKeys();
            while(_keys.hasMoreElements()){
                Object key = _keys.nextElement();
                Object val = inparms.get(key);
                if("sig".equals(key)){
                    // The signature is decoded from the bytes of its string form in the platform
                    // default charset, and the decoded value replaces the string.
                    byte[] value   = val.toString().getBytes();
                    val = ALUtilities.decode(value,null,12);
                }
                requestParms.put(key,val);
            }
        }
        byte[] ret = (byte[]) server.service(xml,new Object[]{requestParms,null});
        Object key = server.getPreferredProtocolVersion();
        outparms.put(SERVER_PROTOCOL_HEADER,key);
        return ret;
    }
    
	/**
	 * The first instance becomes the shared _trace, in the same way as in DefaultServerHandler.
	 */
	public InlineServerHandler() {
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
        // requests are served in-process, so nothing is sent here
        Reader r = null;
    }
    /**
     * Passes each request directly to an in-process server
     */
    public Object processRequest(ALDocument alDoc, IValuePairs clientProperties  , ALParms alParms)throws Exception{
        // The request document goes to the in-process server as bytes, so no HTTP parameters are
        // built. Only BLCOFX and HANDSHAKERQ requests are passed on.
        Enumeration requestTypes = alDoc.keys();
        while(requestTypes.hasMoreElements()){
            // never going to be used
            final Vector vstrParms = new Vector(); 
            final String currKey = (String)requestTypes.nextElement();
            final ParmsAndDoc reqdD = alDoc.getParmsAndDoc(currKey);
            IValuePairs properties = reqdD.getParms();
            String xmlrequest = reqdD.getDoc();
            Object tmp = properties.get("type");
            //ensure the requeste typ is to be processed by the appversion specific handler
            if(VersionHandler.BLCOFX.equals(tmp) || "HANDSHAKERQ".equals(tmp)){
                // we're ok
            }else{
                Trace.dbgWarning(this,"Skipping an unkown request for 1.25");
                continue;
            }
            HashValueBridge retVector = new HashValueBridge();
            byte [] response = callServer(xmlrequest.getBytes(),properties, retVector,"125");
            
            // The reply bytes become a String in the platform default charset. The request's type
            // is recorded with the response, and retVector carries the protocol version set by
            // callServer.
            alDoc.putResponse(currKey,"response from server",(String)reqdD.getParms().get("type"), retVector, new String(response));
        }
        return alDoc;
    }
    
    /**
     * Reads the "HIGHESTPROTOCOL" header sent by the server as a float.
     * Returns 0 if the header is missing or can not be parsed.
     */
    public float getProtocolHeader(HTTPRequest con)
    {
        // This is not called within this class, because the protocol version comes from callServer
        // instead.
        float fServerWants = 0.0F;
        String sServerWants = con.getHeader( "HIGHESTPROTOCOL" );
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
