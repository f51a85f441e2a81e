/*
 * Static helpers shared by services and clients, built around one lazily created
 * CertificateManager, one SessionManager and one Properties object filled by loadProps from a URL
 * at class load. Token creation runs in a fixed order: _buildToken maps argument names to outgoing
 * names from the properties, addToken may append a GUID, stores a session under the plain token
 * text, then optionally signs, encrypts, Base64-encodes and URL-encodes it. decode and encode undo
 * or apply these steps for callers. Properties files and stylesheet roots fetched by URL are held
 * in two expiring caches keyed by the caller's key. The static block at the end runs after every
 * field initializer and sets the file paths before loading the properties.
 */
package com.lorvorio.application;

import com.lorvorio.Security.CertificateManager;
import com.lorvorio.interfaces.IValuePairs;
import java.net.URLDecoder;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ExpiringCache;
import com.lorvorio.utility.HashValueBridge;
import com.lorvorio.utility.XmlParserWrapper;
import com.lorvorio.utility.SessionManager;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
* <p>This class provides convienent utility methods available to all services and clients.</p>
*/
public class ALUtilities implements ITrace {
	/**
	* Constant for HIGHEST PROTOCOL KEY
	*/
	public static final String PROTOCOL_KEY = "HIGHESTPROTOCOL";

	/**
	* Constant for properties file
	*/
	public static final String PROPS_FILE = "alutilities.properties";
	/**
	 * Full location of the utilities properties file, worked out in the static block and passed to
	 * loadProps there.
	 */
	public static String props_file;

	/**
	 * Session keys that setChanged fills: the buffer gets the XML text of the part and PARTICIPANT
	 * gets the part itself.
	 */
	public static final String PARTICIPANT_BUFFER = "com.lorvorio.PARTICIPANT_BUFFER";
	public static final String INQUIRY = "com.lorvorio.INQUIRY";
	public static final String PARTICIPANT = "com.lorvorio.PARTICIPANT";

	public static final String ACCOUNT_GROUP_TAG = "ACCOUNT_GROUP";
	public static final String SECURITY_KEY = "SECURITYTOKEN";
	public static final String FIRST_REQUEST = "FIRSTREQUEST";
	public static final String DEFAULT_SIGNER = "DEFAULT_SIGNER";
	public static final String ACCTINFO_STYLESHEET = "AccountInfoSytylesheet";
	public static final String USER_INFO_STYLESHEET = "UserInfoStyleSheet";
	public static final String INVESTMENT_STYLESHEET = "InvestmentStyleSheet";
	public static final String SECLIST_STYLESHEET = "SecurityListStyleSheet";
	public static final String LOGGED_IN = "LOGGED_IN";
	public static final String DEFAULT = "DEFAULT";

	/**
	 * Session key under which setSessionID and getSessionID keep the session cookie value.
	 */
	private static final String sessionCookie = "SESSION_COOKIE";
	/**
	* Constant for tokens
	*/
	public static final String TOKENS_KEY = "tokens";
	/**
	* Constant for session token
	*/
	public static final String SESSION_TOKEN_KEY = "tok";
	/**
	* Constant for signature
	*/
	public static final String SIGNATURE_TOKEN_KEY = "signature";

	/**
	* Constant for date time
	*/
	public static final String DATETIME_TOKEN_KEY = "dateTime";

	/**
	* Constant for identity suffix
	*/
	public static final String IDENTITY_TOKEN_KEY = ".identity";

	/**
	* Constant for timeout of recordkeeper
	*/
    public static final String RECORDKEEPER_TIMEOUT_KEY = "timeout";

	/**
	* Constant for encrypt parameter in generateToken
	*/
	public static final int ENCRYPT = 0x1;
	/**
	* Constant for signature parameter in generateToken
	*/
	public static final int SIGN = 0x2;
	/**
	* Constant for Base64 parameter in generateToken
	*/
	public static final int BASE64 = 0x4;
	/**
	* Constant for UrlEncode parameter in generateToken
	*/
	public static final int URL_ENCODE = 0x8;

	/**
	* Constant to make a guid or not
	*/
	public static final int MAKEGUID = 0x10;

	/**
	* Constant to the the default timeout of a recordkeeper
	*/
	public static final String DEFAULT_TIMEOUT = "10";

	/**
	 * Set true by loadProps only when loading and reading guidTimeout both succeed; any failure
	 * there leaves it false.
	 */
	static public boolean propsLoaded = false;

	/**
	 * Blank final, assigned once in the static block from InstallDirectory.
	 */
	public static final String INSTALL_DIR;

	private static String CONFIG_DIR;

	/**
	 * Starts as a bare file name; the static block swaps in the resolved path before any crypto is
	 * built. It is also the lock object for setCryptoSecFileName and _createCrypto.
	 */
	private static String cryptoSecfileName = "EncSetup.properties";

	/**
	 * Caches keyed by the caller's key; the constructor argument works out to 18,000,000 (300
	 * times 60 times 1000).
	 */
	private static ExpiringCache _properties = new ExpiringCache(300 * 60 * 1000);
	private static ExpiringCache _stylesheets = new ExpiringCache(300 * 60 * 1000);
	/**
	 * Shared configuration read by token building, GUID creation, identity lookup and
	 * newValueBridge; loadProps adds entries to it.
	 */
	private static Properties _props = new Properties();
	/**
	 * The single instance, used as the trace module and to reach the instance methods
	 * _createCrypto and newValueBridge.
	 */
	private static ALUtilities _me;

	/**
	 * Holds every session made here, keyed by lower-cased appid plus key, or by key alone for the
	 * overloads without an appid.
	 */
	private static SessionManager sessmanager = new SessionManager();

	/**
	 * Null until _createCrypto or reinitEncrytion builds it; every signing, encryption and Base64
	 * step goes through it.
	 */
	private static CertificateManager crypto;

	/**
	 * Timeout passed to putSession by addToken; 60,000 by default and replaced by the guidTimeout
	 * property in loadProps.
	 */
	private static long _iGuidTimeout = 60 * 1000;

	private static Object[]	_lockTable;
	private static final int LOCKSIZE = 101; // arbitary prime number

	/**
	 * Used by reportCertExpiration, which calls getCertCheck on it before checking an identity.
	 */
	private static CertCheckTimer certTimer = new CertCheckTimer();

	public static ALUtilities getUtilities() {
		return _me;
	}

	/**
	 * part must be an XmlObject, or the cast throws ClassCastException; the session then holds
	 * both its XML text and the object itself.
	 */
	public static final void setChanged(Object part, IValuePairs session)
							throws Exception {
		XmlObject x = (XmlObject) part;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		x.toXml(b, false);
		StringBuffer sb = new StringBuffer();
		sb.append(b.toString());
		session.put(PARTICIPANT_BUFFER, sb);
		session.put(PARTICIPANT, part);
	}

	/**
	 * Only matters before the first _createCrypto call, since that method builds the crypto object
	 * only while it is still null.
	 */
	public static void setCryptoSecFileName(String sToSet){
		synchronized(cryptoSecfileName){
			cryptoSecfileName = new String(sToSet);
		}
	}

	public static String getCryptoSecFileName(){
		return cryptoSecfileName;
	}

	/**
	 * The appid is lower-cased to match how createSession and addToken store sessions; with no
	 * appid the key-only removal is used.
	 */
	public static IValuePairs endSession(String appid, String currentKey){
		IValuePairs session = null;
		if (appid != null){
			session = sessmanager.removeSession(appid.toLowerCase(), currentKey);
		} else {
			session = sessmanager.removeSession(currentKey);
		}
		return session;
	}



	/**
	 * Double-checked lookup: a cache miss takes a lock on the url string and checks again, so one
	 * thread loads the file and others reuse it. A null key skips the first lookup, so the URL is
	 * fetched again under the lock; refresh is not read here.
	 */
	public static final Properties getPropertiesFile(String key, String url,
			boolean refresh) throws Exception {
		Properties props = null;

		if (key != null)
			props = (Properties) _properties.get(key);
		if (props == null) {
			synchronized (url) {
				props = (Properties) _properties.get(key);
				if (props == null) {
					Trace.dbgInfo(_me, "LOADING " + url);
					props = new Properties();

					URL urlProps = new URL(url);
					URLConnection connection = urlProps.openConnection();

					props.load(connection.getInputStream());
					if (props != null)
						_properties.put(key, props);
				}
			}
		}
		return props;
	}

	/**
	 * Same lookup without copying the result into a session.
	 */
	public static final Node getStyleSheet(String key, String url,
			boolean refresh) throws Exception {
		return getStyleSheet(key, url, (IValuePairs) null, refresh);
	}

	/**
	 * Returns the text between ONETIMEPASS tags, or "" when absent.
	 */
	public static String getSecurityToken(String request){
		return _getTagVal(request,"ONETIMEPASS");
	}

	/**
	 * Takes the text from the first start tag up to the first end tag in the string. For
	 * "<SESSCOOKIE>abc</SESSCOOKIE>" start becomes 12 and the end tag sits at 15, giving "abc". A
	 * start tag with no end tag makes substring throw StringIndexOutOfBoundsException.
	 */
	private static String _getTagVal(String request,String tagNameJustText){
		if (request == null)
			return "";
		String tagStart = "<" + tagNameJustText + ">";
		String tagEnd = "</" + tagNameJustText + ">";

		String val = null;

		int start = -1;


		if ((start = request.indexOf(tagStart)) != -1){
			start += tagStart.length();
			val = request.substring(start, request.indexOf(tagEnd));;
			Trace.dbgInfo(_me, tagNameJustText + " found");
		}

		if (val == null)
			val = "";

		return val;
	}

	/**
	 * <p><b>Description:</b> Method to get the Session Cookie</p>
	 * 
	 * @return The value of SESSCOOKIE within the request
	 */
	public static final String getSessionCookie(String request) {
		return _getTagVal(request, "SESSCOOKIE");
	}
	/**
	* <p><b>Description:</b> Method to get the url parameters from a string.</p>
	*
	* @param allParms A string of all url parameters
	* @return Hashtable of all url parameters with the values
	*/
	public static final Hashtable getUrlParms(String allParms) {
		// break the string into tokens separated by an & symbol
		Hashtable values = new Hashtable();
		// Splits on "&" and then on the first "=" only, so "t=x=y" maps t to "x=y". Tokens with no
		// "=" or starting with "=" are dropped, a repeated name keeps its last value, and nothing
		// is URL-decoded: "a=1&b=&=x&c" gives {a=1, b=""}.
		if (allParms == null)
			allParms = "";
		StringTokenizer st = new StringTokenizer(allParms, "&");
		String name = null;
		String value = null;
		String EQUALS = "=";
		int pos = 0;

		// in each token, find the name value pairs separated by equal sign
		while (st.hasMoreElements()) {
			String token = st.nextToken();
			if ((pos = token.indexOf(EQUALS)) > 0) {
				name = token.substring(0, pos);
				value = token.substring(pos + 1, token.length());
				values.put(name, value);
			}
		}
		return values;
	}

	/**
	 * The session must not be null; the stored value must be the LOGGED_IN string itself.
	 */
	public static final boolean isLoggedIn(IValuePairs session){
		return LOGGED_IN.equals(session.get(LOGGED_IN));
	}

	public static void setSessionID(IValuePairs session, String sessionID){
		if(session != null)
			session.put(sessionCookie, sessionID);
	}

	public static String getSessionID(IValuePairs session){
		if(session != null)
			return (String)session.get(sessionCookie);
		return null;
	}

	/**
	 * The root element of the parsed document is cached under key; whether it came from the cache
	 * or a fresh load, it is also put into pairs under the same key when both are non-null.
	 */
	public static final Node getStyleSheet(String key, String url,
			IValuePairs pairs, boolean refresh) throws Exception {
		Node e = null;

		if (key != null)
			e = (Node) _stylesheets.get(key);
		if (e == null) {
			synchronized (url) {
				e = (Node) _stylesheets.get(key);
				if (e == null) {
					Trace.dbgInfo(_me, "LOADING " + url);
					XmlParserWrapper parser =
							new XmlParserWrapper("RevalidatingDOMParser");

					URL urlProps = new URL(url);
					URLConnection connection = urlProps.openConnection();

					parser.parse(new InputSource(connection.getInputStream()));
					Document d = parser.getDocument();
					e = d.getDocumentElement();
					if (e != null)
						_stylesheets.put(key, e);
				}
			}
		}

		if (pairs != null && e != null)
			pairs.put(key, e);
		return e;
	}

	/**
	 * Reads comma lists appid.tokens.in and appid.tokens.out, falling back to the DEFAULT entries,
	 * and pairs them by position. With in "UID,AcctNbr", out "u,a" and args {UID:" z5 ",
	 * AcctNbr:"DEMO"} the result is "u=z5&a=DEMO&dateTime=<current millis>". Missing args give
	 * empty values; an out list shorter than the in list throws NoSuchElementException. Values are
	 * trimmed but not encoded.
	 */
	private static String _buildToken(String appid, Hashtable args) {
		String key =
				appid
				+ '.'
				+ TOKENS_KEY
				+ '.'
				+ "in";
		String tokensIn = _props.getProperty(key);
		if (tokensIn == null) {
			Trace.dbgWarning(_me, "Could not find an entry in the props file for " + key
					+ ", using the DEFAULT");
			key = "DEFAULT.tokens.in";
			tokensIn = _props.getProperty(key);
		}

		key =
				appid
				+ '.'
				+ TOKENS_KEY
				+ '.'
				+ "out";

		String tokensOut = _props.getProperty(key);
		if (tokensOut == null) {
			Trace.dbgWarning(_me, "Could not find an entry in the props file for " + key
					+ ", using the DEFAULT");
			key = "DEFAULT.tokens.out";
			tokensOut = _props.getProperty(key);
		}

		StringTokenizer tokenizerIn = new StringTokenizer(tokensIn, ",", false);
		StringTokenizer tokenizerOut =
				new StringTokenizer(tokensOut, ",", false);
		StringBuffer sb = new StringBuffer();
		while (tokenizerIn.hasMoreElements()) {
			String lookForThis = tokenizerIn.nextToken();

			if (sb.length() > 0)
				sb.append("&");

			sb.append(tokenizerOut.nextToken());
			sb.append("=");
			String val = (String) args.get(lookForThis);
			if (val == null)
				val = "";
			val = val.trim();
			sb.append(val);
		}
		if (sb.length() > 0)
			sb.append("&");
		// tokenExpired later reads this timestamp back to judge the token's age.
		sb.append(DATETIME_TOKEN_KEY);
		sb.append("=");
		GregorianCalendar cal = new GregorianCalendar();
		sb.append(cal.getTime().getTime());
		return sb.toString();
	}

	/**
	 * The identity is the appid.identity property or the appid itself; a null argument or any
	 * crypto failure yields false rather than an exception.
	 */
	public static boolean verifySignature(String appid,byte[] bMsgText, byte[] bSignature) {
	
		try {
			_me._createCrypto();

			String sIdentityName = _props.getProperty(appid + IDENTITY_TOKEN_KEY, appid);

			Trace.dbgInfo(_me, "Verifying signature with identityName="+sIdentityName);
			
			return crypto.verifySignature(sIdentityName, bMsgText, bSignature);
		} catch (NullPointerException ne) {
			// if any of the parameter are missing / null return false
			Trace.dbgInfo(_me ,"Null parameter in verifySignature - returning false");
			return false;
		}
		catch (Exception e) {
			Trace.dbgInfo(_me, "Exception in verifying signature - returning false");
			return false;
		}
	}

	public static String generateToken(String appid, Hashtable args,
			boolean makeGUID, IValuePairs sessionCopy) throws Exception, IllegalArgumentException {
		if ((appid == null) || appid.equals("") || (args == null)) {
			Trace.dbgError(_me,"generateToken received invalid parameters!");
			throw new IllegalArgumentException("Invalid parameters to generateToken()");
		}
		// All four steps are on, 0xF; with makeGUID the value is 0x1F.
		int flags = ENCRYPT | SIGN | BASE64 | URL_ENCODE;
		flags |= (makeGUID ? MAKEGUID : 0);
		return addToken(appid, args, flags, sessionCopy);
	}

	public static String generateToken(String appid, Hashtable args,
				boolean makeGUID) throws Exception, IllegalArgumentException {
		return generateToken(appid, args, makeGUID, null);
	}

	/**
	 * Unlike _buildToken there is no DEFAULT fallback, so a missing appid.tokens.in entry makes
	 * StringTokenizer throw NullPointerException.
	 */
	public static Enumeration getTokenKeys(String appid) {
		StringTokenizer tokenizerIn = new StringTokenizer(
				_props.getProperty(	appid
									+ '.'
									+ TOKENS_KEY
									+ '.'
									+ "in"), ",", false);

		Vector outKeys = new Vector();
		while (tokenizerIn.hasMoreTokens()) {
			String key = tokenizerIn.nextToken();
			outKeys.addElement(key);
		}

		return outKeys.elements();
	}

	/**
	 * Expects the plain token text, not the encoded form. timeout is in minutes, default "10", so
	 * 600,000 ms: a stamp of 1,000,000 checked at 1,700,000 is 700,000 old and so expired. A
	 * missing or unparsable dateTime or timeout counts as expired.
	 */
	public static final boolean tokenExpired(String aToken) {
		boolean tokenIsExpired = true;
		Hashtable tokenData = getUrlParms(aToken);
		try {
			long timeStamp = Long.valueOf((String)tokenData.get(DATETIME_TOKEN_KEY)).longValue();
			long now = System.currentTimeMillis();
			long timeout = Long.valueOf(_props.getProperty(RECORDKEEPER_TIMEOUT_KEY,DEFAULT_TIMEOUT)).longValue();
			timeout = timeout * 60000;
			tokenIsExpired = ((now - timeStamp) > timeout) ? true:false;
	} catch (Exception e) {
			Trace.dbgError(_me, "Unable to check token timestamp - rejecting");
	}
		return tokenIsExpired;
	}

	protected static String addToken(String appid, Hashtable args, int flags, IValuePairs copyThese)
							throws Exception {

		String tokensAndValues = null;

		// Runs before the try block, so a crypto setup failure reaches the caller unwrapped.
		_me._createCrypto();
		try {
			appid = (appid == null ? "DEFAULT":appid);
			tokensAndValues = _buildToken(appid, args);


			// The GUID is added before the session is stored, so it is part of the session key and
			// of what gets signed and encrypted.
			if ((MAKEGUID & flags) == MAKEGUID) {
				String guid = _generateGUID();
				tokensAndValues += "&GUID=" + guid.trim();
			}
			Trace.dbgInfo(_me, "Created new token");

			String originalTok = tokensAndValues;
			String encryptedToken = null;
			// Placeholder used as the signature text when SIGN is not set.
			String signature = "this is the future signature";
			byte[] encryptedTokenInBytes = null;
			byte[] signatureInBytes = null;

			String key =
				appid
				+ '.'
				+ SESSION_TOKEN_KEY
				+ '.'
				+ "out";
			String realSessionTokenOut = _props.getProperty(key);
			if (realSessionTokenOut == null) {
				Trace.dbgWarning(_me, "_aladdtoken did not find " + key
						+ " in the properties file using DEFAULT");
				key = "DEFAULT.tok.out";
				realSessionTokenOut = _props.getProperty(key);
				if (realSessionTokenOut == null) {
					throw new Exception("_aladdtoken did not find " + key
							+ " in the props file");
				}
			}


			key =
					appid
					+ '.'
					+ SIGNATURE_TOKEN_KEY
					+ '.'
					+ "out";
			String realSignatureTokenOut = _props.getProperty(key);
			if (realSignatureTokenOut == null) {
				Trace.dbgWarning(_me, "_aladdtoken did not find " + key
						+ " in the properties file using DEFAULT");
				key = "DEFAULT.signature.out";
				realSignatureTokenOut = _props.getProperty(key);
				if (realSignatureTokenOut == null) {
					throw new Exception("_aladdtoken did not find " + key
							+ " in the props file");
				}
			}

			key = appid + IDENTITY_TOKEN_KEY;
			String appIdentity = _props.getProperty(key);
			if (appIdentity == null) {
				Trace.dbgWarning(_me, "_aladdtoken did not find " + key
						+ " in the properties file using DEFAULT");
				key = "DEFAULT.identity";
				appIdentity = _props.getProperty(key);
				if (appIdentity == null) {
					throw new Exception("_aladdtoken looking for " + key
							+ " in the props file");
				}
			}

			Trace.dbgInfo(_me, "Checking for existing session with _me token...");
			try {
				Trace.dbgInfo(_me, "CREATING A SESSION FOR APPID=" + appid);
				// The session is stored under the plain token text, not under the encoded string
				// this method returns.
				copyThese = (copyThese != null ? copyThese : _me.newValueBridge());
				sessmanager.putSession(appid.toLowerCase(), tokensAndValues,
						copyThese,
						_iGuidTimeout);

			}
			catch (Exception e) {
				throw new RuntimeException("putSession() failed!");
			}

			// Signing and encryption both work on the plain text, so the signature covers the
			// unencrypted token.
			if ((SIGN & flags) == SIGN) {

				Trace.dbgInfo(_me, "Signing _me token");
				signatureInBytes = crypto.selfSignString(tokensAndValues);
			}

			if ((ENCRYPT & flags) == ENCRYPT){
				Trace.dbgInfo(_me,"Encrypting this token for:" + appIdentity);
				encryptedTokenInBytes = crypto.encryptToBytes(appIdentity, tokensAndValues);
			}

			if ((BASE64 & flags) == BASE64) {

				Trace.dbgInfo(_me, "BASE64 encoding EncyrptedToken=" + encryptedTokenInBytes);

				// With encryption the cipher bytes are encoded, otherwise the plain text; the same
				// choice applies to signature bytes versus the placeholder.
				tokensAndValues =
						(encryptedTokenInBytes != null ? new String(crypto
								.encodeBase64(encryptedTokenInBytes)) : new String(
								crypto.encodeBase64(tokensAndValues)));
				Trace.dbgInfo(_me, "BASE64 encoding signatureInBytes=" + signatureInBytes + " signature=" + signature);

				signature =
						(signatureInBytes != null ? new String(
								crypto.encodeBase64(signatureInBytes)) : new String(
								crypto.encodeBase64(signature)));

			} else
			{
				Trace.dbgInfo(_me, "SKIPPING BASE64 encryptedTokenInBytes=" + encryptedTokenInBytes);
				tokensAndValues =
						(encryptedTokenInBytes != null ? new String(
								encryptedTokenInBytes) : tokensAndValues);
				Trace.dbgInfo(_me, "SKIPPING BASE64 signatureInBytes=" + signatureInBytes + " tokensAndValues=" + signature);
				signature =
						(signatureInBytes != null ? new String(signatureInBytes)
								: signature);
			}

			if ((URL_ENCODE & flags) == URL_ENCODE) {

				Trace.dbgInfo(_me, "UrlEncoding token and signature...");
				tokensAndValues = URLEncoder.encode(tokensAndValues);
				signature = URLEncoder.encode(signature);
			}

			// The leading "&" lets callers append the result straight onto an existing query
			// string.
			String ret =
					"&"
					+ realSessionTokenOut
					+ "="
					+ tokensAndValues
					+ "&"
					+ realSignatureTokenOut
					+ "="
					+ signature;
			Trace.dbgInfo(_me, "Returning this token/signature pair:" + ret);
			return ret;

		} catch (Exception ee) {
			throw new Exception(
					"The system could not process your request at this time.  Please try again. "
					+ ee);
		}

	}

	/**
	 * Signs with the given identity rather than the own identity used by addToken's
	 * selfSignString.
	 */
	public static byte[] signRequest(String identity, String request) throws Exception {
		byte[] ret = null;
		_me._createCrypto();
		ret = crypto.signString(identity, request);
		Trace.dbgInfo(_me, "Signing " + request + " with identity " + identity + " returning " + new String(ret));
		return ret;
	}

	/**
	 * Runs addToken for "ALClient" with all four steps but no GUID and prints the result and its
	 * length; it relies on the properties and crypto setup file being found.
	 */
	public static void main(String args[]) {
		Hashtable table = new Hashtable();

		table.put("RkID","NTRC");
		table.put("UID","z5si1pyWSa");
		table.put("DateTime","2000-02-17 14:59:40");
		table.put("LocCode"," ");
		table.put("HCE","FALSE");
		table.put("AcctNbr","DEMO");
		table.put("AcctGrp","DEMO");
		table.put("GUID","924c2f86-e571-11d3-a2f3-0000f6c711e9");
		int flag=0;
		flag |= BASE64;
		flag |= ENCRYPT;
		flag |= SIGN;
		flag |= URL_ENCODE;
		try {
			String test = ALUtilities.addToken("ALClient", table, flag, null);

			System.out.println(test);

			System.out.println(test.length());

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p><b>Description:</b> Method to get all parms from a Hashtable</p>
	 * 
	 * @param parms Hashtable of keys and values
	 * @return String of all values
	 */
	public static String getURLString(Hashtable parms){
		// Pair order follows Hashtable enumeration order; values are trimmed but not encoded, a
		// null map gives null and an empty one gives "".
		if (parms == null)
			return null;
		Enumeration enumeration = parms.keys();
		StringBuffer sb = new StringBuffer();
		while (enumeration.hasMoreElements()){
			Object key = enumeration.nextElement();
			if (sb.length() > 0)
				sb.append("&");
			sb.append(key.toString());
			sb.append("=");
			sb.append(parms.get(key).toString().trim());
		}
		return sb.toString();
	}

	/**
	 * If putSession reports an existing entry under this key, an error is traced but the new
	 * session is still returned. The key is saved in the session as FIRST_REQUEST.
	 */
	public static IValuePairs createSession(String appid, String newKey) {
		IValuePairs session = _me.newValueBridge();

		if (sessmanager.putSession(appid.toLowerCase(), newKey, session) != null) {
			Trace.dbgError(_me, "createSession: This session existed!");
		}
		session.put(FIRST_REQUEST, newKey);
		return session;
	}

	/**
	 * keyContainer serves as an output argument: it is emptied and then holds only the new GUID
	 * key.
	 */
	public static IValuePairs createSession(String appid, Vector keyContainer) throws Exception {

		keyContainer.removeAllElements();

		String newKey = _generateGUID();

		Trace.dbgInfo(_me, "Created new session. key=" + newKey);
		keyContainer.addElement(newKey);

		return createSession(appid, newKey);
	}

	/**
	 * Moves the session to a fresh GUID key, so the old key no longer finds it. If nothing is
	 * stored under currentKey, keyContainer stays empty and null is returned.
	 */
	public static IValuePairs getAndRekeySession(String appid, String currentKey, Vector keyContainer) throws Exception {

		keyContainer.removeAllElements();

		IValuePairs session = sessmanager.removeSession(appid.toLowerCase(), currentKey);
		if (session != null) {
			Trace.dbgInfo(_me, "Got session with key=" + currentKey);
			String newKey = _generateGUID();

			sessmanager.putSession(appid.toLowerCase(), newKey, session);
			Trace.dbgInfo(_me, "Put session with new key=" + newKey);
			keyContainer.addElement(newKey);
		}
		return session;
	}

	/**
	 * Same re-keying through the key-only SessionManager calls.
	 */
	public static IValuePairs getAndRekeySession(String currentKey, Vector keyContainer) throws Exception {

		keyContainer.removeAllElements();

		IValuePairs session = sessmanager.removeSession(currentKey);
		if (session != null) {
			Trace.dbgInfo(_me, "Got session with key=" + currentKey);
			String newKey = _generateGUID();

			sessmanager.putSession(newKey,session);
			Trace.dbgInfo(_me, "Put session with new key=" + newKey);
			keyContainer.addElement(newKey);
		}
		return session;
	}


	/**
	 * The class named by ValueBridge, or HashValueBridge by default, is built by reflection; it
	 * needs a public no-argument constructor. Any failure, including a class that is not an
	 * IValuePairs, falls back to HashValueBridge.
	 */
	private IValuePairs newValueBridge() {
		if (_props == null)
			return new HashValueBridge();

		String ourBridge = _props.getProperty("ValueBridge", "com.lorvorio.utility.HashValueBridge");
		if (ourBridge == null) return new HashValueBridge();

		try {
			Trace.dbgInfo(_me, "Trying class.forname on " + ourBridge);
			Class c = Class.forName(ourBridge);
			return (IValuePairs) c.newInstance();
		}
		catch (Exception e) {
			Trace.dbgError(_me, "Error doing class.forname, creating default bridge...", e);
			return new HashValueBridge();
		}
	}

	/**
	 * Takes the last seven digits of the clock and the last five characters of a random double,
	 * interleaves the first five digits with them, then adds the seventh digit and two random
	 * longs in hex. With millis "1234567" and num "98765" the start is "19283746557". The host
	 * prefix comes from LOCALHOST.NAME, else the local address, else "UnknownKeeper".
	 */
	private static String _generateGUID() {
        StringBuffer x = new StringBuffer();
    	String millis =  String.valueOf(System.currentTimeMillis());
		millis = (millis.length() > 7 ? millis.substring(millis.length()-7) : millis);

		try {
			// The one-millisecond pause makes back-to-back calls read different clock values.
			Thread.sleep(1);
		} catch (InterruptedException e) {}
		SecureRandom rnd = new SecureRandom();
		String num =  String.valueOf(rnd.nextDouble());
		num = num.substring(num.length()-5);

		x.setLength(0);
		// substring(5,5) is always empty, so this appends nothing.
		x.append(millis.substring(5,5));
		for ( int j = 0;  j < 5; j++) {
			x.append(millis.charAt(j)).append(num.charAt(j));
		}
 		x.append(millis.substring(6));

		x.append(Long.toHexString(rnd.nextLong())).append(Long.toHexString(rnd.nextLong()));
		String local = _props.getProperty("LOCALHOST.NAME","");
		if (local.equals("")) {
			try {
				local =
					new String(InetAddress.getLocalHost().getHostAddress());
			} catch (UnknownHostException ue) {
				local = "UnknownKeeper";
			}
		}
		return local + "-" + x;
	}

	/**
	 * identity is compared by reference, so only the DEFAULT_SIGNER constant itself maps to the
	 * own identity. Steps undo addToken in reverse: URL-decode, Base64-decode, then decrypt; any
	 * identity forces Base64 decoding even without the flag. No signature is checked here.
	 */
	public static byte[] decode(byte[] encoded, String identity, int flags) throws Exception
	{
		_me._createCrypto();
		if (identity == DEFAULT_SIGNER){
			identity = crypto.getMyOwnIdentityName();
		}
		if (encoded == null )
			throw new IllegalArgumentException("decode(byte[] encoded, int flags) a null was passed in");

		byte[] decoded = encoded;
		if ((flags & URL_ENCODE) == URL_ENCODE)
			decoded = URLDecoder.decode(new String(decoded)).getBytes();
		if (((flags & BASE64) == BASE64) || (identity != null))
				decoded = crypto.decodeBase64(decoded);
		if (identity != null)
			decoded = crypto.decryptToBytes(identity, decoded);
		return decoded;
	}

	/**
	 * Applies Base64 then URL encoding per the flags; there is no encryption step, and a null
	 * input is rejected.
	 */
	public static String encode(byte[] in, int flags) throws Exception
	{
		_me._createCrypto();
		if (in == null )
			throw new IllegalArgumentException("decode(byte[] encoded, int flags) a null was passed in");

		byte[] encoded = in;
		String ret = null;

		if ((flags & BASE64) == BASE64) {
			encoded = crypto.encodeBase64(encoded);
			Trace.dbgInfo(_me, "encode() BASE64 " + new String(in));
		}

		ret = new String(encoded);

		if ((flags & URL_ENCODE) == URL_ENCODE){
			ret = URLEncoder.encode(ret);
			Trace.dbgInfo(_me, "encode() URL " + ret);
		}

		return ret;
	}


	/**
	 * Double-checked lazy creation; on failure crypto stays null, so the next call tries again.
	 */
	private void _createCrypto() throws Exception{
		if(crypto == null){
			synchronized(cryptoSecfileName){
				if (crypto == null){
					try {
						Trace.dbgInfo(_me, "creating an encryption object with " + cryptoSecfileName);
						crypto = new CertificateManager(cryptoSecfileName);
					}
					catch (Exception e) {
						Trace.dbgError(_me, "ERROR CREATING ENCRYPTION OBJECT", e);
						throw e;
					}
				}
			}
		}
	}

	/**
	 * Private, so _me from the static block is the only instance.
	 */
	private ALUtilities() {
	}

	/**
	 * Entries are added to the shared _props, replacing equal keys. If guidTimeout is missing or
	 * not an integer, propsLoaded ends false even though the entries read so far stay in _props.
	 */
	public static void loadProps(String urlLocation){
		synchronized(_props){
			try {
				URL url = new URL(urlLocation);

				URLConnection connection = url.openConnection();
				_props.load(connection.getInputStream());
				propsLoaded = true;
                _iGuidTimeout = (long)(int) Integer.valueOf((String) _props.get("guidTimeout")).longValue();

			} catch (Exception e) {
				propsLoaded = false;

			}

		}
	}

	/**
	 * A null input is parsed as a single space; any parse failure returns null instead of
	 * throwing.
	 */
	public static Document parse(byte[] xmlRequest){
		if (xmlRequest == null)
			xmlRequest = new byte[] { ' ' };
		Document request = null;
		try {
			ByteArrayInputStream stream = new ByteArrayInputStream(xmlRequest);
			XmlParserWrapper parser =
							new XmlParserWrapper("RevalidatingDOMParser");
			parser.parse(new InputSource(stream));
			request = parser.getDocument();
		}
		catch (Exception e) {}

		return request;
	}

	/**
	 * Locks on the class rather than on cryptoSecfileName; when the new CertificateManager cannot
	 * be built, the previous crypto object stays in place.
	 */
	public static synchronized final void reinitEncrytion(String fileLocation) {
		try {
			crypto = new CertificateManager(fileLocation);

		} catch (Exception e) {
			e.printStackTrace();
			Trace.dbgError(_me,"ERROR CREATING ENCRYPTION OBJECT");
		}

	}

	/**
	 * Redirects System.out for the whole JVM, not just this class.
	 */
	public static final void setSystemOut(PrintStream stream){
		System.setOut(stream);
	}

	/**
	 * Returns the live shared object, so changes made by callers reach every method here.
	 */
	public static Properties getProperties() {
		return _props;
	}

	/**
	 * Unlike getAndRekeySession, the session stays under the same key.
	 */
	public static IValuePairs getSession(String appid, String currentKey) throws Exception{

		IValuePairs session = null;
		if (appid != null)
			session = sessmanager.getSession(appid.toLowerCase(), currentKey);
		else
			session = sessmanager.getSession(currentKey);
		if (session != null) {
			Trace.dbgInfo(_me, "Got session with key=" + currentKey);
		}
		return session;
	}

	/**
	 * Passes a null appid to the two-argument SessionManager lookup rather than its key-only
	 * overload.
	 */
	public static IValuePairs getSession(String currentKey) throws Exception{
		return sessmanager.getSession(null, currentKey);
	}

	/**
	 * <p><b>Description:</b> Sets up to report certificates about to expire</p>
	 * 
	 * @param appid The application id
	 * @param owner Who is calling this method?
	 */
	public static void reportCertExpiration(String appid, IValuePairs owner){
		// The identity is chosen as in verifySignature; after the warning is traced, expMsgSent is
		// called for that identity.
		Trace.dbgInfo(_me, "in reportCertExpiration", owner);
		certTimer.getCertCheck();
		String sIdentityName = _props.getProperty(appid + IDENTITY_TOKEN_KEY, appid);
		if(CertCheck.shouldSendOldCertMsg(sIdentityName)){
			Trace.dbgWarning(_me, CertCheck.getCertInfo(sIdentityName).toString(), owner);
			CertCheck.expMsgSent(sIdentityName);
		}
	}

	/**
	 * Null until the crypto object exists; afterwards the static identity table of
	 * CertificateManager.
	 */
	protected static Hashtable getExpirations(){
		if (crypto == null)
			return null;
		return CertificateManager.getIdentityTable();
	}


	static {
		// _me must exist first, since Trace.initModule and the trace calls made during loadProps
		// take it as their module.
		_me = new ALUtilities();
		Trace.initModule(_me);

		INSTALL_DIR = InstallDirectory.get();

		String tLocation = InstallDirectory.get(PROPS_FILE);
		if( tLocation == null )
			tLocation = INSTALL_DIR + PROPS_FILE;
		props_file = tLocation;

		// The crypto setup path is resolved here, before any _createCrypto call can read it.
		tLocation = InstallDirectory.get(cryptoSecfileName);
		if(tLocation == null)
			tLocation = INSTALL_DIR + cryptoSecfileName;
		cryptoSecfileName = tLocation;

		loadProps(props_file);

		_lockTable = new Object[LOCKSIZE];
	}

}
