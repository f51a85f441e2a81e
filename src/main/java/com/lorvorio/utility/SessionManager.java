package com.lorvorio.utility;

import com.lorvorio.interfaces.IValuePairs;

import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

/**
 * <p>Title: SessionManager.java</p>
 *
 */
public class SessionManager {
    public static long sessionTimeout = 10 * 60 * 1000;  // default session timeout = 10 minutes.
    public static long applicationSessionTimeout = 10 * 60 * 1000;  // default application session timeout = 10 minutes.

    private static final Properties _props = new Properties();
    /**
     * Uses sessionTimeout as it was when the class loaded; a value read later by loadProps()
     * affects only new puts.
     */
    private static final ExpiringCache _sessions = new ExpiringCache(new SerialHashtable(), sessionTimeout);

    private static final SerialHashtable _appSessions = new SerialHashtable();


    private static final String SESSION_TIME_OUT_KEY = "sessionTimeout";
    private static final String APP_SESSION_TIME_OUT_KEY = "applicationSessionTimeout";

    /**
     * @param sessionID, String
     * @param session, IValuePairs
     * @return previous session if a session for that sessionId already existed, else null.
     * NOTE: This does not allow for multiple applications running in the same JVM
     * (and distinguishing sessions between them). An application specific put(...) has been
     * provided for that below.
     */
    public static final IValuePairs putSession(String sessionID, IValuePairs session) {

         return (IValuePairs)_sessions.put2(sessionID, session, sessionTimeout);
    }

    public static final IValuePairs putSession(String appid, String sessionID, IValuePairs session) {
        long timeOut = applicationSessionTimeout;

        try {
            // A per-app timeout "<appid>.applicationSessionTimeout" overrides the default; a
            // missing or non-numeric value keeps the default.
            timeOut = Long.parseLong(_props.getProperty(appid + "." + APP_SESSION_TIME_OUT_KEY));
        }
        catch (Exception ex) {
            // do nothing - use default.
        }

        return putSession(appid, sessionID, session, timeOut);
    }

    /**
     * @param sessionID, String
     * @param session, IValuePairs
     * @param timeout, long
     * @return previous session if a session for that sessionId already existed, else null.
     */
    public static final IValuePairs putSession(String sessionID, IValuePairs session, long timeout) {

         return (IValuePairs)_sessions.put2(sessionID, session, timeout);
    }

    /**
     * @param appid, String Application ID, required to ensure that this SessionManager caters for multiple
     *                      applications running in the same JVM.
     * @param sessionID, String
     * @param session, IValuePairs
     * @param timeout, long
     * @return previous session if a session for that sessionId already existed, else null.
     */
    public static IValuePairs putSession(String appid, String sessionID, IValuePairs session, long timeout) {
        IValuePairs retVal = null;
        // need to double check to support multi-threaded scenario (synch asset acquisition and creation ...)
        ExpiringCache appsessions = (ExpiringCache)_appSessions.get(appid);

        if (appsessions==null) { // first check (no sync)
            // The interned string gives one lock object for each appid, e.g. the class name
            // followed by the appid.
            synchronized ((SessionManager.class.getName() + appid).intern()) {
                appsessions = (ExpiringCache)_appSessions.get(appid);
                if (appsessions==null) { // second check (sync)
                    long apptimeout = applicationSessionTimeout;

                    try {
                        apptimeout = Long.parseLong(_props.getProperty(appid + "." + APP_SESSION_TIME_OUT_KEY));
                    }
                    catch (Exception ex) {
                        // do nothing - use default.
                    }

                    appsessions = new ExpiringCache(apptimeout);
                    _appSessions.put(appid, appsessions);
                }
            }
        }

        // timeout applies to this entry; apptimeout above sets only the table's own default.
        retVal = (IValuePairs)appsessions.put2(sessionID, session, timeout);

        return retVal;
    }

    /**
     * @param sessionID
     * @return session, or null if it does not exist.
     */
    public static final IValuePairs getSession(String sessionID) {
        IValuePairs vp = null;

        try {
             // Exceptions from the lookup are swallowed, so a failure reads as a missing session.
             vp = (IValuePairs)_sessions.get(sessionID);
        }
        catch (Exception ex) {
          // do nothing
        }

        return vp;
    }

    /**
     * @param appid, String Application ID, required to ensure that this SessionManager caters for multiple
     *                      applications running in the same JVM.
     * @param sessionID
     * @return session, or null if it does not exist.
     */
    public static final IValuePairs getSession(String appid, String sessionID) {
        IValuePairs vp = null;
        ExpiringCache appsessions = (ExpiringCache)_appSessions.get(appid);

        if (appsessions!=null) {
            try { vp = (IValuePairs)appsessions.get(sessionID); }
            catch (Exception ex) { }
        }

        return vp;
    }

    public static boolean isSessionValid(String sessionID) {
        return (_sessions.get(sessionID)!=null);
    }

    public static boolean isSessionValid(String appid, String sessionID) {
        ExpiringCache appsessions = (ExpiringCache)_appSessions.get(appid);

        return appsessions != null && appsessions.get(sessionID) != null;
    }

    /**
     * @param sessionID
     * @return session, or null if it does not exist.
     */
    public static final IValuePairs removeSession(String sessionID) {
        IValuePairs ret = null;

        ret = (IValuePairs)_sessions.remove(sessionID);

        return ret;
    }

    /**
     * @param sessionID
     * @return session, or null if it does not exist.
     */
    public static final IValuePairs removeSession(String appid, String sessionID) {
        IValuePairs ret = null;
        ExpiringCache sessions = (ExpiringCache)_appSessions.get(appid);
        if (sessions!=null) {
            ret = (IValuePairs)sessions.remove(sessionID);
        }
        return ret;
    }

    /**
     * @param urlLocation, String
     * @throws Exception
     */
    public static final synchronized void loadProps(String urlLocation) throws Exception {
        URL url = new URL(urlLocation);
        URLConnection urlconnection = url.openConnection();
        _props.load(urlconnection.getInputStream());

        try {
            // Only "default.sessionTimeout" and "default.applicationSessionTimeout" are read here;
            // per-app values are read on each use.
            sessionTimeout = Long.parseLong(_props.getProperty("default." + SESSION_TIME_OUT_KEY));
        }
        catch (Exception e) {
            // do nothing - keep default value
        }

        try {
            applicationSessionTimeout = Long.parseLong(_props.getProperty("default." + APP_SESSION_TIME_OUT_KEY));
        }
        catch (Exception e) {
            // do nothing - keep default value
        }

    }

    public static final long getAppSessionTimeout(String appid) {
        long timeOut = applicationSessionTimeout;
        try {
            timeOut = Long.parseLong(_props.getProperty(appid + "." + APP_SESSION_TIME_OUT_KEY));
        } catch (Exception ex) {
            // do nothing - use default.
        }
        return timeOut;

    }


    public static void main(String[] args) {
    }

}
