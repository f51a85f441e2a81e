package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.accountlink.ALInvalidSecurityTokenException;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;

/**
 * Interface for the ui/app designer to manage all non-transactional services.
 * These requests may or may not be supported immediately depending on the 
 * app server implementation. 
 * @ingroup ACCOUNTLINK_APPVERSION_INTERFACES
 * @publicsection
 */
public interface IInquiry extends IBase{
    /**
     * Whether early access is enabled
     */
    public final static boolean EARLY_ACCESS = true;
    /**
     * Ask the involved server to send data on the ParticipationProvider's AccountProviders
     * @param tokens:String[] - The tokens that came with the relationshipkeeper session
     */
    public IPerson initiateClient(String[] tokens) throws ALInvalidSecurityTokenException;
    /**
     * Iniate requests with all the participaitons, first being the Pp, 
     * then the Aps found under the Pp.
     */
    public void loadListOfAccounts(IParticipation[] parts) throws Exception;
    /**
     * Iniate all the information participation data contained under a provider
     */
    public void loadParticipationInfo(IParticipation[] parts) throws Exception;
    /**
     * Obtain endpoint account information for an AP
     */
    public void loadAccountData(IParticipation p, IAccount[] accounts) throws Exception;
}
