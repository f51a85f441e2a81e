/*
 * Describes a person's name through single String fields, namely cultural context, salutation,
 * preferred given name and middle name. It adds arrays of formatted names, given names, family
 * names, qualifications and affixes, each typed by its part interface.
 */
package com.lorvorio.accountlink.hr;

/**
 * Name of a person and its parts.
 */
public interface IPersonName {
	public String getCulturalContext();

	public void setCulturalContext(String culturalContext);

	public IFormattedName[] getFormatedNames();

	/**
	 * Formatted names have a setter and a remover but no single-item add method, unlike the other
	 * repeating parts.
	 */
	public void setFormatedNames(IFormattedName[] formattedName);

	public void removeFormatedNames(IFormattedName formatedNames);

	public IGivenName[] getGivenNames();

	public void setGivenName(IGivenName[] givenNames);

	public void addGivenName(IGivenName givenName);

	public void removeGivenName(IGivenName givenName);

	public void setSalutation(String salutation);

	public String getSalutation();

	public void setPrefferedGivenName(String prefferedGivenName);

	public String getPrefferedGivenName();
	
	public void setMiddleName(String middleName);
	
	public String getMiddleName();
	
	public IQualifications[] getMyQualifications();
	
	public void setQualifications(IQualifications[] qualifications);

	public void addQualification(IQualifications qualification);

	public void removeQualification(IQualifications qualification);
	
	public IFamilyName[] getFamilyNames();
	
	public void setFamilyNames(IFamilyName[] familyNames);

	public void addFamilyName(IFamilyName familyName);

	public void removeFamilyName(IFamilyName familyName);
	
	public IAffix[] getMyAffix();
	
	public void setAffix(IAffix[] affixes);

	public void addAffix(IAffix affix);

	public void removeAffix(IAffix affix);
}
