package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.SecurityType;
import com.lorvorio.accountlink.financial.SymbolType;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_SECURITY;
import com.lorvorio.accountlink.obj.xml.BLFINSECURITYBAL;
import com.lorvorio.accountlink.obj.xml.BLFINSECURITYIDENTITY;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * Typed view over the generated transfer-security record. Identity fields live in one child
 * element and balance fields in another, and each child is created only when one of its accessors
 * first runs.
 */
public class TransferSecurity 
  extends BLDCTRANSFER_SECURITY
  implements ITransferSecurity
{
  /**
   * Lazily creates the balance child. A getter call alone therefore adds an empty element to the
   * record, so reading a fresh instance changes what it serializes to.
   */
  protected void createSecBalIfNull()
  {
    if(_BLFINSECURITYBAL == null)
    {
      _BLFINSECURITYBAL = new BLFINSECURITYBAL();
    }
  }//end of createSecBalIfNull method

  /**
   * Lazily creates the identity child, with the same side effect on reads as the balance child.
   */
  protected void createIdentityIfNull()
  {
    if(_BLFINSECURITYIDENTITY == null)
    {
      _BLFINSECURITYIDENTITY = new BLFINSECURITYIDENTITY();
    }
  }//end of createIdentityIfNull method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public String getID()
  {
    createIdentityIfNull();
    return _BLFINSECURITYIDENTITY.getBLALID();
  }//end of getID method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param newVal String
   */
  public void setID(String newVal)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALID(newVal);
  }//end of setID method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public String getName()
  {
    createIdentityIfNull();
    return _BLFINSECURITYIDENTITY.getBLALNAME();
  }//end of getName method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param type String
   */
  public void setName(String type)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALNAME(type);
  }//end of setName method

  /**
   * @return SecurityType
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public SecurityType getType()
  {
    createIdentityIfNull();
    // The stored text is converted back to the enum type by Utility. The convertToString and
    // convertFromString pair must stay symmetric or the type will not round-trip.
    return (SecurityType) Utility.convertFromString(_BLFINSECURITYIDENTITY
        .getBLALTYPE(), SecurityType.class);
  }//end of getType method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param type SecurityType
   */
  public void setType(SecurityType type)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALTYPE(Utility.convertToString(type));
  }//end of setType method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public String getSymbol()
  {
    createIdentityIfNull();
    return _BLFINSECURITYIDENTITY.getBLALSYMBOL();
  }//end of getSymbol method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param newVal String
   */
  public void setSymbol(String newVal)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALSYMBOL(newVal);
  }//end of setSymbol method

  /**
   * @return SymbolType
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public SymbolType getSymbolID()
  {
    createIdentityIfNull();
    // Same round-trip rule as the security type. Unlike Security.setSymbolID, the setter below
    // stores the converted text without checking it against SymbolType.
    return (SymbolType) Utility.convertFromString(_BLFINSECURITYIDENTITY
        .getBLALSYMBOLID(), SymbolType.class);
  }//end of getSymbolID method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param newVal SymbolType
   */
  public void setSymbolID(SymbolType newVal)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALSYMBOLID(Utility.convertToString(newVal));
  }//end of setSymbolID method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public BigDecimal getBalance()
  {
    createSecBalIfNull();
    // Every value is kept as text in the generated record and parsed on each read, so callers get
    // a fresh BigDecimal per call.
    return Utility.getBigDecimal(_BLFINSECURITYBAL.getBLFINBALANCE());
  }//end of getBalance method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param newVal BigDecimal
   */
  public void setBalance(BigDecimal newVal)
  {
    createSecBalIfNull();
    _BLFINSECURITYBAL.setBLFINBALANCE(Utility.convertToString(newVal));
  }//end of setBalance method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public OfxDateTime getBalanceEffectiveDate()
  {
    createSecBalIfNull();
    return Utility.getOfxDateTime(_BLFINSECURITYBAL.getBLALEFFECTIVE_DATE());
  }//end of getBalanceEffectiveDate method

  /**
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   * @param newVal OfxDateTime
   */
  public void setBalanceEffectiveDate(OfxDateTime newVal)
  {
    createSecBalIfNull();
    _BLFINSECURITYBAL.setBLALEFFECTIVE_DATE(Utility.convertToString(newVal));
  }//end of setBalanceEffectiveDate method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public BigDecimal getNumUnits()
  {
    createSecBalIfNull();
    // Units share the balance child with the balance and its effective date.
    return Utility.getBigDecimal(_BLFINSECURITYBAL.getBLALUNITS());
  }//end of getNumUnits method

  /**
   * @param newVal BigDecimal
   * @see com.lorvorio.accountlink.financial.dc.ITransferSecurity
   */
  public void setNumUnits(BigDecimal newVal)
  {
    createSecBalIfNull();
    _BLFINSECURITYBAL.setBLALUNITS(Utility.convertToString(newVal));
  }//end of setNumUnits method

}//end of TransferSecurity class
