package com.lorvorio.interfaces;

/**
* Title:        Participant<p>
* Description:  Class to contain data about a participant.<p>
*/

public interface IParticipant {

	// Gender*
	public static final String MALE="male";
	/**
	 * Gender is a lowercase string; compare it against these constants.
	 */
	public static final String FEMALE="female";

	/**
	 * Groups of accounts for this participant, one per account group.
	 */
	public IAccountGroup[] getAccountGroups();

	/**
	 * Get the participant's id.
	 */
	public String getID();

	/**
	 * Get the participant's first name.
	 */
	public String getFirstName();

	/**
	 * Get the participant's last name.
	 */
	public String getLastName();

	/**
	 * Get the participant's gender.
	 * @return Gender
	 */
	public String getGender();

	/**
	 * Get the participant's e-mail address.
	 * @return EmailAddress
	 */
	public String getEmailAddress();

	/**
	 * Get the participant's full name (first and last).
	 */
	public String getFullName();

	/**
	 * Get the participant's address line 1.
	 * @return Address1
	 */
	public String getAddress1();

	/**
	 * Get the participant's address line 2.
	 */
	public String getAddress2();

	/**
	 * Get the participant's city.
	 */
	public String getCity();

	/**
	 * Get the participant's state.
	 */
	public String getState();

	/**
	 * Get the participant's postal code.
	 */
	public String getPostalCode();

	/**
	 * Get the participant's hire date.
	 * @return HireDate
	 */
	public String getHireDate();

	/**
	 * Get the participant's current salary.
	 */
	public String getCurrentSalary();

	/**
	 * Get the participant's birth date.
	 */
	public String getBirthdate();



	/**
	 * Get the participant's password.
	 */
	public String getPassword();

	/**
	 * Get the participant's session cookie.
	 */
	public String getSessionCookie();

	/**
	 * Message arguments for the given resource key, used to fill localized text.
	 */
	public Object[] getMsgStrings(String resKey);

}
