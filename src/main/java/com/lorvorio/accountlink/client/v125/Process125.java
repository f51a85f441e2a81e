/*
 * Fills a 401k participation object from a participant record of the 125 client interfaces,
 * choosing what to load by the request sections present in the OFX message. populateParticipant is
 * the loading entry point. It calls private helpers that match source account groups and accounts
 * to destination accounts by record keeper ID, sponsor ID and account ID, and they create any
 * missing child objects through the ObjectFactory. Account creation comes first, because the loan,
 * deferral, security and employment steps only update accounts they can find. A static lookup
 * table turns source code strings into enum and Boolean values, and all static logging goes
 * through one shared trace handle.
 */
package com.lorvorio.accountlink.client.v125;

import com.lorvorio.accountlink.base.Gender;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipationInfo;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.client.v125.interfaces.IAccountGroup;
import com.lorvorio.accountlink.client.v125.interfaces.ILoan;
import com.lorvorio.accountlink.client.v125.interfaces.IParticipant;
import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.client.v125.interfaces.ISubaccount;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.Frequency;
import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.dc.DeferralStatus;
import com.lorvorio.accountlink.financial.dc.I401kAccount;
import com.lorvorio.accountlink.financial.dc.I401kBase;
import com.lorvorio.accountlink.financial.dc.I401kParticipation;
import com.lorvorio.accountlink.financial.dc.I401kParticipationInfo;
import com.lorvorio.accountlink.financial.dc.IDeferral;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.accountlink.financial.dc.ITransferBalanceMix;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.hr.IFamilyName;
import com.lorvorio.accountlink.hr.IFormattedName;
import com.lorvorio.accountlink.hr.IGivenName;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.ObjectArrayKey;
import com.lorvorio.utility.SerialHashtable;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

/**<br>
 * Title: Process125.java<br>
 * Description: <br>
 * Packages Tag 125 information into Breeze information.<p>
 *
 *<p><b>OVERVIEW</b>
 *<p>This class populates a 401K object from a 125 object.<br>
 *The recordkeeper ID, sponsor ID and account ID are used to find
 *the account to populate in the destination object.<p>
 */


public class Process125 implements com.lorvorio.trace.ITrace{

    /**
     * Set to true only by main, for an instance created in a standalone run.
     */
    private boolean invokedStandalone = false;
    
    /**
     * Shared by every static method as the trace module for logging; it is assigned by the first
     * instance constructed, so logging before any construction passes null to Trace.
     */
    private static ITrace _trace = null;

    private static final String accountList = "loadAccountList";
    private static final String accountData = "loadAccountData";
    private static final String userData = "userData";
    private static final String securities = "securities";

    /**
     * Main Constructor
     */
    public Process125 () {
        // Double-checked locking: the unsynchronized test skips the lock once the handle is set,
        // and the second test inside the lock stops two racing constructors from both registering,
        // so Trace.initModule runs for one instance only.
        if (_trace == null) {
            synchronized (Process125.class) {
                if (_trace == null) {
                    _trace = this;
                Trace.initModule(this);
                }
            }
        }
    }

    /**
     * Key under which _buildActsHashtable stores its account table in the destination object's
     * value pairs.
     */
    private static final String  _actHashKey  = new String("PROCESS125ACTHASHKEY");
    private static final String _sourceObject = new String("PROCESS125SOURCEOBJECT");
    private static final String   _destObject = new String("PROCESS125DESTOBJECT");
    private static final String _accounts13   = new String("PROCESS125ACCOUNTS13");
    private static final String _objectFactory=new String("PROCESS125OBJFACOTORY");
    private static final String _hce = new String("HCE");
    /**
     * Key under which _buildSecHashtable stores its security table in the 401k base's value pairs.
     */
    private static final String _securities=new String("PROCESS125Securities");
    

    /**
     * Code-to-value lookup shared by the helpers: gender keys pair the Gender class with the text,
     * while the other keys are bare strings. A lookup with any string not listed here returns
     * null, and callers store that null as the value.
     */
    private static final SerialHashtable _map = new SerialHashtable();
        
    static {
        // Gender text must match exactly in lower case: "female" gives Gender.FEMALE, but "Female"
        // finds no entry and yields null.
        _map.put(new ObjectArrayKey(new Object[]{Gender.class,"female"}),Gender.FEMALE);
        _map.put(new ObjectArrayKey(new Object[]{Gender.class,"male"}),Gender.MALE);
        // Used for the HCE flag: "Y" maps to TRUE and "N" to FALSE.
        _map.put("Y",Boolean.TRUE);
        _map.put("N",Boolean.FALSE);
        // Deferral status text: "REJECTED" is stored as SUSPENDED and "ACTIVE" as ACTIVE.
        _map.put("REJECTED",com.lorvorio.accountlink.financial.dc.DeferralStatus.SUSPENDED);
        _map.put("ACTIVE",com.lorvorio.accountlink.financial.dc.DeferralStatus.ACTIVE);
        // Loan payment frequency codes as strings, each paired with its Frequency constant; for
        // example "26" gives FREQUENCY_BI_WEEKLY and "52" gives FREQUENCY_WEEKLY.
        _map.put("4",com.lorvorio.accountlink.financial.Frequency.FREQUENCY_QUARTERLY);
        _map.put("12",com.lorvorio.accountlink.financial.Frequency.FREQUENCY_MONTHLY);
        _map.put("24",com.lorvorio.accountlink.financial.Frequency.FREQUENCY_BI_MONTHLY);
        _map.put("26",com.lorvorio.accountlink.financial.Frequency.FREQUENCY_BI_WEEKLY);
        _map.put("52",com.lorvorio.accountlink.financial.Frequency.FREQUENCY_WEEKLY);

    }

    
    /**
     * Runs last in populateParticipant, so the copies reflect the participant-level data just
     * loaded; a null destination is ignored.
     */
    private final static void _setAccountLevelParticipationObjects(I401kParticipation destObject,ObjectFactory objFactory) {
        if (destObject==null) return;
        // For each account: copy the participant's address, census info and
        // participation info onto the account if the account has none.
        
        try {
	        // Any exception while copying is caught outside the loop, so it is logged and the
	        // remaining accounts are left without copies.
	        IAccount[] accounts = destObject.getAccounts();
	        ByteArrayOutputStream streamOut = null;
	        ByteArrayInputStream streamIn = null;
	        for (int i=0; i<accounts.length;i++) {
	            if (accounts[i].getAddress()==null) {
	                IAddress address = destObject.getAddress();
	                // Writing the object to XML and parsing it back through the ObjectFactory
	                // gives each account its own instance, so a later change to one account's
	                // address does not alter the participant's or another account's.
	                if (address!=null) { //Let's deep copy it...
	                    streamOut = new ByteArrayOutputStream();
	                    ((XmlObject)address).toXml(streamOut,false);
	                    address = (IAddress)ObjectFactory.createObject(new ByteArrayInputStream(streamOut.toByteArray()));
	                    accounts[i].setAddress(address);
	                }
	            }
	            // Census info is copied in the same serialize-and-parse way as the address, only
	            // when the account has none.
	            if (accounts[i].getCensusInfo()==null) {
	                ICensusInfo censusinfo= destObject.getCensusInfo();
	                if (censusinfo!=null) {
	                    streamOut = new ByteArrayOutputStream();
	                    ((XmlObject)censusinfo).toXml(streamOut,false);
	                    censusinfo = (ICensusInfo)ObjectFactory.createObject(new ByteArrayInputStream(streamOut.toByteArray()));
	                    accounts[i].setCensusInfo(censusinfo);
	                }
	            }
	            // Participation info follows the same rule: an account that already has its own
	            // keeps it unchanged.
	            if (accounts[i].getParticipationInfo()==null) {
	                IParticipationInfo partinfo = destObject.getParticipationInfo();
	                if (partinfo!=null) {
	                    streamOut = new ByteArrayOutputStream();
	                    ((XmlObject)partinfo).toXml(streamOut,false);
	                    partinfo = (IParticipationInfo)ObjectFactory.createObject(new ByteArrayInputStream(streamOut.toByteArray()));
	                    accounts[i].setParticipationInfo(partinfo);
	                }
	            }
	            
	        }
	    } catch (Exception e) {
	        Trace.dbgError(_trace,"failed _setAccountLevelParticipationObjects",e);
	    }
    }
    

    /**
     * Method populateParticipant
     *
     * Populates the participant from the client object, depending on
     * which messages the OFX request contains.
     *
     * @throws Exception
     * @param sourceObject - client object to use
     * @param destObject - storage object to put the information into
     */
    public static void populateParticipant(IParticipant sourceObject,I401kParticipation destObject, ObjectFactory objFactory,BLCNFOFXV26 ofx) throws Exception {
        // A null source, destination or OFX message returns at once with nothing changed, not even
        // the ID.
        if (null ==sourceObject || null==destObject || ofx==null) return;
        destObject.setID(sourceObject.getID());
        //Now lets see what we can add depending on what type of request this comes in under...
        
        if (ofx.getSIGNUPMSGSRQV2()!=null) {
            // Accounts are created only under the sign-up account-info request; the later steps
            // look accounts up with _findAccount and skip, or stop at, any account not created
            // here or earlier.
            if (ofx.getSIGNUPMSGSRQV2().getACCTINFOTRNRQ().size()>0) {
                _populateParticipationItself(sourceObject,destObject,objFactory,_map);
            }
            if (ofx.getSIGNUPMSGSRQV2().getBLNFUSERINFOTRNRQ().size()>0) {
                // Census, address and employment data load only when the user-info request is
                // present.
                _populateCensusInfo(destObject,sourceObject,objFactory,_map);
                _populateAddressInfo(destObject,sourceObject,objFactory,_map);
                _populateEmploymentInfo(sourceObject,destObject,objFactory,_map);
            }
            
        }
        
        // Under an investment statement request employment info is loaded again; it rewrites the
        // same hire date and salary, so running twice in one call gives the same result.
        if (ofx.getINVSTMTMSGSRQV2()!=null && ofx.getINVSTMTMSGSRQV2().getINVSTMTTRNRQ().size()>0) {
            _populateEmploymentInfo(sourceObject,destObject,objFactory,_map);
            // Loans, deferrals and securities are added only to accounts already present in the
            // destination.
            _populatelOanData(sourceObject,destObject,objFactory,_map);
            _populateDefferalData(sourceObject,destObject,objFactory,_map);
            _populateSecurities(sourceObject,destObject,objFactory,_map);
        }
        
        
        if (ofx.getSECLISTMSGSRQV2()!=null && ofx.getSECLISTMSGSRQV2().size()>0)
        {
        	
        }
        
        //Copy the participant-level items down to accounts that lack them.
        _setAccountLevelParticipationObjects(destObject , objFactory);
    }


    /**
     * Adds one deferral per subaccount of each matched account. Basis and amount come from the
     * account, not the subaccount, so all deferrals of one account share them.
     */
    private static void _populateDefferalData(IParticipant sourceObject,I401kParticipation destObject,ObjectFactory objFactory,SerialHashtable map) {

        // Only groups whose record keeper ID matches the destination's (ignoring case) are
        // processed.
        IAccountGroup[] allActGroups = _findAccountGroup(sourceObject,destObject);

        try {
            for (int i=0; i< allActGroups.length;  i++) {
                com.lorvorio.accountlink.client.v125.interfaces.IAccount[] accounts = allActGroups[i].getAccounts();
                int x=0;
                
                // The counter is declared outside the loop header but is still reset per account
                // group.
                for  (; x<accounts.length; x++) {
                    ISubaccount[] sources = accounts[x].getSubAccounts();
    
                    I401kAccount account = _findAccount(allActGroups[i],accounts[x],destObject);
    
                    if (account == null) {
                        //this should actually never happen...
                        Trace.dbgError(_trace,"could not find the correct account");
                        continue;
                    }
    
    
                    int z=0;
                    for (; z<sources.length;z++) {
    
                        // The deferral is attached to the account before its fields are set, so a
                        // failure below leaves a partly filled deferral on the account.
                        IDeferral deferral = (IDeferral)objFactory.createObject(AvailableClasses.DEFERRAL,null);
                        account.addDeferral(deferral);
                        deferral.setID(sources[z].getID());
                        Trace.dbgInfo(_trace,"deferral.setPreTax= "+sources[z].isTaxExempt());
                        // Pre-tax is taken from the subaccount's tax-exempt flag.
                        deferral.setPreTax(sources[z].isTaxExempt());
                        try {
                            // Example: expression 2 with a deferral percentage of "6" gives each
                            // source deferral Basis.PERCENT and amount 6; expression 1 uses the
                            // dollar amount instead.
                            int deferrakExpression = accounts[x].getDeferralMayBeExpressedAs();
                            if (1==deferrakExpression) { //dollar
                                deferral.setBasis(Basis.DOLLAR);
                                // An amount that cannot be parsed becomes null through
                                // _convertToBigDecimal rather than raising an error.
                                deferral.setAmount(_convertToBigDecimal(accounts[x].getDeferralAmount()));
                            } else if (2==deferrakExpression) { //percent
                                
                                deferral.setBasis(Basis.PERCENT);
                                deferral.setAmount(_convertToBigDecimal(accounts[x].getDeferralPerc()));
                            } else if (3==deferrakExpression) { //both dollar and percent
    
                            } else {
                                Trace.dbgInfo(_trace,"accounts[x].getDeferralMayBeExpressedAs()= "+deferrakExpression);
                            }
                        } catch (Exception e) {
                            //it is ok
                        }
                        // A status missing from the lookup table is stored as null; a null status
                        // leaves the deferral's status untouched.
                        String deferralStatus = sources[z].getDeferralStatus();
                        if (deferralStatus!=null) {
                            deferral.setDeferralStatus((DeferralStatus)map.get(deferralStatus));
                        }
    
                    }
                }
            }
        } catch(Exception e) {
            // Any other failure stops all remaining groups and accounts, and is only logged.
            Trace.dbgError(_trace,"failed in _populateDefferalData",e);
        }
    }

    /**
     * Creates one destination loan for each source loan of every matched account, converting
     * strings to numbers, dates and a frequency.
     */
    private static void _populatelOanData(IParticipant sourceObject,I401kParticipation destObject,ObjectFactory objFactory,SerialHashtable map) {
        IAccountGroup[] allActGroups = _findAccountGroup(sourceObject,destObject);
        
        try{
            for (int i=0; i< allActGroups.length;  i++) {
                com.lorvorio.accountlink.client.v125.interfaces.IAccount[] accounts = allActGroups[i].getAccounts();
            
                for (int x=0; x<accounts.length; x++) {
                    ILoan[] loans = accounts[x].getLoans();
                
                    I401kAccount account = _findAccount(allActGroups[i],accounts[x],destObject);
            
                    if (account == null) {
                        //this should actually never happen...
                        com.lorvorio.trace.Trace.dbgError(_trace,"could not find the correct account");
                        return;
                    }
            
                    for (int y=0; y<loans.length; y++) {
                        // The destination loan is a financial-package type, distinct from the 125
                        // ILoan it is read from.
                        com.lorvorio.accountlink.financial.ILoan loan = (com.lorvorio.accountlink.financial.ILoan)objFactory.createObject(AvailableClasses.LOAN,null);
                        loan.setLoanID(loans[y].getLoanID());
                        // Initial balance becomes the original principal; unlike the fields below
                        // it is set even when the source value is null, which yields null.
                        loan.setOriginalPrinciple(_convertToBigDecimal(loans[y].getInitialBalance()));
                        if (loans[y].getStartDate()!=null) {
                            // Source dates may use dashes, such as "2000-08-22";
                            // _convertToOfxDateTime rewrites them before parsing.
                            loan.setOriginationDate(_convertToOfxDateTime(loans[y].getStartDate()));
                        }
                        if (loans[y].getCurrentBalance()!=null) {
                            loan.setBalance(_convertToBigDecimal(loans[y].getCurrentBalance()));
                        }
                        if (loans[y].getLoanTerm()!=null) {
                            // Remaining term is set from the loan term string through
                            // Utility.getInteger.
                            loan.setTermRemaining(Utility.getInteger(loans[y].getLoanTerm()));
                        }
                        if  (loans[y].getInterestRate()!=null) {
                            loan.setAnnualInterestRate(_convertToBigDecimal(loans[y].getInterestRate()));
                        }
                
                        if (loans[y].getPaymentFreq()!=null) {
                            String freq = loans[y].getPaymentFreq();
                            if (freq!=null) {
                                // Payment frequency is looked up in the shared table, so "12"
                                // becomes FREQUENCY_MONTHLY and an unlisted code becomes null.
                                loan.setPaymentFrequency((Frequency)map.get(freq));
                            }
                        }
                
                        // The loan is added only after all its fields are set, so a failure above
                        // leaves no partial loan on this account.
                        account.addLoan(loan);
                    }
                }
            }
        } catch (Exception e) {
            Trace.dbgError(_trace,"failed in _populatelOanData",e);
        }
    }
    
    /**
     * Finds the destination account for one source account. The group's record keeper ID must
     * equal the destination's ignoring case, then sponsor ID and account ID must match exactly
     * (case-sensitive); the first match is returned, and null means no match.
     */
    private final static I401kAccount _findAccount(IAccountGroup actGroup,com.lorvorio.accountlink.client.v125.interfaces.IAccount account,I401kParticipation destObject) {
        String rkid = actGroup.getRecordKeeperID();
        String sponserid = actGroup.getID();
        // Null group IDs become empty strings so the comparisons below cannot throw on them.
        if (rkid==null) rkid="";
        if (sponserid==null) sponserid ="";
        
        
        
        if (rkid.equalsIgnoreCase(destObject.getRecordKeeperID())) {
    
                //so lets go find it...
            IAccount[] accounts = destObject.getAccounts();
            I401kAccount dcAccount = null;
            for (int i=0; i<accounts.length; i++) {
                // Every destination account is cast to I401kAccount, so accounts of any other type
                // raise ClassCastException here.
                dcAccount = (I401kAccount)accounts[i];
                String foundAccountid = dcAccount.getID();
                // Null destination IDs are treated as empty strings in the same way; a null source
                // account ID never matches, since equals with null is false.
                if (foundAccountid==null) foundAccountid ="";
                String foundSponserid = dcAccount.getSponserID();
                if (foundSponserid==null) foundSponserid="";
                if (foundSponserid.equals(sponserid)) {
                    if (foundAccountid.equals(account.getID())) {
                        return dcAccount;
                    }
                }
            
            
            }
            
        }
        return null;
    }
    
    /**
     * Keeps, in original order, only the source account groups whose record keeper ID matches the
     * destination's ignoring case; the result may be empty but is never null.
     */
    private final static IAccountGroup[] _findAccountGroup(IParticipant sourceObject,I401kParticipation destObject) {
        IAccountGroup[] allActGroups = sourceObject.getAccountGroups();
        String rkID = destObject.getRecordKeeperID();
        // A missing destination record keeper ID is logged and treated as empty, so only groups
        // whose ID equals the empty string ignoring case are kept.
        if (rkID==null) {
            Trace.dbgError(_trace,"Encountered a null rkid");
            rkID ="";
        }
        Vector found = new Vector();
        for (int i=0; i<allActGroups.length;i++) {
            if (rkID.equalsIgnoreCase(allActGroups[i].getRecordKeeperID())) {
                found.addElement(allActGroups[i]);
            }
        }
        
        allActGroups = new IAccountGroup[found.size()];
        found.copyInto(allActGroups);
        return allActGroups;
    }
    
    
    /**
     * Creates any missing destination accounts for each account group that matches the
     * destination's record keeper.
     */
    private static void _populateParticipationItself(IParticipant sourceObject,I401kParticipation destObject,ObjectFactory objFactory,SerialHashtable map){


        IAccountGroup[] allActGroups = _findAccountGroup(sourceObject,destObject);

        for (int i=0; i< allActGroups.length;  i++) {
            IAccountGroup tempActGroup = allActGroups[i];
            _processActGroup(sourceObject, destObject, objFactory, map, tempActGroup);
        }
    }
    /**
     * Passes the group's own ID along as the sponsor ID of its accounts.
     */
    private static void _processActGroup(IParticipant sourceObject, I401kParticipation destObject, ObjectFactory objectFactory, SerialHashtable map, IAccountGroup tempActGroup) {
        String      sponsorID = tempActGroup.getID();
        String  rkID      = tempActGroup.getRecordKeeperID();

        com.lorvorio.accountlink.client.v125.interfaces.IAccount[] accounts = tempActGroup.getAccounts();
        
        _processAccountList(destObject, accounts, sponsorID, rkID, objectFactory, map);
    }

    /**
     * Adds a destination account for each source account not already present, matched on account
     * ID plus sponsor ID. Existing accounts are left as they are, so their sources and balances
     * are not refreshed.
     */
    private static void _processAccountList(I401kParticipation destObject, com.lorvorio.accountlink.client.v125.interfaces.IAccount[] sourceObject,String sponserid,String rkId, ObjectFactory objFactory, SerialHashtable map) {
        IAccount[] destAccounts = destObject.getAccounts();
        ObjectArrayKey key = null;
        SerialHashtable currentAccounts = new SerialHashtable();
        I401kAccount dcAccount = null;
        // Index of the existing accounts by (account ID, sponsor ID), built once before any
        // additions.
        for  (int i=0; i<  destAccounts.length; i++) {
            currentAccounts.put(new ObjectArrayKey(new Object[]{destAccounts[i].getID(),destAccounts[i].getSponserID()}),destAccounts[i]);
        }
        
        for  (int i=0; i<  sourceObject.length; i++) {
            key = new ObjectArrayKey(new Object[]{sourceObject[i].getID(),sponserid});
            dcAccount = (I401kAccount)currentAccounts.get(key);
            if (dcAccount == null)  {
                try {
                	
                    // The new account is created through the factory as a DCPLAN object and is
                    // expected to implement I401kAccount.
                    dcAccount = (I401kAccount)objFactory.createObject(AvailableClasses.DCPLAN,null);
                    dcAccount.setID(sourceObject[i].getID());
                    dcAccount.setSponserID(sponserid);		          
		            ISubaccount[] subAccounts = sourceObject[i].getSubAccounts();
		            ISource dcsource = null;
		            // A null subaccount array is allowed and gives an account with no sources.
		            for (int z=0; subAccounts!=null && z<subAccounts.length; z++) {
		                 dcsource = (ISource)objFactory.createObject(AvailableClasses.DCSOURCE,null);
		                 dcsource.setID(subAccounts[z].getID());
		                 if (subAccounts[z].getAvailBalance()!=null) {
		                     // Available balance becomes the source balance and cost basis is
		                     // copied when present; both are parsed with Utility.getBigDecimal.
		                     dcsource.setBalance(Utility.getBigDecimal(subAccounts[z].getAvailBalance()));
		                 }
		                 if (subAccounts[z].getCostBasis()!=null) {
		                     dcsource.setCostBasis(Utility.getBigDecimal(subAccounts[z].getCostBasis()));
		                 }
		                 dcAccount.addSource(dcsource);
		            }
                    
                    // The account joins the destination only after all its sources are built.
                    destObject.addAccounts(dcAccount);
                } catch (Exception e) {
		              Trace.dbgError(_trace,"failed creating the 401kaccount");
		              // A factory failure is logged and stops the remaining source accounts of
		              // this group; accounts already added stay.
		              break;
		          }
            }
        }
    }
    
   
    
    private static void _processAccount(I401kParticipation destObject,IParticipant sourceObject,SerialHashtable map) {
        

    }


    /**
     * Loads securities for every account of the groups matching the destination's record keeper.
     */
    private static void _populateSecurities(IParticipant sourceObject,I401kParticipation destObject,ObjectFactory objFactory,SerialHashtable map) {

        IAccountGroup[] allActGroups = _findAccountGroup(sourceObject,destObject);
        I401kAccount dcaccount = null;
        for (int i=0; i< allActGroups.length;  i++) {
            com.lorvorio.accountlink.client.v125.interfaces.IAccount[] accounts = allActGroups[i].getAccounts();
            for (int x=0; x<accounts.length; x++) {
                // The found account may be null; _populateSecurity's catch then logs an error for
                // that account and the loop moves on.
                dcaccount  = _findAccount(allActGroups[i],accounts[x],destObject);
                _populateSecurity(dcaccount, accounts[x].getSecurities(), objFactory, map);
            }
        }
    }
    /**
     * Builds two parallel entries per source security: a transfer security holding the restricted
     * amount, and a security holding market value, units and price date. Repeated loads rebuild
     * both lists rather than adding to them.
     */
    private static void  _populateSecurity(I401kAccount dcaccount, ISecurity[] sec125, ObjectFactory objFactory,SerialHashtable map) {
        try {
            ITransferBalanceMix[] tbMix =  dcaccount.getTransferBalanceMix();
            ITransferBalanceMix ltbMix = null;
            // A new mix is created only when the account has none; otherwise the first existing
            // mix is used, and the securities of the earlier load are replaced.
            if (tbMix == null || tbMix.length == 0) {
                ltbMix = (ITransferBalanceMix)objFactory.createObject(AvailableClasses.TRANSFERBALANACEMIX,null);
                dcaccount.addTransferBalanceMix(ltbMix);
            } else {
                ltbMix = tbMix[0];
                ltbMix.setSecurity(new ITransferSecurity[0]);
                // Clearing the account's own security list here keeps it in step with the emptied
                // transfer mix.
                dcaccount.setSecurity(new ISecurityIdentity[0]);
            }
            for (int i=0; i<sec125.length; i++) {
            	com.lorvorio.accountlink.financial.ISecurity sec13 = (com.lorvorio.accountlink.financial.ISecurity )objFactory.createObject(AvailableClasses.SECURITY,null);
            	
            	
                ITransferSecurity tSec = (ITransferSecurity)objFactory.createObject(AvailableClasses.TRANSFER_SECURITY,null);
                tSec.setID(sec125[i].getID());
                // An unparseable restricted amount is stored as a null balance.
                tSec.setBalance(_convertToBigDecimal(sec125[i].getRestrictedAmount()));
                ltbMix.addSecurity(tSec);
            	sec13.setID(sec125[i].getID());
	            	sec13.setBalance(_convertToBigDecimal(sec125[i].getMktValue()));
	            	sec13.setNumUnits(_convertToBigDecimal(sec125[i].getUnits()));
	            	// Market value, units and the price-as-of date are converted the same way; any
	            	// value that cannot be parsed is stored as null.
	            	sec13.setBalanceEffectiveDate(_convertToOfxDateTime(sec125[i].getDTPriceAsOf()));
	            	dcaccount.addSecurity(sec13);
            }
        } catch(Exception e) {
            // A failure mid-list is only logged, leaving the securities already added in place.
            Trace.dbgError(_trace,"errror in _populateSecurity");
        }
    }
   

    /**
     * _returnSecurity13
     * helper to look up or create a security
     *
     * @param sec125
     * @param hashOfSecurities
     * @param tempBase13
     * @param objFactory
     * @return ISecurity
     */
    private static com.lorvorio.accountlink.financial.ISecurity _returnSecurity13(ISecurity sec125,Hashtable hashOfSecurities,I401kBase tempBase13,ObjectFactory objFactory) {
        // Securities are shared by ID: a second call with the same ID returns the security created
        // or indexed before.
        String secID = sec125.getID();

        com.lorvorio.accountlink.financial.ISecurity sec13 = (com.lorvorio.accountlink.financial.ISecurity)hashOfSecurities.get(secID);
        if (null==sec13) {
            try {
            	sec13 = (com.lorvorio.accountlink.financial.ISecurity)objFactory.createObject(AvailableClasses.SECURITY,null);
            } catch (Exception e) {
                Trace.dbgError(_trace,"ObjectFactory falied to build SECURITY object!",e);
                // On factory failure this returns null, and nothing is added to the table or the
                // base.
                return sec13;
            }
        
            //and add them into the hashtable and the 401kbase
            hashOfSecurities.put(secID,sec13);
            // A new security is registered in both the lookup table and the 401k base, so later
            // lookups and the base see the same instance.
            tempBase13.addSecurity(sec13);
            sec13.setID(secID);

        }
        return sec13;

    }


    /**
     * _populateParticipationInfo
     * Another 'standard' helper
     * @param objFactory
     * @param account125
     * @param tempAct13
     * @param map
     */
    private static void _populateParticipationInfo(ObjectFactory objFactory,  com.lorvorio.accountlink.client.v125.interfaces.IAccount account125,I401kAccount tempAct13,SerialHashtable map) {
        // Called with a matched result of _findAccount; the caller skips unmatched accounts.
        IParticipationInfo tempPartInfo = tempAct13.getParticipationInfo();
        // A missing participation info is created through the factory; if that fails, the HCE flag
        // is not set.
        if  (null==tempPartInfo) {
            try {
                tempPartInfo = (IParticipationInfo)objFactory.createObject(AvailableClasses.DCINFO,null);
            } catch (Exception e) {
                    Trace.dbgError(_trace,"Object factory failed to build DCINFO object!",e);
                    return;
                }

            tempAct13.setParticipationInfo(tempPartInfo);
        }

        String hce = account125.getHCE();
        Trace.dbgInfo(_trace,"hce from 125 is "+hce);
        Object hceFromMap = null;
        if (hce!=null) {  //formatting thing
            // "Y" gives TRUE and "N" gives FALSE; a null or any other code stays null.
            hceFromMap = (Boolean)map.get(hce);
        }
        Trace.dbgInfo(_trace,"hceFromMap from is "+hceFromMap);
        ((I401kParticipationInfo)tempPartInfo).setHCE((Boolean)hceFromMap);


    }
    
    /**
     * _populateEmploymentInfo
     * and yet another 'standard' helper
     * @param sourceObject
     * @param destObject
     */
    private static void _populateEmploymentInfo(IParticipant sourceObject, I401kParticipation destObject,ObjectFactory objFactory,SerialHashtable map){

        // The participant-level employment info is created on first use and then overwritten with
        // the current hire date and salary.
        IEmploymentInfo empInfo = destObject.getEmploymentInfo();
        if  (null==empInfo) {
            empInfo = _getEmploymentInfo(objFactory);
            
            destObject.setEmploymentInfo(empInfo);

        }
        empInfo.setHireDate(new OfxDateTime(sourceObject.getHireDate()));
        empInfo.setSalary(_convertToBigDecimal(sourceObject.getCurrentSalary()));
        
        // Each matching account also gets its own employment info, including
        // the account's location code.
        destObject.getAccounts();
        I401kAccount dcAccount = null;
        // All account groups are scanned here; _findAccount then filters out groups whose record
        // keeper differs from the destination's.
        IAccountGroup[] groups = sourceObject.getAccountGroups();
        com.lorvorio.accountlink.client.v125.interfaces.IAccount[] account125 = null;
        
        for (int grpIndx=0; grpIndx < groups.length; grpIndx++) {
            //groups are largely meaning less, except for record keeper info...
            
            account125  = groups[grpIndx].getAccounts();
            for (int acctIndx=0; acctIndx< account125.length; acctIndx++) {
                // Participation info (the HCE flag) and account-level employment info are filled
                // only for accounts that already exist in the destination.
                dcAccount = _findAccount(groups[grpIndx],account125[acctIndx],destObject);
                
                //populate the plan participation info for the account
                if (dcAccount != null) _populateParticipationInfo(objFactory, account125[acctIndx], dcAccount, _map);
                if (dcAccount != null) { 
                    empInfo = dcAccount.getEmploymentInfo();
                    if (empInfo==null) {
                        // The account gets its own employment object rather than sharing the
                        // participant's, so its location code stays per account.
                        empInfo = _getEmploymentInfo(objFactory); //standard
                        dcAccount.setEmploymentInfo(empInfo);
                    }
                    empInfo.setHireDate(new OfxDateTime(sourceObject.getHireDate()));
                    empInfo.setSalary(_convertToBigDecimal(sourceObject.getCurrentSalary()));
                    empInfo.setLocationCode(account125[acctIndx].getLocationCode());
                }

            }
        }

    }
    /**
     * _getEmploymentInfo
     * And another 'standard' helper
     * @param objFactory
     * @return IEmploymentInfo
     */
    private static IEmploymentInfo _getEmploymentInfo(ObjectFactory objFactory) {
        // Returns the new employment object, or null after logging when the factory fails.
        IEmploymentInfo empInfo=null;
        try {
            empInfo = (IEmploymentInfo)objFactory.createObject(AvailableClasses.EMPLOYMENT,null);
        } catch (Exception e) {
            Trace.dbgError(_trace,"Object factory failed to build _getEmploymentInfo object!",e);
            return empInfo;
        }
        return empInfo;
    }


    /**
     *
     * _populateNameInfo
     *
     * This should be 'standard'
     *
     * @param censusInfo
     */
     private static void  _populateNameInfo(IParticipant sourceObject,I401kParticipation destObject,ObjectFactory objFactory,SerialHashtable map,ICensusInfo censusInfo) {
        //do we need to create a person name?
        IPersonName  personName = censusInfo.getPersonName();
        // A missing person name is created and attached before its parts are filled.
        if (null==personName) {
            try {
                personName = (IPersonName)objFactory.createObject(AvailableClasses.PERSON_NAME,null);
                censusInfo.setPersonName(personName);
            } catch (Exception e) {
                    Trace.dbgError(_trace,"ObjectFactory falied to build PERSON_NAME object!",e);
                    return;
                }
            }

        //So, lets set the data here, if available

        IFamilyName[] famName = personName.getFamilyNames();
        IFamilyName lFamName   = null;
        // When names already exist, the first name of each kind is the one filled below.
        if (famName.length==0) {
            // A missing family name is created as a one-element array; a factory failure returns
            // early, leaving the given and formatted names unset as well.
            try {
                lFamName = (IFamilyName)objFactory.createObject(AvailableClasses.FAMILY_NAME,null);
                personName.setFamilyNames(new IFamilyName[]{lFamName});
            } catch (Exception e) {
                Trace.dbgError(_trace,"Object factory failed to build FAMILY_NAME object!",e);
                    return;
                }

            } else {
                lFamName = famName[0];
            }

        IGivenName[] givenName = personName.getGivenNames();
        IGivenName lgivenName   = null;
        // Given name follows the same rule: created if absent, otherwise the first existing entry
        // is reused.
        if (givenName.length==0) {
            try {
                lgivenName = (IGivenName)objFactory.createObject(AvailableClasses.GIVEN_NAME,null);
                personName.setGivenName (new IGivenName[]{lgivenName});
            } catch (Exception e) {
                Trace.dbgError(_trace,"Object factory failed to build GIVEN_NAME object!",e);
                    return;
                }

            } else {
                lgivenName = givenName[0];
            }

        IFormattedName[] formattedName = personName.getFormatedNames();
        IFormattedName lformattedName   = null;
        // Formatted name follows the same rule, with the same early return on failure.
        if (formattedName.length==0) {
            try {
                lformattedName = (IFormattedName)objFactory.createObject(AvailableClasses.FORMATTED_NAME,null);
                personName.setFormatedNames (new IFormattedName[]{lformattedName});
            } catch (Exception e) {
                Trace.dbgError(_trace,"Object factory failed to build FORMATTED_NAME object!",e);
                    return;
                }

            } else {
                lformattedName = formattedName[0];
            }

            String fullname = sourceObject.getFullName();
          
            // A null or empty source value leaves the existing name untouched rather than clearing
            // it; the full name, last name and first name are checked separately.
            if (fullname!=null && !"".equals(fullname)) {
                lformattedName.setValue(fullname);
            }
            String lastname = sourceObject.getLastName();
            String firstname = sourceObject.getFirstName();
            if  (lastname!=null && !"".equals(lastname)) {
                lFamName.setValue(lastname);
            }
            if (firstname!=null && !"".equals(firstname)) {
                lgivenName.setValue(firstname);
            }
    }

    /**
     * _populateCensusInfo
     * wow...yet another standard helper
     * @param destObject
     * @param sourceObject
     */
    private static void _populateCensusInfo (I401kParticipation destObject,IParticipant sourceObject,ObjectFactory objFactory,SerialHashtable map){
        // Creates the census info if needed, then sets birth date, email, gender and the name
        // parts.
        ICensusInfo censusInfo=null;
        try {
        // Everything in this try is rethrown through sneakyThrow, so a failure such as
        // Class.forName's checked exception reaches populateParticipant's caller unwrapped, even
        // though this method declares none.
        censusInfo = destObject.getCensusInfo();
        if (censusInfo==null) {
            try {
                censusInfo = (ICensusInfo)objFactory.createObject(AvailableClasses.CENSUS,null);
            } catch (Exception e) {
                Trace.dbgError(_trace,"Object factory failed to build CENSUS object!",e);
                return;
            }
            destObject.setCensusInfo(censusInfo);
        }
        // Birth date is set only when present, while email is copied even when null.
        if (sourceObject.getBirthdate()!=null) {
	        censusInfo.setDateOfBirth(new OfxDateTime(sourceObject.getBirthdate()));
        }
        censusInfo.setEmailAddress(sourceObject.getEmailAddress());
        String tempGender = sourceObject.getGender();
        //the only problem here is that the maps lookup Keys, NOT values...
        ObjectArrayKey key = new ObjectArrayKey(new Object[]{Class.forName("com.lorvorio.accountlink.base.Gender"),tempGender});
        
        censusInfo.setGender((Gender)map.get(key));
        // Name parts are filled last, after the census object is attached to the destination.
        _populateNameInfo(sourceObject, destObject, objFactory, map, censusInfo);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     *
     * _populateAddressInfo
     * Another 'standard' 
     * @param destObject
     * @param sourceObject
     */
    private static void _populateAddressInfo(I401kParticipation destObject,IParticipant sourceObject,ObjectFactory objFactory,SerialHashtable map){
        // The address is created on first use and then each of the five fields is overwritten,
        // including with null when the source has no value.
        IAddress address = destObject.getAddress();
        if (null==address) {
            try {
            	address = (IAddress)objFactory.createObject(AvailableClasses.ADDRESS,null);
                destObject.setAddress( address);
            } catch (Exception e) {
                    Trace.dbgError(_trace,"Object factory failed to build ADDRESS object!",e);
                    return;
                }
        }

        address.setAddressLine1(sourceObject.getAddress1());
        address.setAddressLine2(sourceObject.getAddress2());
        address.setCity(sourceObject.getCity());
        address.setState(sourceObject.getState());
        address.setPostalCode(sourceObject.getPostalCode());
    }

    /**
     * _buildSecHashtable
     * One more standard helper
     * @param parmList
     * @param tempBase13
     * @return java.util.Hashtable
     */
    private static Hashtable _buildSecHashtable(Hashtable parmList,I401kBase tempBase13){
        // The table is stored in the base's value pairs before it is filled, so the stored
        // reference holds every entry added below.
        Hashtable sec13 = new Hashtable();
        //need to go throug 13's securities, store them, and their IDs
        ((com.lorvorio.interfaces.IValuePairs)tempBase13).put(_securities,sec13);
        ISecurityIdentity[] listOfSecurities = tempBase13.getSecurities();
        int tempCounter = listOfSecurities.length;
        for (int i=0; i<tempCounter ;i++) {
            String secID = listOfSecurities[i].getID();
            // Keyed by security ID; when two securities share an ID, the later one replaces the
            // earlier.
            sec13.put(secID,listOfSecurities[i]);
        }
        return sec13;
    }

    

    /**
     * _buildActsHashtable
     * and another 'standard' helper that proceeds in the same fashion
     * @param sourceObject
     * @param destObject
     * @return java.util.Hashtable
     */
    
    private static Hashtable _buildActsHashtable(IParticipant sourceObject,I401kParticipation destObject){ 
        // Indexes the destination accounts by a (record keeper, sponsor, account ID) key built
        // with _buildArray and stores the table in the destination's value pairs.
        Hashtable accounts13 = new Hashtable();
        //need to go through 13's accounts, store them, keyed by rk, sponsor and account IDs
        ((IValuePairs)destObject).put(_actHashKey,accounts13);
        IAccount[] listOfAccounts = destObject.getAccounts();
        int tempCounter = listOfAccounts.length;

        // All keys use the participant's record keeper ID, since each account carries only a
        // sponsor ID and its own ID.
        String rkID = destObject.getRecordKeeperID();
        for (int i=0; i<tempCounter ;i++) {
            String actID = listOfAccounts[i].getID();
            String sponsorID= listOfAccounts[i].getSponserID();
            accounts13.put(_buildArray(rkID,sponsorID,actID),listOfAccounts[i]);
        }
        return accounts13;
    }

    /**
     * _return13Account
     * And yet another 'standard' helper
     * @param act125
     * @return I401kAccount
     */
    private static I401kAccount _return13Account(com.lorvorio.accountlink.client.v125.interfaces.IAccount act125){

        return null;

    }

    /**
     * Returns null for a null date or for any text Date(String) cannot parse; only ThreadDeath is
     * rethrown.
     */
    private static OfxDateTime _convertToOfxDateTime(String date) {
        OfxDateTime ret=null;
        try {
            if (date!=null) {
                //Date(String) does not accept dash-separated dates
                date = date.replace('-','/');
                ret = new OfxDateTime(new Date(date));
            }
        } catch(Throwable t) {
            if (t instanceof ThreadDeath) throw (ThreadDeath)t;
        }
        return ret;
    }

    
    /**
     * Parses a decimal string, e.g. "12.50" gives 12.50; null or text that cannot be parsed gives
     * null, and only ThreadDeath is rethrown.
     */
    private static BigDecimal _convertToBigDecimal(String bd) {
        BigDecimal ret = null;
        try {
            if(bd!=null) {
                ret =  new BigDecimal(bd);
            }
        } catch (Throwable t) {
            if (t instanceof ThreadDeath) throw (ThreadDeath)t;
        }
        return ret;
    }

    /**
     * Builds the three-part key used by _buildActsHashtable, keeping the order record keeper,
     * sponsor, account ID.
     */
    private static ObjectArrayKey _buildArray(String rkID,String sponsorID,String actID) {
        String[] keys  = new String[]{rkID,sponsorID,actID};
        return new ObjectArrayKey(keys);
    }

    public static void main(String[] args) {
        // Standalone run: prints the conversion of a dash-separated sample date, then constructs
        // objects, the last of which sets up the trace module.
        String date = "2000-08-22";
        System.out.println(_convertToOfxDateTime(date));
        new XMLtoBreezeFactory();
        Process125 process125 =  new Process125();
        process125.invokedStandalone = true;
    }
    
    /**
     * T is inferred as RuntimeException at the call site, and the cast is unchecked, so the
     * original throwable is thrown unchanged without being declared; the method never returns, and
     * the "throw sneakyThrow(t)" form only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
