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
 * This class is the actual collection point of all PROPERTIES within the ALClient.
 * The RKProperties are where the RecordKeeper organization properties are kept.
 * There is a default property and additional method calls that make it easier to
 * access.
 *
 */
public class RKPropertyFile implements ITrace
{
       /**
        * Splits the "&amp;"-separated "name:value" entries of a record keeper property
        * into a hashtable.
        *
        * @param rkID The rkid for which the property file should be loaded.
        * @param key The property holding the entries.
        * @return Hashtable The parsed entries, or null if the property has no value.
        * @exception java.lang.Exception Exception indicates a problem retrieving or
        *                                loading the property
        */
    private Hashtable buildTable(String rkID, String key) throws Exception
    {
        // Stays null if the property lookup throws, since the exception propagates before any
        // table is built.
        Hashtable hasherParams = null;

        // getRKProperty throws for an absent key unless it is one of the keys it tolerates, so the
        // null check below is reached only for those; for a TOKPARAM lookup an absent entry throws
        // instead of returning null.
        String sParms = getRKProperty(rkID, key);

            if (sParms == null)
                return null;

            hasherParams = new Hashtable();
            // Runs of "&" yield no empty tokens, so "a:1&&b:2" still gives two entries.
            StringTokenizer st = new StringTokenizer(sParms, "&");

            while (st.hasMoreTokens()) {
                String tok = st.nextToken();
                int iTokIdx = tok.indexOf(":");

                // Tokens without a colon are dropped silently; only the first colon splits, so
                // "k:v:w" maps "k" to "v:w" and ":v" maps the empty key to "v".
                if (iTokIdx > -1) {
                    String tempKey = tok.substring(0, iTokIdx);
                    String tempValue = tok.substring(tok.indexOf(":") + 1, tok.length());
                    // A repeated name keeps the last value, e.g. "a:1&a:2" maps "a" to "2".
                    hasherParams.put(tempKey, tempValue);
                }
            }

        return hasherParams;
    }

       /**
        * Returns the hashtable of tokens that might be used for this record keeper for
        * authentication
        *
        * @param rkID The rkid for which the property file should be loaded.
        * @return Hashtable The request parameters for this record keeper.
        * @exception java.lang.Exception Exception indicates a problem retrieving or
        *                                loading the property
        */
    public Hashtable getTokenParameters(String rkID) throws Exception
    {
        return buildTable(rkID, RKPropertyFile.TOKPARAM);
    }

       /**
        * Returns the hashtable of tokens that might be used for this record keeper for
        * requests
        *
        * @param rkID The rkid for which the property file should be loaded.
        * @return Hashtable The request parameters for this record keeper.
        * @exception java.lang.Exception Exception indicates a problem retrieving or
        *                                loading the property
        */
    public Hashtable getRequestParameters(String rkID) throws Exception
    {
        return buildTable(rkID, RKPropertyFile.REQPARAM );
    }

       /**
        * Retrieves the Key value from the Properties File for a particular RecordKeeper.
        *
        *
        * @param rkID A string representing the RKid for this particular property
        *             file.
        * @param key A string representing the Key for this particular value in the
        *            Property File.
        * @return String The value from the Property file.
        * @exception java.lang.Exception An Exception is thrown when the Key parameter
        *                                is null or the Key does not exist in the
        *                                Property file.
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

        // The lookup falls through to the defaults passed to the constructor, so a key found only
        // there is not treated as missing.
        temp = props.getProperty(key);

        if (temp == null)
        {
            // An absent srvsecure is read as "false" instead of failing.
            if (key.equalsIgnoreCase(RKPropertyFile.PROP_SRVSECURE))
            {
                temp = RKPropertyFile.SECURE_FALSE;
            }
                        //these 4 values are allowed to be NULL, this is OK
            else if (key.equalsIgnoreCase(RKPropertyFile.PROP_NAVPSW)||
                     key.equalsIgnoreCase(RKPropertyFile.REQPARAM)||
                     key.equalsIgnoreCase(RKPropertyFile.REQ_OBJTYPE) ||
                                         key.equalsIgnoreCase(PASSCODE))
            {
                Trace.dbgInfo(this, "Property value was NULL, this is OK rk =" +
                                            rkID + " key=" + key);
            }
            else
            {
                // The message names a ".prop" file although the file loaded ends in ".properties".
                String errMsg = ("Key: <" + key + ">" +
                                 " did not exist in Property File: <" + rkID +
                                 ".prop> , or value was NULL.");

                Trace.dbgError(this, errMsg);
                throw new Exception(errMsg);
            }
        }
        else if (key.equalsIgnoreCase(PROP_SRVTYPE))
        {
            // srvtype accepts only "al" or "edify", compared without case; anything else throws.
            if (temp.equalsIgnoreCase(RKPropertyFile.SRVTYPE_AL) ||
            		temp.equalsIgnoreCase(RKPropertyFile.SRVTYPE_NF))
            {
                //Nothing
            }
            else
            {
                throw new Exception("SeverType is unknown");
            }
        }
        else if (key.equalsIgnoreCase(RKPropertyFile.PROP_SRVSECURE))
        {
            //was it something other than true or false
            if (!temp.equalsIgnoreCase(SECURE_FALSE) &&
                !temp.equalsIgnoreCase(SECURE_TRUE))
            {
                Trace.dbgError(this,
                               "srvsecure was value was NOT NULL and unknown, setting to false for HTTP");
                temp = RKPropertyFile.SECURE_FALSE;
            }
        }

        return temp;
    }

       /**
        * Retrieves the all the keys in the Properties File for a particular RecordKeeper
        * in order to determine if one exists.  Some my be there, some may not, or they may
        * have valid values. If they are not set then this means null.
        *
        * @param rkID A string representing the RKid for this particular property
        *             file.
        * @exception java.lang.Exception An Exception is thrown when the Property
        *                                file can not be loaded.
        */
    public Enumeration getAllRKPropEntries(String rkID) throws Exception
    {
        Properties props = getPropertyReference(rkID);
        return props.propertyNames();
    }

       /**
        * Returns the actual Properties Object for a particular RecordKeeper.
        *
        * @param rkID A string representing the RKid for this particular property
        *             file.
        * @exception java.lang.Exception An Exception is thrown when the installer
        *                                can not find the Property file for a
        *                                particular RecordKeeper ID.  Typically
        *                                meaning that their is not a Properties
        *                                file associated with this rkid.
        */
    public Properties getPropertyReference(String rkID) throws Exception
    {
        Properties lprops;

        // Unsynchronised first read of the cache; Hashtable itself synchronises get and put, so a
        // hit returns without taking a stripe lock.
        if ((lprops = (Properties)hasherProp.get(rkID)) == null)
        {
            // Locks one of LOCK_SIZE stripes chosen from the rkid hash so that two loads of the
            // same rkid serialise while different rkids mostly do not. A null rkID throws
            // NullPointerException here.
            synchronized (lockTable[Math.abs(rkID.hashCode()) % LOCK_SIZE])
                                    {
                // Checked again under the lock so a thread that waited does not load the file a
                // second time.
                if ((lprops = (Properties)hasherProp.get(rkID)) == null)
                                        {
                    String tLocation = InstallDirectory.get(INSTALL_KEY);

                    // Without an install location the static propDir is used with PROP_EXTENSION;
                    // with one, the location is used as a prefix directly, so it must already end
                    // in a separator.
                    if (tLocation == null)
                                                {
                        tLocation = propDir + rkID + RKPropertyFile.PROP_EXTENSION;
                        Trace.dbgWarning(this, "Unable to find an InstallDirectory for " +
                                                       INSTALL_KEY + " defaulting to " + propDir);
                                        }
                    else
                    {
                        tLocation += rkID + ".properties";
                                        }

                    // Every per-rkid Properties is backed by the shared defaults, read through at
                    // lookup time.
                    lprops = new Properties(defaults);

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
                        // Nothing is cached on failure, so the next call for the same rkid retries
                        // the load.
                        throw e;
                                        }

                    // Only fully loaded Properties are published to the cache.
                    hasherProp.put(rkID, lprops);
                                }
        }
        }

        return lprops;
    }

    public void setProtocolVersion(String rkID, String version)
    {
    	if (version == null)
    	{
    		// Stored as "" because Properties cannot hold a null value.
    		version = "";
    	}
    	rkProtocolVersions.put(rkID,version);
    }
    public String getProtocolVersion(String rkID)
    {
    	// Returns null for an rkid never set or loaded; the table is static and shared by all
    	// instances.
    	return rkProtocolVersions.getProperty(rkID);
    }
    public void finalize()
    {
    	try{
    	if (propDir.startsWith("file://"))
    	{
    	    File myFile = new File(propDir.substring(6)+RKPropertyFile.RKPROTOCOLVERSIONS) ;
    	    // Any failure here is only traced.
    	    rkProtocolVersions.save(new BufferedOutputStream(new FileOutputStream(myFile)), "Record keeper protocol versions");
    	}}
    	catch(Exception e)
    	{
    		Trace.dbgError(this,e.toString());
    	}
    }
    /**
     * Constructor for the RKPropertyFile object.  Takes in
     * the default properties file that is used to retrieve all
     * of the main properties used by the installer.
     *
     * @param dir Path for finding properties
     * @param defaults Default properties
     */
    public RKPropertyFile(String dir, Properties defaults)
    {
        // propDir is static, so every instance sees the directory most recently passed here.
        this(defaults);
        propDir = dir;
        try
        {
        	String tlocation = InstallDirectory.get(RKPROTOCOLVERSIONS);
        	// When the install directory has no entry, the path is built from propDir; a location
        	// that cannot be opened throws, which the catch below swallows, leaving the table
        	// empty.
        	if (tlocation == null)
        	{
        		tlocation = propDir + RKPROTOCOLVERSIONS ;
        		
        	}
        	URL url = new URL(tlocation);
            URLConnection urlConnection = url.openConnection();
            InputStream in = urlConnection.getInputStream();
            rkProtocolVersions.load(in);
            Trace.dbgInfo(this,rkProtocolVersions.toString());
        }
        catch (Throwable e)
        {
            //ignore
        }
    }

    /**
     * Constructor for the RKPropertyFile object.  Takes in
     * the default properties file that is used to retrieve all
     * of the main properties used by the installer.
     *
     * @param defaults Default properties
     */
    public RKPropertyFile(Properties defaults)
    {
        this.defaults = defaults;
        Trace.initModule(this);
    }

       /**
     * Used to cache the properties for a particular RKID.
     */
    private Hashtable hasherProp = new Hashtable();

    /** The defaults used by this RKPropertyFile implementation */
    private Properties defaults;
    private static Properties rkProtocolVersions;
    private final static String RKPROTOCOLVERSIONS = "rkprotocols.properties";
    private final static String PROTVERS_PROPS_FILE = "rkprotocols.props";

    /** The properties directory. */
    private static String propDir;

    /**
     * Must hold LOCK_SIZE entries; the static block fills each stripe before any lookup can use
     * it.
     */
    private static Object[] lockTable = new Object[20];
    private static final int LOCK_SIZE = 20;

    static
    {
        for (int i = 0; i < LOCK_SIZE; i++)
        {
            lockTable[i] = new Object();
        }
        // Shared across all instances, so a version set for one rkid is seen by every
        // RKPropertyFile.
        rkProtocolVersions = new Properties();
    }

    public static final String APPID_KEY      = "appid";
    public static final String DO_HANDSHAKES_KEY    = "doHandshakes";

    private static final String SRVTYPE_AL = "al";
    private static final String SRVTYPE_NF = "edify";
    private static final String PROP_EXTENSION = ".properties";
    private static final String INSTALL_KEY = "alclient.rk.location";
    public static final String FACTORY_KEY = "factory";
    public static final String APPID = "appid";
    public static final String PASSCODE = "passcode";
    public static final String ADDITIONAL_REQUIRED = "additional.required";
    public final static String CLIENT_PROPSFILE = "alclient.properties";

    private static final String APPVERSION = "appver";
    private static final String PROP_NAVUSER = "navUser";
    private static final String PROP_NAVPSW = "navPsw";
    private static final String PROP_SRVSECURE = "srvsecure";
    private static final String PROP_URL = "url";

    private static final String REQPARAM = "reqparam";
    private static final String TOKPARAM = "tokparam";
    private static final String SECURE_TRUE = "true";
    private static final String SECURE_FALSE = "false";
    private static final String PROP_STANDALONE = "standalone";
    private static final String PROP_SRVTYPE = "srvtype";
    private static final String REQ_OBJTYPE = "requestobjecttype";
}
