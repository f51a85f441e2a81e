package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * A participant and the account groups that belong to it.
 */
public interface IParticipant {

  /**
   * getGender compares against these lowercase values.
   */
  public static final String MALE = "male";
  public static final String FEMALE = "female";

  public IAccountGroup[]	getAccountGroups() ;

  public String 	getID() ;

  public String    	getFirstName() ;
  public String    	getLastName() ;
  public String    	getGender() ;	 // Should only be "male" or "female"
  public String    	getEmailAddress() ;
  public String    	getFullName() ;
  public String    	getAddress1() ;
  public String    	getAddress2() ;
  public String    	getCity() ;
  public String    	getState() ;
  public String    	getPostalCode() ;
  public String    	getHireDate() ;
  public String    	getCurrentSalary() ;
  public String    	getBirthdate() ;
  /**
   * The password and the session cookie are both exposed as plain strings.
   */
  public String    	getPassword() ;
  public String    	getSessionCookie() ;

  // Return the Message Strings provided in this object's XML Document Data.
  //   This is intended to be use for Debugging & Message content purposes only
  public Object []	getMsgStrings( String strInfoElement )  ;


}
