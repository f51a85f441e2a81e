/*
 * Holds the parameters of one record keeper exchange: the tokens given to the constructor, values
 * read from a properties object, and version and server handler objects created by reflection.
 * After the constructor, setPropertyFile must run. It fills appid, appversion, url and rkid, then
 * calls setProtocolVersion, which needs props to find the handler class names. Protocol versions
 * are read and stored through the ALPropertyFile, keyed by rkid. The getters hand out the live
 * request tables and vector, and getTranID issues increasing transaction ids under a lock.
 */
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

public class ALParms implements ITrace {
	public static final String KEY = "ALParmsKey";
	public static final  String REQUESTHANDLER_KEY = "request.handler";
	  public static final  String RESPONSEHANDLER_KEY = "response.handler";
	  public static final  String FORNAME_KEY = "forname";
	 
	  public static final  String SUBSCRIPTION_KEY = "subscriptions";
	  public static final  String BLCOFX_KEY = "blcofx";
	  
	  /** The default properties object used to access Properties */
	 public Properties props;
	  
		   /** AL parameters */
		  public String appid,appversion,org,lang,url,originalToken,sessioncookie;
		  
		  /**
		   * Token table given to the constructor; setPropertyFile takes rkid from it under the
		   * ValidTokens.RKID key.
		   */
		  public Hashtable allTokens;
		  //outstanding AL requests that need to be sent in addition to the current request
		  private final Vector _outstandingALRequests = new Vector();
		  private final Hashtable _currentALRequests = new Hashtable();
		  public final Hashtable getCurrentALRequests() { return _currentALRequests;}
		  //Version handling object
		  private IVersionHandler _versionHandler;
		  public final IVersionHandler getVersionHandler() {return _versionHandler;}
		  /**
		   * Returns the vector itself rather than a copy, so callers add outstanding requests to
		   * it directly.
		   */
		  public final Vector getOutstandingALRequests() {return _outstandingALRequests;}
		    /** Whether HTTPS is used */
		  public boolean secure;
		  private Object _request;
		  private ALDocument _response;
		  public final ALDocument getALDocument(){return _response;}
		  public final void setALDocument(ALDocument d){ _response = d;}
		  public final Object getRequest(){return _request;}
		  public final void setRequest(Object d){ _request = d;}
		  /**
		   * Record keeper id, set by setPropertyFile from allTokens; it is the key under which
		   * protocol versions are kept in the ALPropertyFile.
		   */
		  public String rkid;
		  
		   /** Handshake indicator */
		  public Boolean handshake = null;
		  
		  /** The object factory */
		  public ObjectFactory factory;
		  
		  public String PASSCODE;
		  private long tranID;
		  private Object _tranlock = new Object();
		  /**
		   * Pre-increments under _tranlock, so the first call returns "1", the next "2", and two
		   * threads never get the same value.
		   */
		  public String getTranID()
		  {
			  synchronized(_tranlock)
			  {
				  return String.valueOf(++tranID);
			  }
		  }
		  /**
		   * Parses the version stored for rkid; when none is stored, or an empty string was stored
		   * for a null version, the Float constructor throws and the warning path returns null,
		   * while a stored "2.1" yields 2.1.
		   */
		  public Float getProtocolVersion()
		  {
				Float ret = null;
				try
				{
					ret =  new Float(_propFile.getProtocolVersion(rkid));
				}
				catch(Exception e)
				{	
					Trace.dbgWarning(this,"Failed obtaining a protocol version for "+rkid+" if this is the initial request then this is expected");
				}
				return ret;
		  }
		  public void setProtocolVersion(String protocol) throws Exception
		  {
			  // Runs before appversion changes so that _resetHandlers can still compare the new
			  // protocol with the old appversion.
			  _resetHandlers (protocol);
			  // Null or empty keeps the current appversion, but the value is still passed to the
			  // property file, which stores null as an empty string.
			  if (protocol != null && !"".equals(protocol))
			  {
				  appversion = protocol;
			  }
			  _propFile.setProtocolVersion(rkid,protocol);
		  }
		  private void _resetHandlers(String protocol) throws Exception
		  {
			  // Falling back to appversion makes the comparison below equal, so handlers are then
			  // only created if none exist yet.
			  if (protocol == null || "".equals(protocol))
			  {
				  protocol = appversion;
			  }
				  // Reads props, so setPropertyFile must have set it first; a missing entry leaves
				  // the name null and Class.forName inside the try fails.
				  String classTocreate = props.getProperty("VersionHandler,"+ protocol); 
			  // Handlers are rebuilt only on first use or when the protocol differs from
			  // appversion; setProtocolVersion assigns appversion after calling here.
			  if (_versionHandler == null || _serverHandler == null|| !protocol.equals(appversion))
			  {
				  try
				  {
					  // The version handler is replaced before the server handler is loaded, so a
					  // failure on the second class leaves a new version handler beside the old
					  // server handler.
					  _versionHandler = (IVersionHandler)Class.forName(classTocreate).newInstance();
					  classTocreate = props.getProperty("ServerHandler,"+protocol);
					  _serverHandler = (IAppServerHandler)Class.forName(classTocreate).newInstance();
				  }
				  catch(Exception e)
				  {
					  Trace.dbgError(this,"failed trying to create class "+classTocreate+" check the properties file if this class is incorrect");
					  throw e;
				  }
			  }
		  }
		  public ALParms(String original,Hashtable all,ALPropertyFile propFileManager)
		  {
			  Trace.initModule(this);
			  _propFile = propFileManager;
			  originalToken = original;
			  allTokens = all;
			   Trace.dbgInfo(this,"original token is "+originalToken);
			   Trace.dbgInfo(this,"allTokens is "+allTokens);
		  }
		  private IAppServerHandler _serverHandler;
		  private Hashtable _responseHandlers = new Hashtable(10);
		  private Hashtable _requestHandlers = new Hashtable(10);
		
		  
		  public final IAppServerHandler getAppServerHandler()
		  {
			  return  _serverHandler;
		  }

		  public final Hashtable getRequestHandlers()
		  {
			  return _requestHandlers;
		  }
		  public final Hashtable getResponseHandlers()
		  {
			  return _responseHandlers;
		  }
			 
		  
		  /**
		   * Reads the required-parameter entry into a table and copies appid, appversion, org and
		   * lang from it, then reads handshake, HTTPS and url settings, takes rkid from the
		   * tokens, and selects handlers for the stored protocol version before checking that
		   * required values are present.
		   */
		  public void setPropertyFile(Properties props) throws Exception
		  {
			  if (props == null)
			  {
				  throw new IllegalArgumentException("property file can not be null");
			  }
			  this.props = props;
			   /** Process required parameters and retrieve them from the RK's Property
			     * File.
			     */			
				  String rql = props.getProperty(PropertyKeys.REQ_PARM.toString());
				  if (rql == null)
				  {
					  throw new IllegalArgumentException("could not find a required properties entry for "+PropertyKeys.REQ_PARM.toString() );
				  }
				  Hashtable htReqParms = ALUtilities.getUrlParms(rql);
				  Trace.dbgInfo(this,htReqParms.toString());
				  Trace.dbgInfo(this,props.toString());
				  this.appid = (String)htReqParms.get(PropertyKeys.APPID.toString());
				  this.appversion = (String)htReqParms.get(PropertyKeys.APPVERSION.toString());
				  this.org = (String)htReqParms.get(PropertyKeys.ORG.toString());
				  this.lang = (String)htReqParms.get(PropertyKeys.LANG.toString());
				  // new Boolean(String) is true only for "true" in any case; a missing or other
				  // value gives false, so handshake is never null after this.
				  this.handshake = new Boolean(props.getProperty("doHandshakes"));
				  this.secure = new Boolean(props.getProperty(PropertyKeys.USE_HTTPS.toString())).booleanValue();
				  this.rkid = (String)allTokens.get((ValidTokens.RKID.toString()));
				  this.url = props.getProperty(PropertyKeys.URL.toString());
				  char[] version = this.appversion.toCharArray();
				  StringBuffer sb = new StringBuffer();
				  // Dots are stripped to form a package suffix, e.g. "2.1" gives
				  // "com.lorvorio.accountlink.client.v21.DefaultServerHandler".
				  for(int i = 0;i<version.length;i++)
				  {
					  if (version[i] != '.')
					  {
						  sb.append(version[i]);
					  }
				  }
				  String classToCreate = versionhandlerclassprefix + sb.toString() + ".DefaultServerHandler";
				  
				  Trace.dbgInfo(this,"props is "+props);
				  Trace.dbgInfo(this,"url is "+url);
				  Trace.dbgInfo(this,"appid is "+appid);
				  Trace.dbgInfo(this,"lang is "+lang);
				  Trace.dbgInfo(this,"handshake is "+handshake);
				  Trace.dbgInfo(this,"classToCreate is "+classToCreate);
				  // On the first request for a record keeper no version is stored yet and this is
				  // null, so setProtocolVersion falls back to appversion.
				  String protVersion = _propFile.getProtocolVersion(rkid);
				  setProtocolVersion (protVersion);//set it to the current version
					
					// Throws if no class exists for the version suffix, which ends setup.
					IAppServerHandler serverHandler = (IAppServerHandler)Class.forName(classToCreate).newInstance();
				 		
				  if (this.url == null || this.rkid == null ||  this.appid == null || this.appversion == null)
				  {
					  throw new IllegalArgumentException("this.url == null || this.rkid == null ||  this.appid == null || this.appversion == null");
				  }
		  }
		  private static final String versionhandlerclassprefix = "com.lorvorio.accountlink.client.v";
		  private ALPropertyFile _propFile;

    /**
     * Turns a hash table of key value pairs into a single string with each key value pair
     * separated by a "&". Example input of {"key"="value", "key1"="value1"} yields the output
     * "key=value&key1=value1"
     *
     * @param parms A hashtable of key value pairs separated by "="
     * @return A String with values: "key=value&key1=value1"
     */
    public static final String convertHashToURLString(Hashtable parms)
    {
        // Pairs come out in the Hashtable's enumeration order, which need not match insertion
        // order, and '&' is written only between pairs; an empty table gives "".
        Enumeration enmParms = parms.keys();
        StringBuffer sb = new StringBuffer();

        while (enmParms.hasMoreElements())
        {
            String key = (String) enmParms.nextElement();

            if (sb.length() > 0)
            {
               sb.append('&');
            }

            sb.append(key + "=" + parms.get(key));
        }

        return sb.toString();
    }
}
