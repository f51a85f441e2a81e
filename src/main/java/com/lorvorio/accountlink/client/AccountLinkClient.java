package com.lorvorio.accountlink.client;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.base.PropertyKeys;
import com.lorvorio.accountlink.base.ValidTokens;
import com.lorvorio.accountlink.client.interfaces.IAppServerHandler;
import com.lorvorio.accountlink.client.interfaces.IVersionHandler;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * \defgroup APPVERSION_FILELIST Application Server version specific handlers
 * @ingroup AL_EXTENSIONS 
 * \publicsection 
 * Provides access for AccountLink to make requests packaged differently depending on the protocol
 * version specified in the properties file
 */
public class AccountLinkClient implements ITrace{

	/**
	 * {@ingroup accountlinkclient_public}
	 * Makes available a utility to convert a hashtable into a query string suitable for
	 * passing in a URL
	 */
	public final static String toQueryString(Hashtable h){
		Enumeration p = h.keys();
		StringBuffer s = new StringBuffer();
		while(p.hasMoreElements()){
			String key = (String)p.nextElement();
			if(s.length() > 0){
				s.append('&');
			}
			String part = key + "=" + h.get(key); 
			s.append(part);
		}
		return s.toString();
	}

	/**
	 * {@ingroup accountlinkclient_public}
	 * Loads the parameters into the internal member data and initializes the
	 * version and server handlers based on the configuration parms.
	 */
	public void configure(final Properties props) throws Exception{
	    // Ensure that the properties object is not null
	    if(props == null)
	        throw new IllegalArgumentException("property file can not be null");
		properties = props;
        
        final String required = props.getProperty(PropertyKeys.REQ_PARM.toString());
        if(required  == null){
            final String exceptionString = "could not find a required properties entry for " + PropertyKeys.REQ_PARM.toString(); 
            throw new IllegalArgumentException(exceptionString);
        }
        final Hashtable parms = ALUtilities.getUrlParms(required);
        
        Trace.dbgInfo(this,parms.toString());
        Trace.dbgInfo(this,props.toString());
        
        appId = (String) parms.get(PropertyKeys.APPID.toString());
        appVersion = (String) parms.get(PropertyKeys.APPVERSION.toString());
        organization = (String) parms.get(PropertyKeys.ORG.toString());
        language = (String) parms.get(PropertyKeys.LANG.toString());
        handshakeEnabled = Boolean.valueOf(props.getProperty("doHandshakes".toString()));
        useHttps = Boolean.valueOf(props.getProperty(PropertyKeys.USE_HTTPS.toString())).booleanValue();
        
		// the RKID is used to look up the protocol version
		rkid = (String)tokens.get(ValidTokens.RKID.toString());
		url = props.getProperty(PropertyKeys.URL.toString());
        
        // now we take out all the '.'s
        final char[] chars = appVersion.toCharArray();
        final StringBuffer sb = new StringBuffer();
        for(int i=0; i<chars.length; ++i){
            if(chars[i] != '.')
                sb.append(chars[i]);
        }
        
        final String classToCreate = clientPackagePrefix + sb.toString() + ".DefaultServerHandler"; 
		Trace.dbgInfo(this,"props is " + props);

		Trace.dbgInfo(this,"url is " + props);
        
		Trace.dbgInfo(this,"appid is " + appId);

		Trace.dbgInfo(this,"lang is " + language);
        
		Trace.dbgInfo(this,"handshake is " + handshakeEnabled);
        
		Trace.dbgInfo(this,"classToCreate is " + classToCreate);
        
        setAppVersion(rkPropertyFile.getProtocolVersion(rkid));
        
        // the version's default server handler must be loadable; the instance itself is not kept
        final IAppServerHandler serverHandler = (IAppServerHandler)Class.forName(classToCreate).newInstance();
        
		if(	this.url == null || this.rkid == null ||  this.appId == null ||	this.appVersion == null ){
			throw new IllegalArgumentException("this.url == null || this.rkid == null ||  this.appid == null || this.appversion == null");
		}
    }

	/**
	 * {@ingroup accountlinkclient_public}
	 * returns the table of request handlers
	 */
	public final Hashtable getRequestHandlers(){
		return requestHandlers;
	}
	/**
	 * {@ingroup accountlinkclient_public}
	 * returns the table of response handlers
	 */
	public final Hashtable getResponseHandlers(){
		return responseHandlers;
	}
	/**
	 * {@ingroup accountlinkclient_public}
	 * returns the handler used to communicate with the application server
	 */
	public final IAppServerHandler getAppServerHandler(){
		return appServerHandler;
	}
 
	/** 
	 * {@ingroup accountlinkclient_public}
	 * Constructor 
	 * @param originalToken the original token provided by the relationship keeper
	 * @param theTokens A hashtable of tokens passed as parameters in the AccountLink session. The
	 * tokens are provided by the relationshipkeeper. The keys are the names of ValidTokens objects
	 * @param rkProps the relationship keeper info
	 */ 
	public AccountLinkClient(final String originalToken, final Hashtable theTokens, RKPropertyFile rkProps){
		Trace.initModule(this);
		this.rkPropertyFile = rkProps;
		this.originalToken = originalToken;
		tokens = theTokens;
		Trace.dbgInfo(this,"original token is " + this.originalToken);
		Trace.dbgInfo(this,"allTokens is " + tokens);
	}

	private void loadHandlers(String appVer) throws Exception{
		if(appVer == null || "".equals(appVer))
			appVer = appVersion;

		String fileName = properties.getProperty("VersionHandler,"+appVer);
		
		// rebuild the handlers if they are missing or the version differs
		if(	versionHandler == null ||
			appServerHandler == null ||
			(
				 appVer.equals(appVersion) == false 
			)
		){
			try{
				versionHandler = (IVersionHandler)Class.forName(fileName).newInstance();
				fileName = properties.getProperty("ServerHandler,"+appVer);
				appServerHandler = (IAppServerHandler)Class.forName(fileName).newInstance();
			}catch(Exception e){
				Trace.dbgError(this,"failed trying to create class " + fileName +
								" check the properties file if this class is incorrect");
				throw e;
			}
		}
	}
	
	public void setAppVersion(String appVer) throws Exception{
		// the created apps version needs to be set in all the objects
		loadHandlers(appVer);
		if(appVer != null && !"".equals(appVer))
			appVersion = appVer;
		rkPropertyFile.setProtocolVersion(rkid,appVer);
	}
	public Float getProtocolVersion(){
		Float ret = null;
		try{
			ret = new Float(rkPropertyFile.getProtocolVersion(this.rkid));
		}catch(Exception e){
			Trace.dbgWarning(this,
			"Failed obtaining a protocol version for " + this.rkid +				" if this is the initial request then this is expected");
		}
		return ret;
	}
	
	/**
	 * {@ingroup accountlinkclient_public}
	 * Returns a unique request number
	 */
	public String nextRequestId(){
		String ret = null;
		synchronized(lock){
			++requestCounter;
			ret = String.valueOf(requestCounter);
		}
		return ret;
	}

	public final void setAttachment(final Object att){
		attachment = att;
	}
	public final Object getAttachment(){
		return attachment;
	}
	/**
	 * The document set in this object will be accessible
	 * throughout the lifetime of this object's session.
	 */
	public final void setDocument(final ALDocument doc){
		document = doc;
	}
	public final ALDocument getDocument(){
		return document;
	}
    
	/**
	 * {@ingroup accountlinkclient_public}
	 * The requestList is available to the derived class for the purposes of
	 * listing
	 */
	public final Vector getRequestList(){
		return requestList;
	}
    /**
     * @return the version handler 
     */
    public final IVersionHandler getVersionHandler(){
        return versionHandler;
    }
    
    /**
     * @return the internal cache
     */
    public final Hashtable getCache(){
        return cache;
    }
	// string constants
    
	/**
	 * {@ingroup accountlinkclient_private}
	 * the relationsip keeper info
	 */
	private RKPropertyFile rkPropertyFile;
    
	/**
	 * {@ingroup accountlinkclient_protected}
	 * The application version, without its dots, and the handler class name are appended
	 * to this to instantiate version specific classes.
	 */
	private final static String clientPackagePrefix = "com.lorvorio.accountlink.client.v";
	/**
	* {@ingroup accountlinkclient_protected}
	* Hashtable of the response handlers
	*/
	private Hashtable responseHandlers = new Hashtable(10);
	/**
	* {@ingroup accountlinkclient_protected}
	* Hashtable of the request handlers
	*/
	private Hashtable requestHandlers = new Hashtable(10);
    
    /** 
     * The IApplication server handler that's used to do all communications
     * with the application server
     */
    private IAppServerHandler appServerHandler;
    /**
     * Guards the request counter
     */
	private Object lock = new Object();
	/**
	 * {@ingroup accountlinkclient_protected}
	 * A counter to enable the generation of a unique request number
	 */
	private long requestCounter;
    
	/**
	 * {@ingroup accountlinkclient_protected}
	 * this is the application version to be used
	 */
	public String clientVersion;
	/**
	 * {@ingroup accountlinkclient_protected}
	 * This obejct is accessible so that version specific xml handlers can access commonly used 
	 * object builders.
	 */
	public ObjectFactory xmlFactory;
	/**
	 * {@ingroup accountlinkclient_protected}
	 * the relationship keeper id, read from the tokens
	 */
	public String rkid;
	/**
	 * {@ingroup accountlinkclient_private}
	 * The internal document
	 */
	private ALDocument document;
	/**
	 * {@ingroup accountlinkclient_private}
	 * The attachment property that can be used for misc data exchange
	 * between processors.
	 */
	private Object attachment;
	/**
	 * {@ingroup accountlinkclient_protected}
	 * whether handshakes are enabled
	 */
	public Boolean handshakeEnabled = null;
	/**
	 * {@ingroup accountlinkclient_private}
	 * this is the language
	 */
	public String language;
	/**
	 * {@ingroup accountlinkclient_private}
	 * this is the organization from whom this application recieved it
	 */
	public String organization;
	/**
	 * {@ingroup accountlinkclient_private}
	 * this is the version of the application 	used to generate this
	 */
	public String appVersion;
	/**
	 * {@ingroup accountlinkclient_private}
	 * this is an identifier of the application used to generate this
	 */
	public String appId;
	/**
	 * {@ingroup accountlinkclient_private}
	 * the properties that are internal to the client that generated this, used mainly by the derived
	 * classes for requesting version specific replies
	 */
	public Properties properties;
	/**
	 * {@ingroup accountlinkclient_private}
	 * whether the connection should use https
	 */
	public boolean useHttps;
	/**
	 * The server name.
	 */
	public String serverName;
    /**
     * The version handler for the app
     */
    private IVersionHandler versionHandler;
	
	/**
	 * {@ingroup accountlinkclient_private}
	 * loaded from the properties
	 */
	public String url;
	/**
	 * {@ingroup accountlinkclient_private}
	 * The original token
	 */
	public String originalToken;
	/**
	 * {@ingroup accountlinkclient_private}
	 * this is the internal cache of the client
	 */
	private final Hashtable cache = new Hashtable();
	/**
	 * {@ingroup accountlinkclient_private}
	 * this keeps track of requests
	 */
	private final Vector requestList = new Vector();
	/**
	 * {@ingroup accountlinkclient_public}
	 * this is a hashtable of tokens passed to the application
	 */
	public Hashtable tokens;
	/**
	 * {@ingroup accountlinkclient_protected}
	 */
	public static final String BLCOFX_KEY = "blcofx";
	/**
	 * {@ingroup accountlinkclient_protected}
	 */
	public static final String SUBSCRIPTION_KEY = "subscriptions";
	/**
	 * {@ingroup accountlinkclient_protected}
	 */
	public static final String FORNAME_KEY = "forname";
	/**
	 * {@ingroup accountlinkclient_protected}
	 * this is the sectiond of the properties file for handler classes
	 */
	public static final String RESPONSEHANDLER_KEY = "response.handler";
	/**
	 * {@ingroup accountlinkclient_protected}
	 * this is the sectiond of the properties file for handler classes
	 */
	public static final String REQUESTHANDLER_KEY = "request.handler";
	/**
	 * {@ingroup accountlinkclient_protected}
	 */
	public static final String KEY = "ALParmsKey";
}
