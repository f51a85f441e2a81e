package com.lorvorio.accountlink.client;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ALInvalidSecurityTokenException;
import com.lorvorio.accountlink.AccessDenied;
import com.lorvorio.accountlink.MessageException;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.RemoteException;
import com.lorvorio.accountlink.ServerException;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.IRKParticipation;
import com.lorvorio.accountlink.base.ParticipationType;
import com.lorvorio.accountlink.base.PropertyKeys;
import com.lorvorio.accountlink.base.RecordKeeperParticipations;
import com.lorvorio.accountlink.base.RequestTypes;
import com.lorvorio.accountlink.base.TraceServer;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.base.ValidTokens;
import com.lorvorio.accountlink.base.extensions.Person;
import com.lorvorio.accountlink.client.interfaces.IAppServerHandler;
import com.lorvorio.accountlink.client.interfaces.IInquiry;
import com.lorvorio.accountlink.client.interfaces.IRequestHandler;
import com.lorvorio.accountlink.client.interfaces.IResponseHandler;
import com.lorvorio.accountlink.client.interfaces.ITransactionClient;
import com.lorvorio.accountlink.client.interfaces.IVersionHandler;
import com.lorvorio.accountlink.financial.ISecurity;
import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.dc.I401kAccount;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionGroup;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.InstallDirectory;
import com.lorvorio.application.Protocol;
import com.lorvorio.interfaces.IValuePairs;
import java.net.URLDecoder;
import com.lorvorio.trace.ConsoleServer;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.ITraceServer;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ObjectArrayKey;
import com.lorvorio.utility.HashValueBridge;
import com.lorvorio.utility.SerialHashtable;
import com.lorvorio.utility.PoolBag;
import com.lanrilin.xml.XmlObject;

import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import test.TransactionCreateExample;

/**
 * 
 * <p>
 * Title: ALClient
 * </p>
 * <p>
 * Description: This is the main entry point for the participant side of the
 * account link interface. See the IPerson and IRKParticipation interfaces in
 * the com.lorvorio.accountlink.base package for the main “data bearing”
 * client interfaces.
 * 
 */
public class ALClient implements IInquiry, ITransactionClient, ITrace {
    private static String _mainFactory;
    private static boolean bInitialized = false;
    private static boolean _doHandshakes = true;
    private static Properties _clientProps;
    private static Hashtable _singletons = new Hashtable();
    private static Protocol _myProtocol = new Protocol();
    private    static ALPropertyFile _props = null;
    private static ITraceServer _traceServer;
    /**
     * Static initializers run in textual order, so this constructor call runs after _traceServer,
     * _clientProps and _props above are set to their initial values. It also runs before instance
     * fields like _handlers are assigned, though those are assigned inside the constructor before
     * its body.
     */
    private static ALClient _me = new ALClient();
    public boolean debug = true;

    public static final ValidTokens VALID_TOKENS = new ValidTokens(); 
    public static final int URL_ENCODE = 8;
    public static final int BASE64 = 4;

    /**
     * Instantiates the shared ALClient, starting console trace when debugging
     * and locating the properties in the install directory. Used by the static
     * getALClient() method
     */
    private ALClient() {
        try {
            // The check is repeated inside the lock so that only one thread installs the console
            // trace server, even if several constructors race.
            if (debug && _traceServer == null) {
                synchronized (ALClient.class) {
                    if (_traceServer == null) {
                        try {
                            Trace.addServer(_traceServer = new TraceServer(new ConsoleServer()));
                            Hashtable hsh = new Hashtable(10);
                            // Every trace module defaults to level 2 unless configured otherwise.
                            hsh.put("trace.default", new Integer(SHOW_ERRORS).toString());
                            Trace.setLevel(hsh);
                            Trace.traceAll();
                        } catch (Exception e) {
                            System.out.println("Error initializing trace: " + e.toString());
                        }
                    }
                }
            }

            Trace.initModule(this);
            _propDir = InstallDirectory.get("alclient.rk.location");
            if (_propDir == null) {
                _propDir = InstallDirectory.get();
            }
            initialize();
        } catch (Throwable error) {
            // The sneaky rethrow lets checked exceptions escape a constructor that declares none.
            // Any failure here surfaces as an initialization error of the class, because this runs
            // from the static field _me.
            throw rethrow(error);
        }
    }

    /**
     * Initializes a client using given tokens and also registers participants
     * for the given accountlink server. Returns an IPerson object with the
     * registered IParticipation objects in place.
     * 
     * @param securityTokens
     *            tokens of the person
     * @return IPerson
     */
    public IPerson initiateClient(String[] securityTokens) throws ALInvalidSecurityTokenException {
        IPerson person = null;
        Vector allrks = new Vector();
        ObjectFactory factory = null;
        try {
            // The factory is built from the "factory" property loaded by initialize(). If that
            // property was missing, _mainFactory is null, Class.forName throws, and the catch
            // below returns null.
            factory = (ObjectFactory)Class.forName(_mainFactory).newInstance();
            person = (IPerson)factory.createObject(AvailableClasses.PERSON, null);
            // The null check comes after the factory and person are built, so a missing factory is
            // reported as a traced error and not as this exception.
            if (securityTokens == null) {
                throw new ALInvalidSecurityTokenException("Tokens can not be null", null);
            }
            for (int i = 0; i < securityTokens.length; i++) {
                ALParms props = validateToken(securityTokens[i]);
                props.factory = factory;
                allrks.addElement(props);
            }
            addParticipations(person, allrks);
        } catch (ALInvalidSecurityTokenException e) {
            throw e;
        } catch (Throwable t) {
            Trace.dbgError(this, "Error in initiateClient(String[] securityTokens) ", t);
        }
        return person;
    }

    // /////////////////////////////////
    // MESSAGE REQUEST METHODS
    // /
    /**
     * Request method will obtain a list of accounts for a particular
     * participant
     * 
     * @param genericContainerParticipation
     *            the participant to get the data for
     */
    public void loadListOfAccounts(IParticipation genericContainerParticipation) throws Exception {
        loadListOfAccounts(new IParticipation[] { genericContainerParticipation });
    }

    /**
     * Request method will obtain a list of accounts for some participants
     * 
     * @param genericContainerParticipation
     *            the participant
     */
    public void loadListOfAccounts(IParticipation genericContainerParticipation[]) throws Exception {
        _request(genericContainerParticipation, RequestTypes.ACCOUNT_LIST);
    }

    /**
     * Fill with participation data
     * 
     * @param genericContainerParticipation
     *            the participant
     */
    public void loadParticipationInfo(IParticipation genericContainerParticipation) throws Exception {
        loadParticipationInfo(new IParticipation[] { genericContainerParticipation });
    }

    /**
     * Requests the participation data that configures the participants.
     * 
     * @param genericContainerParticipation
     *            the participant to configure
     */
    public void loadParticipationInfo(IParticipation[] genericContainerParticipation) throws Exception {
        _request(genericContainerParticipation, RequestTypes.PARTICIPATION_DATA);
    }

    /**
     * Requests account data for the participant from the accountlink server
     * 
     * @param genericContainerParticipation
     *            the participant
     * @param accountsToPopulate
     *            the account to fill with data
     */
    public void loadAccountData(IParticipation genericContainerParticipation, IAccount[] accountsToPopulate) throws Exception {
        // Only the participation is sent. The accounts argument is not passed on to the request.
        _request(new IParticipation[] { genericContainerParticipation }, RequestTypes.ACCOUNT_DATA);
    }

    /**
     * Logs off the user
     * 
     * @param participation
     *            the person to log off
     */
    public void logoff(IParticipation[] participation) throws Exception {
        _request(participation, RequestTypes.LOGOFF);
    }

    /**
     * Keeps the users session alive.
     * 
     * @param participation
     *            the participant to keep active
     */
    public void keepAlive(IParticipation[] participation) throws Exception {
        _request(participation, RequestTypes.KEEPALIVE);
    }

    /**
     * To cache a list of transactions as a group.
     * 
     * @param group
     *            the group to cache
     * @param participation
     *            the participant to send the transactions
     */
    public void cacheTransactions(ITransactionGroup group, IParticipation participation) throws Exception {
        IValuePairs pairs = (IValuePairs)participation;
        // The previously cached group is read but not used. The new group replaces it under the
        // same key.
        ITransactionGroup cached = (ITransactionGroup)pairs.get(RequestTypes.CACHETRANS);
        pairs.put(RequestTypes.CACHETRANS, group);
        // This queues the request only. Nothing is sent until execute() runs for this
        // participation.
        _request(new IParticipation[] { participation }, RequestTypes.CACHETRANS);
    }

    /**
     * Obtain any cached transactions.
     * 
     * @param participation
     *            the participant the transactions are for
     * @return the cached transactions
     */
    public ITransactionGroup getCachedTransactions(IParticipation participation) throws Exception {
        IValuePairs pairs = (IValuePairs)participation;
        // This needs an earlier cacheTransactions() on this participation. Otherwise lastCached is
        // null and the next line throws a NullPointerException.
        ITransactionGroup lastCached = (ITransactionGroup)pairs.get(RequestTypes.CACHETRANS);
        ITransactionGroup group = new TransactionGroup();
        // The result group is keyed by the request type joined with the participation ID of the
        // cached group's participant, so the response handler can find where to put the
        // transactions.
        pairs.put(RequestTypes.SHOWCACHEDTRANS + lastCached.getTransactionParticipant().getParticipationID(), group);
        _request(new IParticipation[] { participation }, RequestTypes.SHOWCACHEDTRANS);
        // The group is empty until execute() processes the SHOWCACHEDTRANS request.
        return group;
    }

    /**
     * Request method to instruct the server to switch the current participant
     * to another server using tokens or parms
     * 
     * @param participation
     *            the participant
     * @param targetAppid
     *            the app to transfer the session too
     * @param currentTokenPlusAdditional
     *            tokens for the target appid
     * @param additionalOutside
     *            other info
     */
    public Session sessionTransfer(IParticipation participation, String targetAppid, String currentTokenPlusAdditional, String additionalOutside) throws Exception {
        Session sessionStructure = new Session();
        sessionStructure.setAppID(targetAppid);
        sessionStructure.setOutside(additionalOutside);
        sessionStructure.setToken(currentTokenPlusAdditional);
        ((IValuePairs)participation).put(RequestTypes.SESSIONTRANSFER, sessionStructure);
        _request(new IParticipation[] { participation }, RequestTypes.SESSIONTRANSFER);
        return sessionStructure;
    }

    /**
     * This method combines cacheTransactions() and confirmCachedTransactions().
     * 
     * @param group
     *            the transactions
     * @param participation
     *            the participant
     */
    public void processTransactions(ITransactionGroup group, IParticipation participation) throws Exception {
        if (group == null) {
            throw new IllegalArgumentException("ITransactionGroup cannot be null in processTransactions request!");
        }
        cacheTransactions(group, participation);
        // This only queues both requests. The caller must still call execute() to send them.
        confirmCachedTransactions(participation);
    }

    /**
     * Processes the transactions that are waiting in the cache of the
     * participant
     * 
     * @param participation
     *            the participant
     */
    public void confirmCachedTransactions(IParticipation participation) throws Exception {
        IValuePairs pairs = (IValuePairs)participation;
        // With nothing cached, no request is queued and only a warning is traced.
        if (pairs.get(RequestTypes.CACHETRANS) == null) {
            Trace.dbgWarning(this, "No cached transactions to confirm!");
            return;
        }
        _request(new IParticipation[] { participation }, RequestTypes.CONFIRMTRANS);
    }

    /**
     * Discards the cached transactions
     * 
     * @param participation
     *            the participant
     */
    public void discardCachedTransactions(IParticipation participation) throws Exception {
        IValuePairs pairs = (IValuePairs)participation;
        if (pairs.get(RequestTypes.CACHETRANS) == null) {
            Trace.dbgWarning(this, "No transactions to discard in participation.");
            return;
        }
        // The local cache entry is removed before the discard request is queued, so a later
        // confirmCachedTransactions() will do nothing.
        pairs.remove(RequestTypes.CACHETRANS);
        _request(new IParticipation[] { participation }, RequestTypes.DISCARDTRANS);
    }

    /**
     * Generic requests can also be sent by the client.
     * 
     * @param requestName
     *            the name of the request, the value of the REQUEST_TYPE
     *            attribute
     * @param requestDescription
     *            the description of the request, value of REQUEST_DESCRIPTION
     *            attribute
     * @param requestParamaters
     *            additional parameters that will be put in the document object
     * @param customRequest
     *            a string of XML the will be the bulk of the payload
     * @param participation
     *            the participant
     * @return the ParmsAndDoc object with the request
     */
    public ParmsAndDoc putCustomRequest(String requestName, String requestDescription, Hashtable requestParamaters, String customRequest, IParticipation participation) throws Exception {
        IValuePairs pairs = (IValuePairs)participation;
        HashValueBridge parms;
        if (requestParamaters == null) {
            parms = new HashValueBridge();
        } else {
            parms = new HashValueBridge(requestParamaters);
        }
        ParmsAndDoc request = new ParmsAndDoc(parms, customRequest);
        request.setName(requestName);
        request.setDescription(requestDescription);
        // The request body is stored under the request type plus the request name, and the name is
        // stored under the bare type. This lets the handler find the body from the name. A second
        // custom request before execute() replaces the name.
        pairs.put(RequestTypes.CUSTOM + requestName, request);
        pairs.put(RequestTypes.CUSTOM, requestName);
        _request(new IParticipation[] { participation }, RequestTypes.CUSTOM);
        return request;
    }

    /**
     * Executes all of the requests in the appropriate document handlers.
     * 
     * @param participations
     *            the participants to execute
     */
    public void execute(IParticipation[] participations) throws RemoteException, ServerException, AccessDenied {
        // Participations are processed in order, and the first failure stops the loop. Earlier
        // participations stay processed and later ones are left unsent.
        for (int i = 0; i < participations.length; i++) {
            try {
                IValuePairs pairs = (IValuePairs)participations[i];
                // Only participations created by addParticipations() carry ALParms under this key.
                // Any other participation makes parms null, and the resulting NullPointerException
                // is rethrown as a ServerException.
                ALParms parms = (ALParms)pairs.get("ALParmsKey");
                IAppServerHandler app = parms.getAppServerHandler();
                IVersionHandler vHandler = parms.getVersionHandler();
                // The order is build the document, send it through the app server handler, then
                // let the version handler process the response in the same document.
                ALDocument doc = vHandler.buildDocument(participations[i], parms);
                app.processRequest(doc, pairs, parms);
                vHandler.process(participations[i], parms, doc);
            } catch (Exception e) {
                Trace.dbgError(this, "This exception caught for you in execute()!", e);
                // Every failure, including access denial, is turned into a ServerException that
                // carries only the message text.
                throw new ServerException(e.toString());
            }
        }
    }

    /**
     * Decrypts a launch info token and verifies the signature.
     * 
     * @param encryptedToken
     *            the encrypted token
     * @param appid
     *            the app id of the token
     * @param signature
     *            the encoded signature
     * @throws AccessDenied
     * @throws Exception
     * @return parameters that were passed in
     */
    public String decryptAndVerifyToken(String encryptedToken, String appid, String signature) throws AccessDenied, Exception {
        if (encryptedToken == null || signature == null || appid == null) {
            throw new IllegalArgumentException("decryptAndVerifyToken(String encryptedToken, String appid, String signature) was passed a null");
        }
        byte[] processedtoken = encryptedToken.getBytes();
        // The token is decoded under the "DEFAULT_SIGNER" identity, while the signature below is
        // decoded with no identity. Both are Base64.
        processedtoken = ALUtilities.decode(processedtoken, "DEFAULT_SIGNER", BASE64);
        byte[] processedsig = signature.getBytes();
        processedsig = ALUtilities.decode(processedsig, null, BASE64);
        // The signature is checked against the decoded token bytes for the identity mapped to
        // appid, before the expiry is checked.
        if (!ALUtilities.verifySignature(appid, processedtoken, processedsig)) {
            throw new AccessDenied("the signatures did not match for the identity mapped to " + appid);
        }
        String decryptedToken = new String(processedtoken);
        // An expired token is rejected even when the signature is valid.
        if (ALUtilities.tokenExpired(decryptedToken)) {
            throw new AccessDenied("the token is expired");
        }
        return decryptedToken;
    }

    /**
     * Convenience method to return an array of securities of the DC accounts
     * mapped to the rkID and acctGroupID.
     * 
     * @param rkID
     *            the record keeper id
     * @param acctGroupID
     *            the sponsoring employer
     * @return the securities, or null if an argument was null
     */
    public ISecurity[] getNavUpdates(String rkID, String acctGroupID) throws Exception {
        ISecurity[] secs = null;
        String userID = null;
        String particKey = null;
        if (rkID == null || acctGroupID == null) {
            Trace.dbgError(this, "Record KeeperID or AccountGroupID was NULL");
            return secs;
        }
        // The NAV user and password come from the record keeper properties and not from any caller
        // token. If either is missing, validateToken rejects the token and initiateClient throws
        // the invalid-token exception.
        userID = _props.getRKProperty(rkID, PropertyKeys.NAVUSER.toString());
        particKey = _props.getRKProperty(rkID, PropertyKeys.NAVPASSWORD.toString());

        // The token is built in the same "key=value&key=value" form that _remap parses. The group
        // ID is used for both the account number and the account group.
        String token = ValidTokens.USERID.toString() + "=" + userID + "&" + ValidTokens.PARTICIPANT_PASSWORD.toString() + "=" + particKey + "&" + ValidTokens.RKID.toString() + "=" + rkID + "&" + ValidTokens.ACCOUNTNBR.toString() + "=" + acctGroupID + "&" + ValidTokens.ACCOUNTGROUP.toString() + "=" + acctGroupID;
        IPerson person = initiateClient(new String[] { token });
        IParticipation[] part = person.getParticipations();
        // The two execute() calls are both needed. The account list must come back before the
        // security list request is generated and sent.
        for (int i = 0; i < part.length; i++) {
            ((IValuePairs)part[i]).put(ValidTokens.ACCOUNTGROUP, acctGroupID);
            loadListOfAccounts(part[i]);
            execute(new IParticipation[] { part[i] });
            _request(new IParticipation[] { part[i] }, RequestTypes.SECLIST);
            execute(new IParticipation[] { part[i] });
        }
        Vector secVector = new Vector();
        I401kAccount dcaccount = null;
        for (int i = 0; i < part.length; i++) {
            IAccount[] account = part[i].getAccounts();
            for (int x = 0; x < account.length; x++) {
                // Only 401k accounts whose sponsor matches the requested group contribute
                // securities.
                if (acctGroupID.equals(account[x].getSponserID())) {
                    if (account[x] instanceof I401kAccount) {
                        dcaccount = (I401kAccount)account[x];
                        ISecurityIdentity[] sec = dcaccount.getSecurities();
                        // Security identities are added to secVector, which is later copied into
                        // an ISecurity array. copyInto throws ArrayStoreException if any element
                        // is not an ISecurity.
                        Utility.addToVectorIfNotNull(sec, secVector);
                    }
                }
            }
        }
        secs = new ISecurity[secVector.size()];
        secVector.copyInto(secs);
        return secs;
    }

    /**
     * stops trace output
     */
    public static void traceOff() {
        // Trace is stopped process-wide, since _traceServer is static. Another constructor can
        // install a new server later.
        Trace.removeServer(_traceServer);
        _traceServer = null;
    }

    /**
     * Account Link Client Constructor
     * 
     * @param propDir
     *            Directory value
     * @param bStartTraceServer
     *            Flag to start trace
     */
    private ALClient(String propDir, boolean bStartTraceServer) {
        if (bStartTraceServer && _traceServer == null) {
            Trace.initModule(this);
            synchronized (ALClient.class) {
                if (_traceServer == null) {
                    try {
                        Trace.addServer(_traceServer = new ConsoleServer());
                    } catch (Exception e) {
                        Trace.dbgError(this, "TestALMgr.TestALMgr(): " + e.toString(), e);
                    }
                }
            }
        }
        String propslower = propDir.toLowerCase();
        // The first instance for a given directory is registered, compared without case. Later
        // instances for the same directory are not stored, but they are still initialized.
        if (_singletons.get(propslower) == null) {
            synchronized (_singletons) {
                if (_singletons.get(propslower) == null) {
                    _singletons.put(propslower, this);
                }
            }
        }
        _propDir = propDir;
        initialize();
    }

    /**
     * Creates an object factory from the given class name
     */
    private static final ObjectFactory _createFactory(String name) throws Exception {
        return (ObjectFactory)Class.forName(name).newInstance();
    }

    /**
     * load client properties
     */
    private void initialize() {
        // Double-checked initialization means the properties are loaded once per process. Later
        // instances share them, whatever their _propDir is.
        if (_clientProps == null) {
            synchronized (ALClient.class) {
                if (_clientProps == null) {
                    _clientProps = new Properties();
                    try {
                        String tLocation = InstallDirectory.get("alclient.properties");
                        if (tLocation == null) {
                            // InstallDirectory.get() must end in a separator and form a URL base,
                            // because the file name is appended directly.
                            tLocation = InstallDirectory.get() + "alclient.properties";
                        }
                        URL url = new URL(tLocation);
                        URLConnection connection = url.openConnection();
                        _clientProps.load(connection.getInputStream());
                        tLocation = InstallDirectory.get("alclient.properties");
                        // _props depends on _propDir of the first instance that reaches this
                        // point.
                        _props = new ALPropertyFile(_propDir, _clientProps);
                        if (!_doHandshakes) {
                            Trace.dbgInfo(this, "Not performing handshakes, DEFAULTED in alclient.props");
                        }
                        _mainFactory = _clientProps.getProperty("factory");
                        if (_mainFactory == null) {
                            Trace.dbgError(this, "_mainFactory == null in properties file " + _propDir + "alclient.properties");
                        }
                        PoolBag.initSingleton(_clientProps);
                        // Only an exact "true", ignoring case, turns on handshakes. A missing or
                        // other value turns them off for the whole process.
                        _doHandshakes = new Boolean(Boolean.TRUE.equals(new Boolean(_clientProps.getProperty("doHandshakes")))).booleanValue();
                    } catch (Exception e) {
                        // On failure the properties stay null, so the next constructor will try
                        // loading again. _props and _mainFactory may be partly set.
                        _clientProps = null;
                        Trace.dbgError(this, "Unable to load Client properties file!", e);
                    }
                }
            }
        }
    }

    /**
     * Add participations to person
     * 
     * @param person
     *            the person
     * @param allrks
     *            a vector of parms that will generate the needed participations
     */
    private void addParticipations(IPerson person, Vector allrks) throws Exception {
        Hashtable participations = new Hashtable();
        ObjectArrayKey array = null;
        IParticipation[] participation = person.getParticipations();
        for (int i = 0; i < participation.length; i++) {
            // Existing participations are keyed by record keeper ID, so a token for a record
            // keeper the person already has does not create a second participation.
            array = new ObjectArrayKey(new Object[] { participation[i].getRecordKeeperID() });
            participations.put(array, participation[i]);
        }
        Enumeration enumeration = allrks.elements();
        String userID = null;
        String particKey = null;
        String rkid = null;
        String factoryName = null;
        String participationType = null;
        ALParms parms = null;
        Vector rks = new Vector();
        /*
         * parse each parmameter out of the tokens
         */
        while (enumeration.hasMoreElements()) {
            parms = (ALParms)enumeration.nextElement();
            rkid = (String)parms.allTokens.get(ValidTokens.RKID.toString());
            participationType = (String)parms.allTokens.get(ValidTokens.PARTICIPATION_TYPE.toString());
            // A record keeper properties file may override the factory. Otherwise the global
            // factory is used.
            factoryName = parms.props.getProperty("factory", _mainFactory);
            parms.factory = _createFactory(factoryName);
            if (participationType == null) {
                // Tokens without a participation type default to a DC participation.
                participationType = AvailableClasses.DCPARTICIPATION.toString();
            }
            _props.getRequestParameters(rkid);
            userID = (String)parms.allTokens.get(ValidTokens.USERID.toString());
            particKey = (String)parms.allTokens.get(ValidTokens.PARTICIPANT_PASSWORD.toString());
            Object[] types = AvailableClasses.getAllTypes();
            AvailableClasses classTocreate = null;
            for (int i = 0; i < types.length; i++) {
                if (participationType.equals(types[i].toString())) {
                    classTocreate = (AvailableClasses)types[i];
                    break;
                }
            }
            // This check comes after the type lookup but before anything is created, so a token
            // without these values adds nothing to the person. classTocreate may still be null if
            // the type name matched nothing.
            if (userID == null || particKey == null || rkid == null) {
                throw new IllegalArgumentException("userID == null || particKey == null || rkid == null");
            }
            parms.rkid = rkid;
            IParticipation lparticipation = null;
            synchronized (person) {
                if (participations.get(new ObjectArrayKey(new Object[] { rkid })) == null) {
                    lparticipation = (IParticipation)parms.factory.createObject(classTocreate, null);
                    IAttribute attributes = ((IHasAttributes)lparticipation).getAttribute();
                    // The original token is stored as an attribute before fromXml(null) runs on
                    // the new object.
                    attributes.putString("rkparticipation", parms.originalToken);
                    ((XmlObject)lparticipation).fromXml(null);
                    rks.addElement(lparticipation);
                    lparticipation.setRecordKeeperID(rkid);
                    lparticipation.setID(userID);
                    lparticipation.setPassword(particKey);
                    ((IValuePairs)lparticipation).put("ALParmsKey", parms);
                    person.addParticipation(lparticipation);
                }
                // A record keeper entry is registered for every token, even when the participation
                // already existed.
                RecordKeeperParticipations rkpart = new RecordKeeperParticipations(rkid);
                rkpart.setSecurityToken(parms.originalToken);
                ((Person)person).addRKPart(rkpart);
                rkpart.put(Class.forName("com.lorvorio.accountlink.base.extensions.Person"), person);
                rkpart.setOriginalToken(parms.originalToken);
                RecordKeeperParticipations.putRKPArtcipation(parms.originalToken, rkpart);
                boolean found = false;
                // If the record keeper was already present, lparticipation is still null here, and
                // this call throws a NullPointerException.
                lparticipation.setSecurityToken(parms.originalToken);
                // without a configured protocol version, a handshake may be needed
                String sVersionToUse = _props.getProtocolVersion(rkid);
                String sServerType;
                if (null == sVersionToUse || sVersionToUse.equals("")) {
                    // A handshake needs no configured protocol version for this record keeper, the
                    // record keeper's own doHandshakes set to "true", the "al" server type, and
                    // the global doHandshakes flag.
                    boolean doHandshakes = new Boolean(Boolean.TRUE.equals(new Boolean(_props.getRKProperty(rkid, "doHandshakes")))).booleanValue();
                    if (doHandshakes) {
                        IValuePairs pairs = (IValuePairs)lparticipation;
                        pairs.put(Class.forName("com.lorvorio.accountlink.ALDocument"), new ALDocument());
                        // A missing srvtype property gives null, and equalsIgnoreCase then throws
                        // a NullPointerException.
                        sServerType = _props.getRKProperty(rkid, "srvtype");
                        if (sServerType.equalsIgnoreCase("al") && _doHandshakes && doHandshakes) {
                            // The handshake is done at protocol 1.25, and it is sent immediately
                            // by execute() inside _doHandShake.
                            parms.setProtocolVersion("1.25");
                            _doHandShake(lparticipation, parms);
                        }
                    }
                }
            }
        }
        participation = new IParticipation[rks.size()];
        rks.copyInto(participation);
        IValuePairs pairs = null;
        for (int i = 0; i < participation.length; i++) {
            pairs = (IValuePairs)participation[i];
            // Each new participation gets a fresh document before initialization, which replaces
            // any document left by the handshake.
            pairs.put(Class.forName("com.lorvorio.accountlink.ALDocument"), new ALDocument());
            // The whole array is requested on every pass, so with n new participations INITIALIZE
            // is queued n times for each of them. Nothing is sent until execute().
            _request(participation, RequestTypes.INITIALIZE);
        }
    }

    /**
     * Generates a request of the given type for each participation using the
     * configured request handler
     */
    private final void _request(IParticipation[] genericContainerParticipation, RequestTypes type) throws MessageException, Exception {
        if (genericContainerParticipation == null || type == null) {
            throw new IllegalArgumentException("null not allowed for request=" + type);
        }
        IValuePairs pairs = null;
        ALParms rkparam = null;
        Hashtable table = null;
        for (int i = 0; i < genericContainerParticipation.length; i++) {
            if (genericContainerParticipation[i] == null) {
                throw new IllegalArgumentException("null participation for participation index=" + i);
            }
            pairs = (IValuePairs)genericContainerParticipation[i];
            // The protocol object is put on every participation before the handler runs, so
            // generators can read it under the HANDSHAKE key.
            pairs.put(RequestTypes.HANDSHAKE, _myProtocol);
            rkparam = (ALParms)pairs.get("ALParmsKey");
            // If no handler is configured, this is null and the next line throws a
            // NullPointerException, which propagates to the caller.
            IRequestHandler generator = _getRequestHandler(rkparam, type);
            generator.generateRequest(type, pairs);
        }
    }

    /**
     * Remap all of the parameters
     * 
     * @param token
     *            the security token
     * @param tokens
     *            a hashtable of tokens and their parms
     * @param mappings
     *            mappings to translate form one token to another
     */
    private void _remap(String token, Hashtable tokens, SerialHashtable mappings) {
        int iTokIdx = 0;
        StringTokenizer st = new StringTokenizer(new String(token), "&");
        while (st.hasMoreTokens()) {
            String tok = st.nextToken();
            iTokIdx = tok.indexOf("=");
            // Pieces without "=" are skipped. The value is everything after the first "=", so
            // "a=b=c" gives key "a" and value "b=c".
            if (iTokIdx > -1) {
                String tempKey = tok.substring(0, iTokIdx);
                String tempValue = tok.substring(tok.indexOf("=") + 1);
                Object mapped;
                // Alias keys are translated to internal names. A later duplicate key, whether
                // alias or not, overwrites the earlier value.
                if ((mapped = mappings.get(tempKey)) != null) {
                    tokens.put(mapped, tempValue);
                } else {
                    tokens.put(tempKey, tempValue);
                }
            }
        }
    }

    /**
     * Returns the single shared instance of ALClient, configured by the
     * alclient.properties.
     */
    public static ALClient getALClient() {
        // This prints on every call, whatever the debug setting.
        System.out.println("Getting ALClient: Trace = true");
        return _me;
    }

    /**
     * Parses the string token into its discrete params and checks that all
     * mandatory values are present.
     * 
     * @param token
     *            Token used to validate a record keeper
     * @throws Exception
     * @return the remapped parms values
     */
    private ALParms validateToken(String token) throws ALInvalidSecurityTokenException, Exception {
        if (token == null) {
            throw new ALInvalidSecurityTokenException("Token passed to validateToken can not be null", null);
        }
        // unmarshal the security token for previously mapped values into params
        // that we can work with.
        SerialHashtable mappings = getMappings();
        Hashtable tokens = new Hashtable();
        _remap(token, tokens, mappings);
        Properties rkprop = null;
        try {
            // This default-backed value is always replaced by the next line, so only the record
            // keeper's own property reference is used.
            rkprop = new Properties(_clientProps);
            Trace.dbgInfo(this, (String)tokens.get(ValidTokens.RKID.toString()));
            // A missing rkID is passed as null, and any exception becomes an invalid-token
            // exception.
            rkprop = _props.getPropertyReference((String)tokens.get(ValidTokens.RKID.toString()));
        } catch (Exception e) {
            throw new ALInvalidSecurityTokenException("Could not load the property file", token);
        }
        // validate that everything is there, if we find a required value that's
        // not there or is empty throw an exception.
        String[] requiredValues = ValidTokens.getRequired();
        // The extra required keys are read from a URL-style string. Only its values are treated as
        // required key names.
        String moreRequired = rkprop.getProperty("additional.required");
        String rkRequired = null;
        if (moreRequired != null && !"".equals(moreRequired)) {
            Vector required = new Vector();
            for (int i = 0; i < requiredValues.length; i++)
                required.addElement(requiredValues[i]);
            Hashtable additional = ALUtilities.getUrlParms(moreRequired);
            Enumeration enumeration = additional.elements();
            while (enumeration.hasMoreElements()) {
                rkRequired = (String)enumeration.nextElement();
                required.addElement(rkRequired);
            }
            requiredValues = new String[required.size()];
            required.copyInto(requiredValues);
        }
        String value = null;
        for (int i = 0; i < requiredValues.length; i++) {
            // An empty value counts as missing, as does an absent one.
            if (null == (value = (String)tokens.get(requiredValues[i])) || value.equals("")) {
                Trace.dbgError(this, requiredValues[i] + " was invalid");
                throw new ALInvalidSecurityTokenException("Missing value for " + requiredValues[i] + " key!", token);
            }
        }
        ALParms ret = new ALParms(token, tokens, _props);
        ret.setPropertyFile(rkprop);
        _props.getRKProperty(ret.rkid, "srvtype");
        return ret;
    }

    private void _doHandShake(IParticipation part, ALParms parms) throws Exception {
        IParticipation[] parts = { part };
        _request(parts, RequestTypes.HANDSHAKE);
        execute(parts);
    }

    /**
     * Development entry point that exercises the client with a generated test
     * token.
     * 
     * @param args
     *            unused
     */
    public static void main(String[] args) {
        ALClient client = ALClient.getALClient();
        IPerson person;
        IParticipation[] part;
        Hashtable _args;
        Session tok;
        try {
            // Create some arguments for the fake token generation
            _args = new Hashtable();
            _args.put("UID", "test");
            _args.put("rkID", "ALServer");
            _args.put("AcctGrp", "TestAcctGrp");
            _args.put("AcctNbr", "TestAcctNbr");
            _args.put("HCE", "TestHCE");
            _args.put("LocCode", "TestLocCode");
            _args.put("appid", "ALClient");
            tok = client.generateFakeToken(_args);
            person = client.initiateClient(tok.getToken());
            part = person.getParticipations();
            for (int i = 0; i < part.length; i++) {
                client.loadListOfAccounts(part[i]);
                client.loadParticipationInfo(part[i]);
            }
            client.execute(part);
            client.keepAlive(part);
            part = person.getParticipations();
            for (int i = 0; i < part.length; i++) {
                if (ParticipationType.RK_PARTICIPATION.equals(part[i].getParticipationType())) {
                    IRKParticipation rkpart = (IRKParticipation)part[i];
                    IParticipation[] dcparts = rkpart.getParticipations(com.lorvorio.accountlink.financial.ParticipationType.DC);
                    for (int x = 0; x < dcparts.length; x++) {
                        client.loadAccountData(dcparts[x], dcparts[x].getAccounts());
                    }
                } else {
                    client.loadAccountData(part[i], part[i].getAccounts());
                }
            }
            client.execute(part);
            ITransactionGroup group = TransactionCreateExample.createTransactionGroup();
            client.cacheTransactions(group, part[0]);
            client.execute(part);
            client.getCachedTransactions(part[0]);
            client.execute(part);
            client.confirmCachedTransactions(part[0]);
            client.execute(part);
            client.execute(part);
            client.keepAlive(part);
            client.putCustomRequest("MyRequest", "Testing Custom Requests", null, "<MyCustom><Hi>The Request</Hi></MyCustom>", part[0]);
            client.execute(part);
            for (int i = 0; i < part.length; i++) {
                client.loadListOfAccounts(part[i]);
                client.loadParticipationInfo(part[i]);
            }
            client.execute(part);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        System.out.println("Finished");
    }

    /**
     * Register a single participant. This is a convenience method that passes
     * the token into initiateClient(String[] tokens) method.
     * 
     * @param token
     *            individual token
     * @return the IPerson object for the new client
     */
    public IPerson initiateClient(String token) throws ALInvalidSecurityTokenException, Exception {
        return initiateClient(new String[] { token });
    }

    /**
     * Obtain the raw ALDocument object from the participant
     * 
     * @param participation
     *            the participant
     * @return the ALDocument
     */
    public com.lorvorio.accountlink.ALDocument getDocument(IParticipation participation) throws Exception {
        return (com.lorvorio.accountlink.ALDocument)((IValuePairs)participation).get(Class.forName("com.lorvorio.accountlink.ALDocument"));
    }

    /**
     * A token for development testing only a token is generated with the
     * appropriate parameters. Should not be used in a production environment.
     * 
     * @param parms
     *            the token parms the created token should contain
     * @return the new token.
     */
    public Session generateFakeToken(java.util.Hashtable parms) {
        Session ret = new Session();
        try {
            System.out.println("Asking server for token:");
            System.out.println("\tappid=ALServer");
            System.out.println("\targs=" + parms);
            System.out.println("\tmakeGuid=true");
            String tokenAndSig = ALUtilities.generateToken(new String("ALClient"), parms, true);
            int start = 0;
            // The token sits between "&tok=" (5 characters, hence +5) and "&sig=". If either
            // marker is missing, substring gives wrong results or throws, and the error is caught
            // below.
            int tokStart = tokenAndSig.indexOf("&tok=", start) + 5;
            int sigStart = tokenAndSig.indexOf("&sig=", start);
            String encryptedToken = tokenAndSig.substring(tokStart, sigStart);
            try {
                encryptedToken = URLDecoder.decode(encryptedToken);
            } catch (Exception e) {
                System.out.println("Could not URLDecode token!");
                throw e;
            }
            byte[] processedtoken = encryptedToken.getBytes();
            processedtoken = ALUtilities.decode(processedtoken, "ALClient", BASE64);
            // This prints the array reference, not its contents.
            System.out.println("*** Got new decrypted token: " + processedtoken);
            ret.setToken(new String(processedtoken));
        } catch (Exception e) {
            System.out.println("Could not generate token!");
            e.printStackTrace();
        }
        // On failure the session is returned with no token set.
        return ret;
    }

    /**
     * Generate a token, mapped to old values
     * 
     * @param parms
     *            the token values
     * @return a new token
     */
    public Session generateToken(Hashtable parms) {
        Session ret = new Session();
        // unmarshal the security token for previously mapped values into params
        // that we can work with.
        SerialHashtable mappings = getMappings();
        Hashtable tokens = new Hashtable();
        // The parms are flattened to a URL string and re-parsed, so aliases are renamed to
        // internal keys before the token is rebuilt.
        String token = ALUtilities.getURLString(parms);
        _remap(token, tokens, mappings);
        token = ALUtilities.getURLString(tokens);
        ret.setToken(token);
        return ret;
    }

    /**
     * gets the request handler
     * 
     * @param parms
     *            the additional object
     * @param requestType
     *            the type of request
     * @return the right request handler
     */
    private IRequestHandler _getRequestHandler(ALParms parms, Object requestType) {
        IRequestHandler ret = null;
        Object o = null;
        o = _getHandler("IRequestHandler", parms, requestType);
        ret = (IRequestHandler)o;
        if (ret == null) {
            Trace.dbgError(this, "Could not find a response handler for appid=" + parms.appid + " appversion=" + parms.appversion + " type=" + requestType);
        }
        return ret;
    }

    /**
     * gets the handler
     * 
     * @param requestOrResponse
     *            the type of request
     * @param parms
     *            the required parms
     * @param type
     *            the class of handler to return
     * @return the handler object
     */
    private Object _getHandler(String requestOrResponse, ALParms parms, Object type) {
        Object ret = null;
        // The cache key is the kind, the request type and the app version. The props lookup uses
        // the same parts joined with commas.
        ObjectArrayKey array = new ObjectArrayKey(new Object[] { requestOrResponse, type, parms.appversion });
        if ((ret = _handlers.get(array)) == null) {
            synchronized (_handlers) {
                // Try again after lock obtained
                if ((ret = _handlers.get(array)) == null) {
                    // Ok, we really do need to create the handler now
                    String classToCreate = parms.props.getProperty(requestOrResponse + "," + type + "," + parms.appversion);
                    if (classToCreate != null) {
                        try {
                            Class handlerClass = Class.forName(classToCreate);
                            // Handlers must have a public no-argument constructor. Objects of any
                            // other type are returned but not cached, so they are built again on
                            // every call.
                            ret = handlerClass.newInstance();
                            // Only cache instances that are request or
                            // response handlers.
                            if (ret instanceof IRequestHandler || ret instanceof IResponseHandler) {
                                _handlers.put(array, ret);
                            }
                        } catch (Exception e) {
                            Trace.dbgError(this, "Could not find or create " + classToCreate + " the handler matching this key {" + requestOrResponse + "," + type + parms.appversion + "} in the alclient or specific rk props file.");
                        }
                    } else {
                        Trace.dbgError(this, "Could not find a props entry for " + requestOrResponse + "," + type + "," + parms.appversion);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * a response handler
     * 
     * @param parms
     *            additional parms
     * @param responseType
     *            the response returned to the additional parms
     * @return the handler
     */
    private IResponseHandler _getResponseHandler(ALParms parms, Object responseType) {
        IResponseHandler ret = null;
        // This table is never filled by the code here, so the lookup returns whatever it holds
        // under [appid, appversion, type].
        ObjectArrayKey array = new ObjectArrayKey(new Object[] { parms.appid, parms.appversion, responseType });
        ret = (IResponseHandler)_responsehandlers.get(array);
        if (ret == null) {
            Trace.dbgError(this, "Could not find a response handler for appid=" + parms.appid + " appversion=" + parms.appversion + " type=" + responseType);
        }
        return ret;
    }

    /**
     * Returns the mappings of alternate token keys to the keys used internally
     * 
     * @return a map of mappings
     */
    private SerialHashtable getMappings() {
        SerialHashtable mappings = new SerialHashtable();
        // Several external names map to each internal key. If a token carries two aliases for the
        // same key, the one parsed last wins.
        mappings.put("UID", "userID");
        mappings.put("parm1", "userID");
        mappings.put("GUID", "particKey");
        mappings.put("parm2", "particKey");
        mappings.put("parm3", "rkID");
        mappings.put("serverID", "rkID");
        mappings.put("parm4", "acctGrp");
        mappings.put("clientID", "acctGrp");
        mappings.put("sponsorID", "acctGrp");
        return mappings;
    }

    /**
     * Rethrows the given throwable without declaring it
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable is thrown as is, and the compiler
        // does not force callers to declare it.
        throw (T)thrown;
    }

    /*
     * Instance Data
     */
    /**
     * Cache of created handlers, indexed by array
     * [requestOrResponse,type,appversion].
     */
    private Hashtable _handlers = new Hashtable(10);
    private Hashtable _requesthandlers = new Hashtable(10);
    /**
     * Response handlers, indexed by array [appid,appversion,responseType].
     */
    private Hashtable _responsehandlers = new Hashtable(10);
    private String _propDir;
}
