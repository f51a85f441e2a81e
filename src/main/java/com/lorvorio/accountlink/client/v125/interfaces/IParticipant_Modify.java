package com.lorvorio.accountlink.client.v125.interfaces;

import java.util.Vector;

/**
 * Interface expected to be implemented by an XMLAnyType object to allow it to
* be utilized by the Participant_ModRQ object.
 */

public interface IParticipant_Modify {

  public IAccountGroup[]	getAccountGroups() ;

  public String 	getID() ;

  public String    	getPassword() ;
  public String    	getSessionCookie() ;


  /**
   * The arguments supply the ID, password and cookie from which the participant info is built.
   */
  public void 		createParticInfo( String userID, String inPassword, String inSessionCookie );

  public void 	setSessionCookie( String inSessionCookie );

  /**
   * getParticInfos returns an untyped Vector, so callers must cast each element.
   */
  public Vector 		getParticInfos() ;

}
