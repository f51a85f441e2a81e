/*
 * Loads record keeper properties files by rkid from URLs, caches each per instance, and answers
 * checked lookups of single keys, with missing keys falling back to the defaults given to the
 * constructor. A table of protocol versions per rkid is static and shared by all instances: the
 * directory constructor loads it from a URL, the version getter and setter work on it in memory,
 * and finalize writes it to a file when the directory is a file URL. getRequestParameters and
 * getTokenParameters parse "name:value" lists through getRKProperty, which loads the file on first
 * use.
 */
package com.lorvorio.accountlink.client;

import com.lorvorio.application.InstallDirectory;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This class is the actual collection point of all PROPERTIES within
 * the ALClient. The RKProperties are where the RecordKeeper organization
 * properties are kept. Each RecordKeeper has its own properties file
 * named after its rkid.
 *
 */
public class ALPropertyFile implements ITrace
{
    /**
     * Twenty lock stripes: an rkid hashes to one of them, so files for different rkids can load at
     * the same time while two loads of the same rkid are serialized.
     */
    private static final int _LOCKSIZE = 20;
    private static Object[] _lockTable;    
    private static Properties _rkProtocolVersions;
    public static final String APPID     = "appid";
    
    public static final String PASSCODE         = "passcode";
    static
    {
    	_lockTable = new Object[_LOCKSIZE];
        for (int i = 0; i < _LOCKSIZE; i++)
        {
            _lockTable[i] = new Object();
        }
        _rkProtocolVersions =  new Properties();
        
    }
       /**
     * Constructor for the ALPropertyFile object.  Takes in
     * the default properties file that is used to retrieve all
     * of the main properties used by the installer.
     *
     * @param defaults Default properties
     */
    public ALPropertyFile(Properties defaults)
    {
    	_defaults  = defaults;
        Trace.initModule(this);
    }
    /**
     * Constructor for the ALPropertyFile object.  Takes in
     * the default properties file that is used to retrieve all
     * of the main properties used by the installer.
     *
     * @param dir Path for finding properties
     * @param defaults Default properties
     */
    public ALPropertyFile(String dir, Properties defaults)
    {
        // propDir is static, so this replaces the directory for every instance, including ones
        // built with the one-argument constructor.
        this(defaults);
        propDir = dir;
        try
        {
        	String tlocation = InstallDirectory.get(PROT_VERSION_PROPS_FILE);
        	// When the install directory has no entry the path is built from propDir; otherwise
        	// the install directory entry is used as given.
        	if (tlocation == null)
        	{
        		tlocation = propDir + PROT_VERSION_PROPS_FILE ;
        		
        	}
        	// The location must be a URL such as a file: URL; a plain path throws here and the
        	// catch below leaves the table as it was.
        	URL url = new URL(tlocation);
            URLConnection urlConnection = url.openConnection();
            InputStream in = urlConnection.getInputStream();
            // Loading adds to the shared table, so entries for an rkid loaded by a later instance
            // overwrite earlier ones.
            _rkProtocolVersions.load(in);
            Trace.dbgInfo(this,_rkProtocolVersions.toString());
        }
        catch (Throwable e)
        {
            //ignore
        }
    }
    public void finalize()
    {
    	try{
    	if (propDir.startsWith("file://"))
    	{
    	    File propsFile = new File(propDir.substring(6)+PROT_VERSION_PROPS_FILE) ;
    	    _rkProtocolVersions.save(new BufferedOutputStream(new FileOutputStream(propsFile)), "Record keeper protocol versions");
    	}}
    	catch(Exception e)
    	{
    		Trace.dbgError(this,e.toString());
    	}
    }
    /**
     * Null when nothing is stored for the rkid; an empty string when null was set.
     */
    public String getProtocolVersion(String rkID)
    {
    	return _rkProtocolVersions.getProperty(rkID);
    }
    public void setProtocolVersion(String rkID, String version)
    {
    	if (version == null)
    	{
    		// Properties is a Hashtable, which rejects null values, so null is stored as an empty
    		// string.
    		version = "";
    	}
    	_rkProtocolVersions.put(rkID,version);
    }
       /**
        * Returns the actual Properties Object for a particular RecordKeeper.
        *
        * @param rkID A string representing the RKid for this particular property
        *             file.
        * @exception java.lang.Exception An Exception is thrown when the Al
        *                                can not find the Property file for a
        *                                particular RecordKeeper ID.  Typically
        *                                meaning that their is not a Properties
        *                                file associated with this rkid.
        */
    public Properties getPropertyReference(String rkID) throws Exception
    {
        Properties lprops;

        // The first check, without a lock, returns a cached file; on a miss the stripe for the
        // rkid is locked and the cache checked again, so waiting threads find the first thread's
        // result instead of loading again. A hash of 45, for example, uses stripe 45 % 20 = 5.
        if ((lprops = (Properties)hasherProp.get(rkID)) == null)
        {
            synchronized (_lockTable[Math.abs(rkID.hashCode()) % _LOCKSIZE])
                                    {
                if ((lprops = (Properties)hasherProp.get(rkID)) == null)
                                        {
                    // Both branches end in rkid followed by ".properties"; for rkid "abc" with no
                    // install entry the location is propDir + "abc.properties".
                    String tLocation = InstallDirectory.get(INSTALL_KEY);

                    if (tLocation == null)
                                                {
                        tLocation = propDir + rkID + PROP_EXTENSION;
                        Trace.dbgWarning(this, "Unable to find an InstallDirectory for " +
                                                       INSTALL_KEY + " defaulting to " + propDir);
                                        }
                    else
                    {
                        tLocation += rkID + ".properties";
                                        }

                    // Keys missing from the loaded file are looked up in _defaults, which is
                    // chained rather than copied.
                    lprops = new Properties(_defaults);

                    try
                    {
                       URL url = new URL(tLocation);
                       URLConnection urlConnection = url.openConnection();
                       InputStream in = urlConnection.getInputStream();
                       lprops.load(in);
                                        }
                    catch (Exception e)
                                        {
                        Trace.dbgError(this, "Unable to load Property File=" + tLocation, e);
                        // The failed file is not cached, so the next call for this rkid tries to
                        // load it again.
                        throw e;
                                        }

                    hasherProp.put(rkID, lprops);
                                }
        }
        }

        return lprops;
    }
    /**
     * propertyNames also lists names found only in the defaults.
     */
    public Enumeration getAllRKPropEntries(String rkID) throws Exception
    {
        Properties props = getPropertyReference(rkID);
        return props.propertyNames();
    }
    /**
     * Loads the file before checking the key, so a load failure is reported ahead of a null key;
     * the lookup itself is case-sensitive while the checks below ignore case.
     */
    public String getRKProperty(String rkID, String key) throws Exception
    {
        Properties props = getPropertyReference(rkID);
        String temp = null;

        if (key == null)
        {
            Trace.dbgError(this, "Key was NULL");
            throw new Exception("getRKProperty - Key was NULL");
        }

        temp = props.getProperty(key);

        // A missing srvsecure becomes "false"; navPsw, reqparam, requestobjecttype and passcode
        // may be missing and give null; any other missing key throws.
        if (temp == null)
        {
            if (key.equalsIgnoreCase(PROP_SRVSECURE))
            {
                temp = SECURE_FALSE;
            }
                        //these 4 values are allowed to be NULL, this is OK
            else if (key.equalsIgnoreCase(PROP_NAVPSW)||
                     key.equalsIgnoreCase(REQPARAM)||
                     key.equalsIgnoreCase(REQ_OBJTYPE) ||
                                         key.equalsIgnoreCase(PASSCODE))
            {
                Trace.dbgInfo(this, "Property value was NULL, this is OK rk =" +
                                            rkID + " key=" + key);
            }
            else
            {
                String errMsg = ("Key: <" + key + ">" +
                                 " did not exist in Property File: <" + rkID +
                                 ".prop> , or value was NULL.");

                Trace.dbgError(this, errMsg);
                throw new Exception(errMsg);
            }
        }
        else if (key.equalsIgnoreCase(PROP_SRVTYPE))
        {
            // srvtype must be "al" or "edify" in any case, otherwise the lookup throws.
            if (temp.equalsIgnoreCase(SRVTYPE_AL) ||
            		temp.equalsIgnoreCase(SRVTYPE_NF))
            {
                //Nothing
            }
            else
            {
                throw new Exception("SeverType is unknown");
            }
        }
        else if (key.equalsIgnoreCase(PROP_SRVSECURE))
        {
            //was it something other than true or false
            if (!temp.equalsIgnoreCase(SECURE_FALSE) &&
                !temp.equalsIgnoreCase(SECURE_TRUE))
            {
                Trace.dbgError(this,
                               "srvsecure was value was NOT NULL and unknown, setting to false for HTTP");
                temp = SECURE_FALSE;
            }
        }

        return temp;
    }
    public Hashtable getRequestParameters(String rkID) throws Exception
    {
        // reqparam may be missing, so this can return null.
        return buildTable(rkID, REQPARAM);
    }
    public Hashtable getTokenParameters(String rkID) throws Exception
    {
        // tokparam is not among the keys allowed to be missing, so a missing entry throws rather
        // than returning null.
        return buildTable(rkID, TOKPARAM);
    }
   /**
    * Splits on '&' and each piece at its first ':'; pieces without ':' are dropped and a repeated
    * name keeps its last value, so "a:1&b&c:x:y" gives {a=1, c=x:y}.
    */
   private Hashtable buildTable(String rkID, String key) throws Exception
    {
        Hashtable hasherParams = null;

        String sParms = getRKProperty(rkID, key);

            if (sParms == null)
            {
                return null;
            }

            hasherParams = new Hashtable();
            StringTokenizer st = new StringTokenizer(sParms, "&");

            while (st.hasMoreTokens())
            {
                String tok = st.nextToken();
                int iTokIdx = tok.indexOf(":");

                if (iTokIdx > -1)
                {
                    String tempKey = tok.substring(0, iTokIdx);
                    String tempValue = tok.substring(tok.indexOf(":") + 1, tok.length());
                    hasherParams.put(tempKey, tempValue);
                }
            }

        return hasherParams;
    }
    private Properties _defaults;
    /**
     * Per-instance cache of loaded files by rkid; entries are only added, never removed.
     */
    private Hashtable hasherProp = new Hashtable();
    /**
     * Static, so the last directory set by any instance is used by all of them.
     */
    private static String propDir;
    private static final String INSTALL_KEY = "alclient.rk.location";
    public final static String CLIENT_PROPSFILE = "alclient.properties";
    private final static String PROT_VERSION_PROPS_FILE = "rkprotocols.properties";
    private final static String PROTOCOL_VERSIONS_FILE = "rkprotocols.props";
    private static final String PROP_EXTENSION = ".properties";
    private static final String PROP_URL = "url";
    private static final String PROP_SRVTYPE = "srvtype";
    private static final String PROP_NAVUSER = "navUser";
    private static final String PROP_NAVPSW = "navPsw";
    private static final String PROP_SRVSECURE = "srvsecure";
    private static final String PROP_STANDALONE = "standalone";
    private static final String SRVTYPE_AL = "al";
    private static final String SRVTYPE_NF = "edify";
    private static final String SECURE_TRUE = "true";
    private static final String SECURE_FALSE = "false";
    private static final String APPVERSION = "appver";
    private static final String REQPARAM = "reqparam";
    private static final String TOKPARAM = "tokparam";
    private static final String REQ_OBJTYPE = "requestobjecttype";
   public static final String FACTORY_KEY      = "factory";
   public static final String DO_HANDSHAKES_KEY    = "doHandshakes";
   public static final String ADDITIONAL_REQUIRED = "additional.required";
   public static final String APPID_KEY      = "appid";
}
