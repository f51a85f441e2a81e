package test;

import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.exceptions.AccessDenied;
import com.lorvorio.accountlink.exceptions.ServerConnection;
import com.lorvorio.accountlink.exceptions.UnknownParticipant;
import com.lorvorio.accountlink.server.interfaces.IBase;
import com.lorvorio.accountlink.server.interfaces.IInquiryServer;
import com.lorvorio.accountlink.server.interfaces.ITransactionServer;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;

import java.util.Hashtable;

/**
 * Every server callback here only writes a trace line, except initiateClient, which returns one
 * participation, and processCustomRequest, which returns fixed content.
 */
public  class TestAdapter13 implements IInquiryServer,ITransactionServer,IBase, ITrace
{  
    public TestAdapter13() 
    {
        // Registers this instance with Trace before the first dbgInfo call below.
        Trace.initModule(this);
        Trace.dbgInfo(this,"successfully created");
    }
    
    public  IParticipation[] initiateClient(IPerson aPerson, String aContID, String aContVersion, String aLastDateTimeRequest, String aUserID, String aPassword, String aChallenge,IValuePairs aSessionData) throws Exception, UnknownParticipant, ServerConnection,AccessDenied
    {
        // the password is masked so it never reaches the trace output
        Trace.dbgInfo(this,"in initiateClient(person= "+ aPerson +" , appid=" + aContID + " , version=" + aContVersion + " , dtlast=" + aLastDateTimeRequest+ " , userid=" + aUserID + " , password=" + "********" + " , token=" + aChallenge + " , sessiondata=" + aSessionData);
        
        // Mutates the session data passed in by the caller; a null session fails here with a
        // NullPointerException.
        aSessionData.put("FI", "ALServer");
        // The result is wrapped as the only element, so the returned array always has length one,
        // even if get returns null.
        IParticipation part = Transformer3.get();
        return new IParticipation[]{part};
    }
    
    public  void loadListOfAccounts(IPerson aPerson, IParticipation[] aParticipantList, IValuePairs aSessionData) throws Exception, ServerConnection,AccessDenied
    {
        // Arrays are concatenated by their default toString, so the trace shows the array type and
        // identity hash, not the participations themselves.
        Trace.dbgInfo(this,"in loadListOfAccounts(person= "+ aPerson +" , participations=" + aParticipantList + " , sessiondata=" + aSessionData);
    }
     
    public  void loadParticipantInformation(IPerson aPerson, IParticipation[] aParticipantList, IValuePairs aSessionData) throws Exception, ServerConnection
    {
        Trace.dbgInfo(this,"in loadParticipantInformation(person= "+ aPerson +" , participations=" + aParticipantList + " , sessiondata=" + aSessionData);
    }
    
    public  void loadAccountInformation(IPerson aPerson, IParticipation aParticipantID, IAccount[] aAccountList, IValuePairs aSessionData) throws Exception, ServerConnection
    {
        // The account list is not part of the trace line.
        Trace.dbgInfo(this,"in loadAccountInformation(person= "+ aPerson +" , participant=" + aParticipantID + " , sessiondata=" + aSessionData);
    }
    
    public  void loadNavUpdates(IParticipation aParticipantID, String aKeyId, String aAccountingGroupId, IValuePairs aSessionData) throws Exception, ServerConnection
    {
        Trace.dbgInfo(this,"in loadNavUpdates(participant= "+ aParticipantID +" , rkID=" + aKeyId + " , acctGroupID=" + aAccountingGroupId + " , sessiondata=" + aSessionData);
    }
     
    public  void logoff(IParticipation[] aParticipantList, IValuePairs aSessionData) throws Exception, ServerConnection
    {
        Trace.dbgInfo(this,"in logoff(participation= "+ aParticipantList + " , sessiondata=" + aSessionData);
    }
     
    public  void keepAlive(IParticipation[] aParticipantList, IValuePairs aSessionData) throws Exception, ServerConnection
    {
        Trace.dbgInfo(this,"in keepAlive(participant= "+ aParticipantList + " , sessiondata=" + aSessionData);    
    }
    
    /**
     * traces the supplied transactiongroup; nothing is cached
     *
     * @see com.lorvorio.interfaces.IValuePairs
     * @see com.lorvorio.accountlink.transactions.base.ITransactionGroup
     * @see #showCachedTransactions(com.lorvorio.interfaces.IValuePairs, String)
     * @see #processTransactions(com.lorvorio.accountlink.transactions.base.ITransactionGroup, String, com.lorvorio.interfaces.IValuePairs)
     * @see #discardCachedTransactions(com.lorvorio.accountlink.transactions.base.ITransactionGroup, String, com.lorvorio.interfaces.IValuePairs)
     * @param aTransactionList transactionGroup
     * @param aSessionData      IValuePairs
     * @param aRequestLabel  transaction key
     * @throws Exception if any errors occured
     */
    
    public  void cacheTransactions(ITransactionGroup aTransactionList, IValuePairs aSessionData, String aRequestLabel) throws Exception
    {
        // No reference to the group is kept, so showCachedTransactions has nothing to return for
        // this label later.
        Trace.dbgInfo(this,"in cacheTransactions(group="+ aTransactionList +" , session=" + aSessionData + " tranKey=" + aRequestLabel);
    }
    
    /**
     * traces the call; no cached transactiongroup is kept
     *
     * @param aRequestLabel id of cached transactions
     * @param aSessionData session info
     * @return always null
     * @see com.lorvorio.accountlink.transactions.base.ITransactionGroup
     * @see #cacheTransactions(ITransactionGroup, IValuePairs,String)
     * @see #processTransactions(com.lorvorio.accountlink.transactions.base.ITransactionGroup, String, com.lorvorio.interfaces.IValuePairs)
     * @see #discardCachedTransactions(ITransactionGroup, String, IValuePairs)
     * @throws Exception
     */
    public  ITransactionGroup showCachedTransactions(IValuePairs aSessionData, String aRequestLabel) throws Exception
    {
        Trace.dbgInfo(this,"in showCachedTransactions(session=" + aSessionData + " , tranKey=" + aRequestLabel);
        // Callers always get null here and have to treat it as no cached group.
        return null;
    }
    
    /**
     * traces the supplied transactiongroup; nothing is processed
     *
     * @param aTransactionList transactionGroup
     * @param aSessionData     IValuePairs
     * @param aRequestLabel transactionID
     * @throws Exception
     */
    
    public  void processTransactions(ITransactionGroup aTransactionList, String aRequestLabel, IValuePairs aSessionData) throws Exception
    {   
        Trace.dbgInfo(this,"in processTransactions(tgroup="+ aTransactionList +" , tranKey=" + aRequestLabel + " , session=" + aSessionData);
    }
    
    /**
     * traces the supplied transactiongroup; nothing is removed
     *
     * @param aTransactionList transactionGroup
     * @param aSessionData    IValuePairs
     * @param aRequestLabel transactionID
     * @throws Exception
     * @see com.lorvorio.accountlink.transactions.base.ITransactionGroup
     */
            
    public  void discardCachedTransactions(ITransactionGroup aTransactionList, String aRequestLabel, IValuePairs aSessionData) throws Exception
    {
        Trace.dbgInfo(this,"in discardCachedTransactions(tgroup="+ aTransactionList +" , tranKey=" + aRequestLabel + " , session=" + aSessionData);
    }
            
    /**
     * traces the session transfer request
     *
     * @param aIdentityOfEndUser User Identity token
     * @param aParticipantList  participants to patch
     * @param aParticipant      hashtable that contains participantids and sessiontokens
     * @param aAdditionalParms Hashtable for additional Parms
     * @throws Exception
     */
            
    public void sessionTransfer (String aIdentityOfEndUser, IParticipation[] aParticipantList, Hashtable aParticipant, Hashtable aAdditionalParms) throws Exception
    {
        // Hashtable.toString lists every key and value, so the full contents of both tables appear
        // in the trace.
        Trace.dbgInfo(this,"in sessionTransfer(identityOfEndUser="+ aIdentityOfEndUser +" , participation=" + aParticipantList + " , transferparms=" + aParticipant + ", additionalParms=" + aAdditionalParms);
    }
            
    /**
     * answers a custom request with a fixed document and fixed parameters
     *
     * @param aRequestName     Request Name 
     * @param aRequestDescriotion    Request description
     * @param aCustomRequest    service
     * @param aRequestParamaters   request patamater
     * @param aSessionData     IValuePair
     * @return ParmsAndDoc Parameters and Doc give as the results
     * @throws Exception If any Errors occurs
     */
    public ParmsAndDoc processCustomRequest (String aRequestName,String aRequestDescriotion,String aCustomRequest,IValuePairs aRequestParamaters,IValuePairs aSessionData) throws Exception
    {  
        // A new result is built on each call, so no two callers share the returned object.
        ParmsAndDoc returnValue = new ParmsAndDoc();
        Trace.dbgInfo(this,"in processCustomRequest(requestName="+ aRequestName +" , description=" + aRequestDescriotion + " , customRequest=" + aCustomRequest + ", requestParamaters=" + aRequestParamaters + ", session=" + aSessionData);
        // The document is the same for every request; none of the arguments affect the result.
        returnValue.setDoc("<CUSTOMRESPONES></CUSTOMRESPONES>");
        HashValueBridge bridge = new HashValueBridge();
        // Three fixed name/value pairs are returned whatever the request parameters are; the names
        // contain spaces.
        bridge.put("custom parm1","custom vaue1");
        bridge.put("custom parm2","custom vaue2");
        bridge.put("custom parm3","custom vaue3");
        returnValue.setParms(bridge);
        return returnValue;
    }
    
}
