package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.accountlink.AccessDenied;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.RemoteException;
import com.lorvorio.accountlink.ServerException;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.client.Session;

import java.util.Hashtable;

/**
 * These make up the core piupblic interfaces
 * @ingroup ACCOUNTLINK_APPVERSION_INTERFACES
 * @publicsection 
 */
public interface IBase{
    /**
     * logout, sessionTransfer, execute and keepalive are different forms of sending out the same request but only 
     * returning certain pieces of information.
     */
    public void execute(IParticipation[] parts) throws ServerException, AccessDenied, RemoteException;
    /**
    * If specifying a custom request or handling an unknown response from a non-compliant
    * application server, this method allows the the parms to be explicitly defined
    * @param txName the type of the transaction
    * @param mysParms A hashtable of key, values pairs to be sent to the server with the request
    * @param myportion the optional portion of the request document
    * @param p the participation
    * @return this is a response with the parms and the document extracted seperately
    * WARNING: Use of this method may violate the AccountLink specification.
    * DO NOT USE thie command when building apps as there may be a more suitable method implemented
    */
    public ParmsAndDoc putCustomRequest(java.lang.String packagePrefix, java.lang.String txName, java.util.Hashtable mysParms, java.lang.String myportion,IParticipation p) throws Exception;
    /** 
     * generate a token that can be used to launch the authenticated webpage.
     * If the parameters in the hashtable are set, then the 
     * application will override the default parameters specified in the original token, or add it to the data passed to the rk
     */
    public Session generateToken(Hashtable tokenParms) throws Exception;
     /** 
     * Create new session with a participation and an application id.
     */
    public Session sessionTransfer(IParticipation p, String strKey, String strSessionID, String strToken) throws Exception;
    /**
     * Decrypt the token and convert it to an unencrypted string.
     */
    public String decryptAndVerifyToken(String token, String rkid, String vkey) throws AccessDenied, Exception;
    /**
     * Keeps the sessions of the given participations alive.
     */
    public void keepAlive(IParticipation[] parts) throws Exception;
    /**
     * This will break the old session. If the intent is to switch to a different token 
     * the IBase::sessionTransfer method should be used.
     */
    public void logoff(IParticipation[] parts) throws Exception;
}
