/*
 * Handles a sign-on request: it checks the request's signature, then finds, re-keys or creates a
 * session from the session cookie or one-time token, and decides whether the request is accepted.
 * For an accepted request it looks up or reflectively builds the inquiry, base and transaction
 * servers. It also loads stylesheets and an XML data converter, and asks the inquiry server to
 * attach participations to the person. The result goes into the session only for V13 headers, or
 * into a SONRS response otherwise. Built servers are kept in the `_servers` cache, which every
 * request to this handler shares, and converters and properties files go in `_sharedCache`.
 */
package com.lorvorio.accountlink.handlers.secure;

import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.extensions.Person;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.BLCOFX.v26.FI;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRQV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SIGNONMSGSRSV2;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRQ;
import com.lorvorio.accountlink.message.BLCOFX.v26.SONRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.STATUS;
import com.lorvorio.accountlink.server.ServerKeys;
import com.lorvorio.accountlink.server.ServerParms;
import com.lorvorio.accountlink.server.interfaces.IBase;
import com.lorvorio.accountlink.server.interfaces.IInquiryServer;
import com.lorvorio.accountlink.server.interfaces.ITransactionServer;
import com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.BaseHandler;
import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ObjectArrayKey;
import com.lorvorio.utility.ExpiringCache;
import com.lorvorio.utility.SerialHashtable;

import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Serves as its own trace target and as the callback that the server cache reports to.
 */
public class SIGNONMSGSRQV2Handler extends BaseHandler implements ITrace,
		ICallBack {

	/**
	 * Field initializers run after super(props) returns, so `_servers` already exists when the
	 * callback is registered. The static trace target is set only by the first handler built, so
	 * every later instance logs through that first one.
	 */
	public SIGNONMSGSRQV2Handler(Properties props) {
		super(props);
		Trace.dbgInfo(this, "Creating " + toString());
		_servers.setCallBack(this);
		if (trace == null)
			trace = this;
	}

	/******************************************************************************************
	 * ICallBack implementation
	 */
	public void callBack(Object caller, Object parm) {

		// Only reports from the server cache are logged, and nothing is released here. A dropped
		// server is rebuilt by the next `_getServer` call for its key.
		if (caller == _servers) {
			Trace.dbgInfo(trace, "Dropping " + parm);
		}

	}
	/******************************************************************************************
	 * BaseHandler abstract implementation
	 */
	/**
	 * perform the handling
	 */
	protected void go(MyParms parm1) throws Exception {

		// params[0] holds the header map. When EARLY_ACCESS is set, a missing header map ends the
		// request with nothing written to the response.
		Hashtable headerParms = (Hashtable) parm1.params[0];
		if (EARLY_ACCESS && headerParms == null) {
			Trace
				.dbgError(trace,
					"Header parms was null unable to process");
			return;
		}

		_handleCommon(parm1, headerParms);
	}

	/**
	 * Decides `okay` in two steps: the signature check, then the session rules. Only an accepted
	 * request gets servers, stylesheets, a converter and a call to initiateClient. The outcome is
	 * then handed to the V13 or the 1.25 writer.
	 */
	private final void _handleCommon(MyParms parm1, Hashtable headerParms)
		throws Exception {
		IInquiryServer server = null;
		IBase base = null;
		ITransactionServer ts = null;

		// put a top level person into the header in case we don't
		// create things that use person (letters and registration)
		IPerson person = (IPerson) headerParms.get(ServerKeys.PERSON);
		// The header always ends up holding a person, so later handlers find one even when this
		// request builds no participations.
		if (person == null) {
			person = new Person();
			headerParms.put(ServerKeys.PERSON, person);
		}

		// allow access to the SESSION BASED cache table at session
		// initialization time--
		IValuePairs session = null;
		// `kv` only carries the server parms to the Trace calls as logging context.
		IValuePairs kv = new SerialHashtable();
		// getAndRekeySession and createSession(appid, keyContainer) put the session's new key
		// here, and its first element is read once the request is accepted.
		Vector keyContainer = new Vector(); // to hold an output paramater (new
		// Key
		// from the session)
		IPerson oldperson = null;

		SIGNONMSGSRQV2 request = (SIGNONMSGSRQV2) parm1.request;
		SONRQ sonrq = request.getSONRQ();
		String appid = sonrq.getAPPID();
		String appversion = sonrq.getAPPVER();
		String streammessage = sonrq.getONETIMEPASS();
		String hooktosession = sonrq.getSESSCOOKIE();

		// Parms already in the header are reused so their earlier settings stay, and the app id,
		// version and one-time pass are written into them.
		ServerParms serverParms = (ServerParms) headerParms
			.get(ServerKeys.SERVERPARMS);
		if (serverParms == null) {
			serverParms = new ServerParms();
		}

		// enable debug server tracing
		kv.put(ServerKeys.SERVERPARMS, serverParms);
		serverParms.setAppID(appid);
		serverParms.setAppVersion(appversion);
		serverParms.setSecurityToken(streammessage);

		boolean trusted = false;
		boolean processedbefore = false;
		String newkey = null;
		// _validateStream returns true only for app versions of 1.25 or above whose signature
		// verifies, so every other request is rejected from this point on.
		boolean okay = _validateStream(appid, appversion, parm1.params, kv);

		if (okay) {
			if (null == _props)
				Trace.dbgError(trace, "props file null", kv);

			// find out if we trust the incoming client
			String value = _props.getProperty(appid + ".trusted");
			trusted = "true".equalsIgnoreCase(value); // this should default to
			// false
			if (null != hooktosession && !hooktosession.equals("")) {
				Trace.dbgInfo(trace, "Looking for a session with appid="
					+ appid + " session=" + hooktosession, kv);

				// if we don't have a session, and we're not trusted
				// we should keep it from moving on.
				if (null == (session = ALUtilities.getAndRekeySession(appid,
					hooktosession, keyContainer))) {
					if (trusted
						&& _isValidPasscode(appid, appversion, parm1.params)
						// & timeout is valid
						&& !ALUtilities.tokenExpired(streammessage)) {
						session = ALUtilities.createSession(appid,
							streammessage);
						newkey = streammessage;
					} else {
						Trace
							.dbgInfo(
								trace,
								"SIGNON bad request: revisit: no session and not trusted!",
								kv);
						okay = false;
					}
				}
			} else {

				// From here on the token stands in for the cookie, both in the `processedbefore`
				// test and in the rkparticipation attribute set on new participations.
				hooktosession = streammessage; // A hack.

				// if we don't have a session then it is a first time request
				// from the client. If it is not trusted we need a
				// security token in front of it.
				if (ALUtilities.tokenExpired(streammessage)) {
					okay = false;
					Trace.dbgInfo(trace, "SIGNON bad request: expired token!",
						kv);
				} else if (null == (session = ALUtilities.getAndRekeySession(
					appid, streammessage, keyContainer))) {
					// Unlike the revisit path, the new session's key comes back through
					// `keyContainer` rather than being the token.
					if (trusted
						&& _isValidPasscode(appid, appversion, parm1.params))
						session = ALUtilities.createSession(appid,
							keyContainer);
					else {
						Trace
							.dbgInfo(
								trace,
								"SIGNON bad request: first time: no session and not trusted!",
								kv);
						okay = false;
					}
				}
			}

			// make sure we get a copy of the key; a rejected request has none
			if (okay && (newkey == null || newkey.equals("")))
				newkey = (String) keyContainer.firstElement();

			// The server parms are stored only when the session has none, so the first sign-on's
			// parms stay. SESSIONID is overwritten with the current key whenever one exists.
			if (session != null) {
				if (okay && session.get(ServerKeys.SERVERPARMS) == null)
					session.put(ServerKeys.SERVERPARMS, serverParms);
				if (newkey != null)
					session.put(ServerKeys.SESSIONID, newkey);
			}
		}

		if (okay) {
			// params[1] carries the session on to later handlers and to handleException.
			parm1.params[1] = session;

			Object value = session.get("LOGGED_IN");
			oldperson = (IPerson) session
				.get("com.lorvorio.PARTICIPANT");
			// A request counts as processed before when it has a cookie or token and its session
			// is already LOGGED_IN with a stored participant. In that case the stylesheet load and
			// initiateClient are both skipped.
			processedbefore = (hooktosession != null && !""
				.equals(hooktosession) && value != null && oldperson != null);
			// Only the participation at index 0 is copied from the earlier participant, because
			// `i` is never advanced.
			if (oldperson != null) { // if we are reconnecting
				// then copy the first old participation
				// to our current set.
				IParticipation[] ovals = oldperson.getParticipations();

				int i = 0;
				if (ovals != null && i < ovals.length) {
					person.addParticipation(ovals[i]);
				}
			}

			// Each lookup may return null when no class is configured for this app and version.
			server = (IInquiryServer) _getServer(
				ServerKeys.INQUIRY_SERVER, appid, appversion, session);
			base = (IBase) _getServer(ServerKeys.BASE_SERVER,
				appid, appversion, session);
			ts = (ITransactionServer) _getServer(
				ServerKeys.TRANSACTION_SERVER, appid, appversion,
				session);

			if (!processedbefore)
				_loadStyleSheets(appid, appversion);

			// The version is compared by reference. Any header whose VERSION object is not V13
			// gets the converter.
			if (headerParms.get(ServerKeys.VERSION) != ServerKeys.V13) {

				loadXMLDataConverter(appid, appversion, session, parm1.params);
			}

			// If initiateClient throws, `person` becomes null. The writers below then mark the
			// session not logged in, and the 1.25 reply carries code -3.
			if (server != null && !processedbefore) {
				try {
					IParticipation[] tmp = server
						.initiateClient(person, appid, appversion, sonrq
						.getDTCLIENT(), sonrq.getUSERID(), sonrq.getUSERPASS(),
						hooktosession, session);

					if (tmp != null) {
						for (int i = 0; i < tmp.length; i++) {
							if (tmp[i] != null) {
								IAttribute ia = ((IHasAttributes) tmp[i])
									.getAttribute();
								// Each returned participation is tagged with the session key or
								// token it was created under.
								ia.putString("rkparticipation", hooktosession);
								person.addParticipation(tmp[i]);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Trace.dbgError(trace, "IInquiryServer Failed the login "
						+ server + " " + sonrq + " " + session);
					person = null;
				}
			} else {
				Trace.evtInfo(trace, "IInquiryServer skipped initiateClient( "
					+ server + " " + sonrq + " LOGGED IN " + new Boolean(
					processedbefore));
			}
		}

		// The same reference test on VERSION picks the writer, so exactly one of the two runs for
		// each request.
		if (headerParms.get(ServerKeys.VERSION) == ServerKeys.V13)
			_handle13Request(parm1, headerParms, okay, newkey, session, person);
		else
			_handle125Request(parm1, headerParms, okay, newkey, session, person);
	}

	/**
	 * Writes nothing to the response. It only marks the session and, when there is a key, stamps
	 * it as the security token on the person and on each of the person's participations.
	 */
	private final void _handle13Request(MyParms parm1, Hashtable headerParms,
		boolean okay, String newkey, IValuePairs session, IPerson person)
		throws Exception {
		if (!okay) {
			Trace.dbgInfo(trace, "Signon is rejecting request, session will be null");
			return;
		}
		if (person != null) {
			ALUtilities.setChanged(person, session);
			session.put("LOGGED_IN", "LOGGED_IN");
			if (newkey != null && !"".equals(newkey)) {
				person.setSecurityToken(newkey);
				IParticipation[] participations = person.getParticipations();
				for (int i = 0; i < participations.length; i++) {
					Trace.dbgInfo(trace, "setting security token to " + newkey);
					participations[i].setSecurityToken(newkey);
				}
			}
		} else {
			session.put("LOGGED_IN", "");
		}
	}

	/**
	 * Builds the SONRS reply. The message set is created with a double check under the response's
	 * lock, so concurrent handlers sharing one response create only one.
	 */
	private final void _handle125Request(MyParms parm1, Hashtable headerParms,
		boolean okay, String newkey, IValuePairs session, IPerson person)
		throws Exception {

		BLCNFOFXV26 response = (BLCNFOFXV26) parm1.response;
		SIGNONMSGSRSV2 srs = response.getSIGNONMSGSRSV2();
		if (srs == null) {
			synchronized (response) {
				srs = response.getSIGNONMSGSRSV2();
				if (srs == null) {
					srs = new SIGNONMSGSRSV2();
					response.setSIGNONMSGSRSV2(srs);
				}
			}
		}

		SONRS sonrs = new SONRS();
		sonrs.setLANGUAGE("");
		sonrs.setDTSERVER("");
		STATUS status = new STATUS();
		// The SONRS is attached before the status is chosen, so each outcome, including rejection,
		// returns one.
		srs.setSONRS(sonrs);

		// A rejected request gets code -4 and leaves the session untouched, since it may be null.
		if (!okay) {
			Trace.dbgInfo(trace, "Signon is rejecting request, session will be null");
			status.setSEVERITY("");
			status.setCODE("-4");
			sonrs.setSTATUS(status);
			return;
		}

		if (person != null) {
			session.put("LOGGED_IN", "LOGGED_IN");

			if (headerParms.get(ServerKeys.VERSION) != ServerKeys.V13) {
				status.setCODE("0");
				sonrs.setSTATUS(status);
				status.setSEVERITY("");

				FI fi = new FI();
				fi.setORG("");
				// FID comes from the session's "FI" entry, and SESSCOOKIE returns the new key so
				// the client can revisit with it.
				fi.setFID((String) session.get("FI"));
				sonrs.setFI(fi);
				sonrs.setSESSCOOKIE(newkey);
			}
			ALUtilities.setChanged(person, session);
		} else {
			session.put("LOGGED_IN", "");
			status.setSEVERITY("");
			status.setCODE("-3");
			sonrs.setSTATUS(status);
		}
	}

	/******************************************************************************************
	 * SIGNONMSGSRQV2Handler API
	 */

	private synchronized void _loadStyleSheets(String appid, String appversion) {
		// Runs under the handler's lock. Null ids become empty strings, which gives keys such as
		// ",.stylesheet1".
		if (appid == null)
			appid = "";
		if (appversion == null)
			appversion = "";

		ALUtilities.getUtilities();

		// load every numbered stylesheet entry from the properties
		for (int i = 1;; i++) {
			// For appid "abc" and version "1.3" the keys read are "abc,1.3.stylesheet1",
			// "abc,1.3.stylesheet2" and so on. Reading stops at the first missing number, so
			// entries after a gap are never read.
			String value = _props.getProperty(appid + "," + appversion
				+ ".stylesheet" + i);

			if (value == null)
				break; // go no further pops out

			// Each value is split at commas into a key and a URL. A missing token is logged and
			// left null, then passed on to getStyleSheet anyway, whose failure is also only
			// logged.
			StringTokenizer st = new StringTokenizer(value, ",");
			if (value != null) {
				String key = null;
				String url = null;
				try {
					key = st.nextToken();
				} catch (Exception ie) {
					Trace.dbgError(trace,
						"Failed to get a Stylesheet key for " + appid + ","
							+ appversion + i);
				}
				try {
					url = st.nextToken();
				} catch (Exception ie) {
					Trace.dbgError(trace,
						"Failed to get a Stylesheet key for " + appid + ","
							+ appversion + i);
				}
				try {
					ALUtilities.getStyleSheet(key, url, _sharedCache, false);
				} catch (Exception e) {
					Trace.dbgError(trace,
						"Couldn't load this stylesheet key=" + key + " url="
							+ url);
				}
			}
		}
	}

	/**
	 * Looks in the session first, then in `_sharedCache` under (converter interface, appid,
	 * version). Failing both, it builds the class named by
	 * "<appid>,<version>.XMLConverter.classname". A converter found in any of these places is
	 * stored in both the header and the session under the interface class.
	 */
	private final void loadXMLDataConverter(String appid, String appversion,
		IValuePairs session, Object[] parmlist) {
		Hashtable headerParms = (Hashtable) parmlist[0];
		String classmname = appid + "," + appversion
			+ ".XMLConverter.classname";
		IXMLDataTypeConverter converter = null;
		ObjectArrayKey arrayKey = null;
		try {
			// first lets see if is in place and if so then pass
			// it on
			Trace
				.dbgInfo(trace,
					"in loadXMLDataConverter checking session for XMLDataConverter");
			// Class.forName returns the same Class object as IXMLDataTypeConverter.class, so this
			// finds the entry that the finally block stores.
			converter = (IXMLDataTypeConverter) session.get(Class
				.forName("com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter"));
			if (converter == null) {
				Trace.dbgInfo(trace,
					"in loadXMLDataConverter looking in props for "
						+ classmname);
				arrayKey = new ObjectArrayKey(new Object[] { Class.forName("com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter"), appid,
					appversion });
				converter = (IXMLDataTypeConverter) _sharedCache.get(arrayKey);
				if (converter == null) {
					// The second lookup under the cache's lock means only one converter is built
					// for each app and version, even when sign-ons race.
					synchronized (_sharedCache) {
						converter = (IXMLDataTypeConverter) _sharedCache
							.get(arrayKey);
						if (converter == null) {
							String classToCreate = _props
								.getProperty(classmname);
							Properties propsFile = null;
							Class clazz = null;
							Constructor cons = null;

							Trace.dbgInfo(trace,
								"attempting to use reflection to create "
									+ classToCreate);
							clazz = Class.forName(classToCreate);
							Trace
								.dbgInfo(trace,
									"looking for the required props file for "
										+ appid + "," + appversion
										+ ".XMLConverter.props");
							String props = _props.getProperty(appid + ","
								+ appversion + ".XMLConverter.props");
							if (props != null) {
								Trace.dbgInfo(trace,
									"props file supplied " + props);

								// A properties file already cached under its name is reused;
								// otherwise it is loaded from that name.
								propsFile = (Properties) _sharedCache.get(props);
							}

							if (propsFile == null && props != null) {
								propsFile = ALUtilities.getPropertiesFile(
									props, props, false);
							}

							// The class needs a public constructor taking Properties, and it
							// receives null when no props entry is configured.
							cons = clazz
								.getConstructor(new Class[] { Class
									.forName("java.util.Properties") });

							converter = (IXMLDataTypeConverter) cons
								.newInstance(new Object[] { propsFile });

							// we cache the processor
							_sharedCache.put(arrayKey, converter);
						}
					}
				}
			}
		} catch (Throwable t) {
			// Any Throwable, including a missing classname property, is logged and clears the
			// converter, so the finally block stores nothing.
			Trace.dbgError(trace, "Failed getting the XMLData Conversion class",
				t);
			converter = null;
		} finally {
			if (converter != null) {
				Trace
					.dbgInfo(
						trace,
						"headerParms.put(IXMLDataTypeConverter.class, converter) headerParms= "
							+ headerParms);
				if (headerParms != null) {
					headerParms
						.put(
							IXMLDataTypeConverter.class,
							converter);
				}
				Trace
					.dbgInfo(
						trace,
						"session.put(IXMLDataTypeConverter.class, converter) session= "
							+ session);
				if (session != null) {
					session
						.put(
							IXMLDataTypeConverter.class,
							converter);
				}
			}
		}
	}

	/**
	 * Looks in the session under `keytype`, then in `_servers` under (keytype, appid, version),
	 * then in `_servers` under the configured class name. Only then does it build a server by
	 * reflection. The class name key has no separator before the type, giving "abc,1.3" followed
	 * by keytype's string.
	 */
	private Object _getServer(ServerKeys keytype, String appid,
		String appversion, IValuePairs session) {
		Object server = null;

		if (appid == null)
			appid = "";
		if (appversion == null)
			appversion = "";

		Trace.dbgInfo(trace, "looking for " + keytype.toString()
			+ " for appid=" + appid + " APPVERSION= " + appversion);

		ObjectArrayKey arrayKey = new ObjectArrayKey(new Object[] { keytype, appid, appversion });
		server = session.get(keytype);
		if (server == null) {
			server = _servers.get(arrayKey);
			if (server == null) {
				// check our properties file if this fails
				if (_props == null)
					Trace.dbgError(trace, "props file null ");
				String classname = _props.getProperty(appid + "," + appversion
					+ keytype.toString());

				Trace.dbgInfo(trace, "CLASSNAME IN " + keytype.toString()
					+ " CREATE " + classname);

				if (classname != null) {
					Class clazz = null;
					Properties propsFile = null;
					Constructor cons = null;

					// to reduce the number of synch calls
					server = _servers.get(classname);
					if (server == null) {
						try {
							clazz = Class.forName(classname);
							// The lock is the Class object, and the per-app key is checked again
							// inside it before the props file is prepared.
							synchronized (clazz) {
								server = _servers.get(arrayKey);
								if (server == null) {
									String serverkey = appid + ","
										+ appversion + keytype.toString()
										+ ".props";

									Trace.dbgInfo(trace, "looking for "
										+ serverkey
										+ " in the properties file");

									String props = _props
										.getProperty(serverkey);

									if (props != null) {
										Trace.dbgInfo(trace,
											"props file supplied " + props);

										propsFile = (Properties) _sharedCache
											.get(props);
									}

									if (propsFile == null && props != null) {
										propsFile = ALUtilities
											.getPropertiesFile(props, props,
												false);
										// The props file is only placed in `_sharedCache`; it is
										// never handed to the server's constructor.
										if (propsFile != null)
											_sharedCache.put(props, propsFile);
									}

									// This looks for a public no-argument constructor. If there is
									// none, the NoSuchMethodException is dropped silently and
									// clazz.newInstance is used instead.
									cons = clazz.getConstructor(null);
								}
							}
						} catch (ClassNotFoundException cnf) {
							Trace.dbgError(trace, "Class.forName("
								+ classname + ") failed" + cnf);
						} catch (Exception e) {
							if (!(e instanceof NoSuchMethodException))
								Trace.dbgError(trace, null, e, session);
						} catch (Error er) {
							Trace.dbgError(trace, "error " + er);
						} finally {
							try {
								// The instance is created in the finally block, outside the class
								// lock. A server of the wrong type is logged but still returned
								// and cached, and any failure here leaves `server` null without a
								// log.
								if (server == null && clazz != null) {
									if (cons != null) {
										server = cons
											.newInstance(new Object[] {});
									} else {
										server = clazz.newInstance();
									}
									if (keytype == ServerKeys.INQUIRY_SERVER
										&& !(server instanceof IInquiryServer)) {
										Trace
											.dbgError(
												trace,
												"class did not implement expected interface for "
													+ Class
														.forName("com.lorvorio.accountlink.server.interfaces.IInquiryServer")
														.getName());
									} else if (keytype == ServerKeys.BASE_SERVER
										&& !(server instanceof IBase)) {
										Trace
											.dbgError(
												trace,
												"class did not implement expected interface for "
													+ Class
														.forName("com.lorvorio.accountlink.server.interfaces.IBase")
														.getName());
									} else if (keytype == ServerKeys.TRANSACTION_SERVER
										&& !(server instanceof ITransactionServer)) {
										Trace
											.dbgError(
												trace,
												"class did not implement expected interface for "
													+ Class
														.forName("com.lorvorio.accountlink.server.interfaces.ITransactionServer")
														.getName());
									}
								}
							} catch (Exception tt) {
							}
						}
					}
				} else {
					Trace.dbgError(trace, "no classname for appid=" + appid
						+ " appversion=" + appversion, session);
				}
			}
		}

		if (server != null) {
			Object key = null;
			// The inquiry server is kept in the session under "com.lorvorio.INQUIRY", which is the
			// key handleException reads. The other two types use their key type.
			if (keytype == ServerKeys.INQUIRY_SERVER)
				key = "com.lorvorio.INQUIRY";
			else if (keytype == ServerKeys.BASE_SERVER)
				key = ServerKeys.BASE_SERVER;
			else if (keytype == ServerKeys.TRANSACTION_SERVER)
				key = ServerKeys.TRANSACTION_SERVER;
			else
				Trace.dbgError(trace, "unknown server type");

			// Every server found or built is put back under both its per-app key and its class
			// name, which feeds the class name lookup above.
			_servers.put(arrayKey, server);
			_servers.put(server.getClass().getName(), server);

			// keep the server in the session as well
			session.put(key, server);
		}
		return server;
	}

	/**
	 * Logs, then throws, with a message naming the parameter and this handler's class when the
	 * value is null.
	 */
	private final void checkForNull(String nameParm, Object parm)
		throws Exception {
		String errstr = null;

		if (parm == null) {
			errstr = "Looking for " + nameParm + " ,but it is null"
				+ getClass();
			Trace.dbgError(trace, errstr);
			throw new Exception(errstr);
		}
	}

	/**
	 * This ensures that our incoming stream has been signed
	 */
	private boolean _validateStream(String appid, String appversion,
		Object[] parms, IValuePairs logging) {
		// The version is parsed as a float, and an unparsable or null version counts as 0. For
		// example "1.3" is checked, while "1.2" returns false without any check.
		boolean validated = false;
		float version;

		// this should get put into properties file.
		version = 0;
		try {
			version = appversion != null ? Float.valueOf(appversion)
				.floatValue() : 0;
		} catch (Exception ne) {
		}

		// only check this stuff on 1.25 or above clients
		if (version >= 1.25f) {
			if (appid != null && !appid.equalsIgnoreCase("")) {
				try {
					byte[] sig;
					byte[] xml;
					// A missing "sig" or "xmlstream" entry causes a NullPointerException, and a
					// wrong type causes a ClassCastException. Both are caught and leave the result
					// false.
					Hashtable headerParms = (Hashtable) parms[0];

					Trace.dbgInfo(trace, "Looking for the signature", logging);
					sig = (byte[]) headerParms.get("sig");

					Trace.dbgInfo(trace, "signature=" + (new String(sig))
						+ " getting the xmlstream to validate the signature",
						logging);
					xml = (byte[]) headerParms.get("xmlstream");

					// the stream carries the user's credentials, so only its size is logged
					Trace.dbgInfo(trace, "xmlstream length=" + xml.length,
						logging);
					Trace
						.dbgInfo(
							trace,
							"Calling ALUtilities.verifySignature(appid, xmlStream, sig) with appid="
								+ appid, logging);
					validated = ALUtilities.verifySignature(appid, xml, sig);

				} catch (NullPointerException ne) {
					Trace.dbgError(trace, "Parms object is null");
				} catch (ClassCastException ce) {
					Trace.dbgError(trace,
						"Invalid Header Parms for Signature Validation");
				} catch (Exception e) {
					Trace.dbgError(trace,
						"Signature Validation failed in Security object");
				}
				Trace.dbgInfo(trace, "ALUtilities.verifySignature() was="
					+ validated, logging);
			} else {
				Trace.dbgError(trace, "invalid appid=" + appid, logging);
			}
		}

		return validated;
	}

	/**
	 * Compares the header's "passcode" with "<appid>,<version>.passcode" and then with
	 * "<appid>.passcode". A missing header passcode throws and is caught, and a missing property
	 * compares unequal, so either gives false.
	 */
	private final boolean _isValidPasscode(String appid, String appversion,
		Object[] parms) {
		boolean validated = false;
		String headerPasscode = null;
		try {
			Hashtable headerParms = (Hashtable) parms[0];
			headerPasscode = (String) headerParms.get("passcode");
			String propsPasscode = _props.getProperty(appid + "," + appversion
				+ ".passcode");
			validated = headerPasscode.equals(propsPasscode);
			if (!validated) {
				propsPasscode = _props.getProperty(appid + ".passcode");
				validated = headerPasscode.equals(propsPasscode);
			}
		} catch (Exception e) {
			Trace.dbgError(trace, "Unable to retrieve PASSCODE from headers");
		}

		return validated;
	}

	/******************************************************************************************
	 * Lifecycle management implementation
	 */
	public void stop() {
		// Empties only the server cache, leaving converters and properties files in
		// `_sharedCache`.
		_servers.clear();
	}

	/******************************************************************************************
	 * BaseHandler
	 */
	protected void handleException(MyParms parm1, Exception e) {
		// Only logs which parts of the request are missing or of the wrong type. It writes nothing
		// into the response or the session.
		SIGNONMSGSRQV2 request = null;
		SONRQ sonrq = null;
		try {

			if (parm1 == null)
				Trace.dbgError(trace, "parm1 was null");
			else {
				if (parm1.request == null)
					Trace.dbgError(trace, "parm1.request was null");
				else
					try {
						request = (SIGNONMSGSRQV2) parm1.request;
					} catch (Exception re) {
						Trace.dbgError(trace,
							"parm1.request not a SIGNONMSGSRQV2");
					}

				if (request == null)
					Trace.dbgError(trace, "tSIGNONMSGSRQV2 was null");
				else
					sonrq = request.getSONRQ();

				if (sonrq == null)
					Trace.dbgError(trace, "tSONRQ was null");

				if ((parm1.response == null)
					|| !(parm1.response instanceof BLCNFOFXV26)
					|| !(parm1.response instanceof IPerson))
					Trace
						.dbgError(trace,
							"parm1.response == null || !(parm1.response instanceof BLCNFOFXV26)");
				// The session is set only once validation has accepted the request, so an earlier
				// failure leaves this slot null.
				if (parm1.params[1] == null) {
					Trace.dbgError(trace, "Session null in params array");
				} else {
					IInquiryServer server = null;
					try {
						server = (IInquiryServer) ((IValuePairs) parm1.params[1])
							.get("com.lorvorio.INQUIRY");
					} catch (Exception se) {
						Trace.dbgError(trace, "IInquiryServer null");
					}
				}
			}
		} catch (Exception ee) {
			Trace.dbgError(trace, "This should never happen");
		}
	}

	/**
	 * Shared by all requests to this handler, keyed both by (type, appid, version) and by class
	 * name. Entries it drops are reported to callBack.
	 */
	private final ExpiringCache _servers = new ExpiringCache(new SerialHashtable(),
		180000000L);
	/**
	 * Static, so every instance logs through the handler that set it first.
	 */
	private static BaseHandler trace = null;

}
