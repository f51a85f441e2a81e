package com.lorvorio.accountlink.financial.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.AssetClass;
import com.lorvorio.accountlink.financial.ISecurity;
import com.lorvorio.accountlink.financial.SecurityStatus;
import com.lorvorio.accountlink.financial.SecurityType;
import com.lorvorio.accountlink.financial.SecurityUnitType;
import com.lorvorio.accountlink.financial.SymbolType;
import com.lorvorio.accountlink.obj.xml.BLDCSECURITYINFO;
import com.lorvorio.accountlink.obj.xml.BLFINSECURITY;
import com.lorvorio.accountlink.obj.xml.BLFINSECURITYBAL;
import com.lorvorio.accountlink.obj.xml.BLFINSECURITYIDENTITY;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * Typed view over the generated security record, with three lazily created children: balance,
 * security info and identity. The free-form attributes travel through BLALATTRIBUTE, as in Loan.
 */
public class Security 
  extends BLFINSECURITY
  implements ISecurity, IHasAttributes
{
  private AttributeBase _attributes = new HashAttributes();

  public IAttribute getAttribute()
  {
    return _attributes;
  }

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public BigDecimal getBalance()
  {
    createSecBalIfNull();
    return Utility.getBigDecimal(_BLFINSECURITYBAL.getBLFINBALANCE());
  }//end of getBalance method

  /**
   * Creates the balance child on first use. Getters create it too, so reading a fresh instance
   * adds an empty element to its XML.
   */
  protected void createSecBalIfNull()
  {
    if(_BLFINSECURITYBAL == null)
    {
      _BLFINSECURITYBAL = new BLFINSECURITYBAL();
    }
  }//end of createSecBalIfNull method

  /**
   * Creates the security-info child that holds the sort order, unit type, taxability, status,
   * asset class and price. It has the same create-on-read effect.
   */
  protected void createSecInfoIfNull()
  {
    if(_BLDCSECURITYINFO == null)
    {
      _BLDCSECURITYINFO = new BLDCSECURITYINFO();
    }
  }//end of createSecInfoIfNull method

  /**
   * Creates the identity child that holds the ID, name, type, symbol and symbol ID.
   */
  protected void createIdentityIfNull()
  {
    if(_BLFINSECURITYIDENTITY == null)
    {
      _BLFINSECURITYIDENTITY = new BLFINSECURITYIDENTITY();
    }
  }//end of createIdentityIfNull method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal BigDecimal
   */
  public void setBalance(BigDecimal newVal)
  {
    createSecBalIfNull();
    _BLFINSECURITYBAL.setBLFINBALANCE(Utility.convertToString(newVal));
  }//end of setBalance method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public OfxDateTime getBalanceEffectiveDate()
  {
    createSecBalIfNull();
    return Utility.getOfxDateTime(_BLFINSECURITYBAL.getBLALEFFECTIVE_DATE());
  }//end of getBalanceEffectiveDate method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal OfxDateTime
   */
  public void setBalanceEffectiveDate(OfxDateTime newVal)
  {
    createSecBalIfNull();
    _BLFINSECURITYBAL.setBLALEFFECTIVE_DATE(Utility.convertToString(newVal));
  }//end of setBalanceEffectiveDate method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public BigDecimal getNumUnits()
  {
    createSecBalIfNull();
    return Utility.getBigDecimal(_BLFINSECURITYBAL.getBLALUNITS());
  }//end of getNumUnits method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal BigDecimal
   */
  public void setNumUnits(BigDecimal newVal)
  {
    createSecBalIfNull();
    _BLFINSECURITYBAL.setBLALUNITS(Utility.convertToString(newVal));
  }//end of setNumUnits method

  /**
   * @return Integer
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public Integer getIDOrder()
  {
    createSecInfoIfNull();
    return Utility.getInteger(_BLDCSECURITYINFO.getBLALSORTORDER());
  }//end of getIDOrder method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal Integer
   */
  public void setIDOrder(Integer newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLALSORTORDER(Utility.convertToString(newVal));
  }//end of setIDOrder method

  /**
   * @return SecurityUnitType
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public SecurityUnitType getUnitType()
  {
    createSecInfoIfNull();
    return (SecurityUnitType) Utility.convertFromString(_BLDCSECURITYINFO
        .getBLDCTYPE(), SecurityUnitType.class);
  }//end of getUnitType method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal SecurityUnitType
   */
  public void setUnitType(SecurityUnitType newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLDCTYPE(Utility.convertToString(newVal));
  }//end of setUnitType method

  public String getUnitTypeName()
  {
    // The name is derived from the parsed unit type, not from BLDCTYPENAME. A value stored with
    // setUnitTypeName is therefore never returned here, and this returns null when no type is
    // stored.
    Object o = getUnitType();
    return o==null ? null : o.toString();
  }//end of getUnitTypeName method

  /**
   * @param newVal String
   */
  public void setUnitTypeName(String newVal)
  {
    createSecInfoIfNull();
    // This writes a different field from the one getUnitTypeName reads, so the two are not a
    // get/set pair.
    _BLDCSECURITYINFO.setBLDCTYPENAME(newVal);
  }//end of setUnitTypeName method

  /**
   * @return Boolean
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public Boolean isTaxable()
  {
    createSecInfoIfNull();
    // Taxability is stored as text and parsed back to a Boolean by Utility.
    return Utility.getBoolean(_BLDCSECURITYINFO.getBLFINTAXABLE());
  }//end of isTaxable method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal Boolean
   */
  public void setTaxable(Boolean newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLFINTAXABLE(Utility.convertToString(newVal));
  }//end of setTaxable method

  /**
   * @return SecurityStatus
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public SecurityStatus getStatus()
  {
    createSecInfoIfNull();
    return (SecurityStatus) Utility.convertFromString(_BLDCSECURITYINFO
        .getBLALSTATUS(), SecurityStatus.class);
  }//end of getStatus method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal SecurityStatus
   */
  public void setStatus(SecurityStatus newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLALSTATUS(Utility.convertToString(newVal));
  }//end of setStatus method

  /**
   * @return AssetClass
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public AssetClass getAssetClass()
  {
    createSecInfoIfNull();
    return (AssetClass) Utility.convertFromString(_BLDCSECURITYINFO
        .getBLFINASSET_CLASS(), AssetClass.class);
  }//end of getAssetClass method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal AssetClass
   */
  public void setAssetClass(AssetClass newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLFINASSET_CLASS(Utility.convertToString(newVal));
  }//end of setAssetClass method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public BigDecimal getUnitPrice()
  {
    createSecInfoIfNull();
    return Utility.getBigDecimal(_BLDCSECURITYINFO.getBLFINUNIT_PRICE());
  }//end of getUnitPrice method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal BigDecimal
   */
  public void setUnitPrice(BigDecimal newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLFINUNIT_PRICE(Utility.convertToString(newVal));
  }//end of setUnitPrice method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public OfxDateTime getPriceEffectiveDate()
  {
    createSecInfoIfNull();
    // The price date is held on the info child, separate from the balance effective date on the
    // balance child.
    return Utility.getOfxDateTime(_BLDCSECURITYINFO.getBLALEFFECTIVE_DATE());
  }//end of getPriceEffectiveDate method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal OfxDateTime
   */
  public void setPriceEffectiveDate(OfxDateTime newVal)
  {
    createSecInfoIfNull();
    _BLDCSECURITYINFO.setBLALEFFECTIVE_DATE(Utility.convertToString(newVal));
  }//end of setPriceEffectiveDate method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public String getID()
  {
    createIdentityIfNull();
    return _BLFINSECURITYIDENTITY.getBLALID();
  }//end of getID method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal String
   */
  public void setID(String newVal)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALID(newVal);
  }//end of setID method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public String getName()
  {
    createIdentityIfNull();
    return _BLFINSECURITYIDENTITY.getBLALNAME();
  }//end of getName method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param type String
   */
  public void setName(String type)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALNAME(type);
  }//end of setName method

  /**
   * @return SecurityType
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public SecurityType getType()
  {
    createIdentityIfNull();
    return (SecurityType) Utility.convertFromString(_BLFINSECURITYIDENTITY
        .getBLALTYPE(), SecurityType.class);
  }//end of getType method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param type SecurityType
   */
  public void setType(SecurityType type)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALTYPE(Utility.convertToString(type));
  }//end of setType method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public String getSymbol()
  {
    createIdentityIfNull();
    return _BLFINSECURITYIDENTITY.getBLALSYMBOL();
  }//end of getSymbol method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal String
   */
  public void setSymbol(String newVal)
  {
    createIdentityIfNull();
    _BLFINSECURITYIDENTITY.setBLALSYMBOL(newVal);
  }//end of setSymbol method

  /**
   * @return SymbolType
   * @see com.lorvorio.accountlink.financial.ISecurity
   */
  public SymbolType getSymbolID()
  {
    createIdentityIfNull();
    return (SymbolType) Utility.convertFromString(_BLFINSECURITYIDENTITY
        .getBLALSYMBOLID(), SymbolType.class);
  }//end of getSymbolID method

  /**
   * @see com.lorvorio.accountlink.financial.ISecurity
   * @param newVal SymbolType
   */
  public void setSymbolID(SymbolType newVal)
  {
    createIdentityIfNull();
    // The enum is first converted to text, then passed through Utility.isIn against SymbolType.
    // The stored value is whatever isIn returns, not necessarily the converted string.
    String old_val = Utility.convertToString(newVal);
    //make sure it is an allowed value
    String val = Utility.isIn(old_val, SymbolType.class);
    _BLFINSECURITYIDENTITY.setBLALSYMBOLID(val);
  }//end of setSymbolID method

  /**
   * Outputs the current data to xml format
   */
  public void toXml(OutputStream stream, boolean embed_files)
  {
    // Attribute pairs are pushed into the base vector right before writing. Changes made after
    // toXml are not reflected until the next call.
    super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes.getValuePairs()));
    super.toXml(stream,embed_files);
  }

  /**
   * Imports the data from xml format
   */
  public void fromXml(XmlElement xml)
  {
    // The base parse fills BLALATTRIBUTE first, and only then can the attribute table be rebuilt
    // from it.
    super.fromXml(xml);
    Utility.buildTableFromNameValueVector(_attributes.getValuePairs(), super.getBLALATTRIBUTE());
  }//end of fromXml method

}//end of Security class
