package com.lorvorio.accountlink.base;

/**
 * Keys for server properties; getAllTypes lists only APPID, APPVERSION and LANG.
 */
public class PropertyKeys extends Constant {

	// add new constants to the _types array. Per required, comment accordingly. do not add

	// private constants which do not need to be provided

	// to a selection clients.

	public static void setAllTypes(Object[] types) {
		// Replaces the whole exposed list, and getAllTypes returns the same array.
		_types = types;
	}

	public static Object[] getAllTypes() {
		return _types;
	}

	public PropertyKeys() {
	}

	private PropertyKeys(String type) {

		super(type);

	}
/**
 * This type is used to store the organization Id for given server. 
 */
	public static final PropertyKeys ORG = new PropertyKeys("org"); 

	/**
	 * Not included in _types, so selection clients never see it.
	 */
	public static final PropertyKeys cookie = new PropertyKeys("cookie");
/**
 * This type stores the url for a given server 
 */
	public static final PropertyKeys URL = new PropertyKeys("url");

	/**
	 * The type identifier for the user identifier used to
	 * authenticate with the server.  e.g., "fileId", "connId"
	 */
	public static final PropertyKeys APPID = new PropertyKeys("appid");
	/**
	 * The type identifier for a specific version of an application
	 */
	public static final PropertyKeys APPVERSION = new PropertyKeys("appver");
	/**
	 * The type identifier for the locale for a user interface.
	 */
	public static final PropertyKeys LANG = new PropertyKeys("lang");

	/**
	 * The user name of the V-Person user used as the "chrooter."
	 */
	public static final PropertyKeys NAVUSER = new PropertyKeys("navUser");

	
	/**
	 * The user's password used to in V-Person to authenticate
	 * themselves as the "chrooter."
	 */
	public static final PropertyKeys NAVPASSWORD = new PropertyKeys("navPsw");

	
	/**
	 * If this value is 1 then tells the logon proc that it is
	 * using a component based server.
	 */
	public static final PropertyKeys SERVER_TYPE = new PropertyKeys("srvtype");


	/**
	 * If this value is 1 then tells the logon proc to use HTTPS.
	 */
	public static final PropertyKeys USE_HTTPS = new PropertyKeys("srvsecure");

	
	/**
	 * The request parameters property key.
	 */
	public static final PropertyKeys REQ_PARM = new PropertyKeys("reqparam");
	
	/**
	 * Only these keys reach getAllTypes; ORG, URL, cookie, NAVUSER, NAVPASSWORD, SERVER_TYPE,
	 * USE_HTTPS and REQ_PARM are left out.
	 */
	private static Object[] _types = new Object[] { APPID, APPVERSION, LANG, };
	/**
	 * Declared here but never read or assigned in this class.
	 */
	private static String[] _required;
}
