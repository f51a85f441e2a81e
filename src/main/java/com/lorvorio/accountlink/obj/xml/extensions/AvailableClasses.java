/*
 * Declares a fixed set of typed constants, each wrapping a dotted key string such as
 * "BL.DC.ACCOUNT401K" that names an extension class without its package. Every constant is built
 * through the private constructor, which hands its key to Constant. A static initializer at the
 * end then gathers all 42 constants into one array, which getAllTypes returns. That initializer
 * must stay below the field declarations, because Java runs static initializers in textual order
 * and an earlier block would collect nulls. The extension ObjectFactory accepts these constants in
 * createObject and resolves them through Utility.isIn and its own key-to-class-name map.
 */
package com.lorvorio.accountlink.obj.xml.extensions;

import com.lorvorio.accountlink.base.Constant;

/**
 * The class may map the class names to extension classes in such manner that
 * you don't need to use full class names (package name + class name) when
 * you perform create class methods. The main pupose of this class is to give 
 * user an idea what are available extension classess
 *                                                                     
 ***********************************************************************/
public class AvailableClasses extends Constant
{
   /***********************************************************************
   * OBJECTS    
   ***********************************************************************/
   public static final AvailableClasses ADDRESS = new AvailableClasses("BL.AL.ADDRESS");
   public static final AvailableClasses PERSON = new AvailableClasses("BL.AL.PERSON");
   /**
    * The constant name and its key differ here: DCPLAN carries "BL.DC.ACCOUNT401K", the key under
    * which the extension ObjectFactory maps the Account401k class.
    */
   public static final AvailableClasses DCPLAN = new AvailableClasses("BL.DC.ACCOUNT401K");
   public static final AvailableClasses DCSOURCE = new AvailableClasses("BL.DC.SOURCE");
   /**
    * createParticipationType in the extension ObjectFactory passes this constant to createObject
    * for the DC participation type; its key matches the factory map entry for Participation401k.
    */
   public static final AvailableClasses DCPARTICIPATION = new AvailableClasses("BL.DC.PARTICIPATION401K");
   public static final AvailableClasses DCINFO = new AvailableClasses("BL.DC.INFO401K");
   public static final AvailableClasses CENSUS = new AvailableClasses("BL.AL.CENSUS");
   public static final AvailableClasses ALLOCATION = new AvailableClasses("BL.DC.ALLOCATION");
   public static final AvailableClasses DEFERRAL = new AvailableClasses("BL.DC.DEFERRAL");
   public static final AvailableClasses LOAN = new AvailableClasses("BL.FIN.LOAN");
   public static final AvailableClasses ACCOUNT = new AvailableClasses("BL.AL.ACCOUNT");
   public static final AvailableClasses ACCOUNT_INFO = new AvailableClasses("BL.AL.ACCOUNT_INFO");
   public static final AvailableClasses SECURITY_IDENTITY = new AvailableClasses("BL.FIN.SECURITY");
   /**
    * Carries the same key string as SECURITY_IDENTITY above, and both match the single
    * BL.FIN.SECURITY entry of the factory map.
    */
   public static final AvailableClasses SECURITY = new AvailableClasses("BL.FIN.SECURITY");
   public static final AvailableClasses SECURITY_BAL = new AvailableClasses("BL.FIN.SECURITYBAL");
   public static final AvailableClasses SECURITY_INFO = new AvailableClasses("BL.FIN.SECURITYINFO");	
   public static final AvailableClasses TRANSFER_SECURITY = new AvailableClasses("BL.DC.TRANSFER_SECURITY");
   public static final AvailableClasses TRANSACTIONMIX = new AvailableClasses("BL.DC.TRANSACTIONMIX");
   /**
    * The key spells BALANACE exactly as the factory map entry for TransferBalanceMix does, so
    * change both or neither.
    */
   public static final AvailableClasses TRANSFERBALANACEMIX = new AvailableClasses("BL.DC.TRANSFER_BALANACE_MIX");
   public static final AvailableClasses AFFIX = new AvailableClasses("BL.HR.AFFIX");
   public static final AvailableClasses PERSON_NAME = new AvailableClasses("BL.HR.PERSONNAME");
   public static final AvailableClasses FAMILY_NAME = new AvailableClasses("BL.HR.FAMILYNAME");
   public static final AvailableClasses FORMATTED_NAME = new AvailableClasses("BL.HR.FORMATTEDNAME");
   public static final AvailableClasses GIVEN_NAME = new AvailableClasses("BL.HR.GIVENNAME");
   public static final AvailableClasses QUALIFICATIONS = new AvailableClasses("BL.HR.QUALIFICATIONS");
   public static final AvailableClasses EMPLOYMENT = new AvailableClasses("BL.HR.EMPLOYMENT");
   public static final AvailableClasses BENEFITDRIVER = new AvailableClasses("BL.AL.BLALBENEFITDRIVER");
   public static final AvailableClasses DBBENEFICIARY = new AvailableClasses("BL.DB.BLDBBENEFICIARY");
   public static final AvailableClasses DBCOMPONSATION = new AvailableClasses("BL.DB.BLDBCOMPONSATION");
   public static final AvailableClasses DBACCOUNT = new AvailableClasses("BL.DB.BLDBDBACCOUNT");
   public static final AvailableClasses DBINFO = new AvailableClasses("BL.DB.BLDBDBINFO");
   public static final AvailableClasses DBPARTICIPATION = new AvailableClasses("BL.DB.BLDBDBPARTICIPATION");
   public static final AvailableClasses DBGATT = new AvailableClasses("BL.DB.BLDBGATT");
   public static final AvailableClasses DBGENERALDBACCOUNTINFO = new AvailableClasses("BL.DB.BLDBGENERALDBACCOUNTINFO");
   public static final AvailableClasses ESOPACCOUNT = new AvailableClasses("BL.ESOP.BLESOPESOPACCOUNT");
   public static final AvailableClasses ESOPINFO = new AvailableClasses("BL.ESOP.BLESOPESOPINFO");
   public static final AvailableClasses ESOPPARTICIPATION = new AvailableClasses("BL.ESOP.BLESOPESOPPARTICIPATION");
   public static final AvailableClasses SOGRANT = new AvailableClasses("BL.SO.BLSOGRANT");
   public static final AvailableClasses SOACCOUNT = new AvailableClasses("BL.SO.BLSOSOACCOUNT");
   public static final AvailableClasses SOINFO = new AvailableClasses("BL.SO.BLSOSOINFO");
   public static final AvailableClasses SOPARTICIPATION = new AvailableClasses("BL.SO.BLSOSOPARTICIPATION");
   public static final AvailableClasses SPLIT = new AvailableClasses("BL.SO.BLSOSPLIT");

   /**
    * Holds the array built by the static initializer; getAllTypes returns this same array object
    * and setAllTypes is public, so any caller can replace what every later caller sees.
    */
   private static Object[] _types;
   /***********************************************************************/

   public AvailableClasses()
   {
   }

   /**
    * Contructor.
    *
    * @param classID - A class id.
    *
    ***********************************************************************/
   private AvailableClasses(String classID) 
   {
      // Only constants created through this private constructor get a key; the public no-argument
      // constructor above, used for the factory's CLASSES field, passes none.
      super(classID);
   }

   /**
    * Called by the static initializer at class load; any later call swaps the array for every
    * caller, and passing null makes getAllTypes return null.
    */
   public static void setAllTypes(Object[] types)
   {
      _types = types;
   }

   /**
    * Lists the constants in initializer order, where GIVEN_NAME follows EMPLOYMENT, and includes
    * both SECURITY and SECURITY_IDENTITY although they share a key.
    */
   public static Object[] getAllTypes()
   {
      return _types;
   }

   /***********************************************************************/

   static 
   {
      /* this is a code used to collect all types defined above (fields) */
      setAllTypes(
                  new Object[] 
                  {
                     ADDRESS,PERSON, DCPLAN, DCSOURCE, DCPARTICIPATION,DCINFO, CENSUS, ALLOCATION, DEFERRAL, 
                     LOAN, ACCOUNT,ACCOUNT_INFO, SECURITY_IDENTITY, SECURITY, SECURITY_BAL, SECURITY_INFO, TRANSFER_SECURITY, TRANSACTIONMIX, TRANSFERBALANACEMIX,
                     AFFIX, PERSON_NAME, FAMILY_NAME, FORMATTED_NAME, QUALIFICATIONS, 
                     EMPLOYMENT, GIVEN_NAME, BENEFITDRIVER, DBBENEFICIARY, DBCOMPONSATION, 
                     DBACCOUNT, DBINFO, DBPARTICIPATION, DBGATT, DBGENERALDBACCOUNTINFO, 
                     ESOPACCOUNT, ESOPINFO, ESOPPARTICIPATION, SOGRANT, SOACCOUNT, 
                     SOINFO, SOPARTICIPATION, SPLIT 
                  }
                 );
   }
}
