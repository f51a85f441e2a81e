package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.interfaces.ILoan;
import com.lorvorio.accountlink.message.BLCOFX.v26.LOANINFO;

/**
 * Reads loan fields from the LOANINFO element. Every getter returns null until setLoanInfo is
 * called.
 */
public final class Loan2 implements ILoan  {

  private LOANINFO loanInfo; // the element that represents the loan

  /**
   * This, the last payment date, the total payment number, the loan term and Type always return
   * null, whatever loan info is set.
   */
  public String getAnnualPercRate(){
    return null;
  }

  public String getLastPaymentDate(){
    return null;
  }

  public String getTotalPaymentNumber(){
    return null;
  }

  public String getLoanTerm(){
    return null;
  }
  public String Type(){
    return null;
  }
  /**
   *
   * @param li the <code>LOANINFO</code> element that represents the loan
   */
  public void setLoanInfo(LOANINFO li){
    // Null is accepted and puts the getters back to returning null.
    loanInfo = li;
  }

  /**
   *
   * @return next payment date
   */
  public String getNextPaymentDate(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANNEXTPMTDATE();
  }

  /**
   * Returns the Interest To Date 
   * @return interest to date
   */
  public String getInterestToDate(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANINTERESTTODATE();
  }

  /**
   * Returns the Total Projected Interest
   * @return total projected interest
   */
  public String getTotalProjectedInterest(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANTOTALPROJINTEREST();
  }
  
  /**
   * Returns the Loan Maturity Date
   * @return Loan maturity date
   */
  public String getMaturityDate(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANMATURITYDATE();
  }
  
  public String getPaymentInitial(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANPMTSINITIAL();
  }
  
  /**
   * Returns the loan payment frequency
   * @return payment frequency
   */
  public String getPaymentFreq(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANPMTFREQ();
  }
  
  /**
   * Returns the loan payment amount
   * @return payment amount
   */
  public String getPaymentAmount(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANPMTAMT();
  }
  
  /**
   * Returns the loan interest rate
   * @return Loan Interest Rate
   */
  public String getInterestRate(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANRATE();
  }
  
  /**
   * 
   * @return Loan current balance
   */
  public String getCurrentBalance(){
    if(loanInfo == null) return null;

    return loanInfo.getCURRENTLOANBAL();
  }
  
  /**
   * Start date of the loan
   * @return String containing the start date (not formatted)
   */
  public String getStartDate () {
    if(loanInfo == null) return null;

    return loanInfo.getLOANSTARTDATE();
  }
  
  /**
   * Returns the loan initial balance
   * @return initial balance
   */
  public String getInitialBalance () {
      if(loanInfo == null) return null;

      return loanInfo.getINITIALLOANBAL();
      
  }
  /**
   * 
   * @return loan description
   */
  public String getDescription(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANDESC();
  }

  /**
   *
   * @return loan number/id
   */
  public String getLoanID(){
    if(loanInfo == null) return null;

    return loanInfo.getLOANID();
  }
}
