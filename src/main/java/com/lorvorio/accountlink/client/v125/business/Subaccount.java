/*
 * Adapts two message objects to ISubaccount: a BLNFSUBACCTINFO for id, description and type, and
 * an INVSTMTRS for balances and contribution data. It also keeps a table of securities keyed by id
 * and id type. The two setters can be called in either order; each getter returns null until its
 * own source is set. The INVSTMTRS getters also return null when the nested INVBAL or contribution
 * info is absent. Securities go in through addSecurity and come back one at a time by key, or all
 * at once as an array.
 */
package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.client.v125.interfaces.ISubaccount;
import com.lorvorio.accountlink.message.BLCOFX.v26.BAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCONTRIBUTIONINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVBAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.utility.ObjectArrayKey;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * An example business class for Subaccount data.
 */
public final class Subaccount implements ISubaccount {
   /**
    * Identity source, read by getID, getDescription and getType.
    */
   private BLNFSUBACCTINFO _BLNFSUBACCTINFO;
   /**
    * Balance source, walked level by level (INVSTMTRS, then INVBAL, then contribution info), with
    * each level checked for null before use.
    */
   private INVSTMTRS _INVSTMTRS;
   
   /**
    * Default constructor.
    */
   public Subaccount() {
      // doesn't do anything in particular...
   }
   
   public String getID() {
      if (_BLNFSUBACCTINFO == null) {
         return null;
      }
      
      return _BLNFSUBACCTINFO.getBLNFSUBACCTID();
   }
   
   public String getDescription() {
      if (_BLNFSUBACCTINFO == null) {
         return null;
      }
      
      return _BLNFSUBACCTINFO.getBLNFINVSUBACCTDESC();
   }
   
   public String getType() {
      if (_BLNFSUBACCTINFO == null) {
         return null;
      }
      
      return _BLNFSUBACCTINFO.getBLNFINVSUBACCTTYPE();
   }
   
   /*
	 * @return -- true if the BLNFTAXEXEMPT value is 1 ignore case
	 */
   public Boolean isTaxExempt() {
      // Tri-state result: null when there is no INVBAL, otherwise TRUE only for "1" in any case
      // and FALSE for anything else, including a missing flag.
      if(_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null){
         return null;
      }
      INVBAL tempINVBAL = _INVSTMTRS.getINVBAL();

      return new Boolean ("1".equalsIgnoreCase(tempINVBAL.getBLNFTAXEXEMPT()));
   }
   
   public String getDeferralFrequency() {
      if(_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null){
         return null;
      }
      
      BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();
      
      return tempBLNFCONTRIBUTIONINFO.getBLNFCONTRIBFREQ();
   }
   
   public String getDeferralAmount() {
      if(_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null){
         return null;
      }

      BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();
      
      return  tempBLNFCONTRIBUTIONINFO.getBLNFCONTRIBAMOUNT();
   }
   
   public String getDeferralStatus() {
      if(_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null){
         return null;
      }

      BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO();

      return tempBLNFCONTRIBUTIONINFO.getBLNFCONTRIBAMOUNT();
   }
   
   public String getAvailBalance() {
      if (_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getAVAILCASH() == null) {
         return null;
      } 
      return _INVSTMTRS.getINVBAL().getAVAILCASH();
   }
   
   public void addSecurity(ISecurity security) {
      // The security must be non-null, because its id and id type are read to build the key.
      // getSecurity builds a key from the same pair, so lookups depend on ObjectArrayKey comparing
      // keys by their contents.
      _securities.put(new ObjectArrayKey(new Object[] {security.getID(), security.getIdType()}), security);
	}

	/**
	 * Array order follows Hashtable enumeration, not insertion order. An empty table yields a
	 * zero-length array, never null.
	 */
	public ISecurity[] getSecurities() {
	  //Create a temporary array to fill
	  ISecurity[] temp = new ISecurity[_securities.size()];

	  Enumeration enumeration = _securities.elements();
	     
	  int count = 0;
	  while (enumeration.hasMoreElements()) {
	    temp[count++] = (ISecurity) enumeration.nextElement();
	  }

	  //return the temp array
	  return temp;
	}
   
   /**
    * Returns null when nothing was stored under a matching id and id type pair.
    */
   public ISecurity getSecurity(String id, String idType) {
      return (ISecurity)_securities.get(new ObjectArrayKey(new Object[] {id, idType}));
   }
   
   public String getDeferralPerc() {
      if(_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null || _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO() == null){
         return null;
      }

      BLNFCONTRIBUTIONINFO tempBLNFCONTRIBUTIONINFO = _INVSTMTRS.getINVBAL().getBLNFCONTRIBUTIONINFO(); 

      return tempBLNFCONTRIBUTIONINFO.getBLNFCONTPERC();
   }
   
   public Object[] getMsgStrings(String lang) {
      return null;
   }
   
   public void setBLNFSUBACCTINFO(BLNFSUBACCTINFO tempBLNFSUBACCTINFO) {
      _BLNFSUBACCTINFO = tempBLNFSUBACCTINFO;
   }

   
	/**
	 * Stores the reference, which the balance getters read through on every call.
	 */
	public void setINVSTMTRS(INVSTMTRS tempINVSTMTRS) {
		_INVSTMTRS = tempINVSTMTRS;
	}
	
	/**
	 * Has three outcomes. It returns null when there is no INVBAL, and an empty string when no
	 * entry matches, so callers can tell a missing balance section from a missing cost basis.
	 * Otherwise it returns the VALUE of the first BAL whose BALTYPE is exactly "AMOUNT" and whose
	 * NAME is exactly "COST BASIS", case-sensitive. For example, with entries UNITS/COST BASIS=5,
	 * AMOUNT/COST BASIS=120.50 and AMOUNT/COST BASIS=99, it returns "120.50".
	 */
	public String getCostBasis() {
		// Get the costbasis hold element if available
		if (_INVSTMTRS == null || _INVSTMTRS.getINVBAL() == null) {
			return null;
		}

		// Search within the list of BAL
		Enumeration eBAL = _INVSTMTRS.getINVBAL().getBALLIST().elements();

		// Search the elements for the correct cost basis field in the BALTYPE
		// and NAME field of each BALTYPE
		while (eBAL.hasMoreElements()) {
			BAL tBAL = (BAL) eBAL.nextElement();
			// Will check the name fields and send back the first costbasis value
			if ("AMOUNT".equals(tBAL.getBALTYPE())
					&& ("COST BASIS".equals(tBAL.getNAME()))) {
				return tBAL.getVALUE();
			}
		}
		// the tag wasn't found so sends a string back
		return "";
	}
	
	/**
	 * Initialised when each instance is constructed. The capacity of 10 only sizes the table; it
	 * does not limit how many securities can be added.
	 */
	private Hashtable _securities = new Hashtable(10);
}
