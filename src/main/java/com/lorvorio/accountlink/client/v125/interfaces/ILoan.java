package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * A loan taken against an account.
 */
public interface ILoan {

  /**
   * Every loan value is returned as a string, so callers parse any numbers or dates themselves.
   */
  public String    	getLoanID() ;          //LOANID
  		// Loan PIN number (LOANID) designated by the record-keeper.

  public String    	getDescription() ;   //DESC
  		// Loan description, in plain language

  public String 	getInitialBalance() ;
  		// Dollar amount of initial loan balance

  public String    	getStartDate() ;
  		// Date loan was issued or is scheduled to start

  public String     getCurrentBalance() ;

  public String   	getInterestRate() ;

  public String      getPaymentAmount() ;

  public String	 	getPaymentFreq() ; // Monthly, weekly etc.

  public String     getPaymentInitial() ; // The date first payment is due

  public String     getMaturityDate() ;

  public String   	getTotalProjectedInterest() ;

  public String   	getInterestToDate() ; 

  public String   	getNextPaymentDate() ; 
  
  /**
   * The name breaks the get prefix used by the other methods, so bean-style access will not find
   * it.
   */
  public String Type();


  public String   getLoanTerm() ;

  public String   getTotalPaymentNumber() ;

  public String   getLastPaymentDate() ;

  public String  getAnnualPercRate() ;

}
