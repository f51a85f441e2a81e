/*
 * Declares one participation: its security token, record keeper, login ID and password, its
 * accounts, participation and census info, its address, and a participation type that can only be
 * read.
 */
package com.lorvorio.accountlink.base;

public interface IParticipation {
    
    void setSecurityToken(String newValue);
    String getSecurityToken();
    
    void setRecordKeeperID(String newValue);
    void setRecordKeeperName(String newValue);
    String getRecordKeeperID();
    String getRecordKeeperName();
    
    void setID(String newValue);
    String getID();
    
    void        setPassword( String newValue );
    String      getPassword();
    
    /**
     * Returns the accounts narrowed to the given account type, while the no-argument form below
     * returns them all.
     */
    IAccount[] getAccounts( AccountType filter );
    
    IParticipationInfo getParticipationInfo();
    void               setParticipationInfo( IParticipationInfo info );
    
   IAccount[] getAccounts();
   void       setAccounts( IAccount[] accounts );
   
   /**
    * Adds one account per call, and removeAccount takes one back out.
    */
   void addAccounts( IAccount account );
   
   void removeAccount( IAccount account );
   
   ICensusInfo getCensusInfo();
   void        setCensusInfo( ICensusInfo info );
   
   ParticipationType getParticipationType();
   
   IAddress getAddress();
   void     setAddress( IAddress newValue);
}
