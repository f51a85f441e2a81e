package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSECPERFUNITPRICE;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVPOS;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSDEBT;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSMF;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSOPT;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSOTHER;
import com.lorvorio.accountlink.message.BLCOFX.v26.POSSTOCK;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECINFO;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An example business class for Security data.
 */
public final class Security implements ISecurity {
   /**
    * The INVPOS, SECID and SECINFO are set independently, so each group of getters returns null
    * only while its own source is missing.
    */
   private INVPOS _invpos;
   private SECID _SECID;
   private String _type;
   private SECINFO _secinfo;
   private BLNFSECPERFUNITPRICE _secperf;
   
   /**
    * Default constructor.
    */
   public Security() {
      // doesn't do anything in particular...
   }
   
   public String getID() {
      if (_SECID == null) {
         return null;
      }
      
      return _SECID.getUNIQUEID();
   }
   
   public String getIdType() {
	   if(_SECID == null){
		   return null;
	   }
	   
	   return _SECID.getUNIQUEIDTYPE();
   }
   
   public String getDescription() {
      if (_invpos == null) {
         return null;
      }
      
      // The description is taken from the MEMO2 field of the position, not from the SECINFO.
      return _invpos.getMEMO2();
   }
   
   public String getType() {
      return _type;
   }
   
   public String getUnits() {
      if (_invpos == null) {
         return null;
      }
      
      return _invpos.getUNITS();
   }
   
   public String getMktValue() {
      if (_invpos == null) {
         return null;
      }
      
      return _invpos.getMKTVAL();
   }
   
   // **** Custom to BLNF
   public String getDTPriceAsOf() {
      if(_invpos == null){
         return null;
      }
      
      return _invpos.getDTPRICEASOF();
   }
   
   // **** Custom to BLNF
   public String getUnitPrice() {
      if(_invpos == null){
         return null;
      }
      
      return _invpos.getUNITPRICE();
   }
   
   /**
    * Private, so the type is always recorded together with the position through one of the typed
    * overloads below.
    */
   private void setINVPOS(INVPOS tempINVPOS) {
      _invpos = tempINVPOS;
   }
   
   public Object[] getMsgStrings(String lang) {
      return null;
   }
   
   public void setINVPOS(POSDEBT pos) {
      // The type is the XML tag name of the position element, so each of the five position kinds
      // gives a distinct type string.
      setType(pos.getXmlTagName());
      setINVPOS(pos.getINVPOS());
   }
   
   public void setINVPOS(POSMF pos) {
      setType(pos.getXmlTagName());
      setINVPOS(pos.getINVPOS());
   }
   
   public void setINVPOS(POSOPT pos) {
      setType(pos.getXmlTagName());
      setINVPOS(pos.getINVPOS());
   }
   
   public void setINVPOS(POSOTHER pos) {
      setType(pos.getXmlTagName());
      setINVPOS(pos.getINVPOS());
   }
   
   public void setINVPOS(POSSTOCK pos) {
      setType(pos.getXmlTagName());
      setINVPOS(pos.getINVPOS());
   }
   
   public void setSECID(SECID secid) {
      _SECID = secid;  
   }
   
   private final void setType(String type) {
      _type = type;
   }

   public void setSECINFO(SECINFO tempSECINFO) {
      _secinfo = tempSECINFO;
      //This shouldn't return more then one element
      Vector v = _secinfo.getBLNFSECPERFUNITPRICE();
      // Only the first performance price is read; an empty vector leaves the NAV getters returning
      // null.
      _secperf = v.isEmpty() ? null : (BLNFSECPERFUNITPRICE) v.elementAt(0);
   }

   public String getNAVPrice() {
     if (_secperf == null) {
      return null;
     }
  
     return _secperf.getUNITPRICE();
   }
   
   public String getNAVdtasof() {
     if (_secperf == null) {
      return null;
     }
  
     return _secperf.getDTASOF();
   }
   
   public String getRestrictedAmount() {
      return _searchBLNFPOSLIST("AMOUNT", "RESTRICTED");
   }
   
   public String getRestrictedUnits() {
      return _searchBLNFPOSLIST("UNITS", "RESTRICTED"); 
   }
   
   /** Searches the list of BLNFPOS elements for the given values in the BALTYPE
    *  and NAME fields.
    * 
    * @param type
    * @param name
    * @return -- the VALUE field of the BLNFPOS element found
    */
   private String _searchBLNFPOSLIST(String type, String name) {
      // Both an unset position and an empty list give null here, while a list with no match also
      // gives null.
      if(_invpos == null || _invpos.getBLNFPOSLIST().size() == 0){
         return null;
      }
      Vector vBLNFPOSLIST = _invpos.getBLNFPOSLIST();
      
      Enumeration enumeration = vBLNFPOSLIST.elements();
      while(enumeration.hasMoreElements()){
         BLNFPOS tBLNFPOS = (BLNFPOS) enumeration.nextElement();
         // If the NAME and BALTYPE are the same then send the 
         // associated value
         if(type.equalsIgnoreCase(tBLNFPOS.getBALTYPE()) && name.equals(tBLNFPOS.getNAME())){
            return tBLNFPOS.getVALUE();
         }
      }
      // the BLNFPOS element was not found
      return null;
   }
   
   public String getCostBasis() {
      // A missing or empty list gives null, but a list without a cost basis entry gives an empty
      // string, so callers can tell the two cases apart.
      if(_invpos == null || _invpos.getBLNFPOSLIST().size() == 0){
         return null;
      }
      
      //get the costbasis hold element if available --- searches for the first case then is done
      Enumeration eBLNFPOS = _invpos.getBLNFPOSLIST().elements();
      while(eBLNFPOS.hasMoreElements()){
         BLNFPOS tBLNFPOS = (BLNFPOS) eBLNFPOS.nextElement();
         //will check the name fields and send back the first costbasis value
         if("AMOUNT".equals(tBLNFPOS.getBALTYPE()) && ("COST BASIS".equals(tBLNFPOS.getNAME()))){
            return tBLNFPOS.getVALUE();
         }
      } 
      
      return "";
   }
   
}
