package com.lorvorio.accountlink.financial.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.AccountType;
import com.lorvorio.accountlink.base.IAccountInfo;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.Frequency;
import com.lorvorio.accountlink.financial.ILoan;
import com.lorvorio.accountlink.financial.LoanType;
import com.lorvorio.accountlink.financial.PaymentsPerYear;
import com.lorvorio.accountlink.obj.xml.BLALACCOUNT_INFO;
import com.lorvorio.accountlink.obj.xml.BLFINLOAN;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * <p>Description: A Loan is an OFX loan</p>
 * 
 */
public class Loan
  extends BLFINLOAN
  implements ILoan, IHasAttributes, IAccountInfo
{
  /**
   * Free-form name/value pairs that have no field in the generated record. They only reach XML
   * through the BLALATTRIBUTE vector built in toXml.
   */
  private AttributeBase _attributes = new HashAttributes();

  public IAttribute getAttribute()
  {
    return _attributes;
  }

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getOriginalPrinciple()
  {
    // Loan fields are held as text on the generated base class and converted on every get and set.
    // Numeric and date values only round-trip if Utility's converters agree with each other.
    return Utility.getBigDecimal(_BLFINORIGINAL_PRINCIPLE);
  }//end of getOriginalPrinciple method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setOriginalPrinciple(BigDecimal newVal)
  {
    _BLFINORIGINAL_PRINCIPLE = Utility.convertToString(newVal);
  }//end of setOriginalPrinciple method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getRemainingPrinciple()
  {
    return Utility.getBigDecimal(_BLFINREMAINING_PRINCIPLE);
  }//end of getRemainingPrinciple method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setRemainingPrinciple(BigDecimal newVal)
  {
    _BLFINREMAINING_PRINCIPLE = Utility.convertToString(newVal);
  }//end of setRemainingPrinciple method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getAnnualEffectiveInterestRate()
  {
    return Utility.getBigDecimal(_BLFINANNUAL_EFFECTIVE_INTEREST_RATE);
  }//end of getAnnualEffectiveInterestRate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setAnnualEffectiveInterestRate(BigDecimal newVal)
  {
    _BLFINANNUAL_EFFECTIVE_INTEREST_RATE = Utility.convertToString(newVal);
  }//end of setAnnualEffectiveInterestRate method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getAnnualInterestRate()
  {
    return Utility.getBigDecimal(_BLFINANNUAL_INTEREST_RATE);
  }//end of getAnnualInterestRate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setAnnualInterestRate(BigDecimal newVal)
  {
    _BLFINANNUAL_INTEREST_RATE = Utility.convertToString(newVal);
  }//end of setAnnualInterestRate method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public OfxDateTime getEstimatedPayoffDate()
  {
    return Utility.getOfxDateTime(_BLFINPAYOFF_DATE_EST);
  }//end of getEstimatedPayoffDate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal OfxDateTime
   */
  public void setEstimatedPayoffDate(OfxDateTime newVal)
  {
    _BLFINPAYOFF_DATE_EST = Utility.convertToString(newVal);
  }//end of setEstimatedPayoffDate method

  /**
   * @return PaymentsPerYear
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public PaymentsPerYear getPaymentsPerYear()
  {
    return (PaymentsPerYear) Utility.convertFromString(_BLFINPAYMENTS_PER_YEAR,
        PaymentsPerYear.class);
  }//end of getPaymentsPerYear method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal PaymentsPerYear
   */
  public void setPaymentsPerYear(PaymentsPerYear newVal)
  {
    _BLFINPAYMENTS_PER_YEAR = Utility.convertToString(newVal);
  }//end of setPaymentsPerYear method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getPaymentAmount()
  {
    return Utility.getBigDecimal(_BLFINPAYMENT_AMOUNT);
  }//end of getPaymentAmount method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setPaymentAmount(BigDecimal newVal)
  {
    _BLFINPAYMENT_AMOUNT = Utility.convertToString(newVal);
  }//end of setPaymentAmount method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getPayoffAmount()
  {
    return Utility.getBigDecimal(_BLFINPAYOFF_AMOUNT);
  }//end of getPayoffAmount method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setPayoffAmount(BigDecimal newVal)
  {
    _BLFINPAYOFF_AMOUNT = Utility.convertToString(newVal);
  }//end of setPayoffAmount method

  /**
   * @return Integer
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public Integer getTerm()
  {
    return Utility.getInteger(_BLFINTERM);
  }//end of getTerm method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal Integer
   */
  public void setTerm(Integer newVal)
  {
    _BLFINTERM = Utility.convertToString(newVal);
  }//end of setTerm method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getInterestPaidToDate()
  {
    return Utility.getBigDecimal(_BLFININTEREST_PD_TO_DATE);
  }//end of getInterestPaidToDate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setInterestPaidToDate(BigDecimal newVal)
  {
    _BLFININTEREST_PD_TO_DATE = Utility.convertToString(newVal);
  }//end of setInterestPaidToDate method

  /**
   * @return Frequency
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public Frequency getPaymentFrequency()
  {
    // Payment frequency is stored in the payoff-frequency field. Any other code that reads that
    // element sees this value.
    return (Frequency) Utility.convertFromString(_BLFINPAYOFF_FREQ,
        Frequency.class);
  }//end of getPaymentFrequency method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal Frequency
   */
  public void setPaymentFrequency(Frequency newVal)
  {
    _BLFINPAYOFF_FREQ = Utility.convertToString(newVal);
  }//end of setPaymentFrequency method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public OfxDateTime getActualPayoffDate()
  {
    return Utility.getOfxDateTime(_BLFINPAYOFF_DATE);
  }//end of getActualPayoffDate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal OfxDateTime
   */
  public void setActualPayoffDate(OfxDateTime newVal)
  {
    _BLFINPAYOFF_DATE = Utility.convertToString(newVal);
  }//end of setActualPayoffDate method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getRemainingInterest()
  {
    return Utility.getBigDecimal(_BLFINREMAINING_INTRST);
  }//end of getRemainingInterest method

  /**
   * @param newVal BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public void setRemainingInterest(BigDecimal newVal)
  {
    _BLFINREMAINING_INTRST = Utility.convertToString(newVal);
  }//end of setRemainingInterest method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public String getLoanID()
  {
    createAccountInfoIfNeeded();
    return _BLALACCOUNT_INFO.getBLALID();
  }//end of getLoanID method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal String
   */
  public void setLoanID(String newVal)
  {
    createAccountInfoIfNeeded();
    _BLALACCOUNT_INFO.setBLALID(newVal);
  }//end of setLoanID method

  /**
   * @return AccountType
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public AccountType getType()
  {
    createAccountInfoIfNeeded();
    // The value is parsed as LoanType even though the signature returns AccountType. setType
    // stores any AccountType's string form, so a value that is not a LoanType may not convert
    // back.
    return (LoanType) Utility.convertFromString(_BLALACCOUNT_INFO
        .getBLDCTYPE(), LoanType.class);
  }//end of getType method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal AccountType
   */
  public void setType(AccountType newVal)
  {
    createAccountInfoIfNeeded();
    _BLALACCOUNT_INFO.setBLDCTYPE(Utility.convertToString(newVal));
  }//end of setType method

  /**
   * @return String
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public String getDescription()
  {
    createAccountInfoIfNeeded();
    return _BLALACCOUNT_INFO.getBLALDESCRIPTION();
  }//end of getDescription method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal String
   */
  public void setDescription(String newVal)
  {
    createAccountInfoIfNeeded();
    _BLALACCOUNT_INFO.setBLALDESCRIPTION(newVal);
  }//end of setDescription method

  /**
   * Lazily creates the account-info child that holds the ID, type, description, balance and
   * balance date. As with the security helpers, a getter call alone adds an empty element.
   */
  protected void createAccountInfoIfNeeded()
  {
    if(_BLALACCOUNT_INFO == null)
    {
      _BLALACCOUNT_INFO = new BLALACCOUNT_INFO();
    }
  }//end of createAccountInfoIfNeeded method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public OfxDateTime getOriginationDate()
  {
    createAccountInfoIfNeeded();
    // Origination date and the IAccountInfo balance effective date share the same BLFINBALANCEDT
    // field. Setting either one overwrites the other.
    return Utility.getOfxDateTime(_BLALACCOUNT_INFO.getBLFINBALANCEDT());
  }//end of getOriginationDate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal OfxDateTime
   */
  public void setOriginationDate(OfxDateTime newVal)
  {
    createAccountInfoIfNeeded();
    _BLALACCOUNT_INFO.setBLFINBALANCEDT(Utility.convertToString(newVal));
  }//end of setOriginationDate method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getOriginalTotalInterest()
  {
    return Utility.getBigDecimal(_BLFINORIGINAL_INTEREST);
  }//end of getOriginalTotalInterest method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setOriginalTotalInterest(BigDecimal newVal)
  {
    _BLFINORIGINAL_INTEREST = Utility.convertToString(newVal);
  }//end of setOriginalTotalInterest method

  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public BigDecimal getOriginalTotalValue()
  {
    return Utility.getBigDecimal(_BLFINORIGINAL_TOTALVAL);
  }//end of getOriginalTotalValue method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal BigDecimal
   */
  public void setOriginalTotalValue(BigDecimal newVal)
  {
    _BLFINORIGINAL_TOTALVAL = Utility.convertToString(newVal);
  }//end of setOriginalTotalValue method

  /**
   * @return Integer
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public Integer getTermRemaining()
  {
    return Utility.getInteger(_BLFINTERM_REMAINING);
  }//end of getTermRemaining method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal Integer
   */
  public void setTermRemaining(Integer newVal)
  {
    _BLFINTERM_REMAINING = Utility.convertToString(newVal);
  }//end of setTermRemaining method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public OfxDateTime getLastPaymentDate()
  {
    return Utility.getOfxDateTime(_BLFINLST_PMT_DATE);
  }//end of getLastPaymentDate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal OfxDateTime
   */
  public void setLastPaymentDate(OfxDateTime newVal)
  {
    _BLFINLST_PMT_DATE = Utility.convertToString(newVal);
  }//end of setLastPaymentDate method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public OfxDateTime getNextPaymentDate()
  {
    return Utility.getOfxDateTime(_BLFINNXT_PMT_DT);
  }//end of getNextPaymentDate method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal OfxDateTime
   */
  public void setNextPaymentDate(OfxDateTime newVal)
  {
    _BLFINNXT_PMT_DT = Utility.convertToString(newVal);
  }//end of setNextPaymentDate method

  /**
   * @return Integer
   * @see com.lorvorio.accountlink.financial.ILoan
   */
  public Integer getTotalNumberOfPayments()
  {
    return Utility.getInteger(_BLFINPAYMENTS);
  }//end of getTotalNumberOfPayments method

  /**
   * @see com.lorvorio.accountlink.financial.ILoan
   * @param newVal Integer
   */
  public void setTotalNumberOfPayments(Integer newVal)
  {
    _BLFINPAYMENTS = Utility.convertToString(newVal);
  }//end of setTotalNumberOfPayments method

  /**
   * Outputs the current data to xml format
   */
  public void toXml(OutputStream stream, boolean embed_files)
  {
    // Attributes must be copied into the base vector before serializing, or they are left out of
    // the output.
    super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes.getValuePairs()));
    super.toXml(stream,embed_files);
  }

  /**
   * Imports the data from xml format
   */
  public void fromXml(XmlElement xml)
  {
    super.fromXml(xml);
    // Parsing has to run first so the attribute vector is filled. The pairs are then loaded into
    // the attribute table.
    Utility.buildTableFromNameValueVector(_attributes.getValuePairs(), super.getBLALATTRIBUTE());
  }//end of fromXml method
  
  /**
   * @return String
   * @see com.lorvorio.accountlink.base.IAccountInfo
   */
  public String getID()
  {
    // IAccountInfo's ID maps onto the loan ID, so both interfaces read and write the same
    // account-info field.
    return getLoanID();
  }//end of getID method

  public void setID(String newValue)
  {
    setLoanID(newValue);
  }//end of setID method
  
  /**
   * @return String
   * @see com.lorvorio.accountlink.base.IAccountInfo
   */
  public String getName()
  {
    // Loans hold no name, so this always returns null and setName discards its argument.
    return null;
  }//end of getName method

  /**
   * @see com.lorvorio.accountlink.base.IAccountInfo
   * @param newValue String     
   */
  public void setName(String newValue)
  {
    //do nothing since this class does not support holding name
  }//end of setName method
  
  /**
   * @return BigDecimal
   * @see com.lorvorio.accountlink.base.IAccountInfo
   */
  public BigDecimal getBalance()
  {
    createAccountInfoIfNeeded();
    // The base-class getter is read only after createAccountInfoIfNeeded, so the value is never
    // null here.
    BLALACCOUNT_INFO ainfo = super.getBLALACCOUNT_INFO();
    return Utility.getBigDecimal(ainfo.getBLFINBALANCE());
  }//end of getBalance method

  /**
   * @see com.lorvorio.accountlink.base.IAccountInfo
   * @param newValue BigDecimal
   */
  public void setBalance(BigDecimal newValue)
  {
    createAccountInfoIfNeeded();
    BLALACCOUNT_INFO ainfo = super.getBLALACCOUNT_INFO();
    ainfo.setBLFINBALANCE(Utility.convertToString(newValue));
  }//end of setBalance method

  /**
   * @return OfxDateTime
   * @see com.lorvorio.accountlink.base.IAccountInfo
   */
  public OfxDateTime getBalanceEffectiveDate()
  {
    createAccountInfoIfNeeded();
    BLALACCOUNT_INFO ainfo = super.getBLALACCOUNT_INFO();
    // Same field as getOriginationDate.
    return Utility.getOfxDateTime(ainfo.getBLFINBALANCEDT());
  }//end of getBalanceEffectiveDate method

  /**
   * @see com.lorvorio.accountlink.base.IAccountInfo
   * @param newValue OfxDateTime
   */
  public void setBalanceEffectiveDate(OfxDateTime newValue)
  {
    createAccountInfoIfNeeded();
    BLALACCOUNT_INFO ainfo = super.getBLALACCOUNT_INFO();
    ainfo.setBLFINBALANCEDT(Utility.convertToString(newValue));
  }//end of setBalanceEffectiveDate method
  
}//end of Loan class
